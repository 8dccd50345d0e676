/*
 * Exposes an EventListResp for callers that need the data to share.
 */
package com.galnera.module.menu.event;

public interface IEventShare {
    EventListResp getShareEntity();
}
