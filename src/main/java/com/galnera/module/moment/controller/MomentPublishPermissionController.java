/*
 * Checks a publishing config and, when no posts remain, shows a one-button dialog with the
 * server's text or a fallback string. isAllowPublish allows publishing when the config is null.
 */
package com.galnera.module.moment.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.galnera.R;
import com.galnera.component.net.responses.MomentConfig;
import com.galnera.widget.AlertDialogOneButtonVip;

public class MomentPublishPermissionController {

    private Context mContent;
    private AlertDialogOneButtonVip mDialog;

    public MomentPublishPermissionController(Context context) {
        mContent = context;
    }

    /**
     * 判断当前剩余发帖数量
     */
    public boolean isAllowPublish(MomentConfig momentConfig) {
        if (momentConfig == null) {
            return true;
        }
        // Example: residue_time 0 shows the dialog and returns false; 1 returns true with no
        // dialog.
        if (momentConfig.residue_time < 1) {
            notificationCheckCount(momentConfig.residue_time_text);
            return false;
        }
        return true;
    }


    private void notificationCheckCount(String msg) {
        // Both null and empty messages fall back to the no_publish string.
        if (TextUtils.isEmpty(msg)) {
            msg = mContent.getString(R.string.no_publish);
        }

        AlertDialogOneButtonVip.Builder builder = new AlertDialogOneButtonVip.Builder(mContent);
        builder.setTitle(mContent.getString(R.string.need_say_need_listener))
                .setTopMessage(msg)
                .setPositiveButton(mContent.getString(R.string.hx_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // mDialog is assigned before show(), so the button dismisses the dialog
                        // built in the same call. Each call replaces the field with a new dialog.
                        mDialog.dismiss();
                    }
                });
        mDialog = builder.create();
        mDialog.show();
    }
}
