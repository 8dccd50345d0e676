/*
 * Builds a bottom-sheet share panel over an Activity and reports which platform the user picks.
 * The constructor creates the sheet, inflates and binds the layout, and hides rows whose apps are
 * not installed. It then wires throttled click streams that pass the chosen SHARE_MEDIA to a
 * listener. Fluent setters configure the panel before show(). Several setters register a one-shot
 * layout listener that adds a measured section's height to a 324dp base for the peek and expanded
 * heights. Dismissal goes to registered listeners, and dismissDialog also tears down the
 * ImmersionBar state that show() set up.
 */
package com.galnera.widget.bottomsheet.sharev2;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.FloatRange;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.RoundCornerImageView;
import com.galnera.widget.bottomsheet.ShareBottomSheetDialog;
import com.galnera.widget.bottomsheet.readextensions.DismissCallback;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;

public class ShareBottomDialog {

    /**
     * Used to create the sheet, check liveness, query installed apps and style the navigation bar.
     */
    private final Activity                  activity;
    /**
     * Null only when the constructor received a null activity. setDimAmount, expandSheet and
     * applyContentBackground use it without a check, so they need a non-null activity.
     */
    private       ShareBottomSheetDialog    dialog;
    private       ShareListener             shareListener;
    private       OnImageLoadListener       screenshotCallback;
    private       DismissCallback           copyUrlListener;
    private       ShareSheetCallback        showCallback;
    /**
     * Read only in show(), where true makes the copy-URL row visible. False never hides the row.
     */
    private       boolean                   copyUrlVisible;
    /**
     * Set only together with screenshotCallback in setScreenshotMode, so loadScreenshot can call
     * the callback without a null check.
     */
    private       boolean                   screenshotEnabled;
    /**
     * Created on the first addDismissListener call; null means nobody is notified.
     */
    private       List<DialogInterface.OnDismissListener> dismissListeners;
    private       ImmersionBar              immersionBar;
    /**
     * Defaults to true. It is read only inside show(), so changing it afterwards has no effect
     * until the next show().
     */
    private       boolean                   immersionBarEnabled = true;
    @Bind(R.id.ll_share_app)
    LinearLayout mShareAppLl;
    @Bind(R.id.share_layout)
    LinearLayout mShareLayout;
    @Bind(R.id.iv_share_close)
    ImageView    mShareClose;
    @Bind(R.id.ll_share_show_text)
    LinearLayout mShareShowTextLl;
    @Bind(R.id.tv_once_line)
    TextView     mOnceLineTv;
    @Bind(R.id.ll_content)
    LinearLayout mContentBgLayout;
    @Bind(R.id.iv_qq)
    ImageView    mQQIv;
    @Bind(R.id.iv_wechat_friend)
    ImageView    mWechatFriendIv;
    @Bind(R.id.iv_wechat_cycle)
    ImageView    mWechatCycleIv;
    @Bind(R.id.ll_copy_url)
    LinearLayout mCopyUrlLl;
    @Bind(R.id.iv_weibo)
    ImageView    mWeiboIv;
    @Bind(R.id.iv_more)
    ImageView    mSystemIv;
    @Bind(R.id.iv_screenshot)
    RoundCornerImageView mScreenshotIv;
    @Bind(R.id.ll_screenshot)
    LinearLayout mScreenshotLl;
    @Bind(R.id.ll_wx_work)
    LinearLayout mWXWorkAllLl;
    @Bind(R.id.ll_progress)
    LinearLayout mProgressLayout;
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
     * Order matters here. The sheet must exist before the content view is set on it, and views
     * must be bound before listeners are attached. If the activity is not alive, the views stay
     * null; bindShareButtons then catches the resulting failure and later buttons stay unwired.
     */
    public ShareBottomDialog(Activity activity) {
        this.activity = activity;

        createDialog();
        initContentView();
        initListeners();

    }

