package com.galnera.android.arch.ui.lifecycle.vm;

import androidx.annotation.Nullable;

/**
 * One loaded value held by a view model, with the state of the load that produced it. View models
 * keep one instance per LiveData and overwrite its fields, so observers keep the same object.
 * Any field can be null until a load has set it.
 */
public class Resource<T> {

    @Nullable
    private T data;
    @Nullable
    private ResourceState status;
    @Nullable
    private String message;

    public T getData() {
        return data;
    }

    /**
     * Setters change only this object; the owner must set the LiveData again for observers to be
     * told.
     */
    public void setData(@Nullable T data) {
        this.data = data;
    }

    public ResourceState getStatus() {
        return status;
    }

    public void setStatus(@Nullable ResourceState status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }
}
