package com.galnera.module.favorite;

import java.io.Serializable;

/**
 * One row of a favourites page: its holder type (the object type, or 404 for an entry that is no
 * longer valid), the Favorite it shows and whether the line under it is drawn.
 */
public class FavoriteItemData implements Serializable {

    public int itemType;
    /**
     * Typed as Object, so each holder must cast it to the type it expects.
     */
    public Object obj;
    /**
     * Rows draw their divider unless a caller turns it off.
     */
    public boolean showBottomDivider = true;

    public FavoriteItemData(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public boolean isShowBottomDivider() {
        return showBottomDivider;
    }
}
