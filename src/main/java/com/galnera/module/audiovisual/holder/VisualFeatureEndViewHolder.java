/*
 * Shows the closing row at the end of a feature list; setData only passes the VisualFeature to the
 * base class and changes no view.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.audiovisual.model.VisualFeature;

public class VisualFeatureEndViewHolder extends AbstractViewHolder<VisualFeature> {
    public static final String TAG = "VisualFeatureEndViewHolder";

    @LayoutRes
    public static final int LAYOUT_RES_ID = R.layout.list_item_visual_feature_end;

    /**
     * Filled by the matching ViewBinder; nothing in this class writes text to it.
     */
    @Bind(R.id.tv_content)
    TextView mContentTv;

    public VisualFeatureEndViewHolder(View view) {
        super(view);
    }

    @Override
    public void setData(VisualFeature visualFeature) {
        super.setData(visualFeature);
    }
}
