/*
 * Source-retained IntDef limiting slide direction ints to 0 for all, 1 for horizontal and 2 for
 * vertical, checked by lint only.
 */
package com.galnera.widget.dispatchoverlay;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        SlideDirection.ALLOW_ALL,
        SlideDirection.ALLOW_HORIZONTAL,
        SlideDirection.ALLOW_VERTICAL
})
@Retention(RetentionPolicy.SOURCE)
public @interface SlideDirection {
    int ALLOW_ALL = 0;
    int ALLOW_HORIZONTAL = 1;
    int ALLOW_VERTICAL = 2;
}
