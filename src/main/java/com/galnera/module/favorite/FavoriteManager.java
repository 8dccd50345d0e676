package com.galnera.module.favorite;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the user's favourites and names the screen that shows them, so callers can tell whether
 * it is open (a change made elsewhere then refreshes it).
 */
public class FavoriteManager {

    /**
     * Callers compare against this class to tell whether the favourites screen is open.
     */
    public static Class<?> getPageClass() {
        return MyFavoriteActivity.class;
    }

    public static void launchMyFavorite(Context context, MyFavoriteParameter parameter) {
        Intent intent = new Intent(context, getPageClass());
        // Only positive flags are added; 0 leaves the intent's flags unchanged.
        if (parameter.getFlags() > 0) {
            intent.addFlags(parameter.getFlags());
        }
        context.startActivity(intent);
    }
}
