/*
 * Marks items in a list as read by matching them against the Read rows stored for the current
 * user's uid.
 */
package com.galnera.component.readtracker;

import android.text.TextUtils;

import com.galnera.base.App;
import com.galnera.db.ReadTrackerDatabaseManager;
import com.galnera.module.choice.bean.ChoiceOrder;
import com.galnera.utils.UserManager;

import java.util.List;

public class ReadTracker {

    /**
     * Changes the given list in place and returns that same list. An order gets read = true when
     * its column_type, its non-empty item_id and the current uid all equal a stored row's type, id
     * and uid. No flag is ever cleared back to false.
     */
    public static List<ChoiceOrder> fillReadStatus(List<ChoiceOrder> data) {
        if (data == null || data.size() == 0) {
            return data;
        }
        String uid = UserManager.get().getUid();
        if (TextUtils.isEmpty(uid)) {
            return data;
        }
        ReadTrackerDatabaseManager manager = new ReadTrackerDatabaseManager(App.getContext());
        List<Read> articleReadStatuses = manager.queryByUid(uid);
        if (articleReadStatuses == null || articleReadStatuses.size() == 0) {
            return data;
        }
        for (ChoiceOrder order : data) {
            for (Read status : articleReadStatuses) {
                boolean isThisArticle = order.column_type == status.getType() && !TextUtils.isEmpty(order.item_id)
                        && order.item_id.equals(status.getId()) && uid.equals(status.getUid());
                if (isThisArticle) {
                    order.read = true;
                }
            }
        }
        return data;
    }
}
