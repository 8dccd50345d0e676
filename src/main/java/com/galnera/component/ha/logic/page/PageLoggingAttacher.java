/*
 * Starts a builder either filled from a page's context or, through detachPage, with no page info.
 */
package com.galnera.component.ha.logic.page;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public interface PageLoggingAttacher<T> {

    T attachPage(Context context);

    T attachPage(Activity activity);

    T attachPage(Fragment fragment);

    T detachPage();

}
