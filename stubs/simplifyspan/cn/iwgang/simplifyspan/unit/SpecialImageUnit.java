// Stands in for SimplifySpan 2.x SpecialImageUnit: a bitmap drawn inside the line at the given
// size in px, aligned vertically in the line (1 top, 2 centre, 3 bottom).
package cn.iwgang.simplifyspan.unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.style.ReplacementSpan;

public class SpecialImageUnit extends BaseSpecialUnit {

    private final Bitmap bitmap;
    private final int width;
    private final int height;
    private int gravity = GRAVITY_BOTTOM;

    public SpecialImageUnit(Context context, Bitmap bitmap, int width, int height) {
        super("\uFFFC");
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }

    public SpecialImageUnit(Context context, Bitmap bitmap, int width, int height, int gravity) {
        this(context, bitmap, width, height);
        this.gravity = gravity;
    }

    public SpecialImageUnit setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public void applySpans(Spannable spannable, int start, int end) {
        if (start < end) {
            spannable.setSpan(new ImageSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private final class ImageSpan extends ReplacementSpan {

        private int imageTop(Paint.FontMetricsInt line) {
            switch (gravity) {
                case GRAVITY_TOP:
                    return line.ascent;
                case GRAVITY_CENTER:
                    return (line.ascent + line.descent) / 2 - height / 2;
                default:
                    return line.descent - height;
            }
        }

        @Override
        public int getSize(Paint paint, CharSequence t, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                Paint.FontMetricsInt line = paint.getFontMetricsInt();
                int top = imageTop(line);
                fm.ascent = Math.min(line.ascent, top);
                fm.descent = Math.max(line.descent, top + height);
                fm.top = Math.min(line.top, fm.ascent);
                fm.bottom = Math.max(line.bottom, fm.descent);
                fm.leading = line.leading;
            }
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence t, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            float imageTop = y + imageTop(paint.getFontMetricsInt());
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(x, imageTop, x + width, imageTop + height), new Paint(Paint.FILTER_BITMAP_FLAG));
        }
    }
}
