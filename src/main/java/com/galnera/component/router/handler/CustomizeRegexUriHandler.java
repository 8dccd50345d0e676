/*
 * Opens CorporationCustomActivity for the id that RouterUtils.getRegexId takes from the URI's last
 * path segment, shifted down by one before launch.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.text.TextUtils;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.module.choicev2.custom.ui.CorporationCustomActivity;

public class CustomizeRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {

        try {
            String codeStr = navigation.getUri().getLastPathSegment();
            String codeId = RouterUtils.getRegexId(codeStr);
            if (TextUtils.isEmpty(codeId)){
                return;
            }
            // For example, id "3" launches with 2. A non-numeric id throws NumberFormatException,
            // which is logged, and nothing opens.
            CorporationCustomActivity.launchActivity(context,Integer.parseInt(codeId)-1,navigation.getFlags());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
