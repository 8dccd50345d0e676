/*
 * Single callback that receives the new integer gear value.
 */
package com.galnera.component.fmaudio.widget.seekbar;

public interface OnGearChangedListener {
    /**
     * Gear changed.
     */
    void onChanged(int gear);
}
