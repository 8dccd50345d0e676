/*
 * Single no-argument callback used to close a guide dialog.
 */
package com.galnera.component.guidev2;

public interface IGuideDialogCloseListener {

    void close();
}
