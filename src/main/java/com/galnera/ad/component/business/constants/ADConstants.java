/*
 * Groups string constants for ad material types, click modes and display themes as fields of
 * nested annotation types, which are implicitly public static final.
 */
package com.galnera.ad.component.business.constants;

public class ADConstants {

    /**
     * Material kinds: image or MP4.
     */
    public @interface MaterialType {
        String IMG = "IMG";
        String MP4 = "MP4";
    }

    public @interface ClickMode {
        String OP_A = "OP_A";
        String OP_S = "OP_S";
        String OP_V_ALL = "OP_V_ALL";
        String OP_V_HALF = "OP_V_HALF";
    }

    public @interface Theme {
        /**
         * 单图大图
         */
        String BIG_IMG = "BIG_IMG";
        /**
         * 单图小图
         */
        String SMALL_IMG = "SMALL_IMG";
        /**
         * 组图
         */
        String MULTI_IMG = "MULTI_IMG";

    }
}
