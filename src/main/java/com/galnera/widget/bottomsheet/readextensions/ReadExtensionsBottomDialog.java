/*
 * Builds and drives a bottom-sheet menu over an article, with collect, copy-link, font-size and
 * dark-mode entries and a row of share targets. Construction runs createDialog, then initViews,
 * then bindClickListeners. initViews inflates the layout, binds the views, sets the initial
 * visibility and labels, and attaches the content to the dialog. The later setters, mostly
 * chainable, rely on these steps and skip any view left null because the activity was null. Clicks
 * are throttled and forwarded to stored listeners that are read at click time, so callers may set
 * them after construction and then call show. dismissDialog notifies the external listener, while
 * the dialog's own dismiss event fans out to the listeners added with addOnDismissListener.
 */
package com.galnera.widget.bottomsheet.readextensions;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.FloatRange;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.common.Toasts;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.ui.activity.FontSizeSetActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Global;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.bottomsheet.ShareBottomSheetDialog;
import com.galnera.widget.bottomsheet.sharev2.ContentRefreshable;
import com.galnera.widget.bottomsheet.sharev2.ShareSheetCallback;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.utils.ErrorReporter;
import rx.android.schedulers.AndroidSchedulers;
import com.galnera.component.rxextension.SubscriberExtension;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReadExtensionsBottomDialog {

    private Activity activity;
    private ShareBottomSheetDialog dialog;
    private ArticleContent article;
    private ImmersionBar immersionBar;


    /**
     * A single listener called directly by dismissDialog. Unlike the list below, it is not
     * registered on the dialog, so it does not run when the sheet is cancelled by back or by an
     * outside touch.
     */
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Created lazily by addOnDismissListener. It stays null until the first add, and
     * notifyDismissListeners treats null as having no listeners.
     */
    private List<DialogInterface.OnDismissListener> dismissListeners;
    private OnCollectListener collectionListener;
    private DismissCallback readCopyListener;
    private ContentRefreshable shareListener;
    private ShareSheetCallback sheetListener;

    /**
     * Set only by the two-argument constructor, before init runs, so initViews can read it; the
     * one-argument constructor leaves it at 0.
     */
    private int type;
    private boolean immersionEnabled = true;
    /**
     * initViews reads this while it is still false during construction; setCollected is what
     * changes the icon and label afterwards.
     */
    private boolean collected;

    private ReadExtensionClickListener clickListener;


    /**
     * These fields are filled by ButterKnife.bind in initViews. They are null before then, and
     * stay null if the activity was null.
     */
    @Bind(R.id.view_brightness_overlay)
    View mBrightnessOverlayView;
    @Bind(R.id.iv_collection)
    ImageView mCollectionIv;
    @Bind(R.id.tv_collection)
    TextView mCollectionTv;
    @Bind(R.id.ll_collection)
    LinearLayout mCollectionLl;
    @Bind(R.id.ll_read_copy_url)
    LinearLayout mReadCopyUrlLl;
    @Bind(R.id.ll_copy_url)
    LinearLayout mCopyUrlLl;
    @Bind(R.id.ll_font_size)
    LinearLayout mFontSizeLl;
    @Bind(R.id.iv_qq)
    ImageView mQQIv;
    @Bind(R.id.iv_wechat_friend)
    ImageView mWechatFriendIv;
    @Bind(R.id.iv_wechat_cycle)
    ImageView mWechatCycleIv;
    @Bind(R.id.iv_weibo)
    ImageView mWeiboIv;
    @Bind(R.id.iv_more)
    ImageView mSystemIv;
    @Bind(R.id.tv_dark_mode)
    TextView mDarkModeTv;
    @Bind(R.id.ll_center_controller_menu)
    LinearLayout mCenterControllerMenuLl;

    @Bind(R.id.iv_wx_work)
    ImageView mWXWorkIv;
    @Bind(R.id.tv_wx_work)
    TextView mWXWorkTv;

    // 新的 一个完整的 ＱＱ、微信、微信朋友圈。。。等区域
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

    @Bind(R.id.iv_dd)
    ImageView mDDIv;
    @Bind(R.id.tv_dd)
    TextView mDDTv;
    @Bind(R.id.ll_dd)
    LinearLayout mDDAllLl;

    /**
     * Kept so that onDarkModeClick can re-theme the whole inflated tree.
     */
    private View contentView;
    /**
     * These two views are found with plain findViewById rather than binding. A missing id leaves
     * them null, which hideShareViews tolerates.
     */
    private View shareLayout;
    private View shareBottomLine;

    public ReadExtensionsBottomDialog(Activity activity) {
        init(activity);
    }

    /**
     * type must be assigned before init, because initViews reads it to decide whether to hide the
     * font-size row.
     */
    public ReadExtensionsBottomDialog(Activity activity, int type) {
        this.type = type;
        init(activity);
    }

    /**
     * 设置 dialog 的 ContentView
     */
    private void setDialogContentView(View contentView) {
        if (dialog != null) {
            dialog.setContentView(contentView);
        }
    }

    /**
     * Sets the label, top icon and padding from the current DarkModeManager state, so it must run
     * after any change to that state. Above API 28 (P), each of the three states picks its own
     * icon and text pair and marks the view selected; if none of the three predicates holds, the
     * view keeps its previous look. At API 28 and below, only night versus everything else is
     * distinguished, and the selected flag is left untouched.
     */
    private void updateDarkModeView(TextView mDarkModeTv) {
        if (activity == null || mDarkModeTv == null) {
            return;
        }
        DarkModeManager manager = DarkModeManager.getInstance();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            if (manager.isDayMode()) {
                mDarkModeTv.setCompoundDrawablesWithIntrinsicBounds(null, activity.getDrawable(ThemeUtils.getResId(activity,
                        R.drawable.selector_set_dark_mode_night)), null, null);
                mDarkModeTv.setCompoundDrawablePadding(Utils.dip2px(10));
                mDarkModeTv.setText(activity.getString(R.string.dark_mode_night));
                mDarkModeTv.setSelected(true);
            } else if (manager.isNightMode()) {
                mDarkModeTv.setCompoundDrawablesWithIntrinsicBounds(null, activity.getDrawable(ThemeUtils.getResId(activity,
                        R.drawable.selector_set_dark_mode_sys)), null, null);
                mDarkModeTv.setCompoundDrawablePadding(Utils.dip2px(10));
                mDarkModeTv.setText(activity.getString(R.string.dark_mode_sys));
                mDarkModeTv.setSelected(true);
            } else if (manager.isSystemMode()) {
                mDarkModeTv.setCompoundDrawablesWithIntrinsicBounds(null, activity.getDrawable(ThemeUtils.getResId(activity,
                        R.drawable.selector_set_dark_mode_day)), null, null);
                mDarkModeTv.setCompoundDrawablePadding(Utils.dip2px(10));
                mDarkModeTv.setText(activity.getString(R.string.dark_mode_day));
                mDarkModeTv.setSelected(true);
            }
        } else {
            if (manager.isNightMode()) {
                mDarkModeTv.setCompoundDrawablesWithIntrinsicBounds(null, activity.getDrawable(R.drawable.icon_dm_day), null, null);
                mDarkModeTv.setCompoundDrawablePadding(Utils.dip2px(10));
                mDarkModeTv.setText(activity.getString(R.string.dark_mode_day));
            } else {
                mDarkModeTv.setCompoundDrawablesWithIntrinsicBounds(null, activity.getDrawable(R.drawable.icon_dm_night), null, null);
                mDarkModeTv.setCompoundDrawablePadding(Utils.dip2px(10));
                mDarkModeTv.setText(activity.getString(R.string.dark_mode_night));
            }
        }
    }

    /**
     * 根据百分比设置透明度（亮度）
     *
     * @param alpha 0-100
     */
    private void setBrightnessOverlayAlpha(@IntRange(from = 0, to = 100) int alpha) {
        if (mBrightnessOverlayView != null) {
            // Maps 0–100 onto opacity in reverse. An alpha of 30 gives 1 - 0.30 = 0.7, an alpha of
            // 100 gives 0 (fully clear), and an alpha of 0 gives 1 (fully opaque).
            mBrightnessOverlayView.setAlpha(1 - alpha / 100.0f);
        }
    }

    /**
     * 切换夜间模式
     */
    private void toggleDarkMode() {
        DarkModeManager manager = DarkModeManager.getInstance();
        // Above API 28, three states rotate: day sets 1002, night sets 1003 and system sets 1001,
        // each with its own toast. Below that, only two values alternate, and any state other than
        // day, system mode included, gets 1001.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

            if (manager.isDayMode()) {
                manager.setDarkMode(1002);
                Toasts.showShort(R.string.dark_mode_change_night);
            } else if (manager.isNightMode()) {
                manager.setDarkMode(1003);
                Toasts.showShort(R.string.dark_mode_change_sys);
            } else if (manager.isSystemMode()) {
                manager.setDarkMode(1001);
                Toasts.showShort(R.string.dark_mode_change_day);
            }

        } else {
            if (manager.isDayMode()) {
                manager.setDarkMode(1002);
                Toasts.showShort(R.string.dark_mode_change_night);
            } else {
                manager.setDarkMode(1001);
                Toasts.showShort(R.string.dark_mode_change_day);
            }
        }
        // The event is tracked on every call, whether or not a branch changed the mode.
        BaseUMTracker.track("article_detail", "点击颜色模式切换按钮的次数");
    }

    /**
     * 更新是否需要显示 share 按钮
     */
    private void updateShareVisibility() {
        // Any exception from the share SDK is swallowed. Each row then keeps whatever visibility
        // it already had, including rows updated before the failure.
        try {
            UMShareAPI shareAPI = UMShareAPI.get(activity);
            // The chat-friend and chat-circle rows both depend on the same WEIXIN install check,
            // so they appear or vanish together.
            mShareFriendAllLl.setVisibility(shareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN) ? View.VISIBLE : View.GONE);
            mShareCircleAllLl.setVisibility(shareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN) ? View.VISIBLE : View.GONE);
            mShareQQAllLl.setVisibility(shareAPI.isInstall(activity, SHARE_MEDIA.QQ) ? View.VISIBLE : View.GONE);
            mShareSinaAllLl.setVisibility(shareAPI.isInstall(activity, SHARE_MEDIA.SINA) ? View.VISIBLE : View.GONE);
            mWXWorkAllLl.setVisibility(shareAPI.isInstall(activity, SHARE_MEDIA.WXWORK) ? View.VISIBLE : View.GONE);
            mDDAllLl.setVisibility(shareAPI.isInstall(activity, SHARE_MEDIA.DINGTALK) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * 添加点击事件
     */
    private void bindShareClick(@Nullable View targetView, @Nullable final SHARE_MEDIA media) {
        if (targetView == null || media == null) {
            return;
        }

        // throttleFirst passes the first click and drops any further clicks for the next second,
        // so a double tap starts one share. shareListener is read when the click arrives, not when
        // this binds, which is why setShareListener works after construction; with no listener
        // set, the click does nothing.
        RxView.clicks(targetView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void value) {
                        if (shareListener != null) {
                            shareListener.onShareClick(ReadExtensionsBottomDialog.this, media);
                        }
                    }
                });

    }

    /**
     * 设置 center controller menu 是否可见
     */
    public void setCenterControllerMenuVisibility(int visibility) {
        if (mCenterControllerMenuLl != null) {
            mCenterControllerMenuLl.setVisibility(visibility);
        }
    }

