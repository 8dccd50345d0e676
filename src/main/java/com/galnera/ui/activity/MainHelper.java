/*
 * Keeps the activity it was built with, next to a content view, dialog builder and dialog field,
 * all starting null.
 */
package com.galnera.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.galnera.component.net.model.CheckUpdate;

/**
 * 主窗口辅助类
 */

public class MainHelper {

    View contentView = null;
    AlertDialog.Builder normalDialog = null;
    AlertDialog dialog = null;
    Activity activity;

    public MainHelper(Activity activity) {
        this.activity = activity;
    }

    public void updata(CheckUpdate checkDataItem) {
    }
}
