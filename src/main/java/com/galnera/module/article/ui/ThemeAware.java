package com.galnera.module.article.ui;

/**
 * Marks a detail page fragment that follows the app's day/night theme: it redraws on a theme
 * change and refits its title width.
 */
public interface ThemeAware {

    /**
     * Both are no-ops by default, so an implementer overrides only what it needs.
     */
    default void onThemeChanged() {
    }

    default void adjustTitleWidth() {
    }
}
