package com.galnera.module.favorite;

import java.io.Serializable;

/**
 * How the favourites page is opened: the FavoriteType it starts on and the intent flags to add
 * (none when not positive).
 */
public class MyFavoriteParameter implements Serializable {
    /**
     * Neither field has a setter, so both hold what deserialization filled in, else 0.
     */
    private int type;
    private int flags;

    public int getType() {
        return type;
    }

    public int getFlags() {
        return flags;
    }
}
