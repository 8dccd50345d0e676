/*
 * Opens CompanyDetailActivity for the company code that RouterUtils.getRegexId takes from the
 * URI's last path segment. The optional "tab" query parameter picks the starting tab, and any
 * exception is logged so no page opens.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.text.TextUtils;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.module.choicev2.company.CompanyDetailActivity;

public class CompanyRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String lastPathSegment = navigation.getUri().getLastPathSegment();
        // A URI with no path segments returns silently.
        if (lastPathSegment == null) {
            return;
        }
        try {
            String tab = navigation.getUri().getQueryParameter("tab");
            String vicode = RouterUtils.getRegexId(lastPathSegment);
            if (TextUtils.isEmpty(vicode)) {
                return;
            }
            // A missing or empty tab selects tab 0. For example, "?tab=2" passes 2, while "?tab=x"
            // throws NumberFormatException in parseInt, which the catch logs.
            if (TextUtils.isEmpty(tab)) {
                CompanyDetailActivity.launchActivity(context, vicode, 0, navigation.getFlags());
            } else {
                CompanyDetailActivity.launchActivity(context, vicode, Integer.parseInt(tab), navigation.getFlags());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
