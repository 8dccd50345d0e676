package com.galnera.module.home.listener;

/**
 * A click or view in a feed item that the page hosting the item should track; the action names
 * what happened, such as "image_ad_click".
 */
public class TrackEvent {

    private String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
