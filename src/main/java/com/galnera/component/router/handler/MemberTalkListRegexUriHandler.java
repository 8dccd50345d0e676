package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.module.choicev2.runningarticle.RunningArticleListActivity;

/**
 * 文章列表页
 */
public class MemberTalkListRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        // Every matching URI opens the same list; the path and query are ignored.
        RunningArticleListActivity.launchActivity(context, navigation.getFlags());
    }
}
