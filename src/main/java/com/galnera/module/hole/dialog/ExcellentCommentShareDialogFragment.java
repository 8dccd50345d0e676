/*
 * Shows the user's comment-ranking result as a full-screen dialog and turns it into a shareable
 * image card. `onCreateView` inflates and binds the views and slides them in from above.
 * `onViewCreated` reads the rank from the arguments, fills the texts and QR code, starts in the
 * pre-share layout and posts a rank-log request. "Share" switches to the card layout and slides up
 * the platform bar. A platform tap renders the content frame to a PNG in a cache directory on an
 * IO thread and hands it to ShareHelper, asking for storage permission where needed, and can also
 * save it to the gallery. Every exit animates upward and dismisses the dialog; `onDestroy` then
 * reports to the listener.
 */
package com.galnera.module.hole.dialog;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseDialogFragment;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.sharecard.ShareScreenshotUtils;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.module.hole.bean.ExcellentCommentWrapper;
import com.galnera.module.hole.datarepo.ExcellentCommentDataRepo;
import com.galnera.umeng.ShareHelper;
import com.galnera.utils.CacheFilePath;
import com.galnera.utils.EncodingHandler;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.SaveBitmapToGallery;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.RationaleListener;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 排行榜分享弹窗
 */
public class ExcellentCommentShareDialogFragment extends BaseDialogFragment {
    private final static String TAG = ExcellentCommentShareDialogFragment.class.getSimpleName();
    /**
     * Request codes passed to AndPermission; `permissionListener` switches on them to resume
     * either image generation or the share itself.
     */
    public static final int REQUEST_FILE = 6666;
    public static final int REQUEST_SHARE = 6667;
    /**
     * Window dim behind the dialog, applied in `onStart` through `getDimAmount`.
     */
    private static final float DIM = 0.7F;

    /**
     * Assigned by the generated ViewBinder in `onCreateView` and set to null by its unbind, so
     * code that can run after the view is gone checks them for null.
     */
    ImageView mCloseIv;
    FrameLayout mSharePreviewBottomLayoutAll;
    ImageView mQrCodeIv;
    RelativeLayout mCloseRel;
    TextView mTvSave;
    ImageView mShareCloseIv;
    TextView mRankingTv;
    TextView mUserName;
    TextView mSeeListTv;
    TextView mToShareTv;
    LinearLayout mShareBeforeLl;
    RelativeLayout mShareAll;
    FrameLayout mShareBottomAll;
    TextView mHintContentTv;
    TextView mAtRankTimeTv;
    ImageView mQqIv;
    ImageView mWechatFriendIv;
    ImageView mWechatCycleIv;
    ImageView mWeiboIv;
    ImageView mSystemIv;
    FrameLayout mContentFl;
    NestedScrollView mNestedScrollView;

    private HXProgressDialog mProgressDialog;
    /**
     * Set only by `parseArguments`; stays null when the arguments lack a `UserRank`, and every
     * reader checks that except `setQrCode`, which relies on its try/catch.
     */
    private ExcellentCommentWrapper.UserRank mUserRank;

    /**
     * Set on each platform tap and read later by `share` and `shareReal` after the image is
     * produced asynchronously, so the value in use is the one from the latest tap.
     */
    private SHARE_MEDIA mCurrentShareMedia;

    /**
     * Null when saving the PNG failed; `shareReal` then does nothing.
     */
    private File mShareFile;


    private OnRankShareDismissListener mOnRankShareDismissListener;

    /**
     * Set only by the "see list" tap; `onDestroy` reads it to decide whether to call `seekRank`.
     */
    private boolean mSeeRank;


    public ExcellentCommentShareDialogFragment() {

    }

    /**
     * The caller's bundle is nested under "com.galnera.arg_bundle"; parseArguments reads it back and
     * expects the rank under "com.galnera.arg_data".
     */
    public static ExcellentCommentShareDialogFragment newInstance(@Nullable Bundle args) {
        // A null args bundle is stored as is, and `parseArguments` then leaves `mUserRank` null.
        Bundle bundle = new Bundle();
        bundle.putBundle("com.galnera.arg_bundle", args);
        ExcellentCommentShareDialogFragment fragment = new ExcellentCommentShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar and a dialog style without window animations, since entry and exit are
        // animated by hand in `enter` and `exit`.
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialogNoAnim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            // The window feature is requested before the layout is inflated, because
            // `requestFeature` must come before content is added to the window.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View rootView = inflater.inflate(R.layout.fragment_excellent_comment_share_dialog_fragment, container);
        // Binding must precede `enter` and `onViewCreated`, which both use the bound fields.
        ButterKnife.bind(this, rootView);
        enter(rootView);
        return rootView;
    }

