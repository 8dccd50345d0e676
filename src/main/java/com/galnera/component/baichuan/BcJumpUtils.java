/*
 * Routes a click on BC data to its destination. Every launch overload ends in the four-argument
 * form. That form reports the click to the ad hot-swap component, then tries a deeplink into an
 * installed app, then a mini program, and finally a page chosen by the action code. Tracking and
 * navigation each catch and print their own exceptions, so a bad item ends silently instead of
 * crashing the caller.
 */
package com.galnera.component.baichuan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.zenvabex.bc.activities.BCDetailActivity;
import cn.zenvabex.bc.listeners.OnEventListener;
import cn.zenvabex.bc.listeners.OnShareListener;
import cn.zenvabex.bc.model.BCData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.ad.component.core.ADHotSwapComponent;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.adplatform.utils.ADDataTransformer;
import com.galnera.component.event.Event;
import com.galnera.component.navigator.Router;
import com.galnera.component.video.player.VideoPlayerAdActivity;
import com.galnera.module.news.NewsAdVideoEntity;
import com.galnera.module.news.ad.AdVideoDetailActivity;
import com.galnera.ui.activity.ShareOverlayActivity;
import com.galnera.utils.MiniProgramUtils;
import org.greenrobot.eventbus.EventBus;

public class BcJumpUtils {

    /**
     * The default share behaviour opens the share overlay; jumps to other apps are ignored.
     */
    public static void launch(final Context context, BCData data) {
        launch(context, data, new OnShareListener() {
            @Override
            public void onShare(BCData bean) {
                ShareOverlayActivity.launchActivity(context, bean);
            }

            @Override
            public void onJumpApp(Context context, BCData data) {

            }
        });
    }

    public static void launch(final Context context, BCData data, final OnShareListener shareListener) {
        launch(context, data, shareListener, null);
    }

    public static void launch(final Context context, BCData data, final OnShareListener shareListener, final
    OnEventListener onEventListener) {
        if (data == null) {
            return;
        }
        // Tracking runs in its own try block so that a tracking failure still lets navigation go
        // ahead.
        try {
            ADData putStub = new ADData();
            putStub.originObject = data;
            ADHotSwapComponent.getInstance().track(0, putStub);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            // A started deeplink ends the launch. The mini program and action-code routes are
            // reached only when the deeplink isn't possible or fails.
            if (navigateByDeeplinkIfNeeded(context, data)) {
                return;
            }
            // Navigate small program first
            if (!TextUtils.isEmpty(data.miniProgramId) && MiniProgramUtils.isAvailable(context)) {
                MiniProgramUtils.launch(context, data.miniProgramId, data.miniProgramPath);
                return;
            }
            ADData adData = ADDataTransformer.transformBCDataLst(data);
            // OP_I opens the BC detail page, V_ALL the full-screen ad video, V_HALF the ad video
            // detail page, and OP_O and OP_A a titled browser page; any other code does nothing.
            switch (data.actionCode) {
                case "OP_I":
                    if (TextUtils.isEmpty(data.clickTarget)) {
                        return;
                    }
                    BCDetailActivity.launch(context, data, shareListener, onEventListener);
                    return;
                case "V_ALL":
                    if (ObjectUtils.isEmpty(adData.videoUrl)) {
                        return;
                    }
                    // The cast needs the context to be an Activity; otherwise the exception is
                    // caught below and nothing opens.
                    VideoPlayerAdActivity.start((Activity) context, new NewsAdVideoEntity(ADDataTransformer.transformBCDataLst
                            (data)));
                    return;
                case "V_HALF":
                    if (ObjectUtils.isEmpty(adData.videoUrl)) {
                        return;
                    }
                    AdVideoDetailActivity.launchActivity(context, new NewsAdVideoEntity(ADDataTransformer.transformBCDataLst
                            (data)));
                    return;
                case "OP_O":
                case "OP_A":
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("com.galnera.arg_data", ADDataTransformer.transformBCDataLst(data));
                    Event event = new Event("com.galnera.actions_browser_title", bundle);
                    // The event is posted sticky before the URL opens, so the browser page can
                    // still receive the ad data when it subscribes after starting.
                    EventBus.getDefault().postSticky(event);
                    Router.openUrlWithTitle(context, data.clickTarget, data.content == null ? null : data.content
                            .title);
                    return;
            }
        } catch (final Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Returns true only when the target package is installed and a deeplink is set. Any exception,
     * such as one from null data, gives false. It uses the same test that
     * navigateByDeeplinkIfNeeded applies before starting its intent.
     */
    public static boolean canOpenDeeplink(BCData data) {
        boolean canOpenDeeplink = true;
        try {
            String packageName = data.packageName;
            String deepLink = data.deeplink;
            if (!AppUtils.isAppInstalled(packageName) || !ObjectUtils.isNotEmpty(deepLink)) {
                canOpenDeeplink = false;
            }
        } catch (Exception e) {
            canOpenDeeplink = false;

        }
        return canOpenDeeplink;
    }

    /**
     * Returns false when no mini program id is set; otherwise it returns what the mini program
     * availability check reports.
     */
    public static boolean canOpenMiniProgram(Context context, BCData data) {
        if (!TextUtils.isEmpty(data.miniProgramId)) {
            return MiniProgramUtils.isAvailable(context);
        }
        return false;
    }

    /**
     * Returns true only after the view intent has been started. NEW_TASK is added because the
     * context may not be an activity.
     */
    private static boolean navigateByDeeplinkIfNeeded(Context context, BCData data) {
        try {
            String packageName = data.packageName;
            String deepLink = data.deeplink;

            if (!AppUtils.isAppInstalled(packageName) || !ObjectUtils.isNotEmpty(deepLink)) {
                return false;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, parseDeeplink(deepLink));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Works on ADData rather than BCData and requires both a deepLink object and a non-empty url
     * inside it.
     */
    public static boolean isCanNavigateDeepLink(ADData data) {
        return data != null && ObjectUtils.isNotEmpty(data.deepLink) && ObjectUtils.isNotEmpty(data.deepLink.url);
    }

    /**
     * Tries the URL-decoded deeplink first and falls back to the raw string if decoding throws.
     */
    private static Uri parseDeeplink(String deeplink) {
        Uri uri;
        try {
            uri = Uri.parse(EncodeUtils.urlDecode(deeplink));
        } catch (Exception e) {
            uri = Uri.parse(deeplink);
        }
        return uri;
    }
}
