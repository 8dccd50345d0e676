/*
 * Value object pairing one of six ad slot codes with an optional channel id, built only through
 * static factories; AbstractADLoader switches on the code to choose a fetch method.
 */
package com.galnera.ad.component.business;

public class ADType {

    /**
     * Slot codes matched by AbstractADLoader.fetchADDataByType; a code outside 1 to 6 matches no
     * case there.
     */
    public static final int SPLASH = 1;
    public static final int FEED_FOCUS = 2;
    public static final int FEED_LIST = 3;
    public static final int MOMENT_FOCUS = 4;
    public static final int ARTICLE_CONTENT_FOOTER_BANNER = 5;
    public static final int MINE_BANNER = 6;

    private ADType() {
    }

    private int type;
    private String channelId;

    private ADType(int type, String channelId) {
        this.type = type;
        this.channelId = channelId;
    }

    /**
     * Slots without a channel store a null channel id.
     */
    private ADType(int type) {
        this(type, null);
    }

    public int getType() {
        return type;
    }

    public String getChannelId() {
        return channelId;
    }

    public static ADType typeOfSplash() {
        return new ADType(SPLASH);
    }

    /**
     * Both feed slots carry a channel id; passing null makes the loader skip the fetch.
     */
    public static ADType typeOfFeedFocus(String channelId) {
        return new ADType(FEED_FOCUS, channelId);
    }

    public static ADType typeOfFeedList(String channelId) {
        return new ADType(FEED_LIST, channelId);
    }

    public static ADType typeOfMomentFocus() {
        return new ADType(MOMENT_FOCUS);
    }

    public static ADType typeOfArticleContentFooterBanner() {
        return new ADType(ARTICLE_CONTENT_FOOTER_BANNER);
    }

    public static ADType typeOfMineBanner() {
        return new ADType(MINE_BANNER);
    }

}