    private void enter(View view) {
        // The root view starts one screen height above its place and moves to 0 over 600 ms; an
        // overshoot tension of 0.6 gives a slight bounce past the end.
        ObjectAnimator side = ObjectAnimator.ofFloat(view, "translationY", new float[]{-ScreenUtils.getScreenHeight(), 0F});
        side.setDuration(600);
        side.setInterpolator(new OvershootInterpolator(0.6F));
        side.start();
    }

    private void exit() {

        // Slides the platform bar down alongside the dialog's own exit when the share layout is
        // showing.
        if (mShareBottomAll.getVisibility() == View.VISIBLE) {
            closeShareBottom();
        }

        // With no view there is nothing to animate, so the dialog is dismissed at once.
        if (getView() == null) {
            dismissAllowingStateLoss();
            return;
        }

        // 执行退出动画
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -ScreenUtils.getScreenHeight());
        animation.setDuration(300);
        // `setFillAfter` keeps the view at its off-screen end position until dismissal, so it does
        // not snap back for a frame.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // `dismissAllowingStateLoss` lets dismissal go through even after the host has
                // saved its state, for example when sharing has opened another app.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        getView().startAnimation(animation);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Back presses and outside touches are ignored, so the close icons, "see list" and the
        // start of a share are the only ways out.
        setCancelable(false);
        // Order matters: `initViews` and `reqUserRankLog` both read `mUserRank`, which
        // `parseArguments` sets.
        parseArguments();
        initViews();
        initListener();

