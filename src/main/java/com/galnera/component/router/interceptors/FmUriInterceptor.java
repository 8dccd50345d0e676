/*
 * Tags FM links with the page they were opened from. For either FM host with an empty path, the
 * current page name of the activity on top of the stack is appended as a pre_page query parameter.
 * Nothing is added when there is no top activity or it reports no page name.
 */
package com.galnera.component.router.interceptors;

import android.net.Uri;

import cn.refactor.columbus.Chain;
import cn.refactor.columbus.Interceptor;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.BaseActivity;
import com.galnera.component.ActivityManager;

/**
 * 针对 FM 的 URL 添加 pre_page 以记录前置页面
 */
public class FmUriInterceptor implements Interceptor {
    private static final String FM_HOST = "fm.app.example";
    private static final String FM_HOST_TEST = "test-fm.app.example";

    @Override
    public Chain intercept(Chain chain) {
        Uri uri = chain.getUri();
        String prePage = null;
        BaseActivity topActivity = ActivityManager.getInstance().getStackTopActivity();
        if (topActivity != null) {
            prePage = topActivity.getCurrentPageName();
        }
        // Host comparison ignores case, and a URI with any path, even a single /, is left alone.
        boolean shouldAddPrePage = (FM_HOST.equalsIgnoreCase(uri.getHost()) || FM_HOST_TEST.equalsIgnoreCase(uri.getHost())) && ObjectUtils.isEmpty(uri.getPath());
        if (shouldAddPrePage && ObjectUtils.isNotEmpty(prePage)) {
            chain.setUri(uri.buildUpon().appendQueryParameter("pre_page", prePage).build());
        }
        return chain;
    }
}
