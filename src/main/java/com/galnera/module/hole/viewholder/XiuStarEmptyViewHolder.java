/*
 * Holds the empty-state row of the rank list; the constructor subscribes to clicks on the whole
 * row view through ViewClick.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;

import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.bean.XiuStarEntity;
import com.galnera.utils.viewclicks.ViewClick;
public class XiuStarEmptyViewHolder extends AbstractViewHolder<XiuStarEntity> {

    public XiuStarEmptyViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView).subscribe(XiuStarEmptyViewHolder::onEmptyClick);
    }

    private static void onEmptyClick(Void aVoid) {

    }
}
