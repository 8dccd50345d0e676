package com.galnera.db.audio;

import com.galnera.base.App;

/**
 * The audio play records of the app, looked up and kept by the audio's unique id.
 */
public class AudioDatabaseHelper {

    private final AudioRecordDao dao = new AudioRecordDao(App.getInstance());

    public AudioPlayRecord findByUniqueId(String uniqueId) {
        return dao.queryById(uniqueId);
    }

    public void update(AudioPlayRecord record) {
        // A record whose unique id is already stored replaces that row, so update also stores a
        // first record.
        dao.insertOrReplace(record);
    }

    public void deleteAll() {
        dao.deleteAll();
    }
}
