/*
 * Shows the search-history block: a flexbox list of history tags plus a remove button and an OK
 * button. mAllRemoveMode is the state that the click handlers, bind and the tag adapter share. The
 * first remove tap enters remove mode. A second remove tap clears the stored history, posts a
 * history-empty event and leaves the mode, while OK leaves the mode without clearing. bind shows
 * the block only for a non-empty history and passes the current mode to the adapter.
 */
package com.galnera.module.search.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.event.Event;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.viewholder.IViewHolder;
import com.galnera.module.search.adapter.SearchHistoryAdapter;
import com.galnera.module.search.controller.SearchHomeDataController;
import com.galnera.module.search.entity.SearchHistoryEntity;
import com.galnera.utils.viewclicks.ViewClick;

import org.greenrobot.eventbus.EventBus;

public class SearchHomHistoryViewHolder extends BaseViewHolder implements IViewHolder<SearchHistoryEntity> {
    public static final int RES_ID = R.layout.item_seartch_history;

    RecyclerView mRecyclerView;
    LinearLayout mHisAll;
    TextView mRemoveTv;
    TextView mOkTv;

    private SearchHistoryAdapter mSearchHistoryAdapter;
    private boolean mAllRemoveMode;
    private Context mContext;

    public SearchHomHistoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        try {
            // Prefers the activity behind the item view's context, and falls back to that context
            // if the lookup throws; the layout manager, the history controller and the tracking
            // calls all use it.
            mContext = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            mContext = itemView.getContext();
        }
        ViewClick.clicks(mRemoveTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // In remove mode this tap is the confirming second one; outside it, the
                        // tap only turns the mode on.
                        if (mAllRemoveMode) {
                            //移除全部
                            notifyMode(false);
                            //删除历史
                            new SearchHomeDataController(mContext).clearHistory();
                            final Event event = new Event("com.galnera.actions_search_history_empty");
                            EventBus.getDefault().post(event);
                            trackClickRemoveAll();

                        } else {
                            notifyMode(true);
                            trackClickRemove();
                        }
                    }
                });

        ViewClick.clicks(mOkTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        notifyMode(false);
                    }
                });
        mSearchHistoryAdapter = new SearchHistoryAdapter();
        // The flexbox layout wraps tags into rows by width instead of one tag per line.
        final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mSearchHistoryAdapter);
    }

    @Override
    public void bind(SearchHistoryEntity data) {

        // An empty or missing history hides the block and resets the flag, so a later non-empty
        // history starts outside remove mode.
        if (mSearchHistoryAdapter != null && data != null && data.mSearchHistoryList != null && data.mSearchHistoryList.size() > 0) {
            mSearchHistoryAdapter.setNewData(data.mSearchHistoryList);
            mHisAll.setVisibility(View.VISIBLE);
        } else {
            mAllRemoveMode = false;
            mHisAll.setVisibility(View.GONE);
        }
        // Runs in both branches, so the adapter's items match the current mode after every rebind.
        mSearchHistoryAdapter.notifyStatus(mAllRemoveMode);
    }

    /**
     * Keeps the button text, the adapter, the flag and the OK button in step: true shows the
     * all_remove text and the OK button, false shows the remove text and hides OK.
     */
    private void notifyMode(boolean isRegulator) {
        mRemoveTv.setText(isRegulator ? R.string.all_remove : R.string.remove);
        mSearchHistoryAdapter.notifyStatus(isRegulator);
        mAllRemoveMode = isRegulator;
        mOkTv.setVisibility(isRegulator ? View.VISIBLE : View.GONE);
    }

    private void trackClickRemove() {
        try {
            // Tracking is skipped without a context, and any exception is caught and printed.
            if (mContext == null) {
                return;
            }
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(mContext)
                    .setActionType(1)
                    .setEventName("delete_click")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackClickRemoveAll() {
        try {
            if (mContext == null) {
                return;
            }
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(mContext)
                    .setActionType(1)
                    .setEventName("delete_all_click")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
