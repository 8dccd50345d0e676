/*
 * Builds BC type strings. A channel id gets the prefix c and a column id the prefix z, so channel
 * 12 gives c12. The mine banner uses a fixed constant.
 */
package com.galnera.component.baichuan;

import javax.annotation.Nonnull;

/**
 * Customized BcType
 */
public class BcCustomType {

    private static final String MINE_BANNER = "MINE_BANNER";

    public static String getChannelType(@Nonnull String channelId) {
        return "c" + channelId;
    }

    public static String getChannelType(int channelId) {
        return getChannelType(String.valueOf(channelId));
    }

    public static String getSpecialColumn(@Nonnull String columnId) {
        return "z" + columnId;
    }

    public static String getMineBannerBcType() {
        return MINE_BANNER;
    }

}
