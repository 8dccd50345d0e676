package com.galnera.module.news;

/**
 * A page that follows whether it is shown: its host tells it when its hidden or visible state changed, and
 * the page updates what depends on it (its players, exposure, the status it reports).
 */
public interface HiddenStateAware {

    void refreshOnShow();
}
