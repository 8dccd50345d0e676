/*
 * Opens the content page with the fixed value 0 for any matched URI, forwarding flags;
 * Timeline2RegexUriHandler does the same when its last segment matches index.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.module.contentpage.ContentPageActivity;

/**
 * @hide
 */
public class Timeline1RegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        ContentPageActivity.startWithFlags(context, 0, navigation.getFlags());
    }
}
