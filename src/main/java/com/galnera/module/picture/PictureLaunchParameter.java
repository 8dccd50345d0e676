package com.galnera.module.picture;

import com.galnera.base.BaseLaunchParam;

import java.util.ArrayList;
import java.util.List;

/**
 * What the picture viewer opens: the pictures, the one shown first, and whether it offers adding
 * the picture to the sticker pack.
 */
public class PictureLaunchParameter extends BaseLaunchParam {

    /**
     * Each field is written straight from outside as well as through the setters below.
     */
    public List<Picture> pictureList = new ArrayList<>();
    public int initIndex;
    public boolean showAddSticker;

    public void setPictureList(List<Picture> pictures) {
        // A null list becomes empty and any other is copied, so later changes to the caller's list
        // do not reach the viewer.
        pictureList = pictures == null ? new ArrayList<>() : new ArrayList<>(pictures);
    }

    public void setInitIndex(int initIndex) {
        this.initIndex = initIndex;
    }

    public void setShowAddSticker(boolean showAddSticker) {
        this.showAddSticker = showAddSticker;
    }
}
