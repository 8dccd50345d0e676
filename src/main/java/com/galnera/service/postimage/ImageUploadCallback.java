package com.galnera.service.postimage;

/**
 * The answer of an image upload: the uploaded image, or why it failed; progress while it runs.
 */
public interface ImageUploadCallback {

    void onSuccess(STSUploadImageResult result);

    void onFailure(String errorCode, String message);

    /**
     * Progress as current out of total, for example 512 of 2048 is a quarter.
     */
    void onProgress(long current, long total);
}
