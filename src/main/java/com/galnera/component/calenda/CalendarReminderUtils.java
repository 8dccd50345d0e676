/*
 * Writes a timed event with an alert reminder into the Android calendar provider, and can delete
 * events by title. addCalendarEvent first finds a calendar, creating a local account through the
 * sync-adapter path if none exists. It then inserts the event, then a reminder tied to the new
 * event id. A failure at any step is reported to the listener as a Status code and ends the call,
 * and SUCCESS is sent only after both inserts return a URI. The listener belongs to the instance,
 * so an object from newInstance reports nothing until a listener is set.
 */
package com.galnera.component.calenda;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * @desc 添加日历事件提示
 */
public class CalendarReminderUtils {

    /**
     * Identity written into the calendar row created by addCalendarAccount; the account name is
     * also used as the owner account and as a URI query parameter.
     */
    private static String CALENDARS_NAME = "galnera";
    private static String CALENDARS_ACCOUNT_NAME = "galnera.com";
    private static String CALENDARS_ACCOUNT_TYPE = "com.android.galnera";
    private static String CALENDARS_DISPLAY_NAME = "galnera_account";

    // The URL for calendar
    private static String CALENDER_URL = "content://com.android.calendar/calendars";
    // The URL for calendar event
    private static String CALENDER_EVENT_URL = "content://com.android.calendar/events";
    // The URL for calendar reminder
    private static String CALENDER_REMINDER_URL = "content://com.android.calendar/reminders";

    /**
     * Read by every status report in addCalendarEvent; while it is null, results are discarded.
     */
    private OnAddCalendarListener mOnAddCalendarListener;

    public static CalendarReminderUtils newInstance() {
        return new CalendarReminderUtils();
    }

    /**
     * Sets the listener before delegating, replacing any earlier listener on this instance.
     */
    public void addCalendarEvent(Context context, CalendarController.CalendarInfo calendarInfo, OnAddCalendarListener listener) {
        setOnAddCalendarListener(listener);
        addCalendarEvent(context, calendarInfo);
    }

