/*
 * Fills a news-feed card with a live broadcast described by a Moment, and opens that broadcast's
 * live room on tap. onViewCreated fixes layout sizes, visibilities and text sizes once, and routes
 * taps on the button and on the whole card to toDetail. onDataBinding resets exposure state,
 * stores the Moment in mLiveInfo, fills the texts through setDataUi, loads the background image
 * and reports an exposure. toDetail and both tracking methods read mLiveInfo, so a non-null Moment
 * must be bound before a tap. mContext is the view's activity and is resolved again on every bind.
 */
package com.galnera.module.news.viewbinder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.live.liveroom.LiveRoomActivity;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.newsv2.exposure.RegularOnceOnExposureListener;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.SignalAnimationView;

public class NewsVideoLiveViewBinder extends BaseNewsMomentViewBinder<Moment> {

    private static final int DURATION_CHANGE = 600;                             //动画持续时间
    private static final int DURATION_CAROUSEL = 5000;                          //轮播间隔时间

    public static final int RES_ID = R.layout.layout_news_live_view_binder;

    SignalAnimationView mLiveLoadingView;
    TextView mLiveStatus;                   //状态
    TextView mJoinPersonNum;                //参与用户数
    TextView mContent;                      //标题
    TextView mAdLabel;                      //标签
    ImageView mLiveBgIv;                    //背景
    ImageView mCoverView;                   //右侧遮盖
    LinearLayout mLaytoutView;              //视频容器
    FrameLayout mRightFlAll;                //背影图
    ImageView mCornerRightIv;               //直播的圆点中
    LinearLayout mContentAllLl;             //左侧内容
    ConstraintLayout mLiveContentAllCl;     //直播右侧视图容器
    TextView mButtonTv;                     //观看按钮

