/*
 * Adds video id and play and stay durations for media logs.
 */
package com.galnera.component.ha.logic.internal;

public class MediaCommonParamLogWrapper extends CommonParamLogWrapper {
    protected int videoId;
    protected long playTimeDuration;
    protected long stayTimeDuration;
}
