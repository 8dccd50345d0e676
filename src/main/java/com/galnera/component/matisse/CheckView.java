package com.galnera.component.matisse;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round check mark of the picture picker: a white ring, filled and ticked while the view is
 * selected.
 */
public class CheckView extends View {

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Widths are in dp scaled to pixels: density 3 gives a 6px ring.
        float density = getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(2 * density);
        ring.setColor(0xFFFFFFFF);
        fill.setColor(0xFFE6412D);
    }

    /** The mark of an item that is not picked, as setCheckedNum takes it. */
    public static final int UNCHECKED = Integer.MIN_VALUE;

    private int checkedNum = UNCHECKED;

    public void setChecked(boolean checked) {
        // A plain tick carries no number, so a count left from setCheckedNum is cleared first.
        checkedNum = UNCHECKED;
        setSelected(checked);
    }

    /**
     * Counted picking: the item's place in the selection is shown in the filled mark; {@link #UNCHECKED} empties it.
     */
    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
        setSelected(checkedNum != UNCHECKED);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is inset by the full stroke width so the ring stays inside the view; a 48px
        // view at density 2 gives r = 24 - 4 = 20.
        float r = Math.min(cx, cy) - ring.getStrokeWidth();
        // Only positive numbers are drawn; a selected view with zero or a negative number shows
        // the tick instead.
        if (isSelected() && checkedNum > 0) {
            canvas.drawCircle(cx, cy, r, fill);
            // The number uses the ring paint, so it is white and follows the ring's stroke style.
            ring.setTextSize(r);
            ring.setTextAlign(Paint.Align.CENTER);
            // The baseline is lowered by a third of the radius so the digits sit about midway.
            canvas.drawText(String.valueOf(checkedNum), cx, cy + r / 3, ring);
        } else if (isSelected()) {
            canvas.drawCircle(cx, cy, r, fill);
            canvas.drawLine(cx - r * 0.45f, cy, cx - r * 0.1f, cy + r * 0.35f, ring);
            canvas.drawLine(cx - r * 0.1f, cy + r * 0.35f, cx + r * 0.5f, cy - r * 0.3f, ring);
        }
        // The ring is drawn last so it covers the edge of the fill.
        canvas.drawCircle(cx, cy, r, ring);
    }
}
