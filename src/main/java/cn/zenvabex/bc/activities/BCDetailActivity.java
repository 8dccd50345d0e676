/*
 * Shows a content item's page in an in-app web view, with back, forward, close and share buttons,
 * a load-progress bar, an error panel and image upload from forms. launch puts the item and
 * listeners into static fields of BCManager, and initData reads them back after onCreate, so those
 * fields must be filled before the activity is created. initViews wires the buttons and the
 * progress and title callbacks, then initData picks the URL, loads it and hooks up the
 * URL-override, file-chooser and error callbacks. A file request from the page opens a chooser
 * built by createDefaultOpenableIntent, and onActivityResult hands the chosen or captured image to
 * whichever web view callback is waiting. close cancels any pending redirect to the home page,
 * destroys the web view, clears the share listeners and finishes.
 */
package cn.zenvabex.bc.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenvabex.bc.listeners.OnAppShareListener;
import cn.zenvabex.bc.listeners.OnEventListener;
import cn.zenvabex.bc.listeners.OnShareListener;
import cn.zenvabex.bc.listeners.OnWebviewLoadListener;
import cn.zenvabex.bc.manager.BCManager;
import cn.zenvabex.bc.model.BCData;
import cn.zenvabex.bc.utils.NetworkUtils;
import cn.zenvabex.bc.utils.StringUtils;
import cn.zenvabex.bc.utils.Utils;
import cn.zenvabex.bc.widget.CustomerWebView;

import java.io.File;

public class BCDetailActivity extends Activity {
    /**
     * Tags the chooser launch so onActivityResult can ignore results that belong to other
     * requests.
     */
    private final int REQUEST_CODE = 1;
    private final int RESULT_CODE = 1;
    private FrameLayout mBackTv;
    private FrameLayout mCloseTv;
    private FrameLayout mPreIv;
    private FrameLayout mNextIv;
    private FrameLayout mShareTv;
    private TextView mTitleTv;
    private TextView mErrorInfoTv;
    private TextView mErrorBtnTv;
    private FrameLayout mNetworkErrorLayout;
    private TextView mNetWorkErrorRefresh;
    private View mDoView;
    private String mUrl;
    private BCData mData;
    private CustomerWebView mWebView;
    private OnShareListener mShareListener;

    private OnAppShareListener mAppShareListener;
    private OnEventListener mEventListener;
    private boolean mHaveTitle;
    private boolean mIs404;
    private ViewGroup.LayoutParams mDoLayoutParams;
    private Display mDisplay;
    private String mCameraFilePath;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Holds the delayed redirect to the home page that is posted after a 404 or 500 error. It is
     * removed on retry and in close so it cannot fire after the user has acted or left. It stays
     * null until the first such error.
     */
    Runnable loadGalneRaRunnable;
    /**
     * Created while the activity is constructed, so the runnables it posts run on that thread, the
     * UI thread.
     */
    private Handler uiHandler = new Handler();

