/*
 * Lists recommended topics, with each row showing a topic's tag name and posting that topic on the
 * default EventBus when tapped. The adapter inflates item_topic_item for every row and hands each
 * HXTopic to the holder's setData, which stores it through the base holder before filling the
 * label. The click handler reads getData() at tap time, so a recycled row posts whichever topic it
 * was bound to last.
 */
package com.galnera.module.evaluation.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.component.event.Event;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.evaluation.bean.HXTopic;
import com.galnera.utils.viewclicks.ViewClick;
import org.greenrobot.eventbus.EventBus;

public class HXReviewPublishRecommendTopicAdapter extends BaseAdvancedQuickAdapter<HXTopic, HXReviewPublishRecommendTopicAdapter.HXReviewPublishRecommendTopicViewHolder> {

    @Override
    protected void convert(@NonNull HXReviewPublishRecommendTopicViewHolder baseViewHolder, HXTopic topic) {
        super.convert(baseViewHolder, topic);
        baseViewHolder.setData(topic);
    }

    public HXReviewPublishRecommendTopicAdapter() {
        super(HXReviewPublishRecommendTopicViewHolder.LAYOUT_RES);
    }

    public static class HXReviewPublishRecommendTopicViewHolder extends BaseAdvancedViewHolder<HXTopic> {
        public static final int LAYOUT_RES = R.layout.item_topic_item;

        @Bind(R.id.tv_name)
        TextView mNameTv;

        public HXReviewPublishRecommendTopicViewHolder(View view) {
            super(view);

            // The click subscription is made once per holder, not once per bind, so it must look
            // up the current topic through getData() instead of capturing one.
            ViewClick.clicks(view)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void entity) {
                            // The tapped topic travels as a Serializable under
                            // "com.galnera.arg_data"; listeners must read the same key and action
                            // string to receive it.
                            Bundle args = new Bundle();
                            args.putSerializable("com.galnera.arg_data", getData());
                            EventBus.getDefault().post(new Event("com.galnera.actions_click_recommend_topic", args));
                        }
                    });
        }

        @Override
        public void setData(HXTopic item) {
            super.setData(item);
            // A null topic clears the label, so a recycled row does not keep showing the previous
            // topic's name.
            if (item == null) {
                mNameTv.setText(null);
                return;
            }

            mNameTv.setText(item.tag_name);
        }
    }
}
