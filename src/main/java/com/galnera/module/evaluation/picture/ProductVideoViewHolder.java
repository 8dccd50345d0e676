package com.galnera.module.evaluation.picture;

import android.view.View;

import com.galnera.component.video.player.VideoPlayer24FullActivity;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.evaluation.bean.ProductResourceData;

/**
 * A video page of the product gallery: a tap plays the video full screen.
 */
public class ProductVideoViewHolder extends AbstractViewHolder<ProductResourceData> {

    public ProductVideoViewHolder(View itemView) {
        super(itemView);
        // Set once here, but data is read at tap time, so it follows whatever the holder is bound
        // to.
        itemView.setOnClickListener(v -> playVideo());
    }

    private void playVideo() {
        // Without an activity, bound data or a video, the tap does nothing.
        if (activity != null && data != null && data.video != null) {
            VideoPlayer24FullActivity.start(activity, data.video);
        }
    }
}
