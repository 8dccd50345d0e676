/*
 * Opens an ad click in one of several screens, chosen by the ad's actionCode and by an optional
 * A/B experiment keyed by the ad's id. open handles codes 1 and 3. With no id or no experiment
 * value it takes the default screen for that code. Otherwise the plan type decides: 0 and unknown
 * types take the default, 1 and 2 take the plan handlers, and -1 opens nothing. Plan A for code 1
 * starts HXBrowser and parses the experiment value as ADABData for header, filtering and download
 * options. If anything throws, the default screen for the same code is tried.
 */
package com.galnera.component.adplatform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.android.abtester.ABValue;
import com.galnera.component.browser.BrowserLauncher;
import com.galnera.component.browser.BrowserPageParameter;
import com.galnera.component.jsbridge.JsBridge3;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.component.video.NewsAdVideoPlanBLaunchParam;
import com.galnera.component.video.player.VideoPlayerAdActivity;
import com.galnera.component.video.player.NewsAdVideoPlanBActivity;
import com.galnera.module.news.NewsAdVideoEntity;
import com.galnera.module.news.ad.AdVideoDetailActivity;
import com.galnera.umeng.ShareHelper2;
import com.galnera.umeng.ShareTracker;
import com.galnera.utils.Utils;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.event.Event;

import java.lang.ref.WeakReference;

import com.galnera.android.abtester.ABTester;

import com.galnera.android.browser.HXBrowserDataParam;
import com.galnera.android.browser.HXBrowser;
import com.galnera.android.browser.HXBrowserDownloadFileInfo;

import com.galnera.android.browser.config.HXBrowserConfigCollection;

import com.galnera.android.browser.listener.HXBrowserDownloadListener;
import com.galnera.android.browser.listener.HXBrowserShareListener;
import com.galnera.android.browser.listener.HXBrowserShouldOverrideUrlLoadingListener;

import org.greenrobot.eventbus.EventBus;

public class ADBrowserOpen {

    public static ADBrowserOpen newInstance() {
        return new ADBrowserOpen();
    }

    public void open(@NonNull Context context, @NonNull ADData adData) {
        // 找这条广告的actionCode和它所对应的实验id
        int actionCode = adData.actionCode;
        String experimentId = adData.id;

        // Exceptions from choosing or launching a plan are caught below and retried with the
        // default for the same code; codes other than 1 and 3 do nothing here.
        try {
            if (actionCode == 1) {
                if (ObjectUtils.isEmpty(experimentId)) {
                    handleBrowserDef(context, adData);
                } else {
                    // 说明存在AbTest 走AbTest逻辑
                    ABValue abValue = ABTester.get(experimentId);
                    if (abValue == null) {
                        handleBrowserDef(context, adData);
                    } else {
                        int targetPlan = abValue.getPlanType();
                        // Plan -1 opens no screen, so a click from this group has no visible
                        // effect.
                        if (targetPlan == -1) {
                            // ========================================
                            // 不做处理
                            // ========================================
                        } else {
                            if (targetPlan == 0) {
                                handleBrowserDef(context, adData);
                            } else {
                                // For example, plan type 1 goes to plan A, 2 to the SDK browser,
                                // and any other value such as 5 falls through to the default.
                                if (targetPlan == 1) {
                                    handleBrowserABTestPlanA(context, adData, abValue);
                                } else if (targetPlan == 2) {
                                    // ========================================
                                    //  走sdk browser，不需要传abValue
                                    // ========================================
                                    handleBrowserPlanB(context, adData);
                                } else {
                                    // ========================================
                                    //  默认值
                                    // ========================================
                                    handleBrowserDef(context, adData);
                                }
                            }
                        }
                    }
                }
            }

            // Tested on its own rather than as else-if; actionCode holds a single value, so at
            // most one of the two blocks runs.
            if (actionCode == 3) {
                if (ObjectUtils.isEmpty(experimentId)) {
                    handleMergePageDef(context, adData);
                } else {
                    // 说明存在AbTest 走AbTest逻辑
                    ABValue abValue = ABTester.get(experimentId);
                    if (abValue == null) {
                        handleMergePageDef(context, adData);
                    } else {
                        int targetPlan = abValue.getPlanType();
                        if (targetPlan == -1) {
                            // ========================================
                            // 不做处理
                            // ========================================
                        } else {
                            if (targetPlan == 0) {
                                handleMergePageDef(context, adData);
                            } else {
                                if (targetPlan == 1) {
                                    handleMergePageABTestPlanA(context, adData, abValue);
                                } else if (targetPlan == 2) {
                                    // abValue is passed here, but handleMergePageABTestPlanB does
                                    // not read it.
                                    handleMergePageABTestPlanB(context, adData, abValue);
                                } else {
                                    // ========================================
                                    //  默认值
                                    // ========================================
                                    handleMergePageDef(context, adData);
                                }
                            }

                        }
                    }
                }
            }
        } catch (Exception e) {
            // ========================================
            // 出现异常时回退到默认方案
            // ========================================
            try {
                // The fallback is guarded as well; if it throws again, the exception is swallowed
                // and the click does nothing.
                if (actionCode == 1) {
                    handleBrowserDef(context, adData);
                }
                if (actionCode == 3) {
                    handleMergePageDef(context, adData);
                }
            } catch (Exception ee) {
            }
        }

    }

