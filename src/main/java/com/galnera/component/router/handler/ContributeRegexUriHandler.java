/*
 * Opens a contribution web page after a login check. handleUriInternal hands the navigation flags
 * to LoginManager.checkLogin, and only the onLoggedIn callback continues to handleUriOnLogin. That
 * method picks a stored URL by the last path segment and opens it in BrowserActivity.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.user.AbstractLoginStatus;
import com.galnera.ui.activity.BrowserActivity;
import com.galnera.utils.LoginManager;

public class ContributeRegexUriHandler extends DefaultRegexUriHandler {
    @Override
    public void handleUriInternal(final Context context, final Navigation navigation) {
        Bundle bundle = new Bundle();
        // The flags travel to the login check in the bundle, stored under the arg_flag key.
        bundle.putInt("com.galnera.arg_flag", navigation.getFlags());
        LoginManager.checkLogin(context, bundle, new AbstractLoginStatus() {
            @Override
            public void onLoggedIn() {
                handleUriOnLogin(context, navigation);
            }
        });
    }

    private void handleUriOnLogin(Context context, Navigation navigation) {
        String codeStr = navigation.getUri().getLastPathSegment();
        if (codeStr == null) {
            return;
        }
        // type stays -1 for unknown segments. "video_article" and "article" read their URLs from
        // PersistenceUtils, while "moment" sets type 3 with no URL.
        int type = -1;
        String url = null;
        switch (codeStr) {
            case "video_article":
                type = 1;
                url = PersistenceUtils.getUserContributeVideoUrl();
                break;
            case "article":
                type = 2;
                url = PersistenceUtils.getUserContributeUrl();
                break;
            case "moment":
                type = 3;
                url = null;
                break;
            default:
                break;
        }
        // Type 3 ("moment") returns before the URL check, so it opens nothing.
        if (type == 3) {
            return;
        }
        // Unknown segments and an empty stored URL both stop here without opening a page.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        final Intent intent = BrowserActivity.createIntent(
                context,
                url, null,
                1,
                true);
        // setFlags replaces the intent's flags, and only when they are positive, so 0 keeps
        // whatever createIntent set.
        if (navigation.getFlags() > 0) {
            intent.setFlags(navigation.getFlags());
        }
        context.startActivity(intent);

    }

}
