/*
 * Opens TigerGroupActivity for the id that RouterUtils.getRegexId takes from the URI's last path
 * segment, parsed as an int and passed with the navigation flags.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.text.TextUtils;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.module.choicev2.tigergroup.TigerGroupActivity;

public class EnterpriseVisitRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {

        try {
            String codeStr = navigation.getUri().getLastPathSegment();
            String codeId = RouterUtils.getRegexId(codeStr);
            // An empty id returns silently. A non-numeric id makes parseInt throw
            // NumberFormatException, which is logged, so no page opens.
            if (TextUtils.isEmpty(codeId)){
                return;
            }
            TigerGroupActivity.startWithFlags(context,Integer.parseInt(codeId),navigation.getFlags());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
