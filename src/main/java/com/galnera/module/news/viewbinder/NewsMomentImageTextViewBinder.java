/*
 * Binds a live moment card: a title, a rolling text line, an optional ad tag, and a content line
 * that cycles through the entries of the moment's moment_list with fades. onDataBinding fills the
 * views only when the incoming item differs from the bound one (per equalNewsLiveType). It then
 * resets count to 0, shows the first entry, fades the content in and posts a CycleRunnable 5600 ms
 * ahead. Each call to task advances count and starts a 300 ms fade-out; setDataUI then swaps the
 * text and a 300 ms fade-in posts the next runnable. Taps on the live block or on the content
 * spans send a click log and open the live screen, and every binding sends an exposure log.
 */
package com.galnera.module.news.viewbinder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.live.MomentLiveActivity;
import com.galnera.module.news.widget.EllipsizeTextView;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.helper.LivePointHelper;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.MarqueeTextView;
import com.galnera.widget.MarqueeTextViewCustom;
import com.galnera.widget.SignalAnimationView;
import com.qmuiteam.qmui.span.QMUITouchableSpan;

import java.util.List;

public class NewsMomentImageTextViewBinder extends BaseNewsMomentViewBinder<Moment> {
    public static final int RES_ID = R.layout.news_moment_v2_layout;

    /**
     * Pause between carousel entries. Every post adds DURATION_CHANGE to it, so each wait is 5000
     * + 600 = 5600 ms.
     */
    private final static int DURATION_CAROUSEL = 5000;
    /**
     * Length of the fade-in after new data. Each swap uses half of it: 300 ms out and 300 ms in.
     */
    private final static int DURATION_CHANGE = 600;

    TextView mTitleTv;
    MarqueeTextView mRollTv;
    MarqueeTextViewCustom mRollTv2;
    EllipsizeTextView mContent;
    SignalAnimationView mLiveLoadingView;
    LinearLayout mLiveAllLl;
    LinearLayout mLiveContentAllLl;
    TextView mAdTv;

    /**
     * Position in moment_list, always read modulo the list size. It is set to 0 on new data and
     * incremented by task.
     */
    private int count;
    private Context mContext;
    private Moment mMoment;
    /**
     * The item last bound as new data. The carousel reads its moment_list, both logs use its
     * moment_live_id, and executeHideAnimate compares it by reference to drop swaps that have gone
     * stale.
     */
    private Moment mLiveInfo;
    private List<Moment> mNewsMomentLiveInfos;
    /**
     * Created lazily on the first new binding and reused after that; it fades mContent from 0 to
     * 1.
     */
    private ObjectAnimator mAlphaAnimator;
    private LivePointHelper mLivePointHelper;

