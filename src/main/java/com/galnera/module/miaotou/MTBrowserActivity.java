/*
 * Hosts an H5 page in a WebView taken from MTWebViewPool. onCreate reads the launch extras. If the
 * pooled view already finished its first page without error, it skips the reload and calls the
 * page's openCompanyDetail after 300 ms; otherwise it loads the URL with common headers.
 * BrowserViewClient routes every navigation. It also reports early load errors so MTManager stops
 * treating the pooled view as preloaded. File uploads use three steps: onShowFileChooser stores
 * the WebView callback and asks for permissions, openFileChooser starts a chooser, and
 * onActivityResult answers the callback. The share button picks ad data, a JS-driven share or a
 * native share dialog.
 */
package com.galnera.module.miaotou;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.jsbridge.JsBridge3;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.db.sp.SpHelper;
import com.galnera.module.miaotou.cache.MTWebViewPool;
import com.galnera.module.miaotou.h5.MTViewHelper;
import com.galnera.module.miaotou.manager.MTManager;
import com.galnera.module.promotion.mainprofile.model.Share;
import com.galnera.module.special.IWebVideo;
import com.galnera.module.special.SpecialEventHandler;
import com.galnera.umeng.ShareHelper2;
import com.galnera.umeng.ShareTracker;
import com.galnera.utils.Utils;
import com.galnera.utils.FileProviderUtils;
import com.galnera.utils.ImageUtils2;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ExternalFilePath;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.event.Event;

/**
 * 喵投H5页面 WebView 活动，支持全屏、动画退出、预加载与 JS 桥接等能力。
 */
public class MTBrowserActivity extends com.galnera.base.BaseActivity implements GestureDetector.OnGestureListener {
    private final static String TAG = "BrowserActivity";
    /**
     * Prepended to cameraPhotoPath in openFileChooser and stripped again in onActivityResult
     * before the captured image is resampled.
     */
    private static final String FILE_PREFIX = "file:";
    /**
     * onActivityResult builds a result only for this code with RESULT_OK; any other result answers
     * the pending callback with null.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 100;
    /**
     * Passed from onShowFileChooser to the permission request; permissionListener.onSucceed opens
     * the chooser only for this code.
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSION = 200;
    /**
     * Attached to the views only when isMiaotouH5 is set; it then owns back handling and the open
     * animation.
     */
    private final MTViewHelper miaotouH5Helper = new MTViewHelper();

    @Bind(R.id.root_layout)
    RelativeLayout mRootLayout;
    @Bind(R.id.title_layout)
    RelativeLayout mTitleLayout;
    @Bind(R.id.title)
    TextView mTitleView;
    @Bind(R.id.tv_left)
    TextView mTvLeft;
    @Bind(R.id.pb)
    DnProgressBar mProgressBar;
    /** A video contribution page is being prepared; the JS bridge sets it when the page has loaded and clears it before it closes the page. */
    public boolean mVideoContributionsPrepare;
    @Bind(R.id.webview)
    DnWebView mWebView;
    @Bind(R.id.img_browser_back)
    ImageView mIvBrowserBack;
    @Bind(R.id.img_browser_next)
    ImageView mBrowserNext;
    @Bind(R.id.ll_bottom_root)
    LinearLayout mBottomLayout;
    @Bind(R.id.fl_exit_btn)
    FrameLayout mMiaoTouExitBtnFl;
    @Bind(R.id.iv_exit_icon)
    ImageView mMiaoTouExitIv;
    @Bind(R.id.fl_webview)
    FrameLayout mWebViewContainerFl;

    /**
     * Starts as the intent title and is replaced by any non-empty page title from onReceivedTitle;
     * share dialogs fall back to it.
     */
    private String title = "";
    /**
     * Read from the intent, -1 by default. A value of 1 swaps the bottom bar for a cancel button.
     * A value of 8300 enables the share-title extra and turns the ad flag off in showShareDialog.
     */
    private int from;
    private boolean needJointToken;
    /**
     * The login token appended to url in onCreate; showShareDialog removes it again so shared
     * links carry no token.
     */
    private String joinedToken;
    /**
     * When true, back press only runs the page's saveDraft() and keeps the activity open.
     */
    public boolean isDraft;
    /**
     * True only when the url's is_full query parameter is exactly "1"; hides both bars and makes
     * the status bar transparent.
     */
    private boolean isFullScreen;
    private String shareTitle = "";
    private String sharePic = "";
    /**
     * Set in onCreate when the launch url equals the last opened url stored by SpHelper.
     */
    private boolean isSpecialUrl;

