/*
 * Loads the read records with object type 1 once, when the object is built, and checks an article
 * id against such a list by a linear scan of object ids.
 */
package com.galnera.module.home.datarepo;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.component.readrecorder.HxReadRecord;
import com.galnera.component.readrecorder.HxReadRecordDao;
import com.galnera.component.readrecorder.HxReadRecorder;

import java.util.List;

public class TransformReadStatusResponseNew {

    private HxReadRecorder manager = HxReadRecorder.newInstance(App.getInstance());
    public List<HxReadRecord> articleReadList;

    public TransformReadStatusResponseNew() {
        if (manager == null) {
            return;
        }
        // Filled only when the recorder exists; otherwise the list stays null.
        articleReadList = manager.getDao().queryBuilder().where(HxReadRecordDao.Properties.ObjectType.eq(1)).list();
    }

    private boolean isRead(String articleId, List<HxReadRecord> readRecordList) {
        if (ObjectUtils.isEmpty(articleId)
                || ObjectUtils.isEmpty(readRecordList)) {
            return false;
        }
        // Records with a null or empty id are skipped; the first exact match returns true.
        for (HxReadRecord item : readRecordList) {
            if (item == null || ObjectUtils.isEmpty(item.getObjectId())) {
                continue;
            }
            if (item.getObjectId().equals(articleId)) {
                return true;
            }
        }
        return false;
    }

}
