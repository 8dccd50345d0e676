package com.galnera.module.picture;

import android.view.View;

/**
 * Lets a caller look up the view shown at a list position.
 */
public interface ISharedElement {

    View getViewByPosition(int position);

}
