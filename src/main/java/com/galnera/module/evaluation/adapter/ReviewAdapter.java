/*
 * Multi-type adapter for the review page, with load-more support. onCreateDefViewHolder maps view
 * types 1000 to 1008 to their holders. convert then gives each AbstractViewHolder the shared
 * arguments, this adapter, and the fragment, scroll-listener or origin references its type needs,
 * and only after that its data. When laid out in a staggered grid, every type except 1004 and 1007
 * spans the full row. Each bound holder can also be cached by position for an exposure listener.
 */
package com.galnera.module.evaluation.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.audiovisual.ReviewOnExposureSpecialListener;
import com.galnera.module.evaluation.bean.ReviewData;
import com.galnera.module.evaluation.holder.ReviewBannerViewHolder;
import com.galnera.module.evaluation.holder.ReviewContentViewHolder;
import com.galnera.module.evaluation.holder.ReviewHotViewHolder;
import com.galnera.module.evaluation.holder.ReviewLineViewHolder;
import com.galnera.module.evaluation.holder.ReviewPageViewHolder;
import com.galnera.module.evaluation.holder.ReviewRecommendTopicViewHolder;
import com.galnera.module.evaluation.holder.ReviewTabViewHolder;
import com.galnera.module.evaluation.holder.ReviewTeamViewHolder;
import com.galnera.module.evaluation.holder.ReviewTitleViewHolder;

public class ReviewAdapter extends BaseAdvancedMultiItemQuickAdapter<ReviewData, BaseViewHolder> implements LoadMoreModule {

    /**
     * Passed to content holders through setPosition. It stays 0 when the no-argument constructor
     * is used and setOrigin is never called.
     */
    private int mOrigin;
    /**
     * Set only through setArguments and handed to holders as extras when it is not null.
     */
    private Bundle mBundle;
    /**
     * Review fragment given to banner and content holders.
     */
    private Fragment mFragment;
    /**
     * Container fragment given to banner holders.
     */
    private Fragment mParentFragment;
    /**
     * Handed to tab holders on every bind.
     */
    private RecyclerView.OnScrollListener mReviewTabScrollListener;
    /**
     * When it is null, binding skips the holder cache.
     */
    private ReviewOnExposureSpecialListener mExposureListener;

    public void setOrigin(int origin) {
        mOrigin = origin;
    }

    @Override
    public void setArguments(Bundle bundle) {
        // Keeps the bundle in this adapter without calling super, and convert reads it from here.
        mBundle = bundle;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    public Fragment getParentFragment() {
        return mParentFragment;
    }

    public void setParentFragment(Fragment parentFragment) {
        this.mParentFragment = parentFragment;
    }

    public void setReviewTabScrollListener(RecyclerView.OnScrollListener mReviewTabScrollListener) {
        this.mReviewTabScrollListener = mReviewTabScrollListener;
    }

    public ReviewAdapter() {
        super(null);
    }

    /** A list opened from the given origin (the page it reports as its source). */
    public ReviewAdapter(int origin) {
        super(null);
        mOrigin = origin;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates against the parent without attaching, so the layout's root params
        // apply.
        switch (viewType) {
            case 1000: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_review_title, parent, false);
                return new ReviewTitleViewHolder(view);
            }
            case 1001: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_review_banner, parent, false);
                return new ReviewBannerViewHolder(view);
            }
            case 1002: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_review_hot, parent, false);
                return new ReviewHotViewHolder(view);
            }
            case 1003: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_review_tab, parent, false);
                return new ReviewTabViewHolder(view);
            }
            case 1004: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_review_content, parent, false);
                return new ReviewContentViewHolder(view);
            }
            case 1005: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_review_line, parent, false);
                return new ReviewLineViewHolder(view);
            }

            case 1006: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_review_page, parent, false);
                return new ReviewPageViewHolder(view);
            }
            case 1007: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_review_recommend_topic, parent, false);
                return new ReviewRecommendTopicViewHolder(view);
            }
            case 1008: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_review_team_list, parent, false);
                return new ReviewTeamViewHolder(view);
            }
            default: {
                // A plain BaseViewHolder is not an AbstractViewHolder, so convert skips it and
                // unknown types stay as inflated.
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ReviewData item) {
        // Only AbstractViewHolder subclasses receive data. Any other holder is left untouched.
        if (holder instanceof AbstractViewHolder) {
            AbstractViewHolder abstractViewHolder = (AbstractViewHolder)holder;
            // With no arguments set, the holder's extras are left unchanged rather than cleared.
            if (mBundle != null) {
                abstractViewHolder.setExtras(mBundle);
            }
            abstractViewHolder.attachAdapter(this);
            if (abstractViewHolder instanceof ReviewTabViewHolder) {
                ((ReviewTabViewHolder) abstractViewHolder).setScrollListener(mReviewTabScrollListener);
            }
            if (abstractViewHolder instanceof ReviewBannerViewHolder) {
                ((ReviewBannerViewHolder) abstractViewHolder).setContainerFragment(getParentFragment());
                ((ReviewBannerViewHolder) abstractViewHolder).setReviewFragment(getFragment());
            }
            if (abstractViewHolder instanceof ReviewContentViewHolder) {
                ((ReviewContentViewHolder) abstractViewHolder).setFragment(getFragment());
                // The stored origin is what is passed here, not the row's adapter position.
                abstractViewHolder.setPosition(mOrigin);
            }
            // Data comes last, so the adapter, fragments and listener are already in place when
            // the holder renders.
            abstractViewHolder.setData(item);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Types 1004 (content) and 1007 (recommend topic) are not listed, so in a two-column
        // staggered grid they take one column each while a 1000 title spans both.
        int viewType = holder.getItemViewType();
        // 这些类型在瀑布流中占满整行
        if (viewType == 1001
                || viewType == 1000
                || viewType == 1002
                || viewType == 1003
                || viewType == 1005
                || viewType == 1006
                || viewType == 1008) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // With any other layout manager the params are of another type and nothing changes.
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    public void bindExposureListener(ReviewOnExposureSpecialListener listener) {
        mExposureListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The cache is filled after the base bind, so the listener receives a holder that already
        // shows its item.
        super.onBindViewHolder(holder, position);
        if (mExposureListener != null) {
            mExposureListener.cacheViewHolder(position, holder);
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Creates the load-more helper for the given adapter so more reviews can be paged in.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
