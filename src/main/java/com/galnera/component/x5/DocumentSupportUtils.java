/*
 * hit builds a view intent for the link, using the MIME type of its extension, and starts it from
 * the top screen, or from the app context when no screen is alive.
 */
package com.galnera.component.x5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.ActivityUtils;
import com.galnera.base.App;
import com.galnera.common.Toasts;
import com.galnera.utils.FileUtils;

/**
 * Opens a document link (one of {@link ISupportDocumentType}'s types): the document goes to an app that shows
 * its type, from the screen on top.
 */
public class DocumentSupportUtils {

    public static DocumentSupportUtils newInstance() {
        return new DocumentSupportUtils();
    }

    public void hit(String url) {
        // The extension is lower-cased before the MIME lookup, so PDF and pdf map alike.
        String extension = FileUtils.getExtensionWithoutQueryParameter(url).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // An unknown extension gets the generic binary type, so a viewer may still offer to open
        // it.
        intent.setDataAndType(Uri.parse(url), type == null ? "application/octet-stream" : type);
        Activity top = ActivityUtils.getTopActivity();
        Context context = ActivityUtils.isActivityAlive(top) ? top : App.getContext();
        // The app context is no activity, and it needs a new task to start one.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app takes the intent, the user sees a toast instead of a crash.
            Toasts.showShort("No app on this phone opens this document");
        }
    }
}
