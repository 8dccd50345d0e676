package com.galnera.component.sharecard;

import android.view.View;

/**
 * A share card: the part of its view that is captured into the shared picture.
 */
public interface ShareCardProvider {

    /**
     * Only this view ends up in the shared picture; the rest of the card's layout does not.
     */
    View getContentView();
}
