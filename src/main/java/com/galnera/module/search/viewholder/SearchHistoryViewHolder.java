/*
 * Shows one search-history tag and handles a tap on the whole item. When the item's showRemove
 * flag is set, a tap deletes the tag from the owning SearchHistoryAdapter and logs a removal
 * event. Otherwise the tap posts a history-tag click event with the tag on the EventBus. setData
 * stores the item that the click handler reads and logs an exposure event on every bind.
 */
package com.galnera.module.search.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.component.event.Event;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.search.adapter.SearchHistoryAdapter;
import com.galnera.module.search.entity.SearchHistoryTagEntity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SearchHistoryViewHolder extends BaseAdvancedViewHolder<SearchHistoryTagEntity> {

    TextView mTagTv;
    ImageView mRemoveIv;


    private SearchHistoryTagEntity mItem;

    public SearchHistoryViewHolder(View itemView) {
        super(itemView);
        // Only the first click in each one-second window is handled, so a quick double tap removes
        // or searches once.
        RxView.clicks(itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Clicks that come before setData has run have no item and are ignored.
                        if (mItem == null) {
                            return;
                        }
                        if (mItem.showRemove) {
                            final BaseQuickAdapter adapter = getAdapter();
                            // The tag is removed only when the holder's adapter is a
                            // SearchHistoryAdapter, but the removal event is logged in either
                            // case.
                            if (adapter instanceof SearchHistoryAdapter) {
                                ((SearchHistoryAdapter) adapter).removeOfTag(mItem.tag);
                            }
                            trackClickRemoveSingleKeyword(mItem.tag);
                        } else {
                            sendSearchEventBus();
                        }
                    }
                });
    }


    private void sendSearchEventBus() {
        // An empty tag posts nothing; otherwise the tag goes under the shared string argument key.
        if (mItem == null || TextUtils.isEmpty(mItem.tag)) {
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_string", mItem.tag);
        final Event event = new Event("com.galnera.actions_click_history_tag", bundle);
        EventBus.getDefault().post(event);
    }

    @Override
    public void setData(SearchHistoryTagEntity item) {
        super.setData(item);
        // A null item returns early, which leaves the previous mItem in place for the click
        // handler.
        if (item == null) {
            return;
        }
        mItem = item;
        if (!TextUtils.isEmpty(item.tag)) {
            mTagTv.setText(item.tag);
        }

        // The showRemove flag sets the icon's visibility and also decides what a tap does.
        mRemoveIv.setVisibility(item.showRemove ? View.VISIBLE : View.GONE);
        searchKeywordExposure(item.tag);
    }

    private void searchKeywordExposure(String keyword) {
        // Failures are caught and printed, so a logging error does not leave setData.
        try {
            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(getContext())
                    .setActionType(8)
                    .setEventName("search_history_keyword_imp")
                    .addCustomParam("keyword", keyword)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackClickRemoveSingleKeyword(String keyword) {
        try {
            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("delete_single_keyword_click")
                    .addCustomParam("keyword", keyword)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
