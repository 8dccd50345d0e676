/*
 * Describes one view entry by a ViewType code and an index, with an optional lifecycle binder
 * attached; equality and hashing use only type and index, so the binder never affects lookups in
 * hash-based collections.
 */
package com.galnera.module.news.info;

import androidx.annotation.IntDef;

import com.galnera.module.news.viewbinder.AbstractViewBinderLifecycle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

public class ViewTypeInfo {

    public int type;
    public int index;

    public AbstractViewBinderLifecycle<?> viewBinderLifecycle;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ViewTypeInfo that = (ViewTypeInfo) o;
        return type == that.type && index == that.index;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, index);
    }

    /**
     * Source-retained, so these constants are checked only by lint at compile time and leave no
     * annotation at runtime.
     */
    @IntDef({ViewType.LIVE, ViewType.VIDEO, ViewType.AUDIO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
        int LIVE = 1;
        int VIDEO = 2;
        int AUDIO = 3;
    }
}
