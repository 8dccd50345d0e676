/*
 * Opens the reader union screen for any matched URI, passing the full URI string and the
 * navigation's intent flags unchanged, with no path or query parsing here.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.ireaderunion.ui.IReaderUnionActivity;

/**
 * 虎嗅APP内打开派版
 */
public class IReaderRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        IReaderUnionActivity.launchActivity(context, navigation.getUri().toString(), navigation.getFlags());
    }
}
