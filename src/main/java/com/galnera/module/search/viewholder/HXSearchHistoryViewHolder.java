/*
 * Shows the search history as wrapping tag chips and manages a remove mode. setData hands the
 * entity's tag list to a SearchHistoryAdapter laid out by a FlexboxLayoutManager. It then either
 * clips the list to a fixed height with a mask and expand arrow, or lets it grow. The remove
 * button toggles removeMode, which the adapter copies into each tag's showRemove flag. Each item
 * holder reads that flag on click to delete its tag or to post an open event. Deletions go through
 * SearchHistoryController, an emptied history is announced on EventBus, and removal clicks are
 * reported through HaTracker.
 */
package com.galnera.module.search.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewholder.BaseAdvancedAdapter2;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.search.controller.SearchHistoryController;
import com.galnera.module.search.entity.SearchHistoryEntity;
import com.galnera.module.search.entity.SearchHistoryTagEntity;
import com.galnera.utils.Global;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.event.Event;
import com.galnera.component.fmaudio.utils.ShapeUtils;
import com.galnera.component.rxextension.SubscriberExtension;

import org.greenrobot.eventbus.EventBus;

/**
 * The entity's mFirstLine flag is shared state: true means collapsed. The expand and remove clicks
 * clear it on the bound entity itself, so rebinding that same object keeps the list expanded.
 */