    /**
     * Callers must pass a non-null calendarInfo, because only context is checked here;
     * CalendarController.add checks both before this is reached.
     */
    public void addCalendarEvent(Context context, CalendarController.CalendarInfo calendarInfo) {

        if (context == null) {
            if (mOnAddCalendarListener != null) {
                mOnAddCalendarListener.callBack(Status.FAIL);
            }
            return;
        }

        // 检查是否有现有账户. 没有就创建一个，然后再查询一次
        int calID = checkAndAddCalendarAccount(context);
        // checkAndAddCalendarAccount returns -1 when no calendar can be found or created.
        if (calID < 0) {
            if (mOnAddCalendarListener != null) {
                mOnAddCalendarListener.callBack(Status.CHECK_CALENDAR_ACCOUNT_FAIL);
            }
            // 没有日历账户
            return;
        }

        // The Calendar round trip leaves the millisecond value unchanged, so start equals
        // reminderTime and end is 600000 ms later; for a reminderTime of 1000000, start is 1000000
        // and end is 1600000.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(calendarInfo.reminderTime);
        long start = mCalendar.getTime().getTime();
        mCalendar.setTimeInMillis(start + 10 * 60 * 1000);
        long end = mCalendar.getTime().getTime();

        ContentValues event = new ContentValues();
        event.put("title", calendarInfo.title);
        event.put("description", calendarInfo.description);
        event.put("calendar_id", calID); //插入账户的ID
        event.put(Events.DTSTART, start);
        event.put(Events.DTEND, end);
        event.put(Events.HAS_ALARM, 1);//设置有提醒
        // The event zone is fixed to a named zone, independent of the device default written for
        // the calendar row; DTSTART and DTEND stay absolute epoch millis either way.
        event.put(Events.EVENT_TIMEZONE, "Asia/Shanghai");


        // A null URI means the provider rejected the insert; without an event there is no id to
        // attach a reminder to.
        Uri newEvent = context.getContentResolver().insert(Uri.parse(CALENDER_EVENT_URL), event);
        if (newEvent == null) {
            //添加日历事件失败
            if (mOnAddCalendarListener != null) {
                mOnAddCalendarListener.callBack(Status.ADD_EVENT_FAIL);
            }
            return;
        }

        //事件提醒的设定
        ContentValues values = new ContentValues();
        // The reminder links to the event through the numeric id at the end of the returned URI.
        values.put(Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        // 提前previousDate分钟有提醒
        values.put(Reminders.MINUTES, calendarInfo.previousDate);
        values.put(Reminders.METHOD, Reminders.METHOD_ALERT);
        Uri uri = context.getContentResolver().insert(Uri.parse(CALENDER_REMINDER_URL), values);
        LogUtils.i("addCalendarEvent uri:" + uri);
        // By this point the event already exists, so ADD_ALARM_FAIL leaves an event with HAS_ALARM
        // set but no reminder row.
        if (uri == null) {
            // 添加闹钟提醒失败
            if (mOnAddCalendarListener != null) {
                mOnAddCalendarListener.callBack(Status.ADD_ALARM_FAIL);
            }
            return;
        }

        if (mOnAddCalendarListener != null) {
            mOnAddCalendarListener.callBack(Status.SUCCESS);
        }
    }

    /**
     * Scans every event the provider returns, not only those in this class's calendar, and deletes
     * each one whose title equals the argument exactly. A null or empty title matches nothing, and
     * a null context or cursor returns without doing any work.
     */
    public static void deleteCalendarEvent(Context context, String title) {
        if (context == null) {
            return;
        }
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null, null, null, null);
        if (eventCursor == null) {
            if (eventCursor != null)
                eventCursor.close();
            return;
        }

        try {

            if (eventCursor.getCount() > 0) {
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    String eventTitle = eventCursor.getString(eventCursor.getColumnIndex("title"));
                    if (!TextUtils.isEmpty(title) && title.equals(eventTitle)) {
                        // Calendars._ID is the generic _id column name, which the events cursor
                        // also has.
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(Calendars._ID));
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), id);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        // A result of -1 stops the scan; the finally block still closes the
                        // cursor.
                        if (rows == -1) {
                            //事件删除失败
                            return;
                        }
                    }
                }
            }
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }

    /**
     * After creating an account it queries again instead of using the inserted id, so the id
     * returned is whichever calendar the query lists first.
     */
    private int checkAndAddCalendarAccount(Context context) {
        int oldID = checkCalendarAccount(context);
        if (oldID >= 0) {
            return oldID;
        } else {
            long addID = addCalendarAccount(context);
            if (addID >= 0) {
                return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }

    /**
     * 检查是否存在现有账户，存在则返回账户id，否则返回-1
     */
    private int checkCalendarAccount(Context context) {
        // No selection is given, so the first calendar row returned is used even if it belongs to
        // another account.
        Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDER_URL), null,
                null, null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        }
        try {
            int count = cursor.getCount();
            if (count > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(Calendars._ID));
            } else {
                return -1;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Inserting a calendar row requires acting as a sync adapter, so the URI carries
     * CALLER_IS_SYNCADAPTER plus the matching account name and type. Returns the new row id, or -1
     * when the insert yields no URI.
     */
    private long addCalendarAccount(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(Calendars.NAME, CALENDARS_NAME);
        value.put(Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(Calendars.VISIBLE, 1);
        value.put(Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);//可以修改
        value.put(Calendars.SYNC_EVENTS, 1);
        // Uses the device's default zone at the time of the call.
        value.put(Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse(CALENDER_URL);
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(android.provider.CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        return result == null ? -1 : ContentUris.parseId(result);
    }

    public void setOnAddCalendarListener(OnAddCalendarListener onAddCalendarListener) {
        mOnAddCalendarListener = onAddCalendarListener;
    }

    /**
     * Source-retained int constants, so listeners receive plain ints; negative values are failures
     * and positive ones successes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {

        /**
         * Generic failure, used here for a null context and in CalendarController for permission
         * denial or exceptions.
         */
        int FAIL = -9;

        /**
         * 成功
         */
        int SUCCESS = 1;

        /**
         * 添加日历事件失败
         */
        int ADD_EVENT_FAIL = -1;

        /**
         * 日历提醒失败
         */
        int ADD_ALARM_FAIL = -2;

        /**
         * 日历账户检查失败
         */
        int CHECK_CALENDAR_ACCOUNT_FAIL = -3;

        int ADD_CALENDAR_SUCCESS = 2;
    }

    public interface OnAddCalendarListener {
        void callBack(@Status int status);
    }

}
