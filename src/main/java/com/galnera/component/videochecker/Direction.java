/*
 * Source-retained int constants for the swipe direction; NONE means the recorded down and up Y
 * values are equal.
 */
package com.galnera.component.videochecker;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({Direction.NONE, Direction.UP, Direction.DOWN})
@Retention(RetentionPolicy.SOURCE)
public @interface Direction {

    int NONE = 0;

    int UP = 1;

    int DOWN = 2;

}
