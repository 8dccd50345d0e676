/*
 * Plain data holder extending BaseLaunchParam with content ids, playback position, several flags
 * and a Serializable extra; it holds no logic.
 */
package com.galnera.common;

import com.galnera.base.BaseLaunchParam;

import java.io.Serializable;

public class HXLaunchPageParam extends BaseLaunchParam {
    public String audioId;
    public String articleId;
    public String columnId;
    public String uid;
    public long playTime;
    public boolean usePlayerData;
    public boolean fromFloat;
    public boolean showComment;
    public boolean needLocationComment;
    public Serializable serializable;
    public String lastId;
}