public class HXSearchHistoryViewHolder extends BaseAdvancedViewHolder<SearchHistoryEntity> {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.layout_his)
    LinearLayout mHisAll;
    @Bind(R.id.tv_remove)
    TextView mRemoveTv;
    @Bind(R.id.tv_ok)
    TextView mOkTv;
    @Bind(R.id.iv_more)
    ImageView mMoreIv;
    @Bind(R.id.view_mask)
    View mMaskView;

    /**
     * True while the tags show their delete icons. setData keeps it and reapplies it to each new
     * tag list. Only the buttons, or binding an empty or absent list, reset it.
     */
    private boolean removeMode;
    private Context context;
    private SearchHistoryAdapter historyAdapter;
    private FlexboxLayoutManager layoutManager;

    @LayoutRes
    public static final int layoutRes = R.layout.item_seartch_history;

    public HXSearchHistoryViewHolder(View view) {
        // The bound views are used right after super(view), so they must already be set when the
        // base constructor returns.
        super(view);
        try {
            // Tries ContextUtils.getActivity first and falls back to the view's own context if
            // that call throws. The result is reused for the controller, the layout manager and
            // tracking.
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            context = view.getContext();
        }

        ViewClick.clicks(mRemoveTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // A second tap, made while already in remove mode, clears the whole stored
                // history, leaves remove mode and posts the empty-history event.
                if (removeMode) {
                    setRemoveMode(false);
                    SearchHistoryController controller = new SearchHistoryController(context);
                    controller.clearHistory();
                    Event actionEvent = new Event("com.galnera.actions_search_history_empty");
                    EventBus.getDefault().post(actionEvent);
                    trackRemoveAllClick();
                } else {
                    // On the first tap a collapsed list is expanded first, so tags beyond the
                    // clipped height become visible, and then remove mode starts.
                    if (getData().mFirstLine) {
                        getData().mFirstLine = false;
                        updateRecyclerHeight();
                    }
                    setRemoveMode(true);
                    trackRemoveClick();
                }
            }
        });

        ViewClick.clicks(mOkTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Leaving remove mode hides the delete icons, so the mask and arrow are recomputed
                // against the children now attached.
                setRemoveMode(false);
                updateMaskVisibility();
            }
        });

        ViewClick.clicks(mMoreIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Expanding only goes one way here: clearing mFirstLine switches the height to
                // WRAP_CONTENT, and the mask and arrow are hidden.
                getData().mFirstLine = false;
                updateRecyclerHeight();
                mMaskView.setVisibility(View.GONE);
                mMoreIv.setVisibility(View.GONE);
            }
        });

        historyAdapter = new SearchHistoryAdapter();
        layoutManager = new FlexboxLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(historyAdapter);
    }

    /**
     * The height follows the entity: a fixed 27dp while mFirstLine is true, otherwise
     * WRAP_CONTENT. With no data bound it also falls back to WRAP_CONTENT.
     */
    private void updateRecyclerHeight() {
        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        if (getData() != null && getData().mFirstLine) {
            layoutParams.height = ConvertUtils.dp2px(27f);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mRecyclerView.setLayoutParams(layoutParams);
    }

    private void updateMaskVisibility() {
        try {
            // getChildCount counts only the tags the layout manager has attached within the
            // current height. For example, with 9 tags in the adapter and 5 attached, 9 > 5, so
            // the mask and arrow appear.
            int count = layoutManager.getChildCount();
            if (historyAdapter.getData().size() > count) {
                mMaskView.setVisibility(View.VISIBLE);
                mMoreIv.setVisibility(View.VISIBLE);
            } else {
                mMaskView.setVisibility(View.GONE);
                mMoreIv.setVisibility(View.GONE);
            }
            // The height is reapplied after the visibility choice so that it matches the current
            // mFirstLine.
            updateRecyclerHeight();
        } catch (Exception exception) {

        }
    }

    /**
     * Keeps four things in step: the button label (the all_remove text while on), every tag's
     * showRemove flag, removeMode and the done button's visibility.
     */
    private void setRemoveMode(boolean bool) {
        mRemoveTv.setText(bool ? R.string.all_remove : R.string.remove);
        historyAdapter.setShowRemove(bool);
        removeMode = bool;
        mOkTv.setVisibility(bool ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setData(SearchHistoryEntity searchHistoryEntity) {
        super.setData(searchHistoryEntity);
        // Only a non-empty tag list shows the section. A null entity, a null list or an empty list
        // hides the whole item and drops remove mode.
        if (historyAdapter != null && searchHistoryEntity != null && searchHistoryEntity.mSearchHistoryList != null && searchHistoryEntity.mSearchHistoryList.size() > 0) {
            historyAdapter.setNewData(searchHistoryEntity.mSearchHistoryList);
            itemView.setVisibility(View.VISIBLE);
            // setNewData brings in new tag objects, so the current removeMode has to be copied
            // onto them.
            historyAdapter.setShowRemove(removeMode);
            if (searchHistoryEntity.mFirstLine) {
                updateRecyclerHeight();
                // The mask check needs the children laid out at the clipped height, so it is
                // posted to the view's message queue instead of being called directly.
                mRemoveTv.post(new Runnable() {
                    @Override
                    public void run() {
                        updateMaskVisibility();
                    }
                });
            } else {
                mMaskView.setVisibility(View.GONE);
                mMoreIv.setVisibility(View.GONE);
                updateRecyclerHeight();
            }
        } else {
            removeMode = false;
            itemView.setVisibility(View.GONE);
        }
    }

    /**
     * 适配器
     */
    public static class SearchHistoryAdapter extends BaseAdvancedAdapter2<SearchHistoryTagEntity, HXSearchHistoryItemViewHolder> {

        public SearchHistoryAdapter() {
            super(HXSearchHistoryItemViewHolder.layoutRes);
        }

        @Override
        protected void convert(@NonNull HXSearchHistoryItemViewHolder helper, SearchHistoryTagEntity item) {
            super.convert(helper, item);
            // A null entry gets no setData, so its recycled holder keeps whatever it showed
            // before.
            if (item == null) {
                return;
            }
            helper.setData(item);
        }

        /**
         * The flag is written into every non-null tag entity, not into the holders. A full redraw
         * then lets each holder's setData pick it up.
         */
        public void setShowRemove(boolean bool) {
            for (SearchHistoryTagEntity tagEntity : getData()) {
                if (tagEntity != null) {
                    tagEntity.showRemove = bool;
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Deletes the first tag equal to tagStr from both the list and the stored history. It then
         * posts the empty-history event whenever no tags remain, even if nothing matched. An empty
         * tagStr does nothing at all.
         */
        public void removeTag(String tagStr) {
            if (ObjectUtils.isEmpty(tagStr)) {
                return;
            }

            for (int i = 0; i < getData().size(); i++) {
                SearchHistoryTagEntity tagEntity = getData().get(i);
                if (tagEntity != null && tagStr.equals(tagEntity.tag)) {
                    remove(i);
                    SearchHistoryController controller = new SearchHistoryController(getContext());
                    controller.removeHistory(tagStr);
                    // The loop stops at the first match, because remove(i) shifts the later
                    // entries down.
                    break;
                }
            }

            if (ObjectUtils.isEmpty(getData())) {
                Event actionEvent = new Event("com.galnera.actions_search_history_empty");
                EventBus.getDefault().post(actionEvent);
            }
        }
    }


    /**
     * One history chip: it shows the tag text and, in remove mode, a delete icon. A click either
     * deletes the tag through the owning adapter or posts the open-tag event.
     */
    public static class HXSearchHistoryItemViewHolder extends BaseAdvancedViewHolder<SearchHistoryTagEntity> {
        private SearchHistoryTagEntity tagEntity;
        @Bind(R.id.tv_tag)
        TextView mTagTv;
        @Bind(R.id.iv_remove)
        ImageView mRemoveIv;

        public static final int layoutRes = R.layout.item_search_history;

        public HXSearchHistoryItemViewHolder(View view) {
            super(view);
            ViewClick.clicks(view).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    // tagEntity is set only by a non-null setData, so a click before that does
                    // nothing.
                    if (tagEntity == null) {
                        return;
                    }
                    if (tagEntity.showRemove) {//删除模式
                        // Deletion goes through the adapter returned by getAdapter, so the list
                        // and the stored history change together. With any other adapter type the
                        // delete is skipped, but the removal is still tracked.
                        BaseQuickAdapter adapter = getAdapter();
                        if (adapter instanceof SearchHistoryAdapter) {
                            ((SearchHistoryAdapter) adapter).removeTag(tagEntity.tag);
                        }
                        trackSingleRemove(tagEntity.tag);
                    } else {
                        openHistoryTag();
                    }
                }
            });
        }

        @Override
        public void setData(SearchHistoryTagEntity searchHistoryTag) {
            super.setData(searchHistoryTag);
            if (searchHistoryTag == null) {
                return;
            }
            tagEntity = searchHistoryTag;
            float[] radius = new float[4];
            // All four corner radii are 4dp, converted to pixels for the shape.
            radius[0] = radius[1] = radius[2] = radius[3] = ConvertUtils.dp2px(4f);
            Drawable drawable = ShapeUtils.createDrawable(getContext(), radius, R.color.dn_gary_bg_2);
            itemView.setBackground(drawable);
            mTagTv.setText(searchHistoryTag.tag);

            // Horizontal padding shrinks from 12dp to 4dp while the delete icon is shown. Vertical
            // padding stays at 5dp.
            int w = ConvertUtils.dp2px(!searchHistoryTag.showRemove ? 12 : 4);
            itemView.setPadding(w, ConvertUtils.dp2px(5f), w, ConvertUtils.dp2px(5f));

            mRemoveIv.setVisibility(!searchHistoryTag.showRemove ? View.GONE : View.VISIBLE);

            boolean nightMode = Global.DAY_MODE;
            mTagTv.setTextColor(ContextCompat.getColor(getContext(), R.color.dn_special_1));

            // An impression is reported on every bind. Rebinding the same tag, as setShowRemove's
            // full redraw does, reports it again.
            trackKeywordImpression(searchHistoryTag.tag);
        }

        /**
         * 曝光上报
         */
        private void trackKeywordImpression(final String keyword) {
            // Empty keywords are not reported. An exception while building or sending the event is
            // printed and swallowed, so binding continues.
            try {
                if (TextUtils.isEmpty(keyword)) {
                    return;
                }
                HaTracker.onEvent(HaEventBuilder
                        .newBuilder()
                        .attachPage(getContext())
                        .setCurrentPage("search_index")
                        .setActionType(8)
                        .setEventName("search_history_keyword_imp")
                        .addParam("keyword", keyword)
                        .build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void openHistoryTag() {
            // Opening needs a non-empty tag. The tag travels in a Bundle under the shared
            // string-argument key, together with the click-history-tag action.
            if (tagEntity == null || TextUtils.isEmpty(tagEntity.tag)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("com.galnera.arg_string", tagEntity.tag);
            Event actionEvent = new Event("com.galnera.actions_click_history_tag", bundle);
            EventBus.getDefault().post(actionEvent);
        }

        /**
         * 单个关键词删除 上报
         */
        private void trackSingleRemove(final String keyword) {
            // Reports one keyword's deletion as a moduleClick with the keyword, this button's page
            // position and its tracking id. Empty keywords are skipped.
            try {
                if (TextUtils.isEmpty(keyword)) {
                    return;
                }
                HaTracker.onEvent(HaEventBuilder.newBuilder()
                        .attachPage(getContext())
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addParam("keyword", keyword)
                        .addParam("page_position", "搜索历史_单个关键词X号")
                        .addParam("tracking_id", "20e4e79782b80c4bf8980a35bac68ecc")
                        .build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除按钮 上报
     * 搜索历史模块 删除按钮点击即上报
     */
    private void trackRemoveClick() {
        // Skipped when no context was resolved. Errors while reporting are printed and ignored.
        try {
            if (context == null) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "搜索历史_删除")
                    .addParam("tracking_id", "1c1102b7109da3510a579339dea2abe5")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 全部删除 上报
     * 搜索历史模块 全部删除按钮点击即上报
     */
    private void trackRemoveAllClick() {
        // Same report shape as trackRemoveClick, differing only in the page position and the
        // tracking id.
        try {
            if (context == null) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "搜索历史_全部删除")
                    .addParam("tracking_id", "a20eadf4a56b5b34664641f1ce136826")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
