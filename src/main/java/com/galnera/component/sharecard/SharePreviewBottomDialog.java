/*
 * Builds and drives a bottom share sheet. The constructor creates a ShareBottomSheetDialog,
 * inflates and binds its layout, wires the click streams, colors the navigation bar and registers
 * with EventBus. Callers then chain setters that return this to show or hide rows and install
 * listeners, and finally call show(). Share icons report a SHARE_MEDIA value to
 * OnClickSharePlatformListener, and the make-card area reports to OnClickMakeCardListener. Close,
 * copy-link and save-image clicks call release(), which dismisses the sheet, destroys the
 * ImmersionBar state and unregisters from EventBus; a dark-mode Event restyles the panel through
 * DarkModeManager.
 */
package com.galnera.component.sharecard;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.listener.ActionCallback;
import com.galnera.utils.Utils;
import com.galnera.utils.Global;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.bottomsheet.ShareBottomSheetDialog;
import com.galnera.widget.bottomsheet.readextensions.DismissCallback;
import com.galnera.widget.bottomsheet.readextensions.ReadExtensionClickListener;
import com.galnera.widget.bottomsheet.sharev2.ShareSheetCallback;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import com.galnera.component.rxextension.SubscriberExtension;

/**
 * Wraps a ShareBottomSheetDialog instead of extending one, so showing, dismissing and window
 * settings all go through shareDialog. Only the constructor registers with EventBus and release
 * unregisters, so a released instance receives no further Event.
 */
public class SharePreviewBottomDialog {
    private final Activity activity;
    /**
     * Created once in initDialog and never replaced. setDimAmount, hideDialogContent and
     * initListeners use it without a check, while show, isShowing and release test it for null.
     */
    private       ShareBottomSheetDialog shareDialog;

    /**
     * These fields are package-private so the ViewBinder can write them directly. Each id must
     * exist in dialog_share_preview_bottom_dialog, or binding fails inside the constructor.
     */
    @Bind(R.id.ll_progress)
    LinearLayout         mProgressLayout;
    /**
     * Although named like an image, this is a TextView with a top drawable (see setNightMode). Its
     * selected state is the toggle that bindSaveToggle flips and isSaveSelected reads.
     */
    @Bind(R.id.iv_save)
    TextView             mIvSave;
    @Bind(R.id.iv_share_close)
    ImageView            mShareClose;
    @Bind(R.id.rl_close)
    View                 mRlClose;
    @Bind(R.id.share_make_picture)
    View                 mShareMakePictureView;
    @Bind(R.id.iv_left)
    ImageView            mIvLeft;
    @Bind(R.id.iv_right)
    ImageView            mIvRight;
    @Bind(R.id.iv_middle)
    ImageView            mIvMiddle;
    @Bind(R.id.share_preview_bottom_layout)
    FrameLayout          mSharePreviewBottomLayoutFl;
    @Bind(R.id.view_line)
    View                 mViewLine;
    @Bind(R.id.tv_switch_bg)
    TextView             mSwitchBgTv;
    @Bind(R.id.make_card_layout)
    FrameLayout          mMakeCardLayoutFl;
    @Bind(R.id.tv_make_card)
    TextView             mMakeCardTv;
    @Bind(R.id.iv_wechat_friend)
    ImageView            mWechatFriendIv;
    @Bind(R.id.tv_wechat_friend)
    TextView             mWeChatFriendTv;
    @Bind(R.id.ll_share_friend)
    LinearLayout         mShareFriendAllLl;
    @Bind(R.id.iv_wechat_cycle)
    ImageView            mWechatCycleIv;
    @Bind(R.id.tv_wechat_cycle)
    TextView             mWechatCycleTv;
    @Bind(R.id.ll_share_circle)
    LinearLayout         mShareCircleAllLl;
    @Bind(R.id.iv_qq)
    ImageView            mQQIv;
    @Bind(R.id.tv_qq)
    TextView             mQQTv;
    @Bind(R.id.ll_share_qq)
    LinearLayout         mShareQQAllLl;
    @Bind(R.id.iv_weibo)
    ImageView            mWeiboIv;
    @Bind(R.id.tv_weibo)
    TextView             mWeiBoTv;
    @Bind(R.id.ll_share_sina)
    LinearLayout         mShareSinaAllLl;
    @Bind(R.id.iv_copy_url)
    ImageView            mCopyIv;
    @Bind(R.id.tv_copy_url)
    TextView             mCopyUrlTv;
    @Bind(R.id.ll_copy_url)
    LinearLayout         mCopyUrlAllLl;
    @Bind(R.id.iv_wx_work)
    ImageView            mWXWorkIv;
    @Bind(R.id.tv_wx_work)
    TextView             mWXWorkTv;
    @Bind(R.id.ll_wx_work)
    LinearLayout         mWXWorkAllLl;
    @Bind(R.id.iv_dd)
    ImageView            mDDIv;
    @Bind(R.id.tv_dd)
    TextView             mDDTv;
    @Bind(R.id.ll_dd)
    LinearLayout         mDDAllLl;
    @Bind(R.id.iv_more)
    ImageView            mSystemIv;
    @Bind(R.id.tv_more)
    TextView             mMoreTv;
    @Bind(R.id.ll_more_all)
    LinearLayout         mMoreAllLl;
    @Bind(R.id.iv_save_image)
    ImageView            mSaveImageIv;
    @Bind(R.id.tv_save_image)
    TextView             mSaveImageTv;
    @Bind(R.id.ll_save_image)
    LinearLayout         mSaveImageAllLl;
    @Bind(R.id.tv_report)
    TextView             mReportTv;
    @Bind(R.id.fun_root_layout)
    HorizontalScrollView mHorizontalScrollView;


