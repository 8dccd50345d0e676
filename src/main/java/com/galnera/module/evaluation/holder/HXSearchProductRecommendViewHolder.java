/*
 * Shows a titled block of tag chips and a remove button inside a list item. The outer holder
 * receives an entity, sets the title and hands its tagList to a nested adapter. The adapter's chip
 * holders render each tag and, when tapped, post an Event carrying the tag name on the default
 * EventBus. Tapping remove empties the tag list, re-runs setData so the whole item hides, and
 * clears the stored relevance history.
 */
package com.galnera.module.evaluation.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.evaluation.bean.HXProductsSearchEntity;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.utils.HXRelevanceHistoryUtils;
import com.galnera.utils.Global;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.event.Event;

import com.galnera.component.fmaudio.utils.ShapeUtils;

import com.galnera.component.rxextension.SubscriberExtension;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HXSearchProductRecommendViewHolder extends BaseAdvancedViewHolder<HXProductsSearchEntity> {

    /**
     * Activity resolved from the item view's context, or the view's own context if that lookup
     * throws; it is used only to build the flexbox layout manager.
     */
    private Context context;

    @Bind(R.id.text_title)
    TextView mTitleTv;
    @Bind(R.id.tv_remove)
    TextView mRemoveTv;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @LayoutRes
    public static final int layoutId = R.layout.item_seartch_hotwords;

    /**
     * One adapter per holder, created once in the constructor and refilled by setData through
     * setList.
     */
    private SearchHotWordsAdapter adapter;

    public HXSearchProductRecommendViewHolder(View itemView) {
        super(itemView);
        try {
            context = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception exception) {
            context = itemView.getContext();
        }
        adapter = new SearchHotWordsAdapter();

        // mRecyclerView is used right after super returns, so the views must already be bound by
        // then. FlexboxLayoutManager wraps chips onto new rows rather than laying them out in one
        // scrolling line.
        mRecyclerView.setLayoutManager(new FlexboxLayoutManager(context));
        mRecyclerView.setAdapter(adapter);

        ViewClick.clicks(mRemoveTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void user) {
                // Nulling tagList and calling setData again goes through the empty-list branch,
                // which sets the whole item view to GONE.
                getData().tagList = null;
                setData(getData());
                //处理刷新推荐数据
                HXRelevanceHistoryUtils.clear();
            }
        });
    }

    /**
     * One tag chip; a click posts an Event carrying the tag name instead of navigating
     * itself.
     */
    public static class SearchHotWordsTagViewHolder extends BaseAdvancedViewHolder<HXRelationProductData> {
        /**
         * Layout inflated for every chip; the adapter passes it to its base constructor.
         */
        public static final int layoutId = R.layout.item_search_hot_words;

        @Bind(R.id.tv_tag)
        TextView mTag;

        public SearchHotWordsTagViewHolder(View itemView) {
            super(itemView);
            ViewClick.clicks(mTag).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void user) {
                    // Taps before the first setData, or on a tag with an empty name, post nothing.
                    if(tagData != null && !TextUtils.isEmpty(tagData.name)){
                        Bundle args = new Bundle();
                        // Listeners match on the action string and read the tag name back under
                        // this bundle key.
                        args.putString("com.galnera.arg_string", tagData.name);
                        Event actionEvent = new Event("com.galnera.actions_review_relevance_search_click_tag", args);
                        org.greenrobot.eventbus.EventBus.getDefault().post(actionEvent);
                    }
                }
            });
        }

        /**
         * Last non-null item passed to setData and read by the click handler; it stays null until
         * the first bind.
         */
        private HXRelationProductData tagData;

        @Override
        public void setData(HXRelationProductData hXRelationProductData) {
            super.setData(hXRelationProductData);
            // A null item still reaches super.setData but leaves the background, the text and
            // tagData as they were.
            if(hXRelationProductData == null){
                return;
            }
            tagData = hXRelationProductData;
            // The same 4dp value fills all four entries and is passed with the background color to
            // ShapeUtils to build the chip background.
            float[] corner = {ConvertUtils.dp2px(4), ConvertUtils.dp2px(4), ConvertUtils.dp2px(4), ConvertUtils.dp2px(4)};
            Drawable drawable = ShapeUtils.createDrawable(getContext(), corner, R.color.dn_gary_bg_2);
            itemView.setBackground(drawable);

            // An empty name leaves the text view showing whatever it held before, such as a name
            // from an earlier bind of this holder.
            if(!TextUtils.isEmpty(tagData.name)){
                mTag.setText(tagData.name);
            }

            mTag.setTextColor(ContextCompat.getColor(getContext(), Global.DAY_MODE ? R.color.dn_special_1 : R.color.dn_special_1));

        }
    }

    public static class SearchHotWordsAdapter extends BaseAdvancedQuickAdapter<HXRelationProductData, SearchHotWordsTagViewHolder> {

        public SearchHotWordsAdapter() {
            super(SearchHotWordsTagViewHolder.layoutId);
        }

        @Override
        protected void convert(@NonNull SearchHotWordsTagViewHolder viewHolder, HXRelationProductData item) {
            // Null entries in the list produce a holder whose setData is not called.
            if(item == null){
                return;
            }
            viewHolder.setData(item);
        }
    }

    @Override
    public void setData(HXProductsSearchEntity dataEntity) {
        super.setData(dataEntity);
        // dataEntity is dereferenced without a check, so callers must pass a non-null entity.
        List<HXRelationProductData> dataList = dataEntity.tagList;
        mTitleTv.setText(dataEntity.title);
        // ObjectUtils.isEmpty treats both null and an empty list as empty, so either case hides
        // the item while the adapter keeps its previous list. The title is set before this check
        // in every case.
        if(ObjectUtils.isEmpty(dataList)){
            itemView.setVisibility(View.GONE);
        }
        else {
            itemView.setVisibility(View.VISIBLE);
            adapter.setList(dataList);
        }
        // 仅该条目类型显示删除按钮
        if (dataEntity.getItemType() == 9002) {
            mRemoveTv.setVisibility(View.VISIBLE);
        } else {
            mRemoveTv.setVisibility(View.GONE);
        }
    }
}
