/*
 * Wraps a WebView for the ad SDK: init turns on JavaScript and DOM storage and installs a
 * WebViewClient and a WebChromeClient that forward events to whichever listeners the setters last
 * stored, plus a download handler. As pages load, it records the first http address and the first
 * title, and after each load a script reads the page description and first image; the getters
 * expose all four. load returns to that first address. A tap without movement on a page shown with
 * a click listener is reported through onTouchEvent.
 */
package cn.zenvabex.bc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.zenvabex.bc.api.BCApi;
import cn.zenvabex.bc.listeners.OnWebviewLoadListener;
import cn.zenvabex.bc.model.BCData;
import cn.zenvabex.bc.utils.StringUtils;

/**
 * The SDK's web view: it shows H5 and GIF ads and the ad detail page, reports taps, load progress,
 * the page title and load errors, and keeps what a share of the page needs (its first address,
 * title, description and first picture).
 */
public class CustomerWebView extends WebView {

    public interface OnWebViewClickListener {
        void onClick();
    }

    public interface OnWebViewOverrideListener {
        boolean shouldOverrideUrlLoading(WebView view, String url);
    }

    public interface OnWebViewChrome {
        void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, String acceptTypes, String capture);

        void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture);
    }

    public interface OnReceivedErrorListener {
        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }

    /**
     * The script returns a JSON array text of two strings: the content of the description meta tag
     * and the src of the first image, each "" when the page lacks it.
     */
    private static final String SHARE_INFO_SCRIPT = "(function(){var d=document.querySelector('meta[name=description]');"
            + "var i=document.querySelector('img');return JSON.stringify([d?d.content:'',i?i.src:'']);})()";

    private OnWebViewClickListener mClickListener;
    private OnWebViewOverrideListener mOverrideListener;
    private OnWebViewChrome mChromeListener;
    private OnReceivedErrorListener mErrorListener;
    private OnWebviewLoadListener mLoadListener;
    private String mInitUrl;
    private String mHomeTitle;
    private String mShareDescription;
    private String mShareHeadImg;
    private String mDownloadLink;
    /**
     * Where the last finger-down happened, kept until the matching finger-up to tell a tap from a
     * scroll.
     */
    private float mDownX;
    private float mDownY;

    public CustomerWebView(Context context) {
        super(context);
        init();
    }

    public CustomerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide view port with overview mode lays the page out at its own width and zooms it out to
        // fit the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (mOverrideListener != null) {
                    return mOverrideListener.shouldOverrideUrlLoading(view, url);
                }
                // False lets the WebView load the address itself.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Only the first address starting with "http" (which covers https) is kept; a page
                // given as HTML text with no base address does not match, so the field stays null.
                if (mInitUrl == null && url != null && url.startsWith("http")) {
                    mInitUrl = url;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page, so the share fields follow the latest page whose
                // script succeeded.
                view.evaluateJavascript(SHARE_INFO_SCRIPT, value -> readShareInfo(value));
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (mErrorListener != null) {
                    mErrorListener.onReceivedError(view, errorCode, description, failingUrl);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mLoadListener != null) {
                    mLoadListener.onProgressChanged(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Only the first title received is kept for getHomeTile, while every title still
                // goes to the load listener.
                if (mHomeTitle == null) {
                    mHomeTitle = title;
                }
                if (mLoadListener != null) {
                    mLoadListener.onReceivedTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                if (mChromeListener == null) {
                    // False tells the WebView that no chooser is shown; true hands the callback to
                    // the listener, which then has to deliver a result to it.
                    return false;
                }
                String[] types = fileChooserParams.getAcceptTypes();
                String acceptTypes = types == null || types.length == 0 ? "" : types[0];
                mChromeListener.onShowFileChooser(filePathCallback, acceptTypes,
                        fileChooserParams.isCaptureEnabled() ? "camera" : "");
                return true;
            }
        });
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            // A download on the page opens the link set by setmWebViewData instead, when one is
            // set and not blank; otherwise it opens the download address.
            String link = StringUtils.getInstance().isNullOrEmpty(mDownloadLink) ? url : mDownloadLink;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // The flag is needed because the view's context may not be an activity; a failure to
            // start, such as no app for the link, is only printed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void readShareInfo(String value) {
        try {
            // evaluateJavascript delivers the script's string as a JSON string literal, so the
            // tokener first unquotes it and the result is then parsed as an array; any parse
            // failure leaves the share fields as they were.
            String json = new org.json.JSONTokener(value).nextValue().toString();
            org.json.JSONArray array = new org.json.JSONArray(json);
            mShareDescription = array.optString(0);
            mShareHeadImg = array.optString(1);
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the H5 page of the ad.
     */
    public void setData(BCData data) {
        String url = BCApi.getInstance(getContext()).getImageUrl(data);
        // A null or blank address leaves the current page in place.
        if (!StringUtils.getInstance().isNullOrEmpty(url)) {
            loadUrl(url);
        }
    }

    /**
     * Shows the given page; a tap on it is reported to the listener, if any.
     */
    public void setData(String html, OnWebViewClickListener listener) {
        mClickListener = listener;
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * A transparent background, so a GIF shows over what is behind it.
     */
    public void setGifWebViewBg() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Loads the first page again, or the current one when none was loaded from an address.
     */
    public void load() {
        if (mInitUrl != null) {
            loadUrl(mInitUrl);
        } else {
            reload();
        }
    }

    public void pause() {
        onPause();
    }

    /**
     * The link a download on the page opens instead (the ad's app link).
     */
    public void setmWebViewData(String downloadLink) {
        mDownloadLink = downloadLink;
    }

    public void setmWebviewLoadListener(OnWebviewLoadListener listener) {
        mLoadListener = listener;
    }

    public void setOnWebChromeClient(OnWebViewChrome listener) {
        mChromeListener = listener;
    }

    public void setOverrideListener(OnWebViewOverrideListener listener) {
        mOverrideListener = listener;
    }

    public void setReceivedErrorListener(OnReceivedErrorListener listener) {
        mErrorListener = listener;
    }

    public String getInitUrl() {
        return mInitUrl;
    }

    public String getHomeTile() {
        return mHomeTitle;
    }

    public String getShareDescription() {
        return mShareDescription;
    }

    public String getShareHeadImg() {
        return mShareHeadImg;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps are tracked only when a click listener is set, and the event always reaches the
        // WebView below, so scrolling and links still work.
        if (mClickListener != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = event.getX();
                    mDownY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    // A tap is a finger-up within the touch slop of the finger-down on both axes:
                    // with slop 8, a down at (100, 200) and an up at (105, 203) counts, while a
                    // move of 10 on either axis does not.
                    if (Math.abs(event.getX() - mDownX) < slop && Math.abs(event.getY() - mDownY) < slop) {
                        mClickListener.onClick();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
