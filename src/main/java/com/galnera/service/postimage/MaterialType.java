package com.galnera.service.postimage;

/**
 * What an uploaded image is for, as the material service files it.
 */
public enum MaterialType {
    /**
     * The only value, so any MaterialType given is IMG_TALK.
     */
    IMG_TALK
}
