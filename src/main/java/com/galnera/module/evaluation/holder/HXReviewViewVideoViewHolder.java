/*
 * Square tile for a picked video in the review editor. Its remove button posts the same
 * remove-media event as the image tiles, and a tap plays the video full screen. setData needs a
 * thumbnail: it uses videoImageUrl when that names an existing file, and otherwise extracts the
 * first frame on an IO thread. On the main thread, loadFirstFrame shows the frame and writes its
 * path and height back into the data object. The pending extraction is held in mFrameSubscription
 * so a rebind can cancel it.
 */
package com.galnera.module.evaluation.holder;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.rxvideoeditor.RxVideoEditor;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.video.player.VideoPlayer24FullActivity;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.bean.HXReviewViewMediaData;
import com.galnera.utils.LogUtil;
import com.galnera.utils.viewclicks.ViewClick;
import java.io.File;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HXReviewViewVideoViewHolder extends BaseAdvancedViewHolder<HXReviewViewMediaData> {

    public static final int LAYOUT_ID = R.layout.item_review_view_video;

    @Bind(R.id.iv_remove)
    ImageView mRemoveIv;
    @Bind(R.id.iv_image)
    ImageView mImageIv;

    /**
     * Non-null only while an extraction started by setData may still be running.
     */
    private Subscription mFrameSubscription;

    public HXReviewViewVideoViewHolder(View view) {
        super(view);
        ViewClick.clicks(mRemoveIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                Bundle bundle = new Bundle();
                bundle.putInt("com.galnera.arg_position", getAdapterPosition());
                EventBus.getDefault().post(new Event("com.galnera.actions_review_view_remove_media", bundle));
            }
        });
        ViewClick.clicks(view).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                // A tap before any bind does nothing.
                if (getData() == null) {
                    return;
                }
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.videoUrl = getData().videoUrl;
                videoInfo.from = String.valueOf(6023);
                videoInfo.type = 0;
                // The cast expects the host to be a BaseActivity.
                VideoPlayer24FullActivity.start((BaseActivity) getContext(), videoInfo);
            }
        });
    }

    @Override
    public void setData(HXReviewViewMediaData data) {
        super.setData(data);
        if (mFrameSubscription != null) {
            mFrameSubscription.unsubscribe();
            mFrameSubscription = null;
        }
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        layoutParams.width = data.width;
        layoutParams.height = data.width;
        itemView.setLayoutParams(layoutParams);
        // A thumbnail counts only if the path is non-empty and the file exists on disk. A remote
        // URL or a deleted file falls back to extraction.
        boolean hasFirstFrame = ObjectUtils.isNotEmpty(data.videoImageUrl);
        if (hasFirstFrame) {
            hasFirstFrame = new File(data.videoImageUrl).exists();
        }
        if (!hasFirstFrame) {
            // Extraction is asynchronous; if the holder is rebound before it finishes, the pending
            // extraction is cancelled.
            mFrameSubscription = RxVideoEditor.getFirstFrameFileByVideo(getContext(), data.videoUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        loadFirstFrame(data, s);
                    }, e -> {logFrameError(e);});
        } else {
            ImageLoader.displayImage(getContext(), mImageIv, data.videoImageUrl, new ImageOptions().build());
        }
    }

    /**
     * Writes the frame path back to data, so the next bind of the same item finds an existing file
     * and skips extraction.
     */
    private void loadFirstFrame(HXReviewViewMediaData data, String s) {
        mImageIv.setVisibility(View.VISIBLE);
        data.videoImageUrl = s;
        ImageLoader.displayImage(getContext(), mImageIv, s, new ImageOptions().build());
        BitmapFactory.Options option = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image header, filling outWidth and outHeight without
        // allocating pixels. If decoding fails, outHeight is -1 and that value is recorded.
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(s, option);
        // The tile width used by setData is kept; only the frame height is recorded.
        data.height = option.outHeight;
    }

    /**
     * Logs a fixed debug message without the throwable's details. No thumbnail is loaded after a
     * failure.
     */
    private static void logFrameError(Throwable throwable) {
        LogUtil.d("HXReviewViewVideoViewHolder","publish review get videoFirstFrame error");
    }
}
