package com.galnera.module.club.talk;

import com.galnera.base.BaseLaunchParam;
import com.galnera.module.share.HxShareInfo;

/**
 * Opens a talk's comment list: the talk (objectId, objectType), which list (type: 1 the newest
 * comments, 2 the hot ones) and the card a shared comment carries.
 */
public class TalkLaunchParameter extends BaseLaunchParam {
    /**
     * The default is 1, so an unset list shows the newest comments.
     */
    public int type = 1;
    public HxShareInfo shareInfo;
}
