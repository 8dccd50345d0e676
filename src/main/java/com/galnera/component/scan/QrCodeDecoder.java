package com.galnera.component.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.galnera.common.Toasts;
import com.galnera.component.navigator.Router;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

/**
 * Finds a QR code in a picture (the picture viewer offers to open what a shown picture's code
 * holds).
 */
public class QrCodeDecoder {

    /** Longest side a picture is scaled to before decoding. */
    private static final int MAX_SIDE = 1024;

    /** Request code of the picture picked for {@link #startScan}. */
    public static final int REQUEST_CODE_SCAN = 0x5C4;

    private QrCodeDecoder() {
    }

    /** Lets the user pick a picture holding a QR code; the answer goes to {@link #handleScanResult}. */
    public static void startScan(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /** Opens what the code in the picked picture holds; a picture without a code says so. */
    public static void handleScanResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Results of other requests are ignored, so every onActivityResult can pass its arguments
        // straight through.
        if (activity == null || requestCode != REQUEST_CODE_SCAN || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // An unreadable pick gives a null bitmap, which decode turns into null and the "no code"
        // toast.
        ScanResult result = decode(activity, getBitmap(activity, data.getData()));
        if (result == null) {
            Toasts.showShort("No QR code found");
            return;
        }
        Router.openUrl(activity, result.getText());
    }

    /** The picture at uri, scaled down to at most MAX_SIDE on its longest side; null if unreadable. */
    public static Bitmap getBitmap(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        try {
            // First pass reads only the size; no pixels are allocated.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            // inSampleSize halves each side per doubling. Example: 4000×3000 gives sample 2 →
            // 2000, still over 1024, then 4 → 1000, so about 1000×750 is decoded. An unreadable
            // stream leaves outWidth and outHeight at -1, so the sample stays 1 and the second
            // decode returns null.
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            // A fresh stream is opened, since the first one has been read through.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** The code in the picture, or null when it holds none. */
    public static ScanResult decode(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel. After scaling this is at most about 1024×1024 ints, roughly 4
        // MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // decode throws when no code is found; the catch below turns that into null.
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            return result == null || result.getText() == null ? null : new ScanResult(result.getText());
        } catch (Exception e) {
            return null;
        }
    }
}