    /**
     * Invoked after release, and only when the copy-link row is tapped.
     */
    private DismissCallback       readExtensionListener;
    /**
     * Invoked after release, and only when the save-image row is tapped.
     */
    private ActionCallback        actionCallback;
    /**
     * Only onShow is called on it, from show(), and only when shareDialog.show() actually ran.
     */
    private ShareSheetCallback    shareSheetCallback;
    /**
     * Read at each share tap rather than at bind time; while it is null, share taps are ignored.
     */
    private OnClickSharePlatformListener   shareActionListener;
    private OnClickMakeCardListener   makePictureListener;
    private View                  contentView;
    /**
     * Created lazily by addOnDismissListener; null means no listener has been added yet.
     */
    private List<DialogInterface.OnDismissListener> dismissListeners;

    /**
     * Replaced on each successful applyNavigationBarColor call. It stays null if the first
     * ImmersionBar.with call throws, and show and refreshImmersionBar then skip init.
     */
    private ImmersionBar immersionBar;

    /**
     * The order matters. initContentView needs shareDialog from initDialog to set its content, and
     * initListeners needs the fields bound by initContentView. The navigation bar color is chosen
     * from Global.DAY_MODE here, and a later setNightMode call can replace it.
     */
    public SharePreviewBottomDialog(Activity activity) {
        this.activity = activity;
        initDialog();
        initContentView();
        initListeners();
        applyNavigationBarColor(activity, Global.DAY_MODE);
        // The matching unregister happens only in release(). An instance that is never released
        // stays registered and keeps receiving Event.
        EventBus.getDefault().register(this);
    }

