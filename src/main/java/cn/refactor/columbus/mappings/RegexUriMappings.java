/*
 * Mapping keyed by a pattern string that delegates matching and handling to a RegexUriHandler and
 * carries a priority. With no handler it never matches, and handling does nothing.
 */
package cn.refactor.columbus.mappings;

import android.content.Context;
import android.net.Uri;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.RegexUriHandler;

public final class RegexUriMappings extends AbstractUriMappings implements RegexUriHandler {

    private String mRegex;

    private int mPriority;

    private RegexUriHandler mUriHandler;

    @SuppressWarnings("UnusedDeclaration")
    private RegexUriMappings() {
    }

    public RegexUriMappings(String regex, RegexUriHandler uriHandler) {
        // Priority defaults to 0 when none is given.
        this(regex, 0, uriHandler);
    }

    public RegexUriMappings(String regex, int priority, RegexUriHandler uriHandler) {
        this.mRegex = regex;
        this.mPriority = priority;
        this.mUriHandler = uriHandler;
    }

    @Override
    public boolean shouldHandle(Uri originUri) {
        // Matches against the stored pattern and returns false whenever no handler was supplied.
        return mUriHandler != null && mUriHandler.shouldHandle(originUri, mRegex);
    }

    @Override
    public boolean shouldHandle(Uri originUri, String regex) {
        // Uses the caller's pattern instead of the stored one, but is still false without a
        // handler.
        return mUriHandler != null && mUriHandler.shouldHandle(originUri, regex);
    }

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        // A null handler makes handling a no-op.
        if (mUriHandler != null) {
            mUriHandler.handleUriInternal(context, navigation);
        }
    }

    @Override
    public int getPriority() {
        return mPriority;
    }
}
