/*
 * Handler contract that decides by testing the destination against a regular expression.
 */
package cn.refactor.columbus.handler;

import android.net.Uri;

public interface RegexUriHandler extends BaseUriHandler {

    boolean shouldHandle(Uri destUri, String regex);

}