//    ============================== Init view ==================================

    private void init(Activity activity) {
        // The activity is stored first because the next two steps return early when it is null.
        // createDialog must precede initViews, since setDialogContentView only attaches the
        // content once a dialog exists. Only click binding is wrapped in a catch: an exception
        // there is reported and construction continues. A failure in initViews propagates out of
        // the constructor.
        this.activity = activity;
        createDialog();
        initViews();
        try {
            bindClickListeners();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    private void createDialog() {
        if (activity == null) {
            return;
        }
        dialog = new ShareBottomSheetDialog(activity, R.style.NavigationBarDialog, Utils.dip2px(504), Utils.dip2px(504));
        // With cancelable and touch-outside cancellation on, the sheet can close without
        // dismissDialog. That path fires only the dialog's own dismiss listener, not the external
        // one, and skips the ImmersionBar cleanup.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDimAmount(0.7f);
    }

    private void initViews() {
        if (activity == null) {
            return;
        }
        // The layout is inflated with a null parent. ButterKnife.bind must come right after, since
        // every m-prefixed field is null until it runs and the lines below use them without
        // checks.
        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_bottom_article_extensions, null);
        ButterKnife.bind(this, contentView);
        contentView.findViewById(R.id.fl_close).setOnClickListener(this::onCloseClick);
        // This lookup returns the same view the bind just stored in the field, so the overlay
        // always starts hidden.
        View mBrightnessOverlayView = contentView.findViewById(R.id.view_brightness_overlay);
        mBrightnessOverlayView.setVisibility(View.GONE);
        shareLayout = contentView.findViewById(R.id.fl_share);
        shareBottomLine = contentView.findViewById(R.id.view_share_bottom_line);

        mCollectionLl.setVisibility(View.VISIBLE);
        // collected is still false here during construction, so this always shows the normal icon;
        // setCollected applies the selected one.
        mCollectionIv.setImageResource(ThemeUtils.getResId(activity, collected
                ? R.drawable.ic_collection_horizontal_selected
                : R.drawable.ic_collection_horizontal_normal));

        mCopyUrlLl.setVisibility(View.GONE);
        // With the one-argument constructor, type is 0 and the font-size row stays visible; only
        // these two type values hide it.
        if (type == 8514 || type == 8803) {
            mFontSizeLl.setVisibility(View.GONE);
        }
        //初始化设置模式View
        updateDarkModeView(mDarkModeTv);
        setDialogContentView(contentView);
        updateShareVisibility();
    }

    /**
     * bind onClick listeners to views
     */
    private void bindClickListeners() {
        // The dismiss event is routed through notifyDismissListeners, which reads the list at
        // dismiss time. Listeners added later with addOnDismissListener therefore still run.
        if (dialog != null) {
            dialog.setOnDismissListener(this::notifyDismissListeners);
        }

        bindShareClicks();

        if (mCollectionIv != null) {
            // The two tracking checks are independent, so an article that matches both records
            // both events. The listener receives the icon and the label so it can update them, and
            // the 1000 ms window drops repeat taps.
            ViewClick.clicks(mCollectionIv, 1000L).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void value) {
                    if (article != null && article.isJoinNote()) {
                        BaseUMTracker.track("hupaotuan_visit_notes", "点击 收藏  数量");
                    }
                    if (article != null && article.isMemberTalkArticle()) {
                        BaseUMTracker.track("hupaotuan_member_articler_details", "点击 收藏 数量");
                    }
                    if (collectionListener != null && mCollectionIv != null && mCollectionTv != null) {
                        collectionListener.onClick(mCollectionIv, mCollectionTv);
                    }
                }
            });
        }
        if (mReadCopyUrlLl != null) {
            ViewClick.clicks(mReadCopyUrlLl, 1000L).subscribe(this::onReadCopyUrlClick);
        }

        if (mDarkModeTv != null) {
            ViewClick.clicks(mDarkModeTv, 1000L).subscribe(this::onDarkModeClick);
        }

        if (mFontSizeLl != null) {
            ViewClick.clicks(mFontSizeLl, 1000L).subscribe(this::onFontSizeClick);
        }
    }

    /**
     * bind onClick listeners to share related views
     */
    private void bindShareClicks() {
        bindShareClick(mQQIv, SHARE_MEDIA.QQ);
        bindShareClick(mWechatFriendIv, SHARE_MEDIA.WEIXIN);
        bindShareClick(mWechatCycleIv, SHARE_MEDIA.WEIXIN_CIRCLE);
        bindShareClick(mWeiboIv, SHARE_MEDIA.SINA);
        bindShareClick(mSystemIv, SHARE_MEDIA.MORE);
        bindShareClick(mWXWorkAllLl, SHARE_MEDIA.WXWORK);
        bindShareClick(mDDAllLl, SHARE_MEDIA.DINGTALK);
    }

    /**
     * notify dismiss listeners
     */
    private void notifyDismissListeners(DialogInterface dialogInterface) {
        // Listeners run in the order they were added, and each receives the dialog field rather
        // than the interface passed in. Adding a listener from inside onDismiss would change the
        // list during iteration, and the ArrayList iterator would throw.
        if (dismissListeners != null) {
            for (DialogInterface.OnDismissListener l : dismissListeners) {
                l.onDismiss(dialog);
            }
        }
    }

