/*
 * Shows a share card preview: it picks a child content fragment from the origin argument, renders
 * that fragment's view to a PNG in the share card directory, and hands the file to ShareHelper2
 * for the platform the user taps. onViewCreated adds the content fragment and registers itself as
 * its IResourceLoader. onResourceReady then calls captureWhenLaidOut, which waits for a nonzero
 * width before generateShareImage writes the bitmap on an io thread and stores mShareImage. A tap
 * that comes before the image exists sets mPendingShare, and the finished capture then shares it
 * at once. The flags mContentReady, mGenerating, mPendingShare and mNeedRegenerate tie these paths
 * together, and a share result or cancel finishes the host activity.
 */
package com.galnera.component.sharecard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.common.manager.PermissionRationaleDialog;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.component.sharecard.comment.ShareCardFragment;
import com.galnera.module.article.ui.TimelineDetailShareFragment;
import com.galnera.module.choicev2.corporate.dynamic.detail.ShareDynamicTextFragment;
import com.galnera.module.choicev2.tigergroup.purchase.ui.ApprovedSuccessShareFragment;
import com.galnera.module.hole.bean.Chat;
import com.galnera.module.hole.bean.Picture;
import com.galnera.umeng.ShareGrowingIO;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.SaveBitmapToGallery;
import com.galnera.utils.ExternalFilePath;
import com.galnera.utils.LogUtil;
import com.galnera.utils.MiniProgramUtils;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * IResourceLoader is how the content fragment reports that its data has loaded; UMShareListener
 * receives the outcome of the share started in performShare.
 */
public class SharePreviewFragment extends BaseFragment implements IResourceLoader, UMShareListener {

    private static final String TAG = "SharePreviewFragment";
    public static final String KEY_ARGS = "key_args";
    public static final String KEY_ORIGIN = "key_origin";
    /**
     * The two request codes tell mPermissionCallback which flow a grant resumes: this one resumes
     * image generation, and REQUEST_CODE_QQ_STORAGE resumes the pending QQ share.
     */
    public static final int REQUEST_CODE_STORAGE = 6666;
    public static final int REQUEST_CODE_QQ_STORAGE = 0x1a0b;
    /**
     * Set in onAttach and cleared in onDetach, which is why the share callbacks check it for null
     * before finishing.
     */
    private BaseActivity mActivity;
    @Bind(R.id.iv_save)
    TextView mTvSave;
    @Bind(R.id.rl_close)
    View mRlClose;
    @Bind(R.id.share_preview_bottom_layout)
    View mBottomLayout;
    @Bind(R.id.tv_switch_bg)
    View mSwitchBgView;
    @Bind(R.id.loading_container)
    View mLoadingContainer;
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
    private BaseShareCardFragment mContentFragment;
    /**
     * True from the start of generateShareImage until its subscriber finishes or fails, or until a
     * storage permission request is denied; while true, a new capture is skipped unless
     * mNeedRegenerate is set.
     */
    private volatile boolean mGenerating;
    @SharePreviewActivity.OriginType
    private int mOrigin;
    /**
     * Holds the most recent PNG written by a capture; it is deleted when content reloads, when a
     * capture is replaced and when a capture fails.
     */
    private File mPreviewFile;
    /**
     * True while a tap is waiting for the image or a permission; performShare clears it once the
     * share is handed off, and a denied QQ permission clears it too.
     */
    private boolean mPendingShare;
    private SHARE_MEDIA mShareMedia;
    /**
     * Null means the next share has to wait for a capture; onResourceReady and the background
     * switch reset it to null.
     */
    private File mShareImage;
    /**
     * Stays false until onResourceReady; before that, captureWhenLaidOut does nothing and a tap
     * only shows the loading view.
     */
    private volatile boolean mContentReady;
    private Subscription mSubscription;
    /**
     * Set by the background switch so that generateShareImage cancels a running capture of the old
     * background instead of ignoring the request.
     */
    private boolean mNeedRegenerate;
    /**
     * Static, so createBitmapObservable can read it. Set to true by origin 3 or 12, it keeps that
     * method on the simple bitmap path until createContentFragment resets it for a new preview.
     */
    private static boolean holeMode;
    /**
     * Set only for origin 12; when either this flag or holeMode is true, createBitmapObservable
     * uses getDecorViewBitmap, and createContentFragment clears both flags.
     */
    private static boolean briefMode;
    /**
     * Kept for the WeChat mini program check and as the payload of the card share event posted
     * from startShare.
     */
    private Serializable mShareArgs;
    /**
     * The value stored under "com.galnera.arg_origin". Bundle.getInt returns 0 when the key is
     * absent, so only an explicit -1 stops startShare from posting the event.
     */
    private int mArgOrigin;


