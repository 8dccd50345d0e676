/*
 * Picks a display size and a scale mode for a moment image from its width-to-height ratio. getSize
 * returns {width, height}. Ratios from 0.375 to about 2.667 are shrunk to fit a 400 by 400 box
 * with their aspect kept. Wider images get a height cap of 200 and a width cap of 528, and taller
 * ones a width cap of 200 and a height cap of 400. getScaleType uses the same thresholds,
 * returning CROP for the two extreme bands and KEEP_RADIO otherwise, so a capped size comes paired
 * with the crop mode.
 */
package com.galnera.utils;

public class MomentImageSizeUtils {
  public final static int KEEP_RADIO = 0;
  public final static int CROP = 1;
  private final static int X = 0;
  private final static int Y = 1;

  /**
   * 如果width>height则把width定为MAX_WIDTH，width<height则把height定为MAX_HEIGHT<br>
   * 注意：宽高最长边不超过MAX_WIDTH 或 MAX_HEIGHT
   */
  public static int[] getSize(int srcWidth, int srcHeight) {
    // A zero side would make the ratio divide by zero, so {0, 0} is returned instead.
    if (srcWidth == 0 || srcHeight == 0) {
      return new int[] { 0, 0 };
    } else {
      float radio = srcWidth / (float) srcHeight;
      // Example: 800x600 has ratio 1.333, so thumbnail caps the width at 400 and the height
      // becomes 400 * 0.75 = 300.
      if (radio >= 0.375F && radio <= 2.666666666666667F) {
        final int MAX_WIDTH = 400;
        final int MAX_HEIGHT = 400;
        return thumbnail(srcWidth, srcHeight, MAX_WIDTH, MAX_HEIGHT);
      } else if (radio > 2.666666666666667F) {
        final int MAX_WIDTH = 528;
        final int MAX_HEIGHT = 200;
        return thumbnailCropWidth(srcWidth, srcHeight, MAX_WIDTH, MAX_HEIGHT);
      } else if (radio < 0.375F) {
        final int MAX_WIDTH = 200;
        final int MAX_HEIGHT = 400;
        return thumbnailCropHeight(srcWidth, srcHeight, MAX_WIDTH, MAX_HEIGHT);
      } else if (radio >= 0.6F && radio <= 1.6666666666666667F) {
        final int MAX_WIDTH = 400;
        return scale(srcWidth, srcHeight, MAX_WIDTH);
      } else {
        int[] size = new int[] { srcWidth, srcHeight };
        return size;
      }
    }
  }

  /**
   * @param srcWidth    如果width>height 按比例缩小 (保证);
   * @param maxWidth    width的最大允许长度(必须小于srcWidth);
   * @param srcHeight   如果width<height 按比例缩小 (保证);
   * @param maxHeight   height的最大允许长度(必须小于srcHeight);
   * @return 返回缩小后的尺寸
   */
  private static int[] thumbnail(int srcWidth, int srcHeight, int maxWidth, int maxHeight) {
    // Only the longer side is capped, and the shorter side follows the ratio, truncated by the int
    // cast; squares take the height branch. A source already inside the box keeps its size, e.g.
    // 300x200 stays 300x200.
    int[] size = new int[2];
    // 如果width>height 按比例缩小 (保证);
    if (srcWidth > srcHeight) {
      // 缩小width
      size[X] = Math.min(srcWidth, maxWidth);
      // 按X的值计算缩放后的height
      size[Y] = (int) (size[X] * (((float) srcHeight) / srcWidth));
    } else {// 如果width<height
            // 按比例缩小 (保证,在保证X,Y的情况下,尽量保证height缩放比较高);
      size[Y] = Math.min(srcHeight, maxHeight);
      size[X] = (int) (size[Y] * (((float) srcWidth) / srcHeight));
    }
    return size;
  }

  /**
   * The height is capped first, then the width is derived from the ratio and capped. The result
   * can therefore lose the source aspect, which the CROP mode covers.
   */
  private static int[] thumbnailCropWidth(int srcWidth, int srcHeight, int maxWidth, int maxHeight) {
    int[] size = new int[2];
    size[Y] = Math.min(srcHeight, maxHeight);
    size[X] = Math.min((int) (size[Y] * (((float) srcWidth) / srcHeight)), maxWidth);
    return size;
  }

  /**
   * This mirrors thumbnailCropWidth with the axes swapped. Example: 150x600 gives width 150, then
   * min(600, 400) = 400 for the height.
   */
  private static int[] thumbnailCropHeight(int srcWidth, int srcHeight, int maxWidth, int maxHeight) {
    int[] size = new int[2];
    size[X] = Math.min(srcWidth, maxWidth);
    size[Y] = Math.min((int) (size[X] * (((float) srcHeight) / srcWidth)), maxHeight);
    return size;
  }

  /**
   * Unlike thumbnail, the longer side is set to sideLength even when the source is smaller, so
   * small images are enlarged; e.g. 200x100 with 400 gives 400x200.
   */
  private static int[] scale(int srcWidth, int srcHeight, int sideLength) {
    int[] size = new int[2];
    // 如果width>height 按比例缩小 (保证);
    if (srcWidth > srcHeight) {
      // 缩小width
      size[X] = sideLength;
      // 按X的值计算缩放后的height
      size[Y] = (int) (size[X] * (((float) srcHeight) / srcWidth));
    } else {// 如果width<height
            // 按比例缩小 (保证,在保证X,Y的情况下,尽量保证height缩放比较高);
      size[Y] = sideLength;
      size[X] = (int) (size[Y] * (((float) srcWidth) / srcHeight));
    }
    return size;
  }

  /**
   * 根据宽高比判断scaleType
   */
  public static int getScaleType(int srcWidth, int srcHeight) {
    // These thresholds match getSize, so a size from a crop branch comes paired with CROP.
    if (srcWidth == 0 || srcHeight == 0) {
      return KEEP_RADIO;
    } else {
      float radio = srcWidth / (float) srcHeight;
      if (radio >= 0.375F && radio <= 2.666666666666667F) {
        return KEEP_RADIO;
      } else if (radio > 2.666666666666667F) {
        return CROP;
      } else if (radio < 0.375F) {
        return CROP;
      } else {
        return KEEP_RADIO;
      }

    }

  }

}
