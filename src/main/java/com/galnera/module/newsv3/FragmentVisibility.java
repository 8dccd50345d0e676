package com.galnera.module.newsv3;

/**
 * Whether a page inside a tab container is on screen now.
 */
public enum FragmentVisibility {
    DISPLAY,
    HIDDEN
}
