package com.galnera.module.moment.ui;

import com.galnera.base.BaseLaunchParam;

/**
 * What opens a moment's detail page: the moment (objectId), the live room it belongs to, whether it was
 * opened from an offline push message and whether it starts in a new task.
 */
public class MomentDetailLaunchParameter extends BaseLaunchParam {
    public String momentLiveId;
    public boolean offlineMessage;
    /**
     * These are plain fields, and each keeps its default (null or false) unless the caller sets
     * it.
     */
    public boolean newTask;
}
