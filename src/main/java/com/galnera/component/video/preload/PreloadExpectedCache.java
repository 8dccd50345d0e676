/*
 * Declares one callback, bingo, that receives a Preload.
 */
package com.galnera.component.video.preload;

public interface PreloadExpectedCache {
    void bingo(Preload preload);
}
