package com.galnera.component.audioplayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What the player and the system's media controls show of an audio: its name, show and author, its cover, its
 * length and where it was left, and the id it is known by.
 */
public interface AudioMetadata {

    /**
     * The id and the album art are never null; the name, album and artist may be.
     */
    @NonNull
    String getUniqueId();

    @Nullable
    String getName();

    @Nullable
    String getAlbumName();

    @Nullable
    String getArtistName();

    @NonNull
    String getAlbumArt();

    long getDuration();

    long getPlayPosition();
}
