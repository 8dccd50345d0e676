/*
 * Records the result of one load as fixed values: success, response code and optional failure. It
 * also holds either the load kind or the data origin, depending on which constructor is used.
 */
package com.galnera.android.arch.ui.lifecycle.vm;

import androidx.annotation.Nullable;

/**
 * Outcome of one load: whether it succeeded, which load it was (or where it came from), the
 * response code and the failure, if any.
 */
public class ResourceState {

    private final boolean success;
    @Nullable
    private final LoadType loadType;
    @Nullable
    private final DataSource.Origin origin;
    private final int code;
    @Nullable
    private final Throwable throwable;

    public ResourceState(boolean success, @Nullable LoadType loadType, int code, @Nullable Throwable throwable) {
        this.success = success;
        this.loadType = loadType;
        // Built from a load kind, the origin is always DEFAULT, so (false, LoadType.Initial, 500,
        // e) reports origin DEFAULT.
        this.origin = DataSource.Origin.DEFAULT;
        this.code = code;
        this.throwable = throwable;
    }

    public ResourceState(boolean success, @Nullable DataSource.Origin origin, int code, @Nullable Throwable throwable) {
        this.success = success;
        // Built from an origin, the load kind is null, which marks this constructor; a bare null
        // second argument matches both constructors and needs a cast to compile.
        this.loadType = null;
        this.origin = origin;
        this.code = code;
        this.throwable = throwable;
    }

    public boolean isSuccess() {
        return success;
    }

    @Nullable
    public LoadType getLoadType() {
        return loadType;
    }

    @Nullable
    public DataSource.Origin getOrigin() {
        return origin;
    }

    public int getCode() {
        return code;
    }

    @Nullable
    public Throwable getThrowable() {
        return throwable;
    }
}
