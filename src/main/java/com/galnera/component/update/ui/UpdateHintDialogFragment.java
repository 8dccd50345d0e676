/*
 * Shows an update prompt built from a CheckUpdate passed in the fragment arguments, and its update
 * button either installs an APK already on disk or asks for storage permission and then downloads.
 * onViewCreated binds views, wires throttled clicks, reads the data and fills the texts. The
 * update path runs installApkOrRequestPermission, then the permission callback, then
 * startDownloadOrDismiss, which opens a forced download dialog or starts a notification download.
 * waitForInstall is shared state that dismissAllowingStateLoss reads to decide which EventBus
 * events to post when the dialog closes.
 */
package com.galnera.component.update.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseDialogFragment;
import com.galnera.common.Toasts;
import com.galnera.component.net.model.CheckUpdate;
import com.galnera.utils.Utils;
import com.jakewharton.rxbinding.view.RxView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import com.galnera.component.event.Event;
import com.galnera.component.update.ApkInstaller;
import rx.functions.Action1;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class UpdateHintDialogFragment extends BaseDialogFragment {
    @LayoutRes
    public static final int LAYOUT_ID = R.layout.layout_hint_updata;

    private static final float WIDTH_RATIO = 0.7f;

    @Bind(R.id.iv_back)
    ImageView mIvClose;
    @Bind(R.id.tv_updata)
    TextView mTvUpdate;
    @Bind(R.id.tv_describe)
    TextView mTvDescribe;
    @Bind(R.id.iv_head_img)
    ImageView mTvHeadImg;
    @Bind(R.id.ll_content_all)
    LinearLayout mContentAll;
    @Bind(R.id.nsv_root_view_all)
    NestedScrollView mRootView;
    @Bind(R.id.tv_newest_version_code)
    TextView mTvVersionCode;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;

    /**
     * Read from the arguments in onViewCreated; it stays null if the arguments are missing, which
     * the null checks below allow for.
     */
    private CheckUpdate mDataBean;
    /**
     * Cleared again by the close button; while true, dismissAllowingStateLoss skips the
     * close-update event.
     */
    private boolean waitForInstall; //在更新弹窗时，点击更新按钮，进入安装流程后，设置为true
    /**
     * Kept so a repeated permission success does not add a second forced-download dialog from this
     * instance.
     */
    private ForceUpdateDownloadApkDialogFragment force;

    /**
     * Needs mDataBean set first, since every text below reads from it.
     */
    private void bindViewData() {
        // The header image width is known only after layout, so both containers are matched to it
        // in the first pre-draw pass; removing the listener makes this run once.
        mTvHeadImg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mTvHeadImg.getViewTreeObserver().removeOnPreDrawListener(this);
                mRootView.getLayoutParams().width = mTvHeadImg.getWidth();
                mContentAll.getLayoutParams().width = mTvHeadImg.getWidth();
                // If the image still has no width (0), both containers fall back to 288dp instead
                // of collapsing.
                if (mRootView.getLayoutParams().width <= 0) {
                    mRootView.getLayoutParams().width = ConvertUtils.dp2px(288);
                    mContentAll.getLayoutParams().width = ConvertUtils.dp2px(288);
                }
                mContentAll.requestLayout();
                mRootView.requestLayout();
                // Returning false cancels this frame's draw so the next pass uses the new widths.
                return false;
            }
        });
        // The label offers install when the APK file already exists, the same test
        // installApkOrRequestPermission uses to choose between installing and downloading.
        mTvUpdate.setText(FileUtils.isFileExists(mDataBean.localApkPath) ? R.string.install_new_version : R.string.updata_string);
        mTvVersionCode.setText(String.format(getString(R.string.version), mDataBean.last_version));
        // An empty last_version hides the line instead of showing the format with a blank version.
        mTvVersionCode.setVisibility(TextUtils.isEmpty(mDataBean.last_version) ? View.GONE : View.VISIBLE);
        mTvRemark.setText(mDataBean.remark);
        mTvRemark.setVisibility(TextUtils.isEmpty(mDataBean.remark) ? View.GONE : View.VISIBLE);
        // remark_color is taken as hex digits without '#', e.g. "FF0000" becomes "#FF0000"; a
        // value parseColor rejects falls back to dn_content_2 while attached to an activity.
        if (mDataBean.remark_color != null) {
            try {
                mTvRemark.setTextColor(Color.parseColor("#" + mDataBean.remark_color));
            } catch (Exception e) {
                e.printStackTrace();
                if (getActivity() != null) {
                    mTvRemark.setTextColor(ContextCompat.getColor(getActivity(), R.color.dn_content_2));
                }
            }
        }
        mTvDescribe.setText(mDataBean.desc);
        mTvDescribe.setVisibility(TextUtils.isEmpty(mDataBean.desc) ? View.GONE : View.VISIBLE);

        // Forced updates hide the close button, and setCancelable(false) blocks back press and
        // outside taps in every case, so the dialog is left only through its buttons.
        mIvClose.setVisibility(mDataBean.isForceUpdate() ? View.GONE : View.VISIBLE);
        setCancelable(false);
    }

    /**
     * The empty error actions keep a stream error from being rethrown by subscribe.
     */
    private void bindClickEvents() {
        // 1 秒内的重复点击只处理一次
        RxView.clicks(mIvClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onCloseClicked, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        RxView.clicks(mTvUpdate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onUpdateClicked, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Resets waitForInstall first so the dismiss below posts the close-update event.
     */
    private void onCloseClicked(Void v) {
        waitForInstall = false;
        dismissAllowingStateLoss();
    }


    /**
     * The data travels as a serializable argument so it is kept across fragment recreation;
     * onViewCreated reads it back under the same key.
     */
    public static UpdateHintDialogFragment newInstance(CheckUpdate data) {
        Bundle args = new Bundle();
        args.putSerializable("com.galnera.arg_data", data);
        UpdateHintDialogFragment fragment = new UpdateHintDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public float getDialogWidthRatio() {
        return WIDTH_RATIO;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Does nothing when detached; the result arrives in permissionCallback and any needed
     * explanation in rationaleListener.
     */
    private void requestStoragePermission() {
        if (getActivity() != null) {
            AndPermission.with(getActivity())
                    .requestCode(1234)
                    .permission(Permission.STORAGE)
                    .callback(permissionCallback)
                    .rationale(rationaleListener)
                    .start();
        }
    }

    /**
     * waitForInstall is set before either branch, so both a direct install and a later download
     * suppress the close-update event on dismiss. An existing APK is installed and the dialog
     * closed; otherwise storage permission is requested first.
     */
    private void installApkOrRequestPermission() {
        waitForInstall = true;
        if (mDataBean != null && FileUtils.isFileExists(mDataBean.localApkPath)) {
            ApkInstaller apkInstaller = new ApkInstaller(getActivity(), mDataBean.localApkPath);
            apkInstaller.install();
            dismissAllowingStateLoss();
        } else {
            requestStoragePermission();
        }

    }

    /**
     * 权限申请回调
     */
    private PermissionListener permissionCallback = new PermissionListener() {
        @Override
        public void onFailed(int requestCode, @NonNull List<String> permissions) {
            // On denial, sends the user to the system settings with an explanation, but only while
            // still attached.
            if (getActivity() != null) {
                Utils.showDialogToSetting(
                        getActivity(),
                        getActivity().getString(R.string.permissions_photo_title),
                        getActivity().getString(R.string.permissions_photo_msg)
                );
            }
        }

        @Override
        public void onSucceed(int requestCode, @NonNull List<String> permissions) {
            // Posts the close-update event here because the dismiss that follows skips it while
            // waitForInstall is true.
            EventBus.getDefault().post(new Event("com.galnera.action.colseupdata"));
            startDownloadOrDismiss();
        }
    };
    /**
     * 权限申请拒绝后Dialog后回调
     */
    private RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
            if (getActivity() != null) {
                AndPermission.rationaleDialog(getActivity(), rationale).show();
            }
        }
    };

    /**
     * 开始下载（非强制更新）或显示强制更新下载弹窗（强制更新），然后关闭本弹窗
     */
    private void startDownloadOrDismiss() {
        // With no download url, or when detached, nothing happens and the dialog stays open.
        if (mDataBean == null || TextUtils.isEmpty(mDataBean.url)) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        // Forced updates hand off to a separate download dialog; optional ones download in the
        // background with progress in a notification, announced by a toast.
        if (mDataBean.isForceUpdate()) {
            showForceUpdateDownloadDialog();
        } else {
            ApkUpdateNotificationDownload.getInstance().init(getActivity(), mDataBean).start();
            Toasts.showShort(R.string.new_version_download_notification_look_progress);
        }
        // Runs after either branch; with waitForInstall true, the dismiss posts only the
        // operation_banner event.
        dismissAllowingStateLoss();
    }

    private void showForceUpdateDownloadDialog() {
        final BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (force == null) {
            force = ForceUpdateDownloadApkDialogFragment.newInstance(mDataBean);
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(force, "ForceUpdateDownloadApkDialogFragment")
                    .commitAllowingStateLoss();
        }
    }

    private void onUpdateClicked(Void v) {
        installApkOrRequestPermission();
    }

    /**
     * Events are posted only for prompts not opened from settings: close-update unless an install
     * or download was started, then operation_banner, both before the base dismissal runs.
     */
    @Override
    public void dismissAllowingStateLoss() {
        if (null != mDataBean && !mDataBean.fromSetting) {
            if (!waitForInstall) {//有安装过程时，不回调关闭更新按钮
                EventBus.getDefault().post(new Event("com.galnera.action.colseupdata"));
            }
            EventBus.getDefault().post(new Event("com.galnera.action.operation_banner"));
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.FragmentDialogNoAnim);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets only the inflated layout's own shape show.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Inflated with a null parent, so the root's layout params are not resolved against a
        // container.
        return View.inflate(inflater.getContext(), LAYOUT_ID, null);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the arguments check so the fields are set even when the method
        // returns early.
        ButterKnife.bind(this, view);
        if (getArguments() == null) {
            return;
        }
        // Clicks are wired before mDataBean is read, but with null data the dialog is dismissed
        // right away.
        bindClickEvents();
        mDataBean = (CheckUpdate) getArguments().getSerializable("com.galnera.arg_data");
        // With mDataBean null, dismissAllowingStateLoss posts no events and just closes the
        // dialog.
        if (mDataBean == null) {
            dismissAllowingStateLoss();
            return;
        }
        bindViewData();
    }

}