    @Override
    protected void onViewCreated(View view) {
        // Must run first, because every view field below is null until it is bound.
        ButterKnife.bind(this, view);
        try {
            // Prefers the Activity behind the view's context and falls back to the raw context if
            // that lookup throws. mContext is later used for colours, the roll text and starting
            // the live screen.
            mContext = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            mContext = view.getContext();
        }
        mLiveAllLl.setVisibility(View.VISIBLE);
        // A tap anywhere on the live block opens the live detail screen.
        ViewClick.clicks(mLiveAllLl).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                toLiveDetail();
            }
        });
    }

    /**
     * Cancels any existing point helper, then colours the signal view red and starts it. This
     * happens before the null check on the moment, so the animation starts even when the moment is
     * null.
     */
    private void loadLivePointRes(Moment momentLiveInfo) {
        if (mLivePointHelper != null) {
            mLivePointHelper.cancel();
        }
        // 正在直播属性动画
        if (mLiveLoadingView != null && mContent != null) {
            mLiveLoadingView.setColor(ContextCompat.getColor(mContext, R.color.color_ffee2020));
            mLiveLoadingView.start();
        }
        if (momentLiveInfo == null) {
            return;
        }
        if (momentLiveInfo.type == 2) {
        }

    }

    /**
     * Logs the click, then opens MomentLiveActivity for mLiveInfo's live id. This relies on
     * onDataBinding having already set mLiveInfo.
     */
    private void toLiveDetail() {
        trackOnClickItem();
        MomentLiveActivity.start(mContext, mLiveInfo.moment_live_id);
    }

    /**
     * 点击事件
     */
    private void trackOnClickItem() {
        if (mLiveInfo == null) {
            return;
        }
        try {
            // The click log carries "3" and the live id, object type 24 and refer 1. Exceptions
            // are printed and swallowed, so the navigation that follows still runs.
            HaLog log = HaLogFactory.createClickLog(HaUtils.getEventNameByContext(getContext()),
                    HaUtils.getPreviousPageByContext(getContext()),
                    Param.createClickParams("3", String.valueOf(mLiveInfo.moment_live_id)));
            log.objectType = 24;
            log.objectId = mLiveInfo.moment_live_id;//直播id
            log.refer = 1;
            HaAgent.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void task() {
        // The carousel advances only when there are at least two entries. For example, with 3
        // entries, count moving from 0 to 1, 2, 3 shows indexes 1, 2 and then 0.
        List<Moment> momentLiveInfoList = mLiveInfo.moment_list;
        if (momentLiveInfoList == null || momentLiveInfoList.size() <= 1) {
            return;
        }
        count++;
        // 执行动画
        executeHideAnimate(momentLiveInfoList.get(count % momentLiveInfoList.size()));
    }

    @Override
    public void onDarkModeChange(boolean isDarkMode) {
        if (mLiveInfo == null || ObjectUtils.isEmpty(mLiveInfo.moment_list)) {
        } else {
            // Replays the swap to the entry already on screen so that setDataUI reads the new
            // theme colours. The fade-in that follows also posts a new runnable. While count is 0,
            // nothing is redrawn here.
            if (count > 0) {
                List<Moment> liveInfos = mLiveInfo.moment_list;
                executeHideAnimate(liveInfos.get(count % liveInfos.size()));
            }
        }
    }

    @Override
    protected void onDataBinding(View view, Moment data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        this.mMoment = data;
        mRollTv.setSelected(true);
        boolean isEqualData = false;
        // Rebinding the same live item leaves the running carousel and its position untouched;
        // only the exposure log is sent again.
        if (mLiveInfo != null && mLiveInfo.equalNewsLiveType(data)) {
            isEqualData = true;
        }
        if (!isEqualData) {
            loadLivePointRes(data);
            mTitleTv.setText(data.title);
            String rollText = data.getRollText(mContext);
            // On Samsung devices the custom scroller replaces the marquee view, and it scrolls
            // only when the text is longer than 3 characters.
            if (Utils.isSamsungOs()) {
                // 三星手机做一些适配
                mRollTv.setVisibility(View.GONE);
                mRollTv2.setVisibility(View.VISIBLE);
                mRollTv2.setText(rollText);
                mRollTv2.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_small_pic_title_1));
                if (rollText.length() > 3) {
                    mRollTv2.startScroll();
                }
            } else {
                mRollTv.setVisibility(View.VISIBLE);
                mRollTv2.setVisibility(View.GONE);
                mRollTv.setText(rollText);
                mRollTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_small_pic_title_1));
            }
            mContent.setMovementMethodDefault();
            Handler handler = mContent.getHandler();
            if (handler != null) {
                handler.removeCallbacksAndMessages(mAnimRunnable);
            }
            // Starts the carousel at the first entry, so data.moment_list must be non-null and
            // non-empty at this point.
            count = 0;
            setDataUI(data.moment_list.get(count));
            // The ad tag is shown, with live_type_name as its text, only when that name is
            // non-empty. The same test in setDataUI picks the line count.
            mAdTv.setVisibility(ObjectUtils.isNotEmpty(mMoment) && ObjectUtils.isNotEmpty(mMoment.live_type_name) ? View.VISIBLE : View.GONE);
            mAdTv.setText(ObjectUtils.isNotEmpty(mMoment) && ObjectUtils.isNotEmpty(mMoment.live_type_name) ? mMoment.live_type_name : null);

            // 动画初始化
            if (mAlphaAnimator == null) {
                mAlphaAnimator = ObjectAnimator.ofFloat(mContent, "alpha", 0F, 1F);
                mAlphaAnimator.setInterpolator(new DecelerateInterpolator());
                mAlphaAnimator.setDuration(DURATION_CHANGE);
            } else {
                // Cancelling a running fade makes start replay it from alpha 0 for the new item.
                if (mAlphaAnimator.isRunning()) {
                    mAlphaAnimator.cancel();
                }
            }
            mAlphaAnimator.start();
            mContent.clearAnimation();
            // 移除所有请求
            Handler handler1 = mContent.getHandler();
            if (handler1 != null) {
                handler1.removeCallbacksAndMessages(mAnimRunnable);
            }
            if (mContent != null) {
                mContent.removeCallbacks(mAnimRunnable);
            }
            mAnimRunnable = null;
            // A fresh runnable is posted 5600 ms ahead and its hash code is stored in
            // mRunnableHashCode.
            mAnimRunnable = new CycleRunnable();
            mRunnableHashCode = mAnimRunnable.hashCode();
            mContent.postDelayed(mAnimRunnable, DURATION_CAROUSEL + DURATION_CHANGE);

            mNewsMomentLiveInfos = data.moment_list;
            // mLiveInfo changes only here. Any hide animation begun for the previous item now sees
            // a different reference when it ends, and skips its swap.
            mLiveInfo = data;
        }
        trackOnExposureItem();
    }

    /**
     * 曝光
     */
    private void trackOnExposureItem() {
        try {
            // Nothing is logged until a live item has been bound. The log uses the same fields as
            // the click log, but is built as an exposure log with pv params.
            if (mLiveInfo == null)
                return;
            HaLog log = HaLogFactory.createExposureLog(HaUtils.getEventNameByContext(getContext()),
                    HaUtils.getPreviousPageByContext(getContext()),
                    Param.createPvParams("3", String.valueOf(mLiveInfo.moment_live_id)));
            log.objectType = 24;
            log.objectId = mLiveInfo.moment_live_id;//直播id
            log.refer = 1;
            HaAgent.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setTextMarquee(TextView recommendTv) {
        if (recommendTv != null) {
            recommendTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            recommendTv.setMarqueeRepeatLimit(-1);
            recommendTv.setSingleLine(true);
            recommendTv.setFocusable(true);
            recommendTv.setFocusableInTouchMode(true);
            recommendTv.setHorizontallyScrolling(true);
            recommendTv.setSelected(true);
        }
    }

    private boolean diff(List<Moment> oldDatas, List<Moment> newDatas) {
        if (ObjectUtils.isEmpty(oldDatas) && ObjectUtils.isEmpty(newDatas)) {
            return false;
        }
        if (!ObjectUtils.isEmpty(oldDatas) && ObjectUtils.isEmpty(newDatas)) {
            return true;
        }
        if (ObjectUtils.isEmpty(oldDatas) && !ObjectUtils.isEmpty(newDatas)) {
            return true;
        }
        for (int i = 0; i < oldDatas.size(); i++) {
            Moment oldData = oldDatas.get(i);
            Moment momentLiveInfo = newDatas.get(i);
            if (oldData.moment_live_id != momentLiveInfo.moment_live_id) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置ui
     */
    private void setDataUI(Moment momentLiveInfo) {

        SpannableString str = null;
        // The text reads "username：content". One span covers [0, name length) and the other runs
        // from the colon to the end. For example, "Ann" and "hi" give "Ann：hi" of length 6, with
        // spans [0,3) and [3,6). If the moment is null or either part is empty, str stays null and
        // the content is cleared. user_info must be non-null.
        if (momentLiveInfo != null && !TextUtils.isEmpty(momentLiveInfo.user_info.username) && !TextUtils.isEmpty(momentLiveInfo.content)) {
            String text = momentLiveInfo.user_info.username + "：" + momentLiveInfo.content;
            str = new SpannableString(text);
            Object span = new Object();
            str.setSpan(span, 0, momentLiveInfo.user_info.username.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            QMUITouchableSpan touchableSpan = new QMUITouchableSpan(ThemeUtils.getColor(mContext, R.color.dn_content_1),
                    ThemeUtils.getColor(mContext, R.color.dn_content_1), 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                    toLiveDetail();
                }
            };
            str.setSpan(touchableSpan, 0, momentLiveInfo.user_info.username.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            QMUITouchableSpan touchableSpan2 = new QMUITouchableSpan(ThemeUtils.getColor(mContext, R.color.dn_content_1),
                    ThemeUtils.getColor(mContext, R.color.dn_content_1), 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                    toLiveDetail();
                }
            };
            str.setSpan(touchableSpan2, momentLiveInfo.user_info.username.length(),
                    momentLiveInfo.user_info.username.length() + momentLiveInfo.content.length() + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mContent.setText(str);
        mContent.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_content_1));
        mContent.setEllipsize(TextUtils.TruncateAt.END);
        // With the ad tag shown, the content takes one line with a 22 dp minimum height; otherwise
        // it takes two lines with 44 dp.
        if (ObjectUtils.isNotEmpty(mMoment) && ObjectUtils.isNotEmpty(mMoment.live_type_name)) {
            mContent.setMaxLines(1);
            mContent.setMinHeight(ConvertUtils.dp2px(22));
        } else {
            mContent.setMaxLines(2);
            mContent.setMinHeight(ConvertUtils.dp2px(44));
        }
    }

    private void executeHideAnimate(final Moment newsMomentLiveInfo) {
        // Captures the item bound when the fade-out starts. If another item is bound before the
        // 300 ms end, the swap and the fade-in are skipped, so the old entry never overwrites the
        // new card.
        final Moment liveInfo = mLiveInfo;
        ObjectAnimator animator = ObjectAnimator.ofFloat(mContent, "alpha", 1F, 0F);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(DURATION_CHANGE / 2);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (liveInfo != mLiveInfo) {
                    return;
                }
                setDataUI(newsMomentLiveInfo);
                executeShownAnimate();
            }
        });
        animator.start();
    }

    private void executeShownAnimate() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mContent, "alpha", 0F, 1F);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(DURATION_CHANGE / 2);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the fade-in ends, the next carousel step is scheduled: a new runnable
                // replaces mAnimRunnable and is posted 5600 ms ahead, and its hash code is stored.
                mAnimRunnable = null;
                mAnimRunnable = new CycleRunnable();
                mRunnableHashCode = mAnimRunnable.hashCode();
                mContent.postDelayed(mAnimRunnable, DURATION_CAROUSEL + DURATION_CHANGE);
            }
        });
        animator.start();
    }
}