//    ============================== Event Handlers ===========================

    /**
     * handler on read copy click
     */
    private void onReadCopyUrlClick(Void aVoid) {
        // The sheet closes before the callback runs, so the callback sees it already dismissed.
        dismissDialog();
        if (readCopyListener != null) {
            readCopyListener.onDismiss();
        }
    }

    /**
     * handler on dark mode click
     */
    private void onDarkModeClick(Void aVoid) {
        // Order matters here. The mode flips first, then traversingAllViews re-themes the inflated
        // tree, and then updateDarkModeView reads the new state for the label. The navigation bar
        // is restyled last, and any exception from it is printed and ignored.
        toggleDarkMode();
        DarkModeManager.getInstance().traversingAllViews(contentView);
        updateDarkModeView(mDarkModeTv);
        try {
            if (isImmersionEnabled()) {
                immersionBar = ImmersionBar.with(activity, dialog)
                        .navigationBarColor(ThemeUtils.getNavigationBarColor())
                        .navigationBarDarkIcon(Global.DAY_MODE);
                immersionBar.init();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * handler on font size click
     */
    private void onFontSizeClick(Void aVoid) {
        // The sheet is dismissed even when the activity is null; in that case only the screen
        // launch is skipped.
        dismissDialog();
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, FontSizeSetActivity.class));
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

//    ============================== Setter ===================================

    public ReadExtensionsBottomDialog setCollected(boolean collected) {
        // Stores the flag, then updates the icon and the text from it. If either view is null (no
        // activity at construction), only that update is skipped.
        this.collected = collected;
        if (mCollectionIv != null) {
            mCollectionIv.setImageResource(ThemeUtils.getResId(activity, collected
                    ? R.drawable.ic_collection_horizontal_selected
                    : R.drawable.ic_collection_horizontal_normal));
        }
        if (mCollectionTv != null) {
            mCollectionTv.setText(mCollectionTv.getContext()
                    .getString(this.collected ? R.string.collected : R.string.collect));
        }
        return this;
    }

    /**
     * 设置 collectionView 是否可见
     */
    public void setCollectionVisibility(int visibility) {
        if (mCollectionLl != null) {
            mCollectionLl.setVisibility(visibility);
        }
    }

    /**
     * 设置 readCopyUrlView 是否可见
     */
    public ReadExtensionsBottomDialog setReadCopyUrlVisibility(int visibility) {
        if (mReadCopyUrlLl != null) {
            mReadCopyUrlLl.setVisibility(visibility);
        }
        return this;
    }

    /**
     * 设置 钉钉 的显示与隐藏
     */
    public ReadExtensionsBottomDialog setDDVisibility(int visibility) {
        if (mDDAllLl != null) {
            mDDAllLl.setVisibility(visibility);
        }
        return this;
    }

    /**
     * Replaces the 0.7 dim amount set in createDialog.
     */
    public ReadExtensionsBottomDialog setDialogDimAmount(@FloatRange(from = 0, to = 1) float amount) {
        if (dialog != null) {
            dialog.setDimAmount(amount);
        }
        return this;
    }

    public ReadExtensionsBottomDialog setArticleContent(ArticleContent articleContent) {
        this.article = articleContent;
        return this;
    }

    /**
     * 设置 企业微信 是否可见
     */
    public ReadExtensionsBottomDialog setWXWorkVisibility(int visibility) {
        if (mWXWorkAllLl != null) {
            mWXWorkAllLl.setVisibility(visibility);
        }
        return this;
    }

    public void show() {
        // Does nothing unless the activity is still alive and the dialog exists. The navigation
        // bar is styled after show, and a failure there is only printed, so sheetListener.onShow
        // still runs.
        if (ActivityUtils.isActivityAlive(activity)) {
            if (dialog != null) {
                dialog.show();
                try {
                    if (isImmersionEnabled()) {
                        immersionBar = ImmersionBar.with(activity, dialog)
                                .navigationBarColor(ThemeUtils.getNavigationBarColor())
                                .navigationBarDarkIcon(Global.DAY_MODE);
                        immersionBar.init();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (sheetListener != null) {
                    sheetListener.onShow();
                }
            }
        }
    }

    public void addOnDismissListener(DialogInterface.OnDismissListener l) {
        // Duplicates are kept, so adding the same listener twice makes it run twice on each
        // dismiss.
        if (dismissListeners == null) {
            dismissListeners = new ArrayList<>();
        }
        dismissListeners.add(l);
    }

    public void dismissDialog() {
        try {
            // dismiss is called only while the sheet is showing, but the ImmersionBar cleanup and
            // the external listener run on every call. Calling this on a hidden sheet therefore
            // still notifies that listener. Dismissing also fires the dialog's own listener, which
            // notifies the list. A single catch covers all three steps, printing the exception and
            // stopping at the first failure.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (activity != null && dialog != null) {
                ImmersionBar.destroy(activity, dialog);
            }
            if (dismissListener != null) {
                dismissListener.onDismiss(dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideShareViews() {
        if (shareLayout != null) {
            shareLayout.setVisibility(View.GONE);
        }
        if (shareBottomLine != null) {
            shareBottomLine.setVisibility(View.GONE);
        }
    }

    public void setExternalDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setImmersionEnabled(boolean enabled) {
        immersionEnabled = enabled;
    }

    public boolean isImmersionEnabled() {
        return immersionEnabled;
    }

    public ReadExtensionsBottomDialog setClickListener(@NonNull ReadExtensionClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public ReadExtensionsBottomDialog setSheetListener(@NonNull ShareSheetCallback mSheetListener) {
        this.sheetListener = mSheetListener;
        return this;
    }

    public ReadExtensionsBottomDialog setReadCopyListener(@NonNull DismissCallback readCopyListener) {
        this.readCopyListener = readCopyListener;
        return this;
    }

    public ReadExtensionsBottomDialog setShareListener(@NonNull ContentRefreshable shareListener) {
        this.shareListener = shareListener;
        return this;
    }

    public ReadExtensionsBottomDialog setCollectionListener(@NonNull OnCollectListener collectionListener) {
        this.collectionListener = collectionListener;
        return this;
    }

    public boolean isShowing() {
        // Returns false when the activity was null at construction, since no dialog was created
        // then.
        return dialog != null && dialog.isShowing();
    }
}
