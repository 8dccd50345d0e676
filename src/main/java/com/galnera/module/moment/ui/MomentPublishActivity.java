/*
 * Screen for composing a moment from text, up to nine images or one video, an optional link and a
 * vote of two to four options, opened directly or from a system text or image share. onCreate sets
 * up the media grid, then either restores a saved draft behind a continue-or-new prompt or reads
 * the share intent. Picker, camera, preview and editor results arrive through onActivityResult and
 * onEvent; each one updates imageItems, the path list imagePaths and the MatisseSelected
 * selection, and then refreshImageItems rebuilds the grid. Publishing validates the form, builds a
 * Moment, hands it to PostMomentService and posts it on EventBus. Leaving by back saves a draft
 * through DraftStore, and onResume asks the server for publish and mute status.
 */
package com.galnera.module.moment.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.ItemDragHelperCallback;
import com.galnera.common.Toasts;
import com.galnera.component.matisse.HxMatisseActivity;
import com.galnera.component.matisse.HxSelectedPreviewActivity;
import com.galnera.component.matisse.MatisseSelected;
import com.galnera.component.matisse.MatisseImageEngine;
import com.galnera.component.matisse.MatisseType;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.MomentPublishInfo;
import com.galnera.component.net.model.MomentPublishItemInfo;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.responses.MomentConfig;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.video.player.VideoPlayer24FullActivity;
import com.galnera.module.camera.UltraCameraActivity;
import com.galnera.module.moment.MomentCache2;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.info.MomentVoteOptionEntity;
import com.galnera.module.moment.live.MomentLiveActivity;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.service.postmoment.PostMomentService;
import com.galnera.ui.activity.MainActivity;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.ui.adapter.MomentPublishAdapter;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Settings;
import com.galnera.utils.ExternalFilePath;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.zhihu.matisse.internal.utils.PathUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.AlertDialog;
import com.galnera.widget.WrapContentLinearLayoutManager;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import com.galnera.module.moment.DraftStore;
import com.galnera.component.event.Event;
import com.galnera.component.ActivityManager;
import org.greenrobot.eventbus.EventBus;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发布动态页面
 * 包括系统分享（文本、图片）进入的发布以及直接进入的发布
 */
public class MomentPublishActivity extends BaseActivity {
    /**
     * Request code for the camera permission; a granted result opens the camera.
     */
    public static final int REQUEST_TAKE_PHOTO = 111;
    public static final int REQUEST_TAKE_PHOTO_SECOND = 222;
    /**
     * Request code for the storage permission that is asked before shared image URIs are imported;
     * the grant runs the import in permissionListener.
     */
    public static final int REQUEST_MATISSE_PERMISSION = 333;
    /**
     * Static and mutable: refreshImageItems overwrites it with the current image count in image
     * mode, so despite its initial 9 it holds the latest count, shared across instances.
     */
    public static int imageLimit = 9;
    public static final int REQUEST_CAMERA_CAPTURE = 9462;// 拍摄页请求码
    /**
     * Passed to HxMatisseActivity and matched in onActivityResult to take the picked paths.
     */
    public static int REQUEST_PICK_IMAGE = 1024;// 选图页请求码

    @Bind(R.id.edit_top)
    EditText mContentEt;
    @Bind(R.id.tv_content_warning)
    TextView mTextLengthHint;

    // 原文
    @Bind(R.id.publish_yuanwen)
    ImageView mLinkIv;
    @Bind(R.id.edit_yuanwen)
    EditText mLinkEt;
    /**
     * Kept in a field so the OK listener can dismiss this dialog before finishing.
     */
    private AlertDialog noticeDialog;
    // 投票
    @Bind(R.id.fl_vote_all)
    FrameLayout mVoteFlAll;
    @Bind(R.id.publish_toupiao)
    ImageView mVoteIv;
    @Bind(R.id.toupiao_all)
    LinearLayout mVoteAll;
    @Bind(R.id.edit_toupiao1)
    EditText mVoteEt1;
    @Bind(R.id.edit_toupiao2)
    EditText mVoteEt2;
    @Bind(R.id.edit_toupiao3)
    EditText mVoteEt3;
    @Bind(R.id.edit_toupiao4)
    EditText mVoteEt4;
    @Bind(R.id.toupiao_warning1)
    TextView mVoteTextLengthHintTv1;
    @Bind(R.id.toupiao_warning2)
    TextView mVoteTextLengthHintTv2;
    @Bind(R.id.toupiao_warning3)
    TextView mVoteTextLengthHintTv3;
    @Bind(R.id.toupiao_warning4)
    TextView mVoteTextLengthHintTv4;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private WrapContentLinearLayoutManager layoutManager;
    /**
     * refreshImageItems removes entries through this adapter but indexes and sizes imageItems, so
     * initRecyclerView and restoreDraft give the adapter this same list instance.
     */
    private MomentPublishAdapter imageAdapter;

    /**
     * True when the user leaves by back or cancel, or from the start when origin is 6007; finish
     * resets it when MyCreationActivity is on top, and saveDraftChanged reads it.
     */
    private boolean isBackPressed;
    /**
     * Id passed by the launcher, -1 when absent, and forwarded unchanged to PostMomentService.
     */
    private int argId;
    /**
     * Set when the selected-image preview opens and cleared in every onResume; while it is set, a
     * preview or edit event replaces imagePaths and imageItems instead of appending to them.
     */
    private boolean isEditingImage;

    /**
     * Whether the link box is open; publish sends the link only while this is true, and sends null
     * otherwise.
     */
    private boolean linkShown = false;
    /**
     * Whether the vote area is open; validateInput collects and checks options only while this is
     * true.
     */
    private boolean voteShown = false;
    /**
     * Set only when publishing from origin 8024; saveDraftChanged then returns true at once.
     */
    private boolean isPublished;
    private AlertDialog cancelLinkDialog;
    private AlertDialog cancelVoteDialog;
    private AlertDialog permissionDialog;
    private AlertDialog continueEditDialog;
    /**
     * Non-empty options collected by validateInput and then serialized by publish; restoreDraft
     * replaces it with the draft's four padded entries.
     */
    private ArrayList<String> voteOptions = new ArrayList<>();
    private AlertDialog feedbackDialog;

    /**
     * Gson array of the vote options, passed to the Moment constructor; it stays empty when no
     * option was collected.
     */
    private String voteJson = "";
    private String hint = "";
    /**
     * Launch source, 6001 when the extra is absent; compared against 6007, 8023 and 8024 and
     * forwarded in the insert event.
     */
    private int origin;

    /**
     * Current draft model: replaced by restoreDraft and saveDraftAndExit, and resetPublishView
     * clears its video path.
     */
    private MomentPublishInfo publishInfo;
    /**
     * Draft loaded at start, then rebuilt from the form on every onStop so onNewIntent can offer
     * to continue it.
     */
    private MomentPublishInfo draftInfo;
    /**
     * List behind the grid: image items (type 1), one video item (type 2) in video mode, and a
     * trailing add slot (type 0) that refreshImageItems strips and adds again.
     */
    private ArrayList<MomentPublishItemInfo> imageItems = new ArrayList<>();

    private final int maxImageCount = 9;
    /**
     * 1 for images and 2 for a single video; the code path that last added media sets it, and
     * validation, refresh and draft building read it.
     */
    private int publishType = 1;// 默认支持多图的形式

    //所有图片的Path
    private List<String> imagePaths = new ArrayList<>();

    /**
     * Starts true so that a null draft falls through to the intent path in loadDraft.
     */
    private boolean isDraftEmpty = true;
    /**
     * Shared URIs held until the storage permission is granted; the grant handler reads them.
     */
    private ArrayList<Uri> pickedUris;

