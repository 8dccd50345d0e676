package com.galnera.module.sticker;

import androidx.annotation.Nullable;

import com.galnera.service.postimage.AliImage;

/**
 * Hears how an image picked for the sticker pack ended: uploaded and added, or failed.
 */
public interface StickerUploadListener {

    /**
     * The image may be null even though the upload reported success.
     */
    void onUploaded(@Nullable AliImage image);

    /**
     * Either argument may be null.
     */
    void onFailed(@Nullable String errorCode, @Nullable String message);
}
