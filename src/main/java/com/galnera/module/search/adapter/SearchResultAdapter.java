/*
 * Shows mixed search results in one list: onCreateViewHolder picks a holder class by view type,
 * and convert casts each item to the entity for its item type and passes it to that holder. The
 * position is then reported to an optional ItemBindListener after the base adapter binds the row.
 * Helper methods work on the adapter's live data list: they clear it, sync an author's follow flag
 * across result groups, and find the first video entry.
 */
package com.galnera.module.search.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.User;
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.databinding.ItemSearchResultCorpusBinding;
import com.galnera.databinding.ItemSearchResultVideoBinding;
import com.galnera.module.search.ItemBindListener;
import com.galnera.module.search.entity.HXSearchReviewListEntity;
import com.galnera.module.search.entity.SearchResultArticleEntity;
import com.galnera.module.search.entity.SearchResultCorpusEntity;
import com.galnera.module.search.entity.SearchResultAuthorListEntity;
import com.galnera.module.search.entity.SearchResultMomentEntity;
import com.galnera.module.search.entity.SearchResultSpecialEntity;
import com.galnera.module.search.entity.SearchResultVideoEntity;
import com.galnera.module.search.videHolder2.HXSearchCorpusViewHolder;
import com.galnera.module.search.videHolder2.HXSearchVideoViewHolder;
import com.galnera.module.search.viewholder.SearchResultArticleViewHolder;
import com.galnera.module.search.viewholder.SearchResultAuthorViewHolder;
import com.galnera.module.search.viewholder.SearchResultMomentViewHolder;
import com.galnera.module.search.viewholder.SearchResultProductsViewHolder;
import com.galnera.module.search.viewholder.SearchResultSpecialViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter
        extends BaseAdvancedMultiItemQuickAdapter<BaseMultiItemModel, BaseAdvancedViewHolder<BaseMultiItemModel>> {

    /**
     * Optional callback, null until bindExposureListener is called; onBindViewHolder skips it
     * while unset.
     */
    private ItemBindListener mExposureListener;

    public SearchResultAdapter() {
        // Empty mutable list; the helpers below clear and scan it in place.
        super(new ArrayList<>());
    }

    @Override
    public BaseAdvancedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type created here must match the item type convert switches on, because most
        // cases there cast holder and item without checks; for example, type 9083 creates a
        // SearchResultAuthorViewHolder here, and convert casts the holder back to that class.
        switch (viewType) {
            case 9081:
                return new SearchResultArticleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_search_result_article, parent, false));
            case 9082:
                return new SearchResultMomentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_search_result_moment, parent, false));
            case 9083:
                return new SearchResultAuthorViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_search_result_author, parent, false));
            case 9086:
                return new SearchResultSpecialViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_search_result_special, parent, false));
            case 9087:
                // This layout comes from a constant on the holder class rather than from R.layout.
                return new SearchResultProductsViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(SearchResultProductsViewHolder.layoutRes, parent, false));
            case 9088:
                // Video and corpus rows are built from view binding objects instead of raw
                // inflated views.
                ItemSearchResultVideoBinding binding = ItemSearchResultVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new HXSearchVideoViewHolder(binding);
            case 9089:
                return new HXSearchCorpusViewHolder(ItemSearchResultCorpusBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                // Unlisted view types fall back to the base adapter's own holder creation.
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(BaseAdvancedViewHolder holder, BaseMultiItemModel item) {
        // Adapter and extras are set before the null check, so even a null item leaves the holder
        // with a non-null Bundle: the arguments when getArguments returns one, otherwise a new
        // empty Bundle.
        holder.setAdapter(this);
        holder.setExtras(getArguments() == null ? new Bundle() : getArguments());
        if (item == null) {
            return;
        }
        switch (item.getItemType()) {
            case 9081:
                ((SearchResultArticleViewHolder) holder).setData((SearchResultArticleEntity) item);
                break;
            case 9082:
                ((SearchResultMomentViewHolder) holder).setData((SearchResultMomentEntity) item);
                break;
            case 9083:
                ((SearchResultAuthorViewHolder) holder).setData((SearchResultAuthorListEntity) item);
                break;
            case 9086:
                ((SearchResultSpecialViewHolder) holder).setData((SearchResultSpecialEntity) item);
            case 9088:
                // Both holder and item are type-checked here, so a mismatch skips binding rather
                // than throwing ClassCastException.
                if (holder instanceof HXSearchVideoViewHolder && item instanceof SearchResultVideoEntity) {
                    ((HXSearchVideoViewHolder) holder).bind(((SearchResultVideoEntity) item));
                }
                break;
            case 9087:
                ((SearchResultProductsViewHolder) holder).setData((HXSearchReviewListEntity) item);
                break;
            case 9089:
                ((HXSearchCorpusViewHolder) holder).bind((SearchResultCorpusEntity) item);
                break;
            // Item types without a case leave the holder with only the adapter and extras set.
            default:
                break;
        }
    }


    public void bindExposureListener(ItemBindListener mExposureListener) {
        this.mExposureListener = mExposureListener;
    }

    @Override
    public void onBindViewHolder(BaseAdvancedViewHolder baseAdvancedViewHolder, int i) {
        // The listener is called after the base adapter's binding and receives the adapter
        // position i together with the holder.
        super.onBindViewHolder(baseAdvancedViewHolder, i);
        if (null != mExposureListener) {
            mExposureListener.onItemBind(i, baseAdvancedViewHolder);
        }
    }

    /**
     * 清空所有
     */
    public void clearAllData() {
        List<BaseMultiItemModel> data = getData();
        // An already empty list is left alone, which avoids a needless full refresh.
        if (data.size() > 0) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 订阅操作，通知更新
     */
    public void subscribeNotify(String uid, boolean is_follow) {
        List<BaseMultiItemModel> data = getData();
        for (BaseMultiItemModel model : data) {
            // 作者
            if (model instanceof SearchResultAuthorListEntity) {
                SearchResultAuthorListEntity item = (SearchResultAuthorListEntity) model;
                if (item.datalist != null && item.datalist.size() > 0) {
                    for (User user : item.datalist) {
                        // A user matches only when its uid is non-empty, equals the given uid, and
                        // its follow flag actually differs. Each match mutates the User in place
                        // and calls notifyDataSetChanged, so a user found in several groups
                        // triggers one refresh per match.
                        if (user != null && !TextUtils.isEmpty(user.uid) && user.uid.equals(uid) && user.is_follow != is_follow) {
                            user.is_follow = is_follow;
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取视频类型的数据
     */
    public SearchResultVideoEntity getVideo() {
        List<BaseMultiItemModel> data = getData();
        // Null or empty data returns null without scanning.
        if (ObjectUtils.isEmpty(data)) {
            return null;
        }

        BaseMultiItemModel model = null;
        // Returns the first SearchResultVideoEntity in list order and ignores later ones; null
        // means the list holds none.
        for (int i = 0; i < data.size(); i++) {
            model = data.get(i);
            if (model instanceof SearchResultVideoEntity) {
                return (SearchResultVideoEntity) model;
            }
        }
        return null;
    }
}
