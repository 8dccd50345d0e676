/*
 * Builds the review detail header from four child binders (header, image, text content, video)
 * that all attach to the same item view and share one argument Bundle. onViewCreated must run
 * first: it binds the views, builds the Bundle and creates the children. onDataBinding then passes
 * the same HXReviewViewData object to each child, dropping the images when a video is present,
 * sets the release time and hands the header's horizontal padding to the image binder. The public
 * methods forward pause and resume to the video binder, and copy play state from a MomentDetail
 * into the video data before rebinding it.
 */
package com.galnera.module.evaluation.binder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.component.net.model.MomentDetail;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.module.evaluation.bean.HXReviewAdapterArguments;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.utils.Utils;
import com.galnera.utils.NetworkUtils3;
public class HXReviewDetailHeaderBinder extends BaseLifeCycleViewBinder<HXReviewViewData> {

    public static final int LAYOUT_ID = R.layout.layout_review_detail_header;

    @Bind(R.id.header_all)
    LinearLayout headerAll;
    @Bind(R.id.tv_release_time)
    TextView mReleaseTime;

    /**
     * Only reaches the video binder inside onDataBinding, so a bar set after binding takes effect
     * on the next binding of a review with a video.
     */
    private ImmersionBar immersionBar;
    private HXReviewListHeaderBinder headerBinder;
    private HXReviewListTextContentBinder textContentBinder;
    private HXReviewImageBinder imageBinder;
    private HXReviewListVideoBinder videoBinder;
    private HXReviewViewData viewData;
    private HXReviewAdapterArguments adapterArguments;
    /**
     * Sum of the header container's left and right padding, for example 16 + 16 = 32. The image
     * binder subtracts it from the screen width to size its grid.
     */
    private int headerPadding;

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        ButterKnife.bind(this, itemView);
        // One Bundle and one arguments object are shared by all four child binders.
        Bundle args = new Bundle();
        adapterArguments = new HXReviewAdapterArguments();
        adapterArguments.origin = 8603;
        args.putSerializable("com.galnera.arg_data", adapterArguments);
        args.putString("com.galnera.arg_follow_source", "13");

        // This may read zero here; onDataBinding handles that by sampling the padding again before
        // the first draw.
        headerPadding = headerAll.getPaddingLeft() + headerAll.getPaddingRight();

        headerBinder = new HXReviewListHeaderBinder();
        headerBinder.setArguments(args);
        headerBinder.attachView(itemView);

        imageBinder = new HXReviewImageBinder();
        imageBinder.setArguments(args);
        imageBinder.attachView(itemView);

        textContentBinder = new HXReviewListTextContentBinder();
        textContentBinder.setArguments(args);
        textContentBinder.attachView(itemView);

        videoBinder = new HXReviewListVideoBinder();
        videoBinder.setArguments(args);
        videoBinder.attachView(itemView);
    }

    /**
     * Returns 0 when there is no video binder, no bound data or no video.
     */
    public long getVideoPlayTime() {
        if (videoBinder != null && videoBinder.mViewData != null && videoBinder.mViewData.video != null) {
            return videoBinder.mViewData.video.playTime;
        }
        return 0;
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, HXReviewViewData viewData) {
        // Kept so that updateVideoInfo later writes into the same object the children were bound
        // with.
        this.viewData = viewData;
        headerBinder.setData(this.viewData);
        // The try-playing flag is re-evaluated on every binding from the current Wi-Fi state.
        this.viewData.setTryPlaying(NetworkUtils3.isWifiConnected());
        if (this.viewData.video != null) {
            // a review with a video shows no images
            if (this.viewData.imgUrls != null) {
                // This changes the shared data object, so the image binder, which is bound later
                // in this method, sees null and hides its image area.
                this.viewData.imgUrls.clear();
                this.viewData.imgUrls = null;
            }
            videoBinder.setPageId(String.valueOf(6017));
            videoBinder.setImmersionBar(immersionBar);
            videoBinder.setData(this.viewData);
        } else {
            // Without a video, the video binder is hidden instead of being given data.
            videoBinder.setVisibility(View.GONE);
        }

        mReleaseTime.setVisibility(View.VISIBLE);
        mReleaseTime.setText(Utils.getDateString(viewData.publishTime));
        if (headerPadding <= 0) {
            // padding is not known before layout, read it right before the first draw
            itemView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first, so it runs for only one draw.
                    itemView.getViewTreeObserver().removeOnPreDrawListener(this);
                    headerPadding = headerAll.getPaddingLeft() + headerAll.getPaddingRight();
                    imageBinder.setSidePadding(headerPadding);
                    // Returning false cancels the current draw pass, so the frame is drawn again
                    // after the new padding has been applied.
                    return false;
                }
            });
        } else {
            imageBinder.setSidePadding(headerPadding);
        }

        imageBinder.setOrigin(String.valueOf(6017));
        imageBinder.setData(this.viewData);
        textContentBinder.setData(this.viewData);

    }

    public void pauseVideo() {
        if (videoBinder != null) {
            videoBinder.pauseVideo();
        }
    }

    /**
     * Does nothing when data or its video_info is null. Otherwise it copies the play time and
     * playing state, marks the video binder's data and rebinds the video binder with that same
     * data so the new state shows.
     */
    public void updateVideoInfo(MomentDetail data) {
        if (data != null && data.video_info != null) {
            if (viewData != null && viewData.video != null) {
                viewData.video.playTime = data.video_info.playTime;
                viewData.video.isInPlayingState = data.video_info.isInPlayingState;
                videoBinder.mViewData.video.playTime = data.video_info.playTime;
            }
            if (videoBinder != null && videoBinder.mViewData != null) {
                videoBinder.mViewData.videoStatus = 1;
                videoBinder.mViewData.setTryPlaying(true);
                videoBinder.setData(videoBinder.mViewData);
            }
        }
    }

    public void resumeVideo() {
        if (videoBinder != null) {
            videoBinder.resumeVideo();
        }
    }


    public HXReviewListVideoBinder getVideoBinder() {
        return videoBinder;
    }

    public void setImmersionBar(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }
}
