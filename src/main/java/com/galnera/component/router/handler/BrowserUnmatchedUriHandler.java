/*
 * Opens an unmatched link's full URI in BrowserActivity, taking the title and origin from the
 * navigation extras.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.content.Intent;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.AbstractUnmatchedUriHandler;

import com.galnera.ui.activity.BrowserActivity;

public class BrowserUnmatchedUriHandler extends AbstractUnmatchedUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String shareTitle = navigation.getExtras().getString("com.galnera.arg_share_title");
        int origin = navigation.getExtras().getInt("com.galnera.arg_origin");
        String title = navigation.getExtras().getString("com.galnera.arg_browser_title");

        Intent intent = BrowserActivity.createIntent(context,
                navigation.getUri().toString(),
                title,
                origin,
                false);
        // The navigation's flags replace the intent's own flags only when positive; with zero, the
        // intent keeps the flags createIntent set.
        if (navigation.getFlags() > 0) {
            intent.setFlags(navigation.getFlags());
        }

        // The share title is forwarded only for origin 8300. A missing origin reads as 0 and a
        // missing title as null.
        if (origin == 8300) {
            intent.putExtra("com.galnera.arg_share_title", shareTitle);
        }

        context.startActivity(intent);
    }
}
