/*
 * Opens ArticleClassifyFusionActivity at index 0 for any matched URI, ignoring path and query and
 * forwarding only the navigation flags. DeepRegexUriHandler opens the same activity at index 1.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.module.classifyfusion.ArticleClassifyFusionActivity;
import com.galnera.module.classifyfusion.ArticleClassifyParameter;

public class Extra1RegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        final ArticleClassifyParameter parameter = new ArticleClassifyParameter();
        parameter.flags = navigation.getFlags();
        parameter.setIndex(0);
        ArticleClassifyFusionActivity.start(context, parameter);
    }
}