    // 权限申请回调
    private final PermissionListener permissionListener = new PermissionListener() {
        // For the photo code it opens the camera. For the storage code it imports up to nine of
        // pickedUris: each is resolved to a file path, URIs that do not resolve are skipped,
        // non-images are flagged for a single toast, and new paths join the shared Matisse
        // selection before the grid refreshes.
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                openCamera();
            } else if (requestCode == REQUEST_MATISSE_PERMISSION) {

                LogUtil.d("MatisseTag", "系统分享图片张数-->>" + pickedUris.size());

                boolean isExitUnsuuportImage = false;

                // 最多只处理九张
                for (int i = 0; i < (pickedUris.size() > 9 ? 9 : pickedUris.size()); i++) {

                    Uri uri = pickedUris.get(i);

                    if (uri != null) {

                        // The resolved path is used unless the override below replaces it; an
                        // empty result skips the URI.
                        String data = PathUtils.getPath(MomentPublishActivity.this, uri);
                        try {
                            String uriOriginPath = uri.getPath();

                            // A URI whose raw path contains ExternalFilePath.ROOT_PATH is mapped
                            // by file name into ExternalFilePath.IMAGE_PATH, so a path ending in
                            // /x/a.jpg becomes IMAGE_PATH + "/a.jpg"; if that file is missing, the
                            // URI is dropped rather than falling back to the resolved path.
                            if (!TextUtils.isEmpty(uriOriginPath) && uriOriginPath.contains(ExternalFilePath.ROOT_PATH)) {
                                String[] images = uriOriginPath.split("/");

                                if (images.length > 0) {
                                    String imageName = images[images.length - 1];

                                    if (!TextUtils.isEmpty(imageName)) {
                                        data = ExternalFilePath.IMAGE_PATH + "/" + imageName;
                                        File file = new File(data);
                                        if (!file.exists()) {
                                            data = null;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Path不为空时，只添加支持的图片
                        if (!TextUtils.isEmpty(data)) {
                            // Non-images are skipped but remembered, so one toast covers all of
                            // them.
                            if (!MatisseType.checkIsImage(data)) {
                                isExitUnsuuportImage = true;
                            } else {
                                MomentPublishItemInfo momentPublishItemInfo = new MomentPublishItemInfo(1);
                                momentPublishItemInfo.path = data;
                                imageItems.add(momentPublishItemInfo);
                                // Adds the path to MatisseSelected's shared list only when it is
                                // absent, so a shared image is not counted twice by the picker.
                                List<String> list = MatisseSelected.getSelectedMediaPathCollection();
                                if (list != null && !list.contains(data)) {
                                    list.add(data);
                                    LogUtil.d("MatisseTag", "add系统分享图片path-->>" + data);
                                }
                            }
                        }
                    }

                }

                if (isExitUnsuuportImage) {
                    Toasts.showShort(R.string.image_filter);
                }

                // Runs even when nothing was added, so the add slot is restored.
                refreshImageItems();
            }
        }

        // Acts only for request code 10001, and then only when a permission has been permanently
        // denied, by offering the system settings screen; any other code returns without feedback.
        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            if (requestCode == 10001) {
                if (AndPermission.hasAlwaysDeniedPermission(MomentPublishActivity.this, deniedPermissions)) {
                    Utils.showDialogToSetting(MomentPublishActivity.this, getString(R.string.permissions_photo_title),
                            getString(R.string.permissions_photo_msg));
                }
            }

        }
    };

    /**
     * Shows AndPermission's standard rationale dialog, whose buttons resume or cancel the pending
     * request.
     */
    private final RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, Rationale rationale) {

            AndPermission.rationaleDialog(MomentPublishActivity.this, rationale).show();
        }
    };

    private final int fadeDuration = 180;
    private final int rotateDuration = 100;

    /**
     * 启动当前页面
     */
    public static void launch(@NonNull Context context, int origin, int id, String hit) {
        // onCreate reads these extras back: origin defaults to 6001, id to -1, and the string
        // becomes the content hint when it is not empty.
        Intent intent = new Intent(context, MomentPublishActivity.class);
        intent.putExtra("com.galnera.arg_origin", origin);
        intent.putExtra("com.galnera.arg_id", id);
        intent.putExtra("com.galnera.arg_string", hit);
        context.startActivity(intent);
    }