    /**
     * Runs once, at construction, so installing an app later is not reflected. Both WeChat rows
     * depend on the WEIXIN check. Any exception leaves the remaining rows as the layout defines
     * them.
     */
    private void updateInstalledShareItems() {
        try {
            final UMShareAPI api = UMShareAPI.get(activity);

            mShareFriendAllLl.setVisibility(api.isInstall(activity, SHARE_MEDIA.WEIXIN) ? View.VISIBLE : View.GONE);
            mShareCircleAllLl.setVisibility(api.isInstall(activity, SHARE_MEDIA.WEIXIN) ? View.VISIBLE : View.GONE);
            mShareQQAllLl.setVisibility(api.isInstall(activity, SHARE_MEDIA.QQ) ? View.VISIBLE : View.GONE);
            mShareSinaAllLl.setVisibility(api.isInstall(activity, SHARE_MEDIA.SINA) ? View.VISIBLE : View.GONE);
            mWXWorkAllLl.setVisibility(api.isInstall(activity, SHARE_MEDIA.WXWORK) ? View.VISIBLE : View.GONE);
            mDDAllLl.setVisibility(api.isInstall(activity, SHARE_MEDIA.DINGTALK) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
        }
    }

    // 1秒内只响应第一次点击
    private void bindShareClick(@NonNull View view, @NonNull final SHARE_MEDIA media) {
        // throttleFirst passes the first click and drops the others for one second. The listener
        // is read at click time, so setShareListener may be called after construction.
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (shareListener != null) {
                            shareListener.onPlatformShare(ShareBottomDialog.this, media);
                        }
                    }
                });
    }

    /**
     * Called on every show(), so the callback can reload the image each time the sheet opens.
     */
    private void loadScreenshot() {
        if (screenshotEnabled) {
            screenshotCallback.onLoad(mScreenshotIv);
        }
    }

    /**
     * 324dp is the base height that the layout listeners and setters later add a section's
     * measured height to.
     */
    private void createDialog() {
        if (activity == null) {
            return;
        }

        dialog = new ShareBottomSheetDialog(activity, R.style.NavigationBarDialog, Utils.dip2px(324), Utils.dip2px(324));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Inflating with a null parent ignores the root's layout params. Closing is wired on fl_close
     * rather than on the bound mShareClose.
     */
    private void initContentView() {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }

        final View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_bottom_share_dialog, null);
        ButterKnife.bind(this, contentView);
        contentView.findViewById(R.id.fl_close).setOnClickListener(this::onCloseClick);
        setDialogContent(contentView);
        updateInstalledShareItems();
    }

    /**
     * On a copy-URL click the sheet is dismissed first, so dismiss listeners run before
     * copyUrlListener is called.
     */
    private void initListeners() {
        if (dialog == null) {
            return;
        }

        dialog.setOnDismissListener(this::notifyDismiss);
        bindShareButtons();

        if (mCopyUrlLl != null) {
            ViewClick.clicks(mCopyUrlLl, 1000).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    dismissDialog();

                    if (copyUrlListener != null) {
                        copyUrlListener.onDismiss();
                    }
                }
            });
        }
    }

    /**
     * The screenshot preview row sends WEIXIN, so tapping it shares to WeChat. The QQ, WeChat and
     * Weibo rows are not bound as a whole; only their icons are. The WeChat Work and DingTalk rows
     * are bound as whole rows.
     */
    private void bindShareButtons() {
        try {
            bindShareClick(mQQIv, SHARE_MEDIA.QQ);
            bindShareClick(mWechatFriendIv, SHARE_MEDIA.WEIXIN);
            bindShareClick(mWechatCycleIv, SHARE_MEDIA.WEIXIN_CIRCLE);
            bindShareClick(mWeiboIv, SHARE_MEDIA.SINA);
            bindShareClick(mSystemIv, SHARE_MEDIA.MORE);
            bindShareClick(mScreenshotLl, SHARE_MEDIA.WEIXIN);
            bindShareClick(mWXWorkAllLl, SHARE_MEDIA.WXWORK);
            bindShareClick(mDDAllLl, SHARE_MEDIA.DINGTALK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every dismissal, including outside-touch cancel and dismissDialog. It calls
     * listeners in the order they were added and passes the sheet itself.
     */
    private void notifyDismiss(DialogInterface dialogInterface) {
        if (dismissListeners != null) {
            for (DialogInterface.OnDismissListener dismissListener : dismissListeners) {
                dismissListener.onDismiss(dialog);
            }
        }
    }

    private void setDialogContent(View view) {
        if (dialog != null) {
            dialog.setContentView(view);
        }
    }

    /**
     * Hides each icon's parent so that the icon and its surroundings disappear together. For
     * example, [WEIXIN, MORE] shows friend and system sharing and hides moments, QQ and Weibo. The
     * WeChat Work and DingTalk rows are not affected.
     */
    public ShareBottomDialog setVisiblePlatforms(@NonNull List<SHARE_MEDIA> list) {
        ((View) mWechatFriendIv.getParent()).setVisibility(list.contains(SHARE_MEDIA.WEIXIN) ? View.VISIBLE : View.GONE);
        ((View) mWechatCycleIv.getParent()).setVisibility(list.contains(SHARE_MEDIA.WEIXIN_CIRCLE) ? View.VISIBLE : View.GONE);
        ((View) mQQIv.getParent()).setVisibility(list.contains(SHARE_MEDIA.QQ) ? View.VISIBLE : View.GONE);
        ((View) mWeiboIv.getParent()).setVisibility(list.contains(SHARE_MEDIA.SINA) ? View.VISIBLE : View.GONE);
        ((View) mSystemIv.getParent()).setVisibility(list.contains(SHARE_MEDIA.MORE) ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * The height can only be known after layout. The listener adds the row's measured height to
     * 324dp; at density 3 with a 120px row, that gives 972 + 120 = 1092px. It then removes itself
     * so that later layouts do not change the heights again.
     */
    public ShareBottomDialog adjustHeightForShareApp() {
        ViewUtils.setVisibility(View.VISIBLE, this.mShareAppLl);
        ViewUtils.setVisibility(View.GONE, this.mScreenshotLl);
        if (mShareAppLl != null) {
            this.mShareAppLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (mShareAppLl == null || dialog == null) {
                        return;
                    }
                    dialog.setPeekHeight(Utils.dip2px(324) + mShareAppLl.getHeight());
                    dialog.setExpandedHeight(Utils.dip2px(324) + mShareAppLl.getHeight());
                    mShareAppLl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        return this;
    }

    /**
     * An exception anywhere, including in the screenshot callback, is printed and the sheet is not
     * shown. The navigation bar is colored only after the sheet is shown, and the show callback
     * runs last.
     */
    public void show() {
        try {
            loadScreenshot();
            if (copyUrlVisible && mCopyUrlLl != null) {
                mCopyUrlLl.setVisibility(View.VISIBLE);
            }
            if (!ActivityUtils.isActivityAlive(activity)) return;

            if (dialog != null) {
                dialog.show();
                if (isImmersionBarEnabled()) {
                    immersionBar = ImmersionBar.with(activity, dialog)
                            .navigationBarColor(ThemeUtils.getNavigationBarColor());
                    immersionBar.init();
                }

                if (showCallback != null) {
                    showCallback.onShow();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the heights to 324dp plus the text section's height after the next layout. Each of
     * these one-shot listeners sets the heights outright, so when several setters are combined,
     * the one that runs last decides.
     */
    public ShareBottomDialog setShareText(@NonNull CharSequence text) {
        mShareShowTextLl.setVisibility(View.VISIBLE);
        mOnceLineTv.setText(text);

        mShareAppLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                dialog.setPeekHeight(Utils.dip2px(324) + mShareShowTextLl.getHeight());
                dialog.setExpandedHeight(Utils.dip2px(324) + mShareShowTextLl.getHeight());
                mShareAppLl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        return this;
    }

    /**
     * Unlike the other height setters, this applies at once. It uses the sheet's base height plus
     * 30dp, for example 972 + 90 = 1062px at density 3, and a layout listener that runs later will
     * replace it.
     */
    public void applyContentBackground() {
        if (mContentBgLayout == null) {
            return;
        }

        mContentBgLayout.setBackgroundResource(ThemeUtils.getResId(activity, R.drawable.bg_bottom_dialog_with_shadow));

        int peekHeight = dialog.getBaseHeight() + ConvertUtils.dp2px(30);
        int expandHeight = dialog.getBaseHeight() + ConvertUtils.dp2px(30);
        dialog.setPeekHeight(peekHeight);
        dialog.setExpandedHeight(expandHeight);

    }

    /**
     * Duplicates are kept, so a listener added twice is called twice per dismissal.
     */
    public void addDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (dismissListeners == null) {
            dismissListeners = new ArrayList<>();
        }
        dismissListeners.add(onDismissListener);
    }

    /**
     * Tears down the ImmersionBar state whenever the sheet exists, even if the sheet was not
     * showing.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (activity != null && dialog != null) {
            ImmersionBar.destroy(activity, dialog);
        }
    }

    /**
     * Call before show(); the callback then receives the screenshot view on each show(). This mode
     * hides the app row that adjustHeightForShareApp reveals.
     */
    public ShareBottomDialog setScreenshotMode(@NonNull OnImageLoadListener callback) {
        this.screenshotCallback = callback;
        this.screenshotEnabled = true;
        mScreenshotLl.setVisibility(View.VISIBLE);
        mShareAppLl.setVisibility(View.GONE);
        // 为了修正弹窗高度，要在获取高度后增加PeekHeight
        mScreenshotLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                dialog.setPeekHeight(Utils.dip2px(324) + mScreenshotLl.getHeight());
                dialog.setExpandedHeight(Utils.dip2px(324) + mScreenshotLl.getHeight());
                mScreenshotLl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        return this;
    }

    public ShareBottomDialog setCancelOnTouchOutside(boolean cancel) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
        return this;
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    public ShareBottomDialog setCopyUrlListener(@NonNull DismissCallback copyUrlListener) {
        this.copyUrlListener = copyUrlListener;
        return this;
    }

    /**
     * Requires a non-null sheet; the value ranges from 0 (no dimming) to 1.
     */
    public ShareBottomDialog setDimAmount(@FloatRange(from = 0, to = 1) float dimAmount) {
        dialog.setDimAmount(dimAmount);
        return this;
    }

    public ShareBottomDialog setShareListener(@NonNull ShareListener shareListener) {
        this.shareListener = shareListener;
        return this;
    }

    public ShareBottomDialog setShowCallback(@NonNull ShareSheetCallback callback) {
        this.showCallback = callback;
        return this;
    }

    /**
     * Only takes effect at the next show().
     */
    public ShareBottomDialog setCopyUrlVisible(boolean visible) {
        copyUrlVisible = visible;
        return this;
    }

    /**
     * Requires a bound layout; showProgress and hideProgress only toggle the progress row's
     * visibility.
     */
    public void showProgress() {
        mProgressLayout.setVisibility(View.VISIBLE);
    }

    public ShareBottomDialog expandSheet(){
        dialog.expand();
        return this;
    }

    public void hideProgress() {
        mProgressLayout.setVisibility(View.GONE);
    }

    public boolean isImmersionBarEnabled() {
        return immersionBarEnabled;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Call before show() for the change to apply to that showing.
     */
    public void setImmersionBarEnabled(boolean immersionBarEnabled) {
        this.immersionBarEnabled = immersionBarEnabled;
    }
}
