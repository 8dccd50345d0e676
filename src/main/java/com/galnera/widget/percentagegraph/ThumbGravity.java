/*
 * Annotation kept only in source, grouping the int constants NONE, LEFT and RIGHT as 0, 1 and 2.
 */
package com.galnera.widget.percentagegraph;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ThumbGravity {
            int NONE = 0;
            int LEFT = 1;
            int RIGHT = 2;
}
