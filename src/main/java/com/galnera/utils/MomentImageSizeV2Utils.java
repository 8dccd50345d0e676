/*
 * Sizes moment images in device pixels. getSize converts its base lengths with getPixelByDensity
 * and reads the screen width through ScreenUtils. Ratios from 0.375 to about 2.667 are scaled so
 * the longer side equals the 540-based length. Wider images get a fixed box of screen width minus
 * 32 dp by the 220-based height. Taller images get a fixed box of the 220-based width by the
 * 540-based height. getScaleType returns CROP only for the tall band.
 */
package com.galnera.utils;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class MomentImageSizeV2Utils {

  public final static int KEEP_RADIO = 0;
  public final static int CROP = 1;
  private final static int X = 0;
  private final static int Y = 1;

  public static int[] getSize(int srcWidth, int srcHeight) {
    // A zero side would divide by zero in the ratio, so {0, 0} is returned.
    if (srcWidth == 0 || srcHeight == 0) {
      return new int[] { 0, 0 };
    } else {
      float radio = srcWidth / (float) srcHeight;
      if (radio >= 0.375F && radio <= 2.666666666666667F) {
        if (radio >= 0.6F && radio <= 1.6666666666666667F) {
          // Example: at density 3, getPixelByDensity(540) is 270 * 3 = 810, so a 1200x900 image
          // becomes 810x607.
          final int MAX_WIDTH = getPixelByDensity(540);
          return scale(srcWidth, srcHeight, MAX_WIDTH);
        } else {
          final int MAX_WIDTH = getPixelByDensity(540);
          return scale(srcWidth, srcHeight, MAX_WIDTH);
        }
      } else if (radio > 2.666666666666667F) {
        // This box has a fixed size whatever the source dimensions, so the image's own aspect is
        // not kept in this band.
        final int MAX_WIDTH = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32);
        final int MAX_HEIGHT = getPixelByDensity(220);
        return thumbnailCropWidthRegular(srcWidth, srcHeight, MAX_WIDTH, MAX_HEIGHT);
      } else if (radio < 0.375F) {
        final int MAX_HEIGHT = getPixelByDensity(540);
        final int MAX_WIDTH = getPixelByDensity(220);
        return thumbnailCropHeightRegular(srcWidth, srcHeight, MAX_WIDTH, MAX_HEIGHT);
      } else {
        return new int[] { srcWidth, srcHeight };
      }
    }
  }

  /**
   * Caps only the longer side and keeps the aspect ratio; a source already inside the box keeps
   * its size.
   */
  private static int[] thumbnail(int srcWidth, int srcHeight, int maxWidth, int maxHeight) {
    int[] size = new int[2];
    if (srcWidth > srcHeight) {
      size[X] = Math.min(srcWidth, maxWidth);
      size[Y] = (int) (size[X] * (((float) srcHeight) / srcWidth));
    } else {
      size[Y] = Math.min(srcHeight, maxHeight);
      size[X] = (int) (size[Y] * (((float) srcWidth) / srcHeight));
    }
    return size;
  }

  private static int[] thumbnailCropWidth(int srcWidth, int srcHeight, int maxWidth, int maxHeight) {
    int[] size = new int[2];
    size[Y] = Math.min(srcHeight, maxHeight);
    size[X] = Math.min((int) (size[Y] * (((float) srcWidth) / srcHeight)), maxWidth);
    return size;
  }

  private static int[] thumbnailCropHeight(int srcWidth, int srcHeight, int maxWidth, int maxHeight) {
    int[] size = new int[2];
    size[X] = Math.min(srcWidth, maxWidth);
    size[Y] = Math.min((int) (size[X] * (((float) srcHeight) / srcWidth)), maxHeight);
    return size;
  }

  /**
   * Returns {maxWidth, maxHeight} whatever the source size.
   */
  private static int[] thumbnailCropWidthRegular(int srcWidth, int srcHeight, int maxWidth, int maxHeight) {
    int[] size = new int[2];
    size[Y] = maxHeight;
    size[X] = maxWidth;
    return size;
  }

  private static int[] thumbnailCropHeightRegular(int srcWidth, int srcHeight, int maxWidth, int maxHeight) {
    int[] size = new int[2];
    size[X] = maxWidth;
    size[Y] = maxHeight;
    return size;
  }

  /**
   * The longer side becomes sideLength, and squares take the height branch. The shorter side
   * follows the ratio and is truncated, so small sources are enlarged.
   */
  private static int[] scale(int srcWidth, int srcHeight, int sideLength) {
    int[] size = new int[2];

    if (srcWidth > srcHeight) {
      size[X] = sideLength;
      size[Y] = (int) (size[X] * (((float) srcHeight) / srcWidth));
    } else {
      size[Y] = sideLength;
      size[X] = (int) (size[Y] * (((float) srcWidth) / srcHeight));
    }
    return size;
  }

  /**
   * 取参数的一半（整数除法），再按屏幕密度换算为像素
   */
  private static int getPixelByDensity(int multiple) {
    // multiple / 2 is integer division done before the float multiply, so 221 and 220 both give
    // 110 * density. The result is truncated; e.g. 220 at density 2.75 gives 302.
    return (int) (multiple / 2 * com.blankj.utilcode.util.Utils.getApp()
                                      .getResources()
                                      .getDisplayMetrics().density);
  }

  public static int getScaleType(int srcWidth, int srcHeight) {
    if (srcWidth == 0 || srcHeight == 0) {
      return KEEP_RADIO;
    } else {
      float radio = srcWidth / (float) srcHeight;
      // Unlike getSize, where both extreme bands get fixed boxes, only tall images (ratio below
      // 0.375) are reported as CROP here.
      if (radio >= 0.375F && radio <= 2.666666666666667F) {
        return KEEP_RADIO;
      } else if (radio > 2.666666666666667F) {
        return KEEP_RADIO;
      } else if (radio < 0.375F) {
        return CROP;
      } else {
        return KEEP_RADIO;
      }

    }

  }

}
