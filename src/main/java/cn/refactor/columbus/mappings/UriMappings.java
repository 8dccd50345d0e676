/*
 * Mapping that holds one or more target URIs and accepts an incoming URI when its UriHandler
 * accepts any of them. Handling and priority are passed straight through to that handler. Many
 * convenience constructors funnel into two designated ones: one stores a single parsed URI, the
 * other builds the list from scheme, authority and path lists.
 */
package cn.refactor.columbus.mappings;

import android.content.Context;
import android.net.Uri;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.UrlUtils;
import cn.refactor.columbus.handler.UriHandler;

import java.util.Collections;
import java.util.List;

/**
 * <p>uri映射
 *
 */
public final class UriMappings extends AbstractUriMappings implements UriHandler {

    /**
     * Candidate targets: exactly one entry for the single-URI constructors, otherwise whatever
     * UrlUtils.buildUrlList produced.
     */
    private List<Uri> mTargetUriList;

    private int mPriority;

    private UriHandler mUriHandler;

    @SuppressWarnings("UnusedDeclaration")
    private UriMappings() {
    }

    public UriMappings(String targetUrl, UriHandler uriHandler) {
        // String targets are parsed with Uri.parse before being stored.
        this(Uri.parse(targetUrl), uriHandler);
    }

    public UriMappings(String targetUrl, int priority, UriHandler uriHandler) {
        this(Uri.parse(targetUrl), priority, uriHandler);
    }

    public UriMappings(Uri targetUrl, UriHandler uriHandler) {
        // Every constructor without an explicit priority uses 0.
        this(targetUrl, 0, uriHandler);
    }

    public UriMappings(Uri targetUri, int priority, UriHandler uriHandler) {
        // An immutable one-element list holding the given URI.
        this.mTargetUriList = Collections.singletonList(targetUri);
        this.mPriority = priority;
        this.mUriHandler = uriHandler;
    }

    public UriMappings(String scheme, List<String> authorities, List<String> paths, UriHandler uriHandler) {
        // Single scheme, authority or path values are wrapped in one-element lists so every
        // combination reaches the full list constructor.
        this(Collections.singletonList(scheme), authorities, paths, 0, uriHandler);
    }

    public UriMappings(List<String> schemes, String authority, List<String> paths, UriHandler uriHandler) {
        this(schemes, Collections.singletonList(authority), paths, 0, uriHandler);
    }

    public UriMappings(List<String> schemes, String authority, String path, UriHandler uriHandler) {
        this(schemes, Collections.singletonList(authority), Collections.singletonList(path), 0, uriHandler);
    }

    public UriMappings(List<String> schemes, List<String> authorities, String path, UriHandler uriHandler) {
        this(schemes, authorities, Collections.singletonList(path), 0, uriHandler);
    }

    public UriMappings(String scheme, String authority, List<String> paths, UriHandler uriHandler) {
        this(Collections.singletonList(scheme), Collections.singletonList(authority), paths, 0, uriHandler);
    }

    public UriMappings(String scheme, List<String> authorities, String path, UriHandler uriHandler) {
        this(Collections.singletonList(scheme), authorities, Collections.singletonList(path), 0, uriHandler);
    }

    public UriMappings(List<String> schemes, List<String> authorities, List<String> paths, UriHandler uriHandler) {
        this(schemes, authorities, paths, 0, uriHandler);
    }

    public UriMappings(List<String> schemes, List<String> authorities, List<String> paths, int priority, UriHandler uriHandler) {
        // The list built here is the one that shouldHandle iterates and getUriList returns.
        this.mTargetUriList = UrlUtils.buildUrlList(schemes, authorities, paths);
        this.mPriority = priority;
        this.mUriHandler = uriHandler;
    }

    @Override
    public boolean shouldHandle(Uri originUri) {
        // A null target list yields no match rather than an exception.
        if (mTargetUriList == null) {
            return false;
        }

        if (mUriHandler != null) {
            // Returns at the first target the handler accepts. For example, with targets A and B,
            // if A matches, B is never checked; order affects only cost, not the result.
            for (Uri targetUri:mTargetUriList) {
                if (mUriHandler.shouldHandle(originUri, targetUri)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean shouldHandle(Uri originUri, Uri targetUrl) {
        // Checks one explicit target and ignores the stored list.
        return mUriHandler != null && mUriHandler.shouldHandle(originUri, targetUrl);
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

    /**
     * Returns the stored list itself, so callers see the same instance the matcher uses.
     */
    public List<Uri> getUriList() {
        return mTargetUriList;
    }
}
