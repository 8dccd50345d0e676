/*
 * Shows a thank-you dialog after a reward, where the user can close it, copy a link, or share to
 * WeChat friends or Moments. onViewCreated reads a BaseIReaderResponse from the arguments, fills
 * the views and wires the clicks. A share tap takes one of two paths. For object type 8, the
 * prepared card view is rendered to a PNG, storage permission is checked where needed, and the
 * image is shared. Otherwise a share URL is fetched from the server when needed, and the title,
 * summary, link and picture are shared. While work runs, the progress dialog is shown and the
 * tapped view is made unclickable; the share callbacks and onStop restore both.
 */
package com.galnera.component.ireaderunion.dailog;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseDialogFragment;
import com.galnera.common.datarepo.CommonDateRepo;
import com.galnera.common.Toasts;
import com.galnera.component.ireaderunion.MomentMakeCardViewBinder;
import com.galnera.component.ireaderunion.entity.BaseIReaderResponse;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ShareVip;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.sharecard.IResourceLoader;
import com.galnera.component.sharecard.ShareScreenshotUtils;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ExternalFilePath;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.galnera.component.rxextension.SubscriberExtension;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The class implements UMShareListener itself, so the image share in shareCard reports back
 * through this fragment's onStart, onResult, onError and onCancel overrides.
 */
public class LargessSuccessDialogFragment extends BaseDialogFragment implements UMShareListener {

    private static final String TAG = "LargessSuccessDialogFragment";

    /**
     * Background dim, returned by getDimAmount and applied to the window in onStart.
     */
    private static final float DIM_AMOUNT = 0.7f;

    /**
     * The request code lets the one shared permission listener resume the right flow:
     * REQUEST_CODE_STORAGE repeats the card save, and REQUEST_CODE_QQ_STORAGE shares an already
     * saved image.
     */
    public static final int REQUEST_CODE_STORAGE = 6666;
    public static final int REQUEST_CODE_QQ_STORAGE = 6667;

    /**
     * The generated ViewBinder fills these fields during onCreateView, which is why they are not
     * private.
     */
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;

    @Bind(R.id.iv_back)
    ImageView mBackIv;

    @Bind(R.id.tv_name)
    TextView mNameTv;

    @Bind(R.id.ll_read_copy_url_all)
    ViewGroup mReadCopyUrAll;

    @Bind(R.id.iv_read_copy_url)
    ImageView mReadCopyUrIv;

    @Bind(R.id.tv_thank_text)
    TextView mThankTextTv;

    @Bind(R.id.tv_title)
    TextView mTitleTv;

    @Bind(R.id.iv_wechat_cycle)
    ImageView mWechatCycleIv;

    @Bind(R.id.iv_wechat_friend)
    ImageView mWechatFriendIv;

    /**
     * Read from the arguments in loadArguments. It stays null when the key is absent; bindContent
     * then leaves the views unfilled, share taps return at once, and copy does nothing.
     */
    private BaseIReaderResponse response;

    private HXProgressDialog progressDialog;
    /**
     * The share button tapped last. It is made unclickable while a share runs, and made clickable
     * again by the finishing callbacks, by prepareCardImage's early exit, and by onStop.
     */
    private View             clickView;
    private boolean          isPending;

    /**
     * Set only in bindContent, for object type 8 with a moment present. It holds the off-screen
     * card view that saveCardAndShare renders to an image.
     */
    private MomentMakeCardViewBinder cardBinder;

    /**
     * Platform from the latest card-path tap. It is kept because checkSharePermission and
     * shareCard read it later, after the asynchronous image save.
     */
    private SHARE_MEDIA shareMedia;

    /**
     * The last saved card PNG. It is null until a save returns a file, and shareCard does nothing
     * while it is null.
     */
    private File shareImageFile;

    public LargessSuccessDialogFragment() {
        // The listeners are created in the constructor so they exist before any permission
        // request. The rationale listener only shows the library's rationale dialog.
        rationaleListener = (requestCode, rationale) -> resumeRationale(requestCode, rationale);
        permissionListener = new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                // On a grant, the plain code reruns the save and share, while the QQ code goes
                // straight to sharing the existing file.
                switch (requestCode) {
                    case REQUEST_CODE_STORAGE:
                        saveCardAndShare();
                        break;
                    case REQUEST_CODE_QQ_STORAGE:
                        shareCard();
                        break;
                }
            }

