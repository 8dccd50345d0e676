/*
 * Matches a Uri against a mapping Uri part by part. Scheme, authority and path must each be equal
 * ignoring case, or the mapping must hold the matching Wildcards sentinel in that part.
 */
package cn.refactor.columbus.handler;

import android.net.Uri;

import cn.refactor.columbus.StringUtils;
import cn.refactor.columbus.constants.Wildcards;

public abstract class DefaultUriHandler implements UriHandler {

    @Override
    public boolean shouldHandle(Uri uri, Uri mappingUri) {
        return equalsIgnoreCase(uri, mappingUri);
    }

    private boolean equalsIgnoreCase(Uri uri, Uri mappingUri) {
        boolean matchedScheme = StringUtils.equalsIgnoreCase(uri.getScheme(), mappingUri.getScheme())
                || StringUtils.equalsIgnoreCase(mappingUri.getScheme(), Wildcards.SCHEME);
        boolean matchedAuthority = StringUtils.equalsIgnoreCase(uri.getAuthority(), mappingUri.getAuthority())
                || StringUtils.equalsIgnoreCase(mappingUri.getAuthority(), Wildcards.AUTHORITY);
        boolean matchedPath = StringUtils.equalsIgnoreCase(uri.getPath(), mappingUri.getPath())
                || StringUtils.equalsIgnoreCase(mappingUri.getPath(), Wildcards.PATH);
        return matchedScheme && matchedAuthority && matchedPath;
    }

}
