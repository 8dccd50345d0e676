package com.galnera.widget.bottomsheet.share;

import android.view.View;

import androidx.annotation.Nullable;

public interface OnPrepareShareDataListener {
    /**
     *
     * @param view 如果需要截图，那么 view 就是需要截图操作的 View，不需要的话，那么 view 为 null
     */
    void onPrepare(@Nullable View view);

    /**
     * Called once the share dialog is on screen.
     */
    void onDialogShown();
}
