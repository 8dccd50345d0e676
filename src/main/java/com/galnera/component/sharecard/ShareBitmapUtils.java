package com.galnera.component.sharecard;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import rx.Observable;

/**
 * Turns a share card's view into the picture that is shared.
 */
public class ShareBitmapUtils {

    private ShareBitmapUtils() {
    }

    /**
     * The picture of a view that may not be on screen: it is measured and laid out first when it
     * has no size yet.
     */
    public static Bitmap viewToBitmap(Context context, View view) {
        return ShareScreenshotUtils.getBitmapByUnVisibleView(context, view);
    }

    /**
     * The picture of a view that may not be on screen; fails when it can't be drawn.
     */
    public static Observable<Bitmap> createBitmap(Context context, View view) {
        return Observable.fromCallable(() -> requireBitmap(viewToBitmap(context, view)));
    }

    /**
     * The picture of a view as it is laid out on screen; fails when it has no size.
     */
    public static Observable<Bitmap> createSimpleBitmap(View view) {
        return Observable.fromCallable(() -> requireBitmap(ShareScreenshotUtils.getBitmapByView(view)));
    }

    private static Bitmap requireBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalStateException("the view has no size to draw");
        }
        return bitmap;
    }
}