        reqUserRankLog();
    }

    private void parseArguments() {
        if (getArguments() == null) {
            return;
        }
        // A Bundle is Parcelable, so the bundle stored with `putBundle` in `newInstance` can be
        // read back with `getParcelable`.
        Bundle bundle = getArguments().getParcelable("com.galnera.arg_bundle");
        if (bundle == null) {
            return;
        }
        Serializable serializable = bundle.getSerializable("com.galnera.arg_data");
        // The `instanceof` test also rejects a null or missing value.
        if (!(serializable instanceof ExcellentCommentWrapper.UserRank)) {
            return;
        }
        mUserRank = (ExcellentCommentWrapper.UserRank) serializable;
    }

    private void reqUserRankLog() {

        // Skips the request when there is no rank or no rank id; the response body is ignored and
        // errors go to the base subscriber.
        if (null == mUserRank || ObjectUtils.isEmpty(mUserRank.rank_r_id)) {
            return;
        }
        ExcellentCommentDataRepo.newInstance().reqUserRankLog(mUserRank.rank_r_id).subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Response<HttpResponse<Object>> response) {

            }
        });
    }

    private void initListener() {
        // The close icons of the pre-share and share layouts behave the same: animate out, dismiss
        // and record a tap.
        ViewClick.clicks(mCloseIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                exit();
                BaseUMTracker.track("comment_award", "在我的成就弹窗，点击关闭的次数");
            }
        });
        ViewClick.clicks(mShareCloseIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                exit();
                BaseUMTracker.track("comment_award", "在我的成就弹窗，点击关闭的次数");
            }
        });
        ViewClick.clicks(mSeeListTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // The flag is set before `exit` so it is already true when `onDestroy` runs after
                // the dismissal.
                mSeeRank = true;
                exit();
                BaseUMTracker.track("comment_award", "在我的成就弹窗，点击查看榜单的次数");
            }
        });

        ViewClick.clicks(mToShareTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                switchShareUi();
                BaseUMTracker.track("comment_award", "在我的成就弹窗，点击去晒一下（分享）的次数");
            }
        });


        ViewClick.clicks(mTvSave).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Toggles the view's selected state as a checkbox; `shareReal` reads it to decide
                // whether to also save the image to the gallery.
                mTvSave.setSelected(!mTvSave.isSelected());
            }
        });

        initPlatformClickListener();
    }

    private void switchShareUi() {
        mShareAll.setVisibility(View.VISIBLE);
        mShareBeforeLl.setVisibility(View.GONE);


        if (mUserRank != null) {
            int rank = ParseUtils.parseInt(mUserRank.rank);
            // The rank is padded to two digits, e.g. a rank of "7" gives "07" and "12" stays "12";
            // `getRankText` supplies the day or week wording.
            mHintContentTv.setText(getString(R.string.excellent_comment_share_crad_hint_content, getRankText(), String.format("%02d", rank)));
        }

        mCloseRel.setVisibility(View.VISIBLE);
        // In the share layout only the relative-layout close area stays visible; the pre-share
        // close icon is hidden.
        mCloseIv.setVisibility(View.GONE);
        mShareBottomAll.setVisibility(View.VISIBLE);
        showShareBottom();
    }

    private void closeShareBottom() {
        // 更换位置

        ObjectAnimator close = ObjectAnimator.ofFloat(mShareBottomAll, "translationY", new float[]{0F, ScreenUtils.getScreenHeight()});
        close.setDuration(600);
        close.setInterpolator(new OvershootInterpolator());
        close.start();

    }

    private void showShareBottom() {
        if (mShareBottomAll == null) {
            return;
        }

        // The casts assume the scroll view sits in a RelativeLayout and the content frame in a
        // FrameLayout; on any failure the error is printed and the slide-in still runs.
        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mNestedScrollView.getLayoutParams();
            // Keeps the scrolling card above the platform bar and pins the content frame to the
            // bottom so the card ends just above the bar.
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.fl_share_bottom_all);
            mNestedScrollView.setLayoutParams(layoutParams);
            FrameLayout.LayoutParams paramsBottomLayout = (FrameLayout.LayoutParams) mContentFl.getLayoutParams();
            paramsBottomLayout.gravity = Gravity.BOTTOM;
            mContentFl.setLayoutParams(paramsBottomLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // 更换位置
        ObjectAnimator translation = ObjectAnimator.ofFloat(mShareBottomAll, "translationY", new float[]{ScreenUtils.getScreenHeight(), 0F});
        translation.setDuration(600);
        translation.setInterpolator(new LinearInterpolator());
        translation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                if (mContentFl == null) {
                    return;
                }
                // When the bar starts rising, the content frame is lifted 20 dp over 200 ms, so it
                // finishes well before the 600 ms bar animation.
                ObjectAnimator translation = ObjectAnimator.ofFloat(mContentFl, "translationY", new float[]{0F, -ConvertUtils.dp2px(20)});
                translation.setDuration(200);
                translation.setInterpolator(new LinearInterpolator());
                translation.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        translation.start();
    }

    private void initPlatformClickListener() {
        createClickObservable(mQqIv, SHARE_MEDIA.QQ);
        createClickObservable(mWechatFriendIv, SHARE_MEDIA.WEIXIN);
        createClickObservable(mWechatCycleIv, SHARE_MEDIA.WEIXIN_CIRCLE);
        createClickObservable(mWeiboIv, SHARE_MEDIA.SINA);
        createClickObservable(mSystemIv, SHARE_MEDIA.MORE);
    }

    private void createClickObservable(View view, final SHARE_MEDIA shareMedia) {
        // `throttleFirst` passes the first tap and drops the rest for one second; taps at 0 s, 0.4
        // s and 1.2 s share twice, at 0 s and 1.2 s.
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        mCurrentShareMedia = shareMedia;
                        generateBitmap();

                        shareTracker(shareMedia);
                    }
                });
    }

    private void shareTracker(SHARE_MEDIA media) {
        // Only the four named platforms are counted; MORE and null record nothing.
        if (media == null) {
            return;
        }
        if (media == SHARE_MEDIA.WEIXIN) {
            BaseUMTracker.track("comment_award", "榜单分享卡，点击分享到微信的次数");
        } else if (media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            BaseUMTracker.track("comment_award", "榜单分享卡，点击分享到朋友圈的次数");
        } else if (media == SHARE_MEDIA.SINA) {
            BaseUMTracker.track("comment_award", "榜单分享卡，点击分享到微博的次数");
        } else if (media == SHARE_MEDIA.QQ) {
            BaseUMTracker.track("comment_award", "榜单分享卡，点击分享到QQ的次数");
        }

    }


    private void switchBeforeStyle() {
        // Initial layout set from `initViews`: the card and platform bar are hidden and the
        // pre-share block shows, with hint text from a different string than the share layout
        // uses.
        mCloseRel.setVisibility(View.VISIBLE);
        mShareBottomAll.setVisibility(View.GONE);
        mShareAll.setVisibility(View.GONE);
        mShareBeforeLl.setVisibility(View.VISIBLE);


        if (mUserRank != null) {
            int rank = ParseUtils.parseInt(mUserRank.rank);
            mHintContentTv.setText(getString(R.string.excellent_comment_hint_content, getRankText(), String.format("%02d", rank)));
        }
    }


    private void initViews() {
        // The user name comes from the logged-in user rather than from the rank data.
        mUserName.setText(UserManager.get().getUsername());
        if (mUserRank != null) {
            int rank = ParseUtils.parseInt(mUserRank.rank);
            // The date and the zero-padded rank are filled once here; both layouts show them.
            mAtRankTimeTv.setText(getString(R.string.at_rank_time, mUserRank.rank_date));
            mRankingTv.setText(String.format("%02d", rank));
        }

        setQrCode();
        switchBeforeStyle();
    }

    private String getRankText() {
        if (mUserRank == null) {
            return "";
        }
        // Rank type 1 maps to the day string and 2 to the week string; any other type, or no rank,
        // gives an empty string.
        if (mUserRank.rank_type == 1) {
            return getString(R.string.day);
        } else if (mUserRank.rank_type == 2) {
            return getString(R.string.weeks);
        }

        return "";
    }

    private void setQrCode() {
        try {
            // Encodes the rank's share URL as a 54 dp QR image; any exception, including one from
            // a missing rank, is caught and printed, leaving the image unset.
            mQrCodeIv.setImageBitmap(EncodingHandler.createQRCode(mUserRank.share_url, ConvertUtils.dp2px(54)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Shows AndPermission's rationale dialog when the system asks for an explanation, unless the
     * fragment is detached.
     */
    private RationaleListener rationaleListener = (requestCode, rationale) -> {
        if (getContext() == null) {
            return;
        }
        AndPermission.rationaleDialog(getContext(), rationale).show();
    };

    private void generateBitmap() {
        // The content frame is null once the views are unbound, so there is nothing to render.
        if (mContentFl == null) {
            dismissProgress();
            return;
        }
        generateBitmapReal();
    }

    private void generateBitmapReal() {
        File fileDir = new File(CacheFilePath.SHARE_CARD_PATH);
        // If the share directory is missing and cannot be created, the cause is assumed to be
        // storage permission, and the request path is taken instead of rendering.
        if (!fileDir.exists() && !fileDir.mkdirs()) {
            requestPermission();
        } else {
            // `bindUntilEvent` ends the chain when the view is destroyed, so no share starts for a
            // dialog that is gone.
            ShareScreenshotUtils.measureAndGenerateBitmap(mContentFl)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .map(bitmap -> {
                        // The directory is checked again on the IO thread before saving, in case
                        // it disappeared after the first check.
                        if (!fileDir.exists() && !fileDir.mkdirs()) {
                            Toasts.showShort(R.string.share_failed);
                            LogUtil.e(TAG, "拥有存储权限，创建目录失败");
                        } else {
                            // The millisecond timestamp gives each share its own file name.
                            String fileName = System.currentTimeMillis() + ".png";
                            File file = new File(fileDir, fileName);

                            if (ImageUtils.save(bitmap, file.getAbsolutePath(), Bitmap.CompressFormat.PNG)) {
                                return file;
                            } else {
                                LogUtil.e(TAG, "保存图片到文件失败：" + file.getAbsolutePath());
                            }
                        }
                        // Returning null makes `onCall` store null in `mShareFile`, so `shareReal`
                        // skips sharing.
                        return null;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriberExtension<File>() {
                        @Override
                        public void onCall(File file) {
                            mShareFile = file;
                            share();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            LogUtil.e(TAG, "分享失败，异常信息：" + e.getMessage());
                        }
                    });
        }
    }

    private void requestPermission() {
        if (getContext() == null) {
            return;
        }
        // If storage permission is already held, the directory failure is not a permission
        // problem, so the share is reported as failed.
        if (AndPermission.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toasts.showShort(R.string.share_failed);
            LogUtil.e(TAG, "拥有存储权限，创建目录失败");
        } else {
            AndPermission.with(getContext())
                    .requestCode(REQUEST_FILE)
                    .permission(Permission.STORAGE)
                    .callback(permissionListener)
                    .rationale(rationaleListener)
                    .start();
        }
    }

    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // Resumes whichever step waited on the permission: rendering the image or sending the
            // already rendered file.
            switch (requestCode) {
                case REQUEST_FILE:
                    generateBitmapReal();
                    break;
                case REQUEST_SHARE:
                    shareReal();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            switch (requestCode) {
                case REQUEST_FILE:
                case REQUEST_SHARE:
                    LogUtil.e(TAG, getString(R.string.req_permission_fail));
                    break;
                default:
                    break;
            }
            if (getContext() == null) {
                return;
            }

            // If the user chose never to be asked again, a dialog is shown instead of failing
            // silently.
            if (AndPermission.hasAlwaysDeniedPermission(getContext(), deniedPermissions)) {
                Utils.showDialogToSetting((Activity) getContext(), getString(R.string.permissions_photo_title),
                        getString(R.string.permissions_photo_msg));
            }
        }
    };

    private void share() {
        if (getContext() == null) {
            return;
        }
        // Only QQ needs storage permission at this point; other platforms share straight away.
        if (mCurrentShareMedia == SHARE_MEDIA.QQ && !AndPermission.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AndPermission.with(getContext())
                    .requestCode(REQUEST_SHARE)
                    .permission(Permission.STORAGE)
                    .callback(permissionListener)
                    .rationale(rationaleListener)
                    .start();
        } else {
            shareReal();
        }
    }

    private void shareReal() {
        try {
            if (mShareFile != null) {
                ShareHelper shareHelper = new ShareHelper((Activity) getContext());
                shareHelper.setPlatform(mCurrentShareMedia);
                shareHelper.setImageFile(mShareFile);
                shareHelper.setListener(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        // The dialog closes as soon as the platform share starts; result, error
                        // and cancel are ignored.
                        exit();
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
                shareHelper.shareImage();
                // The gallery copy is made after `shareImage` is called, only if the save toggle
                // is selected and an activity is still attached.
                if (mTvSave != null && mTvSave.isSelected() && getActivity() != null) {
                    SaveBitmapToGallery.save((BaseActivity) getActivity(), mShareFile);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgress() {
        // The progress dialog is created lazily, once, and only while attached to an activity.
        if (this.mProgressDialog == null && getActivity() != null) {
            this.mProgressDialog = new HXProgressDialog(getActivity()).setDimAmount(0.5F);
        }
        if (this.mProgressDialog != null && !this.mProgressDialog.isShowing()) {
            this.mProgressDialog.show();
        }
    }


    public float getDimAmount() {
        return DIM;
    }

    public int getHeight() {
        // MATCH_PARENT is -1, so the `getHeight() > 0` test in `onStart` fails and its else branch
        // sets MATCH_PARENT as well.
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = getDimAmount();
            // The window is sized to the full screen width; without this a dialog window wraps its
            // content.
            layoutParams.width = ScreenUtils.getScreenWidth();
            if (getHeight() > 0) {
                layoutParams.height = getHeight();
            } else {
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // `seekRank` is called before `onDismiss`, and only when "see list" closed the dialog;
        // nothing is reported when no listener was set.
        if (mOnRankShareDismissListener != null) {
            if (mSeeRank) {
                mOnRankShareDismissListener.seekRank(mUserRank);
            }
            mOnRankShareDismissListener.onDismiss();
        }
    }

    public interface OnRankShareDismissListener extends BaseDialogFragment.OnDismissListener {

        void seekRank(ExcellentCommentWrapper.UserRank data);
    }

    public void setOnRankShareDismissListener(OnRankShareDismissListener onRankShareDismissListener) {
        this.mOnRankShareDismissListener = onRankShareDismissListener;
    }

}
