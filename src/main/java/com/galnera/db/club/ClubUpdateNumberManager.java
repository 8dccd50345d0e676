package com.galnera.db.club;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The clubs the reader follows, with when each was joined and last read (ms), kept on the device
 * so the followed-club list can tell the server what the reader has seen. Stored as one JSON list
 * in a preferences file of its own.
 */
public class ClubUpdateNumberManager {

    private static final String PREFS = "club_update_number";
    private static final String KEY_INFOS = "infos";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public ClubUpdateNumberManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Every stored club, in the order stored; empty when none is. */
    public List<ClubUpdateInfo> getInfos() {
        String json = prefs.getString(KEY_INFOS, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // Gson gives null for the JSON text null, which becomes an empty list here.
        List<ClubUpdateInfo> infos = gson.fromJson(json, new TypeToken<List<ClubUpdateInfo>>() {
        }.getType());
        return infos == null ? new ArrayList<>() : infos;
    }

    /** Stores a followed club joined at joinTime; a club stored already gets the new join time. */
    public void insert(String clubId, long joinTime) {
        List<ClubUpdateInfo> infos = getInfos();
        ClubUpdateInfo info = null;
        // There is no break, so among duplicate ids the last one stored gets the new join time.
        for (ClubUpdateInfo stored : infos) {
            // clubId must not be null here, or equals is called on null and throws.
            if (clubId.equals(stored.clubId)) {
                info = stored;
            }
        }
        if (info == null) {
            info = new ClubUpdateInfo();
            info.clubId = clubId;
            infos.add(info);
        }
        info.joinTime = joinTime;
        // apply updates the preferences in memory at once and writes the file in the background.
        prefs.edit().putString(KEY_INFOS, gson.toJson(infos)).apply();
    }

    /** A followed club: its id, when the reader joined it and when the reader last read it. */
    public static class ClubUpdateInfo {
        public String clubId;
        /**
         * Boxed so that a club with no read time yet is written to JSON without the field.
         */
        public Long joinTime;
        public Long readTime;
    }
}
