/*
 * Runs a chat-style feedback screen: it loads the existing feedback thread into a list, appends
 * the user's text and image messages locally, uploads each one, then marks it sent or failed.
 * Loading and every upload run on an io thread, deliver on the main thread, and stop when the view
 * is destroyed. sessionFid is shared state: it starts as "0", is set from the first loaded entry,
 * and each successful upload replaces it with the fid the server returns, so later messages go to
 * that thread. Images come from the camera or a one-item picker, both behind runtime permission
 * requests, and files over the size limit are compressed before upload.
 */
package com.galnera.module.feedback;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.common.manager.PermissionRationaleDialog;
import com.galnera.common.Toasts;
import com.galnera.component.matisse.HxMatisseActivity;
import com.galnera.component.matisse.MatisseSelected;
import com.galnera.component.matisse.MatisseImageEngine;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.Session;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.responses.SendSessionData;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.utils.ImageFileUtils;
import com.galnera.utils.FileProviderUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Global;
import com.galnera.widget.titlebar.TitleBar;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.RationaleListener;
import com.yanzhenjie.permission.Rationale;
import com.lzy.okgo.model.Response;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.galnera.component.event.Event;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FeedbackFragment extends BaseFragment {

    /**
     * Request codes passed when starting the camera and the picker, and matched again in
     * onActivityResult.
     */
    public static final int REQUEST_CAPTURE_IMAGE = 1;
    public static final int REQUEST_PICK_IMAGE = 2;

    // 键盘高度阀值
    private static final int KEYBOARD_HEIGHT_THRESHOLD = 400;
    /**
     * 200 * 1024 = 204800 bytes. sendImageFile compresses any file longer than this and uploads
     * smaller files as they are.
     */
    private static final int MAX_IMAGE_SIZE = 200 * 1024;

    /**
     * Both permission requests use this code, and their failure callbacks ignore results that
     * carry any other code.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.et_send_text)
    EditText mEtSendText;
    @Bind(R.id.iv_choose_image)
    ImageView mIvChooseImage;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    /**
     * Backing list shared with sessionAdapter. It is created in setupViews and appended by
     * loadSessions and addMessage. Upload callbacks update entries by the index captured when the
     * upload started, so that index has to still point at the same message when the response
     * arrives.
     */
    private List<Session> sessions;
    /**
     * Feedback thread id sent with every upload and copied into each new message. It stays "0"
     * until a load or an upload sets it.
     */
    private String sessionFid = "0";
    private FeedbackAdapter sessionAdapter;
    /**
     * Path of the camera output, stored by launchCamera before the camera starts and read back
     * when REQUEST_CAPTURE_IMAGE returns.
     */
    private String captureImagePath;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void onVisibilityChanged(boolean visibility) {
        super.onVisibilityChanged(visibility);
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Returns early on a missing action, since a switch on a null String throws
        // NullPointerException.
        if (event.getAction() == null) {
            return;
        }
        String action = event.getAction();
        switch (action) {
            // The preview and edit screens post these actions and leave the final paths in
            // MatisseSelected instead of returning a result.
            case "com.galnera.action.24publish_review_image_confirm":
            case "com.galnera.action.24publish_edit_image_success":
                // 拿到编辑或确认后的图片path
                List<String> paths = MatisseSelected.getSelectedMediaPathCollection();
                // The final paths come from MatisseSelected rather than from the event, and
                // handlePickedImages uses only the first one.
                handlePickedImages(paths);
                break;
            default:
                break;
        }
    }

    @OnEditorAction(R.id.et_send_text)

    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the send action is consumed. It returns true even when the field is empty, which
        // keeps the IME from handling it further. Every other action returns false so the default
        // behaviour runs.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (ObjectUtils.isNotEmpty(mEtSendText.getText())) {
                sendTextMessage();
                KeyboardUtils.hideSoftInput(mEtSendText);
            }
            return true;
        }
        return false;
    }

    @OnClick({R.id.iv_left, R.id.iv_choose_image})

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                // The back icon finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.iv_choose_image:
                // Hides the keyboard before the source dialog opens.
                KeyboardUtils.hideSoftInput(mEtSendText);
                showImageSourceDialog();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // Without a connection the fetch is skipped and the network-error view is shown; tapping
        // that view retries the load through the listener set in setupViews.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING, true);
            loadSessions();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        // When the reported keyboard height is above KEYBOARD_HEIGHT_THRESHOLD, for example 600,
        // the list jumps to its last message so the newest entry stays in view. Lists with zero or
        // one entry are left alone.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int i) {
                if (i > KEYBOARD_HEIGHT_THRESHOLD && sessions != null && sessions.size() > 1 && mRecyclerView != null) {
                    mRecyclerView.scrollToPosition(sessions.size() - 1);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the picker selection that onEvent reads, so paths picked here do not carry over
        // once this fragment is gone.
        MatisseSelected.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. On success the choose-image button is first reset to its
        // themed default icon.
        if (resultCode == Activity.RESULT_OK) {
            mIvChooseImage.setImageResource(ThemeUtils.getResId(getContext(),R.drawable.chat_choseimg));
            switch (requestCode) {
                // The camera returns no data that is read here; the image is expected at
                // captureImagePath, which launchCamera set before starting the camera.
                case REQUEST_CAPTURE_IMAGE:
                    //相机拍照
                    sendImageFile(captureImagePath);
                    break;
                case REQUEST_PICK_IMAGE:
                    //从相册选择
                    List<String> picturePathList = Matisse.obtainPathResult(data);
                    // Picker results are handled the same way as the confirm and edit events in
                    // onEvent.
                    handlePickedImages(picturePathList);
                    break;
            }
        }
    }

    private void setupViews() {
        // Any drag on the list hides the keyboard.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        KeyboardUtils.hideSoftInput(mEtSendText);
                        break;
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The list and adapter are created here. loadSessions, addMessage and the uploads all
        // depend on them, so onViewCreated has to call setupViews before it loads.
        sessions = new ArrayList<>();
        sessionAdapter = new FeedbackAdapter(getActivity(), sessions);

        mRecyclerView.setAdapter(sessionAdapter);
        // The error and network-error views get a tap handler when they are created. A tap reloads
        // when the device is connected, and otherwise stays in the network-error state.
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View stateView, int state) {
                switch (state) {
                    case MultiStateLayout.STATE_ERROR:
                    case MultiStateLayout.STATE_NETWORK_ERROR:
                        stateView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NetworkUtils.isConnected()) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                    loadSessions();
                                } else {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                                }
                            }
                        });
                        break;
                }
            }
        });

        // Text colour comes from the theme, so it follows the day or night resources.
        mEtSendText.setTextColor(ThemeUtils.getColor(getContext(),R.color.dn_content_4));
    }

    private void showImageSourceDialog() {
        // Returns without showing anything if the hosting activity is finishing or gone, since the
        // dialog needs a live activity.
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        //弹起拍照或者相册选择的框
        ArrayList<HxActionData> data = new ArrayList<>();
        // The item ids are matched in the click listener below: 620 starts the camera flow and 621
        // the gallery flow.
        data.add(new HxActionData(620, getActivity().getString(R.string.take_photo_and_upload)));
        data.add(new HxActionData(621, getActivity().getString(R.string.take_from_gally)));
        ActionDialog actionDialog = ActionDialog.newInstance(data);
        actionDialog.setOnItemClickListener((int requestCode, HxActionData actionData, DialogInterface dialog) -> {
            // 再次判断权限
            int id = actionData.id;
            switch (id) {
                case 621:
                    // 选择照片
                    if (getContext() == null) {
                        return;
                    }
                    // If storage is already granted, the request is started at once. Otherwise an
                    // explanatory dialog is shown first, and its confirm button starts the
                    // request.
                    if (AndPermission.hasPermission(getContext(), Permission.STORAGE)) {
                        requestStoragePermission();
                    } else {
                        String permission = getString(R.string.str_permission_storage);
                        String permissionMsg = permission + "\n\n" + getString(R.string.str_permission_close_tips);
                        new PermissionRationaleDialog(getContext())
                                .setMessage(permissionMsg)
                                .setOnConfirm(this::requestStoragePermission)
                                .show();
                    }
                    break;
                case 620:
                    // 调用相机拍照上传
                    if (getContext() == null) {
                        return;
                    }
                    // The camera flow needs both camera and storage. If either one is missing, the
                    // explanation lists both before the request starts.
                    if (AndPermission.hasPermission(getContext(), Permission.CAMERA) && AndPermission.hasPermission(getContext(), Permission.STORAGE)) {
                        requestCameraPermission();
                    } else {
                        String permissionCamera = getString(R.string.str_permission_camera);
                        String permissionStorage = getString(R.string.str_permission_storage);
                        String permissionMsg = permissionCamera + "\n\n" + permissionStorage + "\n\n" + getString(R.string.str_permission_close_tips);
                        new PermissionRationaleDialog(getContext())
                                .setMessage(permissionMsg)
                                .setOnConfirm(this::requestCameraPermission)
                                .show();
                    }
                    break;
            }
            // Only reached when a context exists; the null-context returns above leave the chooser
            // open.
            dialog.dismiss();
        });
        actionDialog.show(getActivity());
    }

    // 处理Matisse返回的图片
    private void handlePickedImages(List<String> picturePathList) {
        LogUtil.d("MatisseTag", "意见反馈--选择的反馈图片Path-->>" + picturePathList.toString());
        // Only the first path is used, and an empty list throws IndexOutOfBoundsException here.
        String path = picturePathList.get(0);
        String fileName = FileUtils.getFileName(path);
        String filePath = new File(path).getParent();
        // Reads the picked file's bytes and saves them again under a current-milliseconds .png
        // name in the app's external Pictures directory. The copy, not the original, is what gets
        // sent.
        byte[] b = ImageFileUtils.readBytes(getContext(), filePath, fileName);

        String time = System.currentTimeMillis() + ".png";
        String tempPath = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + time;
        ImageFileUtils.saveImage(getContext(), time, b, Environment.DIRECTORY_PICTURES, null);
        // sendImageFile keeps only the file name from tempPath and looks that name up again in
        // ImageFileUtils.IMAGE_DIR.
        sendImageFile(tempPath);
    }

    private void requestCameraPermission() {
        if (getActivity() == null) {
            return;
        }
        // Asks for camera and storage together. On success the camera opens. On failure, a
        // settings prompt appears only if the library reports a permanently denied permission; a
        // plain denial does nothing.
        AndPermission
                .with(getActivity())
                .requestCode(PERMISSION_REQUEST_CODE)
                .permission(
                        Permission.CAMERA,   // camera
                        Permission.STORAGE  // storage
                )
                .callback(new PermissionListener() {
                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        if (!ActivityUtils.isActivityAlive(getActivity())) {
                            return;
                        }
                        if (requestCode != PERMISSION_REQUEST_CODE) {
                            return;
                        }
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), deniedPermissions)) {
                            Utils.showDialogToSetting(getActivity(),
                                    getResources().getString(R.string.permissions_camera_title),
                                    getResources().getString(R.string.permissions_camera_msg));
                        }
                    }

                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        // camera permission granted
                        launchCamera();
                    }
                })
                .rationale(permissionRationale)
                .start();
    }

    /**
     * Shared by both permission requests. When the library asks for a rationale, it shows the
     * library's rationale dialog for the pending request.
     */
    private final RationaleListener permissionRationale = (requestCode, rationale) -> handlePermissionRationale(requestCode, rationale);

    private void handlePermissionRationale(int requestCode, Rationale rationale) {
        // Skipped when the fragment has no context, because the dialog cannot be built without
        // one.
        if (getContext() == null) {
            return;
        }
        AndPermission
                .rationaleDialog(getContext(), rationale)
                .show();
    }

    private void requestStoragePermission() {
        if (getActivity() == null) {
            return;
        }
        // Same flow as requestCameraPermission but for storage alone; success opens the gallery.
        AndPermission
                .with(getActivity())
                .requestCode(PERMISSION_REQUEST_CODE)
                .permission(Permission.STORAGE)  // storage
                .callback(new PermissionListener() {
                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        if (!ActivityUtils.isActivityAlive(getActivity())) {
                            return;
                        }
                        if (requestCode != PERMISSION_REQUEST_CODE) {
                            return;
                        }
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), deniedPermissions)) {
                            Utils.showDialogToSetting(getActivity(),
                                    getResources().getString(R.string.permissions_photo_title),
                                    getResources().getString(R.string.permissions_photo_msg));
                        }
                    }

                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        // storage permission granted
                        openGallery();
                    }
                })
                .rationale(permissionRationale)
                .start();
    }

    /**
     * Configures the picker: images only, a single selection, no in-picker camera, portrait only,
     * and a theme chosen by Global.DAY_MODE.
     */
    private void openGallery() {
        // 跳转到相册
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .theme(Global.DAY_MODE ? R.style.PickImage_GalneRa : R.style.PickImage_GalneRa_Night)
                .countable(false)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, Utils.getFileProviderName(getActivity())))
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new MatisseImageEngine());
        // Launched with REQUEST_PICK_IMAGE, the code onActivityResult matches for picker results.
        HxMatisseActivity.startForResult(getActivity(), REQUEST_PICK_IMAGE, 2);
    }

    private void launchCamera() {
        // The output file gets a current-milliseconds .png name inside ImageFileUtils.IMAGE_DIR.
        // captureImagePath keeps the URI's path, and sendImageFile later uses only its last name
        // segment.
        String time = System.currentTimeMillis() + ".png";
        File file = new File(ImageFileUtils.IMAGE_DIR, time);
        Uri uri = FileProviderUtils.getUriForFile(getContext(), file);
        captureImagePath = uri.getPath();
        // 跳转到照相Activity
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Every app that can handle the capture intent gets read and write access to the content
        // URI, because the camera app writes the photo through that URI.
        List<ResolveInfo> resInfoList = App.getInstance().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            App.getInstance().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // If no app resolves the intent, nothing is started and no message is added.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
        }
    }

    private void loadSessions() {
        // On failure, an unsuccessful HTTP response or a body without success, the screen shows
        // the error state. An empty successful list shows the content state with no entries.
        // Otherwise the thread id is taken from the first entry, the entries are appended, and the
        // list scrolls to the end.
        FeedbackDataRepo.newInstance().getFeedbackList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<Session>>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<List<Session>>> listResponse) {
                        if (listResponse == null || !listResponse.isSuccessful()) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        } else {
                            HttpResponse<List<Session>> listHttpResponse = listResponse.body();
                            if (listHttpResponse != null && listHttpResponse.success) {
                                List<Session> feedbackDetailList = listHttpResponse.data;
                                if (ObjectUtils.isNotEmpty(feedbackDetailList)) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                                    // The first entry's fid becomes the thread id for later
                                    // uploads until an upload response replaces it.
                                    sessionFid = feedbackDetailList.get(0).fid;
                                    sessions.addAll(feedbackDetailList);
                                    sessionAdapter.notifyDataSetChanged();
                                    mRecyclerView.scrollToPosition(sessions.size() - 1);
                                } else {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                                }
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            }
                        }
                    }
                });
    }

    private void sendTextMessage() {
        // The message is added first, as pending with status 0. Offline, it is then marked failed
        // (status 2) with no request made, and the field keeps its text.
        addMessage(1, mEtSendText.getText().toString(), null, null);
        if (!NetworkUtils.isConnected()) {
            sessions.get(sessions.size() - 1).sendStatus = 2;
            sessionAdapter.notifyItemChanged(sessions.size() - 1);
        } else {
            // Passes the index of the entry just added. uploadTextMessage reads the text from the
            // field again, and the field still holds it at this point.
            uploadTextMessage(sessions.size() - 1);
        }
    }

    /**
     * Only the file name of path is kept and resolved in IMAGE_DIR; if no such file exists, a
     * toast appears and no message is added.
     */
    private void sendImageFile(String path) {
        String fileName = FileUtils.getFileName(path);
        File file = new File(ImageFileUtils.IMAGE_DIR, fileName);
        if (file.exists()) {
            if (file.length() > MAX_IMAGE_SIZE) {
                compressAndSendImage(file);
            } else {
                addMessage(2, null, null, path);
                // Passes sessions.size() after the add, which is one past the new entry, and
                // uploadImage subtracts one. For example, with three earlier entries the new one
                // sits at index 3, the size is 4, and the callbacks update index 3.
                uploadImage(file, sessions.size());
            }
        } else {
            Toasts.showShort(R.string.file_no_exists);
        }
    }

    private void compressAndSendImage(final File imageFile) {
        // Luban writes the compressed copy to the external cache directory. On success the
        // compressed file is sent. On error the original file is sent instead, so either way the
        // image goes out while the fragment is attached.
        Luban.with(getActivity()).load(imageFile)
                .setTargetDir(getContext().getExternalCacheDir().getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        try {
                            if (getActivity() != null) {
                                addMessage(2, null, null, file.getAbsolutePath());
                                uploadImage(new File(file.getAbsolutePath()), sessions.size());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (getActivity() != null) {
                                addMessage(2, null, null, imageFile.getAbsolutePath());
                                uploadImage(new File(imageFile.getAbsolutePath()), sessions.size());
                            }
                        } catch (Exception e1) {
                            e.printStackTrace();
                        }
                        e.printStackTrace();
                    }
                }).launch();
    }

    private void uploadImage(File file, int position) {
        // position counts entries rather than indexing them, so each callback updates position -
        // 1.
        new FeedbackDataRepo().addFeedbackImg(file, sessionFid, "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SendSessionData>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        sessions.get(position - 1).sendStatus = 2;
                        sessionAdapter.notifyItemChanged(position - 1);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SendSessionData>> response) {
                        // A null response, body or data counts as failure: the message gets status
                        // 2 and a toast appears. Otherwise it gets status 1, and the returned fid
                        // becomes the thread id for later messages.
                        if (response == null || response.body() == null || response.body().data == null) {
                            sessions.get(position - 1).sendStatus = 2;
                            sessionAdapter.notifyItemChanged(position - 1);
                            Toasts.showShort(R.string.upload_error);
                        } else {
                            SendSessionData sendSessionData = response.body().data;
                            sessionFid = sendSessionData.fid;
                            sessions.get(position - 1).sendStatus = 1;
                            sessionAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public void uploadTextMessage(final int position) {
        // The text is read from the field when this is called. The field is cleared right after
        // subscribing, before any response, so a failed message keeps status 2 but the typed text
        // is gone.
        new FeedbackDataRepo().reqAddFeedbackContent(mEtSendText.getText().toString(), sessionFid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SendSessionData>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // position is a direct index here, unlike uploadImage, because
                        // sendTextMessage passes size - 1.
                        sessions.get(position).sendStatus = 2;
                        sessionAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SendSessionData>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            sessions.get(position).sendStatus = 2;
                            sessionAdapter.notifyItemChanged(position);
                            Toasts.showShort(R.string.upload_error);
                        } else {
                            SendSessionData sendSessionData = response.body().data;
                            sessionFid = sendSessionData.fid;
                            sessions.get(position).sendStatus = 1;
                            sessionAdapter.notifyItemChanged(position);
                        }
                    }
                });
        mEtSendText.setText("");
    }

    /**
     * Callers pass 1 for text and 2 for images. Each message gets the current thread id,
     * is_manager 0 and sendStatus 0, which stays pending until an upload callback sets 1 or 2.
     * Switching to the content state makes the first message visible even when the screen was
     * showing an error.
     */
    public void addMessage(int what, String content, String url, String imageLocal) {
        //在聊天界面加入信息
        Session myMessage = new Session();
        myMessage.create_time = getCurrentTimeText();
        myMessage.fid = sessionFid;
        myMessage.is_manager = 0;
        myMessage.type = what;
        myMessage.content = content;
        myMessage.imageLocal = imageLocal;
        myMessage.img = url;
        myMessage.sendStatus = 0;
        sessions.add(myMessage);
        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        sessionAdapter.notifyItemInserted(sessions.size() - 1);
        mRecyclerView.scrollToPosition(sessions.size() - 1);
    }

    /**
     * A new SimpleDateFormat is built on each call because instances are not thread-safe. The
     * result is year-month-day with 24-hour time to the second, formatted for the default locale.
     */
    public static String getCurrentTimeText() {
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return myFmt.format(new Date());
    }

}