    /**
     * Same as launch with id -1, which is also the value onCreate uses when the extra is missing.
     */
    public static void launchWithoutId(@NonNull Context context, int origin, String hit) {
        launch(context, origin, -1, hit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_moment_publish;
    }

    /**
     * 24小时动态接口返回无权限
     */
    private void showNoPublishDialog(String message) {
        // Falls back to the generic no-permission text; the dialog's one button dismisses it and
        // finishes the screen.
        if (TextUtils.isEmpty(message)) {
            message = getString(R.string.no_publish);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.need_say_need_listener))
                .setMessage(message)
                .setPositiveButton(getString(R.string.hx_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        noticeDialog.dismiss();
                        finish();
                    }
                });
        noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * 显示用户被禁言的Dialog
     */
    public void showNotice(String message) {

        // Returns early so that repeated onResume checks do not stack mute dialogs.
        if (feedbackDialog != null && feedbackDialog.isShowing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (TextUtils.isEmpty(message)) {
            message = getString(R.string.no_say);
        }
        // The mute reason becomes the title and the feedback text becomes the message; confirming
        // closes the screen.
        builder.setTitle(message)
                .setMessage(getString(R.string.p_feedback))
                .setPositiveButton(getString(R.string.my_balance_alert_i_know_string), (dialog, which) -> onFeedbackConfirmed(dialog, which));
        feedbackDialog = builder.create();
        feedbackDialog.show();
    }

    /**
     * Skipped while finishing so no dialog opens over a closing screen; the field lets onResume
     * dismiss this dialog when the server checks succeed.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void showCameraPermissionDialog() {
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.permissions_camera_storage))
                .setMessage(getString(R.string.open_permission))
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dismissPermissionDialog(dialog, which))
                .setPositiveButton(getString(R.string.notify_dialog_ok), (dialog, which) -> openPermissionSettings(dialog, which));
        permissionDialog = builder.create();
        permissionDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        // The grid and its add slot are built before the extras are read, so a draft or share has
        // a list to fill.
        initRecyclerView();

        // A fresh info object so resetPublishView can use publishInfo even when no draft was
        // restored.
        publishInfo = new MomentPublishInfo();

        Intent intent = getIntent();
        hint = intent.getStringExtra("com.galnera.arg_string");
        origin = intent.getIntExtra("com.galnera.arg_origin", 6001);
        argId = intent.getIntExtra("com.galnera.arg_id", -1);
        // initListeners needs hint and origin, so it runs after they are read; checkLoginAndInit
        // runs last because it may finish the screen or fill the form, which fires the watchers.
        initListeners();
        checkLoginAndInit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the selection shared with the picker and preview so the next publish screen
        // starts empty.
        MatisseSelected.clear();
    }

    /**
     * 在打开activity前，先判断是否登陆，如果未登陆，不能打开发布页面
     */
    private void checkLoginAndInit() {

        // A logged-out user is told and the screen closes before any draft is read.
        if (!UserManager.get().isLogin()) {
            Toasts.showShort(getString(R.string.share_need_login));
            finish();
            return;
        }
        loadDraft();
    }

    /**
     * 加载草稿
     */
    private void loadDraft() {
        // A stored draft that has content wins over the launch intent; its prompt can still pass
        // the intent to handleShareIntent if the user chooses new content.
        DraftStore draftStore = new DraftStore();
        draftInfo = draftStore.getDraft(this);

        if (draftInfo != null) isDraftEmpty = draftInfo.isEmpty();


        if (!isDraftEmpty) {
            handleDraft(draftInfo);

        } else {
            handleIntent();
        }
    }

    /**
     * 处理草稿数据
     *
     * @param info
     */
    private void handleDraft(MomentPublishInfo info) {
        // Passes the launch intent, so choosing new content in the prompt still applies a share
        // that opened the screen.
        handleDraftOnNewIntent(info, getIntent());
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {

        // Long-press dragging reorders grid items through ItemDragHelperCallback; nested scrolling
        // is turned off so the grid scrolls with its parent.
        ItemDragHelperCallback itemDragCallback = new ItemDragHelperCallback(this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.setNestedScrollingEnabled(false);

        // Origin 6007 starts as if back had been pressed, and saveDraftChanged reads this.
        isBackPressed = 6007 == origin;

        if (!TextUtils.isEmpty(hint)) {
            mContentEt.setHint(hint);
        }
        // The body counter and each option counter refresh on every change, including text set by
        // draft restore or reset.
        mContentEt.addTextChangedListener(new ContentTextWatcher());
        mVoteEt1.addTextChangedListener(new VoteTextWatcher(1));
        mVoteEt2.addTextChangedListener(new VoteTextWatcher(2));
        mVoteEt3.addTextChangedListener(new VoteTextWatcher(3));
        mVoteEt4.addTextChangedListener(new VoteTextWatcher(4));

        // Lets the parent intercept touches again so dragging on the text box can still scroll the
        // page; returning false keeps normal editing.
        mContentEt.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        });

        // A focused input uses one theme color and an unfocused one another; the same rule is
        // repeated for each vote option.
        mLinkEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mLinkEt.setTextColor(ThemeUtils.getColor(v.getContext(), R.color.dn_content_4));
            } else {
                mLinkEt.setTextColor(ThemeUtils.getColor(v.getContext(), R.color.dn_content_10));
            }
        });

        mVoteEt1.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mVoteEt1.setTextColor(ThemeUtils.getColor(v.getContext(), R.color.dn_content_4));
            } else {
                mVoteEt1.setTextColor(ThemeUtils.getColor(v.getContext(), R.color.dn_content_10));
            }
        });

        mVoteEt2.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mVoteEt2.setTextColor(ThemeUtils.getColor(v.getContext(), R.color.dn_content_4));
            } else {
                mVoteEt2.setTextColor(ThemeUtils.getColor(v.getContext(), R.color.dn_content_10));
            }
        });

        mVoteEt3.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mVoteEt3.setTextColor(ThemeUtils.getColor(v.getContext(), R.color.dn_content_4));
            } else {
                mVoteEt3.setTextColor(ThemeUtils.getColor(v.getContext(), R.color.dn_content_10));
            }
        });

        mVoteEt4.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mVoteEt4.setTextColor(ThemeUtils.getColor(v.getContext(), R.color.dn_content_4));
            } else {
                mVoteEt4.setTextColor(ThemeUtils.getColor(v.getContext(), R.color.dn_content_10));
            }
        });
    }

    /**
     * 对用户输入的文字进行统计监听
     */
    public class ContentTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Shows the current length against the 800 limit, with a separate string for zero; the
         * null check covers callbacks that fire after unbind.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String temp = s.toString();
            if (mTextLengthHint == null) return;
            if (!TextUtils.isEmpty(temp)) {
                mTextLengthHint.setText(getString(R.string.count_by_length_800, temp.length()));
            } else {
                mTextLengthHint.setText(R.string.by_0_length_800);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * One watcher per option field; index 1 to 4 chooses which counter to update, and any other
     * index updates nothing.
     */
    public class VoteTextWatcher implements TextWatcher {

        int index;

        VoteTextWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same counting as the body watcher, but against a 16-character label.
            String temp = s.toString();
            switch (index) {
                case 1:
                    if (!TextUtils.isEmpty(temp)) {
                        mVoteTextLengthHintTv1.setText(getString(R.string.count_by_length_16, temp.length()));
                    } else {
                        mVoteTextLengthHintTv1.setText(R.string.by_0_length_16);
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty(temp)) {
                        mVoteTextLengthHintTv2.setText(getString(R.string.count_by_length_16, temp.length()));
                    } else {
                        mVoteTextLengthHintTv2.setText(R.string.by_0_length_16);
                    }
                    break;
                case 3:
                    if (!TextUtils.isEmpty(temp)) {
                        mVoteTextLengthHintTv3.setText(getString(R.string.count_by_length_16, temp.length()));
                    } else {
                        mVoteTextLengthHintTv3.setText(R.string.by_0_length_16);
                    }
                    break;
                case 4:
                    if (!TextUtils.isEmpty(temp)) {
                        mVoteTextLengthHintTv4.setText(getString(R.string.count_by_length_16, temp.length()));
                    } else {
                        mVoteTextLengthHintTv4.setText(R.string.by_0_length_16);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * 校验输入.
     * 1.没有图片或视频时，正文不能为空且长度不少于10
     * 2.正文长度<=800
     * 3.开启投票时，投票选项不能少于两项
     *
     * @return
     */
    private boolean validateInput() {

        // Checks run in order, and the first failure shows its toast and returns false; for
        // example, "hello" (5 chars) with no media fails the 10-character rule, while the same
        // text with one image passes.
        boolean isContentEmpty = TextUtils.isEmpty(mContentEt.getText().toString().trim());

        // 是否没有图片或视频
        boolean isNoMedia = true;

        // In image mode the add slot sits last, so a first item that is not the add slot means at
        // least one image; in video mode any first item counts.
        if (publishType == 2) {
            // 视频模式：第一项存在即有视频
            isNoMedia = false;
            if (!(imageItems.size() > 0 && imageItems.get(0) != null)) {
                // 没有视频
                isNoMedia = true;
            }
        } else if (publishType == 1) {
            // 第一项不是添加按钮，说明已有图片
            if (imageItems.size() > 0
                    && imageItems.get(0).getItemType() != 0) {
                isNoMedia = false;
            }
        }

        if (isContentEmpty && isNoMedia) {
            Utils.showToastCustom(getString(R.string.least_have_text), false);
            return false;
        }

        String content = mContentEt.getText().toString().trim();
        int length = content.length();
        if (length > 0 && length < 10 && isNoMedia) {
            Utils.showToastCustom(getString(R.string.picture_text_or_length_10), false);
            return false;
        }

        if (length <= 0 && isNoMedia) {
            Utils.showToastCustom(getString(R.string.at_least_have_text_and_length_10), false);
            return false;
        }

        // The 800 limit applies to the trimmed text even when media is present.
        if (length > 800) {
            Utils.showToastCustom(getString(R.string.largest_length_800), false);
            return false;
        }


        // Options are rebuilt from the four fields with blanks dropped and order kept, so "A", "",
        // "B", "" gives [A, B]; fewer than two blocks publishing. Because voteOptions is filled
        // only here, publish sees options only when the vote area is open.
        if (voteShown) {
            String option1 = mVoteEt1.getText().toString().trim();
            String option2 = mVoteEt2.getText().toString().trim();
            String option3 = mVoteEt3.getText().toString().trim();
            String option4 = mVoteEt4.getText().toString().trim();
            voteOptions.clear();
            if (!TextUtils.isEmpty(option1)) {
                voteOptions.add(option1);
            }
            if (!TextUtils.isEmpty(option2)) {
                voteOptions.add(option2);
            }
            if (!TextUtils.isEmpty(option3)) {
                voteOptions.add(option3);
            }
            if (!TextUtils.isEmpty(option4)) {
                voteOptions.add(option4);
            }
            if (voteOptions == null || voteOptions.size() < 2) {
                Utils.showToastCustom(getString(R.string.least_two_options), false);
                return false;
            }
        }
        return true;
    }

    /**
     * 发布动态
     */
    protected void publish() {
        //计算投票的string
        if (voteOptions != null && voteOptions.size() > 0) {
            // Drops empty options once more and serializes the rest with Gson, so [A, B] becomes
            // ["A","B"]; with no options, voteJson keeps its previous value.
            ArrayList<String> dataList = new ArrayList<>();
            for (int i = 0; i < voteOptions.size(); i++) {
                if (!TextUtils.isEmpty(voteOptions.get(i))) {
                    dataList.add(voteOptions.get(i));
                }
            }
            voteOptions = dataList;
            voteJson = new Gson().toJson(voteOptions);
        }
        // 识别与过滤图片集合
        if (imageItems != null && imageItems.size() > 0) {
            // Strips the add slot so only media reaches the Moment; the early-return paths below
            // call refreshImageItems to rebuild the grid.
            ArrayList<MomentPublishItemInfo> dataList = new ArrayList<>();
            for (int i = 0; i < imageItems.size(); i++) {
                if (imageItems.get(i).getItemType() != 0) {
                    dataList.add(imageItems.get(i));
                }
            }
            imageItems.clear();
            imageItems.addAll(dataList);
        }
        //创建一条moment
        long id = System.currentTimeMillis();
        String token = mContentEt.getText().toString().trim();
        String url = mLinkEt.getText().toString().trim();
        // The link is checked only while the link box is open, and an empty link passes; when the
        // box is closed, null is sent.
        if (linkShown) {

            //判断url是否符合要求
            String pattern = "(\\b(https?)://)?[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
            // Pattern.matches needs the whole string to match: an optional http or https scheme,
            // then URL characters ending in one that is not punctuation. So example.com/a passes,
            // a b fails on the space, and abc. fails on the final dot.
            boolean isMatch = Pattern.matches(pattern, url);
            if (!TextUtils.isEmpty(url) && (!isMatch)) {
                Toasts.showShort(getString(R.string.linke_error));
                refreshImageItems();
                return;
            }
        } else {
            url = null;
        }
        // collectImagePaths returns only image-item paths, so a video moment gets an empty image
        // list and carries its video in the fields set below.
        Moment moment = new Moment(id, token, url, voteJson, collectImagePaths());
        moment.url = url;
        if (UserManager.get().isLogin()) {
            moment.user_info = Global.user;
        }
        moment.setPublishStatus(1);

        // 如果有一个视频，那么就要把整个视频相关的参数都传输过去
        if (publishType == 2 && imageItems.size() == 1) {
            // 没有本地视频路径时不发布
            if (TextUtils.isEmpty(imageItems.get(0).videoPath)) {
                // Refreshes the grid to match imageItems before returning without publishing.
                refreshImageItems();
                return;
            }
            moment.waitCompressVideoPath = imageItems.get(0).videoPath;
            moment.videoFirstFrame = imageItems.get(0).videoFirstFrame;
            moment.videoFirstFrameW = imageItems.get(0).imageW;
            moment.videoFirstFrameH = imageItems.get(0).imageH;
        }

        Intent intent = new Intent(MomentPublishActivity.this, PostMomentService.class);
        // Fills moment.vote from the JSON held in moment.localVoteOption; an empty value leaves
        // the vote unset.
        parseVoteOptions(moment, moment.localVoteOption);
        intent.putExtra("com.galnera.arg_data", moment);
        intent.putExtra("com.galnera.arg_id", argId);
        // The service does the upload; this screen only posts the moment locally and closes
        // without waiting for the result.
        PostMomentService.start(MomentPublishActivity.this, intent);

        // Both branches post the insert event, so it is sent whether or not a cached config
        // exists, unless the stored config parses to null.
        String momentConfig = Settings.getPublishCounts();
        if (!TextUtils.isEmpty(momentConfig)) {
            MomentConfig preModel = new Gson().fromJson(momentConfig, MomentConfig.class);
            if (preModel != null) {
                if (preModel.permission_level != 2) {
                    postInsertEvent(moment);
                } else {
                    postInsertEvent(moment);
                }
            }
        } else {
            postInsertEvent(moment);
        }

        // Marks the moment as published only for origin 8024, which saveDraftChanged reads.
        if (8024 == origin) {
            isPublished = true;
        }


        finish();
    }

    /**
     * Posts a regular Event carrying origin and moment so list screens can insert the moment, and
     * posts the Moment itself as a sticky event so a subscriber registered later still receives
     * the latest one.
     */
    private void postInsertEvent(Moment moment) {
        Event momentEvent = new Event("com.galnera.action.publish_insert_list");
        Bundle extra = new Bundle();
        extra.putInt("com.galnera.arg_origin", origin);
        extra.putSerializable("com.galnera.arg_data", moment);
        momentEvent.setBundle(extra);
        EventBus.getDefault().post(momentEvent);
        EventBus.getDefault().postSticky(moment);
    }

    /**
     * 解析投票的选项内容
     *
     * @param moment 动态内容
     * @param vote   投票内容
     */
    private void parseVoteOptions(Moment moment, String vote) {
        try {
            if (TextUtils.isEmpty(vote)) {
                return;
            }
            // Expects a JSON string array; a parse error is caught before initVote runs, so the
            // moment gets no vote. For example, ["A","B"] gives two options named A and B with
            // show_type 1.
            String[] ss = new Gson().fromJson(vote, String[].class);
            List<String> options = Arrays.asList(ss);
            moment.initVote();
            moment.vote.show_type = 1;
            for (int i = 0; i < options.size(); i++) {
                MomentVoteOptionEntity voteOptionEntity = new MomentVoteOptionEntity();
                voteOptionEntity.opt_name = options.get(i);
                moment.vote.option.add(voteOptionEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏原文的输入框和关闭动画
     */
    private void hideLinkInput() {

        // Clears the flag first so publish ignores the link during the fade. The icon rotates from
        // -315, the same visual angle as the 45 used when opening, back to rest, and the input is
        // hidden only when the 180 ms fade ends; the text itself is not cleared here.
        linkShown = false;

        Animation animation = new RotateAnimation(-315, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(100);
        mLinkIv.startAnimation(animation);

        // 统计删除原文链接的数量
        UMEvent.eventMap(App.getContext(), "app_24hours", "发布页_删除原文链接的数量");

        ValueAnimator fadeAnim = ValueAnimator.ofFloat(1f, 0f);
        fadeAnim.setDuration(180);
        fadeAnim.addUpdateListener(animator -> {
            float alpha = (float) animator.getAnimatedValue();
            animateLinkAlphaOut(alpha);
        });
        fadeAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mLinkEt.setVisibility(View.GONE);
            }
        });
        fadeAnim.start();
    }


    /**
     * Dialog path for closing a vote that has text: the same rotate and fade as hideVoteInput,
     * then all four options are emptied, which also resets their counters through the watchers.
     */
    private void hideVoteAndClear(DialogInterface dialog, int which) {

        //隐藏投票dialog
        cancelVoteDialog.dismiss();
        //隐藏投票功能区
        voteShown = false;
        Animation animation = new RotateAnimation(-315, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(100);
        mVoteIv.startAnimation(animation);

        ValueAnimator fadeAnim = ValueAnimator.ofFloat(1f, 0f);
        fadeAnim.setDuration(180);
        fadeAnim.addUpdateListener(animator -> {
            float alpha = (float) animator.getAnimatedValue();
            fadeVoteAreaOut(alpha);
        });
        fadeAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mVoteAll.setVisibility(View.GONE);
            }
        });
        fadeAnim.start();
        //隐藏投票功能区内的文字内容
        mVoteEt1.setText("");
        mVoteEt2.setText("");
        mVoteEt3.setText("");
        mVoteEt4.setText("");
    }

    private void fadeVoteAreaOut(float alpha) {

        mVoteAll.setAlpha(alpha);

    }

    /**
     * The negative button drops the vote and the positive one keeps it; the field lets both
     * listeners dismiss this dialog.
     */
    public void showCancelVoteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.not_add_vote)).setMessage(getString(R.string.cacel_not_restore))
                .setNegativeButton(getString(R.string.cancel_vote), (dialog, which) -> hideVoteAndClear(dialog, which))
                .setPositiveButton(getString(R.string.no_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelVoteDialog.dismiss();
                    }
                });
        cancelVoteDialog = builder.create();
        cancelVoteDialog.show();
    }

    /**
     * 取消原文
     *
     * @param dialog
     * @param which
     */
    private void removeLink(DialogInterface dialog, int which) {
        // Empties the link before hideLinkInput fades the box, so a later draft or publish sees no
        // link.
        linkShown = false;
        mLinkEt.setText("");
        cancelLinkDialog.dismiss();
        hideLinkInput();
    }


    private void keepLink(DialogInterface dialog, int which) {
        linkShown = true;
        cancelLinkDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK carries new media; result code 1 instead resets the shared selection to
        // imagePaths.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PICK_IMAGE) {
                // Picked paths are appended to the current ones, never replacing them.
                List<String> dataList = Matisse.obtainPathResult(data);
                LogUtil.d("MatisseTag", "onActivityResult--选择的图片Path-->>" + dataList.toString());
                addImagePaths(dataList, false);

            } else if (requestCode == REQUEST_CAMERA_CAPTURE) {
                // The camera returns flags and a path in its extras; when extras or path are
                // missing, nothing changes.
                if (data.getExtras() == null) return;
                boolean isVideo = data.getExtras().getBoolean("video");
                boolean isImage = data.getExtras().getBoolean("image");
                String path = data.getExtras().getString("path");
                if (TextUtils.isEmpty(path)) return;

                MomentPublishItemInfo momentPublishItemInfo = null;
                // A video replaces the path list (clear is true) and switches to video mode once
                // the item is added below.
                if (isVideo) {
                    momentPublishItemInfo = new MomentPublishItemInfo(2);
                    momentPublishItemInfo.videoPath = path;
                    Bitmap bitmap = ImageUtils.getBitmap(momentPublishItemInfo.path);
                    if (bitmap != null) {
                        momentPublishItemInfo.imageW = bitmap.getWidth();
                        momentPublishItemInfo.imageH = bitmap.getHeight();
                    }
                    addCapturedImage(momentPublishItemInfo.videoPath, true);

                }

                // An image is appended to imagePaths; if both flags are set, the image item
                // replaces the video item as the one added.
                if (isImage) {
                    momentPublishItemInfo = new MomentPublishItemInfo(1);
                    momentPublishItemInfo.path = path;
                    addCapturedImage(path, false);
                }

                // publishType follows the captured item's type, 1 or 2, before the grid is
                // rebuilt.
                if (momentPublishItemInfo != null) {
                    imageItems.add(momentPublishItemInfo);
                    publishType = momentPublishItemInfo.getItemType();
                    refreshImageItems();
                }
            }
        } else if (resultCode == 1) {
            syncImageSelection(imagePaths);
            LogUtil.d("MatisseTag", "onActivityResult---重设原来的数据源--->>" + imagePaths.toString());
        }
    }

    /**
     * One handler for the four ids bound in the view binder, chosen by view id.
     */
    @OnClick({R.id.text_back, R.id.text_publish, R.id.fl_link_all, R.id.fl_vote_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_vote_all: //投票功能区
                // Cleared on every vote toggle; validateInput fills it again when publishing.
                voteOptions.clear();
                if (voteShown) {
                    //如果投票功能区已显示
                    if (TextUtils.isEmpty(mVoteEt1.getText())
                            && TextUtils.isEmpty(mVoteEt2.getText())
                            && TextUtils.isEmpty(mVoteEt3.getText())
                            && TextUtils.isEmpty(mVoteEt4.getText())) {
                        //输入框内容若为空，直接关闭投票功能
                        hideVoteInput();
                    } else {
                        //输入框内容若不为空，需点击提醒后，才能删除输入框内原有的内容
                        showCancelVoteDialog();
                    }
                    // 统计点击取消投票的数量
                    UMEvent.eventMap(App.getContext(), "app_24hours",
                            "发布页_点击取消投票的数量");
                } else {
                    //如果投票功能区未显示
                    //动画旋转效果
                    Animation animation = new RotateAnimation(0, 45, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setFillAfter(true);
                    animation.setDuration(100);
                    mVoteIv.startAnimation(animation);
                    // The area becomes visible before the 0-to-1 fade so the alpha change can be
                    // seen; fillAfter keeps the icon at its 45-degree turn.
                    mVoteAll.setVisibility(View.VISIBLE);
                    ValueAnimator fadeAnim = ValueAnimator.ofFloat(0f, 1f);
                    fadeAnim.setDuration(180);
                    fadeAnim.addUpdateListener(animator -> {
                        float alpha = (float) animator.getAnimatedValue();
                        animateVoteAlphaIn(alpha);
                    });
                    fadeAnim.start();
                    voteShown = true;
                    mVoteEt1.requestFocus();

                    // 统计点击创建投票的数量
                    UMEvent.eventMap(App.getContext(), "app_24hours",
                            "发布页_点击创建投票的数量");
                }
                break;
            case R.id.fl_link_all: //文章原文链接功能区
                // An empty link closes at once; a non-empty one asks first, and only the dialog's
                // remove choice clears it.
                if (linkShown) {
                    //如果原文链接输入编辑框已显示
                    if (TextUtils.isEmpty(mLinkEt.getText())) {
                        //若输入框内容为空，直接删除
                        hideLinkInput();
                    } else {
                        //若输入框内容不为空，需点击提醒后，才能删除当前输入框内的内容
                        showCancelLinkDialog();
                    }
                } else {
                    //如果原文链接输入编辑框未显示
                    linkShown = true;
                    mLinkEt.setVisibility(View.VISIBLE);
                    //动画旋转效果
                    Animation animation = new RotateAnimation(0, 45, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setFillAfter(true);
                    animation.setDuration(100);
                    mLinkIv.startAnimation(animation);
                    mLinkEt.requestFocus();

                    // 统计填写原文链接的数量
                    UMEvent.eventMap(App.getContext(), "app_24hours",
                            "发布页_填写原文链接的数量");
                    ValueAnimator fadeAnim = ValueAnimator.ofFloat(0f, 1f);
                    fadeAnim.setDuration(180);
                    fadeAnim.addUpdateListener(animator -> {
                        float alpha = (float) animator.getAnimatedValue();
                        animateLinkAlphaIn(alpha);
                    });
                    fadeAnim.start();
                }
                break;
            case R.id.text_back://取消发布 -->返回到之前的页面
                if (Utils.isFastClick(1000)) {
                    return;
                }
                // Set before saving so saveDraftChanged treats the exit as deliberate.
                isBackPressed = true;
                // 统计点击取消的数量
                UMEvent.eventMap(App.getContext(), "app_24hours", "发布页_点击取消的数量");

                saveDraftAndExit();

                break;
            case R.id.text_publish://点击发布
                if (Utils.isFastClick(1000)) {
                    return;
                }
                // Offline publishing is refused before validation, so no content toast appears
                // while offline.
                if (!NetworkUtils.isConnected()) {
                    Toasts.showShort(R.string.generic_check);
                    return;
                }

                // The analytics event counts every publish that passed validation, even if publish
                // later stops on a bad link.
                if (validateInput()) {
                    publish();
                    // 统计点击发表的数量
                    UMEvent.eventMap(App.getContext(), "app_24hours", "发布页_点击发表的数量");
                }

                break;
        }
    }

    /**
     * 隐藏投票输入框区域，并且执行输入框区域的消失动画
     */
    private void hideVoteInput() {
        // Called only when every option is already empty; it closes the vote area with the same
        // rotate and 180 ms fade as the dialog path.
        voteShown = false;
        Animation animation = new RotateAnimation(-315, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(100);
        mVoteIv.startAnimation(animation);

        ValueAnimator fadeAnim = ValueAnimator.ofFloat(1f, 0f);
        fadeAnim.setDuration(180);
        fadeAnim.addUpdateListener(animator -> {
            float alpha = (float) animator.getAnimatedValue();
            fadeVoteAreaIn(alpha);
        });
        fadeAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mVoteAll.setVisibility(View.GONE);
            }
        });
        fadeAnim.start();

        //隐藏投票功能区内的文字内容
        mVoteEt1.setText("");
        mVoteEt2.setText("");
        mVoteEt3.setText("");
        mVoteEt1.setText("");
    }

    private void fadeVoteAreaIn(float alpha) {

        mVoteAll.setAlpha(alpha);

    }

    /**
     * Same remove-or-keep choice as the vote dialog; removeLink and keepLink dismiss it through
     * the field.
     */
    public void showCancelLinkDialog() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.not_add_link)).setMessage(getString(R.string.cacel_not_restore))
                .setNegativeButton(getString(R.string.cancel_link), (dialog, which) -> removeLink(dialog, which))
                .setPositiveButton(getString(R.string.no_cancel), (dialog, which) -> keepLink(dialog, which));
        cancelLinkDialog = builder.create();
        cancelLinkDialog.show();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back saves a draft and finishes the screen; the key event then still goes to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            isBackPressed = true;
            saveDraftAndExit();
            if (keyCode == KeyEvent.KEYCODE_MENU)
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the edit flag each time the screen returns, then runs both server checks; both
        // are bound to DESTROY, so replies that arrive after the screen is gone are dropped.
        isEditingImage = false;
        MomentModel model = new MomentModel();
        model.reqPublishPermission(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MomentConfig>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<MomentConfig>> response) {
                        // On success, a visible permission dialog is closed, any server message is
                        // shown as a toast and the config is cached in MomentCache2. When a
                        // publish text is present and residue_time is below 1, the no-permission
                        // dialog closes the screen.
                        if (response != null && response.body() != null && response.body().success) {

                            if (permissionDialog != null && permissionDialog.isShowing()) {
                                permissionDialog.dismiss();
                            }

                            if (response.body().data != null && !TextUtils.isEmpty(response.body().data.message)) {
                                Toasts.showShort(response.body().data.message);
                            }

                            if (response.body().data != null) {
                                MomentCache2.momentConfig = response.body().data;
                                if (!TextUtils.isEmpty(response.body().data.publish_moment_text)) {
                                    if (response.body().data.residue_time < 1) {
                                        // 展示对话框，提示用户没有权限了
                                        showNoPublishDialog(response.body().data.residue_time_text);
                                    }
                                }
                            }
                        }

                    }
                });
        // 检查发布权限
        model.checkPublishPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        // Every successful reply shows the mute notice, with the default text when
                        // the message is empty; showNotice ignores it while a notice is already
                        // showing.
                        if (response != null && response.body() != null && response.body().success) {

                            if (permissionDialog != null && permissionDialog.isShowing()) {
                                permissionDialog.dismiss();
                            }

                            showNotice(response.body().data.message);
                        }

                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Snapshots the form so onNewIntent can offer it again; nothing is written to DraftStore
        // here.
        draftInfo = buildPublishInfo();
    }

    //新接收新类型数据
    @Override
    protected void onNewIntent(Intent intent) {
        // Runs only once a snapshot exists; an empty snapshot applies the new share directly,
        // otherwise the form is restored and the continue prompt shown.
        super.onNewIntent(intent);
        if (draftInfo != null) {
            handleDraftOnNewIntent(draftInfo, intent);
        }
    }

    /**
     * 首次页面创建时调用，或者页面切换到前台后调用
     *
     * @param info
     * @param intent
     */
    private void handleDraftOnNewIntent(MomentPublishInfo info, Intent intent) {
        // Restoring happens before the prompt, so the form already shows the draft; "new content"
        // resets it and applies the intent, while OK keeps it. Both choices clear the stored
        // draft, and the dialog is not cancelable, so one must be chosen.
        if (info.isEmpty()) {
            handleShareIntent(intent);
        } else {
            restoreDraft(info);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage(getString(R.string.continue_edit_last_time)).setNegativeButton(getString(R.string.create_new_content), (dialog, which) -> onCreateNewContent(intent, dialog, which)).setPositiveButton(getString(R.string.hx_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    DraftStore freePublishStore = new DraftStore();
                    freePublishStore.clearDraft(MomentPublishActivity.this);
                    if (continueEditDialog != null) {
                        continueEditDialog.dismiss();
                    }

                }
            });
            continueEditDialog = builder.create();
            continueEditDialog.setCancelable(false);
            continueEditDialog.show();
        }
    }

    /**
     * 创建新内容
     *
     * @param intent
     * @param dialog
     * @param which
     */
    private void onCreateNewContent(Intent intent, DialogInterface dialog, int which) {

        // Resets first so the share lands on an empty form; the stored draft is removed
        // afterwards.
        if (continueEditDialog != null) continueEditDialog.dismiss();

        resetPublishView();

        handleShareIntent(intent);

        DraftStore freePublishStore = new DraftStore();
        freePublishStore.clearDraft(this);

        // 统计创建新内容的数量
        UMEvent.eventMap(App.getContext(), "app_24hours",
                "继续编辑弹窗-创建新内容的数量");
    }

    private void restoreDraft(MomentPublishInfo info) {
        // Rebinds the grid with the current list; setNewInstance below then points the adapter at
        // the draft's list once imageItems has been replaced.
        initRecyclerView();

        publishInfo = info;

        if (publishInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(publishInfo.content)) {
            mContentEt.setText(publishInfo.content);
            try {
                // Puts the cursor at the end of the restored text; a failure is only printed.
                mContentEt.setSelection(publishInfo.content.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // A draft video whose file still exists becomes the single video item; if the file is
        // gone, the draft's image list is used and publishType keeps its value.
        if (!TextUtils.isEmpty(publishInfo.videoPath)) {
            File videoFile = new File(publishInfo.videoPath);
            // 本地视频不存在时改用图片列表
            if (videoFile.exists()) {
                imageItems.clear();
                MomentPublishItemInfo momentPublishItemInfo = new MomentPublishItemInfo(2);
                momentPublishItemInfo.videoPath = publishInfo.videoPath;
                imageItems.add(momentPublishItemInfo);
                publishType = 2;
            } else {
                imageItems = publishInfo.imageEntities;
            }

        } else {
            // The draft's list itself becomes imageItems, and its paths are pushed into
            // MatisseSelected and imagePaths so the picker and the grid agree.
            imageItems = publishInfo.imageEntities;
            if (imageItems != null && imageItems.size() != 0) {

                List<String> paths = MatisseSelected.getSelectedMediaPathCollection();
                // The list returned by MatisseSelected is cleared and refilled in draft order, and
                // imagePaths ends up referring to that same list object.
                paths.clear();

                for (int i = 0; i < imageItems.size(); i++) {
                    paths.add(imageItems.get(i).path);
                }

                syncImageSelection(paths);

                imagePaths = new ArrayList<>();
                imagePaths = paths;
            }
        }

        imageAdapter.setNewInstance(imageItems);

        refreshImageItems();


        if (publishInfo.vote != null && publishInfo.vote.size() > 0) {
            voteOptions = publishInfo.vote;
        }
        // A saved link reopens the box without animation, using the open icon in place of the
        // rotation.
        if (!TextUtils.isEmpty(publishInfo.link)) {
            linkShown = true;
            mLinkEt.setVisibility(View.VISIBLE);
            mLinkIv.setImageResource(R.drawable.publish_add_no);

            mLinkEt.setText(publishInfo.link);
            mLinkEt.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_10));
        }

        try {


            // Drafts store four entries padded with empty strings, so indexes 0 to 3 exist; a
            // shorter list throws IndexOutOfBoundsException, which is caught after the fields
            // already set.
            if (publishInfo != null && publishInfo.vote != null && publishInfo.vote.size() > 0) {

                mVoteIv.setImageResource(R.drawable.publish_add_no);

                voteShown = true;
                mVoteAll.setVisibility(View.VISIBLE);

                mVoteEt1.setText(voteOptions.get(0));
                mVoteEt2.setText(voteOptions.get(1));
                mVoteEt3.setText(voteOptions.get(2));
                mVoteEt4.setText(voteOptions.get(3));
                mVoteEt1.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_10));
                mVoteEt2.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_10));
                mVoteEt3.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_10));
                mVoteEt4.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_10));
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // Restoring consumes the stored draft; a new one is written only on the next save.
        DraftStore freePublishStore = new DraftStore();
        freePublishStore.clearDraft(this);

        UMEvent.eventMap(App.getContext(), "app_24hours",
                "继续编辑弹窗-“好的”的数量");
    }


    /**
     * 恢复视图状态
     */
    private void resetPublishView() {
        // Returns every input, flag and icon to the closed state and empties both the shared
        // selection and imagePaths; clearing the text also resets the counters through the
        // watchers.
        mContentEt.setText("");
        imageItems.clear();
        publishType = 1;
        refreshImageItems();
        linkShown = false;
        mLinkEt.setVisibility(View.GONE);
        mLinkIv.setImageResource(R.drawable.publish_add);

        mLinkEt.setText("");

        mVoteIv.setImageResource(R.drawable.publish_add);
        voteShown = false;
        mVoteAll.setVisibility(View.GONE);

        mVoteEt1.setText("");
        mVoteEt2.setText("");
        mVoteEt3.setText("");
        mVoteEt4.setText("");


        // publishInfo is not null here: onCreate creates one, and restoreDraft only receives info
        // that isEmpty() was already called on.
        if (!TextUtils.isEmpty(publishInfo.videoPath)) {
            publishInfo.videoPath = "";
        }

        syncImageSelection(null);
        imagePaths = new ArrayList<>();
    }

    /**
     * 保存草稿并退出
     */
    private void saveDraftAndExit() {

        // The toast depends on the model's own isEmpty(), while saving depends on
        // ObjectUtils.isEmpty, which is false for the non-null object built here, so even an empty
        // form is written.
        publishInfo = buildPublishInfo();

        if (!publishInfo.isEmpty()) {
            Toasts.showShort(getString(R.string.publish_exit));
        }

        if (!ObjectUtils.isEmpty(publishInfo)) {
            DraftStore freePublishStore = new DraftStore();
            freePublishStore.saveDraft(this, publishInfo);
        }

        finish();
    }

    // 根据是否已发布及栈顶页面判断
    private boolean saveDraftChanged() {
        if (isPublished) {
            return true;
        }
        String topActivity = ActivityManager.getInstance().getStackTopActivity().getClass().getName();
        if (MomentLiveActivity.class.getName().equals(topActivity)) {
            return false;
        }
        if (!MyCreationActivity.class.getName().equals(topActivity)) {
            return true;
        }
        return !isBackPressed && !MainActivity.class.getName().equals(topActivity);
    }

    private MomentPublishInfo buildPublishInfo() {
        // Snapshots the form without trimming the body or link; imageEntities refers to imageItems
        // itself, so later list changes also show in the snapshot.
        MomentPublishInfo momentPublishInfo = new MomentPublishInfo();
        momentPublishInfo.content = mContentEt.getText().toString();
        momentPublishInfo.imageEntities = imageItems;

        momentPublishInfo.link = mLinkEt.getText().toString();

        // Only video mode records a video path, taken from the first item.
        if (publishType == 2) {
            if (imageItems != null && imageItems.size() != 0 && imageItems.get(0) != null) {
                momentPublishInfo.videoPath = imageItems.get(0).videoPath;
            }
        }


        String option1 = mVoteEt1.getText().toString().trim();
        String option2 = mVoteEt2.getText().toString().trim();
        String option3 = mVoteEt3.getText().toString().trim();
        String option4 = mVoteEt4.getText().toString().trim();
        // No options gives a null vote; otherwise four slots are always written, with blanks as
        // empty strings, so A, "", B, "" keeps each option at its field index for restoreDraft.
        if (TextUtils.isEmpty(option1) && TextUtils.isEmpty(option2)
                && TextUtils.isEmpty(option3) && TextUtils.isEmpty(option4)) {
            momentPublishInfo.vote = null;
        } else {
            if (TextUtils.isEmpty(option1)) {
                momentPublishInfo.vote.add("");
            } else {
                momentPublishInfo.vote.add(option1);
            }
            if (TextUtils.isEmpty(option2)) {
                momentPublishInfo.vote.add("");
            } else {
                momentPublishInfo.vote.add(option2);
            }
            if (TextUtils.isEmpty(option3)) {
                momentPublishInfo.vote.add("");
            } else {
                momentPublishInfo.vote.add(option3);
            }
            if (TextUtils.isEmpty(option4)) {
                momentPublishInfo.vote.add("");
            } else {
                momentPublishInfo.vote.add(option4);
            }
        }
        return momentPublishInfo;
    }

    /**
     * 处理Intent，其中包含了分享模块转进来的数据
     */
    private void handleIntent() {
        Intent intent = getIntent();
        handleShareIntent(intent);
    }

    private void handleShareIntent(Intent intent) {

        if (!UserManager.get().isLogin()) {

            // 未登录时先跳转到登录页面
            LoginManager.gotoLogin(this);

            finish();
            return;
        }

        String action = intent.getAction();
        String type = intent.getType();

        // 处理系统级分享
        if (Intent.ACTION_SEND.equals(action) && type != null) {

            if ("text/plain".equals(type)) {
                shareText(intent.getStringExtra(Intent.EXTRA_TEXT));

            } else if (type.startsWith("image/")) {
                shareSingleImage((Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM));
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                shareImages(intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
            }
        }
    }

    /**
     * 图文分享
     *
     * @param text content
     */
    public void shareText(@NonNull String text) {
        applyShareContent(text, null);
    }

    /**
     * Callers pass either text or URIs: non-empty text fills the body, while image URIs wait for
     * the storage permission, and the refresh here runs before the grant has added anything.
     */
    private void applyShareContent(String text, ArrayList<Uri> uris) {
        if (!TextUtils.isEmpty(text)) {
            mContentEt.setText(text);
            return;
        }

        if (!ObjectUtils.isEmpty(uris) && uris.size() > 0) {
            requestImagePermission(uris);
            refreshImageItems();
            return;
        }
    }

    public void shareSingleImage(@NonNull Uri uri) {
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(uri);
        applyShareContent(null, uris);
    }

    public void shareImages(@NonNull ArrayList<Uri> uris) {
        applyShareContent(null, uris);
    }

    /**
     * 申请相关权限
     */
    private void requestImagePermission(ArrayList<Uri> uris) {

        // Keeps the URIs for the permission callback, which imports them once storage access is
        // granted.
        if (uris == null) return;
        pickedUris = uris;

        if (imageItems == null) {
            imageItems = new ArrayList<>();
        }

        AndPermission.with(this)
                .requestCode(REQUEST_MATISSE_PERMISSION)
                .permission(Permission.STORAGE)
                .callback(permissionListener)
                .rationale(rationaleListener)
                .start();
    }

    private void initRecyclerView() {
        // Creates a new layout manager and adapter on each call; refreshImageItems then appends
        // the add slot, so an empty list shows one add cell.
        layoutManager = new WrapContentLinearLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(layoutManager);

        imageAdapter = new MomentPublishAdapter(imageItems);
        mRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setNewInstance(imageItems);

        refreshImageItems();
    }

    /**
     * 刷新图片列表：过滤不支持的图片和添加按钮，最多保留九项
     */
    private void refreshImageItems() {

        // In image mode, items whose path lacks a supported extension are removed with a toast for
        // each; i steps back after a removal so the next item, now at index i, is not skipped.
        if (publishType == 1) {
            for (int i = 0; i < imageItems.size(); i++) {
                //判断是否含有非支持的图片
                MomentPublishItemInfo entity = imageItems.get(i);
                if (isUnsupportedImage(entity.path)
                        && entity.getItemType() == 1) {
                    imageAdapter.removeAt(i);
                    i--;
                    Toasts.showShort(getString(R.string.image_type_error));
                }
            }
        }

        // 首先先把所有保存的隐藏的类型为Add的数据清除掉
        for (int i = 0; i < imageItems.size(); i++) {
            if (imageItems.get(i).getItemType() == 0) {
                imageAdapter.removeAt(i);
                i--;
            }
        }

        // The size after stripping drives the rest: with 5 images, imageLimit becomes 5 and an add
        // slot is appended as the sixth cell, while at 9 or more no slot is added.
        int defaultSize = imageItems.size();

        if (defaultSize > 9) {
            // 需要删除超出九张图的部分
            int deleteCount = defaultSize - 9;

            // Removes from the end, so the first nine items stay.
            for (int i = 0; i < deleteCount; i++) {
                imageAdapter.removeAt(imageItems.size() - 1);
            }

        }

        switch (publishType) {
            case 1:
                imageLimit = defaultSize;
                //限制在9张以内
                if (defaultSize < maxImageCount) {
                    imageAdapter.addData(new MomentPublishItemInfo(0));
                }
                break;
            // Video mode shows only the add slot when the list is empty, otherwise one video item
            // and no add slot.
            case 2:
                //限制在1个
                if (defaultSize == 0) {
                    imageAdapter.addData(new MomentPublishItemInfo(0));
                } else if (defaultSize > 1) {
                    // subList(0, defaultSize - 1).clear() keeps only the last added item in video
                    // mode and removes the earlier ones.
                    imageItems.subList(0, defaultSize - 1).clear();
                }
                break;
        }
        // A full refresh follows the per-item removals and additions so the grid matches the final
        // list.
        imageAdapter.notifyDataSetChanged();

    }


    /**
     * Removes by grid position, then the refresh puts the add slot back at the end.
     */
    private void removeImageAt(int index) {
        imageAdapter.removeAt(index);
        refreshImageItems();
    }

    private void removeImagePath(String path) {
        // Removes the first equal path, then pushes the list to the shared selection.
        imagePaths.remove(path);
        LogUtil.d("MatisseTag", "删除---->>" + path);
        LogUtil.d("MatisseTag", "删除后--所有图片Path-->>" + imagePaths.toString());
        syncImageSelection(imagePaths);
    }

    private void addCapturedImage(String path, boolean clear) {
        // clear is true for a video, so the capture becomes the only path; captured images are
        // appended.
        if (clear) imagePaths = new ArrayList<>();

        imagePaths.add(path);
        LogUtil.d("MatisseTag", "添加拍摄图片---->>" + path);
        LogUtil.d("MatisseTag", "添加拍摄图片后--所有图片Path-->>" + imagePaths.toString());
        syncImageSelection(imagePaths);
    }

    private void dismissPermissionDialog(DialogInterface dialog, int which) {
        permissionDialog.dismiss();
    }

    // 跳转到系统的修改设置权限页面
    private void openPermissionSettings(DialogInterface dialog, int which) {
        permissionDialog.dismiss();
        // Opens the system screen for this package's write-settings permission in a new task.
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 判断图片是否为不支持的格式，gif、png、jpg、jpeg、bmp返回false，其余返回true
     *
     * @param data
     * @return
     */
    private boolean isUnsupportedImage(String data) {

        // Case-insensitive extension check; a null or empty path counts as unsupported, so
        // refreshImageItems removes an image item that has no path.
        if (!TextUtils.isEmpty(data) && data.toLowerCase().endsWith(".gif")) {
            return false;
        }
        if (!TextUtils.isEmpty(data) && data.toLowerCase().endsWith(".png")) {
            return false;
        }
        if (!TextUtils.isEmpty(data) && data.toLowerCase().endsWith(".jpg")) {
            return false;
        }
        if (!TextUtils.isEmpty(data) && data.toLowerCase().endsWith(".jpeg")) {
            return false;
        }
        if (!TextUtils.isEmpty(data) && data.toLowerCase().endsWith(".bmp")) {
            return false;
        }

        return true;
    }

    private void syncImageSelection(List<String> path) {
        // Hands the list to MatisseSelected, which the picker and preview read; resetPublishView
        // passes null here to empty it.
        MatisseSelected.setSelectedMediaPathCollection(path);
    }


    // 收集列表中的图片Path
    private List<String> collectImagePaths() {

        // Skips nulls, empty paths, the add slot and video items, and keeps grid order.
        List<String> result = new ArrayList<>();

        if (ObjectUtils.isEmpty(imageItems)) {
            return result;
        }

        for (MomentPublishItemInfo entity : imageItems) {
            if (entity != null)
                if (!TextUtils.isEmpty(entity.path)) {
                    if (entity.getItemType() == 1) {

                        result.add(entity.path);
                    }
                }
        }
        return result;
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Dispatches on the event's action string; a null or unmatched action does nothing.
        if (event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case "com.galnera.actions_click_add_icon_start_boxing":

                openMatisse();

                UMEvent.eventMap(App.getContext(), "app_24hours", "点击异常标识-删除的数量");

                break;
            case "com.galnera.action.24publish_review_image_confirm":
            case "com.galnera.action.24publish_edit_image_success"://编辑图片成功--更新列表
                // Both preview confirm and edit success reload from MatisseSelected; once the
                // preview has been opened, isEditingImage is true, so the list replaces the
                // current one instead of being appended.
                addImagePaths(MatisseSelected.getSelectedMediaPathCollection(), isEditingImage);
                break;

            case "com.galnera.action.24publish_select_image"://删除图片操作

                // Deleting takes both the path and the grid position from the bundle, removing the
                // first from the selection and the second from the grid.
                String selectPath = event.getBundle().getString("com.galnera.arg_string");

                int rvPosition = event.getBundle().getInt("com.galnera.arg_id");

                // 移除path
                removeImagePath(selectPath);

                LogUtil.d("MatisseTag", "删除--rvPosition-->>" + rvPosition);

                // 更新列表删除当前的
                removeImageAt(rvPosition);
                break;

            case "com.galnera.action_remove_publish_select_video":
                String path = event.getBundle().getString("com.galnera.arg_string");
                // 移除
                removeImagePath(path);

                // Removing the video empties the whole list and returns to image mode.
                imageItems.clear();
                publishType = 1;
                refreshImageItems();

                UMEvent.eventMap(App.getContext(), "app_24hours", "点X删除已提交的视频的数量");
                break;
            case "com.galnera.action.24publish_click_image_edit":
                // 进入已选图片预览页
                int optimalIndex = event.getBundle().getInt("com.galnera.arg_id", 0);
                LogUtil.d("MatisseTag", "点击预览position-->>" + optimalIndex);
                Intent intent = new Intent(this, HxSelectedPreviewActivity.class);
                intent.putExtra("position", optimalIndex);
                startActivity(intent);
                // Set after the preview starts so the next confirm replaces the selection;
                // onResume clears it again.
                isEditingImage = true;
                break;
            case "com.galnera.actions_take_photo":
                openCamera();
                break;
            case "com.galnera.actions_edit_video_back":
                String url = event.getBundle().getString("com.galnera.arg_url");
                if (TextUtils.isEmpty(url)) return;
                LogUtil.d("MatisseTag", "视频编辑成功--URL-->>" + url);

                // refreshImageItems keeps only the last item in video mode, so an edited video
                // replaces any earlier one.
                MomentPublishItemInfo momentPublishItemInfo = new MomentPublishItemInfo(2);
                momentPublishItemInfo.videoPath = url;
                imageItems.add(momentPublishItemInfo);
                publishType = 2;

                refreshImageItems();

                break;
            case "com.galnera.action_publish24_click_image_jmp_max_screen_image": //全屏播放选中的视频

                // Opens the full-screen player with the path from the bundle, source 6023 and type
                // 0.
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.videoUrl = event.getBundle().getString("com.galnera.arg_string");
                videoInfo.from = String.valueOf(6023);
                videoInfo.type = 0;
                VideoPlayer24FullActivity.start(this, videoInfo);
                break;

        }
    }

    private void onFeedbackConfirmed(DialogInterface dialog, int which) {
        feedbackDialog.dismiss();
        finish();
    }

    @Override
    public void finish() {

        // Exits from this screen go through this override: when MyCreationActivity is on top, the
        // main screen opens on tab 1 and a tab-switch event is posted first. Errors in that lookup
        // are printed and do not stop finishing.
        try {
            Activity topActivity = ActivityManager.getInstance().getStackTopActivity();
            if (topActivity instanceof MyCreationActivity) {
                isBackPressed = false;
                startActivity(MainActivity.createTabIntent(this, 1));
                EventBus.getDefault().post(new Event("com.galnera.switch_new_moment_tab"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    @Override
    public void onDarkModeChange(boolean isNightMode) {
        super.onDarkModeChange(isNightMode);
        initImmersionBar();
    }

    private void openCamera() {
        // 列表为空或只有添加按钮时
        boolean isNeedPick = false;

        // Counts as empty when the list has no items or only the add slot; camera mode 259 is used
        // then and 257 otherwise, and either result returns to REQUEST_CAMERA_CAPTURE.
        if (imageItems.size() == 1 &&
                imageItems.get(0).getItemType() == 0) {
            isNeedPick = true;
        }
        if (imageItems.size() == 0) isNeedPick = true;
        //跳转
        if (isNeedPick) {
            UltraCameraActivity.startWithMode(this, REQUEST_CAMERA_CAPTURE, 259);
        } else {
            UltraCameraActivity.startWithMode(this, REQUEST_CAMERA_CAPTURE, 257);
        }
    }

    private void addImagePaths(List<String> paths, boolean clear) {

        // Empty input is ignored. imagePaths is updated and synced first; then a single video path
        // switches to video mode, while any other input becomes image items that are appended or,
        // with clear, replace the list.
        if (ObjectUtils.isEmpty(paths)) {
            return;
        }
        LogUtil.d("MatisseTag", "添加前--所有图片Path-->>" + imagePaths.toString());
        if (clear) {
            imagePaths = new ArrayList<>();
            LogUtil.d("MatisseTag", "添加前--所有图片Path-->>" + "clear!!!!");
        }

        imagePaths.addAll(paths);

        LogUtil.d("MatisseTag", "添加后--所有图片Path-->>" + imagePaths.toString());

        syncImageSelection(imagePaths);


        if (paths.size() == 1 && MatisseType.checkIsVideo(paths.get(0))) {
            publishType = 2;
            MomentPublishItemInfo momentPublishItemInfo = new MomentPublishItemInfo(2);
            momentPublishItemInfo.videoPath = paths.get(0);
            imageItems.add(momentPublishItemInfo);
            refreshImageItems();
        } else {   // 对图片进行更新
            publishType = 1;
            addItems(toItemInfos(paths), clear);
        }
    }

    private ArrayList<MomentPublishItemInfo> toItemInfos(List<String> paths) {
        // Empty paths are skipped, so the result can be shorter than the input.
        ArrayList<MomentPublishItemInfo> itemInfos = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            MomentPublishItemInfo info = new MomentPublishItemInfo(1);
            if (!TextUtils.isEmpty(paths.get(i))) {
                info.path = paths.get(i);
                itemInfos.add(info);
            }
        }
        return itemInfos;
    }

    private void addItems(List<MomentPublishItemInfo> items, boolean clear) {
        if (clear) {
            imageItems.clear();
            imageItems.addAll(items);
        } else {
            try {
                // Inserts at the current end, after any add slot, which the following refresh
                // strips and appends again last.
                int start = imageItems.size() > 0 ? imageItems.size() : 0;
                imageItems.addAll(start, items);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        refreshImageItems();
    }

    /**
     * 打开图片选择页
     */
    private void openMatisse() {

        // Configures Matisse for images only, with the day or night theme and the selection cap
        // from MatisseSelected, then starts HxMatisseActivity; onActivityResult reads its result
        // with Matisse.obtainPathResult.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                // app的主题
                .theme(Global.DAY_MODE ? R.style.PickImage_GalneRa : R.style.PickImage_GalneRa_Night)
                .countable(false)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, Utils.getFileProviderName(this)))
                .maxSelectable(MatisseSelected.getMaxSelectableNum())
                .restrictOrientation(1)
                // 图片显示清晰度（0-1f）
                .thumbnailScale(0.85f)
                // 图片加载引擎
                .imageEngine(new MatisseImageEngine());

        HxMatisseActivity.startForResult(this, REQUEST_PICK_IMAGE, 0);

    }

    private void animateVoteAlphaIn(float alpha) {
        // The null check guards fade callbacks that fire after the views are unbound.
        if (mVoteAll != null) {
            mVoteAll.setAlpha(alpha);
        }
    }

    private void animateLinkAlphaIn(float alpha) {
        if (mLinkEt != null) {
            mLinkEt.setAlpha(alpha);
        }
    }

    private void animateLinkAlphaOut(float alpha) {
        if (mLinkEt == null) return;
        mLinkEt.setAlpha(alpha);
    }

    private boolean isVideoOrigin() {
        return origin == 8023 || origin == 6007;
    }
}
