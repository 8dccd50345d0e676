/*
 * Hosts an in-app WebView browser. onCreate reads the url, title, from value and an optional
 * BrowserPageParameter from the launching intent, and takes share and layout flags from the url's
 * query parameters. It may append the login token, then loads the page with headers from
 * CommonHeaders. BrowserWebViewClient sends each navigation to a link handler, an external intent,
 * the payment interceptor or an in-view load with a Referer; BrowserChromeClient passes title,
 * progress, video views, geolocation and file-chooser requests back to the activity. The file
 * chooser spans three steps (onShowFileChooser keeps the callback, a storage grant opens the
 * chooser, onActivityResult answers it), and denial, cancel or a non-OK result each clear the
 * callback with null. onDestroy destroys the WebView and nulls mWebView, so most handlers check it
 * before use.
 */
package com.galnera.ui.activity;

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
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.BaseActivity;
import com.galnera.common.manager.PermissionRationaleDialog;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.browser.BrowserPageParameter;
import com.galnera.component.download.DownloadDialogController;
import com.galnera.component.download.DownloadTask;
import com.galnera.component.jsbridge.DnCallJs;
import com.galnera.component.jsbridge.JsBridge3;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.component.x5.X5LinkHandler;
import com.galnera.db.sp.SpHelper;
import com.galnera.module.promotion.mainprofile.model.Share;
import com.galnera.module.share.HxShareInfo;
import com.galnera.module.special.IWebVideo;
import com.galnera.module.special.SpecialEventHandler;
import com.galnera.umeng.ShareHelper2;
import com.galnera.umeng.ShareTracker;
import com.galnera.utils.DebugUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.FileProviderUtils;
import com.galnera.utils.ImageUtils2;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ExternalFilePath;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.BrowserWebView;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import com.galnera.component.event.Event;
import com.galnera.component.router.interceptors.UrlInterceptor;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 浏览器
 */
public class BrowserActivity extends BaseActivity implements GestureDetector.OnGestureListener {
    private static final String TAG = "BrowserActivity";
    /**
     * Marks cameraPath once openFileChooser has prepared a capture file; onActivityResult strips
     * it to reach the file on disk but keeps it in the Uri it returns.
     */
    private static final String FILE_PREFIX = "file:";
    /**
     * REQUEST_FILE_CHOOSER is matched in onActivityResult; the two permission codes go to
     * AndPermission, and only REQUEST_STORAGE_PERMISSION is checked in
     * permissionListener.onSucceed.
     */
    private static final int REQUEST_FILE_CHOOSER = 100;
    private static final int REQUEST_STORAGE_PERMISSION = 200;
    private static final int REQUEST_LOCATION_PERMISSION = 300;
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
    /**
     * Set to null in onDestroy, so callbacks that arrive later must check it before use.
     */
    @Bind(R.id.webview)
    BrowserWebView mWebView;
    @Bind(R.id.img_browser_back)
    ImageView mIvBrowserBack;
    @Bind(R.id.img_browser_next)
    ImageView mBrowserNext;
    @Bind(R.id.ll_bottom_root)
    LinearLayout mBottomLayout;
    @Bind(R.id.layout_share)
    View mShareView;
    /**
     * Launch url from the intent. onCreate may extend it with the login token and appendUrlParam
     * with a query parameter. It is the url that is shared, reloaded after a user-info event and
     * compared with the ad's click url.
     */
    private String url;
    /**
     * Last url seen by shouldOverrideUrlLoading, seeded with url in onCreate; its old value
     * becomes the Referer of the next in-view http(s) load, and it supplies the headers for the
     * toShare() call.
     */
    private String currentUrl;
    /**
     * Caller's source value, -1 when the extra is absent; 1 hides the bottom bar and shows a
     * cancel action, 8300 enables the share-title override and makes isOrdinaryFrom false.
     */
    private int from;
    private BrowserPageParameter pageParameter;
    /**
     * Pending file-input callback from the page; it is answered once, with null on cancel or
     * failure, and then set to null.
     */
    private ValueCallback<Uri[]> fileCallback;
    private SpecialEventHandler specialHandler;
    /**
     * Header text; onReceivedTitle overwrites it with each non-empty page title and it is the
     * fallback share title.
     */
    private String title = "";
    private String shareTitle = "";
    private String sharePic = "";
    /**
     * True when the url has is_allow_share=0; hides the share button and makes share clicks return
     * early.
     */
    private boolean shareDisabled;
    /**
     * True when the url has urlLoadingDef=1; navigation then falls back to WebView's own loading
     * before the Referer reload and external intents are tried.
     */
    private boolean forceWebLoading;
    private boolean needJointToken;
    /**
     * Token appended in onCreate; shareCurrentPage removes it from url so the shared link does not
     * carry it.
     */
    private String joinedToken;
    private boolean fullScreen;
    /**
     * Delivered by a sticky event; when its clickUrl equals url, the share button shares the ad
     * instead of the page.
     */
    private ADData adData;

