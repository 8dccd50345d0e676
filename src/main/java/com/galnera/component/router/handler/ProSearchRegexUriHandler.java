/*
 * Handles a matched search route by reading the searchKeywords query parameter and opening the
 * search screen with it, passing the navigation's intent flags through unchanged; an absent
 * parameter arrives as null.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.module.search.ui.HxSearchActivity;

/**
 * @hide
 * <p>
 * 搜索页面
 */
public class ProSearchRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String searchKeywords = navigation.getUri().getQueryParameter("searchKeywords");
        HxSearchActivity.launchActivityFromChoice(context, searchKeywords, navigation.getFlags());
    }
}
