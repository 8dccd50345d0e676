/*
 * Adapts a RegexUriHandler into a routing mapping. The constructor prepends the shared
 * scheme-and-host pattern to the given path pattern, and every check or dispatch is passed to the
 * wrapped handler; a null handler yields false and no action.
 */
package com.galnera.component.router.mappings;

import android.content.Context;
import android.net.Uri;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.RegexUriHandler;
import cn.refactor.columbus.mappings.AbstractUriMappings;

public class HXRegexUriMappings extends AbstractUriMappings implements RegexUriHandler {

    private String       mRegex;
    private int          mPriority;
    private RegexUriHandler mUriHandler;

    /**
     * Reachable only inside the class; an instance built this way has a null handler, so the
     * methods below answer false or do nothing.
     */
    private HXRegexUriMappings() {
    }

    public HXRegexUriMappings(String regex, RegexUriHandler uriHandler) {
        this(regex, 0, uriHandler);
    }

    /**
     * With regex "article/.*" the stored pattern becomes HOST_REGEX_PREFIX + "/article/.*"; an
     * empty regex leaves just the host followed by a slash.
     */
    public HXRegexUriMappings(String regex, int priority, RegexUriHandler uriHandler) {
        this.mRegex = HXRegexUriMappingsConstant.HOST_REGEX_PREFIX + "/" + regex;
        this.mPriority = priority;
        this.mUriHandler = uriHandler;
    }


    @Override
    public boolean shouldHandle(Uri uri) {
        // Tries the full path pattern first, then the bare host pattern, so a URI the handler
        // accepts against the host alone is claimed too.
        return mUriHandler != null && (mUriHandler.shouldHandle(uri, mRegex)
                || mUriHandler.shouldHandle(uri, HXRegexUriMappingsConstant.HOST_REGEX_PREFIX));
    }

    @Override
    public boolean shouldHandle(Uri uri, String regex) {
        return mUriHandler != null && mUriHandler.shouldHandle(uri, regex);
    }

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        if (mUriHandler != null) {
            mUriHandler.handleUriInternal(context, navigation);
        }
    }

    @Override
    public int getPriority() {
        return mPriority;
    }
}
