package com.galnera.listener;

import com.galnera.component.net.model.SpannableEntity;

/**
 * Tap on the name or comment part of a moment comment line built by Utils.setToTheme/setToComment.
 */
public interface FourCommentListner {

    /**
     * Called with the entity of the span that was tapped.
     */
    void Click(SpannableEntity entity);
}
