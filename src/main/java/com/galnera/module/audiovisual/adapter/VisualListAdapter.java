/*
 * Adapter for a mixed RecyclerView list of AudioVisual items. onCreateDefViewHolder maps each item
 * type to a layout and a holder. convert then pushes the adapter-wide settings (origin, arguments
 * bundle and parent fragment) plus the item into holders that extend AbstractViewHolder. The
 * setters must be called before rows are bound for those rows to see the values. Each bound holder
 * is also reported to an optional exposure listener, and recycle events are forwarded to
 * AbstractViewHolder rows.
 */
package com.galnera.module.audiovisual.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.audiovisual.VisualOnExposureSpecialListener;
import com.galnera.module.audiovisual.holder.HXVisualMaxImageAdHolder;
import com.galnera.module.audiovisual.holder.HXVisualVideoAdHolder;
import com.galnera.module.audiovisual.holder.VisualBannerViewHolder;
import com.galnera.module.audiovisual.holder.VisualFmViewHolder;
import com.galnera.module.audiovisual.holder.VisualHistoryViewHolder;
import com.galnera.module.audiovisual.holder.VisualLiveViewHolder;
import com.galnera.module.audiovisual.holder.VisualTitleViewHolder;
import com.galnera.module.audiovisual.holder.VisualTopicViewHolder;
import com.galnera.module.audiovisual.holder.VisualVideoViewHolder;
import com.galnera.module.audiovisual.model.AudioVisual;

public class VisualListAdapter extends BaseMultiItemQuickAdapter<AudioVisual, BaseViewHolder> implements LoadMoreModule {

    /**
     * The same value is passed to every data holder through setPosition, whatever the row's
     * adapter position.
     */
    private int mOrigin;
    /**
     * Given to holders as extras only when non-null; a null bundle leaves the holders' existing
     * extras untouched.
     */
    private Bundle mBundle;
    /**
     * Handed only to banner holders, at bind time.
     */
    private Fragment mParentFragment;
    /**
     * Optional; while null, binds are not reported anywhere.
     */
    private VisualOnExposureSpecialListener mExposureListener;

    public void setOrigin(int origin) {
        mOrigin = origin;
    }

    public void setArguments(Bundle bundle) {
        mBundle = bundle;
    }

    public Fragment getParentFragment() {
        return mParentFragment;
    }

    public void setParentFragment(Fragment parentFragment) {
        mParentFragment = parentFragment;
    }

    /**
     * Starts with null data; items are supplied later through the base adapter's data methods, and
     * each item carries its own item type.
     */
    public VisualListAdapter() {
        super(null);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Types 1000 to 1006 are content rows and types 1 and 21 are ad rows. Any other type falls
        // through to a plain BaseViewHolder on the default layout, which convert leaves unfilled
        // because it is not an AbstractViewHolder.
        switch (viewType) {
            case 1000: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visual_title, parent, false);
                return new VisualTitleViewHolder(itemView);
            }
            case 1001: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visual_banner, parent, false);
                return new VisualBannerViewHolder(itemView);
            }
            case 1002: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visual_fm, parent, false);
                return new VisualFmViewHolder(itemView);
            }
            case 1003: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visual_live, parent, false);
                return new VisualLiveViewHolder(itemView);
            }
            case 1004: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visual_topic, parent, false);
                return new VisualTopicViewHolder(itemView);
            }
            case 1005: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visual_history, parent, false);
                return new VisualHistoryViewHolder(itemView);
            }
            case 1006: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visual_video, parent, false);
                return new VisualVideoViewHolder(itemView);
            }
            case 1: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visual_max_image_ad, parent, false);
                return new HXVisualMaxImageAdHolder(itemView);
            }
            case 21: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visual_video_ad, parent, false);
                return new HXVisualVideoAdHolder(itemView);
            }
        }
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioVisual audioVisual) {
        // A null item renders nothing, so the holder keeps whatever views it showed before.
        if (null == audioVisual) {
            return;
        }
        if (holder instanceof AbstractViewHolder) {
            AbstractViewHolder targetHolder = (AbstractViewHolder) holder;
            if (null != mBundle) {
                targetHolder.setExtras(mBundle);
            }
            if (targetHolder instanceof VisualBannerViewHolder) {
                VisualBannerViewHolder bannerViewHolder = (VisualBannerViewHolder) targetHolder;
                bannerViewHolder.setParentFragment(getParentFragment());
            }
            // Origin, extras, parent fragment and adapter are all set before setData, so they are
            // already in place when the holder fills its views.
            targetHolder.setPosition(mOrigin);
            targetHolder.attachAdapter(this);
            targetHolder.setData(audioVisual);
        }
    }

    public void bindExposureListener(VisualOnExposureSpecialListener listener) {
        mExposureListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (null != mExposureListener) {
            // Runs on every bind, including the rebinding of a recycled holder at a new position,
            // after super has already filled the holder through convert.
            mExposureListener.cacheViewHolder(position, holder);
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof AbstractViewHolder) {
            AbstractViewHolder abstractViewHolder = (AbstractViewHolder) holder;
            // Only AbstractViewHolder rows receive the recycle callback.
            abstractViewHolder.onViewRecycled();
        }
    }

    /**
     * Returns the index of the first item of type 1006, the type built as VisualVideoViewHolder,
     * or -1 when there is none. For items typed 1000, 1001, 1006, 1006 it returns 2. Null entries
     * are skipped.
     */
    public int getVideoOffsetPosition() {
        int dataSize = getData().size();
        for (int i = 0; i < dataSize; i++) {
            AudioVisual video = getData().get(i);
            if (null != video && video.getItemType() == 1006) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
