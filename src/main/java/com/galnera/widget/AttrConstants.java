/*
 * Package-private reverse-mode codes with the values 1, 2, 3 and 4 (REVERSE_Y is 2 | 1).
 */
package com.galnera.widget;

public class AttrConstants {

    static final int REVERSE_NONE = 1;
    static final int REVERSE_X = 1 << 1;
    static final int REVERSE_Y = 1 << 1 | 1 << 0;
    static final int REVERSE_BOTH = 1 << 2;

}
