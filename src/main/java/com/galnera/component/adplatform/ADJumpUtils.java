/*
 * Routes an ad click in priority order: an installed app through its deep link, then a mini
 * program, then a screen chosen by actionCode. Codes 1 and 3 go through ADBrowserOpen, 2 to the
 * system browser and 4 to the ad video player. launch is the public entry and ignores a null ad.
 * The internal path calls track before any routing. canOpenDeeplink and canOpenMiniProgram repeat
 * the first two checks without navigating.
 */
package com.galnera.component.adplatform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.ad.component.core.ADHotSwapComponent;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.ad.component.core.bean.DeepLink;
import com.galnera.base.App;
import com.galnera.component.video.player.VideoPlayerAdActivity;
import com.galnera.module.news.NewsAdVideoEntity;
import com.galnera.utils.MiniProgramUtils;

public class ADJumpUtils {

    /**
     * Same test as navigateByDeeplinkIfNeeded, without starting anything; an exception during the
     * lookup counts as false.
     */
    public static boolean canOpenDeeplink(@NonNull ADData adData) {
        try {
            DeepLink deepLink = adData.deepLink;
            if (deepLink == null) {
                return false;
            }
            String packageName = deepLink.packageName;
            String url = deepLink.url;
            return AppUtils.isAppInstalled(packageName) && ObjectUtils.isNotEmpty(url);
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean canOpenMiniProgram(@NonNull Context context, @NonNull ADData adData) {
        // A null or empty id returns false without asking whether mini programs are available.
        if (!TextUtils.isEmpty(adData.miniProgramId)) {
            // 判断是否支持打开小程序
            return MiniProgramUtils.isAvailable(context);
        }
        return false;
    }

    private static void launchOnGalneraPlatformInternal(@NonNull Context context, @NonNull ADData adData) {
        try {
            // Runs before routing, so the call happens even when no destination opens or routing
            // throws.
            ADHotSwapComponent.getInstance().track(0, adData);

            // deep link
            if (navigateByDeeplinkIfNeeded(context, adData)) {
                return;
            }

            // mini program
            if (!TextUtils.isEmpty(adData.miniProgramId) && MiniProgramUtils.isAvailable(context)) {
                MiniProgramUtils.launch(context, adData.miniProgramId, adData.miniProgramPath);
                return;
            }

            // galnera
            switch (adData.actionCode) {
                case 1:
                    ADBrowserOpen.newInstance().open(context, adData);
                    return;
                case 2:
                    // Leaves the app through the application context; a null clickUrl makes
                    // Uri.parse throw, and the catch below logs it.
                    startSystemBrowser(Uri.parse(adData.clickUrl));
                    return;
                case 3:
                    // Code 3 needs a video URL; without one, the click is dropped before
                    // ADBrowserOpen is reached.
                    if (ObjectUtils.isEmpty(adData.videoUrl)) {
                        return;
                    }
                    ADBrowserOpen.newInstance().open(context, adData);
                    return;
                case 4:
                    if (ObjectUtils.isEmpty(adData.videoUrl)) {
                        return;
                    }
                    NewsAdVideoEntity adVideoEntity = new NewsAdVideoEntity(adData);
                    // The cast needs an Activity context; with any other context the exception is
                    // caught and logged below.
                    VideoPlayerAdActivity.start((Activity) context, adVideoEntity);
                    return;
                // Other codes open nothing, though the click has already been tracked.
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean navigateByDeeplinkIfNeeded(@NonNull Context context, @NonNull ADData adData) {
        try {
            DeepLink deepLink = adData.deepLink;
            if (deepLink == null) {
                return false;
            }
            String packageName = deepLink.packageName;
            String url = deepLink.url;
            if (AppUtils.isAppInstalled(packageName) && ObjectUtils.isNotEmpty(url)) {
                // The stored URL is URL-decoded before parsing; NEW_TASK lets a non-Activity
                // context start the intent.
                Intent intent = new Intent(Intent.ACTION_VIEW, parseDeeplink(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // Returning true stops the caller from trying the mini program or the actionCode
                // handlers.
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Starts from the application instance instead of the caller's context, which is why NEW_TASK
     * is added.
     */
    private static void startSystemBrowser(@NonNull Uri uri) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getInstance().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    private static Uri parseDeeplink(@NonNull String encodedUrl) {
        try {
            // If decoding throws, the raw string is parsed as it is.
            return Uri.parse(EncodeUtils.urlDecode(encodedUrl));
        } catch (Exception e) {
            return Uri.parse(encodedUrl);
        }
    }

    public static void launch(@NonNull Context context, @Nullable ADData adData) {
        if (adData == null) {
            return;
        }

        launchOnGalneraPlatformInternal(context, adData);
    }
}
