package com.galnera.module.moment2;

/**
 * A page that can tell whether its list is scrolled to the top.
 */
public interface TopCheckable {

    /**
     * Whether the list shows its first row with nothing above to scroll back to.
     */
    boolean isAtTop();
}