    /**
     * A true flag selects dn_navigation_bar_color and false selects the _night variant. If
     * ImmersionBar.with throws, the exception is only printed and immersionBar keeps its previous
     * value.
     */
    private void applyNavigationBarColor(Activity activity, boolean nightMode) {
        try {
            immersionBar = ImmersionBar.with(activity, shareDialog)
                    .navigationBarColor(nightMode ? R.color.dn_navigation_bar_color : R.color.dn_navigation_bar_color_night);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 两侧箭头向两侧移动
     */
    private void startArrowAnimation() {
        // dp2px turns 5 dp into pixels for the screen density. At density 3 this gives 15 px, so
        // the left arrow ends 15 px left of its layout spot and the right arrow 15 px right of its
        // spot.
        float translation = ConvertUtils.dp2px(5);
        // translationX is an absolute target, not a delta, so calling show() again replays the
        // move to the same end positions instead of pushing the arrows further. Both arrows wait
        // 270 ms and then move for 500 ms.
        mIvLeft.animate()
                .translationX(-translation)
                .setStartDelay(270)
                .setDuration(500)
                .start();
        mIvRight.animate()
                .translationX(translation)
                .setStartDelay(270)
                .setDuration(500)
                .start();
    }

    /**
     * Hides each channel row whose app UMShareAPI reports as not installed; mShareFriendAllLl and
     * mShareCircleAllLl both follow the WEIXIN check. An exception stops the sequence: if the QQ
     * check throws, the two WEIXIN rows are already set and the rest keep their layout visibility.
     * This runs only from initContentView, so a later setShareQQVisibility(View.VISIBLE) shows the
     * row even when the check hid it.
     */
    private void updateShareChannelVisibility() {
        try {
            UMShareAPI umShareAPI = UMShareAPI.get(activity);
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
     * Clicks are throttled to the first one per second, so a double tap shares only once. A click
     * does nothing until a OnClickSharePlatformListener is set, and the listener is read at click time, not
     * at bind time.
     */
    private void bindShareClick(@NonNull View view, @NonNull SHARE_MEDIA share) {
        // Taps are moved to the main thread after throttling, so the listener can touch views
        // directly. It receives this wrapper, which gives it access to methods such as
        // showProgress and release.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (shareActionListener == null) {
                            return;
                        }
                        shareActionListener.onPlatformShare(SharePreviewBottomDialog.this, share);
                    }
                });
    }


    /**
     * A null activity returns early and leaves shareDialog null. The sheet starts cancelable and
     * closes on an outside touch; both size arguments are 324 dp converted by Utils.dip2px.
     */
    private void initDialog() {
        if (activity == null) {
            return;
        }
        shareDialog = new ShareBottomSheetDialog(activity, R.style.NavigationBarDialog, Utils.dip2px(324), Utils.dip2px(324));
        shareDialog.setCancelable(true);
        shareDialog.setCanceledOnTouchOutside(true);
    }

