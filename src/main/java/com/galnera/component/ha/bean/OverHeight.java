package com.galnera.component.ha.bean;

/**
 * Whether an item is taller than its list, and then the part of its height that the list can show
 * at most, which replaces the usual exposure ratio for it.
 */
public class OverHeight {

    private final boolean overHeight;
    /**
     * 1 when not over height; otherwise the fraction in (0, 1), e.g. a 600 px list and a 1500 px
     * item give 0.4.
     */
    private final float activeRegionPercent;

    public OverHeight(boolean overHeight, float activeRegionPercent) {
        this.overHeight = overHeight;
        this.activeRegionPercent = activeRegionPercent;
    }

    public boolean isOverHeight() {
        return overHeight;
    }

    public float getActiveRegionPercent() {
        return activeRegionPercent;
    }
}
