package com.galnera.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.galnera.R;

/**
 * Invites friends to read an article: a dialog with a title and a line of explanation whose
 * button hands the share text (title, description and link) to the phone's share sheet.
 */
public class FriendInviteDialog {

    private final Activity activity;
    private final String title;
    private final String subTitle;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String articleId;
    private Dialog dialog;

    public FriendInviteDialog(Activity activity, String title, String subTitle, String imageUrl) {
        this.activity = activity;
        this.title = title;
        this.subTitle = subTitle;
    }

    /**
     * What goes into the share text; null parts are left out.
     */
    public void setShareContent(String title, String content, String url, String imageUrl) {
        this.shareTitle = title;
        this.shareContent = content;
        this.shareUrl = url;
    }

    /**
     * The article the invitation is for; the share text carries the link given in
     * setShareContent.
     */
    public void setArticleInfo(String articleId, int position, int type) {
        this.articleId = articleId;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        // No dialog is made for a missing or finishing activity. getDialog then keeps its earlier
        // value, null before the first show.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(subTitle)
                .setPositiveButton(activity.getString(R.string.widget_invite_friends), (d, which) -> {
                    // The dialog is closed before the chooser starts.
                    d.dismiss();
                    share();
                })
                .create();
        dialog.show();
    }

    private void share() {
        StringBuilder text = new StringBuilder();
        // Null and empty parts are skipped and the rest are joined by newlines. For example, title
        // T, no content and url U give "T\nU".
        for (String part : new String[]{shareTitle, shareContent, shareUrl}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        // The subject is the share title alone, for apps that read a subject line. It may be null.
        send.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
        try {
            // The chooser is headed by the dialog's title, not the share title.
            activity.startActivity(Intent.createChooser(send, title));
        } catch (ActivityNotFoundException e) {
            // No app on the phone can share text; the invitation simply ends.
        }
    }
}
