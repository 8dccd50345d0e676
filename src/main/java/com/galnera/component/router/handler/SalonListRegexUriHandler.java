/*
 * Opens the salon event list for any matched URI, passing -1 as the second argument and forwarding
 * the navigation's flags; nothing is read from the URI.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.module.choicev2.event.ui.SalonEventListActivity;

public class SalonListRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        SalonEventListActivity.launchActivity(context, -1, navigation.getFlags());
    }
}
