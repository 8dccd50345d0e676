package com.galnera.module.favorite;

/**
 * The page of the favourites screen to open on (MyFavoriteParameter.type).
 */
public interface FavoriteType {
    /**
     * The values are not consecutive, so compare by constant and never use one as an index.
     */
    int ARTICLE = 1;
    int VIDEO = 2;
    int MOMENT = 8;
    int BRIEF = 50;
    int OTHER = -1;
}