    /**
     * 方案0
     * <p>
     * 默认方案
     */
    private void handleBrowserDef(@NonNull Context context, @NonNull ADData adData) {
        String url = adData.clickUrl;
        Bundle bundle = new Bundle();
        // Posted sticky before the page opens, so a subscriber that registers after Router starts
        // the page still gets the ad.
        bundle.putSerializable("com.galnera.arg_data", adData);
        Event event = new Event("com.galnera.actions_browser_title", bundle);
        EventBus.getDefault().postSticky(event);
        Router.openUrlWithTitle(context, url, adData.title);
    }

    /**
     * 方案1
     */
    private void handleBrowserABTestPlanA(@NonNull Context context, @NonNull ADData adData, @Nullable ABValue abValue) {
        // Full-screen HXBrowser page on the ad's click URL.
        HXBrowserDataParam browserConfig = new HXBrowserDataParam(adData.clickUrl);
        browserConfig.setFullScreen(true);

        HXBrowserConfigCollection browserController = new HXBrowserConfigCollection();
        // Exposes a JsBridge3 to page scripts under the name android.
        browserController.addJavascriptInterface("android", new JsBridge3(context, null));
        browserController.setUserAgentString(Utils.getUserAgent());
        // Headers are built for the first URL only; later navigations get headers only when the
        // experiment turns on urlLoadingAddHeader.
        browserController.setHttpHeaders(CommonHeaders.buildWebView(adData.clickUrl));
        browserController.setShouldOverrideUrlLoadingListener(new HXBrowserShouldOverrideUrlLoadingListener() {
            @Override
            public boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable WebResourceRequest request) {
                if (request != null) {
                    if (request.getUrl() != null) {
                        // 监听 scheme
                        String urlLoaded = request.getUrl().toString();


                        // Header re-injection comes first: when enabled, any URL, http or not, is
                        // reloaded with headers built for it, and returning true keeps the WebView
                        // from loading it itself.
                        if (abValue != null) {
                            // 根据实情判断是否需要重设置header
                            ADABData abData = Utils.getData(abValue.getValue(), ADABData.class);

                            if (abData != null && abData.urlLoadingAddHeader && view != null) {
                                view.loadUrl(urlLoaded, CommonHeaders.buildWebView(urlLoaded));
                                return true;
                            }
                        }

                        // Only URLs not starting with the lowercase http: or https: prefixes get
                        // here. For example, tel:123 returns true and is blocked when filterNoHttp
                        // is set, and false otherwise; a missing or unparsable experiment value
                        // also returns false.
                        if (!urlLoaded.startsWith("http:") && !urlLoaded.startsWith("https:")) {
                            if (abValue != null) {
                                ADABData abData = Utils.getData(abValue.getValue(), ADABData.class);
                                if (abData != null) {
                                    return abData.filterNoHttp;
                                }
                            }
                        }
                    }
                }
                return false;
            }
        });

