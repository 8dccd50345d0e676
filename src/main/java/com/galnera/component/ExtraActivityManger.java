/*
 * Tracks a stack of plain Activity instances kept apart from ActivityManager. It supports push,
 * pop, a top lookup, and removal by instance or by class. The stack is created once in the private
 * constructor and never replaced.
 */
package com.galnera.component;

import android.app.Activity;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.Iterator;
import java.util.Stack;

public class ExtraActivityManger {

    private static final String TAG_ACTIVITY_MANAGER = "ExtraActivityManger";
    private static ExtraActivityManger mInstance;

    private final Stack<Activity> mActivityStack;

    public static ExtraActivityManger getInstance() {
        if (mInstance == null) {
            synchronized (ExtraActivityManger.class) {
                if (mInstance == null) {
                    mInstance = new ExtraActivityManger();
                }
            }
        }
        return mInstance;
    }

    private ExtraActivityManger() {
        mActivityStack = new Stack<>();
    }

    public void push(Activity activity) {
        // No duplicate check, so the same activity can be pushed more than once.
        mActivityStack.push(activity);
    }

    public void pop(Activity activity) {
        if (activity != null) {
            // Stack.remove(Object) drops only the first equal entry. If an activity was pushed
            // twice, one entry is left.
            mActivityStack.remove(activity);
        }
    }

    public Activity getStackTopActivity() {
        Activity activity = null;
        if (!mActivityStack.empty()) {
            activity = mActivityStack.lastElement();
        }
        return activity;
    }

    /**
     * Unlike pop, this removes every entry that is the same instance (==), so duplicates go too.
     * Iterator.remove avoids a ConcurrentModificationException during the scan.
     */
    public void remove(Activity activity) {
        if (ObjectUtils.isNotEmpty(mActivityStack)) {
            Iterator<Activity> iterator = mActivityStack.iterator();
            while (iterator.hasNext()) {
                Activity item = iterator.next();
                if (activity == item) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Matches exact class names, so subclass instances stay. A null clazz throws when the stack
     * holds a non-null entry.
     */
    public void remove(Class<?> clazz) {
        if (ObjectUtils.isNotEmpty(mActivityStack)) {
            Iterator<Activity> iterator = mActivityStack.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity != null && clazz.getName().equals(activity.getClass().getName())) {
                    iterator.remove();
                }
            }
        }
    }
}
