/*
 * Opens ReviewProductDetailActivity for the id that RouterUtils.getRegexId extracts from the URI's
 * last path segment, forwarding the navigation flags.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.router.RouterUtils;
import com.galnera.module.evaluation.ReviewProductDetailActivity;

/**
 * 品评产品
 */
public class HXReviewProductRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String codeStr = navigation.getUri().getLastPathSegment();
        String codeId = RouterUtils.getRegexId(codeStr);
        // An empty or null id returns silently instead of reaching the unmatched-URI flow.
        if (ObjectUtils.isEmpty(codeId)) {
            return;
        }
        ReviewProductDetailActivity.startWithFlags(context,codeId,navigation.getFlags());
    }
}