    private void initContentView() {
        // The layout is inflated with a null parent, so the root's layout_ attributes are not
        // turned into layout params here; setDialogContentView then places the root in the dialog.
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_share_preview_bottom_dialog, null);
        // Must come before every field access below, since this call fills the @Bind fields
        // through the ViewBinder.
        ButterKnife.bind(this, contentView);
        // A close tap goes through release(), so besides dismissing it destroys the ImmersionBar
        // state and unregisters from EventBus.
        contentView.findViewById(R.id.rl_close).setOnClickListener(v -> onCloseClick(v));
        // The make-card area starts visible. setMakePictureVisibility can hide it, and
        // setMakePictureListener makes it visible again.
        contentView.findViewById(R.id.share_make_picture).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.share_make_picture).setOnClickListener(v -> onMakePictureClick(v));
        setDialogContentView(contentView);
        updateShareChannelVisibility();
        // 左右两张图片相对中间图片垂直居中
        mIvMiddle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes with height 0 leave the listener attached. The first pass with a
                // real height removes it, so the margins below are added only once.
                if (mIvMiddle.getHeight() > 0) {
                    mIvMiddle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIvLeft.getLayoutParams();
                    // The shift adds to the margin from the layout and uses integer division. With
                    // a middle height of 120 and a side height of 80, topMargin grows by (120 -
                    // 80) / 2 - 2 = 18. With 60 and 81, it changes by -21 / 2 - 2 = -12, because
                    // Java truncates toward zero.
                    layoutParams.topMargin += (mIvMiddle.getHeight() - mIvLeft.getHeight()) / 2 - 2;
                    // requestLayout is needed because the LayoutParams object was changed in place
                    // rather than passed through setLayoutParams.
                    mIvLeft.requestLayout();

                    // The cast requires both arrows to sit directly in a FrameLayout; any other
                    // parent type throws ClassCastException here.
                    layoutParams = (FrameLayout.LayoutParams) mIvRight.getLayoutParams();
                    layoutParams.topMargin += (mIvMiddle.getHeight() - mIvRight.getHeight()) / 2 - 2;
                    mIvRight.requestLayout();
                }
            }
        });
    }

    private void initListeners() {
        // A dismiss by back press or outside touch reaches only these listeners. It does not call
        // release, so the EventBus registration and ImmersionBar state remain until a caller
        // releases.
        shareDialog.setOnDismissListener(dialog -> notifyDismissListeners(dialog));
        bindShareButtons();
        // Copy-link and save-image listen on the whole row, not the icon, and accept one tap per
        // 1000 ms window.
        ViewClick.clicks(mCopyUrlAllLl, 1000L)
                .subscribe(aVoid -> onCopyUrlClick(aVoid));
        ViewClick.clicks(mSaveImageAllLl, 1000)
                .subscribe(aVoid -> onSaveImageClick(aVoid));
    }

    /**
     * Most channels listen on the icon, but WXWORK and DINGTALK listen on the whole row. Copy-link
     * and save-image are not share platforms and are wired separately in initListeners.
     */
    private void bindShareButtons() {
        bindShareClick(mQQIv, SHARE_MEDIA.QQ);
        bindShareClick(mWechatFriendIv, SHARE_MEDIA.WEIXIN);
        bindShareClick(mWechatCycleIv, SHARE_MEDIA.WEIXIN_CIRCLE);
        bindShareClick(mWeiboIv, SHARE_MEDIA.SINA);
        bindShareClick(mSystemIv, SHARE_MEDIA.MORE);
        bindShareClick(mWXWorkAllLl, SHARE_MEDIA.WXWORK);
        bindShareClick(mDDAllLl, SHARE_MEDIA.DINGTALK);
    }

    private void setDialogContentView(View contentView) {
        shareDialog.setContentView(contentView);
    }

    private void onCloseClick(View view) {
        release();
    }

    private void onMakePictureClick(View view) {
        if (makePictureListener != null) {
            makePictureListener.onClickMakeCard(this);
        }
    }

    /**
     * Each listener receives shareDialog, not the dialog argument, and the listeners run in the
     * order they were added.
     */
    private void notifyDismissListeners(DialogInterface dialog) {
        if (dismissListeners != null) {
            for (DialogInterface.OnDismissListener listener : dismissListeners) {
                listener.onDismiss(shareDialog);
            }
        }
    }

    /**
     * Releases first and then calls readExtensionListener.onDismiss; this method copies nothing
     * itself.
     */
    private void onCopyUrlClick(Void aVoid) {
        release();
        if (readExtensionListener != null) {
            readExtensionListener.onDismiss();
        }
    }

    private void onSaveImageClick(Void aVoid) {
        release();
        if (actionCallback != null) {
            actionCallback.onAction();
        }
    }

    /**
     * Forwards to shareDialog, where 0 means no dimming behind the sheet and 1 means full dimming.
     * FloatRange is a lint hint only, so values outside that range are not rejected here.
     */
    public SharePreviewBottomDialog setDimAmount(@FloatRange(from = 0f, to = 1f) float amount) {
        shareDialog.setDimAmount(amount);
        return this;
    }

    /**
     * Each resource pair picks the name without _night when the flag is true and the _night
     * variant when false, so setNightMode(true) gives the look that lockDayMode(true) asks for.
     * The body is one try block: if any call throws, the remaining views keep their old look, the
     * navigation bar is not recolored, and the exception is only printed. For the WXWork and DD
     * channels, only the labels are restyled.
     */
    public SharePreviewBottomDialog setNightMode(boolean nightMode) {
        try {
            mSharePreviewBottomLayoutFl.setBackgroundResource(nightMode ? R.drawable.share_panel_bg : R.drawable.share_panel_bg_night);
            mViewLine.setBackgroundColor(ContextCompat.getColor(activity, nightMode ? R.color.dn_gary_bg_1 : R.color.dn_gary_bg_1_night));
            ViewUtils.setDrawableTop(nightMode ? R.drawable.selector_save_garlley : R.drawable.selector_save_garlley_night, mIvSave);
            mIvSave.setTextColor(ContextCompat.getColor(activity, nightMode ? R.color.dn_content_11 : R.color.dn_content_11_night));
            mSwitchBgTv.setTextColor(ContextCompat.getColor(activity, nightMode ? R.color.dn_content_11 : R.color.dn_content_11_night));
            mSwitchBgTv.setBackgroundResource(nightMode ? R.drawable.switch_bg : R.drawable.switch_bg_night);
            mShareClose.setImageResource(nightMode ? R.drawable.share_close : R.drawable.share_close_night);
            mMakeCardLayoutFl.setBackgroundResource(nightMode ? R.drawable.ic_share_card_bg : R.drawable.ic_share_card_bg_night);
            mIvLeft.setImageResource(nightMode ? R.drawable.ic_share_card_le : R.drawable.ic_share_card_le_night);
            mIvRight.setImageResource(nightMode ? R.drawable.ic_share_card_ri : R.drawable.ic_share_card_ri_night);
            mIvMiddle.setImageResource(nightMode ? R.drawable.ic_share_card_mid : R.drawable.ic_share_card_mid_night);

            mMakeCardTv.setTextColor(ContextCompat.getColor(activity, nightMode ? R.color.dn_content_11 : R.color.dn_content_11_night));

            mWechatFriendIv.setImageResource(nightMode ? R.drawable.icon_wechat : R.drawable.icon_wechat_night);
            mWeChatFriendTv.setTextColor(ContextCompat.getColor(activity, nightMode ? R.color.dn_content_11 : R.color.dn_content_11_night));

            mWechatCycleIv.setImageResource(nightMode ? R.drawable.icon_pengyouquan : R.drawable.icon_pengyouquan_night);
            mWechatCycleTv.setTextColor(ContextCompat.getColor(activity, nightMode ? R.color.dn_content_11 : R.color.dn_content_11_night));

            mSaveImageIv.setImageResource(nightMode ? R.drawable.icon_share_save_image : R.drawable.icon_share_save_image_night);
            mSaveImageTv.setTextColor(ContextCompat.getColor(activity, nightMode ? R.color.dn_content_11 : R.color.dn_content_11_night));

            mQQIv.setImageResource(nightMode ? R.drawable.icon_qq : R.drawable.icon_qq_night);
            mQQTv.setTextColor(ContextCompat.getColor(activity, nightMode ? R.color.dn_content_11 : R.color.dn_content_11_night));

            mWeiboIv.setImageResource(nightMode ? R.drawable.icon_weibo : R.drawable.icon_weibo_night);
            mWeiBoTv.setTextColor(ContextCompat.getColor(activity, nightMode ? R.color.dn_content_11 : R.color.dn_content_11_night));

            mCopyIv.setImageResource(nightMode ? R.drawable.icon_link : R.drawable.icon_link_night);
            mCopyUrlTv.setTextColor(ContextCompat.getColor(activity, nightMode ? R.color.dn_content_11 : R.color.dn_content_11_night));

            mSystemIv.setImageResource(nightMode ? R.drawable.icon_more_share : R.drawable.icon_more_share_night);
            mMoreTv.setTextColor(ContextCompat.getColor(activity, nightMode ? R.color.dn_content_11 : R.color.dn_content_11_night));


            // Setting the other three positions to null replaces any compound drawables the report
            // label had, leaving a single icon above the text with a 10 dp gap.
            Drawable topDrawable = ContextCompat.getDrawable(activity, nightMode ? R.drawable.icon_visual_video_report : R.drawable.icon_visual_video_report_night);
            mReportTv.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            mReportTv.setCompoundDrawablePadding(Utils.dip2px(10));
            mReportTv.setTextColor(ContextCompat.getColor(activity, nightMode ? R.color.dn_content_11 : R.color.dn_content_11_night));

            mWXWorkTv.setTextColor(ContextCompat.getColor(activity, nightMode ? R.color.dn_content_11 : R.color.dn_content_11_night));
            mDDTv.setTextColor(ContextCompat.getColor(activity, nightMode ? R.color.dn_content_11 : R.color.dn_content_11_night));

            // Rebuilds immersionBar with the matching color. Since init is not called here, the
            // change shows on the next show() or refreshImmersionBar().
            applyNavigationBarColor(activity, nightMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * The day look while lock is set; otherwise the look follows the app's day or night mode.
     */
    public SharePreviewBottomDialog lockDayMode(boolean lock) {
        // For example, lock false while Global.DAY_MODE is false gives setNightMode(false), which
        // applies the _night resources.
        return setNightMode(lock || Global.DAY_MODE);
    }

    /**
     * Shows or hides the whole bottom panel.
     */
    public SharePreviewBottomDialog setBottomAllVisibility(int visibility) {
        // This null check, like the ones in the other row setters, makes the call a no-op after
        // the ViewBinder's unbind has cleared the field.
        if (mSharePreviewBottomLayoutFl != null) {
            mSharePreviewBottomLayoutFl.setVisibility(visibility);
        }
        return this;
    }

    /**
     * mRlClose is the container wired to onCloseClick. Hiding it removes the close path to
     * release, leaving back press and outside touch, which only dismiss.
     */
    public SharePreviewBottomDialog setCloseVisibility(int visible) {
        if (mRlClose != null) {
            mRlClose.setVisibility(visible);
        }
        return this;
    }

    public SharePreviewBottomDialog setCanceledOnTouchOutside(boolean cancel) {
        if (shareDialog != null) {
            shareDialog.setCanceledOnTouchOutside(false);
        }
        return this;
    }

    public SharePreviewBottomDialog setCopyUrlVisibility(int visibility) {
        if (mCopyUrlAllLl != null) {
            mCopyUrlAllLl.setVisibility(visibility);
        }
        return this;
    }

    /**
     * Like the other row setters, this overrides whatever updateShareChannelVisibility chose
     * during construction.
     */
    public SharePreviewBottomDialog setDDVisibility(int visibility) {
        if (mDDAllLl != null) {
            mDDAllLl.setVisibility(visibility);
        }
        return this;
    }


    public SharePreviewBottomDialog setHorizontalScrollVisibility(int visible) {
        if (mHorizontalScrollView != null) {
            mHorizontalScrollView.setVisibility(visible);
        }
        return this;
    }


    /**
     * setMakePictureListener forces this area back to VISIBLE, so a hide meant to last must come
     * after that call.
     */
    public SharePreviewBottomDialog setMakePictureVisibility(int visibility) {
        if (mShareMakePictureView != null) {
            mShareMakePictureView.setVisibility(visibility);
        }
        return this;
    }

    public SharePreviewBottomDialog setMakePictureListener(@NonNull OnClickMakeCardListener makePictureListener) {
        mShareMakePictureView.setVisibility(View.VISIBLE);
        this.makePictureListener = makePictureListener;
        return this;
    }

    /**
     * The listener is captured when this method runs, and a null listener makes taps do nothing.
     * Unlike copy-link and save-image, a report tap does not release the dialog.
     */
    public SharePreviewBottomDialog setReportClickListener(ReadExtensionClickListener listener) {
        ViewClick.clicks(mReportTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (listener == null) {
                            return;
                        }
                        listener.onClick();
                    }
                });
        return this;
    }

    public SharePreviewBottomDialog setReportVisibility(int visibility) {
        if (mReportTv != null) {
            mReportTv.setVisibility(visibility);
        }
        return this;
    }

    public SharePreviewBottomDialog setSaveImageVisibility(int visibility) {
        if (mSaveImageAllLl != null) {
            mSaveImageAllLl.setVisibility(visibility);
        }
        return this;
    }

    /**
     * Each tap flips the selected state of mIvSave. Nothing else in this class clears it, so the
     * state carries over between show() calls on the same instance.
     */
    public SharePreviewBottomDialog bindSaveToggle() {
        ViewClick.clicks(mIvSave)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (mIvSave == null) {
                            return;
                        }
                        mIvSave.setSelected(!mIvSave.isSelected());
                    }
                });
        return this;
    }

    /**
     * Also forces mRlClose visible, even when hiding the save control, which overrides an earlier
     * setCloseVisibility(View.GONE); order these calls with that in mind.
     */
    public SharePreviewBottomDialog setSaveVisibility(int visibility) {
        setCloseVisibility(View.VISIBLE);
        if (mIvSave != null) {
            mIvSave.setVisibility(visibility);
        }
        return this;
    }

    public SharePreviewBottomDialog setShareCircleVisibility(int visibility) {
        if (mShareCircleAllLl != null) {
            mShareCircleAllLl.setVisibility(visibility);
        }
        return this;
    }


    public SharePreviewBottomDialog setShareFriendVisibility(int visibility) {
        if (mShareFriendAllLl != null) {
            mShareFriendAllLl.setVisibility(visibility);
        }
        return this;
    }

    public SharePreviewBottomDialog setMoreVisibility(int visibility) {
        if (mMoreAllLl != null) {
            mMoreAllLl.setVisibility(visibility);
        }
        return this;
    }

    public SharePreviewBottomDialog setShareQQVisibility(int visibility) {
        if (mShareQQAllLl != null) {
            mShareQQAllLl.setVisibility(visibility);
        }
        return this;
    }

    public SharePreviewBottomDialog setShareSinaVisibility(int visibility) {
        if (mShareSinaAllLl != null) {
            mShareSinaAllLl.setVisibility(visibility);
        }
        return this;
    }

    public SharePreviewBottomDialog setWXWorkVisibility(int visibility) {
        if (mWXWorkAllLl != null) {
            mWXWorkAllLl.setVisibility(visibility);
        }
        return this;
    }

    public SharePreviewBottomDialog setShareActionListener(@NonNull OnClickSharePlatformListener shareActionListener) {
        this.shareActionListener = shareActionListener;
        return this;
    }

    public SharePreviewBottomDialog setReadExtensionListener(@NonNull DismissCallback readExtensionListener) {
        this.readExtensionListener = readExtensionListener;
        return this;
    }

    public SharePreviewBottomDialog setShareSheetCallback(@NonNull ShareSheetCallback shareSheetCallback) {
        this.shareSheetCallback = shareSheetCallback;
        return this;

    }

    public SharePreviewBottomDialog setActionCallback(@NonNull ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
        return this;
    }


    /**
     * The activity check guards only shareDialog.show() and onShow. immersionBar.init and the
     * arrow animation run in every case, and the animation needs mIvLeft and mIvRight bound.
     */
    public void show() {
        if (activity != null && !activity.isFinishing()) {
            if (shareDialog != null) {
                shareDialog.show();
                if (shareSheetCallback != null) {
                    shareSheetCallback.onShow();
                }
            }
        }
        if (immersionBar != null) {
            // Applies the navigation bar color chosen by the latest applyNavigationBarColor call.
            immersionBar.init();
        }
        startArrowAnimation();
    }

    /**
     * Toggles the ll_progress overlay without a null check, so this is only valid while the fields
     * are bound; hideProgress behaves the same way.
     */
    public void showProgress() {
        mProgressLayout.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        mProgressLayout.setVisibility(View.GONE);
    }

    /**
     * Returns false once the ViewBinder's unbind has cleared mIvSave.
     */
    public boolean isSaveSelected() {
        if (mIvSave != null) {
            return mIvSave.isSelected();
        }
        return false;
    }

    /**
     * verb is a RelativeLayout rule constant, such as RelativeLayout.ALIGN_PARENT_START, added
     * without an anchor. The params are changed in place without setLayoutParams or requestLayout,
     * so the new rule appears on the next layout pass.
     */
    public SharePreviewBottomDialog setCloseAlignRule(int verb) {
        setCloseVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams attributes = (RelativeLayout.LayoutParams) mShareClose.getLayoutParams();
        attributes.removeRule(RelativeLayout.ALIGN_PARENT_END);
        attributes.addRule(verb);
        return this;
    }

    /**
     * Duplicates are kept, so a listener added twice runs twice for each dismiss.
     */
    public void addOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (dismissListeners == null) {
            dismissListeners = new ArrayList<>();
        }
        dismissListeners.add(listener);
    }

    /**
     * Shows the close row, hides the save control and moves the close icon from the end edge to
     * the center of its RelativeLayout parent; setLayoutParams triggers the relayout. Rules other
     * than ALIGN_PARENT_END, such as one added by setCloseAlignRule, stay in place.
     */
    public SharePreviewBottomDialog resetCloseButtonCenter() {
        mRlClose.setVisibility(View.VISIBLE);
        mIvSave.setVisibility(View.GONE);
        RelativeLayout.LayoutParams attributes = (RelativeLayout.LayoutParams) mShareClose.getLayoutParams();
        attributes.removeRule(RelativeLayout.ALIGN_PARENT_END);
        attributes.addRule(RelativeLayout.CENTER_IN_PARENT);
        mShareClose.setLayoutParams(attributes);
        return this;
    }

    /**
     * Runs the same init as show() without showing the sheet, and does nothing while immersionBar
     * is null.
     */
    public void refreshImmersionBar() {
        if (immersionBar != null) {
            immersionBar.init();
        }
    }

    public SharePreviewBottomDialog hideDialogContent() {
        shareDialog.hideContent();
        return this;
    }

    public boolean isShowing() {
        return shareDialog != null && shareDialog.isShowing();
    }

    /**
     * Dismisses only if the sheet is showing, so release on a hidden sheet still destroys the
     * ImmersionBar state and unregisters. The close, copy-link and save-image handlers call this
     * before running their callbacks.
     */
    public void release() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        if (activity != null && shareDialog != null) {
            ImmersionBar.destroy(activity, shareDialog);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no thread mode given, EventBus delivers on the posting thread, so the restyling runs on
     * whatever thread posts the event. Only mSharePreviewBottomLayoutFl and the views under it are
     * passed to DarkModeManager, and the navigation bar is not recolored on this path.
     */
    @Subscribe
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }
        // Putting the constant first lets a null action fall through without throwing.
        if ("com.galnera.actions_dark_mode_change".equals(event.getAction())) {
            if (mSharePreviewBottomLayoutFl == null) {
                return;
            }
            DarkModeManager.getInstance().traversingAllViews(mSharePreviewBottomLayoutFl);
        }
    }

    /**
     * Returns mSharePreviewBottomLayoutFl rather than the contentView field that was handed to the
     * dialog.
     */
    public View getContentView() {
        return mSharePreviewBottomLayoutFl;
    }
}
