package com.galnera.widget.bottomsheet.readextensions;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Told when the favourite row of a sheet is tapped, with its icon and label to update.
 */
public interface FavoriteListener {
    /**
     * The row's own icon and label are passed for restyling.
     */
    void onFavoriteClick(ImageView favoriteImageView, TextView favoriteTextView);
}
