/*
 * Page mapping that binds a fixed scheme and authority to a PageUriHandler and delegates both
 * matching and handling to it. The mapping also implements the handler interface itself. Without a
 * handler it never matches, and handling does nothing.
 */
package cn.refactor.columbus.mappings;

import android.content.Context;
import android.net.Uri;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.PageUriHandler;

/**
 * <p>pageUri映射
 *
 */
public class PageUriMappings extends AbstractUriMappings implements PageUriHandler {

    private String mScheme;

    private String mAuthority;

    private int mPriority;

    private PageUriHandler mUriHandler;

    @SuppressWarnings("UnusedDeclaration")
    private PageUriMappings() {
    }

    public PageUriMappings(String scheme, String authority, PageUriHandler uriHandler) {
        // Priority defaults to 0 when none is given.
        this(scheme, authority, 0, uriHandler);
    }

    public PageUriMappings(String scheme, String authority, int priority, PageUriHandler uriHandler) {
        this.mScheme = scheme;
        this.mAuthority = authority;
        this.mPriority = priority;
        this.mUriHandler = uriHandler;
    }

    @Override
    public boolean shouldHandle(Uri originUri) {
        // Passes the stored scheme and authority, so the delegate handler decides how they are
        // compared with the URI.
        return shouldHandle(originUri, mScheme, mAuthority);
    }

    @Override
    public boolean shouldHandle(Uri originUri, String scheme, String authority) {
        // Short-circuits to false when no handler was supplied, so a mapping built with a null
        // handler is never selected.
        return mUriHandler != null && mUriHandler.shouldHandle(originUri, scheme, authority);
    }

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        // A null handler turns handling into a no-op instead of throwing.
        if (mUriHandler != null) {
            mUriHandler.handleUriInternal(context, navigation);
        }
    }

    @Override
    public int getPriority() {
        return mPriority;
    }
}
