/*
 * Checks whether a selected image file may be published. A GIF larger than 2 MB is rejected first.
 * The dimensions are then read by decoding bounds only, and both sides must be larger than 200
 * pixels.
 */
package com.galnera.module.moment;

import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;
public class PublishDataSelectCheck {

    /**
     * 检查选择的文件是否合法：分辨率大于200*200，GIF不超过2M
     */
    public static boolean check(String path) {
        // GIF 不超过 2M 才合法（1048576 字节为 1M）
        if (ImageUtils.getImageType(path) == ImageUtils.ImageType.TYPE_GIF && ConvertUtils
                .byte2MemorySize(FileUtils.getFileLength(path), 1048576) > 2) {
            return false;
        }
        int[] imageWidthHeight = getImageWidthHeight(path);
        // The comparison is strict, so a 200×300 image fails; a file that cannot be decoded leaves
        // both sizes at -1 and is rejected.
        if (imageWidthHeight[0] > 200 && imageWidthHeight[1] > 200) {
            return true;
        }
        return false;
    }

    public static int[] getImageWidthHeight(String path) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // 只解码尺寸，不加载像素
        BitmapFactory.decodeFile(path, options);

        return new int[]{options.outWidth, options.outHeight};
    }
}
