/*
 * Exposes one View; share-card fragments take this contract through their base class.
 */
package com.galnera.component.sharecard;

import android.view.View;

public interface IViewToBitmap {

    View view();
}
