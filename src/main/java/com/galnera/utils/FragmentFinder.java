package com.galnera.utils;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Finds a fragment of a given class in the screen a view's context belongs to, searching the
 * nested fragments too.
 */
public class FragmentFinder {

    /**
     * The first added fragment of that class, or null.
     */
    public static <T extends Fragment> T find(Context context, Class<T> clazz) {
        // This unwraps ContextWrapper layers, such as a themed context, and stops at the activity,
        // which is itself a ContextWrapper.
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // An application or service context ends the loop without an activity, and the result is
        // null.
        if (!(context instanceof FragmentActivity) || clazz == null) {
            return null;
        }
        return find(((FragmentActivity) context).getSupportFragmentManager(), clazz);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> clazz) {
        // The search is depth-first in the manager's order: a fragment's children are searched
        // before its later siblings, and the first match wins.
        for (Fragment fragment : manager.getFragments()) {
            // A fragment that isn't added is skipped together with all its children.
            if (fragment == null || !fragment.isAdded()) {
                continue;
            }
            if (clazz.isInstance(fragment)) {
                return clazz.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), clazz);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