    /**
     * type picks the content fragment (see createContentFragment), serializable is its data, and
     * originContext is stored under "com.galnera.arg_origin".
     */
    public static SharePreviewFragment newInstance(@SharePreviewActivity.OriginType int type, Serializable serializable, int originContext) {
        SharePreviewFragment fragment = new SharePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ARGS, serializable);
        bundle.putInt(KEY_ORIGIN, type);
        bundle.putInt("com.galnera.arg_origin", originContext);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_preview;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Empties the share card directory when it exists. Observable.just with no scheduler runs
        // this synchronously inside onCreate, so the deletion finishes before any new capture can
        // write there.
        Observable.just(ExternalFilePath.SHARE_CARD_PATH)
                .map(File::new)
                .filter(SharePreviewFragment::isFileValid)
                .subscribe(new SubscriberExtension<File>() {
                    @Override
                    public void onCall(File file) {
                        FileUtils.deleteAllInDir(file);
                    }
                });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRlClose.setVisibility(View.VISIBLE);
        Fragment fragment = createContentFragment();
        // createContentFragment returns null when there are no arguments or the origin has no
        // case; the host activity is finished instead of showing an empty preview.
        if (null == fragment) {
            if (null != getActivity()) {
                getActivity().finish();
            }
            return;
        }
        // The child fragment is committed before the type check below, and the check throws
        // IllegalStateException when the result is not a BaseShareCardFragment.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();

