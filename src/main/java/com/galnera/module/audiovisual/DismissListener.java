package com.galnera.module.audiovisual;

/**
 * Told when a dialog a screen opened over itself has gone.
 */
public abstract class DismissListener {

    /**
     * Called after the dialog has been dismissed.
     */
    public abstract void onDismiss();
}
