/*
 * Source-only lint annotation whose @IntDef lists the rank codes an annotated int may hold; the
 * constants are not declared in numeric order.
 */
package com.galnera.module.hole.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({RankType.TRANSPARENT, RankType.YESTERDAY_CONTENT, RankType.XIU_STAR_IMAGE_TEXT, RankType.XIU_STAR_VIDEO})
@Retention(RetentionPolicy.SOURCE)
public @interface RankType {
    int TRANSPARENT = 0;

    int YESTERDAY_CONTENT = 4;

    int XIU_STAR_IMAGE_TEXT = 2;

    int XIU_STAR_VIDEO = 3;

    int DAY_RANK = 1;
}
