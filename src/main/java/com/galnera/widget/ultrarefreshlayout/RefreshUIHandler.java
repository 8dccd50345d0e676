package com.galnera.widget.ultrarefreshlayout;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Told of the pull-to-refresh stages of an {@link UltraRefreshLayout}: back at rest, pulled,
 * refreshing, done, and each move of the header.
 */
public interface RefreshUIHandler {

    /**
     * The stages come in the order prepare, begin, complete, then reset.
     */
    void onRefreshReset(PtrFrameLayout frame);

    void onRefreshPrepare(PtrFrameLayout frame);

    void onRefreshBegin(PtrFrameLayout frame);

    void onRefreshComplete(PtrFrameLayout frame);

    /**
     * status is the frame's byte state; ptrIndicator carries the header's offsets.
     */
    void onPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
