/*
 * Bottom-sheet dialog that offers share targets and a set of content actions, then reports the
 * user's choice to listeners supplied by the caller. Callers chain the setters before showing it.
 * The visibility flags and id lists are read only in onViewCreated, so they must be set before the
 * view is created, while listeners are read at click time. Share icons call
 * IOnClickSharePlatformListener with a SHARE_MEDIA value and then dismiss. Function items call
 * OnShareCustomViewClickListener with the clicked view, and only some of them dismiss. The
 * dark-mode item cycles the theme through DarkModeManager and repaints the open dialog in place.
 */
package com.galnera.widget.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.common.iface.IOnClickSharePlatformListener;
import com.galnera.common.iface.IShareDialogInitViewCallBack;
import com.galnera.common.iface.OnShareCustomViewClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.dialog.BaseDialog;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.bottomsheet.readextensions.DismissCallback;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import com.galnera.component.rxextension.SubscriberExtension;

public class ShareCustomDialog extends BaseDialog {

    @Bind(R.id.root_layout)
    FrameLayout mRootView;
    @Bind(R.id.iv_wechat_friend)
    ImageView mWechatFriendIv;
    @Bind(R.id.iv_wechat_cycle)
    ImageView mWechatCycleIv;
    @Bind(R.id.iv_qq)
    ImageView mQQIv;
    @Bind(R.id.iv_weibo)
    ImageView mWeiboIv;
    @Bind(R.id.iv_more)
    ImageView mSystemIv;
    @Bind(R.id.fl_close)
    FrameLayout mCloseLayout;
    @Bind(R.id.iv_share_close)
    ImageView mCloseIv;
    @Bind(R.id.tv_all_topic)
    TextView mAllTopicTv;
    @Bind(R.id.tv_cancel_subscribe)
    TextView mCancelSubscribeTv;
    @Bind(R.id.tv_no_like)
    TextView mDisLikeTv;
    @Bind(R.id.tv_report)
    TextView mReportTv;
    @Bind(R.id.share_make_picture)
    LinearLayout mShareMakePictureLayout;
    @Bind(R.id.iv_left)
    ImageView mIvLeft;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.iv_middle)
    ImageView mIvMiddle;
    @Bind(R.id.tv_url_copy)
    TextView mCopyUrlTv;
    @Bind(R.id.ll_copy_url)
    LinearLayout mCopyUrlLl;
    @Bind(R.id.share_root_layout)
    HorizontalScrollView mShareRootLayout;
    @Bind(R.id.share_line_view)
    View mShareLineView;
    @Bind(R.id.fun_root_layout)
    HorizontalScrollView mFunRootLayout;
    @Bind(R.id.fun_line_view)
    View mFunLineView;
    @Bind(R.id.tv_comment_switch)
    TextView mCommentSwitchTv;
    @Bind(R.id.tv_largess_switch)
    TextView mLargessSwitchTv;
    @Bind(R.id.tv_largess)
    TextView mLargessTv;
    @Bind(R.id.tv_all_collect)
    TextView mCollectTv;
    @Bind(R.id.tv_dark_mode)
    TextView mDarkModeTv;
    @Bind(R.id.ll_wx_work)
    LinearLayout mWXWorkAllLl;
    @Bind(R.id.ll_share_friend)
    LinearLayout mShareFriendAllLl;
    @Bind(R.id.ll_share_circle)
    LinearLayout mShareCircleAllLl;
    @Bind(R.id.ll_share_qq)
    LinearLayout mShareQQAllLl;
    @Bind(R.id.ll_share_sina)
    LinearLayout mShareSinaAllLl;
    @Bind(R.id.ll_dd)
    LinearLayout mDDAllLl;

    /**
     * Called with the root view after all visibility rules are applied and before clicks are
     * bound. Any visibility it changes on mDarkModeTv or mShareMakePictureLayout decides whether
     * the icon update and the icon animation run at all.
     */
    private IShareDialogInitViewCallBack viewCreatedListener;

    private OnShareCustomViewClickListener clickListener;
    private IOnClickSharePlatformListener shareListener;
    private DismissCallback dismissCallback;
    /**
     * Captured in onViewCreated. It stays null if there was no context then, and
     * updateDarkModeIcon returns early in that case.
     */
    private Context context;
    // 是否显示制作图片
    private boolean showSharePicture = false; // 默认不显示
    /**
     * showCopyUrl and showCopyUrlTv are only set together, through setShowFlags.
     */
    private boolean showCopyUrl = false; // 默认不显示
    private boolean showCopyUrlTv = true; // 默认显示
    private boolean showShareRoot = true; // 默认显示
    private boolean showFunRoot = true; // 默认显示

    /**
     * The list and the array are two independent sources of ids. applyHiddenViews applies both,
     * the array first.
     */
    private List<Integer> hiddenViewIdList;
    private int[] hiddenViewIds;

    /**
     * Attaches an empty Bundle as arguments; all configuration comes from the chained setters
     * instead.
     */
    public static ShareCustomDialog newInstance() {
        Bundle args = new Bundle();
        ShareCustomDialog fragment = new ShareCustomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_custom_layout;
    }

    @Override
    protected boolean isFullWidth() {
        return true;
    }

    /**
     * Uses dismissAllowingStateLoss so a dismiss after the host has saved its state does not
     * throw. Any other exception is printed and ignored. Every dismissing click path ends here.
     */
    @Override
    public void dismiss() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each setter stores its listener and returns this, so calls can be chained after newInstance.
     */
    public ShareCustomDialog setShareListener(@NonNull IOnClickSharePlatformListener listener) {
        this.shareListener = listener;
        return this;
    }

    public ShareCustomDialog setDismissCallback(@NonNull DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
        return this;
    }

    public ShareCustomDialog setViewCreatedListener(IShareDialogInitViewCallBack listener) {
        this.viewCreatedListener = listener;
        return this;
    }

    public ShareCustomDialog setClickListener(@NonNull OnShareCustomViewClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Does nothing when the activity is not alive or is not a FragmentActivity. It adds the dialog
     * passed in, not necessarily this one, tagged with the simple class name.
     * commitAllowingStateLoss lets the show go through even after state saving.
     */
    public void show(Activity activity, ShareCustomDialog dialog) {
        if (!ActivityUtils.isActivityAlive(activity)) return;
        if (activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .add(dialog, getClass().getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onViewCreated(View v) {
        // Returning here skips binding, so every @Bind field stays null and no clicks are wired.
        if (getContext() == null) return;
        context = getContext();
        ButterKnife.bind(this, v);
        // Order matters, because later steps override earlier ones on the same view. For example,
        // if mCopyUrlLl's id is passed to setHiddenViewIds while showCopyUrl is false, the id pass
        // first makes it VISIBLE and the line below then sets it GONE.
        applyHiddenViews();
        updateShareVisibility();
        ViewUtils.setVisibility(showSharePicture ? View.VISIBLE : View.GONE, mShareMakePictureLayout);
        ViewUtils.setVisibility(showCopyUrl ? View.VISIBLE : View.GONE, mCopyUrlLl);
        ViewUtils.setVisibility(showCopyUrlTv ? View.VISIBLE : View.GONE, mCopyUrlTv);
        ViewUtils.setVisibility(showShareRoot ? View.VISIBLE : View.GONE, mShareRootLayout, mShareLineView);
        ViewUtils.setVisibility(showFunRoot ? View.VISIBLE : View.GONE, mFunRootLayout, mFunLineView);
        if (viewCreatedListener != null) {
            viewCreatedListener.call(v);
        }
        bindClicks();
        bindShareItems();
        updateDarkModeIcon(mDarkModeTv);
        setupIconAnimation();
    }

    /**
     * Acts only when the context is a BaseActivity; otherwise the platform rows keep their layout
     * visibility. Both WEIXIN rows use the same check. Any exception is swallowed, so a failure
     * part-way leaves the earlier rows updated and the later ones unchanged.
     */
    private void updateShareVisibility() {
        try {
            if (!(context instanceof BaseActivity)) {
                return;
            }
            BaseActivity activity = (BaseActivity) context;
            UMShareAPI umShareAPI = UMShareAPI.get(context);
            mShareFriendAllLl.setVisibility(umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN) ? View.VISIBLE : View.GONE);
            mShareCircleAllLl.setVisibility(umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN) ? View.VISIBLE : View.GONE);
            mShareQQAllLl.setVisibility(umShareAPI.isInstall(activity, SHARE_MEDIA.QQ) ? View.VISIBLE : View.GONE);
            mShareSinaAllLl.setVisibility(umShareAPI.isInstall(activity, SHARE_MEDIA.SINA) ? View.VISIBLE : View.GONE);
            mWXWorkAllLl.setVisibility(umShareAPI.isInstall(activity, SHARE_MEDIA.WXWORK) ? View.VISIBLE : View.GONE);
            mDDAllLl.setVisibility(umShareAPI.isInstall(activity, SHARE_MEDIA.DINGTALK) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {

        }
    }

    /**
     * The first eight items pass 1000 to ViewClick.clicks. The last five use the single-argument
     * overload.
     */
    private void bindClicks() {
        ViewClick.clicks(mCloseLayout, 1000).subscribe(this::onCloseClick);
        ViewClick.clicks(mCopyUrlTv, 1000).subscribe(this::onCopyUrlTvClick);
        ViewClick.clicks(mCopyUrlLl, 1000).subscribe(this::onCopyUrlLayoutClick);
        ViewClick.clicks(mAllTopicTv, 1000).subscribe(this::onAllTopicClick);
        ViewClick.clicks(mCancelSubscribeTv, 1000).subscribe(this::onCancelSubscribeClick);
        ViewClick.clicks(mDisLikeTv, 1000).subscribe(this::onDislikeClick);
        ViewClick.clicks(mReportTv, 1000).subscribe(this::onReportClick);
        ViewClick.clicks(mCommentSwitchTv, 1000).subscribe(this::onCommentSwitchClick);
        ViewClick.clicks(mLargessSwitchTv).subscribe(this::onLargessSwitchClick);
        ViewClick.clicks(mLargessTv).subscribe(this::onLargessClick);
        ViewClick.clicks(mCollectTv).subscribe(this::onCollectClick);
        ViewClick.clicks(mDarkModeTv).subscribe(this::onDarkModeClick);
        ViewClick.clicks(mShareMakePictureLayout).subscribe(this::onSharePictureClick);
    }

    /**
     * 设置图标动画
     */
    private void setupIconAnimation() {
        // Runs only if the make-picture row is still visible after the flags and
        // viewCreatedListener have been applied.
        if (mShareMakePictureLayout.getVisibility() != View.VISIBLE) {
            return;
        }

        // Waits until mIvMiddle has a measured height, then removes itself so the margins shift
        // only once.
        mIvMiddle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mIvMiddle.getHeight() > 0) {
                    mIvMiddle.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    FrameLayout.LayoutParams leftParams = (FrameLayout.LayoutParams) mIvLeft.getLayoutParams();
                    // Centres each side icon vertically against the middle one, minus 2 px, with
                    // integer division. For example, middle 61 px and left 40 px gives 21 / 2 =
                    // 10, minus 2, so 8 px is added to topMargin.
                    leftParams.topMargin += (mIvMiddle.getHeight() - mIvLeft.getHeight()) / 2 - 2;
                    mIvLeft.requestLayout();

                    FrameLayout.LayoutParams rightParams = (FrameLayout.LayoutParams) mIvRight.getLayoutParams();
                    rightParams.topMargin += (mIvMiddle.getHeight() - mIvRight.getHeight()) / 2 - 2;
                    mIvRight.requestLayout();
                }
            }
        });

        // Posted separately from the layout listener, so the animation is queued whether or not
        // the margin shift has happened yet.
        mIvMiddle.post(this::playIconAnimation);
    }

    /**
     * The WXWORK and DINGTALK targets are bound as whole rows, while the other platforms are bound
     * on their icons.
     */
    private void bindShareItems() {
        bindShareClick(mQQIv, SHARE_MEDIA.QQ);
        bindShareClick(mWechatFriendIv, SHARE_MEDIA.WEIXIN);
        bindShareClick(mWechatCycleIv, SHARE_MEDIA.WEIXIN_CIRCLE);
        bindShareClick(mWeiboIv, SHARE_MEDIA.SINA);
        bindShareClick(mSystemIv, SHARE_MEDIA.MORE);
        bindShareClick(mWXWorkAllLl, SHARE_MEDIA.WXWORK);
        bindShareClick(mDDAllLl, SHARE_MEDIA.DINGTALK);
    }

    /**
     * throttleFirst keeps the first tap and drops further taps within one second. The listener
     * runs before dismiss, so it receives the dialog while it is still showing.
     */
    private void bindShareClick(@NonNull View view, @NonNull final SHARE_MEDIA media) {
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (shareListener != null) {
                            shareListener.onPlatformShare(ShareCustomDialog.this, media);
                        }
                        dismiss();
                    }
                });
    }

    private void onCloseClick(Void v) {
        dismiss();
    }

    /**
     * The two copy-URL handlers are the only paths that call dismissCallback; close and share
     * dismiss without calling it.
     */
    private void onCopyUrlTvClick(Void v) {
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
        dismiss();
    }

    private void onCopyUrlLayoutClick(Void v) {
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
        dismiss();
    }

    /**
     * Topic, cancel-subscribe, dislike and report hand the clicked view to clickListener and then
     * dismiss. The null check on the view covers clicks that arrive after unbind.
     */
    private void onAllTopicClick(Void v) {
        if (clickListener != null && mAllTopicTv != null) {
            clickListener.onClick(mAllTopicTv);
        }
        dismiss();
    }

    private void onCancelSubscribeClick(Void v) {
        if (clickListener != null && mCancelSubscribeTv != null) {
            clickListener.onClick(mCancelSubscribeTv);
        }
        dismiss();
    }

    private void onDislikeClick(Void v) {
        if (clickListener != null && mDisLikeTv != null) {
            clickListener.onClick(mDisLikeTv);
        }
        dismiss();
    }

    private void onReportClick(Void v) {
        if (clickListener != null && mReportTv != null) {
            clickListener.onClick(mReportTv);
        }
        dismiss();
    }

    /**
     * The comment switch, largess, collect and make-picture items notify the listener but leave
     * the dialog open.
     */
    private void onCommentSwitchClick(Void v) {
        if (clickListener != null && mCommentSwitchTv != null) {
            clickListener.onClick(mCommentSwitchTv);
        }
    }

    private void onLargessSwitchClick(Void v) {
        if (clickListener != null && mLargessSwitchTv != null) {
            clickListener.onClick(mLargessSwitchTv);
        }
    }

    private void onLargessClick(Void v) {
        if (clickListener != null && mLargessTv != null) {
            clickListener.onClick(mLargessTv);
        }
    }

    private void onCollectClick(Void v) {
        if (clickListener != null && mCollectTv != null) {
            clickListener.onClick(mCollectTv);
        }
    }

    /**
     * The toggle runs first so that the view traversal and the icon update both see the new mode.
     * The listener is told last.
     */
    private void onDarkModeClick(Void v) {
        toggleDarkMode();
        DarkModeManager.getInstance().traversingAllViews(mRootView);
        updateDarkModeIcon(mDarkModeTv);
        if (this.clickListener != null && mDarkModeTv != null) {
            this.clickListener.onClick(mDarkModeTv);
        }
    }

    private void onSharePictureClick(Void v) {
        if (clickListener != null && mShareMakePictureLayout != null) {
            clickListener.onClick(mShareMakePictureLayout);
        }
    }

    /**
     * 更改深色模式（1001 日间，1002 夜间，1003 跟随系统）
     */
    private void toggleDarkMode() {
        // On API levels above P the mode cycles through three states: day goes to 1002, night to
        // 1003, system to 1001. If none of the three checks matches, nothing changes and no toast
        // is shown.
        DarkModeManager themeManager = DarkModeManager.getInstance();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            if (themeManager.isDayMode()) {
                themeManager.setDarkMode(1002);
                Toasts.showShort(R.string.dark_mode_change_night);
            } else if (themeManager.isNightMode()) {
                themeManager.setDarkMode(1003);
                Toasts.showShort(R.string.dark_mode_change_sys);
            } else if (themeManager.isSystemMode()) {
                themeManager.setDarkMode(1001);
                Toasts.showShort(R.string.dark_mode_change_day);
            }
        } else {
            // At P and below there are only two states: day goes to 1002, and any other mode goes
            // to 1001.
            if (themeManager.isDayMode()) {
                themeManager.setDarkMode(1002);
                Toasts.showShort(R.string.dark_mode_change_night);
            } else {
                themeManager.setDarkMode(1001);
                Toasts.showShort(R.string.dark_mode_change_day);
            }
        }
    }

    // 按钮显示点击后将切换到的模式
    private void updateDarkModeIcon(TextView mDarkModeTv) {
        // Skipped when there is no context, when the view is unbound, or when mDarkModeTv is
        // hidden. For example, on API 29 in day mode the button gets the night drawable and the
        // dark_mode_night text.
        if (context == null || mDarkModeTv == null) {
            return;
        }
        if (mDarkModeTv.getVisibility() != View.VISIBLE) {
            return;
        }
        DarkModeManager themeManager = DarkModeManager.getInstance();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            if (themeManager.isDayMode()) {
                // On the newer path the drawable is resolved through ThemeUtils.getResId and the
                // view is marked selected. At P and below the icon_dm drawables are used directly
                // and the selected state is not touched.
                mDarkModeTv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, ThemeUtils.getResId(context, R.drawable.selector_set_dark_mode_night)), null, null);
                mDarkModeTv.setCompoundDrawablePadding(Utils.dip2px(10f));
                mDarkModeTv.setText(context.getString(R.string.dark_mode_night));
                mDarkModeTv.setSelected(true);
            } else if (themeManager.isNightMode()) {
                mDarkModeTv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, ThemeUtils.getResId(context, R.drawable.selector_set_dark_mode_sys)), null, null);
                mDarkModeTv.setCompoundDrawablePadding(Utils.dip2px(10f));
                mDarkModeTv.setText(context.getString(R.string.dark_mode_sys));
                mDarkModeTv.setSelected(true);
            } else if (themeManager.isSystemMode()) {
                mDarkModeTv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, ThemeUtils.getResId(context, R.drawable.selector_set_dark_mode_day)), null, null);
                mDarkModeTv.setCompoundDrawablePadding(Utils.dip2px(10f));
                mDarkModeTv.setText(context.getString(R.string.dark_mode_day));
                mDarkModeTv.setSelected(true);
            }
        } else {
            if (themeManager.isNightMode()) {
                mDarkModeTv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.icon_dm_day), null, null);
                mDarkModeTv.setCompoundDrawablePadding(Utils.dip2px(10f));
                mDarkModeTv.setText(context.getString(R.string.dark_mode_day));
            } else {
                mDarkModeTv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.icon_dm_night), null, null);
                mDarkModeTv.setCompoundDrawablePadding(Utils.dip2px(10f));
                mDarkModeTv.setText(context.getString(R.string.dark_mode_night));
            }
        }
    }

    /**
     * 将给定 id 的布局设为可见（支持多个，-1 忽略）
     * usage：View ids的定义参考 {@link R.id}
     */
    public ShareCustomDialog setHiddenViewIds(int ... viewId) {
        // Stores the array itself. It is applied only once, inside onViewCreated.
        this.hiddenViewIds = viewId;
        return this;
    }

    /**
     * 将给定 id 的布局设为可见（支持多个，-1 忽略）
     * usage：View ids的定义参考 {@link R.id}
     */
    public ShareCustomDialog setHiddenViewList(List<Integer> viewIds) {
        // Stores the list reference. As with the array, it takes effect only if set before
        // onViewCreated.
        this.hiddenViewIdList = viewIds;
        return this;
    }

    /**
     * For each id other than -1, looks up the view under the root and makes it VISIBLE. Returns at
     * once if there is no root view.
     */
    private void applyHiddenViews() {
        View view = getRootView();
        if (view == null) {
            return;
        }
        if (ObjectUtils.isNotEmpty(hiddenViewIds)) {
            for (int anInt : hiddenViewIds) {
                if (anInt == -1) {
                    continue;
                }
                ViewUtils.setVisibility(View.VISIBLE, view.findViewById(anInt));
            }
        }
        if (ObjectUtils.isNotEmpty(hiddenViewIdList)) {
            for (int anInt : hiddenViewIdList) {
                if (anInt == -1) {
                    continue;
                }
                ViewUtils.setVisibility(View.VISIBLE, view.findViewById(anInt));
            }
        }
    }

    /**
     * Read in onViewCreated, where false hides the function row and its divider line together.
     */
    public ShareCustomDialog setFunRootVisible(boolean showFunRoot) {
        this.showFunRoot = showFunRoot;
        return this;
    }

    public ShareCustomDialog setShareRootVisible(boolean showShareRoot) {
        this.showShareRoot = showShareRoot;
        return this;
    }

    /**
     * Reads only index 0 (copy-URL row) and index 1 (copy-URL text). A null array or one with
     * fewer than two elements throws here.
     */
    public ShareCustomDialog setShowFlags(boolean[] flags) {
        this.showCopyUrl = flags[0];
        this.showCopyUrlTv = flags[1];
        return this;
    }

    public ShareCustomDialog setSharePictureVisible(boolean showSharePicture) {
        this.showSharePicture = showSharePicture;
        return this;
    }

    /**
     * 播放图标动画
     */
    private void playIconAnimation() {
        // Returns if the views are unbound. Otherwise each side icon slides 5 dp outward over 500
        // ms after a 270 ms delay. Translation moves the drawing only, not the layout.
        if (mIvLeft == null || mIvRight == null) {
            return;
        }
        final float leftDistance = (float) ConvertUtils.dp2px(5);
        final float rightDistance = (float) ConvertUtils.dp2px(5);

        mIvLeft.animate()
                .translationX(-leftDistance)
                .setStartDelay(270)
                .setDuration(500)
                .start();

        mIvRight.animate()
                .translationX(rightDistance)
                .setStartDelay(270)
                .setDuration(500)
                .start();
    }

    /**
     * Returns null when there is no root view yet; otherwise it searches under that root.
     */
    @Nullable
    public View findDialogViewById(@IdRes int id) {
        View view = getRootView();
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    /**
     * Unlike the flags, this can be called after the dialog is shown. It acts only once the views
     * are bound.
     */
    public void hideCopyUrl() {
        if (mCopyUrlTv != null) {
            mCopyUrlTv.setVisibility(View.GONE);
        }
    }
}
