package com.galnera.component.comment;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.component.net.model.BaseModel;

/**
 * A cell of the comment box's sticker grid: the "add" cell (type 9001) or one of the user's
 * stickers (type 9002), and who hears taps on it.
 */
public class UserStickerItemData extends BaseModel implements MultiItemEntity {

    /**
     * 9001 for the add cell, 9002 for a sticker cell. It is fixed at construction and picks the
     * cell layout of the multi-type grid.
     */
    private final int itemType;
    /**
     * Stays null until setUserSticker is called.
     */
    private UserSticker userSticker;
    /**
     * Transient, so Gson and Java serialization skip it and a copied item comes back with no
     * listener.
     */
    private transient StickerClickListener onClickItemListener;

    public UserStickerItemData(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public UserSticker getUserSticker() {
        return userSticker;
    }

    public void setUserSticker(UserSticker userSticker) {
        this.userSticker = userSticker;
    }

    public StickerClickListener getOnClickItemListener() {
        return onClickItemListener;
    }

    public void setOnClickItemListener(StickerClickListener listener) {
        this.onClickItemListener = listener;
    }

    public interface StickerClickListener {
        /**
         * data may be null, so handlers must check it.
         */
        void onItemClick(@Nullable UserStickerItemData data);

        void onItemLongClick(@Nullable UserStickerItemData data);
    }
}
