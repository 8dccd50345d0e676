/*
 * Matches only when the regex covers the whole Uri string, because Pattern.matches requires a full
 * match rather than a substring.
 */
package cn.refactor.columbus.handler;

import android.net.Uri;

import java.util.regex.Pattern;

public abstract class DefaultRegexUriHandler implements RegexUriHandler {

    @Override
    public boolean shouldHandle(Uri destUri, String regex) {
        return Pattern.matches(regex, destUri.toString());
    }
}
