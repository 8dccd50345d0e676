/*
 * Keeps one draft per user as JSON in a private preferences file. Every read, write and clear
 * works out the key from the uid signed in at call time, so each account sees only its own draft.
 */
package com.galnera.module.moment;

import android.content.Context;
import android.content.SharedPreferences;

import com.galnera.component.net.model.MomentPublishInfo;
import com.galnera.utils.UserManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * The unsent draft of the moment publish screen, one per signed-in user, kept across app starts.
 */
public class DraftStore {

    private static final String PREFS = "moment_publish_draft";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String key() {
        // For example, uid 42 gives the key "draft_42".
        return "draft_" + UserManager.get().getUid();
    }

    /** The stored draft, or null when there is none. */
    public MomentPublishInfo getDraft(Context context) {
        String json = prefs(context).getString(key(), null);
        if (json == null) {
            return null;
        }
        // Stored JSON that does not parse is treated the same as no draft.
        try {
            return new Gson().fromJson(json, MomentPublishInfo.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public void saveDraft(Context context, MomentPublishInfo info) {
        // apply() writes in the background, so this call does not wait for the disk.
        prefs(context).edit().putString(key(), new Gson().toJson(info)).apply();
    }

    public void clearDraft(Context context) {
        prefs(context).edit().remove(key()).apply();
    }
}
