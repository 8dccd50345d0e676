// Stands in for Matisse 0.5.x MediaStoreCompat: takes a photo with the camera app into a new file
// (in the public pictures folder or the app's own, per the CaptureStrategy), shared through the
// app's FileProvider, and remembers the file's URI and path.
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaStoreCompat {

    private final WeakReference<Activity> activity;
    private CaptureStrategy captureStrategy;
    private Uri currentPhotoUri;
    private String currentPhotoPath;

    /**
     * Only the activity form is offered; Matisse also takes a Fragment and then starts the camera
     * from it, so the result goes to that fragment.
     */
    public MediaStoreCompat(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        captureStrategy = strategy;
    }

    public void dispatchCaptureIntent(Context context, int requestCode) {
        Activity host = activity.get();
        if (host == null || captureStrategy == null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }
        File photo;
        try {
            photo = createImageFile(context);
        } catch (IOException e) {
            return;
        }
        currentPhotoPath = photo.getAbsolutePath();
        currentPhotoUri = FileProvider.getUriForFile(context, captureStrategy.authority, photo);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        host.startActivityForResult(intent, requestCode);
    }

    private File createImageFile(Context context) throws IOException {
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        File dir = captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, name);
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("Cannot create " + file);
        }
        return file;
    }

    public Uri getCurrentPhotoUri() {
        return currentPhotoUri;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
