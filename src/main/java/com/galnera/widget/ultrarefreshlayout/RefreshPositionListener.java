package com.galnera.widget.ultrarefreshlayout;

/**
 * Told how far the refresh header is pulled, from 0 (closed) to 1 (at the refresh line).
 */
public interface RefreshPositionListener {
    /**
     * The value is a fraction: 0.5 means the header is halfway to the refresh line.
     */
    void onPositionChanged(float position);
}
