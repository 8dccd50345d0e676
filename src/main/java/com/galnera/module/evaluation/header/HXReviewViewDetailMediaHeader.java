/*
 * Shows a review's video and images as a horizontally swiping, snapping pager with a "current /
 * total" counter. onDataBinding turns the review into a media list with the video first and then
 * the non-null images. It sizes the header from the first image, or else from the video, and
 * passes that size to the adapter as a Bundle that each holder reads to size itself. With more
 * than one item the adapter reports Integer.MAX_VALUE items and maps each position back with
 * modulo, so binding, view type, the counter and the image click index all wrap. Tapping an item
 * opens ProductPictureActivity.
 */
package com.galnera.module.evaluation.header;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.bean.HXReviewDataMediaData;
import com.galnera.module.evaluation.bean.HXReviewImageData;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.bean.ProductResourceData;
import com.galnera.module.evaluation.picture.ProductPictureActivity;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.common.iface.IDarkMode;

import com.galnera.component.rxextension.SubscriberExtension;

import java.util.ArrayList;
import java.util.List;

public class HXReviewViewDetailMediaHeader extends BaseLifeCycleViewBinder<HXReviewViewData> implements IDarkMode {

    /**
     * Pager item for the review video: it shows the video's cover sized from the adapter extras,
     * and a tap opens ProductPictureActivity with that one video.
     */
    static class HXReviewViewVideoPagerViewHolder extends BaseAdvancedViewHolder<HXReviewDataMediaData> {

        static final int layoutRes = R.layout.layout_review_view_detail_video_view_binder;

        @Bind(R.id.iv_image)
        ImageView mImage;

        /**
         * Set by setData and read by the click handler, so a tap shows the video from the latest
         * bind.
         */
        private VideoInfo videoInfo;
        private float     videoWidth;
        private float     videoHeight;