        // The experiment JSON is parsed again here; without systemBrowserOpenDownloadFile, no
        // download listener is set.
        ADABData adabData = null;
        if (abValue != null) {
            adabData = Utils.getData(abValue.getValue(), ADABData.class);
        }
        if (adabData != null) {
            if (adabData.systemBrowserOpenDownloadFile) {
                browserController.setDownloadListener(new HXBrowserDownloadListener() {
                    @Override
                    public void onDownloadStart(@Nullable HXBrowserDownloadFileInfo downloadRequest) {
                        if (downloadRequest == null) {
                            return;
                        }
                        try {
                            Uri uri = Uri.parse(downloadRequest.getUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // Hands the download URL to any app that handles ACTION_VIEW; failures
                            // are only logged.
                            context.startActivity(intent);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
            }
        }

        // The share button is hidden, but the listener still shares when the weak reference holds
        // an Activity; share returns early for null.
        browserController.setShowShareButton(false);
        browserController.setShareListener(new HXBrowserShareListener() {
            @Override
            public void onShare(@Nullable WeakReference<Activity> activityWeakReference) {
                if (activityWeakReference == null) {
                    return;
                }
                share(activityWeakReference.get(), adData);
            }
        });
        // Launches with the data parameter and the collected settings together.
        HXBrowser.launch(context, browserConfig, browserController);
    }

    /**
     * 方案2
     * <p>
     * 使用sdk browser打开
     */
    private void handleBrowserPlanB(@NonNull Context context, @NonNull ADData adData) {
        BrowserPageParameter parameter = new BrowserPageParameter();
        // buildUrl adapts the click URL for the SDK browser type; an empty result leaves the URL
        // unset, while the title and the ad itself are still passed.
        String url = BrowserLauncher.buildUrl(adData.clickUrl, BrowserLauncher.BrowserType.BROWSER_SDK_BROWSER);

        if (ObjectUtils.isNotEmpty(url)) {
            parameter.setUrl(url);
        }
        parameter.setTitle(adData.title);
        parameter.obj = adData;
        BrowserLauncher.launch(context, parameter);
    }

    /**
     * 方案3
     * <p>
     * 通过 NewsAdVideoPlanBActivity 打开
     */
    private void handleMergePageABTestPlanA(@NonNull Context context, @NonNull ADData adData, @Nullable ABValue abValue) {
        NewsAdVideoPlanBLaunchParam launchParam = new NewsAdVideoPlanBLaunchParam();
        launchParam.adVideoEntity = new NewsAdVideoEntity(adData);

        ADABData adabData = null;
        if (abValue == null) {
            adabData = null;
        } else {
            adabData = Utils.getData(abValue.getValue(), ADABData.class);
        }
        // False unless the experiment value parses and enables the flag.
        launchParam.systemBrowserOpenDownloadFile = adabData != null && adabData.systemBrowserOpenDownloadFile;
        NewsAdVideoPlanBActivity.start(context, launchParam);
    }

    /**
     * 方案4
     * <p>
     * 通过 VideoPlayerAdActivity 打开
     */
    private void handleMergePageABTestPlanB(@NonNull Context context, @NonNull ADData adData, @Nullable ABValue abValue) {
        // Builds the video entity from the ad alone; abValue is not read.
        VideoPlayerAdActivity.start(context, new NewsAdVideoEntity(adData));
    }


    /**
     * 方案5
     * <p>
     * 通过 AdVideoDetailActivity 打开
     */
    private void handleMergePageDef(@NonNull Context context, @NonNull ADData adData) {
        AdVideoDetailActivity.start(context, new NewsAdVideoEntity(adData));
    }

    private void share(@NonNull Context context, @NonNull ADData adData) {
        // The dialog and the share helper need an Activity; a null or non-Activity context shares
        // nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        ShareBottomDialog shareDialog = new ShareBottomDialog((Activity) context);
        shareDialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog shareDialog, @NonNull SHARE_MEDIA share_media) {
                ShareHelper2 shareHelper = new ShareHelper2((Activity) context);
                shareHelper.setTitle(Utils.subString(adData.getShareTitle()));
                shareHelper.setDescription(context.getString(R.string.share_from_galnera_app));
                shareHelper.setTargetUrl(adData.getShareUrl());
                shareHelper.setImageUrl(adData.getShareImageUrl());
                shareHelper.setPlatform(share_media);
                shareHelper.share();
                // Tracks the chosen platform after starting the share, then closes the sheet.
                ShareTracker.INSTANCE.track(share_media, 1);
                shareDialog.dismissDialog();
            }
        });
        shareDialog.show();
    }
}
