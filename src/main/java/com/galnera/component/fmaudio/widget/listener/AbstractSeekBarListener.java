/*
 * Adapter that ignores progress during touch, so subclasses only need to implement touchUp.
 */
package com.galnera.component.fmaudio.widget.listener;

public abstract class AbstractSeekBarListener implements OnSeekBarListener {

    @Override
    public void userTouch(float progress) {

    }
}
