/*
 * Thin greenDAO wrapper for HXAudio rows that inserts or replaces a row, clears the table, or
 * looks a row up by audioId. Exceptions are caught, and lookups return null on failure.
 */
package com.galnera.db.audio;

import android.content.Context;

import com.galnera.db.base.BaseDao;

public class HXAudioManger extends BaseDao<HXAudio, HXAudioDao> {

    public static HXAudioManger newInstance(Context context) {
        return new HXAudioManger(context);
    }

    public HXAudioManger(Context context) {
        super(context);
    }

    @Override
    public HXAudioDao getDao() {
        try {
            return getDaoSession().getHXAudioDao();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public void insertOrReplace(HXAudio item) {
        try {
            getDao().insertOrReplace(item);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void deleteAll() {
        try {
            getDao().deleteAll();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public HXAudio query(String audioId) {
        try {
            // unique() throws when more than one row has this audioId; that exception is swallowed
            // and null is returned, exactly as for no match.
            return getDao().queryBuilder().where(HXAudioDao.Properties.AudioId.eq(audioId)).unique();
        } catch (Exception ex) {
        }
        return null;
    }

    public void queryAll() {
    }

}
