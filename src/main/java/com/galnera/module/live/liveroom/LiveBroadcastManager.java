/*
 * Manages a single broadcast banner TextView inside the broadcast FrameLayout and moves the live
 * page LinearLayout down by the banner's measured height. setData compares new content with the
 * last content: the first content adds a banner after 1.5 seconds, changed content slides the
 * current banner out and re-adds it when the slide ends, and null data slides it out and moves the
 * page back to 0. addBroadcastView builds styled text with an icon and link spans, slides the
 * banner in from the right, then after 100ms stores its height and shifts the page.
 * setBroadcastLayoutParams places the container from orientation, direction, comment state and the
 * fragment's RTC mode.
 */
package com.galnera.module.live.liveroom;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.navigator.Router;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.live.liveroom.bean.LiveRealTime;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.utils.AppUtils;
import com.galnera.utils.CenterAlignImageSpan;
import com.galnera.utils.Check;
import com.galnera.utils.Utils;

/**
 * 更新直播间广播管理实时更新
 * <p>
 * 当前页面区域分成一般区域 和 广告广播区域两块：
 * 1、LinearLayout      直播间页面布局容器,
 * 2、FrameLayout。     广告容器，该区域用来放置广播。
 * <p>
 * 由于广告广播的高度就是TextView的高度，动画实现 一直通过 translationY 偏移广告位高度实现。
 */
public class LiveBroadcastManager {

    /**
     * Index 0 holds the current banner height plus the 14dp spacing; index 1 receives the previous
     * index 0 value once a nonzero height has been recorded.
     */
    private final int[] mBroadcastViewHeight = new int[2];
    /**
     * 广告广播相关
     */
    private FrameLayout mBroadcastLayout;
    private LinearLayout mLivePageLayout;
    private TextView mBroadcastView;
    private String mLiveMaterialContent;
    private LiveRealTime.Broadcast mBroadcast;
    /**
     * True while a removal should be followed by adding the banner again; it also keeps the page
     * offset from being reset during that removal.
     */
    private boolean mIsUpdate;
    private boolean mIsPortrait = true;
    /**
     * 直播间的页面状态
     */
    private int mLiveStatus;
    /**
     * 直播屏幕方向
     */
    private int mLiveDirection;
    /**
     * 记录是否第一次进入页面
     */
    private boolean mIsFirstInit = true;
    /**
     * 是否视频直播
     */
    private boolean mIsCommonRtcMode;
    private LiveRoomFragment mLiveRoomFragment;
    private Activity mActivity;
    private int mNavigationBarHeight;
    private LiveInfo mLiveInfo;

    public LiveBroadcastManager(Activity activity, LiveRoomFragment fragment) {
        mActivity = activity;
        mLiveRoomFragment = fragment;
        // Read once here and used only in the portrait, direction 2 margin.
        mNavigationBarHeight = AppUtils.getNavigationBarHeight(mActivity);
    }

    public void setView(FrameLayout broadcastLayout, LinearLayout livePageLayout) {
        mBroadcastLayout = broadcastLayout;
        mLivePageLayout = livePageLayout;
    }

    public void setLiveInfo(LiveInfo liveInfo) {
        mLiveInfo = liveInfo;
    }

    public void setLiveDirection(int liveDirection) {
        mLiveDirection = liveDirection;
    }

    public void setLiveStatus(int liveStatus) {
        mLiveStatus = liveStatus;
    }

    private boolean isCloseComment() {
        return mLiveInfo != null && mLiveInfo.isCloseComment();
    }

    /**
     * The new broadcast is stored before any branch, so a delayed or post-animation
     * addBroadcastView always builds from the latest data.
     */
    public void setData(LiveRealTime.Broadcast broadcast) {
        mBroadcast = broadcast;
        if (null == mBroadcast) {
            removeBroadcast(false);
            return;
        }
        // Normalizes a null last content to "" so equals can be called on it.
        if (TextUtils.isEmpty(mLiveMaterialContent)) {
            mLiveMaterialContent = "";
        }
        if (!mLiveMaterialContent.equals(mBroadcast.content)) {
            if (mBroadcastView == null) {
                mIsUpdate = true;
                // Only the first banner is delayed; mIsUpdate is set so that a removal starting
                // before the view exists will not reset the page offset.
                App.getMainHandler().postDelayed(this::addBroadcastView, 1500);
            } else {
                // Slides the existing banner out with the update flag; its end listener re-adds a
                // banner built from the new content.
                removeBroadcast(true);
            }
        }
        // Saved after the comparison so the check above sees the previous content.
        mLiveMaterialContent = mBroadcast.content;
    }

