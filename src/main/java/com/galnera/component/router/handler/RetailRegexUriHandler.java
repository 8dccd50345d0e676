/*
 * Opens the member club rights screen with the fixed value 1 for any matched URI, forwarding the
 * navigation's flags; TechRegexUriHandler opens the same screen with 2.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.module.choicev2.member.MemberClubRightsActivity;

public class RetailRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        MemberClubRightsActivity.startWithFlags(context, 1, navigation.getFlags());
    }

}
