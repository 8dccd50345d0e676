/*
 * Opens the member club rights screen with the fixed value 2 for any matched URI, forwarding
 * flags; RetailRegexUriHandler opens the same screen with 1.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.module.choicev2.member.MemberClubRightsActivity;

public class TechRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        MemberClubRightsActivity.startWithFlags(context, 2, navigation.getFlags());
    }
}
