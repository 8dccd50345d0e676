/*
 * Callback that receives the newly selected gear as an int.
 */
package com.galnera.widget.indicatorseekbar;

public interface OnGearChangedListener {
    void onChanged(int gear);
}
