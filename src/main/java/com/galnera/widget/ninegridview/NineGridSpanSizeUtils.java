/*
 * Chooses how many of six grid columns each image spans, so up to nine images fill whole rows: 6
 * spans a full row, 3 a half, 2 a third.
 */
package com.galnera.widget.ninegridview;

import com.galnera.module.moment.info.MomentImageEntity;

import java.util.List;

public class NineGridSpanSizeUtils {

    private static final int SPAN_COUNT = 6;
    private static final int SPAN_LARGE = SPAN_COUNT;
    private static final int SPAN_MIDDLE = SPAN_COUNT / 2;
    private static final int SPAN_SMALL = SPAN_COUNT / 3;

    public static int getSpanSize(List<MomentImageEntity> dataList, int position) {
        // A null or empty list yields span 0.
        if (dataList == null || dataList.size() == 0) {
            return 0;
        }
        if (dataList.size() == 1) {
            return SPAN_LARGE;
        }

        if (dataList.size() == 2) {
            return SPAN_MIDDLE;
        }
        if (dataList.size() == 3){
            return SPAN_SMALL;
        }
        if (dataList.size() == 4){
            return SPAN_MIDDLE;
        }
        // Five: two halves on the first row, then three thirds.
        if (dataList.size() == 5){
            if (position == 0 || position == 1){
               return SPAN_MIDDLE;
            }else {
                return SPAN_SMALL;
            }
        }
        if (dataList.size() == 6){
            return SPAN_SMALL;
        }
        // Seven: four halves in two rows, then a row of three thirds.
        if (dataList.size() == 7){
            if (position == 0 || position == 1 || position == 2 || position == 3){
                return SPAN_MIDDLE;
            }else {
                return SPAN_SMALL;
            }
        }

        // Eight: two halves, then six thirds in two rows.
        if (dataList.size() == 8){
            if (position == 0 || position == 1){
                return SPAN_MIDDLE;
            }else {
                return SPAN_SMALL;
            }
        }

        if(dataList.size() == 8){

            return SPAN_SMALL;
        }

        // Nine or more images all take a third, three per row.
        return SPAN_SMALL;
    }
}
