/*
 * Shows a non-cancelable dialog that downloads the update APK described by a CheckUpdate and
 * installs it once the download is complete. newInstance stores the CheckUpdate in the arguments.
 * onViewCreated reads it back and reattaches to an existing OkDownload task for the same URL or
 * creates one. It then calls requestPermissionAndDownload, which either asks for storage
 * permission or runs handleDownloadAction. handleDownloadAction drives the button: it starts,
 * resumes, pauses or installs depending on the task's Progress status. ApkDownloadListener feeds
 * every progress callback into updateProgressUi, which redraws sizes, speed, bar and button label.
 */
package com.galnera.component.update.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.BaseDialogFragment;
import com.galnera.common.HxConstants;
import com.galnera.component.net.model.CheckUpdate;
import com.galnera.utils.Utils;
import com.galnera.utils.ExternalFilePath;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import com.galnera.component.update.ApkInstaller;

import rx.functions.Action1;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ForceUpdateDownloadApkDialogFragment extends BaseDialogFragment {
    /**
     * Share of background dimming applied to the window in onStart, from 0 for none to 1 for fully
     * dark.
     */
    private static final float DIM_AMOUNT = 0.7f;
    @Bind(R.id.tv_file_size)
    TextView mTvFileSize;
    @Bind(R.id.tv_net_speed)
    TextView mTvNetSpeed;
    @Bind(R.id.pb)
    ProgressBar mPb;
    @Bind(R.id.tv_updata)
    TextView mStart;
    /**
     * Task held in OkDownload's registry under the update URL, so reopening the dialog can pick up
     * a download already under way.
     */
    private DownloadTask mDownloadTask;
    private CheckUpdate mUpdate;
    private Context mContext;
    /**
     * Set by startDownload when no download folder could be resolved; requestPermissionAndDownload
     * then asks for storage permission instead of downloading at once.
     */
    private boolean mNeedPermission;
    /**
     * The same tag is used for register and unRegister, so dismiss removes exactly the listener
     * this dialog added.
     */
    private final String mListenerTag = "DownloadFileListener";
    /**
     * Set after a permission request fails, despite its name. The next handleDownloadAction call
     * then re-asks for permission instead of downloading, and clears the flag.
     */
    private boolean mPermissionGranted = false;

    public ForceUpdateDownloadApkDialogFragment() {
    }

    /**
     * Creates and saves an OkDownload task for mUpdate.url under the name from getLatestApkName
     * and registers this dialog's listener. It does not start the transfer; handleDownloadAction
     * does that.
     */
    private void startDownload() {
        String downPath = null;
        // A failure to get the path is printed and treated like an empty path below.
        try {
            downPath = ExternalFilePath.getDownloadPath(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(downPath)) {
            mNeedPermission = true;
        }

        com.lzy.okgo.request.GetRequest<File> request = OkGo.get(mUpdate.url);
        // The global download folder is set only when a path was found; otherwise OkDownload keeps
        // whatever folder it already had.
        if (!mNeedPermission) {
            OkDownload.getInstance().setFolder(downPath);
        }
        mDownloadTask = OkDownload.request(mUpdate.url, request).fileName(mUpdate.getLatestApkName()).priority(Integer.MAX_VALUE).save().register(new ApkDownloadListener(
                mListenerTag));
    }


    /**
     * 文件下载监听器
     */
    private class ApkDownloadListener extends DownloadListener {

        ApkDownloadListener(String tag) {
            super(tag);
        }

        @Override
        public void onStart(Progress progress) {
        }

        @Override
        public void onProgress(Progress progress) {
            // Every progress tick redraws the whole dialog, including the button label when the
            // status changes.
            updateProgressUi();
        }

        @Override
        public void onError(Progress progress) {
            // Errors are only printed here; the restart label for a failed download comes from
            // updateProgressUi reading the ERROR status.
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {
        }

        @Override
        public void onRemove(Progress progress) {

        }

    }

    private PermissionListener mPermissionCallback = new PermissionListener() {
        @Override
        public void onFailed(int requestCode, @NonNull List<String> grantPermissions) {
            // When the user has chosen never to be asked again, Utils.showDialogToSetting is shown
            // with the title and message resources given here.
            if (AndPermission.hasAlwaysDeniedPermission(mContext, grantPermissions)) {
                Utils.showDialogToSetting((Activity) mContext, mContext.getResources().getString(R.string.permissions_photo_title), mContext.getResources()
                        .getString(R.string.permissions_photo_msg));
            }
            // Marks that the next click must re-request permission, and shows the button with its
            // download label so the user can retry.
            mPermissionGranted = true;
            mStart.setText(R.string.click_download);
            mStart.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSucceed(int requestCode, @NonNull List<String> deniedPermissions) {
            // Only the request made by requestPermissionAndDownload, which uses code 6666,
            // continues into the download.
            if (requestCode == 6666) {
                handleDownloadAction();
            }
        }
    };
    private RationaleListener mRationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
            // Shows AndPermission's explanation dialog for the pending request.
            AndPermission.rationaleDialog(mContext, rationale).show();
        }
    };


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the window size is set later in onStart.
        return View.inflate(inflater.getContext(), R.layout.fragment_daig_updata, null);
    }


    public float getDimAmount() {
        return DIM_AMOUNT;
    }

    public int getDialogHeight() {
        // A non-positive value means no fixed height, so onStart falls back to WRAP_CONTENT.
        return -1;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = getDimAmount();
            // Example: a 1080 px screen at density 3 gives 1080 − 252 = 828 px, leaving 84 dp of
            // total horizontal margin.
            lp.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(84.0F);
            if (getDialogHeight() > 0) {
                lp.height = getDialogHeight();
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(lp);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // Without arguments the dialog stays open but does nothing: it has no task and no click
        // handling.
        if (bundle == null) {
            return;
        }

        CheckUpdate update = (CheckUpdate) bundle.getSerializable("com.galnera.arg_data");
        // An argument bundle without an update closes the dialog immediately.
        if (update == null) {
            dismiss();
            return;
        }

        mContext = getContext();

        if (mContext == null) {
            return;
        }

        mUpdate = update;

        // throttleFirst drops further clicks within one second of the first, so a double tap
        // cannot start the task and then pause it straight away; stream errors are swallowed.
        RxView.clicks(mStart).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> onDownloadClicked(v), new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(2);
        // Reuses any task OkDownload already holds for this URL and registers this dialog's
        // listener on it under the same tag.
        if (OkDownload.getInstance().hasTask(mUpdate.url)) {
            mDownloadTask = OkDownload.getInstance().getTask(mUpdate.url).register(new ApkDownloadListener(mListenerTag));
        }
        // 如果下载任务存在，更新界面
        if (mDownloadTask != null) {
            // 显示下载进度
            updateProgressUi();
        } else {
            // 下载任务不存在，开启下载
            startDownload();
        }
        // Records the external folder on the update object; the task's own folder was already
        // chosen in startDownload.
        mUpdate.downPath = Environment.getExternalStorageDirectory() + File.separator + "galnera/apk" + File.separator;
        // Back press and outside touches cannot close the dialog; it closes only through dismiss.
        setCancelable(false);
        // 下载需要写入权限
        requestPermissionAndDownload();
    }

    private void onDownloadClicked(Void aVoid) {
        handleDownloadAction();
    }

    /**
     * 停止下载，开始下载, 下载完成后 安装 apk
     */
    private void handleDownloadAction() {
        // 如果需要申请权限，获取用户的响应。
        if (mPermissionGranted) {
            // The flag is set only after a failed request, which happens only while
            // mNeedPermission is true, so this goes back to AndPermission; on success, onSucceed
            // re-enters this method with the flag already cleared.
            requestPermissionAndDownload();
            // 重新还原状态
            mPermissionGranted = false;
            return;
        }
        if (mUpdate == null) return;
        // A missing task is created first, so mDownloadTask is non-null below.
        if (mDownloadTask == null) {
            startDownload();
        }
        // start() is called before the status check, so the switch acts on the status as it stands
        // after that call.
        mDownloadTask.start();
        Progress progress = mDownloadTask.progress;
        if (progress != null) {
            // Example: a click in LOADING pauses the task, the next click sees PAUSE and resumes
            // it, and FINISH installs the file; WAITING leaves the queued task alone.
            switch (progress.status) {
                case Progress.NONE:
                    mDownloadTask.start();
                    break;
                case Progress.PAUSE:
                    mDownloadTask.start();
                    break;
                case Progress.ERROR:
                    mDownloadTask.start();
                    break;
                case Progress.FINISH:
                    // Stores the downloaded file, then saves the whole CheckUpdate as JSON and the
                    // file path in the "preferences" store before installing. A JSON failure is
                    // printed and does not stop the install.
                    mUpdate.loadApkUrl = new File(mDownloadTask.progress.filePath);
                    try {
                        Gson gson = new Gson();
                        SPUtils.getInstance("preferences").put("apk_update_json", gson.toJson(mUpdate));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SPUtils.getInstance("preferences").put(HxConstants.DOWNLOAD_LOCAL_APK_PATH, mUpdate.loadApkUrl.getPath());
                    new ApkInstaller(mContext, mUpdate.loadApkUrl).install();
                    break;
                case Progress.LOADING:
                    mDownloadTask.pause();
                    break;
                case Progress.WAITING:
                    break;
            }
        }
    }

    public static ForceUpdateDownloadApkDialogFragment newInstance(CheckUpdate update) {
        Bundle args = new Bundle();
        args.putSerializable("com.galnera.arg_data", update);
        ForceUpdateDownloadApkDialogFragment fragment = new ForceUpdateDownloadApkDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 更新下载进度的 UI
     */
    private void updateProgressUi() {
        // Draws nothing until a task with progress exists, which also covers calls made before
        // startDownload.
        if (mDownloadTask == null || mDownloadTask.progress == null) return;
        String currentNetSpeed;
        String currentFileSize;
        String totalSize;
        mTvNetSpeed.setVisibility(View.VISIBLE);
        currentFileSize = Formatter.formatFileSize(mContext, mDownloadTask.progress.currentSize);
        totalSize = Formatter.formatFileSize(mContext, mDownloadTask.progress.totalSize);

        try {
            if (!TextUtils.isEmpty(totalSize)) {
                // A negative total size, meaning the length is unknown, shows zero for both
                // figures.
                if (mDownloadTask.progress.totalSize >= 0) {
                    mTvFileSize.setText(mContext.getString(R.string.download_progress, currentFileSize, totalSize));
                } else {
                    mTvFileSize.setText(mContext.getString(R.string.download_progress, Formatter.formatFileSize(mContext, 0), Formatter.formatFileSize(mContext, 0)));
                }
            }
        } catch (Exception e) {
            // If formatting throws, both figures are shown as zero.
            e.printStackTrace();
            mTvFileSize.setText(mContext.getString(R.string.download_progress, Formatter.formatFileSize(mContext, 0), Formatter.formatFileSize(mContext, 0)));
        }


        // The speed is formatted like a file size and shown with "/s" appended.
        currentNetSpeed = Formatter.formatFileSize(getActivity(), mDownloadTask.progress.speed);
        mTvNetSpeed.setText(String.format("%s/s", currentNetSpeed));

        // 进度（0f-1.0f）按 10000 份显示
        mPb.setMax(10000);
        // Example: a fraction of 0.4567 becomes 4567 of 10000, so the bar moves in hundredths of a
        // percent.
        mPb.setProgress((int) (mDownloadTask.progress.fraction * 10000));
        int status = mDownloadTask.progress.status;
        // The label names the action handleDownloadAction takes in each status: download,
        // continue, restart, install or pause.
        switch (status) {
            case Progress.NONE:
                mStart.setText(R.string.click_download);
                break;
            case Progress.PAUSE:
                mStart.setText(R.string.click_continue);
                mStart.setVisibility(View.VISIBLE);
                break;
            case Progress.ERROR:
                mStart.setText(R.string.download_error_click_restart_download);
                mStart.setVisibility(View.VISIBLE);
                break;
            case Progress.FINISH:
                mTvFileSize.setText(mContext.getString(R.string.download_progress, currentFileSize, totalSize));
                // When the download is finished, the speed is hidden and the full size is shown
                // again.
                mTvNetSpeed.setVisibility(View.GONE);
                mStart.setText(R.string.click_install);
                mStart.setVisibility(View.VISIBLE);
                break;
            case Progress.LOADING:
                mStart.setText(R.string.click_pause);
                // While loading, the pause label is set but the button itself is hidden.
                mStart.setVisibility(View.GONE);
                break;
            case Progress.WAITING:
                mStart.setText(R.string.wait);
                break;
        }
    }

    @Override
    public void dismiss() {
        // Detaches only this dialog's listener; the task is not paused or removed here.
        if (mDownloadTask != null) {
            mDownloadTask.unRegister(mListenerTag);
        }
        super.dismiss();
    }

    private void requestPermissionAndDownload() {
        // Both the permission request and the download need a host activity; while detached, this
        // does nothing.
        if (getActivity() == null) {
            return;
        }
        if (mNeedPermission) {
            // Request code 6666 must match the check in onSucceed. Results arrive in
            // mPermissionCallback, and mRationaleListener runs when an explanation is requested.
            AndPermission.with(getActivity()).requestCode(6666).permission(Permission.STORAGE).callback(mPermissionCallback).rationale(mRationaleListener).start();
        } else {
            handleDownloadAction();
        }
    }

}
