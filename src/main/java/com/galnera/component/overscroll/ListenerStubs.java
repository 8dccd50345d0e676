/*
 * No-op implementations of the over-scroll state and update listeners, for use where a listener
 * object is required but no reaction is wanted.
 */
package com.galnera.component.overscroll;

public interface ListenerStubs {
    class OverScrollStateListenerStub implements IOverScrollStateListener {
        @Override
        public void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState) {

        }
    }

    class OverScrollUpdateListenerStub implements IOverScrollUpdateListener {
        @Override
        public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {

        }
    }
}
