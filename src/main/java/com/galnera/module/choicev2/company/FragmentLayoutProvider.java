package com.galnera.module.choicev2.company;

/**
 * A company or corporate page whose content can be frozen while its container scrolls.
 */
public interface FragmentLayoutProvider {

    /**
     * While false, the page consumes touches so its list does not scroll.
     */
    void setScrollEnabled(boolean enableScrollable);
}
