/*
 * Describes one item whose kind, ADDICON, IMAGE or VIDEO, is fixed at construction and returned by
 * getItemType, alongside local and network image paths, a video path and image size.
 */
package com.galnera.component.net.model;

public class MomentPublishItemInfo extends BaseMultiItemModel {
    public static final int ADDICON = 0;
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;

    private int itemType;
    public String videoPath;
    public String videoFirstFrame;
    //本地路径
    public String path;
    //网络路径
    public String imageUrl;
    public int imageW;
    public int imageH;

    public MomentPublishItemInfo(int itemType) {
        this.itemType = itemType;
    }

    public MomentPublishItemInfo(int itemType, String path) {
        this.itemType = itemType;
        this.path = path;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