    /**
     * Camera output target: the plain absolute path after createImageFile or createVideoFile, then
     * prefixed with FILE_PREFIX in openFileChooser when a file was made.
     */
    private String cameraPath;
    private JsBridge3 jsBridge;
    /**
     * Accept types of the last file-chooser request; openFileChooser looks only at the first
     * entry.
     */
    private String[] acceptTypes;
    /**
     * True when the launch url equals the stored home url from SpHelper.
     */
    private boolean mIsHomeUrl;
    /**
     * When true, back calls the page's saveDraft() instead of going back in history or closing.
     */
    public boolean draftMode;
    /** A video contribution page is being prepared; the JS bridge sets it when the page has loaded and clears it before it closes the page. */
    public boolean mVideoContributionsPrepare;
    private boolean pageLoaded; // Set once the JS bridge reports that the page is ready.
    /**
     * Storage-permission result for the file chooser. On denial it clears the pending callback so
     * the page's file input is not left waiting; if the denial is permanent it first shows a
     * dialog that leads to the system settings.
     */
    private final PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            if (AndPermission.hasAlwaysDeniedPermission(BrowserActivity.this, deniedPermissions)) {
                Utils.showDialogToSetting(BrowserActivity.this, getResources().getString(R.string.permissions_photo_title)
                    , getResources().getString(R.string.permissions_photo_msg)
                );
            }
            clearFileCallback();
        }

        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // Successfully.
            if (requestCode == REQUEST_STORAGE_PERMISSION) {
                openFileChooser();
            }
        }
    };
    /**
     * Shows AndPermission's rationale dialog when the library asks for one during the storage
     * request.
     */
    private final RationaleListener settingListener = (requestCode, rationale) -> showPermissionSettings(requestCode, rationale);

    /**
     * Shares the ad's own title, url and image rather than the page; the title is shortened by
     * Utils.subString. It runs only from the share click, after adData has been checked as
     * non-null.
     */
    private void shareAd() {
        final ShareBottomDialog shareBottomDialog = new ShareBottomDialog(this);
        shareBottomDialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA platform) {
                ShareHelper2 shareHelper = new ShareHelper2(BrowserActivity.this);
                shareHelper.setTitle(Utils.subString(adData.getShareTitle()));
                shareHelper.setMessage(getString(R.string.share_from_galnera_app));
                shareHelper.setUrl(adData.getShareUrl());
                shareHelper.setImageUrl(adData.getShareImageUrl());
                shareHelper.setPlatform(platform);
                shareHelper.share();
                ShareTracker.INSTANCE.track(platform, 1);
                dialog.dismissDialog();
            }
        });
        shareBottomDialog.show();
    }

    /**
     * Passes full-screen video views to the IWebVideo handler and reports title, progress,
     * geolocation and file-chooser requests to the activity.
     */
    private class BrowserChromeClient extends WebChromeClient {

        private final IWebVideo customViewListener;

        public BrowserChromeClient(IWebVideo customViewListener) {
            this.customViewListener = customViewListener;
        }

        /**
         * Asks for storage through AndPermission; the result reaches permissionListener, and any
         * rationale request reaches settingListener.
         */
        private void requestStoragePermission() {
            AndPermission
                .with(BrowserActivity.this)
                .requestCode(REQUEST_STORAGE_PERMISSION)
                .permission(com.yanzhenjie.permission.Permission.STORAGE)
                .callback(permissionListener)
                .rationale(settingListener)
                .start();
        }

        @Override
        public void onReceivedTitle(WebView view, String pageTitle) {
            if (!TextUtils.isEmpty(pageTitle)) {
                // When the reported title equals the page url, it is blanked so the header does
                // not show the url; an empty or null title leaves the previous title as it was.
                if (view != null && view.getUrl() != null && view.getUrl().equals(pageTitle)) {
                    pageTitle = "";
                }
                title = pageTitle;
            }
            updateTitleView();
            // super receives the title after any blanking.
            super.onReceivedTitle(view, pageTitle);
        }

        @Override
        public void onHideCustomView() {
            if (customViewListener != null) {
                customViewListener.onHideCustomView();
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            if (customViewListener != null) {
                customViewListener.onShowCustomView(view, customViewCallback);
            }
        }

        @RequiresApi(api = 21)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Any older request is answered with null before the new one is kept, so the older one
            // is not left pending.
            clearFileCallback();
            fileCallback = filePathCallback;
            acceptTypes = fileChooserParams.getAcceptTypes();
            // Whether permissions have been granted.
            if (AndPermission.hasPermission(BrowserActivity.this, com.yanzhenjie.permission.Permission.STORAGE)) {
                requestStoragePermission();
            } else {
                final String rationale = getString(R.string.str_permission_storage) + "\n\n" + getString(R.string.str_permission_close_tips);
                final PermissionRationaleDialog dialog = new PermissionRationaleDialog(BrowserActivity.this)
                    .setMessage(rationale)
                    .setOnConfirm(() -> requestStoragePermission())
                    .setOnCancel(() -> cancelFileChooser(BrowserActivity.this));
                dialog.show();
            }
            // Returning true tells WebView that the activity owns filePathCallback and will answer
            // it later.
            return true;
        }

        private void cancelFileChooser(BrowserActivity activity) {
            activity.clearFileCallback();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            // Returns the decision asynchronously through callback once the location permission
            // result arrives.
            requestGeolocation(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress can arrive after the views are gone, so a missing bar makes the update a
            // no-op.
            if (mProgressBar == null) {
                return;
            }
            mProgressBar.setProgress(newProgress);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    /**
     * Sends null so the page's file input sees an empty selection, then drops the reference so the
     * callback is never answered twice.
     */
    private void clearFileCallback() {
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
    }

    /**
     * Shares the page itself. The title falls back to the page title when the url had no
     * share_title, and the joined token is cut from url: for "/p?t=" joined with "abc", url
     * "/p?t=abc" is shared as "/p?t=". Every occurrence of the token is removed.
     */
    private void shareCurrentPage() {
        // The dialog needs a live activity, since this can run from a JS-bridge callback after the
        // page has closed.
        if (!ActivityUtils.isActivityAlive(this)) {
            return;
        }
        final ShareBottomDialog shareBottomDialog = new ShareBottomDialog(this);
        shareBottomDialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA platform) {
                ShareHelper2 shareHelper = new ShareHelper2(BrowserActivity.this);
                shareHelper.setTitle(TextUtils.isEmpty(shareTitle) ? title : shareTitle);
                shareHelper.setMessage(getString(R.string.share_from_galnera_app));
                shareHelper.setUrl(TextUtils.isEmpty(joinedToken) ? url : url.replace(joinedToken, ""));
                shareHelper.setImageUrl(sharePic);
                shareHelper.setPlatform(platform);
                shareHelper.setShareType(1);
                shareHelper.setOrdinaryFrom(isOrdinaryFrom());
                shareHelper.share();
                ShareTracker.INSTANCE.track(platform, 1);
                dialog.dismissDialog();
            }
        });
        shareBottomDialog.show();
    }

    /**
     * Shares values supplied by the page as given, with no fallback to the page title or default
     * message, unlike shareCurrentPage.
     */
    private void shareWithContent(String shareTitle, String shareDesc, String shareUrl, String shareImg) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return;
        }
        final ShareBottomDialog shareBottomDialog = new ShareBottomDialog(this);
        shareBottomDialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA platform) {
                ShareHelper2 shareHelper = new ShareHelper2(BrowserActivity.this);
                shareHelper.setTitle(shareTitle);
                shareHelper.setMessage(shareDesc);
                shareHelper.setUrl(shareUrl);
                shareHelper.setImageUrl(shareImg);
                shareHelper.setPlatform(platform);
                shareHelper.setShareType(1);
                shareHelper.setOrdinaryFrom(isOrdinaryFrom());
                shareHelper.share();
                ShareTracker.INSTANCE.track(platform, 1);
                dialog.dismissDialog();
            }
        });
        shareBottomDialog.show();
    }

    private class BrowserWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Refreshes the back and forward icons after each finished page so they match the
            // WebView history.
            updateNavButtons();
            // Undoes the setViVoWebVisibility(mWebView, false) call made at the end of
            // initWebView.
            Utils.setViVoWebVisibility(mWebView, true);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (DebugUtils.isDebug() && null != handler) {
                handler.proceed();
            } else {
                super.onReceivedSslError(view, handler, error);
            }
        }

        /**
         * Checks run in a fixed order and the first match wins: link handler, whitelist (WebView
         * loads it), UrlInterceptor (external intent), payment interceptor, forceWebLoading
         * (WebView loads it), http(s) (manual load with Referer), then any other scheme as an
         * external intent.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView webView, String url) {
            // Saved before currentUrl moves on, so the next load can name the page it came from.
            final String previousUrl = currentUrl;
            currentUrl = url;
            // Only a stack that already holds entries grows, one seeded in onCreate or by
            // setManualHostingUrlStack.
            if (ActivityUtils.isActivityAlive(BrowserActivity.this)
                    && (mWebView != null && ObjectUtils.isNotEmpty(mWebView.getUrlStack()))) {
                mWebView.getUrlStack().add(url);
            }
            if (X5LinkHandler.getInstance().handleUrl(url)) {
                return true;
            }
            if (Utils.isWebUrlWhiteList(url)) {
                return super.shouldOverrideUrlLoading(webView, url);
            }
            // 如果当前拦截器能够 拦截到 即不继续往下走
            if (UrlInterceptor.shouldIntercept(url)) {
                // A missing handler app throws here; the error is only logged and true is still
                // returned, so WebView never tries to load the scheme itself.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return true;
            }
            // 判断是否是支付宝支付链接
            PayTask task = new PayTask(BrowserActivity.this);
            // PayTask decides whether url is a payment link; its result callback hands back a
            // return url for the page to load.
            boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                @Override
                public void onPayResult(final H5PayResultModel result) {
                    // 支付完成后的返回地址
                    final String url = result.getReturnUrl();
                    if (!TextUtils.isEmpty(url)) {
                        // Loading goes through runOnUiThread because WebView calls belong on the
                        // UI thread, and the check inside skips a finishing activity.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing() && null != webView) {
                                    webView.loadUrl(url, CommonHeaders.buildWebView(url));
                                }
                            }
                        });
                    }
                }
            });
            //若返回true，说明该url是一个支付宝支付的url并被拦截处理
            if (isIntercepted) {
                return true;
            }
            if (forceWebLoading) {
                return super.shouldOverrideUrlLoading(webView, url);
            }
            // For a jump such as from "/a" to "/b", headers are built for "/a" and given Referer
            // "/a", then "/b" is loaded manually; true stops WebView loading "/b" a second time.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                Map<String, String> header = CommonHeaders.buildWebView(previousUrl);
                header.put("Referer", previousUrl);
                webView.loadUrl(url, header);
                return true;
            }
            // Any other scheme, for example "tel:", goes to the system; a failure is only logged.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return true;
        }
    }

    /**
     * Asks the page for share data: a non-empty share_url uses the page's values, otherwise the
     * current page is shared. Exceptions in the callback are swallowed, and a null bridge means
     * nothing happens.
     */
    private void shareFromJsBridge() {
        if (jsBridge != null) {
            jsBridge.requestShareInfo(mWebView, new JsBridge3.ShareInfoCallback() {
                @Override
                public void onShareInfo(HxShareInfo hxShareInfo) {
                    try {
                        if (hxShareInfo != null && !ObjectUtils.isEmpty(hxShareInfo.share_url)) {
                            shareWithContent(hxShareInfo.share_title, hxShareInfo.share_desc, hxShareInfo.share_url, hxShareInfo.share_img);
                        } else {
                            shareCurrentPage();
                        }
                    } catch (Exception e) {
                    }

                }
            });
        }
    }


    /**
     * Runs first in onCreate, so the clients and the JS bridge are in place before the first
     * loadUrl.
     */
    private void initWebView() {
        Utils.setDefaultWebSettings(mWebView);
        mWebView.setWebViewClient(new BrowserWebViewClient());
        // The same handler serves the chrome client's video callbacks and consumeBackEvent.
        specialHandler = new SpecialEventHandler(this, mWebView);
        mWebView.setWebChromeClient(new BrowserChromeClient(specialHandler));

        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        jsBridge = new JsBridge3(this, mWebView);
        // Links lead to any site: the bridge serves the app's own pages only.
        jsBridge.setOwnPagesOnly(true);
        // The bridge reports page readiness here and the flag is set.
        jsBridge.setPageReadyListener(new JsBridge3.PageReadyListener() {

            @Override
            public void onPageReady() {
                pageLoaded = true;
            }
        });
        // Exposes the bridge to page scripts under the name "android".
        mWebView.addJavascriptInterface(jsBridge, "android");

        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setSaveFormData(true);
        mWebView.getSettings().setSavePassword(true);
        mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.valueOf(WebSettings.ZoomDensity.MEDIUM.toString()));
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //Cookie
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are accepted for this WebView only, in addition to the global cookie
        // switch.
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);

        //支持插件
        mWebView.getSettings().setPluginState(WebSettings.PluginState.valueOf(WebSettings.PluginState.ON_DEMAND.toString()));
        // 设置可以支持缩放
        mWebView.getSettings().setSupportZoom(true);
        // 设置缩放比率
        mWebView.getSettings().setTextZoom(100);
        //设置默认编码方式
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // 设置是否自动播放
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        //下载监听器
        if (Global.enabledBrowserDownloadFile) {
            mWebView.setDownloadListener(new DownloadListener() {

                @Override
                public void onDownloadStart(String url, String userAgent,
                                            String desc, String mimeType, long contentLength) {
                    try {
                        DownloadTask downloadTask = new DownloadTask(url);
                        downloadTask.downloadInfo.userAgent = userAgent;
                        downloadTask.downloadInfo.desc = desc;
                        downloadTask.downloadInfo.mimeType = mimeType;
                        downloadTask.downloadInfo.contentLength = contentLength;
                        DownloadDialogController.newInstance().show(BrowserActivity.this, downloadTask);
                    } catch (Exception e) {

                    }
                }
            });
        }
        // Stays off until onPageFinished turns it back on.
        Utils.setViVoWebVisibility(mWebView, false);
    }

    /**
     * Makes "<millis>.png" in the image directory and stores its absolute path in cameraPath.
     * Returns null only when the directory is missing and cannot be created; if createNewFile
     * fails the error is logged and the File is still returned.
     */
    private File createImageFile() {
        File imageStorageDir = new File(ExternalFilePath.IMAGE_PATH);
        if (!imageStorageDir.exists() && !imageStorageDir.mkdirs()) {
            return null;
        }
        String filePath = imageStorageDir.getPath() + File.separator + System.currentTimeMillis() + ".png";
        File imageFile = new File(filePath);
        cameraPath = imageFile.getAbsolutePath();
        if (!imageFile.exists()) {
            try {
                imageFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return imageFile;
    }

    /**
     * Same as createImageFile but makes "<millis>.mp4" in the video directory; it also overwrites
     * cameraPath.
     */
    private File createVideoFile() {
        File videoStorageDir = new File(ExternalFilePath.VIDEO_PATH);
        if (!videoStorageDir.exists() && !videoStorageDir.mkdirs()) {
            return null;
        }
        String filePath = videoStorageDir.getPath() + File.separator + System.currentTimeMillis() + ".mp4";
        File videoFile = new File(filePath);
        cameraPath = videoFile.getAbsolutePath();
        if (!videoFile.exists()) {
            try {
                videoFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return videoFile;
    }

    // 打开文件选择器，并附带一个输出到本地文件的入口
    private void openFileChooser() {
        // Offered as an initial entry beside the content picker; when an output file exists it
        // carries that file as EXTRA_OUTPUT and its plain path as PhotoPath.
        Intent captureIntent = new Intent(Intent.ACTION_GET_CONTENT);
        String acceptType;
        if (acceptTypes != null && acceptTypes.length > 0) {
            acceptType = acceptTypes[0];
        } else {
            acceptType = null;
        }
        boolean isVideo = "video/*".equals(acceptType);
        // The output file is prepared only when some activity resolves captureIntent.
        if (captureIntent.resolveActivity(getPackageManager()) != null) {
            File outputFile = null;
            try {
                if (isVideo) {
                    outputFile = createVideoFile();
                } else {
                    outputFile = createImageFile();
                }
                captureIntent.putExtra("PhotoPath", cameraPath);
            } catch (Exception e) {
                LogUtil.d(TAG, "Unable to create Image File" + e);
            }
            if (outputFile != null) {
                // From here cameraPath carries the prefix that onActivityResult checks before it
                // resizes the file.
                cameraPath = FILE_PREFIX + outputFile.getAbsolutePath();
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(this, outputFile));
            } else {
                // Without an output file the extra entry is dropped and the chooser offers only
                // the content picker.
                captureIntent = null;
            }
        }
        Intent contentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        if (acceptType != null) {
            contentIntent.setType(acceptType);
        } else {
            // With no accept type the picker is asked for images or videos.
            contentIntent.setType("image/*;video/*");
        }
        Intent[] initialIntents = captureIntent != null ? new Intent[]{captureIntent} : new Intent[0];
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.choose_pic));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);
        startActivityForResult(chooserIntent, REQUEST_FILE_CHOOSER);
    }


    /**
     * When the page reports a share handler, its toShare() runs with headers for currentUrl;
     * otherwise the bridge is asked for share data.
     */
    private void onShareAvailable(boolean isAvailable) {
        if (isAvailable) {
            mWebView.loadUrl("javascript:toShare()", CommonHeaders.buildWebView(currentUrl));
        } else {
            shareFromJsBridge();
        }
    }

    /**
     * 跳转到浏览器
     *
     * @param context
     * @param pageParameter
     */
    public static void start8(@NonNull Context context, @NonNull BrowserPageParameter pageParameter) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", pageParameter.getUrl());
        intent.putExtra("com.galnera.arg_browser_title", pageParameter.getTitle());
        intent.putExtra("from", pageParameter.from);
        intent.putExtra("needJointToken", false);
        intent.putExtra("com.galnera.arg_data", pageParameter);
        int flag = pageParameter.flags;
        if (flag > 0) {
            intent.addFlags(flag);
        }
        context.startActivity(intent);
    }

    /**
     * Builds a launch intent without a BrowserPageParameter, so onCreate leaves pageParameter null
     * and sets no manual url stack.
     */
    public static Intent createIntent(Context context, String url, String title, int from, boolean needJointToken) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("com.galnera.arg_browser_title", title);
        intent.putExtra("from", from);
        intent.putExtra("needJointToken", needJointToken);
        return intent;
    }

    /**
     * Answers WebView's prompt after asking for location; the third argument true has WebView
     * remember the allow or deny decision for origin.
     */
    private void requestGeolocation(final String origin, final GeolocationPermissions.Callback callback) {
        AndPermission
                .with(this)
                .requestCode(REQUEST_LOCATION_PERMISSION)
                .permission(com.yanzhenjie.permission.Permission.LOCATION)
                .callback(new PermissionListener() {
                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        callback.invoke(origin, false, true);
                    }

                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        // Successfully.
                        callback.invoke(origin, true, true);
                    }
                })
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        showPermissionSettings(requestCode, rationale);
                    }
                })
                .start();
    }

    /**
     * Used only for full-screen pages; mImmersionBar can be null, and then the bars are left as
     * they are.
     */
    private void setupImmersionBar() {
        if (mImmersionBar == null) {
            return;
        }
        mImmersionBar.fitsSystemWindows(false)
            .transparentNavigationBar()
            .transparentBar()
            .statusBarDarkFont(Global.DAY_MODE)
            .navigationBarColor(ThemeUtils.getNavigationBarColor())
            .navigationBarDarkIcon(Global.DAY_MODE)
            .fullScreen(false)
            .init();
    }

    /**
     * The view may not be bound yet when the title arrives, hence the null check.
     */
    private void updateTitleView() {
        if (mTitleView == null) {
            return;
        }
        mTitleView.setText(title);
    }

    /**
     * Shares a model given by the caller. A null model shares the current page; an empty title or
     * description falls back to the page title or the default message. Unlike the other share
     * paths it does not set the ordinary-from flag.
     */
    public void shareWithModel(@Nullable Share share) {
        if (share == null) {
            shareFallback();
            return;
        }
        final ShareBottomDialog dialog = new ShareBottomDialog(this);
        dialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA platform) {
                ShareHelper2 shareHelper = new ShareHelper2(BrowserActivity.this);
                shareHelper.setTitle(ObjectUtils.isEmpty(share.shareTitle) ? title : share.shareTitle);
                shareHelper.setMessage(ObjectUtils.isEmpty(share.shareDesc) ? getString(R.string.share_from_galnera_app) : share.shareDesc);
                shareHelper.setUrl(share.shareUrl);
                shareHelper.setImageUrl(share.shareImg);
                shareHelper.setPlatform(platform);
                shareHelper.setShareType(1);
                shareHelper.share();
                ShareTracker.INSTANCE.track(platform, 1);
                dialog.dismissDialog();
            }
        });
        dialog.show();
    }

    private void shareFallback() {
        shareCurrentPage();
    }

    /**
     * With no WebView the current page is shared; with no bridge nothing happens, otherwise the
     * bridge reports whether the page can share.
     */
    private void requestJsShare() {
        if (mWebView == null) {
            shareFallback();
            return;
        }
        if (jsBridge != null) {
            jsBridge.checkShareAvailable(mWebView, isAvailable -> onShareAvailable(isAvailable));
        }
    }

    /**
     * True only when url parses to a non-empty host that, lower-cased, ends with the suffix in the
     * code; an empty url or a url without a host gives false.
     */
    private boolean isOwnHostUrl() {
        if (ObjectUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (ObjectUtils.isEmpty(host)) {
            return false;
        }
        return host.toLowerCase().endsWith("newsapp.example");
    }

    /**
     * For from 8300 only, a share title supplied in pageParameter replaces the share_title query
     * value; otherwise shareTitle is left as it is.
     */
    private void updateShareTitle(Uri uri) {
        if (uri == null || ObjectUtils.isEmpty(uri.toString())) {
            return;
        }
        if (8300 == from && ObjectUtils.isNotEmpty(pageParameter) && null != pageParameter.getShareInfo() && ObjectUtils.isNotEmpty(pageParameter.getShareInfo().share_title)) {
            shareTitle = pageParameter.getShareInfo().share_title;
        }
    }

    private void showPermissionSettings(int requestCode, Rationale setting) {
        AndPermission
                .rationaleDialog(this, setting)
                .show();
    }

    private void onCancelClicked(View v) {
        onBackPressed();
    }

    /**
     * Completes the file chooser. With no returned data the capture file is used: a prefixed path
     * such as "file:/x/1.png" is resized to screen width on disk at "/x/1.png" and returned as a
     * Uri. Returned data becomes a single Uri. If neither exists the callback gets null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A null fileCallback means the request was already answered, so the result is ignored.
        if (requestCode == REQUEST_FILE_CHOOSER && resultCode == RESULT_OK) {
            if (fileCallback == null) {
                return;
            }
            Uri[] resultImgs = null;
            if (intent == null || intent.getDataString() == null) {
                if (!TextUtils.isEmpty(cameraPath)) {
                    LogUtil.d(TAG, "camera_photo_path..." + cameraPath);
                    if (cameraPath.startsWith(FILE_PREFIX)) {
                        String filePath = cameraPath.replace(FILE_PREFIX, "").trim();
                        final Bitmap bitmap = ImageUtils2.decodeSampled(filePath, ScreenUtils.getScreenWidth());
                        ImageUtils2.saveBitmap(bitmap, filePath);
                    }
                    resultImgs = new Uri[]{Uri.parse(cameraPath)};
                }
            } else {
                String dataString = intent.getDataString();
                LogUtil.d(TAG, "camera_dataString..." + dataString);
                if (dataString != null) {
                    resultImgs = new Uri[]{Uri.parse(dataString)};
                }
            }
            fileCallback.onReceiveValue(resultImgs);
            fileCallback = null;
        } else {
            // Cancel, error or another request code answers the page with null.
            clearFileCallback();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser;
    }

    /**
     * 向 url 追加查询参数
     *
     * @param app_custom_scheme_query
     */
    public void appendUrlParam(String app_custom_scheme_query) {
        // Adds a query to url unless url already contains it: "/p" becomes "/p?a=1", "/p?x=2"
        // becomes "/p?x=2&a=1", "/p?" becomes "/p?a=1". It changes the field only; nothing is
        // reloaded.
        if (ObjectUtils.isNotEmpty(url) && ObjectUtils.isNotEmpty(app_custom_scheme_query)) {
            if (url.contains(app_custom_scheme_query)) {
                return;
            }
            if (url.endsWith("?")) {
                url = url + app_custom_scheme_query;
            } else if (url.contains("?")) {
                url = url + "&" + app_custom_scheme_query;
            } else {
                url = url + "?" + app_custom_scheme_query;
            }
        }
    }

    /**
     * Picks themed enabled or disabled arrow icons from the WebView's current history; it is
     * called after each finished page and after each arrow click.
     */
    public void updateNavButtons() {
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

    // day night change
    @Override
    public void onDarkModeChange(boolean isNight) {
        // The page is told the new mode through DnCallJs, and the system bars are set up again.
        super.onDarkModeChange(isNight);
        DnCallJs bridge = new DnCallJs(mWebView);
        bridge.setDarkMode(isNight);
        initImmersionBar();
    }

    @OnClick({R.id.layout_back, R.id.img_browser_back, R.id.img_browser_next, R.id.layout_share})
    public void onClick(View view) {
        switch (view.getId()) {
            // The close button blanks the page and finishes at once, skipping the history walk
            // that onBackPressed does.
            case R.id.layout_back:
                if (mWebView != null) {
                    mWebView.loadUrl("about:blank");
                }
                finish();
                break;
            case R.id.img_browser_back:
                if (mWebView != null) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    }
                }
                updateNavButtons();
                break;
            case R.id.img_browser_next:
                if (mWebView != null) {
                    if (mWebView.canGoForward()) {
                        mWebView.goForward();
                    }
                }
                updateNavButtons();
                break;
            case R.id.layout_share:
                // Clicks less than 1000 ms apart, or any click when sharing is disabled, are
                // ignored.
                if (Utils.isFastClick(1000) || shareDisabled) {
                    return;
                }
                // The ad is shared only when its click url equals the launch url; own-host pages
                // go through the JS share check, and every other page shares itself.
                if (adData != null && !TextUtils.isEmpty(adData.clickUrl) && adData.clickUrl.equals(url)) {
                    // if adClick
                    shareAd();
                } else if (isOwnHostUrl()) {
                    // just click auto share.
                    requestJsShare();
                } else {
                    shareCurrentPage();
                }
                break;
        }
    }

    /**
     * specialHandler gets the first chance at back; true means it handled the press.
     */
    public boolean consumeBackEvent() {
        return specialHandler != null && specialHandler.event();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWebView();
        mProgressBar.setCustomProgressAnim(true);
        Intent intent = getIntent();
        from = intent.getIntExtra("from", -1);
        title = intent.getStringExtra("com.galnera.arg_browser_title");
        url = intent.getStringExtra("url");
        Serializable serializable = intent.getSerializableExtra("com.galnera.arg_data");
        if (serializable instanceof BrowserPageParameter) {
            pageParameter = (BrowserPageParameter) serializable;
        }
        currentUrl = url;
        needJointToken = intent.getBooleanExtra("needJointToken", false);
        if (ObjectUtils.isNotEmpty(url) && url.equals(SpHelper.getHomeUrl())) {
            mIsHomeUrl = true;
        }
        // Parsing a null url, or reading a query from a url without one, throws; the error is
        // caught and the share and layout flags keep their defaults.
        try {
            Uri uri = Uri.parse(url);
            shareTitle = uri.getQueryParameter("share_title");
            // Runs after the share_title query read so the page parameter's title can replace it.
            updateShareTitle(uri);
            sharePic = uri.getQueryParameter("share_pic");
            shareDisabled = "0".equals(uri.getQueryParameter("is_allow_share"));
            // 是否强制网页加载
            forceWebLoading = "1".equals(uri.getQueryParameter("urlLoadingDef"));
            fullScreen = "1".equals(uri.getQueryParameter("is_full"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pageParameter != null) {
            // URL 进入到当前重定向的 history 栈
            mWebView.setManualHostingUrlStack(pageParameter.getManualHostingUrlStack());
        }
        if (!TextUtils.isEmpty(url)) {
            if (UserManager.get().isLogin() && needJointToken) {
                joinedToken = UserManager.get().getToken();
                // The token is appended as it is, so url must already end with its parameter name:
                // "/p?token=" with token "abc" loads "/p?token=abc".
                url = url + joinedToken;
            }
            Map<String, String> header = CommonHeaders.buildWebView(url);
            mWebView.loadUrl(url, header);
            // add url to history
            if (ObjectUtils.isNotEmpty(mWebView.getUrlStack())) {
                mWebView.getUrlStack().add(url);
            }
        }
        updateTitleView();
        if (from == 1) {
            mBottomLayout.setVisibility(View.GONE);
            mTvLeft.setText(getResources().getString(R.string.cancel));
            mTvLeft.setOnClickListener(BrowserActivity.this::onCancelClicked);
        }
        if (fullScreen) {
            mBottomLayout.setVisibility(View.GONE);
            mTitleLayout.setVisibility(View.GONE);
            setupImmersionBar();
        }
        if (shareDisabled) {
            // INVISIBLE keeps the button's space so the title bar layout does not shift.
            mShareView.setVisibility(View.INVISIBLE);
        }
        // Only urls that Router does not recognize go through DarkModeManager's traversal of the
        // WebView.
        if (!Router.isGalneraUrl(url)) {
            DarkModeManager.getInstance().traversingAllViews(mWebView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            // Passes the pause on to the WebView.
            mWebView.onPause();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order: specialHandler, then draft saving, then WebView history, then
        // closing.
        if (consumeBackEvent()) {
            return;
        }

        if (draftMode) {
            try {
                // In draft mode the page is asked to save, and the activity stays open.
                mWebView.loadUrl("javascript:saveDraft()");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                if (mWebView != null) {
                    // The page is blanked before the activity closes.
                    mWebView.loadUrl("about:blank");
                }
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy(), and its clients are cleared so
        // late callbacks cannot reach this activity.
        super.onDestroy();
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public void onStickyEvent(Event event) {
        if (event == null || event.getAction() == null) {
            return;
        }
        String action = event.getAction();
        if ("com.galnera.actions_browser_title".equals(action)) {
            // Stores the ad sent with the sticky title event for the share button to compare
            // against url.
            adData = (ADData) event.getBundle().getSerializable("com.galnera.arg_data");
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null || event.getAction() == null) {
            return;
        }
        final String action = event.getAction();
        // After user info loads successfully, the launch url is loaded again with fresh headers,
        // which returns to the first page rather than currentUrl.
        if ("com.galnera.action_get_user_info_success".equals(action)) {
            if (mWebView != null && ObjectUtils.isNotEmpty(url)) {
                mWebView.loadUrl(url, CommonHeaders.buildWebView(url));
            }
        }
    }

    /**
     * Of the gesture callbacks only onFling acts; the others decline the event.
     */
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

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A left-to-right fling faster than 200 in either direction closes the page as cancelled:
        // from x=100 to x=300 at velocityX 800 finishes; the same move at velocityX 150 does not.
        if (e1 != null && e2 != null && e2.getX() - e1.getX() > 0 && Math.abs(velocityX) > 200) {
            // 从左向右滑动的动作
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return false;
    }

    /**
     * Every caller value except 8300 counts as ordinary; the result is passed to the share helper.
     */
    private boolean isOrdinaryFrom() {
        return 8300 != from;
    }
}
