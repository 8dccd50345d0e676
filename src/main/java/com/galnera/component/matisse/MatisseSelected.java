/*
 * Holds the picker's shared selection state in static fields: the selected media paths, a path for
 * an edited item, and a separate image flag. Its getter creates the path list lazily. The setter
 * can swap in a caller's list, and clear() empties and drops it, so the next getter call creates a
 * fresh list. The query methods scan that list by file extension through MatisseType and work out
 * how many more items may be picked.
 */
package com.galnera.component.matisse;

import com.galnera.utils.Check;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：数据总汇
 */

public class MatisseSelected {

    private static String mEditItemOriginalPath = null;
    private static List<String> mSelectedMediaPathList = null;// 已选择的媒体文件路径
    /**
     * Changed only through setHaveSelectImage; unlike isHaveSelectImage, it is not derived from
     * the path list.
     */
    private static boolean mHaveSelectImage = false;

    public static String getEditItemOriginalPath() {
        return mEditItemOriginalPath;
    }

    public static void setEditItemOriginalPath(String editItemOriginalPath) {
        MatisseSelected.mEditItemOriginalPath = editItemOriginalPath;
    }

    public static List<String> getSelectedMediaPathCollection() {
        if (mSelectedMediaPathList == null) {
            mSelectedMediaPathList = new ArrayList<>();
        }
        return mSelectedMediaPathList;
    }

    public static void setSelectedMediaPathCollection(List<String> selectedMediaPathCollection) {
        // Keeps the given list itself, so a later clear() also empties that caller's list; passing
        // null makes the next getter call create a new empty list.
        mSelectedMediaPathList = selectedMediaPathCollection;
    }


    public static void setHaveSelectImage(boolean isHaveSelectImage) {
        mHaveSelectImage = isHaveSelectImage;
    }

    public static boolean getHaveSelectImage() {
        return mHaveSelectImage;
    }

    public static boolean isHaveSelectImage() {
        boolean isHaveSelectImage = false;
        if (Check.isEmpty(mSelectedMediaPathList)) {
            return false;
        }
        for (int i = 0; i < mSelectedMediaPathList.size(); i++) {
            String path = mSelectedMediaPathList.get(i);
            // Stops at the first path with an image extension, and .gif and .webp count as images;
            // a null or empty list gives false.
            if (MatisseType.checkIsImage(path)) {
                isHaveSelectImage = true;
                break;
            }
        }
        return isHaveSelectImage;
    }

    public static boolean isHaveSelectVideo() {
        boolean isHaveSelectVideo = false;
        if (Check.isEmpty(mSelectedMediaPathList)) {
            return false;
        }
        for (int i = 0; i < mSelectedMediaPathList.size(); i++) {
            String path = mSelectedMediaPathList.get(i);
            if (MatisseType.checkIsVideo(path)) {
                isHaveSelectVideo = true;
                break;
            }
        }
        return isHaveSelectVideo;
    }

    public static boolean checkSelectImage() {
        boolean isHaveSelectImage = false;
        if (Check.isEmpty(mSelectedMediaPathList)) {
            return isHaveSelectImage;
        }
        for (int i = 0; i < mSelectedMediaPathList.size(); i++) {
            String path = mSelectedMediaPathList.get(i);
            if (MatisseType.checkIsImage(path)) {
                isHaveSelectImage = true;
                break;
            }
        }
        return isHaveSelectImage;
    }

    // 9 == 可选择的最大数量常量
    public static int getMaxSelectableNum() {
        // Remaining slots, with a floor of 1: 4 selected gives 5, 9 or 12 selected gives 1, and
        // none gives 9.
        int mx = 9;
        if (Check.isEmpty(mSelectedMediaPathList)) {
            return mx;
        }
        mx = mx - mSelectedMediaPathList.size();
        if (mx < 1) {
            mx = 1;
        }
        return mx;
    }

    public static void clear() {
        mHaveSelectImage = false;
        if (mSelectedMediaPathList != null) {
            mSelectedMediaPathList.clear();
            mSelectedMediaPathList = null;
        }
        if (mEditItemOriginalPath != null) {
            mEditItemOriginalPath = null;
        }
    }
}
