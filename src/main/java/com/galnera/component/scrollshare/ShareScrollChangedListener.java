/*
 * Callback contract for reading progress: a fraction update and a separate achievement
 * notification.
 */
package com.galnera.component.scrollshare;

public interface ShareScrollChangedListener {

    void onFractionUpdate(float fraction);

    void onAchieve();
}
