package com.galnera.module.article.ui;

/**
 * Marks a detail page fragment that follows the app's day/night theme.
 */
public interface ThemeAware {
}
