/*
 * Adds a calendar reminder after requesting the calendar runtime permission through the
 * AndPermission library. add stores the context and event data in fields and then starts the
 * request. When permission is granted, the callback reads those fields and passes them to
 * CalendarReminderUtils. A denial, or any exception thrown by the insert, reports Status.FAIL to
 * the listener. The listener is only read when the permission result arrives, so setListener must
 * be called before then.
 */
package com.galnera.component.calenda;

import android.content.Context;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

public class CalendarController {

    private final String TAG = CalendarController.class.getSimpleName();
    private CalendarInfo mCalendarInfo;
    private Context mContext;
    private CalendarReminderUtils.OnAddCalendarListener listener;

    /**
     * On grant it passes the same listener down, so CalendarReminderUtils reports the status of
     * each step itself.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            try {
                CalendarReminderUtils.newInstance().addCalendarEvent(mContext, mCalendarInfo, listener);
            } catch (Exception e) {
                if (listener != null) {
                    listener.callBack(CalendarReminderUtils.Status.FAIL);
                }
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            if (listener != null) {
                listener.callBack(CalendarReminderUtils.Status.FAIL);
            }
        }
    };

    private RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            // The dialog needs a context, and none exists until add has run, so in that case the
            // rationale is dropped without a prompt.
            if (mContext == null) {
                return;
            }
            AndPermission.rationaleDialog(mContext, rationale).show();
        }
    };

    public static CalendarController newInstance() {
        return new CalendarController();
    }

    /**
     * A null context or calendarInfo returns without any callback. A second add on the same
     * instance before the result arrives replaces the stored context and info, so the grant uses
     * the latest values.
     */
    public void add(Context context, CalendarInfo calendarInfo) {
        if (context == null || calendarInfo == null) {
            return;
        }
        mContext = context;
        mCalendarInfo = calendarInfo;
        int requestCode = 11;
        AndPermission.with(context).requestCode(requestCode).permission(Permission.CALENDAR)
                .callback(permissionListener).rationale(rationaleListener).start();
    }

    public CalendarController setListener(CalendarReminderUtils.OnAddCalendarListener listener) {
        this.listener = listener;
        return this;
    }

    public static class CalendarInfo {
        public String title;
        public String description;
        // Reminder lead time in minutes
        public int previousDate;
        /**
         * Event start as epoch milliseconds; the inserted event ends ten minutes later.
         */
        public long reminderTime;
    }

}