            @Override
            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                switch (requestCode) {
                    case REQUEST_CODE_STORAGE:
                        LogUtil.d(TAG, getString(R.string.req_permission_fail));
                        break;
                    case REQUEST_CODE_QQ_STORAGE:
                        LogUtil.d(TAG, getString(R.string.req_permission_fail));
                        break;
                }

                // Any denial is logged. Only after a denial the library reports as permanent is
                // the user offered the settings dialog.
                if (getContext() != null && AndPermission.hasAlwaysDeniedPermission(getContext(), deniedPermissions)) {
                    Utils.showDialogToSetting((Activity) getContext(), getString(R.string.permissions_photo_title), getString(R.string.permissions_photo_msg));
                }
            }
        };
    }

    private RationaleListener rationaleListener;
    private PermissionListener permissionListener;

    /**
     * Entry to the card path. It locks the UI first and stores the platform for the later
     * asynchronous steps. prepareCardImage then either continues or unlocks the UI again.
     */
    private void startShare(SHARE_MEDIA media) {
        showProgress();
        disableClickView();
        shareMedia = media;
        prepareCardImage();
    }

    public static LargessSuccessDialogFragment newInstance(Bundle args) {
        LargessSuccessDialogFragment fragment = new LargessSuccessDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The argument is cast only when present, so a missing or null entry leaves response as it
     * was.
     */
    private void loadArguments() {
        if (null != getArguments()) {
            if (null != getArguments().getSerializable("com.galnera.arg_data")) {
                response = (BaseIReaderResponse) getArguments().getSerializable("com.galnera.arg_data");
            }
        }
    }

    private void disableClickView() {
        if (clickView != null) {
            clickView.setClickable(false);
        }
    }

    private void enableClickView() {
        if (clickView != null) {
            clickView.setClickable(true);
        }
    }

    /**
     * Builds the link share. The query added depends on report_type and the platform: report_type
     * 0 gets the case-invite parameter and 2 gets the weekly-invite one. Each takes its weixin
     * variant for WEIXIN and its friends variant for any other platform, so report_type 2 shared
     * to Moments adds f=weeklyinvite_android_friends. Other report types keep the URL unchanged.
     */
    private void shareToPlatform(SHARE_MEDIA media) {
        String shareUrl = response.getShareUrl();
        if (response != null
                && response.getArticleContent() != null
                && response.getArticleContent().report_type == 0) {
            shareUrl = Utils.UrlJoinShare(shareUrl, media == SHARE_MEDIA.WEIXIN ? "f=caseinvite_android_weixin" : "f=caseinvite_android_friends");
        } else if (response != null
                && response.getArticleContent() != null
                && response.getArticleContent().report_type == 2) {
            shareUrl = Utils.UrlJoinShare(shareUrl, media == SHARE_MEDIA.WEIXIN ? "f=weeklyinvite_android_weixin" : "f=weeklyinvite_android_friends");
        }
        ShareHelper2 shareHelper = new ShareHelper2(getActivity());
        shareHelper.setTitle(response.getShareTitle());
        shareHelper.setContent(Utils.subString(response.getSummary()));
        shareHelper.setUrl(shareUrl);
        shareHelper.setImageUrl(response.getSharePic());
        shareHelper.setPlatform(media);
        // Every end state (cancel, error, result) unlocks the button, hides the progress dialog
        // and closes the dialog, so the dialog is gone after any link share finishes. onStart only
        // locks the UI and shows progress.
        shareHelper.setShareListener(new UMShareListener() {

            @Override
            public void onCancel(SHARE_MEDIA shareMedia) {
                enableClickView();
                hideProgress();
                dismissAllowingStateLoss();
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                enableClickView();
                hideProgress();
                dismissAllowingStateLoss();
            }

            @Override
            public void onResult(SHARE_MEDIA shareMedia) {
                enableClickView();
                hideProgress();
                dismissAllowingStateLoss();
            }

            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
                disableClickView();
                showProgress();
            }
        });
        shareHelper.show();

        // Only the two WeChat targets are counted, each under its own tracking label.
        if (media == SHARE_MEDIA.WEIXIN) {
            BaseUMTracker.track("hx_reward", "新赞赏弹窗-点击分享到微信的次数");
        } else if (SHARE_MEDIA.WEIXIN_CIRCLE == media) {
            BaseUMTracker.track("hx_reward", "新赞赏弹窗-点击分享到朋友圈的次数");
        }

    }

    /**
     * Asks the server for a share URL for the article's aid, stores it on response, then shares
     * through shareToPlatform. Binding until DESTROY_VIEW drops a late reply, so nothing is shared
     * after the view is destroyed.
     */
    private void fetchShareUrlAndShare(SHARE_MEDIA shareMedia) {
        Observable<HttpResponse<ShareVip>> share = CommonDateRepo.newInstance().reqVipArticle(response.getArticleContent().aid);
        share = share.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW));
        share = share.doOnSubscribe(() -> {
                    disableClickView();
                    showProgress();
                })
                .doOnError(throwable -> {
                    enableClickView();
                    hideProgress();
                })
                .doOnTerminate(() -> {
                    enableClickView();
                    hideProgress();
                });
        share.subscribe(new ResponseSubscriber<HttpResponse<ShareVip>>() {
            @Override
            public void onNext(HttpResponse<ShareVip> response) {
                // An empty or unsuccessful reply ends with nothing shared; the terminate hook has
                // already unlocked the UI.
                if (null == response || !response.success) {
                    return;
                }
                if (response.data != null) {
                    // The outer class name is needed because the parameter named response hides
                    // the field.
                    LargessSuccessDialogFragment.this.response.setShareUrl(response.data.url);
                    shareToPlatform(shareMedia);
                }
            }
        });
    }

    /**
     * Reached when the card directory can neither be found nor created. If storage is already
     * granted, the share is reported as failed. Otherwise storage is requested, and a grant reruns
     * saveCardAndShare through the listener.
     */
    private void requestStoragePermission() {
        if (AndPermission.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toasts.showShort(R.string.share_failed);
            LogUtil.d(TAG, "拥有存储权限，创建目录失败");
        } else {
            AndPermission.with(getContext())
                    .requestCode(REQUEST_CODE_STORAGE)
                    .permission(Permission.STORAGE)
                    .callback(permissionListener)
                    .rationale(rationaleListener)
                    .start();
        }
    }

    /**
     * Only QQ gets a storage check here; any other platform shares the saved file at once.
     */
    private void checkSharePermission() {
        if (shareMedia == SHARE_MEDIA.QQ) {
            if (!AndPermission.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AndPermission.with(getContext())
                        .requestCode(REQUEST_CODE_QQ_STORAGE)
                        .permission(Permission.STORAGE)
                        .callback(permissionListener)
                        .rationale(rationaleListener)
                        .start();
            } else {
                shareCard();
            }
        } else {
            shareCard();
        }
    }

    /**
     * Shares the saved image, with this fragment as the listener. With no saved file, nothing is
     * shared.
     */
    private void shareCard() {
        if (shareImageFile != null) {
            ShareHelper2 shareHelper = new ShareHelper2((Activity) getContext());
            shareHelper.setPlatform(shareMedia);
            shareHelper.setImage(shareImageFile);
            shareHelper.setShareListener(this);
            shareHelper.share();
        }
    }

    private void resumeRationale(int requestCode, Rationale rationale) {
        AndPermission.rationaleDialog(getContext(), rationale).show();
    }

    /**
     * Chooses how to share by link. A paid, non-free article that the user may read, either
     * because reading is allowed or through a bought VIP column, first gets a share URL from the
     * server. Every other case shares the stored URL directly.
     */
    private void shareByPayState(SHARE_MEDIA media) {
        boolean shareWithPayState = response.getArticleContent() != null
                && response.getArticleContent().isPayColumn()
                && !response.getArticleContent().isFree()
                && (response.getArticleContent().is_allow_read
                                || response.getArticleContent().is_buy_vip_column);

        if (shareWithPayState) {
            fetchShareUrlAndShare(media);
        } else if (response.getArticleContent() != null
                && response.getArticleContent().isPayColumn()
                && !response.getArticleContent().isFree()) {
            shareToPlatform(media);
        } else {
            shareToPlatform(media);
        }
    }

    private void bindClickListeners() {
        // The finally block closes the dialog even if tracking throws.
        ViewClick.clicks(mBackIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                try {
                    BaseUMTracker.track("hx_reward", "共读计划弹层-点关闭的次数");
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    dismissAllowingStateLoss();
                }
            }
        });
        ViewClick.clicks(mReadCopyUrIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                try {
                    // Only a non-empty URL is copied and confirmed with a toast. The tap is
                    // tracked and the dialog closed either way.
                    if (response != null && !TextUtils.isEmpty(response.getCopyUrl())) {
                        Utils.doCopy(response.getCopyUrl());
                        Toasts.showShort(R.string.copy_url_success);
                    }
                    BaseUMTracker.track("hx_reward", "新赞赏弹窗-点击复制链接的次数");
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    dismissAllowingStateLoss();
                }
            }
        });
        bindShareClick(mWechatFriendIv, SHARE_MEDIA.WEIXIN);
        bindShareClick(mWechatCycleIv, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * throttleFirst keeps only the first tap in each one-second window, so a quick double tap does
     * not start two shares.
     */
    private void bindShareClick(@NonNull View view, @NonNull SHARE_MEDIA media) {
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        onShareClicked(view, media);
                    }
                });
    }

    /**
     * Stores the tapped view so later callbacks can make it clickable again. Object type 8 takes
     * the image-card path; every other type takes the link path.
     */
    private void onShareClicked(View view, @NonNull SHARE_MEDIA media) {
        if (response == null) return;
        clickView = view;
        if (8 == response.getObjectType()) {
            startShare(media);
        } else {
            shareByPayState(media);
        }
    }

    /**
     * Guard for a missing card: with no card binder or no content view, nothing is shared and the
     * UI is unlocked.
     */
    private void prepareCardImage() {
        // cardBinder is set only for type 8 with a moment. Without it the tap does nothing, and
        // the UI that startShare has already locked is unlocked again.
        if (cardBinder == null || cardBinder.getContentView() == null) {
            hideProgress();
            enableClickView();
            return;
        }
        saveCardAndShare();
    }

    /**
     * If the card directory is missing and cannot be made, this moves to the permission step.
     * Otherwise it renders the card view to a bitmap, writes it on the io scheduler, and back on
     * the main thread stores the file and continues to checkSharePermission.
     */
    private void saveCardAndShare() {
        File saveDir = new File(ExternalFilePath.SHARE_CARD_PATH);
        if (!saveDir.exists() && !saveDir.mkdirs()) {
            requestStoragePermission();
        } else {
            ShareScreenshotUtils.measureAndGenerateBitmap(cardBinder.getContentView())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .map(bitmap -> saveBitmap(saveDir, bitmap))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriberExtension<File>() {

                        @Override
                        public void onError(Throwable Throwable) {
                            super.onError(Throwable);
                            // A failed render or save only logs here; onError passes to the base
                            // subscriber without sharing anything.
                            LogUtil.d(TAG, "分享失败，异常信息：" + Throwable.getMessage());
                        }

                        @Override
                        public void onCall(File file) {
                            // saveBitmap returns null on failure, and that null reaches here;
                            // shareCard then skips sharing.
                            shareImageFile = file;
                            checkSharePermission();
                        }
                    });
        }
    }

    /**
     * Writes the bitmap as a PNG named by the current time in milliseconds, so repeated shares get
     * distinct files unless two saves fall in the same millisecond. Returns the file, or null when
     * the directory cannot be made or the save fails.
     */
    private static File saveBitmap(File saveDir, Bitmap bitmap) {
        if (!saveDir.exists()) {
            if (!saveDir.mkdirs()) {
                Toasts.showShort(R.string.share_failed);
                LogUtil.d(TAG, "拥有存储权限，创建目录失败");
                return null;
            }
        }
        String fileName = System.currentTimeMillis() + ".png";
        File imageFile = new File(saveDir, fileName);
        if (ImageUtils.save(bitmap, imageFile.getAbsolutePath(), Bitmap.CompressFormat.PNG)) {
            return imageFile;
        } else {
            LogUtil.d(TAG, "保存图片到文件失败：" + imageFile.getAbsolutePath());
        }
        return null;
    }

    /**
     * Fills the views from response. When there is no author, the default avatar is shown and the
     * name is left as the layout has it. For object type 8 with a moment, the card view is built
     * ahead of time so a later share tap can render it.
     */
    private void bindContent() {
        if (response == null) return;
        if (response.getAuthorUser() != null) {
            final ImageOptions option = new ImageOptions()
                    .placeholder(R.drawable.ic_avatar_logout)
                    .error(R.drawable.ic_avatar_logout)
                    .fallback(0);
            ImageLoader.displayImage(this, mAvatarIv, response.getAuthorUser().avatar, option);
            mNameTv.setText(response.getAuthorUser().username);
        } else {
            mAvatarIv.setImageResource(R.drawable.ic_avatar_logout);
        }

        mTitleTv.setText(getResources().getText(R.string.largess_success));
        mThankTextTv.setText(response.getThankText());

        if (response.getObjectType() == 8 && response.getMoment() != null) {
            cardBinder = new MomentMakeCardViewBinder(response.getMoment());
            // Passing a null parent inflates the card off-screen, without attaching it to this
            // dialog's hierarchy.
            cardBinder.createView(getContext(), R.layout.fragment_share_moment_v2, null);
            cardBinder.setImageReadyListener(new IResourceLoader() {
                @Override
                public void onResourceReady() {
                    // nothing to do when the card is ready
                }
            });
        }

        // The copy-link row is visible only for object type 1.
        mReadCopyUrAll.setVisibility(1 != response.getObjectType() ? View.GONE : View.VISIBLE);
    }

    private void initPlaceholder() {

    }

    /**
     * Creates the progress dialog on first use, and only while an activity is attached. Calling
     * this again while the dialog is showing does not show it twice.
     */
    public void showProgress() {
        if (progressDialog == null && getActivity() != null)
            progressDialog = new HXProgressDialog(getActivity())
                    .setDimAmount(0.5f);

        if (null != progressDialog) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    public void hideProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * @return default is 0.7f
     */
    public float getDimAmount() {
        return DIM_AMOUNT;
    }

    /**
     * For image shares, cancel, error and result only unlock the UI; the dialog was already closed
     * in onStart when sharing began.
     */
    @Override
    public void onCancel(SHARE_MEDIA shareMedia) {
        enableClickView();
        hideProgress();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialogNoAnim);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            // The title feature must be requested before any content is added, so this happens
            // before inflation.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.fragment_largess_success, container);
        // Runs the generated ViewBinder so the bound fields are set before onViewCreated uses
        // them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
        enableClickView();
        hideProgress();
    }

    @Override
    public void onResult(SHARE_MEDIA shareMedia) {
        enableClickView();
        hideProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        if (window != null) {
            // Width example: on a 1080 px wide screen at density 3, 88 dp is 264 px, giving 816
            // px. getWindowHeight returns MATCH_PARENT, which is -1 and so not above 0, so the
            // height becomes WRAP_CONTENT.
            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 调整背景透明度
            layoutParams.dimAmount = getDimAmount();
            // 调整窗口宽度
            layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(88);
            // 调整窗口高度
            if (getWindowHeight() > 0) {
                layoutParams.height = getWindowHeight();
            } else {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(layoutParams);
        }
    }

    /**
     * If <= 0 will be set WRAP_CONTENT
     *
     * @return Window height,will be set by pixel
     */
    public int getWindowHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * Unlocks the UI whenever the dialog stops, for example when the share target app comes to the
     * front, so the button works again on return.
     */
    @Override
    public void onStop() {
        super.onStop();
        hideProgress();
        enableClickView();
    }

    /**
     * Order matters: arguments must load before bindContent and the click handlers read response.
     * setCancelable(false) means only the buttons and the share callbacks close the dialog.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        loadArguments();
        bindContent();
        bindClickListeners();
        initPlaceholder();
    }

    /**
     * This is the UMShareListener start callback for image shares. It closes the dialog as soon as
     * sharing begins.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        dismissAllowingStateLoss();
    }

}
