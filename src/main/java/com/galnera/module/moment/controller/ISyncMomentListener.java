/*
 * Callback set for syncing vote status, favorite, praise and subscribe flags keyed by an origin
 * and an id, and largess switch changes.
 */
package com.galnera.module.moment.controller;

import com.galnera.component.event.Event;

public interface ISyncMomentListener {
    void synVoteStatus(Event event);
    void syncMomentFavorite(String origin, boolean isFavorite, String momentId);
    void syncMomentPraise(String origin, boolean isPraise, String momentId);
    void syncMomentSubscribe(String origin, boolean isSubscribe, String fromId);
    void notifyLargessSwitch(Event event);
    void syncLargessSwitchStatus();
}
