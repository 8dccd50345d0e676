/*
 * Handler contract that decides by the destination's scheme and host strings.
 */
package cn.refactor.columbus.handler;

import android.net.Uri;

public interface PageUriHandler extends BaseUriHandler {

    boolean shouldHandle(Uri destUri, String scheme, String host);

}
