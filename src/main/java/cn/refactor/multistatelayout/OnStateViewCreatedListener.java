package cn.refactor.multistatelayout;

import android.view.View;

/**
 * Told once for each state view, right after MultiStateLayout inflates it and before it is shown,
 * so screens can wire retry taps or change texts.
 */
public interface OnStateViewCreatedListener {

    /**
     * @param view  the state view just inflated
     * @param state the state it belongs to (MultiStateLayout.STATE_*)
     */
    void onViewCreated(View view, int state);
}