    /**
     * Created in initWebView and shared two ways: BrowserChromeClient forwards custom views to it,
     * and dispatchBackEvent lets it consume back presses first.
     */
    private SpecialEventHandler backEventHandler;
    /**
     * The launch url, with the token appended when joined. appendQuery can extend it later. The
     * ad-share check compares it, and onEvent reloads it.
     */
    private String url;

    /**
     * Filled by the sticky browser-title event; the ad share dialog is used only while its
     * clickUrl equals url.
     */
    private ADData shareData;
    /**
     * Set to true by the bridge's page-ready listener.
     */
    private boolean jsShareRequested;
    private JsBridge3 jsBridge;

    /**
     * The WebView's pending upload callback. Every path answers it once and then nulls it: a
     * result, a cancel, a permission denial, or a newer chooser request.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Holds a raw absolute path after createImageFile or createVideoFile. openFileChooser then
     * rewrites it as "file:" plus that path once the file exists.
     */
    private String cameraPhotoPath;
    private String[] acceptTypes;
    private boolean isMiaotouH5;
    private boolean animationEnabled;
    private boolean pendingFlag;

    /**
     * Handles the camera and storage request made in onShowFileChooser.
     */
    private final com.yanzhenjie.permission.PermissionListener permissionListener = new com.yanzhenjie.permission.PermissionListener() {
        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // Answers the upload with null so the page's file input is released instead of waiting
            // forever.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            // Only permanently denied permissions lead to the settings dialog; a plain denial just
            // cancels the upload.
            if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(com.galnera.module.miaotou.MTBrowserActivity.this, deniedPermissions)) {
                Utils.showDialogToSetting(com.galnera.module.miaotou.MTBrowserActivity.this,
                        getResources().getString(R.string.permissions_camera_title),
                        getResources().getString(R.string.permissions_camera_msg));
            }
        }

        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA_PERMISSION:
                    openFileChooser();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shows the library's rationale dialog when a permission needs an explanation before it is
     * asked again.
     */
    private final RationaleListener notificationRationaleListener = (requestCode, rationale) ->
            onPermissionDenied(requestCode, rationale);

    /**
     * Builds the same intent as createIntent with an empty title; it adds no animation extra
     * itself.
     */
    public static Intent createIntentWithAnimation(@NonNull Context context, @Nullable String url, int from, boolean needJointToken) {
        return createIntent(context, url, "", from, needJointToken);
    }

    /**
     * Uses from -1 and no token joining, so none of the from-specific layout changes apply.
     */
    public static Intent createIntentWithTitle(@NonNull Context context, @Nullable String url, @Nullable String title) {
        return createIntent(context, url, title, -1, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser_miaotou_h5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyActivityTheme();
        // initWebView adds the pooled view to mWebViewContainerFl, so it must run before any use
        // of mWebView below.
        initWebView();
        mProgressBar.setCustomProgressAnim(true);
        Intent intent = getIntent();
        from = intent.getIntExtra("from", -1);
        title = intent.getStringExtra("com.galnera.arg_browser_title");
        url = intent.getStringExtra("url");
        needJointToken = intent.getBooleanExtra("needJointToken", false);
        isMiaotouH5 = intent.getBooleanExtra("com.galnera.arg_open_miaotou_h5", false);
        animationEnabled = intent.getBooleanExtra("com.galnera.arg_open_miaotou_h5_animation_enable", false);

        // Only a non-empty url equal to SpHelper's last opened url sets the flag.
        if (ObjectUtils.isNotEmpty(url)
                && url.equals(SpHelper.getLastOpenedUrl())) {
            isSpecialUrl = true;
        }
        //分享标题
        try {
            // A null url makes Uri.parse throw; the catch then leaves the share and full-screen
            // fields at whatever they held before.
            Uri shareUri = Uri.parse(url);
            shareTitle = shareUri.getQueryParameter("share_title");

            // Runs after share_title is read so that, when from is 8300, the intent's share-title
            // extra wins over the query value.
            applyShareTitleFromUri(shareUri);
            sharePic = shareUri.getQueryParameter("share_pic");
            isFullScreen = ("1").equals(shareUri.getQueryParameter("is_full"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(url)) {
            if (UserManager.get().isLogin() && needJointToken) {
                joinedToken = UserManager.get().getToken();
                url += joinedToken;
            }
            // All three must hold: the pool supplied a used view, MTManager saw its first page
            // finish, and no error was recorded before that.
            boolean hasPreloadedPage = MTWebViewPool.getInstance().instanceOfUsedWebView(mWebView)
                    && MTManager.getInstance().isH5FirstPageFinished(mWebView)
                    && !MTManager.getInstance().isReceivedError(mWebView);
            if (!hasPreloadedPage) {
                // Fresh load: the URL is recorded as last loaded so MTManager can match it later.
                mWebView.loadUrl(url, CommonHeaders.buildWebView(url));
                MTManager.getInstance().setLastLoadedUrl(url);
            } else {
                // The page is already rendered, so the progress bar is hidden instead of
                // animating.
                mProgressBar.setAlpha(0.0F);
                // MTManager maps the url to a parameter string; only a non-empty one triggers the
                // delayed openCompanyDetail call.
                String preloadUrl = MTManager.getInstance().getJsParamsByUrl(url);
                if (ObjectUtils.isNotEmpty(preloadUrl) && mWebView != null) {
                    loadUrlDelayed(preloadUrl);
                }
            }

        }
        updateTitle();

        // Mode 1 hides the navigation bar and turns the left title button into a cancel action.
        if (from == 1) {
            mBottomLayout.setVisibility(View.GONE);
            mTvLeft.setText(getResources().getString(R.string.cancel));
            mTvLeft.setOnClickListener(this::onCancelClick);
        }
        if (isFullScreen) {
            mBottomLayout.setVisibility(View.GONE);
            mTitleLayout.setVisibility(View.GONE);
            updateStatusBar();
        }

        // Dark mode is applied to the WebView only for urls that Router does not recognise as
        // in-app.
        if (!Router.isGalneraUrl(url)) {
            DarkModeManager.getInstance().traversingAllViews(mWebView);
        }

        if (isMiaotouH5) {
            // The helper needs the exit button, its icon and the root layout before handleOnCreate
            // can run the open animation.
            miaotouH5Helper.attachView(this, mMiaoTouExitBtnFl, mMiaoTouExitIv, mRootLayout);
            miaotouH5Helper.handleOnCreate(animationEnabled);
        }
    }

    /**
     * Goes through onBackPressed so the helper, draft and history rules still apply to cancel.
     */
    private void onCancelClick(View v) {
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            // Forwards the lifecycle so the page resumes together with the activity.
            mWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            // Pauses the WebView while the activity is not in the foreground.
            mWebView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The view is detached first because a view that still has a parent cannot be added to
            // another container when the pool hands it out again.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            MTWebViewPool.getInstance().releaseWebView(mWebView);
        }
        // Posted on every destroy, before super.onDestroy, so listeners recheck user state after
        // this page closes.
        EventBus.getDefault().post(new Event("com.galnera.action_check_choice_main_user_state_diff"));
        super.onDestroy();
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event != null && event.getAction() != null
                && "com.galnera.action_get_user_info_success".equals(event.getAction())) {
            if (mWebView != null && ObjectUtils.isNotEmpty(url)) {
                mWebView.loadUrl(url, CommonHeaders.buildWebView(url));
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && resultCode == RESULT_OK) {
            // No pending callback means the chooser result has no receiver, so it is dropped.
            if (filePathCallback == null) return;
            Uri[] results = null;
            // Check that the response is a good one
            // If there is not data, then we may have taken a photo

            if (intent == null || intent.getDataString() == null) {
                if (!TextUtils.isEmpty(cameraPhotoPath)) {
                    LogUtil.d(TAG, "camera_photo_path..." + cameraPhotoPath);
                    // For example, "file:/sdcard/img/171.png" becomes "/sdcard/img/171.png". The
                    // image is decoded down to screen width and saved back over the same file.
                    if (cameraPhotoPath.startsWith(FILE_PREFIX)) {
                        String path = cameraPhotoPath.replace(FILE_PREFIX, "").trim();
                        int screen_width = ScreenUtils.getScreenWidth();
                        Bitmap bitmap = ImageUtils2.decodeSampled(path, screen_width);
                        ImageUtils2.saveBitmap(bitmap, path);
                    }
                    // The URI keeps the "file:" prefix so the WebView receives a file URI.
                    results = new Uri[]{Uri.parse(cameraPhotoPath)};
                }
            } else {
                String dataString = intent.getDataString();
                LogUtil.d(TAG, "camera_dataString..." + dataString);
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            // A null results array tells the page nothing was picked.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        } else {
            if (filePathCallback != null) {
                // A cancel or any other request code still releases the page's pending upload.
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }

    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * Only a fling counts; the other gesture callbacks do nothing.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        //从左边向右，结束当前页面
        if (e1 != null && e2 != null &&
                e2.getX() - e1.getX() > 0 && Math.abs(velocityX) > 200) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // In Miaotou mode the helper takes over back entirely and none of the steps below run.
        if (isMiaotouH5) {
            miaotouH5Helper.backPressed();
            return;
        }
        // Order matters: the special handler (for example a custom view) goes first, then the
        // draft save, then page history, then leaving.
        if (dispatchBackEvent()) return;
        if (isDraft) {
            try {
                // The page's saveDraft() is expected to close the page itself; back does not
                // finish here.
                mWebView.loadUrl("javascript:saveDraft()");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        if (mWebView != null) {
            // Loads a blank page before finishing so the current page stops running while the
            // activity closes.
            mWebView.loadUrl("about:blank");
        }
        super.onBackPressed();
    }

    public boolean dispatchBackEvent() {
        // True only when a handler exists and reports that it consumed the back press.
        return backEventHandler != null && backEventHandler.event();
    }

    @OnClick({R.id.layout_back, R.id.img_browser_back, R.id.img_browser_next, R.id.layout_share})
    public void onClick(View v) {
        switch (v.getId()) {
            // Unlike system back, this closes at once without walking the page history.
            case R.id.layout_back:
                if (mWebView != null) {
                    mWebView.loadUrl("about:blank");
                }
                finish();
                break;
            case R.id.layout_share:
                // Clicks within 1000 ms of the previous one are ignored.
                if (Utils.isFastClick(1000L)) {
                    break;
                }
                //判断分享数据是否有效
                if (shareData != null && !TextUtils.isEmpty(shareData.clickUrl)
                        && shareData.clickUrl.equals(url)) {
                    showAdShareDialog();
                    break;
                }
                // In-app hosts let the page supply the share content through the JS bridge; other
                // hosts get the native dialog.
                if (isGalneraUrl()) {
                    triggerJsShare();
                } else {
                    showShareDialog();
                }
                break;
            case R.id.img_browser_back:
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                }
                // Icons refresh right after the history move; onPageFinished refreshes them again
                // when the page loads.
                updateNavButtons();
                break;
            case R.id.img_browser_next:
                if (mWebView != null && mWebView.canGoForward()) {
                    mWebView.goForward();
                }
                updateNavButtons();
                break;
        }
    }

    private boolean shouldShowShare() {
        // Returns false only when from is 8300; showShareDialog passes the result as the ad flag.
        return 8300 != from;
    }

    @Override
    public void onStickyEvent(Event event) {
        if (event == null || event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            // Only this action is handled; it replaces shareData with the serialized ADData from
            // the event bundle.
            case "com.galnera.actions_browser_title":
                shareData = (ADData) event.getBundle().getSerializable("com.galnera.arg_data");

        }
    }

    //分享广告链接

    private void showAdShareDialog() {
        ShareBottomDialog dialog = new ShareBottomDialog(this);
        dialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog bottomDialog, @NonNull SHARE_MEDIA platform) {
                ShareHelper2 helper = new ShareHelper2(com.galnera.module.miaotou.MTBrowserActivity.this);
                // The ad's title is trimmed by Utils.subString, and the description is always the
                // app's fixed share text.
                helper.setTitle(Utils.subString(shareData.getShareTitle()));
                helper.setDesc(getString(R.string.share_from_galnera_app));
                helper.setUrl(shareData.getShareUrl());
                helper.setImageUrl(shareData.getShareImageUrl());
                helper.setPlatform(platform);
                helper.share();
                // 友盟分享
                ShareTracker.INSTANCE.track(platform, 1);
                bottomDialog.dismissDialog();
            }
        });
        dialog.show();
    }

    private boolean isGalneraUrl() {
        if (ObjectUtils.isEmpty(url)) {
            return false;
        }
        // Returns true when the host, lowercased, ends with "galnera.com". For example,
        // "m.Galnera.com" is true, and a url without a host is false.
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (ObjectUtils.isEmpty(host)) {
            return false;
        }
        return host.toLowerCase().endsWith("galnera.com");
    }

    private void showShareDialog() {
        ShareBottomDialog dialog = new ShareBottomDialog(this);
        dialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog bottomDialog, @NonNull SHARE_MEDIA platform) {
                ShareHelper2 helper = new ShareHelper2(com.galnera.module.miaotou.MTBrowserActivity.this);
                // The query's share_title wins; otherwise the current page title is used.
                helper.setTitle(TextUtils.isEmpty(shareTitle) ? title : shareTitle);
                helper.setDesc(getString(R.string.share_from_galnera_app));
                helper.setUrl(TextUtils.isEmpty(joinedToken) ? url : url.replace(joinedToken, ""));
                helper.setImageUrl(sharePic);
                helper.setPlatform(platform);
                helper.setShareType(1);
                // The ad flag is off only for from 8300.
                helper.setAdFlag(shouldShowShare());
                helper.share();
                // 友盟分享
                ShareTracker.INSTANCE.track(platform, 1);
                bottomDialog.dismissDialog();
            }
        });
        dialog.show();
    }

    /**
     * 使用页面提供的分享数据弹出分享框，数据为空时分享当前页面。
     */
    public void showWebShareDialog(@Nullable Share share) {
        if (share == null) {
            shareCurrentPage();
            return;
        }
        ShareBottomDialog dialog = new ShareBottomDialog(this);
        dialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog bottomDialog, @NonNull SHARE_MEDIA platform) {
                ShareHelper2 helper = new ShareHelper2(com.galnera.module.miaotou.MTBrowserActivity.this);
                // Empty page-supplied fields fall back to the page title and the app's share text;
                // url and image are used as given.
                helper.setTitle(ObjectUtils.isEmpty(share.shareTitle) ? title : share.shareTitle);
                helper.setDesc(ObjectUtils.isEmpty(share.shareDesc) ? getString(R.string.share_from_galnera_app)
                        : share.shareDesc);
                helper.setUrl(share.shareUrl);
                helper.setImageUrl(share.shareImg);
                helper.setPlatform(platform);
                helper.setShareType(1);
                helper.share();
                // 友盟分享
                ShareTracker.INSTANCE.track(platform, 1);
                bottomDialog.dismissDialog();
            }
        });
        dialog.show();
    }

    /**
     * 更新左右按钮是否可点击
     */

    public void updateNavButtons() {
        // Called from onPageFinished and after the arrow clicks; each icon comes from ThemeUtils
        // so it follows the current theme.
        if (mWebView == null) {
            return;
        }
        if (mWebView.canGoBack()) {
            mIvBrowserBack.setImageResource(ThemeUtils.getResId(this, R.drawable.ic_browser_left));
        } else {
            mIvBrowserBack.setImageResource(ThemeUtils.getResId(this, R.drawable.ic_browser_left_unclickabel));
        }
        if (mWebView.canGoForward()) {
            mBrowserNext.setImageResource(ThemeUtils.getResId(this, R.drawable.ic_browser_right));
        } else {
            mBrowserNext.setImageResource(ThemeUtils.getResId(this, R.drawable.ic_browser_right_unclickabel));
        }
    }

    public static Intent createIntent(@NonNull Context context, @Nullable String url, @Nullable String title, int from, boolean needJointToken) {
        // These extra keys must match the ones onCreate reads.
        Intent intent = new Intent(context, MTBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("com.galnera.arg_browser_title", title);
        intent.putExtra("from", from);
        intent.putExtra("needJointToken", needJointToken);
        return intent;
    }

    private void onPermissionDenied(int requestCode, Rationale rationale) {
        // Called by the rationale listener to show the library's rationale dialog.
        com.yanzhenjie.permission.AndPermission.rationaleDialog(this, rationale).show();
    }

    public static void startActivity(@NonNull Context context, @Nullable String url, boolean animationEnabled) {
        // Utils.handleMTUrl rewrites the url first. The title is null, so the page title fills it
        // once it arrives.
        String buildUrl = Utils.handleMTUrl(context, url);
        Intent intent = createIntentWithTitle(context, buildUrl, null);
        intent.putExtra("com.galnera.arg_open_miaotou_h5", true);
        intent.putExtra("com.galnera.arg_open_miaotou_h5_animation_enable", animationEnabled);
        context.startActivity(intent);
        // disable 外部导致的跳转的注册退出动画
        if (animationEnabled && context instanceof com.galnera.base.BaseActivity) {
            ((com.galnera.base.BaseActivity) context).overridePendingTransition(0, 0);
        }

    }

    private void initWebView() {
        // The container is cleared before the pooled view is added, so only one WebView ever sits
        // in it.
        mWebViewContainerFl.removeAllViews();
        mWebView = MTWebViewPool.getInstance().getWebView(MTBrowserActivity.this);
        mWebViewContainerFl.addView(mWebView);
        mWebView.setWebViewClient(new BrowserViewClient());
        // backEventHandler is assigned inline here, so it exists before any back press reaches
        // dispatchBackEvent.
        mWebView.setWebChromeClient(new BrowserChromeClient(backEventHandler = new SpecialEventHandler(this,
                mWebView)));
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        jsBridge = new JsBridge3(this, mWebView);
        // The bridge's page-ready signal only sets jsShareRequested.
        jsBridge.setPageReadyListener(new JsBridge3.PageReadyListener() {
            @Override
            public void onPageReady() {
                jsShareRequested = true;
            }
        });
        // Exposes the bridge to page scripts under the name "android".
        mWebView.addJavascriptInterface(jsBridge, "android");
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setSaveFormData(true);
        mWebView.getSettings().setSavePassword(true);
        // valueOf(MEDIUM.toString()) yields MEDIUM itself; the same pattern below yields
        // ON_DEMAND.
        mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.valueOf(WebSettings.ZoomDensity.MEDIUM.toString()));
        mWebView.getSettings().setUseWideViewPort(true);

        mWebView.getSettings().setLoadWithOverviewMode(true);
        // 允许js弹出窗口
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //允许cookies
        CookieManager.getInstance().setAcceptCookie(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.valueOf(WebSettings.PluginState.ON_DEMAND.toString()));
        // 设置支持缩放
        mWebView.getSettings().setSupportZoom(true);
        // 固定文字缩放比例
        mWebView.getSettings().setTextZoom(100);
        // 设置默认编码格式
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        //支持自动播放HTML5视频
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Called with false here and with true in onPageFinished.
        Utils.setViVoWebVisibility(mWebView, false);
    }

    /**
     * 延迟 300ms 调用页面的 openCompanyDetail。
     */
    @VisibleForTesting
    public void loadUrlDelayed(String preloadUrl) {
        mWebView.postDelayed(() -> callOpenCompanyDetail(preloadUrl), 300L);
    }

    private void callOpenCompanyDetail(String url) {
        // 转义后再拼入 JS 字符串字面量
        String escaped = url == null ? null : url.replace("\\", "\\\\").replace("\"", "\\\"");
        String loadUrl = String.format("javascript:openCompanyDetail(\"%s\")", escaped);
        mWebView.loadUrl(loadUrl);
    }

    private void updateStatusBar() {
        // Does nothing when the base class has no immersion bar.
        if (mImmersionBar == null) {
            return;
        }
        int navigationBarColor = ThemeUtils.getNavigationBarColor();
        boolean navigationBarDarkIcon = Global.DAY_MODE;

        // The Miaotou page forces its own navigation bar colour and light icons, whatever the day
        // mode.
        if (isMiaotouH5) {
            navigationBarColor = R.color.dn_color_miaotou_bg;
            navigationBarDarkIcon = false;
        }
        // The status bar is made transparent with light text, so the page draws under it.
        mImmersionBar.fitsSystemWindows(false)
                .transparentNavigationBar()
                .transparentBar()
                .statusBarDarkFont(false)
                .navigationBarColor(navigationBarColor)
                .navigationBarDarkIcon(navigationBarDarkIcon)
                .fullScreen(false)
                .init();
    }

    private void updateTitle() {
        // Called from onCreate and whenever the page reports a title.
        if (mTitleView == null) {
            return;
        }
        mTitleView.setText(title);
    }

    private class BrowserViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mWebView == null) {
                return;
            }
            // Marks the view's first page as finished in MTManager, which lets a later open reuse
            // this pooled view without reloading.
            updateNavButtons();
            Utils.setViVoWebVisibility(mWebView, true);
            MTManager.getInstance().setH5FirstPageFinished(mWebView);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // All three error callbacks, and the SSL one, go through handleWebError, so any failed
            // request counts the same way.
            handleWebError();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            handleWebError();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            handleWebError();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (handler != null) {
                // The SSL error cancels the load and is recorded like any other error.
                handler.cancel();
            }

            handleWebError();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Whitelisted urls return the default result, letting the WebView load them itself
            // without added headers.
            if (Utils.isWebUrlWhiteList(url)) {
                return super.shouldOverrideUrlLoading(webView, url);
            }
            // 外部 scheme 交给系统打开
            if (com.galnera.component.router.interceptors.UrlInterceptor.shouldIntercept(url)) {
                try {
                    Intent intentDirect = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intentDirect);
                } catch (Exception unused) {
                    unused.printStackTrace();
                }
                return true;
            }
            PayTask task = new PayTask(com.galnera.module.miaotou.MTBrowserActivity.this);
            // If the PayTask interceptor takes the url, it reports back through this callback,
            // which may arrive off the main thread.
            boolean intercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                @Override
                public void onPayResult(final H5PayResultModel result) {
                    // 支付结果返回
                    final String returnUrl = result.getReturnUrl();
                    if (!TextUtils.isEmpty(returnUrl)) {
                        // The return url is loaded on the UI thread, and only while the activity
                        // is still open.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing() && webView != null) {
                                    webView.loadUrl(returnUrl, CommonHeaders.buildWebView(returnUrl));
                                }
                            }
                        });
                    }
                }
            });
            if (intercepted) {
                return true;
            }
            // Plain web links are reloaded manually so that CommonHeaders go with every
            // navigation.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                webView.loadUrl(url, CommonHeaders.buildWebView(url));
                return true;
            }
            //其他操作
            try {
                Intent intentDirect = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intentDirect);
            } catch (Exception unused) {
                unused.printStackTrace();
            }
            return true;
        }
    }

    private void handleWebError() {
        if (mWebView == null) {
            return;
        }
        // Only errors before the first finished page are recorded, so a view that rendered once
        // stays reusable as a preloaded page.
        if (!MTManager.getInstance().isH5FirstPageFinished(mWebView)) {
            MTManager.getInstance().setReceivedError(mWebView, true);
        }
    }

    private class BrowserChromeClient extends WebChromeClient {
        private final IWebVideo customViewHandler;

        public BrowserChromeClient(IWebVideo customViewHandler) {
            this.customViewHandler = customViewHandler;
        }

        @Override
        public void onReceivedTitle(WebView view, String s) {
            if (!TextUtils.isEmpty(s)) {
                if (view != null && view.getUrl() != null && view.getUrl().equals(s)) {
                    s = "";
                }
                title = s;
            }

            updateTitle();
            super.onReceivedTitle(view, s);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mProgressBar == null) {
                return;
            }
            // Feeds the custom progress bar set up in onCreate.
            mProgressBar.setProgress(newProgress);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

        @RequiresApi(api = 21)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // An earlier unanswered request is answered with null first, so each WebView callback
            // is answered exactly once.
            if (com.galnera.module.miaotou.MTBrowserActivity.this.filePathCallback != null) {
                com.galnera.module.miaotou.MTBrowserActivity.this.filePathCallback.onReceiveValue(null);
                com.galnera.module.miaotou.MTBrowserActivity.this.filePathCallback = null;
            }
            com.galnera.module.miaotou.MTBrowserActivity.this.filePathCallback = filePathCallback;
            // The accept types are kept for openFileChooser, which runs only after the permissions
            // are granted.
            acceptTypes = fileChooserParams.getAcceptTypes();
            int requestCode = REQUEST_CODE_CAMERA_PERMISSION;
            com.yanzhenjie.permission.AndPermission.with(com.galnera.module.miaotou.MTBrowserActivity.this)
                    .requestCode(requestCode)
                    .permission(
                            com.yanzhenjie.permission.Permission.CAMERA,
                            com.yanzhenjie.permission.Permission.STORAGE
                    )
                    .callback(com.galnera.module.miaotou.MTBrowserActivity.this.permissionListener)
                    .rationale(notificationRationaleListener)
                    .start();
            // Returning true tells the WebView the app will answer the callback later.
            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Custom views, such as full-screen video, are handed to the shared
            // SpecialEventHandler.
            if (customViewHandler != null) {
                customViewHandler.onShowCustomView(view, callback);
            }
        }

        @Override
        public void onHideCustomView() {
            if (customViewHandler != null) {
                customViewHandler.onHideCustomView();
            }
        }
    }

    private void triggerJsShare() {
        // Without a WebView, the page cannot be asked, so the native dialog is shown.
        if (mWebView == null) {
            shareCurrentPage();
            return;
        }

        if (jsBridge != null) {
            // The bridge reports through onJsShareResult whether the page handles sharing; without
            // a bridge nothing happens.
            jsBridge.bindShareCallback(mWebView, this::onJsShareResult);
        }
    }

    private void onJsShareResult(boolean handled) {
        if (handled) {
            // Handled means the page's toShare() runs; otherwise the native dialog uses the url's
            // share parameters.
            mWebView.loadUrl("javascript:toShare()", CommonHeaders.build());
        } else {
            shareCurrentPage();
        }
    }

    private void shareCurrentPage() {
        showShareDialog();
    }

    private void applyShareTitleFromUri(Uri url) {
        if (url != null) {
            String urlStr = url.toString();
            // Applies only when from is 8300 and the intent carries a non-empty share-title extra.
            if (!ObjectUtils.isEmpty(urlStr) && 8300 == from) {
                String data = getIntent().getStringExtra("com.galnera.arg_share_title");
                if (ObjectUtils.isNotEmpty(data)) {
                    shareTitle = data;
                }
            }
        }
    }

    private void applyActivityTheme() {
        if (getIntent() != null) {
            // Miaotou pages get their own transparent theme; if getTheme returns null in that
            // case, no style is applied at all.
            if (getIntent().getBooleanExtra("com.galnera.arg_open_miaotou_h5", false)) {
                if (getTheme() == null) {
                    return;
                }
                getTheme().applyStyle(R.style.AppTheme_Transparent_MTBrowser, true);
            } else {
                getTheme().applyStyle(R.style.AppTheme_Transparent, true);
            }
        } else {
            getTheme().applyStyle(R.style.AppTheme_Transparent, true);
        }
    }

    private void openFileChooser() {
        Intent imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String imageType = (acceptTypes != null && acceptTypes.length > 0) ? acceptTypes[0] : null;
        boolean isVideo = "video/*".equals(imageType);
        if (isVideo) {
            imageIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        }
        Intent takePictureIntent = imageIntent;
        // A capture file is prepared only when some app can handle the capture intent.
        if (imageIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                if (isVideo) {
                    photoFile = createVideoFile();
                } else {
                    photoFile = createImageFile();
                }
                // At this point cameraPhotoPath holds the raw path just set by createImageFile or
                // createVideoFile.
                imageIntent.putExtra("PhotoPath", cameraPhotoPath);
            } catch (Exception ex) {
                LogUtil.d(TAG, "Unable to create Image File" + ex);
            }
            if (photoFile != null) {
                // The file: form is what onActivityResult strips and returns; the camera gets a
                // FileProvider URI for the same file.
                cameraPhotoPath = FILE_PREFIX + photoFile.getAbsolutePath();
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProviderUtils.getUriForFile(this, photoFile));
            } else {
                // No file means no capture option, and the chooser offers only the content picker.
                takePictureIntent = null;
            }
        }
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        if (imageType != null) {
            contentSelectionIntent.setType(imageType);
        } else {
            contentSelectionIntent.setType("image/*;video/*");
        }
        // The capture intent, if any, appears next to the picker in the chooser.
        Intent[] intentArray = (takePictureIntent != null) ? new Intent[]{takePictureIntent} : new Intent[0];

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, R.string.choose_pic);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        startActivityForResult(chooserIntent, REQUEST_CODE_FILE_CHOOSER);
    }

    private File createImageFile() {
        // The file is named by the current millisecond, so two captures within the same
        // millisecond would share a name.
        File imageStorageDir = new File(ExternalFilePath.IMAGE_PATH);
        if (!imageStorageDir.exists()) {
            boolean success = imageStorageDir.mkdirs();
            // Returns null when the folder cannot be made; openFileChooser then drops the capture
            // option.
            if (!success) {
                return null;
            }

        }
        String path = imageStorageDir.getPath() + File.separator
                + System.currentTimeMillis() + ".png";
        File file = new File(path);
        // Sets the raw path before the file exists; a failed createNewFile is only logged, and the
        // file is still returned.
        cameraPhotoPath = file.getAbsolutePath();
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    private File createVideoFile() {
        // Same steps as createImageFile, but in the video folder with an .mp4 name.
        File imageStorageDir = new File(ExternalFilePath.VIDEO_PATH);
        if (!imageStorageDir.exists()) {
            boolean success = imageStorageDir.mkdirs();
            if (!success) {
                return null;
            }

        }
        String path = imageStorageDir.getPath() + File.separator
                + System.currentTimeMillis() + ".mp4";
        File file = new File(path);
        cameraPhotoPath = file.getAbsolutePath();
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public void appendQuery(String extra) {
        if (ObjectUtils.isNotEmpty(url) && ObjectUtils.isNotEmpty(extra)) {
            // If the url already contains the extra text anywhere, it is not appended again.
            if (url.contains(extra)) {
                return;
            }
            if (url.endsWith("?")) {
                url = url + extra;
            } else if (url.contains("?")) {
                url = url + "&" + extra;
            } else {
                url = url + "?" + extra;
            }
        }
    }
}
