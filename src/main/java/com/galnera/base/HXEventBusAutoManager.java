/*
 * Lazily created singleton that groups EventBus subscribers under a scope object, usually a
 * Context, so that unRegister on that scope unregisters them all at once. Scopes are held through
 * WeakReference keys, so lookups and removals scan entries and compare each referent to the
 * argument by identity. registerWhileAttached does not use the map; it ties one subscriber to a
 * view's window attachment instead.
 */
package com.galnera.base;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe : 自定义EventBus的解绑管理器，实现以某个类为作用域的注册解绑管理
 */
public class HXEventBusAutoManager {
    private static HXEventBusAutoManager mInstance = null;
    /**
     * WeakReference does not override equals, so two refs to the same object are different keys;
     * this is why getEvent and removeEvent scan entries instead of looking a key up.
     */
    public Map<WeakReference<?>, List<Object>> mEventBuss = new HashMap<>();

    /**
     * Creates the instance on first call, checking again inside the class lock so that concurrent
     * first calls create it only once.
     */
    public static HXEventBusAutoManager get() {
        if (mInstance == null) {
            synchronized (HXEventBusAutoManager.class) {
                if (mInstance == null) {
                    mInstance = new HXEventBusAutoManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns null when no entry's referent is the same object as ojb.
     */
    public synchronized List<Object> getEvent(Object ojb) {
        for (Map.Entry<WeakReference<?>, List<Object>> item : mEventBuss.entrySet()) {
            WeakReference<?> key = item.getKey();
            if (key != null) {
                if (ojb == key.get()) {
                    return item.getValue();
                }
            }
        }

        return null;
    }


    /**
     * Each call wraps the key in a new WeakReference, so put always adds a new entry and never
     * replaces one.
     */
    public synchronized List<Object> addEvent(Object key, Object value) {
        List<Object> list = new ArrayList<>();
        list.add(value);
        WeakReference<Object> ref = new WeakReference<>(key);
        mEventBuss.put(ref, list);
        return list;
    }


    public synchronized void removeEvent(Object ojb) {

        for (Map.Entry<WeakReference<?>, List<Object>> item : mEventBuss.entrySet()) {
            WeakReference<?> key = item.getKey();
            if (key != null && ojb == key.get()) {
                mEventBuss.remove(key);
                break;
            }
        }
    }

    public synchronized List<Object> register(Context key, Object event) {
        List<Object> list = getEvent(key);

        // A subscriber that is already registered returns the current list unchanged, which may be
        // null.
        if (!EventBus.getDefault().isRegistered(event)) {
            EventBus.getDefault().register(event);
        } else {
            return list;
        }

        if (ObjectUtils.isEmpty(list)) {
            list = addEvent(key, event);
        }

        list.add(event);

        return list;

    }

    /**
     * The scope's entry is removed in finally, so it goes away even if an unregister call throws.
     */
    public void unRegister(Context key) {
        try {
            List<Object> list = getEvent(key);

            if (ObjectUtils.isEmpty(list)) return;

            for (Object event : list) {
                EventBus.getDefault().unregister(event);
            }

        } finally {
            removeEvent(key);
        }
    }

    /**
     * Keeps the subscriber on the default bus while the view is attached to a window: it is
     * registered on each attach and unregistered on each detach.
     */
    public void registerWhileAttached(View view, Object subscriber) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // These checks keep repeated attach or detach events from registering a subscriber
                // twice or unregistering one that is not registered.
                if (!EventBus.getDefault().isRegistered(subscriber)) {
                    EventBus.getDefault().register(subscriber);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (EventBus.getDefault().isRegistered(subscriber)) {
                    EventBus.getDefault().unregister(subscriber);
                }
            }
        });
    }
}
