/*
 * Shows, places and hides one image advertisement in the live room. setData compares the pushed
 * ad's image and jump URL with the cached values, reloads the image only when either differs, and
 * hides the layout when the ad or its content is missing. setView wires the clicks: the image
 * opens a mini program when one is set and available, otherwise the jump URL, and the close button
 * hides the layout. setAdLayoutParams derives the bottom margin from orientation and from the
 * status, direction, video, comment and reservation-dialog state set beforehand.
 */
package com.galnera.module.live.liveroom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galnera.common.CDNImageArguments;
import com.galnera.component.navigator.Router;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.live.liveroom.bean.LiveRealTime;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.MiniProgramUtils;
public class LiveAdManager {

    /**
     * 直播间的页面状态
     */
    private int mLiveStatus;

    /**
     * 直播屏幕方向
     */
    private int mLiveDirection;
    private boolean mHasVideo;
    /**
     * 图片广告
     */
    private FrameLayout mLiveAdLayout;
    private ImageView mAdIv, mAdCloseIv;
    private String mAdUrl, mAdJumpUrl;
    private boolean mShowReserveDialog;
    private boolean mIsPortrait = true;

    private LiveInfo mLiveInfo;
    private LiveRealTime.Ad mAd;

    private final Activity mActivity;

    public LiveAdManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * The listeners read mAd and mAdJumpUrl when tapped, not when registered, so later setData
     * calls change where a tap goes without re-registering.
     */
    public void setView(FrameLayout liveAdLayout, ImageView adIv, ImageView adCloseIv) {
        mLiveAdLayout = liveAdLayout;
        mAdIv = adIv;
        mAdCloseIv = adCloseIv;
        if (null != mAdIv) {
            mAdIv.setOnClickListener(view -> {
                BaseUMTracker.track("moment_live", "视频直播-点击图片广告的次数");
                // A mini program id takes precedence; the jump URL is used only when there is no
                // id or mini programs cannot be launched on this device.
                if (null != mAd && !TextUtils.isEmpty(mAd.mini_program_id)
                        && MiniProgramUtils.isAvailable(view.getContext())) {
                    // 跳转小程序
                    MiniProgramUtils.launch(view.getContext(), mAd.mini_program_id, mAd.mini_program_path);
                } else if (!TextUtils.isEmpty(mAdJumpUrl)) {
                    Router.openUrl(mActivity, mAdJumpUrl);
                }
            });
        }
        if (null != mAdCloseIv) {
            mAdCloseIv.setOnClickListener(view -> {
                removeAd();
                BaseUMTracker.track("moment_live", "视频直播-关闭图片广告的次数");
            });
        }
    }

    public void setLiveStatus(int liveStatus) {
        mLiveStatus = liveStatus;
    }

    public void setLiveDirection(int liveDirection) {
        mLiveDirection = liveDirection;
    }

    public void setHasVideo(boolean hasVideo) {
        mHasVideo = hasVideo;
    }

    public void setLiveInfo(LiveInfo liveInfo) {
        mLiveInfo = liveInfo;
    }

    private boolean isCloseComment() {
        return mLiveInfo != null && mLiveInfo.isCloseComment();
    }

    /**
     * Closing hides the layout but keeps the cached URLs, so a later call with the same image and
     * jump URL does not show the ad again.
     */
    public void setData(LiveRealTime.Ad ad) {
        mAd = ad;
        if (null != mAd && !TextUtils.isEmpty(mAd.content)) {
            if (mAdUrl == null) {
                mAdUrl = "";
            }
            if (mAdJumpUrl == null) {
                mAdJumpUrl = "";
            }
            // A change of either the image or the jump target counts as a change, but only the
            // image URL feeds showAdImage; a null mAd.url is compared as "" like the cached value.
            boolean isChanged = !(mAdUrl.equals(mAd.content)
                    && mAdJumpUrl.equals(mAd.url == null ? "" : mAd.url));
            if (isChanged) {
                mAdUrl = mAd.content;
                // mAdUrl is assigned first because showAdImage builds the request from the field,
                // not from the argument.
                showAdImage();
            }
            mAdUrl = mAd.content;
            // mAd.url may be stored as null here; the click handler checks it with isEmpty and the
            // next call turns it back into "" before comparing.
            mAdJumpUrl = mAd.url;
        } else {
            removeAd();
            // Resetting both caches to "" makes the next ad with content count as changed, so its
            // image is shown again.
            clearData();
        }
    }

    private void showAdImage() {
        ViewUtils.setVisibility(View.VISIBLE, mLiveAdLayout);
        // Requests a 70dp by 70dp variant of the image from the CDN helper.
        String imageUrl = CDNImageArguments.getUrlBySpec(mAdUrl, Utils.dip2px(70), Utils.dip2px(70));
        if (null != mActivity && null != mAdIv) {
            ImageLoader.displayImage(mActivity, mAdIv, imageUrl);
        }
    }

    /**
     * The orientation is remembered so showReserveDialog can re-apply the margin with it later.
     */
    public void setAdLayoutParams(boolean isPortrait) {
        mIsPortrait = isPortrait;
        if (null == mLiveAdLayout) {
            return;
        }
        FrameLayout.LayoutParams adLayoutParam = (FrameLayout.LayoutParams) mLiveAdLayout.getLayoutParams();
        if (isPortrait) {
            int moveY = 0;
            // Example: direction 2, status 2, with video and no reservation dialog gives 48 + 65 =
            // 113dp; with the dialog it is 164dp.
            if (mLiveDirection == 2 && mLiveStatus == 2 && mHasVideo) {
                moveY = 48;
            }
            adLayoutParam.bottomMargin = Utils.dip2px(mShowReserveDialog ? (moveY + 116) : (moveY + 65));
            // With comments closed in direction 2 the earlier margin is replaced, e.g. 48 + 147 =
            // 195dp, or 147dp when the video shift is 0.
            if (isCloseComment() && mLiveDirection == 2) {
                moveY += 147;
                adLayoutParam.bottomMargin = Utils.dip2px(moveY);
            }
        } else {
            // In landscape only the status matters: status 1 gives 16dp, anything else 56dp.
            if (mLiveStatus == 1) {
                adLayoutParam.bottomMargin = Utils.dip2px(16);
            } else {
                adLayoutParam.bottomMargin = Utils.dip2px(56);
            }
        }
        mLiveAdLayout.setLayoutParams(adLayoutParam);
    }

    public void showReserveDialog(boolean show) {
        mShowReserveDialog = show;
        setAdLayoutParams(mIsPortrait);
    }

    private void clearData() {
        mAdUrl = "";
        mAdJumpUrl = "";
    }

    private void removeAd() {
        if (null != mLiveAdLayout) {
            mLiveAdLayout.setVisibility(View.GONE);
        }
    }

}
