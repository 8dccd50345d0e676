/*
 * Shows a list of recommended FeedItem rows, each with a cover image, a title and an optional
 * video duration. BaseQuickAdapter inflates list_item_video_recommend for each row and calls
 * convert, which hands the item to the holder's setData. The holder is an inner class, so its
 * click handler reads the adapter's videoPlayer and forwards the clicked item with its position.
 * Until setVideoPlayer is called, clicks do nothing.
 */
package com.galnera.module.audiovisual.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.player.VideoPlayerNormal;

public class VideoRecommendAdapter extends BaseQuickAdapter<FeedItem, VideoRecommendAdapter.VideoRecommendHolder> {

    /**
     * May be null; it is read on every row click, not copied into the holders.
     */
    private VideoPlayerNormal videoPlayer;

    public VideoRecommendAdapter() {
        super(R.layout.list_item_video_recommend);
    }

    @Override
    protected void convert(VideoRecommendHolder holder, FeedItem item) {
        holder.setData(item);
    }

    public class VideoRecommendHolder extends BaseViewHolder implements ItemBinder<FeedItem> {
        public static final  String     TAG        = "VideoRecommendHolder";
        @LayoutRes
        public static final int   LAYOUT_RES = R.layout.list_item_video_recommend;
        @Bind(R.id.root_layout)
        ConstraintLayout mRootLayout;
        @Bind(R.id.recommend_image_layout)
        CardView         mImageRootLayout;
        @Bind(R.id.recommend_loading_layout)
        FrameLayout      mLoadingLayout;
        @Bind(R.id.iv_recommend)
        ImageView        mRecommendIv;
        @Bind(R.id.tv_video_recommend_time)
        TextView         mVideoTimeTv;
        @Bind(R.id.tv_video_recommend_title)
        TextView         mTitleTv;

        private final Activity activity;
        private final int rightMarginPx;
        private final int imageWidthPx;
        private final int imageHeightPx;

        private FeedItem feedItem;

        /**
         * Sizes are computed once per holder. For example, if 150dp is 450px, the height is 450 ×
         * 9 / 16 = 253.125, truncated to 253px for a 16:9 cover.
         */
        public VideoRecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            activity = ContextUtils.getActivity(itemView);

            rightMarginPx = ConvertUtils.dp2px(9.0F);
            imageWidthPx = ConvertUtils.dp2px(150.0F);
            imageHeightPx = (int) (imageWidthPx * 9F / 16f);
            ViewClick.clicks(itemView)
                    .subscribe(this::onCoverClick);
        }

        /**
         * Clicks before any item is bound, or after a null item, are dropped. The position is read
         * at click time, so it is RecyclerView.NO_POSITION (-1) when the holder is no longer tied
         * to an adapter position.
         */
        private void onCoverClick(Void v) {
            if (feedItem == null) {
                return;
            }
            if (videoPlayer != null) {
                videoPlayer.onRecommendItemClick(feedItem, getAdapterPosition());
            }
        }

        /**
         * A null item is stored so clicks are ignored, but the views keep whatever the previous
         * binding showed.
         */
        @Override
        public void setData(FeedItem feedItem) {
            this.feedItem = feedItem;
            if (feedItem == null) {
                return;
            }

            // The cast requires the row root to be a direct child of a RecyclerView.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) mRootLayout.getLayoutParams();
            layoutParams.rightMargin = rightMarginPx;
            mRootLayout.setLayoutParams(layoutParams);

            // The image is requested at the cover's pixel size, so the CDN can return a scaled
            // picture.
            String imageUrl = CDNImageArguments.getUrlBySpec(this.feedItem.pic_path, imageWidthPx, imageHeightPx);

            ImageOptions imageOptions = new ImageOptions();
            imageOptions.placeholder(R.color.dn_placeholder_night)
                    .error(R.color.dn_placeholder_night);

            ImageLoader.displayImage(
                    activity,
                    mRecommendIv,
                    imageUrl,
                    imageOptions
            );

            ViewUtils.setText(this.feedItem.title, mTitleTv);

            // The duration view is hidden for items without video, so a recycled row does not keep
            // an older item's duration.
            if (this.feedItem.video != null) {
                ViewUtils.setVisibility(View.VISIBLE, mVideoTimeTv);
                ViewUtils.setText(this.feedItem.video.duration, mVideoTimeTv);
            } else {
                ViewUtils.setVisibility(View.GONE, mVideoTimeTv);
            }

            // The loading overlay is shown only for the row at position 0 when it is bound. The
            // position is not checked again if items later move.
            ViewUtils.setVisibility(getAdapterPosition() == 0 ? View.VISIBLE : View.GONE, mLoadingLayout);
        }

    }

    public void setVideoPlayer(VideoPlayerNormal videoPlayer) {
        this.videoPlayer = videoPlayer;
    }
}