        public HXReviewViewVideoPagerViewHolder(View itemView) {
            super(itemView);
            // Subscribed once per holder rather than per bind, so a recycled holder reuses this
            // handler with whatever videoInfo the latest setData stored.
            ViewClick.clicks(itemView)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void o) {
                            List<ProductResourceData> list = new ArrayList<>();
                            ProductResourceData resource = new ProductResourceData();
                            resource.video = videoInfo;
                            // The cover path serves as the resource's original URL, which gives
                            // the viewer an image for the video entry.
                            resource.setOriginalUrl(videoInfo.cover_path);
                            list.add(resource);
                            ProductPictureActivity.launch(getContext(), list);
                        }
                    });
        }

        @Override
        public void setData(HXReviewDataMediaData data) {
            super.setData(data);
            // Items without video info leave the holder's previous size, cover and videoInfo in
            // place.
            if (data == null || data.videoInfo == null) {
                return;
            }
            videoInfo = data.videoInfo;

            // The size comes from the Bundle that the header's onDataBinding puts into the
            // adapter, so every item matches the header; it is held as float and cast back to int
            // for the layout params.
            videoWidth = getExtras().getInt("com.galnera.width");
            videoHeight = getExtras().getInt("com.galnera.height");
            // New params are needed because the item view is inflated without a parent and has
            // none of its own.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) videoWidth, (int) videoHeight);
            itemView.setLayoutParams(layoutParams);

            // Load cover image
            String imageUrl = CDNImageArguments.getFormatWebpUrl(videoInfo.cover_path);
            // Placeholder and error share the same theme placeholder resource.
            ImageOptions imageOptions = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
                    .cornerRadius(0);
            ImageLoader.displayImage(getContext(), mImage, imageUrl, imageOptions);
        }
    }

    /**
     * Pager item for one review image, sized from the adapter extras; a tap opens
     * ProductPictureActivity over every pager entry, starting at the tapped one.
     */
    static class HXReviewViewImagePagerViewHolder extends BaseAdvancedViewHolder<HXReviewDataMediaData> {

        static final int layoutRes = R.layout.layout_review_view_detail_image_view_binder;

        @Bind(R.id.iv_image)
        ImageView mImageIv;

        private HXReviewImageData imageData;
        private int               imageWidth;
        private int               imageHeight;

        public HXReviewViewImagePagerViewHolder(View itemView) {
            super(itemView);
            ViewClick.clicks(itemView)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void o) {
                            // Reads the adapter's whole list rather than just this item, so the
                            // viewer can page through every media entry.
                            List<HXReviewDataMediaData> list = getAdapter().getData();
                            List<ProductResourceData> resources = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                HXReviewDataMediaData dataMediaData = list.get(i);
                                if (dataMediaData == null) {
                                    continue;
                                }
                                ProductResourceData resourceData = new ProductResourceData();
                                // The video entry also gets a resource even though its imageData
                                // is null, and onDataBinding adds no null entries, so resource
                                // indices line up with adapter data positions.
                                resourceData.video = dataMediaData.videoInfo;
                                if (dataMediaData.imageData != null) {
                                    resourceData.setOriginalUrl(dataMediaData.imageData.noneWaterOriginPic);
                                    // The thumbnail URL uses half the original size, for example
                                    // 1200x800 becomes 600x400; the division is integer, so a
                                    // width of 1201 also gives 600.
                                    resourceData.setThumbnailUrl(CDNImageArguments.getUrlBySpec(dataMediaData.imageData.noneWaterOriginPic, dataMediaData.imageData.originWidth / 2, dataMediaData.imageData.originHeight / 2));
                                    resourceData.setDownloadPicPath(dataMediaData.imageData.downloadPicPath);
                                }
                                resources.add(resourceData);
                            }
                            // getAdapterPosition can be far past the data size here because the
                            // pager loops, so it is wrapped to the data size.
                            ProductPictureActivity.launchAtIndex(getContext(), resources, getAdapterPosition() % list.size());
                        }
                    });
        }

        @Override
        public void setData(HXReviewDataMediaData data) {
            super.setData(data);
            // Entries without image data, such as the video entry, return early and keep the
            // previous image and size.
            if (data == null || data.imageData == null) {
                return;
            }
            imageData = data.imageData;
            imageWidth = getExtras().getInt("com.galnera.width");
            imageHeight = getExtras().getInt("com.galnera.height");

            // The image view's own params are reused and resized, while the item root gets new
            // ones because it was inflated without a parent.
            ViewGroup.LayoutParams layoutParams = mImageIv.getLayoutParams();
            itemView.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, imageHeight));
            int width = imageData.originWidth;
            int height = imageData.originHeight;
            boolean isFirst = data.isFirst;
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            // Only the first pager item fills the frame and is cropped. Later images are scaled to
            // fit whole, which leaves empty bands when their ratio differs from the header's.
            ImageView.ScaleType scaleType = isFirst ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER;
            mImageIv.setLayoutParams(layoutParams);
            String imageUrl = CDNImageArguments.getFormatWebpUrl(imageData.noneWaterOriginPic);
            mImageIv.setScaleType(scaleType);
            // Placeholder and error both resolve to the day or night gray chosen by
            // Global.DAY_MODE; AUTOMATIC lets Glide decide what to keep in its disk cache.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(Global.DAY_MODE ? R.color.dn_gary_bg_2 : R.color.dn_gary_bg_2_night)
                    .error(!Global.DAY_MODE ? R.color.dn_gary_bg_2_night : R.color.dn_gary_bg_2)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(getContext())
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(mImageIv);
        }
    }

    /**
     * Adapter that makes the pager loop: with more than one item it reports Integer.MAX_VALUE
     * items, and it folds every position back into the data range before binding or choosing a
     * view type.
     */
    static class ReviewMediaPagerAdapter extends BaseAdvancedMultiItemQuickAdapter<HXReviewDataMediaData, BaseAdvancedViewHolder<HXReviewDataMediaData>> {

        public ReviewMediaPagerAdapter() {
            // Starts with no data; onDataBinding later supplies the list through setList.
            super(null);
        }

        @Override
        protected void convert(@NonNull BaseAdvancedViewHolder<HXReviewDataMediaData> holder, HXReviewDataMediaData viewData) {
            // The adapter and its current arguments are handed to the holder before setData,
            // because setData reads the size from those extras and the image click reads the list
            // from the adapter.
            holder.setAdapter(this);
            holder.setExtras(getArguments());
            holder.setData(viewData);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseAdvancedViewHolder<HXReviewDataMediaData> holder, int position) {
            LogUtil.d("HXReviewViewMediaPagerAdapter", "position= " + position);
            // With 3 items, position 7 binds item 7 % 3 = 1. With one item getItemCount is 1, so
            // only position 0 arrives, and with none this is never called.
            super.onBindViewHolder(holder, position % getData().size());
        }

        @Override
        protected BaseAdvancedViewHolder<HXReviewDataMediaData> onCreateDefViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                // 9001 builds an image holder and 9002 a video holder; any other type goes to the
                // base adapter.
                case 9001:
                    // Inflated with a null parent, so the item root has no layout params until
                    // setData sets them.
                    return new HXReviewViewImagePagerViewHolder(LayoutInflater.from(parent.getContext()).inflate(HXReviewViewImagePagerViewHolder.layoutRes, null));
                case 9002:
                    return new HXReviewViewVideoPagerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_review_view_detail_video_view_binder, null));
                default:
                    return (BaseAdvancedViewHolder) super.onCreateDefViewHolder(parent, viewType);
            }
        }

        // With more than one item the pager loops endlessly
        @Override
        public int getItemCount() {
            int count = getData().size();
            // Two items give Integer.MAX_VALUE, one gives 1 and none gives 0, so a single item is
            // shown without looping.
            return count > 1 ? Integer.MAX_VALUE : count;
        }

        @Override
        public int getItemViewType(int position) {
            // Uses the same modulo as onBindViewHolder, so the view type always matches the item
            // that is bound.
            return super.getItemViewType(position % getData().size());
        }
    }

    @Bind(R.id.tv_number)
    TextView mNumber;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    final int                    layoutRes;
    private ReviewMediaPagerAdapter mediaAdapter;
    private LinearLayoutManager  layoutManager;
    /**
     * One-based index of the item shown in the counter; it keeps its last value while no item is
     * fully visible.
     */
    private int                  currentPosition;

    public HXReviewViewDetailMediaHeader(@NonNull Context context) {
        layoutRes = R.layout.layout_review_view_detail_media_header;
        createView(context, layoutRes, null);
    }

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        ButterKnife.bind(this, rootView);
        // Shows a 0 / 0 counter until the first scroll callback updates it.
        mNumber.setText(getContext().getString(R.string.review_view_image_num, 0, 0));
        mediaAdapter = new ReviewMediaPagerAdapter();
        mRecyclerView.setAdapter(mediaAdapter);
        // The layout manager is kept so the scroll listener can ask which item is fully visible.
        mRecyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Snaps items to the start edge after a scroll, so one item sits aligned at rest.
        new GravitySnapHelper(Gravity.START, true)
                .attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                final int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                LogUtil.d("HXReviewViewDetailMediaHeader", "firstCompletelyVisibleItemPosition= " + firstCompletelyVisibleItemPosition);
                // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully on
                // screen, for example mid-swipe; the old position is then kept.
                if (firstCompletelyVisibleItemPosition >= 0) {
                    // Folds the looped adapter position into the data range and makes it
                    // one-based: with 4 items, position 9 gives 9 % 4 + 1 = 2.
                    currentPosition = firstCompletelyVisibleItemPosition % mediaAdapter.getData().size();
                    currentPosition = currentPosition + 1;
                }
                // Runs on every scroll event, even when the position has not changed.
                updateNumberLabel();
            }
        });
    }

    /**
     * Shows "current / count" only when there is more than one item and hides the counter for zero
     * or one item; the null checks skip the update when the view or adapter is not set up.
     */
    private void updateNumberLabel() {
        if (mNumber != null && mediaAdapter != null) {
            final int count = mediaAdapter.getData().size();
            if (currentPosition >= 0 && count > 1) {
                mNumber.setVisibility(View.VISIBLE);
                mNumber.setText(getContext().getString(R.string.review_view_image_num, currentPosition, count));
            } else {
                mNumber.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sizes from the first image whenever there are images and from the video otherwise, so a
     * review with both is sized by its image even though the video is listed first. It returns {0,
     * 0} when data is null, has no media, or its first image is null.
     */
    private float[] computeMediaSize(HXReviewViewData data) {
        float[] size = new float[2];
        if (data == null) {
            return size;
        }

        if (data.video == null && ObjectUtils.isEmpty(data.imgUrls)) {
            return size;
        }

        if (ObjectUtils.isNotEmpty(data.imgUrls) && data.imgUrls.get(0) == null) {
            return size;
        }

        if (ObjectUtils.isNotEmpty(data.imgUrls)) {
            HXReviewImageData imageData = data.imgUrls.get(0);
            return computeImageSize(imageData);
        }

        if (ObjectUtils.isNotEmpty(data.video)) {
            VideoInfo videoInfo = data.video;
            return computeVideoSize(videoInfo);
        }

        return size;
    }

    private float[] computeImageSize(HXReviewImageData reviewImageData) {
        float[] size = new float[2];
        if (reviewImageData == null) {
            return size;
        }

        final int screenWidth = ScreenUtils.getScreenWidth();
        float width = reviewImageData.originWidth;
        float height = reviewImageData.originHeight;
        // Missing or zero dimensions fall back to a 16:9 box: on a 1080-wide screen that is 1080 /
        // 16 * 9 = 607.5.
        if (width <= 0 || height <= 0) {
            size[0] = screenWidth;
            size[1] = screenWidth / 16f * 9;
            return size;
        }

        // Uses the full screen width and a clamped height: a 1000x2000 image gives ratio 2, cut to
        // 1.25, so the height is 1080 * 1.25 = 1350.
        float resultH = screenWidth * computeRatio(height, width);
        size[0] = screenWidth;
        size[1] = resultH;
        return size;
    }

    /**
     * The ratio here is video height divided by video width. It is then clamped to the 9:16 to
     * 4:3 range, and a missing height or width gives 1, which is a square.
     */
    private float[] computeVideoSize(VideoInfo videoInfo) {
        float[] size = new float[2];
        if (videoInfo == null) {
            return size;
        }

        final int screenWidth = ScreenUtils.getScreenWidth();
        final int screenHeight = ScreenUtils.getScreenHeight();
        // For example, a 1920x1080 video gives 1080 / 1920 = 0.5625, so the height is 607.5 on a
        // 1080-wide screen; a 1080x1920 portrait video gives about 1.78, clamped to 4/3, so the
        // height is 1440.
        double baseHeight = videoInfo.height > 0 && videoInfo.width > 0 ? (double) videoInfo.height / videoInfo.width : 1d;

        float resultH = (float) (screenWidth * computeRatio(baseHeight));
        size[0] = screenWidth;
        size[1] = resultH;
        return size;
    }

    /**
     * Clamps a height-to-width ratio into the range 9/16 to 4/3; used for video.
     */
    private double computeRatio(double radio) {
        final double tempMinHeightRatio = 9 / 16d;
        final double tempMaxHeightRatio = 4 / 3d;
        radio = Math.max(tempMinHeightRatio, radio);
        radio = Math.min(tempMaxHeightRatio, radio);
        return radio;
    }

    /**
     * Clamps height / width into the range 9/16 to 5/4; used for images, so a tall image gets a
     * shorter frame than a tall video. An 800x600 image gives 0.75, which is inside the range and
     * kept. The caller has already excluded a zero width.
     */
    private float computeRatio(float height, float width) {
        final float tempMinHeightRatio = 9f / 16f;
        final float tempMaxHeightRatio = 5f / 4f;
        float realHeightRatio = height / width;
        float resultH = tempMinHeightRatio;
        resultH = Math.max(resultH, realHeightRatio);
        resultH = Math.min(tempMaxHeightRatio, resultH);
        return resultH;
    }

    @Override
    protected void onDataBinding(@NonNull View rootView, HXReviewViewData reviewViewData) {
        // Returns without touching the pager when the review has neither video nor images, so any
        // earlier items stay shown.
        if (reviewViewData == null || (reviewViewData.video == null && ObjectUtils.isEmpty(reviewViewData.imgUrls))) {
            return;
        }


        List<HXReviewDataMediaData> data = new ArrayList<>();

        // The video, when present, goes first, so it is pager item 0 and shows as 1 in the
        // counter.
        if (ObjectUtils.isNotEmpty(reviewViewData.video)) {
            HXReviewDataMediaData mediaData = new HXReviewDataMediaData();
            mediaData.videoInfo = reviewViewData.video;
            data.add(mediaData);
        }

        if (ObjectUtils.isNotEmpty(reviewViewData.imgUrls)) {
            for (int i = 0; i < reviewViewData.imgUrls.size(); i++) {
                HXReviewImageData imageData = reviewViewData.imgUrls.get(i);
                // Null images are skipped so the adapter list holds no null entries.
                if (imageData == null) {
                    continue;
                }
                HXReviewDataMediaData mediaData = new HXReviewDataMediaData();
                mediaData.imageData = imageData;
                data.add(mediaData);
            }
        }

        float[] mediaSize = computeMediaSize(reviewViewData);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // The cast truncates, so 607.5 becomes 607; these truncated values also go into the
        // Bundle, so the holders match the header exactly.
        layoutParams.width = (int) mediaSize[0];
        layoutParams.height = (int) mediaSize[1];
        rootView.setLayoutParams(layoutParams);

        // These keys must match the ones both holders read in setData.
        final Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.width", layoutParams.width);
        bundle.putInt("com.galnera.height", layoutParams.height);
        mediaAdapter.setArguments(bundle);
        // Marks item 0 so the image holder crops it. When a video leads, the flag lands on the
        // video entry, which the video holder does not read, and every image uses fit-center.
        if (ObjectUtils.isNotEmpty(data) && data.get(0) != null) {
            data.get(0).isFirst = true;
        }
        // The arguments are set before the list, so binds caused by the new data read the new
        // size.
        mediaAdapter.setList(data);
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves this header unchanged on a theme switch; item colors are only chosen when items bind.
     */
    @Override
    public void darkModeChange(boolean night) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
