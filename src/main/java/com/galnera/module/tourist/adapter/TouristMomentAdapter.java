/*
 * Binds each guest moment to a row in which four binders (header, text, images and video) attach
 * to the same item view and each fill their part. The holder builds the binders once per row. bind
 * runs on every use of the row: it hands each binder the adapter and the moment, skips the video
 * binder for moments without a video, and sets tap listeners that open the moment's url in the
 * guest article reader. Load-more support comes from the library's BaseLoadMoreModule.
 */
package com.galnera.module.tourist.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.module.moment.binder.BaseMomentViewBinder;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.tourist.TMArticleDetailLaunchParameter;
import com.galnera.module.tourist.TouristModeArticleDetailActivity;
import com.galnera.module.tourist.binder.TouristMomentHeaderBinder;
import com.galnera.module.tourist.binder.TouristMomentImageBinder;
import com.galnera.module.tourist.binder.TouristMomentTextContentBinder;
import com.galnera.module.tourist.binder.TouristMomentVideoBinder;
import com.galnera.module.tourist.model.TouristMoment;
import com.galnera.utils.Utils;

import java.util.Arrays;
import java.util.List;

/**
 * The guest mode's moments: each row shows its author (header), its text, its pictures and its video through
 * the guest binders.
 */
public class TouristMomentAdapter extends BaseQuickAdapter<TouristMoment, TouristMomentAdapter.TouristMomentHolder>
        implements LoadMoreModule {

    public TouristMomentAdapter() {
        super(R.layout.item_tourist_moment);
    }

    @Override
    protected void convert(@NonNull TouristMomentHolder holder, TouristMoment item) {
        holder.bind(this, item);
    }

    /**
     * Returns the library's default load-more module, bound to the adapter passed in.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public static class TouristMomentHolder extends BaseViewHolder {

        private final List<BaseMomentViewBinder<Moment>> binders;
        /**
         * Kept apart from the list so bind can recognise the video binder by identity and reach
         * its video view.
         */
        private final TouristMomentVideoBinder videoBinder;

        public TouristMomentHolder(@NonNull View itemView) {
            super(itemView);
            TouristMomentHeaderBinder header = new TouristMomentHeaderBinder();
            header.attachView(itemView);
            TouristMomentTextContentBinder text = new TouristMomentTextContentBinder();
            text.attachView(itemView);
            TouristMomentImageBinder images = new TouristMomentImageBinder();
            images.attachView(itemView);
            TouristMomentVideoBinder video = new TouristMomentVideoBinder();
            video.attachView(itemView);
            videoBinder = video;
            // The list order is the order in which bind fills the binders. After attaching to the
            // row view, each binder gets this holder back.
            binders = Arrays.asList(header, text, images, video);
            for (BaseMomentViewBinder<Moment> binder : binders) {
                binder.setViewHolder(this);
            }
        }

        /**
         * Every binder shows its part of the moment; the video part only a moment with a video. The row shows when the
         * moment was published, and a tap on it or its text opens its page in the guest page reader.
         */
        void bind(BaseQuickAdapter<?, ?> adapter, TouristMoment moment) {
            setText(R.id.tv_release_time, Utils.getDateString(moment.publish_time));
            // A new listener is made on each bind so that it captures this moment, not the one the
            // recycled row showed before.
            View.OnClickListener open = v -> {
                TMArticleDetailLaunchParameter parameter = new TMArticleDetailLaunchParameter();
                parameter.objectId = String.valueOf(moment.getObjectId());
                parameter.url = moment.url;
                TouristModeArticleDetailActivity.start(v.getContext(), parameter);
            };
            // The text takes its own taps (for its links).
            itemView.setOnClickListener(open);
            getView(R.id.tv_content).setOnClickListener(open);
            // Without a video, the video view and its cover are both hidden and the binder gets no
            // data. This way a recycled row that earlier showed a video does not keep its old
            // cover. setAdapter still reaches every binder.
            videoBinder.getVideoView().setVisibility(moment.video == null ? View.GONE : View.VISIBLE);
            for (BaseMomentViewBinder<Moment> binder : binders) {
                binder.setAdapter(adapter);
                if (binder == videoBinder && moment.video == null) {
                    videoBinder.setCoverVisibility(View.GONE);
                    continue;
                }
                binder.setData(moment);
            }
        }
    }
}
