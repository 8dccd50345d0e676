package com.galnera.module.brief.holder;

import android.os.Bundle;
import android.view.View;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.utils.viewclicks.ViewClick;
import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.event.Event;

/**
 * Tapping anywhere on the row posts the "click more" action, but only for entities of type 1.
 */
public class BriefDetailEmptyCommentViewHolder extends BaseAdvancedViewHolder<HXArticleMultiItemEntity> {

    public static final int layoutId = R.layout.item_brief_detail_empty;

    private String argFrom;

    public BriefDetailEmptyCommentViewHolder(View view) {
        super(view);
        ViewClick.clicks(view).subscribe(new SubscriberExtension<Void>() {

            @Override
            public void onCall(Void aVoid) {
                HXArticleMultiItemEntity entity = getData();
                if (entity == null) {
                    return;
                }

                if (entity.getType() == 1) {
                    Bundle args = new Bundle();
                    args.putString("com.galnera.arg_from", argFrom);
                    EventBus.getDefault().post(new Event("com.galnera.ACTIONS_ARTICLE_DETAIL_CLICK_MORE", args));
                }
            }

        });
    }

    @Override
    public void bind(HXArticleMultiItemEntity data) {
        super.bind(data);
        // Read on each bind because a recycled holder may be shown for a different origin.
        argFrom = getExtras().getString("com.galnera.arg_origin");
    }
}
