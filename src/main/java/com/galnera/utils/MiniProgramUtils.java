package com.galnera.utils;

import android.content.Context;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Opens WeChat mini programs.
 */
public class MiniProgramUtils {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Whether WeChat is installed and new enough to open mini programs.
     */
    public static boolean isAvailable(Context context) {
        if (context == null) {
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        // Both checks must pass; an installed WeChat below the mini program SDK level counts as
        // unavailable.
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.LAUNCH_MINIPROGRAM_SUPPORTED_SDK_INT;
    }

    /**
     * Opens the release build of the mini program at the given page; nothing happens without a
     * suitable WeChat.
     */
    public static void launch(Context context, String miniProgramId, String path) {
        if (!isAvailable(context)) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // The request's userName field carries the mini program id.
        req.userName = miniProgramId;
        req.path = path;
        // Always the release build; trial or preview builds cannot be opened through this method.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // The result of sendReq is not read, so a refused send is as silent as a missing WeChat.
        api.sendReq(req);
    }
}
