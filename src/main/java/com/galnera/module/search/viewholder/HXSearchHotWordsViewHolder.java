/*
 * Sets up a titled block for hot search words, laid out as wrapping chips that post an event when
 * tapped. The outer holder builds a FlexboxLayoutManager and a HotWordsAdapter and sets the title
 * text once. Each SearchHotWordsTagViewHolder binds its own view, draws a rounded background and
 * remembers its entity. A tap then posts the hotwords-tag action with the word in a Bundle.
 */
package com.galnera.module.search.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.BaseAdvancedAdapter2;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.search.entity.HotWordsEntity;
import com.galnera.module.search.entity.SearchHotWordsTagEntity;
import com.galnera.utils.Global;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.event.Event;
import com.galnera.component.fmaudio.utils.ShapeUtils;
import com.galnera.component.rxextension.SubscriberExtension;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索首页热词
 **/
@Deprecated
public class HXSearchHotWordsViewHolder extends BaseAdvancedViewHolder<HotWordsEntity> {
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.text_title)
    TextView mTitleTv;

    private Context context;
    private HotWordsAdapter adapter;

    @LayoutRes
    public static final int layoutRes = R.layout.item_seartch_hotwords;

    public HXSearchHotWordsViewHolder(View view) {
        super(view);

        try {
            // Tries ContextUtils.getActivity first and falls back to the view's own context if it
            // throws. This context builds the layout manager.
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            context = view.getContext();
        }
        adapter = new HotWordsAdapter();
        mRecyclerView.setLayoutManager(new FlexboxLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
        mTitleTv.setText(R.string.seartch_hotwords);
    }

    @Override
    public void setData(HotWordsEntity hotWordsEntity) {
        super.setData(hotWordsEntity);
    }

    /**
     * 适配器
     */
    public static class HotWordsAdapter extends BaseAdvancedAdapter2<SearchHotWordsTagEntity, SearchHotWordsTagViewHolder> {

        public HotWordsAdapter() {
            super(SearchHotWordsTagViewHolder.layoutRes);
        }

        @Override
        protected void convert(@NonNull SearchHotWordsTagViewHolder helper, SearchHotWordsTagEntity item) {
            // A null item returns before setData, so its recycled holder keeps its previous
            // content.
            if (item == null) {
                return;
            }
            helper.setData(item);
        }
    }


    public static class SearchHotWordsTagViewHolder extends BaseAdvancedViewHolder<SearchHotWordsTagEntity> {
        private SearchHotWordsTagEntity tagEntity;
        @Bind(R.id.tv_tag)
        TextView mTag;

        public static final int layoutRes = R.layout.item_search_hot_words;

        public SearchHotWordsTagViewHolder(View view) {
            super(view);
            // mTag is bound explicitly here, before the click subscription below uses it.
            ButterKnife.bind(this, view);
            ViewClick.clicks(mTag).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    // A tap with no entity yet, or with an empty word, posts nothing. Otherwise
                    // the word goes into a Bundle under the shared string-argument key.
                    if (tagEntity != null && !TextUtils.isEmpty(tagEntity.tag)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("com.galnera.arg_string", tagEntity.tag);
                        Event actionEvent = new Event("com.galnera.actions_click_hotwords_tag", bundle);
                        EventBus.getDefault().post(actionEvent);
                    }
                }
            });
        }

        @Override
        public void setData(SearchHotWordsTagEntity searchHotWordsTag) {
            super.setData(searchHotWordsTag);
            if (searchHotWordsTag == null) {
                return;
            }
            tagEntity = searchHotWordsTag;
            float[] radius = new float[4];
            // All four corner radii are 4dp, converted to pixels for the rounded background.
            radius[0] = radius[1] = radius[2] = radius[3] = ConvertUtils.dp2px(4f);
            Drawable drawable = ShapeUtils.createDrawable(getContext(), radius, R.color.dn_gary_bg_2);
            itemView.setBackground(drawable);
            // Text is set only for a non-empty word; otherwise the view keeps whatever text it
            // already had.
            if (!TextUtils.isEmpty(searchHotWordsTag.tag)) {
                mTag.setText(searchHotWordsTag.tag);
            }
            boolean nightMode = Global.DAY_MODE;
            mTag.setTextColor(ContextCompat.getColor(getContext(), R.color.dn_special_1));
        }
    }
}
