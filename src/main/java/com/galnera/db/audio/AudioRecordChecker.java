package com.galnera.db.audio;

import androidx.annotation.Nullable;

import com.galnera.component.audiohistory.AudioHistory;
import com.galnera.component.audiohistory.AudioHistoryDao;
import com.galnera.component.audiohistory.AudioHistoryManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * What the audio lists ask of the play records: whether an audio was played already, and the audios the user
 * listened to lately (the listening history, newest first), a page at a time.
 */
public final class AudioRecordChecker {

    public static final int PAGE_SIZE = 20;

    private AudioRecordChecker() {
    }

    /** Whether the audio has a play record (it was played before). */
    public static boolean isRecorded(AudioDatabaseHelper helper, @Nullable HXAudioInfo info) {
        // A null info gives false, and so does a null unique id, because the DAO returns null for
        // it.
        return info != null && helper.findByUniqueId(info.getUniqueId()) != null;
    }

    /**
     * The page'th page (from 0) of the audios the current user listened to, the latest first, each with how far
     * it was played (its play record's position where it has one).
     */
    public static List<HXAudioInfo> queryByPage(AudioDatabaseHelper helper, int page) {
        List<HXAudioInfo> audios = new ArrayList<>();
        AudioHistoryDao dao = AudioHistoryManager.get().getDao();
        if (dao == null) {
            return audios;
        }
        // With no uid, the query uses empty text, so only histories stored with an empty uid
        // match.
        String uid = UserManager.get().getUid() == null ? "" : UserManager.get().getUid();
        List<AudioHistory> histories = dao.queryBuilder()
                .where(AudioHistoryDao.Properties.uid.eq(uid))
                .orderDesc(AudioHistoryDao.Properties.updateTime)
                .limit(PAGE_SIZE)
                .offset(page * PAGE_SIZE)
                .list();
        for (AudioHistory history : histories) {
            HXAudioInfo info = new HXAudioInfo();
            try {
                // An id that is not a number goes into id instead, and audio_id keeps its default.
                info.audio_id = Integer.parseInt(history.getAudio_id());
            } catch (NumberFormatException e) {
                info.id = history.getAudio_id();
            }
            info.name = history.getTitle();
            info.title = history.getTitle();
            info.duration = history.getTotal_time();
            info.playProgress = history.getProgress_time();
            if (history.getObjectType() != null) {
                try {
                    // An object type that is not a number is ignored, and object_type keeps its
                    // default.
                    info.object_type = Integer.parseInt(history.getObjectType());
                } catch (NumberFormatException ignored) {
                }
            }
            // Where the play record has a position, it overrides the history's progress time.
            // intValue keeps only the low 32 bits of the position.
            AudioPlayRecord record = helper.findByUniqueId(info.getUniqueId());
            if (record != null && record.getPosition() != null) {
                info.playProgress = record.getPosition().intValue();
            }
            audios.add(info);
        }
        return audios;
    }
}
