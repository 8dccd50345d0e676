package com.galnera.module.moment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galnera.module.moment2.model.Moment;
import com.galnera.ui.activity.MomentDetailActivity;

/**
 * Opens the detail page of a moment from a feed.
 */
public class MomentDetailLauncher {

    /**
     * The moment id, its live id (if any) and the moment itself go to the page; the extras, if
     * given, are added as they are. A null context or moment opens nothing.
     */
    public static void openDetail(@Nullable Context context, @Nullable Moment moment, @Nullable String origin, @Nullable Bundle extras) {
        if (context == null || moment == null) {
            return;
        }
        Intent intent = new Intent(context, MomentDetailActivity.class);
        // Ids go in the extras as strings, not ints.
        intent.putExtra("com.galnera.arg_id", String.valueOf(moment.object_id));
        if (moment.moment_live_id > 0) {
            // The live id is only sent when positive. A value of 0 or less is left out.
            intent.putExtra("com.galnera.arg_moment_live_id", String.valueOf(moment.moment_live_id));
        }
        intent.putExtra("com.galnera.arg_data", moment.getOldMoment());
        if (origin != null) {
            intent.putExtra("com.galnera.arg_origin", origin);
        }
        if (extras != null) {
            // Extras go in last, so a key they share with one above replaces it, even the id or
            // data.
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            // A non-Activity context needs a new task, or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
