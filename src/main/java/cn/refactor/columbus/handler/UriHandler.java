/*
 * Handler contract that decides by comparing the destination with a mapping Uri.
 */
package cn.refactor.columbus.handler;

import android.net.Uri;

public interface UriHandler extends BaseUriHandler {

    boolean shouldHandle(Uri uri, Uri mappingUri);

}
