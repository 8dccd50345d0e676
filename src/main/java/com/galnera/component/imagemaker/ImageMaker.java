package com.galnera.component.imagemaker;

import android.graphics.Bitmap;

import com.galnera.base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Turns a taken picture into an image file in the app's cache, off the main thread.
 */
public class ImageMaker {

    /**
     * Writes the bitmap as a JPEG file and emits that file on the main thread; a failed write
     * ends in onError.
     */
    public static Observable<File> makeImage(final Bitmap bitmap) {
        // Nothing is written until the observable is subscribed, and each subscription writes a
        // new file.
        return Observable.fromCallable(() -> {
            File dir = new File(App.getInstance().getCacheDir(), "images");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // The name comes from the current time in milliseconds, e.g. IMG_1700000000000.jpg.
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                // Quality 90 on the 0–100 scale; a false return becomes an IOException and so
                // reaches onError.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("cannot write " + file);
                }
            }
            return file;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
