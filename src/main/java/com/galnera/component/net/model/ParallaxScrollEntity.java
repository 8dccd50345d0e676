/*
 * Holds one row of the PARALLAX_SCROLL_ENTITY table, keyed by planId, with the channel,
 * neighbouring article ids and a begin hour. ParallaxScrollEntityDao reads rows into it, using
 * either the full constructor or the no-arg constructor followed by the setters.
 */
package com.galnera.component.net.model;

/**
 * Unlike the other models in this package, this class does not extend BaseModel.
 */
public class ParallaxScrollEntity {

    public String planId;
    public String channelId;
    public String nextArticleAid;
    public String previousArticleAid;
    /**
     * Declared as a boxed Long so it can be null, which the DAO stores as SQL NULL.
     */
    public Long bgnHour;

    /**
     * Parameters follow the DAO's column order 0 to 4: planId, channelId, nextArticleAid,
     * previousArticleAid, bgnHour.
     */
    public ParallaxScrollEntity(String planId, String channelId,
                                String nextArticleAid, String previousArticleAid, Long bgnHour) {
        this.planId = planId;
        this.channelId = channelId;
        this.nextArticleAid = nextArticleAid;
        this.previousArticleAid = previousArticleAid;
        this.bgnHour = bgnHour;
    }

    /**
     * Leaves every field null, so the DAO's readEntity that fills an existing object sets each
     * field afterwards.
     */
    public ParallaxScrollEntity() {
    }

    public Long getBgnHour() {
        return bgnHour;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getNextArticleAid() {
        return nextArticleAid;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPreviousArticleAid() {
        return previousArticleAid;
    }

    public void setBgnHour(Long bgnHour) {
        this.bgnHour = bgnHour;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setNextArticleAid(String nextArticleAid) {
        this.nextArticleAid = nextArticleAid;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPreviousArticleAid(String previousArticleAid) {
        this.previousArticleAid = previousArticleAid;
    }
}
