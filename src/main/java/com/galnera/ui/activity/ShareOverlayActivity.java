/*
 * Opens a share sheet over whatever is showing and lives only as long as that sheet.
 * launchActivity packs the item into the intent, and onCreate reads it back. If the item has no
 * share link, the activity closes without showing anything. Otherwise the platform picked in the
 * sheet fills a fresh ShareHelper, which shares the link. Once the sheet reports it is dismissed,
 * the activity finishes.
 */
package com.galnera.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.umeng.ShareHelper;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;

import cn.zenvabex.bc.model.BCData;

/**
 * A screen of its own for sharing a promoted item from anywhere: it opens the share sheet with the item's
 * share title and link (and its picture, when it has one) and closes with the sheet.
 */
public class ShareOverlayActivity extends BaseActivity {

    /**
     * The single key that both launchActivity and onCreate use for the serialized item, so the two
     * must stay in step.
     */
    private static final String EXTRA_DATA = "com.galnera.arg_data";

    public static void launchActivity(Context context, BCData data) {
        Intent intent = new Intent(context, ShareOverlayActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        // A non-activity context, such as the application, has no task to start into, so Android
        // needs FLAG_ACTIVITY_NEW_TASK here to start the screen.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_overlay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final BCData data = (BCData) getIntent().getSerializableExtra(EXTRA_DATA);
        // Nothing can be shared without a link, so a missing extra or an empty shareUrl closes the
        // screen before any sheet is drawn.
        if (data == null || TextUtils.isEmpty(data.shareUrl)) {
            finish();
            return;
        }
        ShareBottomDialog sheet = new ShareBottomDialog(this);
        sheet.setShareListener((dialog, platform) -> {
            ShareHelper shareHelper = new ShareHelper(this);
            shareHelper.setTitle(data.shareTitle);
            // With no content object the title doubles as the text. With one, its content text is
            // used even when that text is null.
            shareHelper.setContent(data.content == null ? data.shareTitle : data.content.content);
            shareHelper.setLink(data.shareUrl);
            if (data.content != null && !TextUtils.isEmpty(data.content.url)) {
                shareHelper.setImageUrl(data.content.url);
            }
            shareHelper.setPlatform(platform);
            shareHelper.shareLink();
            // Dismissing here sets off the dismiss listener below, which ends the activity after
            // the share has been handed on.
            dialog.dismissDialog();
        });
        sheet.addDismissListener(dialog -> finish());
        sheet.show();
    }
}
