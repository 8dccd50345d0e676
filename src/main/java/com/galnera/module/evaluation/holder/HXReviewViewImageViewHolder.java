package com.galnera.module.evaluation.holder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.galnera.R;
import com.galnera.component.matisse.HxSelectedPreviewActivity;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.evaluation.bean.HXReviewViewMediaData;
import com.galnera.utils.viewclicks.ViewClick;
import org.greenrobot.eventbus.EventBus;

import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;

/**
 * Grid tile for one selected image, with remove and preview actions.
 */
public class HXReviewViewImageViewHolder extends BaseAdvancedViewHolder<HXReviewViewMediaData> {

    public static final int LAYOUT_ID = R.layout.item_review_view_image;

    @Bind(R.id.iv_remove)
    ImageView mRemoveIv;
    @Bind(R.id.iv_image)
    ImageView mImageIv;

    public HXReviewViewImageViewHolder(View view) {
        super(view);
        // The remove click posts the adapter position on the event bus, so a listener elsewhere
        // owns deleting the item from the list.
        ViewClick.clicks(mRemoveIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                Bundle bundle = new Bundle();
                bundle.putInt("com.galnera.arg_position", getAdapterPosition());
                EventBus.getDefault().post(new Event("com.galnera.actions_review_view_remove_media", bundle));
            }
        });
        ViewClick.clicks(view).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                Intent intent = new Intent(getContext2(), HxSelectedPreviewActivity.class);
                // The preview opens at this adapter position, so it must line up with the order of
                // the selection list.
                intent.putExtra("position", getAdapterPosition());
                getContext2().startActivity(intent);
            }
        });
    }
    @Override
    public void setData(HXReviewViewMediaData data) {
        super.setData(data);

        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Square tile sized from data.width.
        layoutParams.width = data.width;
        layoutParams.height = data.width;
        itemView.setLayoutParams(layoutParams);
        Glide.with(getContext2()).load(data.imageUrl).into(mImageIv);
    }
}
