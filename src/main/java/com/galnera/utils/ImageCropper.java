/*
 * Pick results feed startCrop, which stores the crop's target in outputUri before launching uCrop.
 * outputUri is the one piece of state the three methods share: a successful crop clears it and
 * keeps the file, while a failed crop deletes the file through cancel. The crop's result must
 * reach handleActivityResult for that output to be released.
 */
package com.galnera.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.galnera.component.matisse.HxMatisseActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

/**
 * Crops the image picked in the gallery (request code 10002), or one given to startCrop, with
 * uCrop to the given aspect ratio and maximum size, and hands the cropped file to the callback.
 * The activity passes every result to handleActivityResult.
 */
public class ImageCropper {

    public static final int REQUEST_CODE_PICK = 10002;

    public interface Callback {
        void onCropped(File file, Uri uri);
    }

    private final Activity activity;
    private final Callback callback;
    private final int aspectX;
    private final int aspectY;
    private final int maxWidth;
    private final int maxHeight;
    private Uri outputUri;

    public ImageCropper(Activity activity, Callback callback, int aspectX, int aspectY, int maxWidth, int maxHeight) {
        this.activity = activity;
        this.callback = callback;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A failed or empty pick is simply ignored; only a failed crop deletes its pending output.
        if (resultCode != Activity.RESULT_OK || data == null) {
            if (requestCode == UCrop.REQUEST_CROP) {
                cancel();
            }
            return;
        }
        if (requestCode == REQUEST_CODE_PICK) {
            ArrayList<String> paths = data.getStringArrayListExtra(HxMatisseActivity.EXTRA_RESULT_SELECTION_PATH);
            // Only the first selected path is cropped; a null or empty list, or an empty first
            // path, starts nothing.
            if (paths == null || paths.isEmpty() || TextUtils.isEmpty(paths.get(0))) {
                return;
            }
            startCrop(Uri.fromFile(new File(paths.get(0))));
        } else if (requestCode == UCrop.REQUEST_CROP) {
            Uri result = UCrop.getOutput(data);
            // With a null callback the cropped file is left on disk unreported.
            if (result != null && result.getPath() != null && callback != null) {
                callback.onCropped(new File(result.getPath()), result);
            }
            // Cleared without deleting, so a later cancel cannot remove the file the callback now
            // owns.
            outputUri = null;
        }
    }

    public void startCrop(Uri source) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        outputUri = CropOutputUtils.createOutputUri(activity);
        if (outputUri == null) {
            return;
        }
        UCrop crop = UCrop.of(source, outputUri);
        // Zero or negative values skip the option; for example, an aspect of 16:0 leaves the ratio
        // free, and a size of 1080x0 sets no maximum.
        if (aspectX > 0 && aspectY > 0) {
            crop = crop.withAspectRatio(aspectX, aspectY);
        }
        if (maxWidth > 0 && maxHeight > 0) {
            crop = crop.withMaxResultSize(maxWidth, maxHeight);
        }
        crop.start(activity);
    }

    /**
     * Drops a crop in progress and deletes its unfinished output file.
     */
    public void cancel() {
        // Also works when no crop is running: a null outputUri deletes nothing.
        if (outputUri != null && outputUri.getPath() != null) {
            File file = new File(outputUri.getPath());
            if (file.exists()) {
                file.delete();
            }
        }
        outputUri = null;
    }
}