    /**
     * Holds the last non-null Moment bound. A null bind returns before assigning it, so the
     * previous item stays here.
     */
    private Moment mLiveInfo;
    /**
     * Activity resolved from the item view. onDataBinding casts it to Activity, and toDetail uses
     * it to start the live room.
     */
    private Context mContext;
    //曝光上报工具类
    private RegularOnceOnExposureListener mOnceOnExposureListener;

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mContext = ContextUtils.getActivity(view);
        // Created once per view. onDataBinding clears it at the start of every bind.
        mOnceOnExposureListener = new RegularOnceOnExposureListener();
        mCoverView.setVisibility(View.GONE);
        mCornerRightIv.setVisibility(View.VISIBLE);
        //按钮
        ViewClick.clicks(mButtonTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                toDetail();
            }
        });
        //整个直播条目
        ViewClick.clicks(view).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                toDetail();
            }
        });
        // Each layout tweak is skipped when its view or its params are null. The cast requires the
        // parent to be a LinearLayout, or it throws ClassCastException.
        if (null != mRightFlAll && mRightFlAll.getLayoutParams() != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRightFlAll.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            // Fixed width of 111 dp, converted to pixels for the current screen density.
            layoutParams.width = ConvertUtils.dp2px(111);
            mRightFlAll.requestLayout();
        }
        // Removes the top margin so the left column starts flush with the card.
        if (null != mContentAllLl && mContentAllLl.getLayoutParams() != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mContentAllLl.getLayoutParams();
            layoutParams.topMargin = 0;
            mContentAllLl.setLayoutParams(layoutParams);
        }
        // The right-side container wraps its content instead of keeping the height from the layout
        // file.
        if (null != mLiveContentAllCl && mLiveContentAllCl.getLayoutParams() != null) {
            ViewGroup.LayoutParams layoutParams = mLiveContentAllCl.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mLiveContentAllCl.setLayoutParams(layoutParams);
        }
        // Setting both min and max to one line keeps the title a single line, whatever the length
        // of the text.
        mContent.setMaxLines(1);
        mContent.setMinLines(1);
        // setTextSize(float) is in sp, so these sizes follow the user's font scale.
        mContent.setTextSize(18);
        mLiveStatus.setTextSize(14);
        mJoinPersonNum.setTextSize(12);
    }

    private void toDetail() {
        // mLiveInfo is set only by a non-null bind, so this line requires one to have happened
        // first.
        LiveRoomActivity.start(mContext, mLiveInfo.moment_live_id);
        BaseUMTracker.track("app_index", "从24推荐位进入24小时直播的次数");
        trackOnClickItem();
    }

    @Override
    protected void onDataBinding(View view, Moment liveInfo) {
        // Runs before the null check, so even a null bind clears the listener.
        if (mOnceOnExposureListener != null) {
            mOnceOnExposureListener.clear();
        }
        mContext = ContextUtils.getActivity(view);
        // The transparent background is also set before the null check, so every bind resets it.
        mLaytoutView.setBackgroundColor(ContextCompat.getColor((Activity) mContext, R.color.tranparnt));
        // On a null Moment the texts, image and mLiveInfo keep their earlier values, and no
        // exposure is reported.
        if (liveInfo == null) {
            return;
        }
        mLiveInfo = liveInfo;
        setDataUi(liveInfo);
        // The placeholder and the error image use the same themed resource.
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        if (!TextUtils.isEmpty(liveInfo.img_path)) {
            //直播间有动态图时候换成静态图
            String imgUrl = CDNImageArguments.getJpgFromGif(liveInfo.img_path);
            ImageLoader.displayImage(mContext, mLiveBgIv, imgUrl, options);
        } else {
            // An empty path still goes to the loader with the same options instead of skipping the
            // load.
            ImageLoader.displayImage(mContext, mLiveBgIv, "", options);
        }
        // Reports one exposure on every non-null bind, after the UI has been filled.
        trackOnExposureItem();
    }

    private void setDataUi(Moment liveInfo) {
        if (liveInfo == null) {
            return;
        }
        // Fallback for when no bind has set the context yet. It resolves the context from the
        // binder's own view.
        if (mContext == null) {
            mContext = ContextUtils.getActivity(getView());
        }
        if (mContext != null) {
            // The colour is applied only when a context exists, but the signal animation starts
            // either way.
            mLiveLoadingView.setColor(ContextCompat.getColor(mContext, R.color.color_ee2020));
        }
        mLiveLoadingView.start();
        mAdLabel.setText(liveInfo.live_type_name);
        // An empty or null type name hides the label, so no empty tag is left showing.
        mAdLabel.setVisibility(ObjectUtils.isEmpty(liveInfo.live_type_name) ? View.GONE : View.VISIBLE);
        mLiveStatus.setText(liveInfo.status_label_text);
        // The count shows only when positive. For join_num 0 the view is hidden, but its text is
        // still set on the next line.
        mJoinPersonNum.setVisibility(liveInfo.join_num > 0 ? View.VISIBLE : View.GONE);
        mJoinPersonNum.setText(mContext.getString(R.string.extra_title_join_num, liveInfo.join_num));
        mContent.setText(liveInfo.title);
        // Falls back to the default watch string when the status button text is empty. For
        // example, null or "" gives the string resource moment_live_see.
        mButtonTv.setText(ObjectUtils.isEmpty(liveInfo.status_button_text) ? mContext.getString(R.string.moment_live_see) : liveInfo.status_button_text);
        mButtonTv.setVisibility(View.VISIBLE);
        mButtonTv.setBackground(createButtonDrawable(mButtonTv, R.color.dn_btn_1));
    }

    @Override
    public void onDarkModeChange(boolean darkModeOpened) {
    }

    /**
     * Reuses the button's current GradientDrawable and changes it in place, or creates a new one.
     * It applies 15 dp corners and the themed colour for colorResId.
     */
    private Drawable createButtonDrawable(View button, int colorResId) {
        GradientDrawable gradientDrawable;
        // A null background fails the instanceof test, so it also gets a new drawable.
        if (button != null && button.getBackground() instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) button.getBackground();
        } else {
            gradientDrawable = new GradientDrawable();
        }
        gradientDrawable.setCornerRadius(ConvertUtils.dp2px(15));
        gradientDrawable.setColor(ThemeUtils.getColor(mContext, colorResId));
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return gradientDrawable;
    }

    @Override
    public void task() {
    }

    /**
     * 标题淡入，结束后安排下一次轮播
     */
    private void executeShownAnimate() {
        ObjectAnimator alphaIn = ObjectAnimator.ofFloat(mContent, "alpha", 0.0f, 1.0f);
        alphaIn.setInterpolator(new DecelerateInterpolator());
        alphaIn.setDuration(DURATION_CHANGE >> 1);
        alphaIn.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimRunnable = null;
                mAnimRunnable = new CycleRunnable();
                mRunnableHashCode = mAnimRunnable.hashCode();
                mContent.postDelayed(mAnimRunnable, DURATION_CAROUSEL + DURATION_CHANGE);
            }
        });
        alphaIn.start();
    }

    private void executeHideAnimate(Moment newsMomentLiveInfo) {
        ObjectAnimator alphaOut = ObjectAnimator.ofFloat(mContent, "alpha", 1.0f, 0.0f);
        alphaOut.setInterpolator(new DecelerateInterpolator());
        alphaOut.setDuration(DURATION_CHANGE >> 1);
        alphaOut.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setDataUi(newsMomentLiveInfo);
                executeShownAnimate();
            }
        });
        alphaOut.start();
    }

    /**
     * Sends a click event for the bound live id with object type 24 and refer 1. It returns
     * silently when nothing is bound.
     */
    private void trackOnClickItem() {
        // Any exception is printed and swallowed, so a tracking failure does not stop toDetail
        // once the room has been started.
        try {
            if (mLiveInfo == null) {
                return;
            }
            HaLog log = HaLogFactory.createClickLog(HaUtils.getEventNameByContext(getContext()), HaUtils.getPreviousPageByContext(getContext()), Param.createClickParams("3", String.valueOf(mLiveInfo.moment_live_id)));
            log.objectType = 24;
            log.objectId = mLiveInfo.moment_live_id;
            log.refer = 1;
            HaAgent.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an exposure event for the bound live id. It sets the same object type, id and refer as
     * the click log, but builds its params with createPvParams.
     */
    private void trackOnExposureItem() {
        // Failures are printed and swallowed here too, so tracking cannot break onDataBinding.
        try {
            if (mLiveInfo == null) {
                return;
            }
            HaLog log = HaLogFactory.createExposureLog(HaUtils.getEventNameByContext(getContext()), HaUtils.getPreviousPageByContext(getContext()), Param.createPvParams("3", String.valueOf(mLiveInfo.moment_live_id)));
            log.objectType = 24;
            log.objectId = mLiveInfo.moment_live_id;
            log.refer = 1;
            HaAgent.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
