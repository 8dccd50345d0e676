/*
 * Page handler that matches a Uri by scheme and host, both compared case-insensitively, and opens
 * it with an ACTION_VIEW intent carrying the navigation's extras and flags.
 */
package cn.refactor.columbus.handler;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.StringUtils;

public class DefaultPageUriHandler implements PageUriHandler {

    @Override
    public boolean shouldHandle(Uri destUri, String scheme, String host) {
        // Two nulls compare equal, so a Uri without a host matches when host is null.
        return StringUtils.equalsIgnoreCase(destUri.getScheme(), scheme) && StringUtils.equalsIgnoreCase(destUri.getHost(), host);
    }

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        try {
            Intent intent = navigation.createIntent(Intent.ACTION_VIEW, navigation.getUri());
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

}
