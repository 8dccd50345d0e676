/*
 * Callback contract for audio playback progress, status, errors and cache progress.
 */
package com.galnera.component.audioplayer;

import java.io.File;

public interface AudioPlayerListener {

    void onProgress(int playProgress, int duration);

    void onStatus(int status);

    void onError(String errorMessage);

    void onCacheProgress(File cacheFile, String url, int percent);
}
