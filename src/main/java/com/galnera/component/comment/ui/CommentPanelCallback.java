package com.galnera.component.comment.ui;

import com.gyf.immersionbar.ImmersionBar;

/**
 * What the comment screen asks of the comment box it shows (a page or a dialog): set up the bars
 * with the screen's, close when the screen is left, and get out of the way (keyboard and dim
 * background hidden) while the screen covers it.
 */
public interface CommentPanelCallback {

    void initImmersionBar(ImmersionBar immersionBar);

    /**
     * fromUser tells whether the reader left the screen; implementations may ignore it.
     */
    void finishPage(boolean fromUser);

    void hidePage();
}