        if (!(fragment instanceof BaseShareCardFragment)) {
            throw new IllegalStateException(fragment.getClass().getName() + "必须继承" + BaseShareCardFragment.class.getName());
        }
        mContentFragment = (BaseShareCardFragment) fragment;
        // Once this loader is set, the content fragment can call onResourceReady, which starts the
        // first capture.
        mContentFragment.setResourceLoader(this);
        // The background switch is shown only for ShareMomentFragmentV2, the only type whose
        // background onClick can refresh.
        mSwitchBgView.setVisibility(mContentFragment instanceof ShareMomentFragmentV2 ? View.VISIBLE : View.GONE);
        mRlClose.setVisibility(View.VISIBLE);
        updateShareIcons();
    }

    private static Boolean isFileValid(File file) {
        return file != null && file.exists();
    }

    @OnClick({R.id.iv_more, R.id.iv_qq, R.id.iv_save
            , R.id.iv_share_close, R.id.iv_wechat_cycle
            , R.id.iv_wechat_friend, R.id.iv_weibo, R.id.ll_wx_work
            , R.id.ll_dd, R.id.tv_switch_bg})
    public void onClick(View view) {
        // Each platform button goes through startShare with its SHARE_MEDIA. The exceptions are
        // close, save and the background switch, plus WeChat friend, which may share a mini
        // program instead.
        switch (view.getId()) {
            case R.id.iv_share_close:
                mActivity.finish();
                break;
            case R.id.iv_qq:
                startShare(SHARE_MEDIA.QQ);
                break;
            case R.id.iv_wechat_friend: {
                // The mini program share needs all of these to hold: origin 3, MiniProgramUtils
                // reporting it available, Picture data with share_info, a non-empty program id and
                // path, and share_type "mini_program". If any one fails, the card image is shared
                // to WeChat.
                Picture picture = null;
                if (mShareArgs instanceof Picture) {
                    picture = (Picture) mShareArgs;
                }
                if (mOrigin == 3 && MiniProgramUtils.isAvailable(getActivity())
                        && picture != null && picture.share_info != null && ObjectUtils.isNotEmpty(picture.share_info.mini_program_id)
                        && ObjectUtils.isNotEmpty(picture.share_info.mini_program_path) && TextUtils.equals("mini_program", picture.share_info.share_type)) {
                    shareMiniProgram(picture);
                } else {
                    startShare(SHARE_MEDIA.WEIXIN);
                }
                break;
            }
            case R.id.iv_wechat_cycle:
                startShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.iv_weibo:
                startShare(SHARE_MEDIA.SINA);
                break;
            case R.id.iv_more:
                startShare(SHARE_MEDIA.MORE);
                break;
            case R.id.iv_save:
                onSaveClick();
                break;
            case R.id.ll_wx_work:
                startShare(SHARE_MEDIA.WXWORK);
                break;
            case R.id.ll_dd:
                startShare(SHARE_MEDIA.DINGTALK);
                break;
            case R.id.tv_switch_bg:
                if (mContentFragment instanceof ShareMomentFragmentV2) {
                    ((ShareMomentFragmentV2) mContentFragment).refreshBackground();
                    // Clearing the image makes the next tap wait for a new capture, and the flag
                    // lets generateShareImage cancel a capture that is still rendering the old
                    // background.
                    mShareImage = null;
                    mNeedRegenerate = true;
                    captureWhenLaidOut();
                    BaseUMTracker.track("moment_list", "分享24小时卡片-点击“换背景”的次数");
                }
                break;
        }
    }

    private void requestStoragePermission() {
        // This is only reached after the share card directory could not be created. When storage
        // permission is already held, the cause lies elsewhere, so the capture ends with a failure
        // toast rather than a permission request.
        if (AndPermission.hasPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mGenerating = false;
            Toasts.showShort(R.string.share_failed);
            LogUtil.d(TAG, "拥有存储权限，创建目录失败");
            return;
        }

        // When the user grants this request, mPermissionCallback calls generateShareImage again,
        // which retries creating the directory.
        AndPermission
                .with(mActivity)
                .requestCode(REQUEST_CODE_STORAGE)
                .permission(Permission.STORAGE)
                .callback(mPermissionCallback)
                .rationale(mRationaleAction)
                .start();
    }

    private final RationaleListener mRationaleAction = (requestCode, rationale)
            -> showRationaleDialog(requestCode, rationale);

    private void showRationaleDialog(int requestCode, Rationale rationale) {
        AndPermission.rationaleDialog(mActivity, rationale).show();
    }

    /**
     * One listener serves both request codes; the code decides whether to resume the capture or
     * the QQ share and which flag to reset on denial.
     */
    private final PermissionListener mPermissionCallback = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            if (requestCode == REQUEST_CODE_STORAGE) {
                generateShareImage();
            } else if (requestCode == REQUEST_CODE_QQ_STORAGE) {
                performShare();
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            if (requestCode == REQUEST_CODE_STORAGE) {
                mGenerating = false;
                LogUtil.d(TAG, "申请权限失败");
            } else if (requestCode == REQUEST_CODE_QQ_STORAGE) {
                mPendingShare = false;
                LogUtil.d(TAG, "申请权限失败");
            }
            if (!ActivityUtils.isActivityAlive(mActivity)) {
                return;
            }
            // The settings dialog is only shown when the user has chosen never to be asked again,
            // because a plain denial can still be asked again later.
            if (AndPermission.hasAlwaysDeniedPermission(mActivity, deniedPermissions)) {
                Utils.showDialogToSetting(mActivity,
                        getString(R.string.permissions_photo_title),
                        getString(R.string.permissions_photo_msg));
            }
        }
    };

    /**
     * Only QQ requires storage permission before sharing here; every other platform goes straight
     * to performShare. After a QQ grant, the callback calls performShare.
     */
    private void checkPermissionAndShare() {
        if (mShareMedia == SHARE_MEDIA.QQ && !AndPermission.hasPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            LogUtil.d("devuser", "request permission");
            AndPermission.with(mActivity)
                    .requestCode(REQUEST_CODE_QQ_STORAGE)
                    .permission(Permission.STORAGE)
                    .callback(mPermissionCallback)
                    .rationale(mRationaleAction)
                    .start();
        } else {
            performShare();
        }
    }

    /**
     * There are three cases. With an image ready, the share starts at once. With content ready but
     * no image, a capture starts and its subscriber shares because mPendingShare is true. With
     * content not ready, only the loading view shows, and onResourceReady's capture shares later.
     * A second tap while one is pending keeps the first platform: QQ followed by Weibo still
     * shares to QQ.
     */
    private void startShare(@NonNull SHARE_MEDIA shareMedia) {
        if (mPendingShare) {
            ViewUtils.setVisibility(View.VISIBLE, mLoadingContainer);
            return;
        }
        mPendingShare = true;
        mShareMedia = shareMedia;
        if (null != mShareImage) {
            checkPermissionAndShare();
        } else if (mContentReady) {
            captureWhenLaidOut();
            // The card share event is posted only on this capture branch, so a tap that reuses an
            // existing mShareImage does not post it.
            if (mArgOrigin != -1) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("com.galnera.arg_data", mShareArgs);
                bundle.putSerializable("com.galnera.arg_origin", mArgOrigin);
                EventBus.getDefault().post(new Event("com.galnera.actions_make_card_share", bundle));
            }
        } else {
            ViewUtils.setVisibility(View.VISIBLE, mLoadingContainer);
        }
    }

    private void performShare() {
        // With no image this returns without clearing mPendingShare, so a later capture can still
        // complete the share.
        if (mShareImage != null) {
            ShareHelper2 shareHelper = new ShareHelper2(mActivity);
            shareHelper.setShareMedia(mShareMedia);
            shareHelper.setImageFile(mShareImage);
            shareHelper.setShareListener(this);
            attachGrowingIoInfo(shareHelper);
            shareHelper.shareImage();
            mPendingShare = false;

            // When the save toggle is selected, the shared image is also copied to the gallery.
            if (mTvSave != null && mTvSave.isSelected()) {
                SaveBitmapToGallery.save(mActivity, mShareImage);
            }
            ViewUtils.setVisibility(View.GONE, mLoadingContainer);
        }
    }

    @SuppressLint("SwitchIntDef")
    private void attachGrowingIoInfo(ShareHelper2 shareHelper) {
        if (getArguments() == null) {
            return;
        }
        int origin = getArguments().getInt(KEY_ORIGIN);
        Serializable serializable = getArguments().getSerializable(KEY_ARGS);
        ShareGrowingIO shareGrowingIO = null;
        switch (origin) {
            case 3: {
                Picture picture = (Picture) serializable;
                if (null != picture) {
                    shareGrowingIO = new ShareGrowingIO(6047, picture.object_id, picture.content);
                }
                break;
            }
            case 4: {
                Chat chat = (Chat) serializable;
                if (null != chat) {
                    shareGrowingIO = new ShareGrowingIO(6048, chat.object_id, chat.content);
                }
                break;
            }
            case 7: {
                ShareCommentInfo info = (ShareCommentInfo) serializable;
                if (info != null) {
                    shareGrowingIO = new ShareGrowingIO(info.origin, info.objectId, "");
                    shareGrowingIO.objectType = info.objectType;
                }
                break;
            }
            case 8:
            case 9:
            case 10: {
                ShareCommentInfo info = (ShareCommentInfo) serializable;
                if (info != null) {
                    shareGrowingIO = new ShareGrowingIO(info.origin, info.commentId, "");
                    shareGrowingIO.objectType = info.objectType;
                }
                break;
            }
            default:
                break;
        }
        shareHelper.setGrowingIO(shareGrowingIO);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host has to be a BaseActivity, otherwise this cast throws ClassCastException.
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onResourceReady() {
        mContentReady = true;
        if (mGenerating) {
            mGenerating = false;
        }
        FileUtils.delete(mPreviewFile);
        FileUtils.delete(mShareImage);
        mShareImage = null;
        LogUtil.d("devuser", "onResourceReady");
        captureWhenLaidOut();
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // A successful share closes the preview, and onCancel does the same; onError only logs, so
        // the preview stays open for another try.
        if (null != mActivity) {
            mActivity.finish();
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        LogUtil.d(TAG, "分享失败，异常信息：" + t.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    /**
     * Does nothing until content is ready and the content fragment has a view. When the view has
     * no width yet, the listener waits for the first layout with a nonzero width and then removes
     * itself, so it starts generateShareImage once.
     */
    private void captureWhenLaidOut() {
        if (mContentReady && mContentFragment != null && mContentFragment.view() != null) {
            // generateBitmapBefore runs on the main thread before capture, and the matching
            // generateBitmapAfter is posted back from the mapping step.
            mContentFragment.generateBitmapBefore();
            View view = mContentFragment.view();
            if (view.getWidth() > 0) {
                generateShareImage();
            } else {
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (view.getWidth() > 0) {
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            generateShareImage();
                        }
                    }
                });
            }
        }
    }

    private void generateShareImage() {
        // a running capture is only replaced after the background was switched
        if (mGenerating) {
            if (!mNeedRegenerate) {
                return;
            } else if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                mSubscription.unsubscribe();
            }
            // The replaced capture's file will never be shared, so it is deleted before the new
            // capture starts.
            FileUtils.delete(mPreviewFile);
        }
        mNeedRegenerate = false;
        mGenerating = true;
        File dir = new File(ExternalFilePath.SHARE_CARD_PATH);
        // When the directory still cannot be created, mGenerating stays true until the permission
        // flow resolves: a grant retries, and a denial resets it.
        if (!dir.exists() && !dir.mkdirs()) {
            requestStoragePermission();
            return;
        }
        LogUtil.d("devuser", "正在生成图片...");
        // bindUntilEvent unsubscribes when the view is destroyed. The rendering and file writing
        // run on an io thread, and onCall or onError is delivered on the main thread.
        mSubscription = createBitmapObservable(getContext(), mContentFragment.view())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(new Func1<Bitmap, File>() {
                    private void notifyContentReady() {
                        if (mContentFragment != null) {
                            mContentFragment.generateBitmapAfter();
                        }
                    }

                    @Override
                    public File call(Bitmap bitmap) {
                        if (ActivityUtils.isActivityAlive(getActivity())) {
                            // This runs on the io thread, so generateBitmapAfter is posted to the
                            // UI thread, and only while the activity is alive.
                            getActivity().runOnUiThread(() -> notifyContentReady());
                        }
                        if (!dir.exists() && !dir.mkdirs()) {
                            Toasts.showShort(R.string.share_failed);
                            LogUtil.d(TAG, "拥有存储权限，创建目录失败");
                            // A null result reaches onCall, which stores a null mShareImage;
                            // checkPermissionAndShare then reaches performShare, which does
                            // nothing and leaves mPendingShare set.
                            return null;
                        }
                        // The file is named after the current time in milliseconds, for example
                        // 1234567890123.png, which gives each capture its own file in the
                        // directory.
                        String imageName = System.currentTimeMillis() + ".png";
                        mPreviewFile = new File(dir, imageName);
                        boolean success = ImageUtils.save(bitmap, mPreviewFile.getAbsolutePath(),
                                Bitmap.CompressFormat.PNG);
                        LogUtil.d("devuser", "已经生成图片");
                        if (success) {
                            LogUtil.d(TAG, "写入图片到文件成功：" + mPreviewFile.getAbsolutePath());
                            return mPreviewFile;
                        }
                        LogUtil.d(TAG, "写入图片到文件失败：" + mPreviewFile.getAbsolutePath());
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<File>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mGenerating = false;
                        FileUtils.delete(mPreviewFile);
                        LogUtil.d(TAG, "分享失败，异常信息：" + e.getMessage());
                    }

                    @Override
                    public void onCall(File file) {
                        mGenerating = false;
                        mShareImage = file;
                        LogUtil.d("devuser", "mNeedToShare : " + mPendingShare);
                        // Only a tap that arrived during the capture triggers the share; otherwise
                        // the image simply waits for the next tap in startShare.
                        if (mPendingShare) {
                            checkPermissionAndShare();
                        }
                    }
                });
    }

    public static Observable<Bitmap> createBitmapObservable(Context context, View view) {
        // The mode comes from static flags, so it is whatever the most recent
        // createContentFragment set, and it applies to every caller of this public method.
        if (!holeMode && !briefMode) {
            return ShareScreenshotUtils.measureAndGenerateBitmap(view);
        }
        return ShareScreenshotUtils.getDecorViewBitmap(view);
    }

    private void onSaveClick() {
        // With storage permission, the tap only flips the toggle, which performShare and
        // shareMiniProgram read. Without it, an explanation dialog comes first, then the request;
        // a grant calls onSaveClick again, so the toggle flips after permission is given.
        if (AndPermission.hasPermission(mActivity, Permission.STORAGE)) {
            mTvSave.setSelected(!mTvSave.isSelected());
        } else {
            if (!ActivityUtils.isActivityAlive(getActivity())) {
                return;
            }
            String message = getString(R.string.str_permission_storage) + "\n\n" + getString(R.string.str_permission_close_tips);
            PermissionRationaleDialog dialog = new PermissionRationaleDialog(getActivity());
            dialog.setMessage(message).setOnConfirm(new PermissionRationaleDialog.TipDialogListener() {
                @Override
                public void onConfirm() {
                    AndPermission
                            .with(mActivity)
                            .requestCode(REQUEST_CODE_STORAGE)
                            .permission(Permission.STORAGE)
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                    onSaveClick();
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    Utils.showDialogToSetting(mActivity, getString(R.string.permissions_photo_title), getString(R.string.permissions_photo_msg));
                                }
                            })
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                    if (ActivityUtils.isActivityAlive(getActivity())) {
                                        AndPermission.rationaleDialog(getActivity(), rationale).show();
                                    }
                                }
                            })
                            .start();
                }
            }).show();
        }
    }

    private void updateShareIcons() {
        try {
            BaseActivity activity = this.mActivity;
            UMShareAPI umShareAPI = UMShareAPI.get(activity);
            // Both WeChat rows depend on whether WEIXIN is installed. Each row is hidden when its
            // app is missing, and an exception leaves the remaining rows at their layout
            // visibility.
            mShareFriendAllLl.setVisibility(umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN) ? View.VISIBLE : View.GONE);
            mShareCircleAllLl.setVisibility(umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN) ? View.VISIBLE : View.GONE);
            mShareQQAllLl.setVisibility(umShareAPI.isInstall(activity, SHARE_MEDIA.QQ) ? View.VISIBLE : View.GONE);
            mShareSinaAllLl.setVisibility(umShareAPI.isInstall(activity, SHARE_MEDIA.SINA) ? View.VISIBLE : View.GONE);
            mWXWorkAllLl.setVisibility(umShareAPI.isInstall(activity, SHARE_MEDIA.WXWORK) ? View.VISIBLE : View.GONE);
            mDDAllLl.setVisibility(umShareAPI.isInstall(activity, SHARE_MEDIA.DINGTALK) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
        }
    }

    @SuppressLint("SwitchIntDef")
    private Fragment createContentFragment() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }
        mOrigin = getArguments().getInt(KEY_ORIGIN);
        holeMode = false;
        briefMode = false;
        Serializable serializable = getArguments().getSerializable(KEY_ARGS);
        // getInt returns 0 when the key was never put.
        int arg_origin = getArguments().getInt("com.galnera.arg_origin");
        mArgOrigin = arg_origin;
        mShareArgs = serializable;//保存分享数据
        // Origin 2's fragment reads its data from an Intent in a bundle under
        // "com.galnera.arg_intent". Other origins take the serializable directly.
        Intent intent = new Intent();
        intent.putExtra("com.galnera.arg_data", serializable);
        Bundle args = new Bundle();
        args.putParcelable("com.galnera.arg_intent", intent);
        Fragment fragment = null;
        switch (mOrigin) {
            case 1:
                fragment = ShareMomentFragmentV2.newInstance(serializable);
                break;
            case 2:
                fragment = com.galnera.module.article.ui.TimelineDetailShareFragment.newInstance(args);
                break;
            case 3:
                holeMode = true;
                fragment = ShareHoleFragment.newInstance(serializable);
                break;
            case 6:
                fragment = ApprovedSuccessShareFragment.newInstance(serializable);
                break;
            case 7:
            case 8:
            case 9:
            case 10:
                fragment = ShareCardFragment.newInstance(serializable);
                break;
            case 11:
                fragment = ShareDynamicTextFragment.newInstance(serializable);
                break;
            case 12:
                briefMode = true;
                fragment = ShareBriefFragment.newInstance(serializable);
                break;
        }
        return fragment;
    }

    private void shareMiniProgram(Picture picture) {
        // Shares a WeChat mini program card built from the picture's share_info instead of the
        // captured image. No share listener is set, and the activity is finished right after
        // shareMiniProgram is called.
        if (mTvSave != null && mTvSave.isSelected()) {
            SaveBitmapToGallery.save(mActivity, mShareImage);
        }
        ShareHelper2 shareHelper2 = new ShareHelper2(getActivity());
        shareHelper2.setTitle(picture.share_info.share_title);
        String shareDesc = Utils.subString(picture.share_info.share_desc);
        shareHelper2.setMessage(shareDesc);
        shareHelper2.setUrl(picture.share_info.share_url);
        shareHelper2.setImageUrl(picture.share_info.share_img);
        shareHelper2.setShareMedia(SHARE_MEDIA.WEIXIN);
        shareHelper2.setMiniProgramId(picture.share_info.mini_program_id);
        shareHelper2.setMiniProgramPath(picture.share_info.mini_program_path);
        shareHelper2.shareMiniProgram();
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }
}
