/*
 * Opens ArticleClassifyFusionActivity at index 1 for any matched URI, forwarding only the
 * navigation flags. Extra1RegexUriHandler opens the same activity at index 0.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.module.classifyfusion.ArticleClassifyFusionActivity;
import com.galnera.module.classifyfusion.ArticleClassifyParameter;

/**
 * 深度计算
 */
public class DeepRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        final ArticleClassifyParameter parameter = new ArticleClassifyParameter();
        parameter.flags = navigation.getFlags();
        parameter.setIndex(1);
        ArticleClassifyFusionActivity.start(context, parameter);
    }
}
