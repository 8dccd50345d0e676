/*
 * Shows a placeholder row that posts a click-more event on EventBus, carrying the origin string,
 * when it is tapped while bound to an item of type 1. setData copies the origin out of the
 * holder's extras on every bind, so the click handler sends the origin from the latest bind. Items
 * of any other type ignore taps.
 */
package com.galnera.module.article.holder;

import android.os.Bundle;
import android.view.View;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.utils.viewclicks.ViewClick;
import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.event.Event;

public class HXArticleDetailEmptyViewHolder extends BaseAdvancedViewHolder<HXArticleMultiItemEntity> {

    public static final int layoutRes = R.layout.item_article_detail_empty;

    private String from;

    public HXArticleDetailEmptyViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        HXArticleMultiItemEntity itemEntity = getData();
                        if (itemEntity == null) {
                            return;
                        }
                        // Type 1 is the only case that reacts, and a null item, which is possible
                        // before the first bind, returns early.
                        if (itemEntity.getType() == 1) {
                            Bundle options = new Bundle();
                            options.putString("com.galnera.arg_from", from);
                            EventBus.getDefault().post(new Event("com.galnera.ACTIONS_ARTICLE_DETAIL_CLICK_MORE", options));
                        }
                    }
                });
    }

    @Override
    public void setData(HXArticleMultiItemEntity item) {
        super.setData(item);
        from = getExtras().getString("com.galnera.arg_origin");
    }

}
