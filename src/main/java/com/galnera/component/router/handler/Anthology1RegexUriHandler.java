/*
 * Opens the anthology home through the content page, passing the fixed value 1 and the
 * navigation's intent flags.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.module.contentpage.ContentPageActivity;

/**
 * Description: 通过路由path分配到这里， 跳转到文集首页
 */
public class Anthology1RegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        ContentPageActivity.startWithFlags(context, 1, navigation.getFlags());
    }
}
