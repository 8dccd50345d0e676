/*
 * Feeds VisualFeature items into a multi-type list. onCreateDefViewHolder maps item type codes to
 * holder classes, and convert passes each item, plus the Bundle, origin and fragment set
 * beforehand, to holders that extend AbstractViewHolder. Those values are read at bind time, so
 * they reach only holders bound after they are set. The adapter also keeps a position-to-holder
 * map, updated on bind and recycle and exposed through getHolderArray, and can sync an author's
 * follow flag across all loaded items.
 */
package com.galnera.module.audiovisual.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.audiovisual.VisualFeatureFragment;
import com.galnera.module.audiovisual.holder.VisualFeatureEndViewHolder;
import com.galnera.module.audiovisual.holder.VisualFeatureLiveViewHolder;
import com.galnera.module.audiovisual.holder.VisualFeatureRecommendSubscribeViewHolder;
import com.galnera.module.audiovisual.holder.VisualFeatureVideoViewHolder;
import com.galnera.module.audiovisual.model.VisualFeature;

import java.util.List;

public class VisualFeatureAdapter extends BaseMultiItemQuickAdapter<VisualFeature, BaseViewHolder> implements LoadMoreModule {
    /**
     * Maps adapter position to the holder bound there. Entries are added in onBindViewHolder and
     * removed in onViewRecycled.
     */
    private final SparseArrayCompat<RecyclerView.ViewHolder> mHolderArray = new SparseArrayCompat<>();
    private int mOrigin;
    private Bundle mBundle;
    private VisualFeatureFragment mFragment;

    public VisualFeatureAdapter(int origin) {
        // Starts with no data; items are supplied later through the base adapter.
        super(null);
        mOrigin = origin;

    }

    public void setOrigin(int origin) {
        mOrigin = origin;
    }

    public void setArguments(Bundle bundle) {
        mBundle = bundle;
    }

    public void bindFragment(VisualFeatureFragment fragment) {
        mFragment = fragment;
    }
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1000:
                return new VisualFeatureVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_visual_feature_video, parent, false));
            case 1001:
                return new VisualFeatureLiveViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_visual_feature_live, parent, false));
            case 1004:
                return new VisualFeatureEndViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_visual_feature_end, parent, false));
            case 1005:
                return new VisualFeatureRecommendSubscribeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visual_feature_recommend_subscribe, parent, false));
            default:
                // Any unlisted type code gets a plain BaseViewHolder, which is not an
                // AbstractViewHolder, so convert leaves it unbound.
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, VisualFeature visualFeature) {
        if (visualFeature == null) {
            return;
        }
        // Only AbstractViewHolder subclasses receive data; any other holder is left as inflated.
        if (holder instanceof AbstractViewHolder) {
            AbstractViewHolder viewHolder = ((AbstractViewHolder) holder);
            if (mBundle != null) {
                viewHolder.setExtras(mBundle);
            }
            // Only the video holder needs the fragment.
            if (holder instanceof VisualFeatureVideoViewHolder) {
                ((VisualFeatureVideoViewHolder) holder).setFragment(mFragment);
            }
            // Passes the adapter's origin value, not the item's list position.
            viewHolder.setPosition(mOrigin);
            viewHolder.attachAdapter(this);
            viewHolder.setData(visualFeature);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // super binds first (which ends in convert), then the holder is recorded under its
        // position.
        super.onBindViewHolder(holder, position);
        mHolderArray.put(position, holder);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // The two-argument remove deletes the entry only if it still maps to this holder, so a
        // newer holder already bound at the same position is kept.
        mHolderArray.remove(holder.getAdapterPosition(), holder);
        if (holder instanceof AbstractViewHolder) {
            ((AbstractViewHolder) holder).onViewRecycled();
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Returns the live map, so callers see later binds and recycles.
     */
    public SparseArrayCompat<RecyclerView.ViewHolder> getHolderArray() {
        return mHolderArray;
    }

    /**
     * 在视觉频道对作者的关注状态进行同步
     */
    public void refreshSubscribe(String authorId, boolean follow) {
        // Updates the flags in the loaded data only and sends no notify, so visible rows show the
        // change on their next bind. Any exception is swallowed, for example a null authorId
        // throwing on equals.
        try {
            List<VisualFeature> visualFeatureList = getData();
            for (VisualFeature visualFeature : visualFeatureList) {
                if (visualFeature.feedItem != null && visualFeature.feedItem.user_info != null) {
                    if (authorId.equals(visualFeature.feedItem.user_info.uid)) {
                        visualFeature.feedItem.user_info.is_follow = follow;
                    }
                }
            }
        } catch (Exception e) {

        }
    }
}