    public void setScreenChanged(boolean isPortrait) {
        this.mIsPortrait = isPortrait;
    }

    /**
     * Returns without a view if the activity has gone or the broadcast was cleared during the
     * delay.
     */
    private void addBroadcastView() {
        if (!ActivityUtils.isActivityAlive(mActivity)) {
            return;
        }
        if (null == mBroadcast) {
            return;
        }
        mBroadcastView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_live_broadcast, null);
        if (mBroadcastView == null) {
            return;
        }
        // Kept invisible until the delayed block below has measured it.
        mBroadcastView.setVisibility(View.INVISIBLE);
        mBroadcastView.setText(HtmlCompat.fromHtml(mBroadcast.content, HtmlCompat.FROM_HTML_MODE_LEGACY));
        mBroadcastView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = mBroadcastView.getText();
        // 开头的占位文字用来放置广播图标，后面补个空格
        String holderText = mActivity.getString(R.string.content_holder_text) + " ";
        // Only Spannable text gets the placeholder, icon and link styling; any other text is shown
        // as parsed.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(holderText + text);
            style.clearSpans(); // should clear old spans
            for (URLSpan url : urlSpans) {
                int start = sp.getSpanStart(url) + holderText.length();
                end = sp.getSpanEnd(url) + holderText.length();
                // Each URLSpan is replaced by a colour span and a ClickableSpan at the shifted
                // range, so taps go through Router with the original URL.
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_2fffff)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 取出原本的url
                style.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(true); // 设置下划线
                    }

                    @Override
                    public void onClick(View widget) {
                        if (mActivity == null) {
                            return;
                        }
                        if (widget instanceof TextView) {
                            ((TextView) widget).setHighlightColor(ContextCompat.getColor(mActivity, android.R.color.transparent));
                        }
                        Router.openUrlWithTitle(mActivity, url.getURL(), "");
                        BaseUMTracker.track("moment_live", "视频直播-点击房间广播链接的次数");
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            Drawable drawable = ContextCompat.getDrawable(mActivity, R.drawable.icon_live_broadcast);
            if (drawable != null) {
                drawable.setBounds(0, 0, ConvertUtils.dp2px(18), ConvertUtils.dp2px(16));
                // The icon covers only the first character of the placeholder text.
                style.setSpan(new CenterAlignImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mBroadcastView.setText(style);
        }
        // The 14dp top margin matches getSpaceHeight, so the stored height covers the banner and
        // the gap above it.
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.topMargin = Utils.dip2px(14);
        param.leftMargin = Utils.dip2px(16);
        param.rightMargin = Utils.dip2px(16);
        mBroadcastView.setLayoutParams(param);
        mBroadcastView.setPadding(Utils.dip2px(10), Utils.dip2px(7),
                Utils.dip2px(10), Utils.dip2px(9));
        mBroadcastView.setBackgroundResource(R.drawable.bg_live_broadcast);
        if (mActivity != null && null != mBroadcastLayout) {
            mBroadcastLayout.addView(mBroadcastView);
            // Slides in from the right screen edge to 0 over 500ms; skipped when the container is
            // not set.
            ObjectAnimator broadcastAnim = ObjectAnimator.ofFloat(mBroadcastView, "translationX", ScreenUtils.getScreenWidth(), 0);
            broadcastAnim.setDuration(500);
            broadcastAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            broadcastAnim.start();
        }
        //延迟100毫秒开始 下移动画
        mBroadcastView.postDelayed(() -> {
            if (mBroadcastView == null) {
                return;
            }
            // The 100ms delay gives the added view time to be laid out, so getHeight returns its
            // real size.
            setBroadcastViewHeight(mBroadcastView.getHeight() + getSpaceHeight());
            mBroadcastView.setVisibility(View.VISIBLE);
            startBroadcastAddAnim();
        }, 100);
    }

    /**
     * Example: heights 0, then 120, then 150 give [0] = 150 and [1] = 120; the first 0 keeps
     * mIsFirstInit true and writes nothing to index 1.
     */
    private void setBroadcastViewHeight(int height) {
        if (!mIsFirstInit && (mBroadcastViewHeight[1] != mBroadcastViewHeight[0])) {
            mBroadcastViewHeight[1] = mBroadcastViewHeight[0];
        }
        mBroadcastViewHeight[0] = height;
        if (mBroadcastViewHeight[0] != 0) {
            mIsFirstInit = false;
        }
    }

    /**
     * With a banner it remeasures after 100ms; without one it sets the height to 0, which moves
     * the page back to the top.
     */
    public void resetBroadcastViewHeight() {
        if (null != mBroadcastView) {
            mBroadcastView.postDelayed(() -> {
                if (mBroadcastView == null) {
                    return;
                }
                setBroadcastViewHeight(mBroadcastView.getHeight() + getSpaceHeight());
                changeBroadcastViewHeight();
            }, 100);
        } else {
            setBroadcastViewHeight(0);
            changeBroadcastViewHeight();
        }
    }

    private int getSpaceHeight() {
        return Utils.dip2px(14);
    }

    private void changeBroadcastViewHeight() {
        if (null != mLivePageLayout) {
            ObjectAnimator animY = ObjectAnimator.ofFloat(mLivePageLayout, "translationY", mLivePageLayout.getTranslationY(), mBroadcastViewHeight[0]);
            // Duration 0 applies the offset at once; the bottom margin is set to the same value as
            // the translation.
            animY.setDuration(0);
            animY.start();
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mLivePageLayout.getLayoutParams();
            linearLayoutParams.bottomMargin = mBroadcastViewHeight[0];
            mLivePageLayout.setLayoutParams(linearLayoutParams);
        }
    }

    /**
     * Returns early in landscape, so the page is not shifted there.
     */
    private void startBroadcastAddAnim() {
        if (!mIsPortrait) {
            return;
        }
        // Must run before the mIsCommonRtcMode check because it recomputes that flag.
        setBroadcastLayoutParams(true);
        if (mIsCommonRtcMode) {
            // In common RTC mode the banner sits above the video at the top, so the page is left
            // in place.
            return;
        }
        if (Check.isNull(mLivePageLayout)) {
            return;
        }
        ObjectAnimator animY = ObjectAnimator.ofFloat(mLivePageLayout, "translationY", mLivePageLayout.getTranslationY(), mBroadcastViewHeight[0]);
        animY.setDuration(250);
        animY.setInterpolator(new LinearInterpolator());
        animY.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (null != mLivePageLayout) {
                    // The bottom margin is set to the same height as the downward offset when the
                    // slide starts.
                    LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams)
                            mLivePageLayout.getLayoutParams();
                    linearLayoutParams.bottomMargin = mBroadcastViewHeight[0];
                    mLivePageLayout.setLayoutParams(linearLayoutParams);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animY.start();
    }

    /**
     * The orientation is stored even when the method returns early for missing views.
     */
    public void setBroadcastLayoutParams(boolean isPortrait) {
        mIsPortrait = isPortrait;
        if (Check.isNull(mActivity, mLiveRoomFragment, mBroadcastLayout)) {
            return;
        }
        boolean isRtcMode = mLiveRoomFragment.isRtcMode();
        boolean isRtcDocument = mLiveRoomFragment.isRtcDocument();
        int videoTopHeight = mLiveRoomFragment.getVideoTopHeight();
        int notchHeight = mLiveRoomFragment.getNotchHeight();
        // Common RTC mode means RTC mode, not a document session, and a live status other than 0.
        mIsCommonRtcMode = isRtcMode && !isRtcDocument && mLiveStatus != 0;
        FrameLayout.LayoutParams broadcastParam = (FrameLayout.LayoutParams) mBroadcastLayout.getLayoutParams();
        if (isPortrait) {
            if (mLiveDirection == 2) {
                if (isCloseComment()) {
                    broadcastParam.gravity = Gravity.BOTTOM;
                    broadcastParam.bottomMargin = Utils.dip2px(70);
                } else {
                    broadcastParam.gravity = Gravity.BOTTOM;
                    // Example: a 100px navigation bar, 275dp as 825px and a stored height of 150px
                    // give a bottom margin of 775px.
                    broadcastParam.bottomMargin = mNavigationBarHeight + Utils.dip2px(275) - mBroadcastViewHeight[0];
                }
            } else {
                if (mIsCommonRtcMode) {
                    broadcastParam.gravity = Gravity.TOP;
                    // Places the banner above the video top; e.g. video top 600px, height 150px
                    // and 4dp as 12px give 438px.
                    broadcastParam.topMargin = videoTopHeight - mBroadcastViewHeight[0] - Utils.dip2px(4);
                    broadcastParam.bottomMargin = 0;
                } else {
                    broadcastParam.gravity = Gravity.TOP;
                    broadcastParam.topMargin = videoTopHeight;
                    broadcastParam.bottomMargin = 0;
                }
                broadcastParam.leftMargin = 0;
            }
        } else {
            broadcastParam.gravity = Gravity.BOTTOM;
            broadcastParam.topMargin = 0;
            // In landscape the left margin clears the notch plus 2dp.
            broadcastParam.leftMargin = notchHeight + Utils.dip2px(2);
            if (isCloseComment()) {
                broadcastParam.bottomMargin = Utils.dip2px(20);
            } else {
                broadcastParam.bottomMargin = Utils.dip2px(86);
            }
        }
        mBroadcastLayout.setLayoutParams(broadcastParam);
    }

    /**
     * A plain removal clears the stored content, so the same broadcast sent again is treated as
     * new.
     */
    private void removeBroadcast(boolean isUpdate) {
        mIsUpdate = isUpdate;
        if (!isUpdate) {
            clearData();
        }
        removeBroadcastAnim();
    }

    private void clearData() {
        mIsUpdate = false;
        mLiveMaterialContent = "";
    }

    /**
     * Slides the banner out to the left over 300ms; nothing happens when no banner exists.
     */
    private void removeBroadcastAnim() {
        if (null == mActivity) {
            return;
        }
        if (null == mBroadcastView) {
            return;
        }
        ObjectAnimator broadcastAnim = ObjectAnimator.ofFloat(mBroadcastView, "translationX", 0,
                -ScreenUtils.getScreenWidth());
        broadcastAnim.setDuration(300);
        broadcastAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        broadcastAnim.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // During an update the page keeps its offset, so the re-added banner's shift
                // starts from where it is.
                if (mIsUpdate) {
                    return;
                }
                if (null == mLivePageLayout) {
                    return;
                }
                // Moves the page back to 0 over 300ms alongside the slide out, with the bottom
                // margin reset to 0 as the move starts.
                ObjectAnimator animY = ObjectAnimator.ofFloat(mLivePageLayout, "translationY", mLivePageLayout.getTranslationY(), 0);
                animY.setDuration(300);
                animY.setInterpolator(new LinearInterpolator());
                animY.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        if (null != mLivePageLayout) {
                            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mLivePageLayout.getLayoutParams();
                            linearLayoutParams.bottomMargin = 0;
                            mLivePageLayout.setLayoutParams(linearLayoutParams);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
                animY.start();

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mBroadcastLayout != null && mBroadcastView != null) {
                    mBroadcastLayout.removeView(mBroadcastView);
                    // Clearing the field lets setData and addBroadcastView see that no banner
                    // exists.
                    mBroadcastView = null;
                }
                if (mIsUpdate) {
                    // Rebuilds the banner from mBroadcast, which setData has already replaced with
                    // the new content.
                    addBroadcastView();
                }
            }
        });
        broadcastAnim.start();
    }

    /**
     * Only the container's visibility changes; the banner and the page offset stay as they are.
     */
    public void setBroadcastViewVisible() {
        if (null != mBroadcastLayout) {
            mBroadcastLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setBroadcastViewGone() {
        if (null != mBroadcastLayout) {
            mBroadcastLayout.setVisibility(View.GONE);
        }
    }

}
