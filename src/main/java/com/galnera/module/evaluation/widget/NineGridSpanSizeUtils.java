/*
 * Gives the span size for the tile at a position in a 6-span grid, so rows hold one, two or three
 * tiles. The counts 1 to 4 and 6 give every tile the same span, and larger counts put half-width
 * tiles first. For example, 5 images give two half-width tiles (3 spans each) and then three
 * thirds (2 spans). 7 images give four halves, which is two rows of two, then three thirds. 8
 * images give two halves and then six thirds. A null or empty list returns 0.
 */
package com.galnera.module.evaluation.widget;

import com.galnera.module.moment.info.MomentImageEntity;

import java.util.List;

public class NineGridSpanSizeUtils {

    /**
     * Six spans split evenly into 1, 2 or 3 tiles per row.
     */
    private static final int SPAN_COUNT = 6;
    private static final int SPAN_LARGE = SPAN_COUNT;
    private static final int SPAN_MIDDLE = SPAN_COUNT / 2;
    private static final int SPAN_SMALL = SPAN_COUNT / 3;

    public static int getSpanSize(List<MomentImageEntity> list, int position) {
        int spanSize = 0;
        if (null != list) {
            int size = list.size();
            // An empty list leaves spanSize at 0.
            if (0 == size) {
            } else if (1 == size) {
                spanSize = SPAN_LARGE;
            } else if (2 == size) {
                spanSize = SPAN_MIDDLE;
            } else if (3 == size) {
                spanSize = SPAN_SMALL;
            } else if (4 == size) {
                spanSize = SPAN_MIDDLE;
            } else if (5 == size) {
                spanSize = SPAN_SMALL;
                if (0 == position || 1 == position) {
                    spanSize = SPAN_MIDDLE;
                }
            } else if (6 == size) {
                spanSize = SPAN_SMALL;
            } else if (7 == size) {
                spanSize = SPAN_SMALL;
                if (0 == position || 1 == position || 2 == position || 3 == position) {
                    spanSize = SPAN_MIDDLE;
                }
            } else if (8 == size) {
                spanSize = SPAN_SMALL;
                if (0 == position || 1 == position) {
                    spanSize = SPAN_MIDDLE;
                }
            } else {
                // Nine or more images all take a third, filling rows of three.
                spanSize = SPAN_SMALL;
            }
        }
        return spanSize;
    }
}
