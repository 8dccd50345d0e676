/*
 * Carries the viewer's watch permission from the server: a status code, seconds watched and the
 * second limit, mapped from snake_case JSON names.
 */
package com.galnera.module.moment.live.model;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class WatchInfo extends BaseModel {
    @SerializedName("watch_status") @WatchStatus public int watchStatus;
    @SerializedName("watch_second") public long watchSecond;
    @SerializedName("watch_limit_second") public int watchLimitSecond;

    public @interface WatchStatus {
        int FULL_WATCH = 1; // 可以完全观看
        int TRY_SEE_START = 2;
        int TRY_SEE_END = 3;
    }

    /**
     * True only for the two trial statuses; FULL_WATCH or any other value gives false.
     */
    public boolean trySeeUser() {
        return watchStatus == WatchStatus.TRY_SEE_START || watchStatus == WatchStatus.TRY_SEE_END;
    }
}
