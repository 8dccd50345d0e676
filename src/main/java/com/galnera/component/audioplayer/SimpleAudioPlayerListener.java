/*
 * No-op implementation of every AudioPlayerListener callback, so subclasses override only the
 * callbacks they need.
 */
package com.galnera.component.audioplayer;

import java.io.File;

public class SimpleAudioPlayerListener implements AudioPlayerListener {

    @Override
    public void onProgress(int playProgress, int duration) {

    }

    @Override
    public void onStatus(int status) {

    }

    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void onCacheProgress(File cacheFile, String url, int percent) {

    }
}
