/*
 * Shows the signed-in user's profile values and lets each row open an editor or, for the avatar,
 * run a photo pipeline. onResume refreshes the text from UserManager and Global.user, and tapping
 * a profile row passes a numeric type to EditProfileActivity. The avatar row first obtains camera
 * or storage permission through AndPermission. The camera screen or the gallery picker then
 * supplies an image, which onActivityResult routes into the ImageCropper built in onCreate. A
 * cropped file is compressed with Luban, uploaded through ProfileDataRepo, shown locally and
 * announced over EventBus, with mProgressDialog covering the compress-and-upload stretch.
 */
package com.galnera.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.manager.PermissionRationaleDialog;
import com.galnera.common.Toasts;
import com.galnera.component.matisse.HxMatisseActivity;
import com.galnera.component.matisse.MatisseSelected;
import com.galnera.component.matisse.MatisseImageEngine;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.UploadImage;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.camera.UltraCameraActivity;
import com.galnera.module.profile.datarepo.ProfileDataRepo;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ImageCropper;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Global;
import com.galnera.utils.UMEvent;
import com.galnera.widget.ProgressDialogUtils;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import com.galnera.component.event.Event;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UserSignActivity extends BaseActivity {

    /**
     * Both permission requests use this code, and their onFailed handlers react only when it comes
     * back unchanged.
     */
    private static final int REQUEST_PERMISSION = 200;
    /**
     * The camera screen's photo; onActivityResult hands it to the cropper.
     */
    private static final int REQUEST_CAMERA_CAPTURE = 10003;

    @Bind(R.id.header_title)
    TextView mTvTitle;
    @Bind(R.id.back)
    ImageView mIvBack;
    @Bind(R.id.lyaout_touxiang)
    RelativeLayout mRelAvatarAll;
    @Bind(R.id.avatar)
    ImageView mIvAvatar;
    @Bind(R.id.username_rl)
    RelativeLayout mRelUserNameAll;
    @Bind(R.id.text_username)
    TextView mTvUserName;
    @Bind(R.id.yijuhua_rl)
    RelativeLayout mYiJuHuaAll;
    @Bind(R.id.text_sign)
    TextView mTvSign;
    @Bind(R.id.vip_ll)
    LinearLayout mVipAll;
    @Bind(R.id.email_rl)
    RelativeLayout mRelEmailAll;
    @Bind(R.id.text_email)
    TextView mTvEmail;
    @Bind(R.id.vip_time)
    TextView mVipTime;
    @Bind(R.id.weixin_rl)
    RelativeLayout mWxRel;
    @Bind(R.id.text_weixin)
    TextView mTvWeiXin;
    @Bind(R.id.rl_company)
    RelativeLayout mCompanyRl;
    @Bind(R.id.tv_company)
    TextView mCompanyTv;
    @Bind(R.id.zhiye_rl)
    RelativeLayout mRelOccupationAll;
    @Bind(R.id.text_zhiye)
    TextView mTvOccupation;
    @Bind(R.id.author_info_layout)
    LinearLayout mAuthorInfoLayout;
    @Bind(R.id.text_author)
    TextView mTvAuthor;

    /**
     * Read from the launch intent in onCreate, so it stays null when the screen is started without
     * a URL. After an upload it is overwritten with the avatar address returned by the server.
     */
    private String mArgUrl;
    /**
     * Created when compression starts and dismissed when the upload finishes or compression
     * fails.
     */
    private Dialog mProgressDialog;
    /**
     * Built once in onCreate and needed by onActivityResult, so any result arriving before
     * onCreate finishes would find it null.
     */
    private ImageCropper mImageCropper;

    /**
     * Returns true for any page name, so tracking is on for every page of this screen.
     */
    public boolean shouldTrackPage(String pageName) {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_usersign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transition name must equal the one startWithTransition passes, so the shared-element
        // animation can land on this avatar view.
        mIvAvatar.setTransitionName(getString(R.string.transition_mine_img));
        // A missing extra gives null here; startWithUrl only adds it when the URL is non-empty.
        mArgUrl = getIntent().getStringExtra("com.galnera.arg_url");
        // 加载图片
        ImageOptions options = new ImageOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);
        // With no current user, no image is requested and the avatar view keeps what the layout
        // gives it. Placeholder and error both use the same drawable, so a failed load looks the
        // same as one still in progress.
        User user = UserManager.get().getCurrentUser();
        if (ObjectUtils.isNotEmpty(user)) {
            ImageLoader.displayImage(this, mIvAvatar, user.avatar, options);
        }

        mTvTitle.setText(R.string.user_data_string);
        // This runs last in onCreate, after the views are in use, and before any activity result
        // can arrive.
        initImageCropper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. It pairs with the gallery picker opened from this screen.
        MatisseSelected.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the values on each resume lets changes made in EditProfileActivity show once
        // the user returns.
        updateUserInfoViews();
    }

    /**
     * When Global.user is null, every field except the user name and author keeps its
     * previous text.
     */
    private void updateUserInfoViews() {
        // 用户名
        if (TextUtils.isEmpty(UserManager.get().getUsername())) {
            // TextUtils.isEmpty treats null the same as "", so an absent name shows no_text.
            mTvUserName.setText(R.string.no_text);
        } else {
            mTvUserName.setText(UserManager.get().getUsername());
        }

        // 一句话
        if (Global.user != null && TextUtils.isEmpty(Global.user.yijuhua)) {
            // Empty yijuhua shows no_text and a non-empty value is shown as is. The same
            // two-branch pattern repeats below for position, company, email and weixin.
            mTvSign.setText(R.string.no_text);
        } else if (Global.user != null) {
            mTvSign.setText(Global.user.yijuhua);
        }

        // 职业
        if (Global.user != null && TextUtils.isEmpty(Global.user.position)) {
            mTvOccupation.setText(R.string.no_text);
        } else if (Global.user != null) {
            mTvOccupation.setText(Global.user.position);
        }

        // 公司
        if (Global.user != null && TextUtils.isEmpty(Global.user.company)) {
            mCompanyTv.setText(R.string.no_text);
        } else if (Global.user != null) {
            mCompanyTv.setText(Global.user.company);
        }

        // UserManager.get() was already used above without this check, so this null test only
        // guards the author block.
        UserManager userManager = UserManager.get();
        if (userManager != null) {
            // The author row is only made visible in this method, never hidden, so for other users
            // its visibility is whatever the layout or earlier code set. An empty author name
            // shows no_text.
            if (userManager.isAuthor() || userManager.isEditor()) {
                mAuthorInfoLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(userManager.getAuthorName())) {
                    mTvAuthor.setText(userManager.getAuthorName());
                } else {
                    mTvAuthor.setText(R.string.no_text);
                }
            }
        }


        // 如果不是VIP的话，vip不显示，邮箱和微信也不再更新
        if (Global.user != null && !Global.user.isVip()) {
            // mVipAll is hidden and the method ends here, so for a non-VIP user the email and
            // weixin views keep their earlier text.
            mVipAll.setVisibility(View.GONE);
            return;
        } else {
            if (Global.user != null) {
                mVipAll.setVisibility(View.VISIBLE);
                // This branch runs only when isVip() is true, and it reads Global.user.vip without
                // a null check, so vip must be present for VIP users.
                mVipTime.setText(Global.user.vip.vip_status);
            }
        }

        // 邮件如果空显示未填写
        if (Global.user != null && TextUtils.isEmpty(Global.user.often_email)) {
            mTvEmail.setText(R.string.no_text);
        } else if (Global.user != null) {
            mTvEmail.setText(Global.user.often_email);
        }

        // 微信如果空显示未填写
        if (Global.user != null && TextUtils.isEmpty(Global.user.weixin)) {
            mTvWeiXin.setText(R.string.no_text);
        } else if (Global.user != null) {
            mTvWeiXin.setText(Global.user.weixin);
        }
    }

    @OnClick({R.id.back, R.id.lyaout_touxiang, R.id.yijuhua_rl,
            R.id.username_rl, R.id.email_rl, R.id.weixin_rl,
            R.id.zhiye_rl, R.id.rl_company, R.id.author_rl})
    public void onClick(View v) {
        // -1 means no editor should open. Rows that set a type instead pass it on; tapping
        // email_rl, for example, sets 12 and then calls EditProfileActivity.start(this, 12).
        int type = -1;
        switch (v.getId()) {
            case R.id.back:
                // The back arrow calls the base onBackPressed directly, skipping any override in
                // this class.
                super.onBackPressed();
                break;
            // 点击头像
            case R.id.lyaout_touxiang:
                UMEvent.eventMap(this, "app_usercenter_setting", "设置-修改资料-头像");
                // When checkLogin returns false, the method returns before the option dialog, so a
                // logged-out user never reaches the photo flow.
                if (!LoginManager.checkLogin(this)) {
                    return;
                }
                showAvatarOptions();
                break;
            // 点击修改一句话
            case R.id.yijuhua_rl:
                type = 11;
                UMEvent.eventMap(this, "app_usercenter_setting", "设置-修改资料-介绍");
                break;
            // 点击修改用户名
            case R.id.username_rl:
                type = 15;
                UMEvent.eventMap(this, "app_usercenter_setting", "设置-修改资料-介绍");
                break;
            // 点击修改邮箱
            case R.id.email_rl:
                type = 12;
                break;
            // 点击修改微信
            case R.id.weixin_rl:
                type = 13;
                break;
            case R.id.author_rl:
                type = 17;
                break;
            // 修改公司
            case R.id.rl_company:
                type = 16;
                UMEvent.eventMap(App.getContext(), "app_usercenter_setting", "点击公司的数量");
                break;
            // 点击职业
            case R.id.zhiye_rl:
                type = 14;
                UMEvent.eventMap(App.getContext(), "app_usercenter_setting", "点击职业的数量");
                break;
            default:
                break;
        }
        // Only the profile rows change type, so back and the avatar row never open
        // EditProfileActivity.
        if (type != -1) {
            EditProfileActivity.start(this, type);
        }
    }

    /**
     * Offers two actions whose ids, 620 and 621, are what onAvatarActionSelected switches on; the
     * labels come from string resources.
     */
    private void showAvatarOptions() {
        ArrayList<HxActionData> actionDataList = new ArrayList<>();
        actionDataList.add(new HxActionData(620, getString(R.string.take_photo_and_upload)));
        actionDataList.add(new HxActionData(621, getString(R.string.take_from_gally)));
        final ActionDialog fragment = ActionDialog.newInstance(actionDataList);
        // The dialog reports the chosen item's model and the dialog itself, so the handler can
        // dismiss it.
        fragment.setOnItemClickListener((position, model, d) -> onAvatarActionSelected(position, model, d));
        fragment.show(this);
    }

    private void onAvatarActionSelected(int position, HxActionData model, DialogInterface dialog) {
        // The branch is chosen by model.id rather than by list position, so reordering the list
        // does not change behaviour.
        switch (model.id) {
            // 拍照上传
            case 620:
                // With both permissions already granted, the request runs straight away without
                // the rationale dialog. Otherwise the dialog explains camera and storage use
                // before the request.
                if (AndPermission.hasPermission(this, Permission.CAMERA)
                        && AndPermission.hasPermission(this, Permission.STORAGE)) {
                    requestCameraPermission();
                } else {
                    String tips = getString(R.string.str_permission_camera) + "\n\n" + getString(R.string.str_permission_storage)
                            + "\n\n" +
                            getString(R.string.str_permission_close_tips);
                    // Only confirming the dialog starts the permission request; closing it any
                    // other way ends the flow here.
                    new PermissionRationaleDialog(this)
                            .setMessage(tips)
                            .setOnConfirm(this::requestCameraPermission)
                            .show();
                }
                break;
            // 从相册选择
            case 621:
                if (AndPermission.hasPermission(this, Permission.STORAGE)) {
                    requestStoragePermission();
                } else {
                    String tips = getString(R.string.str_permission_storage) + "\n\n" + getString(R.string.str_permission_close_tips);
                    new PermissionRationaleDialog(this)
                            .setMessage(tips)
                            .setOnConfirm(this::requestStoragePermission)
                            .show();
                }
                break;
        }
        // The action dialog is closed for every id, including ones that match neither case.
        dialog.dismiss();
    }

    /**
     * Asks for camera and storage together; the photo path needs both.
     */
    private void requestCameraPermission() {
        // AndPermission calls this when it wants a rationale shown, and it is handed on to
        // executePermissionRationale.
        RationaleListener mPermissionCallback = (requestCode, rationale) -> executePermissionRationale(requestCode, rationale);

        AndPermission.with(this)
                .requestCode(REQUEST_PERMISSION)
                .permission(Permission.CAMERA, Permission.STORAGE)
                .callback(new PermissionListener() {
                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // Callbacks may arrive after the screen has finished, so nothing is shown
                        // on a dead activity.
                        if (!ActivityUtils.isActivityAlive(UserSignActivity.this)) {
                            return;
                        }
                        if (requestCode == REQUEST_PERMISSION) {
                            // Only a permanent denial leads to the settings dialog; a one-time
                            // denial ends silently.
                            if (AndPermission.hasAlwaysDeniedPermission(UserSignActivity.this, deniedPermissions)) {
                                Utils.showDialogToSetting(UserSignActivity.this,
                                        getResources().getString(R.string.permissions_camera_title),
                                        getResources().getString(R.string.permissions_camera_msg));
                            }
                        }
                    }

                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        // A crop left from before is dropped, and the camera screen takes the photo.
                        cancelImageCrop();
                        // The captured photo comes back through onActivityResult under
                        // REQUEST_CAMERA_CAPTURE.
                        UltraCameraActivity.startWithMode(UserSignActivity.this, REQUEST_CAMERA_CAPTURE,
                                UltraCameraActivity.MODE_IMAGE);
                    }
                }).rationale(mPermissionCallback).start();
    }

    /**
     * Same flow as requestCameraPermission, but for storage only and with the photo-specific
     * texts.
     */
    private void requestStoragePermission() {
        RationaleListener mPermissionCallback = (requestCode, rationale) -> executePermissionRationale(requestCode, rationale);

        AndPermission.with(this)
                .requestCode(REQUEST_PERMISSION)
                .permission(Permission.STORAGE)
                .callback(new PermissionListener() {
                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        if (!ActivityUtils.isActivityAlive(UserSignActivity.this)) {
                            return;
                        }
                        if (requestCode == REQUEST_PERMISSION) {
                            if (AndPermission.hasAlwaysDeniedPermission(UserSignActivity.this, deniedPermissions)) {
                                Utils.showDialogToSetting(UserSignActivity.this,
                                        getResources().getString(R.string.permissions_photo_title),
                                        getResources().getString(R.string.permissions_photo_msg));
                            }
                        }
                    }

                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        // Granting storage goes straight into the gallery picker.
                        pickPhotoFromGallery();
                    }
                }).rationale(mPermissionCallback).start();
    }

    /**
     * Only forwards to openMatisseGallery.
     */
    private void pickPhotoFromGallery() {
        openMatisseGallery();
    }

    private void openMatisseGallery() {
        // Configures an image-only, single-pick picker with no capture option. Global.DAY_MODE
        // chooses between the day and night themes.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .theme(Global.DAY_MODE ? R.style.PickImage_GalneRa : R.style.PickImage_GalneRa_Night)
                .countable(false)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, Utils.getFileProviderName(this)))
                .maxSelectable(1)
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new MatisseImageEngine());
        HxMatisseActivity.startForResult(this, 10002, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs before the camera check.
        super.onActivityResult(requestCode, resultCode, data);
        // The photo taken is cropped like one picked in the gallery.
        if (requestCode == REQUEST_CAMERA_CAPTURE && resultCode == RESULT_OK && data != null
                && !TextUtils.isEmpty(data.getStringExtra(UltraCameraActivity.KEY_PATH))) {
            // The camera returns a file path, which is turned into a file Uri for the cropper.
            // Empty or missing paths and canceled results skip cropping.
            mImageCropper.startCrop(Uri.fromFile(new File(data.getStringExtra(UltraCameraActivity.KEY_PATH))));
        }
        // Every result is then passed to the cropper, including the camera one just handled, so
        // the cropper sees each request code that returns here.
        mImageCropper.handleActivityResult(requestCode, resultCode, data);
    }

    private void initImageCropper() {
        // Cropping calls onCropped with the cropped file, which is then compressed and uploaded.
        mImageCropper = new ImageCropper(this, new ImageCropper.Callback() {
            @Override
            public void onCropped(File file, Uri uri) {

                // Luban compresses the cropped file before upload, and its listener drives the
                // progress dialog.
                Luban.with(UserSignActivity.this)
                        .load(file)
                        .setCompressListener(new OnCompressListener() {
                            // The dialog shown here is kept in mProgressDialog so that
                            // uploadAvatar or onError can dismiss it later.
                            @Override
                            public void onStart() {
                                // 压缩开始前调用，可以在方法内启动 loading UI
                                mProgressDialog = ProgressDialogUtils.show(UserSignActivity.this, getString(R.string.upload_ing));

                            }

                            // This file parameter is the compressed output and hides the cropped
                            // file of onCropped; the compressed one is what gets uploaded.
                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                uploadAvatar(file);
                            }

                            // A compression failure only closes the dialog; no message is shown
                            // and no upload is tried.
                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                ProgressDialogUtils.dismiss(mProgressDialog);
                            }
                        }).launch();
            }
        }, 1, 1, 100, 100);
    }

    /**
     * Continues from compression: sends the compressed file, then on success stores and shows the
     * new avatar.
     */
    private void uploadAvatar(File file) {

        // The request runs on the io scheduler, results arrive on the main thread, and
        // bindUntilEvent(DESTROY) stops delivery once the screen is destroyed.
        new ProfileDataRepo()
                .uploadAvatar(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<UploadImage>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs before the dialog is closed.
                        super.onError(e);

                        ProgressDialogUtils.dismiss(mProgressDialog);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<UploadImage>> response) {
                        // The progress dialog is dismissed before checking the response.
                        ProgressDialogUtils.dismiss(mProgressDialog);
                        // Any missing part of the response ends the method silently: no toast, and
                        // the avatar stays unchanged.
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        UploadImage data = response.body().data;
                        if (data == null) {
                            return;
                        }
                        Toasts.showShort(getString(R.string.upload_success));
                        // The server's URL is saved through UserManager, while the view below
                        // shows the local file.
                        mArgUrl = data.avatar;
                        UserManager.get().setAvatar(mArgUrl);
                        // Showing the compressed local file lets the new picture appear without
                        // downloading it again from the returned URL.
                        loadAvatar(file);
                        // Post the event that the avatar has changed
                        EventBus.getDefault().post(new Event("com.galnera.actions_changed_avatar"));
                        // A second event is posted after the avatar one, so other screens can also
                        // reload user info.
                        EventBus.getDefault().post(new Event("com.galnera.actions_refresh_user_info_api"));
                    }
                });
    }

    /**
     * Uses the same options as onCreate, so the new picture is cropped and falls back to the same
     * placeholder.
     */
    private void loadAvatar(File file) {
        // 加载图片
        ImageOptions options = new ImageOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);

        ImageLoader.displayImage(this, mIvAvatar, file.getPath(), options);

    }

    private void cancelImageCrop() {
        // Guarded because the camera permission callback can call this whether or not the cropper
        // was set up.
        if (mImageCropper != null) {
            mImageCropper.cancel();
        }
    }

    /**
     * Shows AndPermission's own rationale dialog for the pending request; the request code is not
     * consulted.
     */
    private void executePermissionRationale(int requestCode, Rationale request) {
        AndPermission.rationaleDialog(this, request).show();
    }

    public static void start10(@NonNull Context context) {
        // An empty URL makes startWithUrl skip the extra, so mArgUrl is null on arrival.
        startWithUrl(context, "");
    }

    public static void startWithUrl(@NonNull Context context, String url) {
        Intent intent = new Intent(context, UserSignActivity.class);
        // The extra is added only for a non-empty URL, so null and "" both launch without it.
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("com.galnera.arg_url", url);
        }
        context.startActivity(intent);
    }

    public static void startWithTransition(@NonNull Context context, View view) {
        // Uses the same transition name onCreate sets on the avatar view, and adds no URL extra.
        Utils.makeSceneTransitionAnimation(context,
                new Intent(context, UserSignActivity.class),
                view,
                context.getString(R.string.transition_mine_img));
    }

}
