package com.galnera.component.creator.upload;

/**
 * Told which picture was picked: its file path, or null when none was.
 */
public interface ImageSelectListener {

    /**
     * path is null when the picking was cancelled or gave no file. Called on the main thread.
     */
    void onSelect(String path);
}
