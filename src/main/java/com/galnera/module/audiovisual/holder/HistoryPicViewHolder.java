/*
 * Shows one picture in the visual history strip and reports taps on it. The constructor binds the
 * views, resolves the hosting Activity used for image loading and subscribes to clicks. setData
 * stores the VisualHistory, loads its image, sets the left margin and raises or lowers the picture
 * frame to match the item's selection. A tap posts an Event carrying the stored VisualHistory on
 * the default EventBus, so the selection is handled by whatever subscribes to that action.
 */
package com.galnera.module.audiovisual.holder;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.audiovisual.model.VisualHistory;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

public class HistoryPicViewHolder extends BaseViewHolder implements ItemBinder<VisualHistory> {

    private Activity activity;

    @LayoutRes
    public static final int LAYOUT_RES = R.layout.list_item_visual_history_pic;

    @Bind(R.id.root_pic_layout)
    FrameLayout mRootPicLayout;

    @Bind(R.id.fl_pic_layout)
    FrameLayout mPicLayout;

    @Bind(R.id.iv_picture)
    ImageView mPictureIv;

    /**
     * Written by setData and read by onPicClick, so a tap sends the most recently bound item, or
     * null before any bind.
     */
    private VisualHistory visualHistory;

    public HistoryPicViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        activity = ContextUtils.getActivity(itemView);
        ViewClick.clicks(itemView).subscribe(this::onPicClick);
    }

    private void onPicClick(Void aVoid) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", visualHistory);
        Event actionEvent = new Event("com.galnera.actions_visual_history_select_picture", bundle);
        EventBus.getDefault().post(actionEvent);
    }

    @Override
    public void setData(VisualHistory visualHistory) {
        this.visualHistory = visualHistory;
        if (this.visualHistory == null) {
            return;
        }

        // Requests the image at a fixed 110 × 162 dp size converted to pixels, not at the view's
        // measured size.
        String imageUrl = CDNImageArguments.getUrlBySpec(this.visualHistory.url, Utils.dip2px(110), Utils.dip2px(162));
        ImageOptions options = new ImageOptions();
        options.placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(activity, mPictureIv, imageUrl, options);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mPicLayout.getLayoutParams();
        // Only the first item (itemPosition 0) gets an 18dp left margin. Every other item gets 0,
        // which also clears the margin when a holder that showed the first item is reused.
        if (this.visualHistory.itemPosition == 0) {
            layoutParams.leftMargin = Utils.dip2px(18);
        } else {
            layoutParams.leftMargin = 0;
        }
        mPicLayout.setLayoutParams(layoutParams);
        // When unselected, the frame gets a transparent background and, if it is still raised
        // (translationY below 0), slides back to 0 over 400ms with deceleration.
        if (!this.visualHistory.isSelect) {
            mPicLayout.setBackgroundResource(R.color.tranparnt);
            if (mPicLayout.getTranslationY() < 0) {
                ObjectAnimator animatorScaleDown = ObjectAnimator.ofFloat(mPicLayout, "translationY", mPicLayout.getTranslationY(), 0f);
                animatorScaleDown.setDuration(400);
                animatorScaleDown.setInterpolator(new DecelerateInterpolator());
                animatorScaleDown.start();
            }
        } else {
            // When selected, the frame gets the highlight background and slides up to -7dp (in
            // pixels) over 400ms, starting only from the resting position 0. A frame that is
            // already raised is not animated again, so rebinding a selected item does not restart
            // the lift.
            mPicLayout.setBackgroundResource(R.drawable.shape_visual_history_image_bg);
            if (mPicLayout.getTranslationY() == 0) {
                ObjectAnimator animatorScaleDown = ObjectAnimator.ofFloat(mPicLayout, "translationY", mPicLayout.getTranslationY(), -Utils.dip2px(7));
                animatorScaleDown.setDuration(400);
                animatorScaleDown.setInterpolator(new DecelerateInterpolator());
                animatorScaleDown.start();
            }
        }
    }

}