    /**
     * Passes the item and listeners through static BCManager fields instead of intent extras. The
     * app share listener is cleared, so the share button falls back to shareListener. Both hide
     * flags are reset so the nav and share buttons stay visible. FLAG_ACTIVITY_NEW_TASK lets a
     * non-Activity context start the screen.
     */
    public static void launch(Context context, BCData data, OnShareListener shareListener, OnEventListener eventListener) {
        BCManager.mCurrentData = data;
        BCManager.mCurrentShareListener = shareListener;
        BCManager.mCurrentEventListener = eventListener;
        BCManager.mCurrentAppShareListener = null;
        //不隐藏导航和分享按钮
        BCManager.mIsHiddenNav = false;
        BCManager.mIsHiddenShare = false;

        Intent intent = new Intent(context, BCDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because findViewById only finds views that have
        // been inflated.
        setContentView(Utils.getLayoutId(this, "bc_activity_detail"));
        initViews();
        // Runs after initViews because it writes to mTitleTv and mWebView.
        initData();
    }

    /**
     * 初始化views
     */
    private void initViews() {
        mDisplay = getWindowManager().getDefaultDisplay();
        mBackTv = (FrameLayout) findViewById(Utils.getId(BCDetailActivity.this, "iv_back"));
        mCloseTv = (FrameLayout) findViewById(Utils.getId(BCDetailActivity.this, "iv_close"));
        mShareTv = (FrameLayout) findViewById(Utils.getId(BCDetailActivity.this, "iv_share"));
        mPreIv = (FrameLayout) findViewById(Utils.getId(BCDetailActivity.this, "iv_pre"));
        mNextIv = (FrameLayout) findViewById(Utils.getId(BCDetailActivity.this, "iv_after"));
        mTitleTv = (TextView) findViewById(Utils.getId(BCDetailActivity.this, "tv_title"));
        mWebView = (CustomerWebView) findViewById(Utils.getId(BCDetailActivity.this, "webview"));
        mDoView = findViewById(Utils.getId(BCDetailActivity.this, "view_status_do"));
        mErrorInfoTv = (TextView) findViewById(Utils.getId(BCDetailActivity.this, "tv_error_info_text"));
        mErrorBtnTv = (TextView) findViewById(Utils.getId(BCDetailActivity.this, "net_error_btn_text"));
        mNetworkErrorLayout = (FrameLayout) findViewById(Utils.getId(BCDetailActivity.this, "layout_error"));
        // Uses the same id as mErrorBtnTv, so both fields refer to one view, and the text set in
        // the error listener shows on this refresh button.
        mNetWorkErrorRefresh = (TextView) findViewById(Utils.getId(BCDetailActivity.this, "net_error_btn_text"));
        mNetWorkErrorRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With a network, a 404 or 500 state cancels the pending redirect and jumps to the
                // home page at once, and any other error reloads through mWebView.load(). Without
                // a network only a toast is shown and the error panel stays.
                if (NetworkUtils.isNetworkAvailable(BCDetailActivity.this)) {
                    if (mIs404) {
                        uiHandler.removeCallbacks(loadGalneRaRunnable);
                        mWebView.clearHistory();
                        mWebView.setVisibility(View.VISIBLE);
                        mNetworkErrorLayout.setVisibility(View.GONE);
                        mWebView.loadUrl("about:blank");
                        mWebView.loadUrl("https://m.news-portal.example/");
                        mTitleTv.setText("示例网");
                    } else {
                        mWebView.setVisibility(View.VISIBLE);
                        mNetworkErrorLayout.setVisibility(View.GONE);
                        mWebView.load();
                    }
                } else {
                    Toast.makeText(BCDetailActivity.this, "暂无网络，请稍后再试", Toast.LENGTH_SHORT).show();
                }

            }
        });
        mWebView.setmWebviewLoadListener(new OnWebviewLoadListener() {
            @Override
            public void onProgressChanged(int newProgress) {
                // The bar width is the display width scaled by progress, e.g. 1080 px at 45% gives
                // (int)(1080*45/100.0) = 486 px. At 100 the bar is hidden and onShowAd is fired,
                // which can happen once per page that finishes loading.
                mDoView.setVisibility(View.VISIBLE);
                mDoLayoutParams = mDoView.getLayoutParams();
                mDoLayoutParams.width = (int) (mDisplay.getWidth() * newProgress / 100.0);
                mDoView.setLayoutParams(mDoLayoutParams);
                if (newProgress == 100) {
                    if (mEventListener != null) {
                        mEventListener.onShowAd(mData);
                    }
                    mDoView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(String title) {
                // Empty or null titles are ignored, so the last title stays.
                if (!StringUtils.getInstance().isNullOrEmpty(title)) {
                    mTitleTv.setText(title);
                }
            }
        });

        mBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        mPreIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving back or forward means the user has left the first page, so the close
                // button is shown as a second way out.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                    mCloseTv.setVisibility(View.VISIBLE);
                }
            }
        });
        mNextIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView != null && mWebView.canGoForward()) {
                    mWebView.goForward();
                    mCloseTv.setVisibility(View.VISIBLE);
                }
            }
        });
        mCloseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        mShareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app-level listener comes first and gets the title, image, description and
                // URL read from the web view. Otherwise the item-based listener is used, and only
                // when an item exists. After launch the app listener is null, so the item-based
                // path is taken.
                if (mAppShareListener != null) {
                    String headImg = mWebView.getShareHeadImg();
                    String descrition = mWebView.getShareDescription();
                    String url = mWebView.getInitUrl();
                    String tile = mWebView.getHomeTile();
                    mAppShareListener.onShare(tile, headImg, descrition, url);
                } else if (mShareListener != null && mData != null) {
                    mShareListener.onShare(mData);
                }
            }
        });
    }

    /**
     * 关闭页面
     */
    private void close() {
        // Cancels the redirect first so it cannot call loadUrl on the web view after destroy().
        uiHandler.removeCallbacks(loadGalneRaRunnable);
        if (mWebView != null) {
            mWebView.destroy();
        }
        // Only the share listeners are cleared. The current item and the event listener stay in
        // BCManager.
        BCManager.getInstance(BCDetailActivity.this).mCurrentShareListener = null;
        BCManager.getInstance(BCDetailActivity.this).mCurrentAppShareListener = null;
        finish();
    }


    @Override
    public void finish() {
        // Every finish, including the one from close, plays the slide-out animation and tells the
        // event listener.
        super.finish();
        overridePendingTransition(0, Utils.getAnimId(BCDetailActivity.this, "bc_base_slide_right_out"));
        if (mEventListener != null) {
            mEventListener.onFinishPage();
        }

    }

    /**
     * 初始化data
     */
    private void initData() {
        // Reads the values that launch stored.
        mAppShareListener = BCManager.getInstance(BCDetailActivity.this).mCurrentAppShareListener;
        mShareListener = BCManager.getInstance(BCDetailActivity.this).mCurrentShareListener;
        mData = BCManager.getInstance(BCDetailActivity.this).mCurrentData;
        mEventListener = BCManager.getInstance(BCDetailActivity.this).mCurrentEventListener;
        // Falls back to an empty title when any link in the item, content, title chain is null.
        mTitleTv.setText(mData != null && mData.content != null && mData.content.title != null ? mData.content.title : "");
        if (mData != null && !StringUtils.getInstance().isNullOrEmpty(mData.clickTarget)) {
            mUrl = mData.clickTarget;
        }

        // When both are set, androidInfoPage overrides clickTarget. androidLink is not used as the
        // page URL and goes to the web view on its own.
        if (mData != null && !StringUtils.getInstance().isNullOrEmpty(mData.androidInfoPage)) {
            mUrl = mData.androidInfoPage;
        }

        if (mData != null && !StringUtils.getInstance().isNullOrEmpty(mData.androidLink)) {
            mWebView.setmWebViewData(mData.androidLink);
        }

        if (!StringUtils.getInstance().isNullOrEmpty(mUrl)) {
            if (!mUrl.startsWith("http") && !mUrl.startsWith("https")) {
                mUrl = "http://"+mUrl;
            }
            // If neither field gave a URL, nothing is loaded here.
            mWebView.loadUrl(mUrl);
        }
        mWebView.setOverrideListener(new CustomerWebView.OnWebViewOverrideListener() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Shows the close button once the page goes to a URL other than the first one.
                // Returning false lets the web view load the URL itself.
                if (!StringUtils.getInstance().isNullOrEmpty(url) && !StringUtils.getInstance().isNullOrEmpty(mUrl) && !url.equals(mUrl)) {
                    mCloseTv.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        mWebView.setOnWebChromeClient(new CustomerWebView.OnWebViewChrome() {
            @Override
            public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, String acceptTypes, String capture) {
                // Only one request can be pending. While mFilePathCallback is set, later requests
                // are ignored until onActivityResult clears it.
                if (mFilePathCallback == null) {
                    mFilePathCallback = filePathCallback;
                    startActivityForResult(createDefaultOpenableIntent(), REQUEST_CODE);
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                if (mUploadMessage == null) {
                    mUploadMessage = uploadMsg;
                    startActivityForResult(createDefaultOpenableIntent(), REQUEST_CODE);
                }
            }
        });
        mWebView.setReceivedErrorListener(new CustomerWebView.OnReceivedErrorListener() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A 404 or 500 starts a 5000 ms countdown to the home page, and the button offers
                // to go now. Any other code offers a retry. In both cases the web view is hidden
                // and the error panel is shown.
                if (errorCode == 404 || errorCode == 500) {
                    mIs404 = true;
                    mErrorInfoTv.setText("5秒后回到示例网首页");
                    mErrorBtnTv.setText("立即跳转");
                    loadGalneRaRunnable = new Runnable() {
                        @Override
                        public void run() {
                            mWebView.clearHistory();
                            mWebView.setVisibility(View.VISIBLE);
                            mNetworkErrorLayout.setVisibility(View.GONE);
                            mWebView.loadUrl("about:blank");
                            mWebView.loadUrl("https://m.news-portal.example/");
                            mTitleTv.setText("示例网");
                        }
                    };
                    uiHandler.postDelayed(loadGalneRaRunnable, 5000);
                } else {
                    mIs404 = false;
                    mErrorInfoTv.setText("加载不成功");
                    mErrorBtnTv.setText("点击重试");
                }
                mWebView.setVisibility(View.GONE);
                mNetworkErrorLayout.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Asks for openable images through ACTION_GET_CONTENT wrapped in a chooser. When external
     * storage is mounted, a camera capture option is added as an initial choice, and otherwise the
     * chooser holds only the picker.
     */
    private Intent createDefaultOpenableIntent() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent chooser = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            chooser = createChooserIntent(createCameraIntent());
        } else {
            chooser = new Intent(Intent.ACTION_CHOOSER);
        }
        chooser.putExtra(Intent.EXTRA_TITLE, "请选择");
        chooser.putExtra(Intent.EXTRA_INTENT, i);
        return chooser;
    }

    /**
     * Puts the given intents into EXTRA_INITIAL_INTENTS, which the chooser lists beside the
     * targets of its EXTRA_INTENT.
     */
    private Intent createChooserIntent(Intent... intents) {
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        return chooser;
    }

    /**
     * Creates DCIM/browser-photos if it is missing and sets a new output file named <current
     * millis>.jpg. The path is stored in mCameraFilePath so onActivityResult can find the photo,
     * because a capture with EXTRA_OUTPUT can return with no data.
     */
    private Intent createCameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File externalDataDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File cameraDataDir = new File(externalDataDir.getAbsolutePath()
                + File.separator + "browser-photos");
        cameraDataDir.mkdirs();
        mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator
                + System.currentTimeMillis() + ".jpg";
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(mCameraFilePath)));
        return cameraIntent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results for other request codes are ignored, and both pending callbacks are left as they
        // are.
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // The single-Uri callback is served first. A RESULT_OK with a null intent is read as a
        // camera capture, so the saved file is used if it exists and the media scanner is told
        // about it. On cancel, result stays null.
        if (mUploadMessage != null) {
            Uri result = null;
            if (intent != null && resultCode == Activity.RESULT_OK) {
                result = intent.getData();
            }
            // 没有返回数据时，可能是拍照的结果
            if (result == null && intent == null && resultCode == Activity.RESULT_OK) {
                File f = new File(mCameraFilePath);
                if (f.exists()) {
                    result = Uri.fromFile(f);
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }
            // Clearing the field lets the next file request open a chooser.
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
            return;
        }

        if (mFilePathCallback != null) {
            Uri result = null;
            if (intent != null && resultCode == Activity.RESULT_OK) {
                result = intent.getData();
            }
            // 没有返回数据时，可能是拍照的结果
            if (result == null && intent == null && resultCode == Activity.RESULT_OK) {
                File f = new File(mCameraFilePath);
                if (f.exists()) {
                    result = Uri.fromFile(f);
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }
            // This path also falls back to the camera file whenever it exists, even if the result
            // was not OK or the intent had no data.
            if (result == null && mCameraFilePath != null) {
                File f = new File(mCameraFilePath);
                if (f.exists()) {
                    result = Uri.fromFile(f);
                }
            }
            // With nothing chosen, the callback gets null and is cleared, so the next request can
            // open a chooser.
            if (result == null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
                return;
            }
            // This callback takes an array, so the one Uri is wrapped in an array of length one.
            Uri[] results = new Uri[]{result};
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onBackPressed() {
        // The back key moves back through the web history first and closes the screen only when
        // there is no history left.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            mCloseTv.setVisibility(View.VISIBLE);
        } else {
            close();
        }
    }
}
