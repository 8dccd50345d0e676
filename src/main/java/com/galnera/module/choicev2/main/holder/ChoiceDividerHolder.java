/*
 * Holder for a 4dp divider row; it binds no views and does not override setData, so only its
 * layout matters.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.choicev2.main.bean.ChoiceDivider;

public class ChoiceDividerHolder extends AbstractViewHolder<ChoiceDivider> {

    @LayoutRes
    public static final int layoutId = R.layout.choice_divider_4dp;

    public ChoiceDividerHolder(View itemView) {
        super(itemView);
    }
}
