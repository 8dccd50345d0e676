/*
 * Contract for activities that run their own start and finish animations, returning boolean
 * results, together with a shared array of activity classes listed for skipping animation.
 */
package com.galnera.component;

import com.galnera.component.video.player.VideoPlayer24FullActivity;
import com.galnera.component.video.player.VideoPlayerFullActivity;
import com.galnera.module.picture.PictureActivity;
import com.galnera.ui.activity.SubmitCommentActivity;

public interface IActivityAnimation {

    /**
     * Skip an animation for particular Activity
     */
    Class[] SKIP_ANIMATION_ARRAY = new Class[]{
            PictureActivity.class,
            SubmitCommentActivity.class,
            VideoPlayerFullActivity.class,
            VideoPlayer24FullActivity.class
    };

    boolean startAnimation(String type);

    boolean finishAnimation();
}
