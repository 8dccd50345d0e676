/*
 * Keeps one int id in a lazily created shared instance; push stores it, and pop returns it and
 * resets it to 0.
 */
package com.galnera.component.moment;

import com.galnera.component.net.model.BaseModel;

public class MomentCache extends BaseModel {
    private static MomentCache instance;

    private int mMomentId;
    public static MomentCache get() {
        if (instance == null) {
            synchronized (MomentCache.class) {
                if (instance == null) {
                    instance = new MomentCache();
                }
            }
        }
        return instance;
    }

    public int pop() {
        int mLastPraiseId = mMomentId;
        // Resetting after the read means each stored id is handed out once, and any later pop
        // returns 0.
        mMomentId = 0;
        return mLastPraiseId;
    }

    public void push(int mLastPraiseId) {
        mMomentId = mLastPraiseId;
    }
}
