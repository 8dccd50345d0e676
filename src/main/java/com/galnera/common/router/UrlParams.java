package com.galnera.common.router;

/**
 * Query parameters that a screen adds to a page URL before it is opened; fields left unset (null,
 * or 0 for numbers) are not added. {@link UrlBuilder#appendParams} writes each field under its
 * name in snake case, e.g. sourceId as source_id.
 */
public class UrlParams {

    /**
     * Read by reflection in UrlBuilder.appendParams: renaming a field renames its query key.
     */
    public String type;
    public String page;
    public String pageType;
    public String action;
    public String uid;
    public String aid;
    public String id;
    public String objectId;
    public String topicId;
    public String reviewId;
    public String productId;
    public String rankId;
    public String sourceId;
    public String sourceName;
    public String source;
    public String dayKey;
    public String collectionId;
    public String driverId;
    public String fromValue;
    public String extra;
    /**
     * For the int fields 0 means unset, so a real value of 0 is never added.
     */
    public int mode;
    public int objectType;
    public int fromType;
    public int from;
    public int channel;
    public int code;
    public int location;
    public int origin;
    public int sourceType;
    public int jumpMode;

    public static UrlParams create() {
        return new UrlParams();
    }
}
