package com.galnera.widget.indicatorseekbar;

/**
 * Told the gear (0 for the leftmost stop) an IndicatorSeekBar has snapped to after a drag.
 */
public interface GearChangeListener {
    void onGearChanged(int gear);
}
