package com.galnera.module.menu.event;

import androidx.annotation.Nullable;

/**
 * A screen that shows the event list and holds its latest response, which its host shares.
 */
public interface EventListView {

    /**
     * May be null, so the host must check before sharing it.
     */
    @Nullable
    EventListResp getListResp();
}
