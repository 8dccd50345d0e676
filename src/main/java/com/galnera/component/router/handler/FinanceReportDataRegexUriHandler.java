/*
 * Shows the matched URI itself as a page in HtmlShowActivity, passing the full URI string, a null
 * second argument and true. Navigation flags are not forwarded.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.common.HtmlShowActivity;

public class FinanceReportDataRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        HtmlShowActivity.launchActivity(context, navigation.getUri().toString(), null, true);
    }
}
