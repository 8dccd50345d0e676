/*
 * A scrolling picker drawn as text on a rotating cylinder, with the row between two divider lines
 * counting as selected. setItems and onMeasure call computeLayout, which sizes the cylinder from
 * the widest and tallest text. Touch input moves scrollOffset, and onDraw turns that offset into
 * the rows to show. When a gesture ends, a task scheduled every 10 ms on a single-thread executor
 * settles the wheel onto a row; the view's handler and a delayed runnable serve the listener. The
 * executor is shut down on detach and rebuilt on attach.
 */
package com.galnera.widget.loopview_lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.galnera.R;
import com.galnera.utils.ThemeUtils;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class LoopView extends View {

    /**
     * Created in init as a ScrollHandler bound to this view, for use by the scroll tasks.
     */
    Handler handler;
    private GestureDetector gestureDetector;
    /**
     * Horizontal text scale of the highlighted rows. Text widths are multiplied by it so centring
     * and view width match what highlightPaint draws.
     */
    private float skewScale = 1.05F;
    int maxTextWidth;
    int maxTextHeight;
    float lineSpacingMultiplier;
    boolean loop;
    int initialPosition;
    private int selectedIndex;
    int currentPosition;
    Paint primaryPaint;
    Paint highlightPaint;
    Paint dividerPaint;
    Context context;
    List<String> items;

    int textSize;
    int textColor;
    int highlightTextColor;
    int dividerColor;
    OnItemSelectedListener listener;
    ScheduledExecutorService executor;

    String[] displayItems;
    /**
     * Pixels scrolled from initialPosition: positive moves toward later items, negative toward
     * earlier ones. onDraw derives the visible rows from it.
     */
    int scrollOffset;

    /**
     * Arc length of the visible half-cylinder: one row height for each gap between the
     * visibleCount rows.
     */
    int circumference;
    private float lastTouchY;
    /**
     * Whole rows scrolled, from the last onDraw; truncated toward zero.
     */
    int scrollItemCount;

    int viewWidth;
    int viewHeight;

    /**
     * Y of the upper divider; rows between it and bottomLineY are drawn with highlightPaint.
     */
    int topLineY;
    int bottomLineY;

    int radius;
    private ScheduledFuture<?> scheduledTask;

    int leftPadding;
    int rightPadding;
    /**
     * Pixels left to scroll when a settle animation starts. CLICK uses the value set on ACTION_UP;
     * FLING and DAGGLE overwrite it with a snap to the nearest row.
     */
    private int scrollDistance;
    private long lastDownTime;

    private boolean drawSelectLine;

    private Rect textBoundsRect;
    /**
     * Rows laid on the cylinder, including the two at the edges that end up facing away and are
     * not drawn.
     */
    int visibleCount;

    public LoopView(Context context) {
        super(context);
        this.leftPadding = 0;
        this.rightPadding = 0;
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.maxTextWidth = 0;
        this.scrollDistance = 0;
        this.maxTextHeight = 0;
        this.lastDownTime = 0L;
        this.drawSelectLine = true;
        this.textBoundsRect = new Rect();
        this.displayItems = new String[9];
        this.init(context);
    }

    /**
     * Starts the wheel afresh: default spacing, colours and text size, no position chosen.
     */
    public void init() {
        init(getContext());
    }

    private void init(Context context) {
        this.context = context;
        this.handler = new ScrollHandler(this);
        this.gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        // Long press is disabled so a held finger still reaches onTouchEvent as plain
        // down/move/up.
        this.gestureDetector.setIsLongpressEnabled(false);
        this.lineSpacingMultiplier = 2.00F;
        this.loop = true;
        this.visibleCount = 9;
        this.textSize = 0;
        this.textColor = ThemeUtils.getColor(getContext(), R.color.dn_content_9);
        this.highlightTextColor = ThemeUtils.getColor(getContext(), R.color.dn_content_1);
        this.dividerColor = ThemeUtils.getColor(getContext(), R.color.dn_dividing_line_5);
        this.scrollOffset = 0;
        // -1 means no position chosen yet, so computeLayout picks a default.
        this.initialPosition = -1;
        this.initPaints();
        // Runs after initPaints because setTextSize writes into both text paints.
        this.setTextSize(16.0F);
        this.displayItems = new String[this.visibleCount];
    }

    private void initPaints() {
        this.primaryPaint = new Paint();
        this.primaryPaint.setColor(this.textColor);
        this.primaryPaint.setAntiAlias(true);
        this.primaryPaint.setTypeface(Typeface.MONOSPACE);
        this.primaryPaint.setTextSize(textSize);
        this.highlightPaint = new Paint();
        this.highlightPaint.setColor(this.highlightTextColor);
        this.highlightPaint.setAntiAlias(true);
        this.highlightPaint.setTextScaleX(this.skewScale);
        this.highlightPaint.setTypeface(Typeface.MONOSPACE);
        this.highlightPaint.setTextSize(textSize);
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(this.dividerColor);
        this.dividerPaint.setAntiAlias(true);
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void measureTextBounds() {
        for (int i = 0; i < this.items.size(); ++i) {
            String s = items.get(i);
            this.highlightPaint.getTextBounds(s, 0, s.length(), this.textBoundsRect);
            int textWidth = this.textBoundsRect.width();
            if (textWidth > this.maxTextWidth) {
                // The stored width is scaled, for example 100 px of text becomes 105 px, to cover
                // the text scale of highlightPaint.
                this.maxTextWidth = (int)((float)textWidth * this.skewScale);
            }
            // Height comes from a fixed two-character sample rather than the item, so every row
            // has the same height whatever its glyphs.
            this.highlightPaint.getTextBounds("星期", 0, 2, this.textBoundsRect);
            int textHeight = this.textBoundsRect.height();
            if (textHeight > this.maxTextHeight) {
                this.maxTextHeight = textHeight;
            }
        }

    }

    private void computeLayout() {
        // With no items there is nothing to measure; the fields keep their earlier values and
        // onMeasure reports them.
        if (items == null) return;
        measureTextBounds();

        final float lineSpaceMul = lineSpacingMultiplier;

        // Example: text height 20, multiplier 2 and 9 rows give 20*2*8 = 320. Height is the
        // half-circle's diameter, 640/π ≈ 203, radius ≈ 101, and the dividers fall at (203-40)/2 =
        // 81 and (203+40)/2 = 121.
        this.circumference = (int)(this.maxTextHeight * lineSpaceMul * (this.visibleCount - 1));
        this.viewHeight = (int)((double)(this.circumference * 2) / 3.141592653589793D);  //viewHeight
        this.radius = (int)((double)this.circumference / 3.141592653589793D);  // radius
        this.viewWidth = this.maxTextWidth + this.leftPadding + this.rightPadding;
        this.topLineY = (int)(((float)this.viewHeight - lineSpaceMul * (float)this.maxTextHeight) / 2.0F);
        this.bottomLineY = (int)(((float)this.viewHeight + lineSpaceMul * (float)this.maxTextHeight) / 2.0F);

        if (this.initialPosition == -1) {
            if (this.loop) {
                // When looping, the wheel starts mid-list, for example at 5 for 10 items or 4 for
                // 7; otherwise it starts at the first item.
                this.initialPosition = (this.items.size() + 1) / 2;
            } else {
                this.initialPosition = 0;
            }
        }

        // Re-run on every measure, so currentPosition returns to initialPosition until onDraw
        // recomputes it from scrollOffset.
        this.currentPosition = this.initialPosition;
    }

    public void cancelScheduledTask() {
        if (this.scheduledTask != null && !this.scheduledTask.isCancelled()) {
            // cancel(true) may interrupt a running step. The field is cleared only when a live
            // task was found.
            this.scheduledTask.cancel(true);
            this.scheduledTask = null;
        }

    }

    protected final void postSelectionCallback() {
        if (this.listener != null) {
        // Runs 200 ms later on the UI thread, and only when a listener is set.
        this.postDelayed(new OnItemSelectedRunnable(this), 200L);
        }

    }

    /**
     * Starts a fling: any running animation is dropped, then a FlingTask carrying the given
     * distance runs every 10 ms.
     */
    protected final void startScroll(float distance) {
        this.cancelScheduledTask();
        this.scheduledTask = this.executor.scheduleWithFixedDelay(new FlingTask(this, distance), 0L, 10L, TimeUnit.MILLISECONDS);
    }

    /**
     * These values feed viewWidth at the next computeLayout, so a layout pass must follow for them
     * to take effect.
     */
    public void setExtraPadding(int start, int end) {
        this.leftPadding = start;
        this.rightPadding = end;
    }

    void startScrollAnimation(ScrollState scrollState) {
        this.cancelScheduledTask();
        // A detached view has no scheduler; the row is settled when it is attached again.
        if (this.executor.isShutdown()) return;
        // For FLING and DAGGLE the distance is the snap to the nearest row. Example: row height
        // 40, scrollOffset -50 gives overflow 30; since 30 > 20 it scrolls +10 to the next row,
        // while overflow 15 would scroll -15 back.
        if (scrollState == LoopView.ScrollState.FLING || scrollState == LoopView.ScrollState.DAGGLE) {
            final float lineHeight = lineSpacingMultiplier * this.maxTextHeight;
            // The double modulo keeps the remainder in [0, lineHeight) even when scrollOffset is
            // negative.
            final int overflow = (int)((this.scrollOffset % lineHeight + lineHeight) % lineHeight);
            this.scrollDistance = overflow;
            if ((float)this.scrollDistance > lineHeight / 2.0F) {
                this.scrollDistance = (int)(lineHeight - (float)this.scrollDistance);
            } else {
                this.scrollDistance = -this.scrollDistance;
            }
        }

        this.scheduledTask = this.executor.scheduleWithFixedDelay(new SmoothScrollTimerTask(this, this.scrollDistance), 0L, 10L, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn, not even the dividers, until a non-empty list is set.
        if (items == null || items.isEmpty()) return;
        this.scrollItemCount = (int) ((float) this.scrollOffset / (this.lineSpacingMultiplier * (float) this.maxTextHeight));
        // Example: 10 items, initialPosition 5, row height 40. Offset 130 gives 3 rows, position
        // 8; offset -450 gives -11 rows, -11 % 10 = -1, position 4.
        this.currentPosition = this.initialPosition + this.scrollItemCount % items.size();
        if (!this.loop) {
            if (this.currentPosition < 0) {
                this.currentPosition = 0;

            }
            if (this.currentPosition > items.size() - 1) {
                this.currentPosition = items.size() - 1;
            }
        } else {
            if (this.currentPosition < 0) {
                this.currentPosition = items.size() + this.currentPosition;
            }

            if (this.currentPosition > items.size() - 1) {
                this.currentPosition -= items.size();
            }
        }

        for (int i = 0; i < this.visibleCount; ++i) {
            // Slot visibleCount/2 holds currentPosition; the other slots hold its neighbours above
            // and below.
            int newCurrentPosition = this.currentPosition - (this.visibleCount / 2 - i);
            if (this.loop) {
                while (newCurrentPosition < 0) {
                    newCurrentPosition += items.size();
                }

                while (newCurrentPosition > items.size() - 1) {
                    newCurrentPosition -= items.size();
                }

                displayItems[i] = items.get(newCurrentPosition);
            } else if (newCurrentPosition < 0) {
                // Without looping, slots before the first item or after the last stay blank.
                displayItems[i] = "";
            } else if (newCurrentPosition > items.size() - 1) {
                displayItems[i] = "";
            } else {
                displayItems[i] = items.get(newCurrentPosition);
            }
        }

        // Sub-row part of the offset; it can be negative, and it shifts every row's angle smoothly
        // between whole-row steps.
        int scrollOffset = (int) ((float) this.scrollOffset % (this.lineSpacingMultiplier * (float) this.maxTextHeight));
        if (LoopView.this.drawSelectLine) {
            canvas.drawLine(0.0F, (float) this.topLineY, (float) this.viewWidth, (float) this.topLineY, this.dividerPaint);
            canvas.drawLine(0.0F, (float) this.bottomLineY, (float) this.viewWidth, (float) this.bottomLineY, this.dividerPaint);
        }

        for (int itemIndex = 0; itemIndex < this.visibleCount; ++itemIndex) {
            canvas.save();
            float itemHeight = (float) this.maxTextHeight * this.lineSpacingMultiplier;
            // each item sits at an angle on a virtual cylinder; items facing away are skipped
            double angle = (double) (itemHeight * (float) itemIndex - (float) scrollOffset) * 3.141592653589793D / (double) this.circumference;
            float degrees = (float) (90.0D - angle / 3.141592653589793D * 180.0D);
            if (!(degrees >= 90.0F) && !(degrees <= -90.0F)) {
                // Drops the row onto the cylinder's surface and then squashes it by sin(angle).
                // For slot 4 with radius 101 and text height 20: 101 - 0 - 10 = 91, which lies
                // wholly between the dividers at 81 and 121.
                int translateY = (int) ((double) this.radius - Math.cos(angle) * (double) this.radius - Math.sin(angle) * (double) this.maxTextHeight / 2.0D);
                canvas.translate(0.0F, (float) translateY);
                canvas.scale(1.0F, (float) Math.sin(angle));
                // A row crossing the top divider is drawn twice, clipped in the row's own
                // coordinates: above the line in the normal colour, below it highlighted.
                if (translateY <= this.topLineY && (float) this.maxTextHeight + (float) translateY >= (float) this.topLineY) {
                    canvas.save();
                    canvas.clipRect(0, 0, this.viewWidth, this.topLineY - translateY);
                    String text = this.displayItems[itemIndex];
                    canvas.drawText(text, (float) this.centerTextX(text, this.primaryPaint, this.textBoundsRect), (float) this.maxTextHeight, this.primaryPaint);
                    canvas.restore();
                    canvas.save();
                    canvas.clipRect(0, this.topLineY - translateY, this.viewWidth, (int) itemHeight);
                    text = this.displayItems[itemIndex];
                    canvas.drawText(text, (float) this.centerTextX(text, this.highlightPaint, this.textBoundsRect), (float) this.maxTextHeight, this.highlightPaint);
                    canvas.restore();
                } else if ((float) translateY <= (float) this.bottomLineY && (float) this.maxTextHeight + (float) translateY >= (float) this.bottomLineY) {
                    canvas.save();
                    canvas.clipRect(0, 0, this.viewWidth, this.bottomLineY - translateY);

                    String text = this.displayItems[itemIndex];
                    canvas.drawText(text, (float) this.centerTextX(text, this.highlightPaint, this.textBoundsRect), (float) this.maxTextHeight, this.highlightPaint);

                    canvas.restore();
                    canvas.save();
                    canvas.clipRect(0, this.bottomLineY - translateY, this.viewWidth, (int) itemHeight);

                    text = this.displayItems[itemIndex];
                    canvas.drawText(text, (float) this.centerTextX(text, this.primaryPaint, this.textBoundsRect), (float) this.maxTextHeight, this.primaryPaint);
                    canvas.restore();
                } else if ((float) translateY >= (float) this.topLineY && (float) this.maxTextHeight + (float) translateY <= (float) this.bottomLineY) {
                    canvas.clipRect(0, 0, this.viewWidth, (int) itemHeight);
                    String text = this.displayItems[itemIndex];
                    canvas.drawText(text, (float) this.centerTextX(text, this.highlightPaint, this.textBoundsRect), (float) this.maxTextHeight, this.highlightPaint);
                    // Only a row wholly inside the divider band records the selection. indexOf
                    // returns the first match, so duplicate strings map to their earliest index.
                    this.selectedIndex = items.indexOf(this.displayItems[itemIndex]);
                } else {
                    canvas.clipRect(0, 0, this.viewWidth, (int) itemHeight);
                    String text = this.displayItems[itemIndex];
                    canvas.drawText(text, (float) this.centerTextX(text, this.primaryPaint, this.textBoundsRect), (float) this.maxTextHeight, this.primaryPaint);
                }

                canvas.restore();
            } else {
                // Balances the save at the top of the loop for rows that are skipped.
                canvas.restore();
            }

        }
    }

    private int centerTextX(String text, Paint paint, Rect textBoundsRect) {
        paint.getTextBounds(text, 0, text.length(), textBoundsRect);
        int realWidth = (int) (textBoundsRect.width() * skewScale);
        // Example: view 120 px wide and text 80 px wide scaled to 84 px gives x = 18.
        return (viewWidth - realWidth) / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Layout is recomputed on each measure and the view requests exactly its computed size,
        // whatever the measure specs say.
        computeLayout();
        this.setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The executor was shut down on detach and cannot be reused, so a new one is built before
        // any animation is scheduled.
        if (this.executor.isShutdown()) {
            this.executor = Executors.newSingleThreadScheduledExecutor();
            // A scroll cut short by the detach settles on the nearest row.
            this.startScrollAnimation(ScrollState.DAGGLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels before shutdownNow so scheduledTask no longer points at a task whose executor is
        // gone.
        this.cancelScheduledTask();
        this.executor.shutdownNow();
        super.onDetachedFromWindow();
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean eventConsumed = this.gestureDetector.onTouchEvent(event);
        final float lineHeight = lineSpacingMultiplier * this.maxTextHeight;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y is used so the drag distance does not depend on where the view
                // sits. Moving the finger up increases scrollOffset.
                float distanceY = this.lastTouchY - event.getRawY();
                this.lastTouchY = event.getRawY();
                this.scrollOffset = (int) ((float) this.scrollOffset + distanceY);
                if (!this.loop) {
                    // Without looping, the offset is limited to the list's ends. Example:
                    // initialPosition 3, 10 items, row height 40 gives a range of -120 to 240.
                    float minOffset = (float) (-this.initialPosition) * lineHeight;
                    float maxOffset = (float) (this.items.size() - 1 - this.initialPosition) * lineHeight;
                    if ((float) this.scrollOffset < minOffset) {
                        this.scrollOffset = (int) minOffset;
                    } else if ((float) this.scrollOffset > maxOffset) {
                        this.scrollOffset = (int) maxOffset;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Time of the press, used on release to tell a tap from a drag. Any running
                // animation stops so the finger takes over.
                this.lastDownTime = System.currentTimeMillis();
                this.cancelScheduledTask();
                this.lastTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            default:
                // Runs only when the gesture detector did not consume the event.
                if (!eventConsumed) {
                    float touchY = event.getY();
                    // map the touch point on the cylinder back to an item slot
                    double acos = Math.acos((this.radius - touchY) / this.radius)
                            * (double) this.radius;
                    // Rounds the arc length from the top to the nearest slot. Example: radius 101
                    // and a touch at y = 101 give arc ≈ 158.6, (158.6+20)/40 = 4, the centre slot;
                    // a touch at y = 0 gives slot 0.
                    int position = (int) ((acos + (double) (lineHeight / 2.0F)) / (double) lineHeight);
                    float overflow = (this.scrollOffset % lineHeight + lineHeight) % lineHeight;
                    // Distance that would bring the tapped slot to the centre, minus the part of a
                    // row already scrolled.
                    this.scrollDistance = (int) ((float) (position - this.visibleCount / 2) * lineHeight
                            - overflow);
                    // A press held over 120 ms is treated as a drag release: DAGGLE discards this
                    // tap distance and snaps to the nearest row. Shorter presses scroll to the
                    // tapped row.
                    if (System.currentTimeMillis() - this.lastDownTime > 120L) {
                        this.startScrollAnimation(LoopView.ScrollState.DAGGLE);
                    } else {
                        this.startScrollAnimation(LoopView.ScrollState.CLICK);
                    }
                }
        }
        invalidate();
        return true;
    }

    public final void setInitPosition(int position) {
        // Negative values become 0. Otherwise the value is kept only when items are already set
        // and position < size-1; else the previous value stays, so call this after setItems.
        if (position < 0) {
            this.initialPosition = 0;
        } else if (this.items != null && this.items.size() - 1 > position) {
            this.initialPosition = position;
        }

    }

    public final void setItems(List<String> items) {
        this.items  = items;
        // Layout is computed immediately so that initialPosition and row metrics are ready for the
        // next draw.
        computeLayout();
        invalidate();
    }

    public final void setTextSize(float size) {
        if (size > 0.0F) {
            // Size is taken in dp: at density 3, 16 becomes 48 px. Values of zero or less are
            // ignored.
            this.textSize = (int) (this.context.getResources().getDisplayMetrics().density * size);
            primaryPaint.setTextSize(textSize);
            highlightPaint.setTextSize(textSize);
        }
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.leftPadding = 0;
        this.rightPadding = 0;
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.maxTextWidth = 0;
        this.scrollDistance = 0;
        this.maxTextHeight = 0;
        this.lastDownTime = 0L;
        this.drawSelectLine = true;
        this.textBoundsRect = new Rect();
        this.displayItems = new String[9];
        this.init(context);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.leftPadding = 0;
        this.rightPadding = 0;
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.maxTextWidth = 0;
        this.scrollDistance = 0;
        this.maxTextHeight = 0;
        this.lastDownTime = 0L;
        this.drawSelectLine = true;
        this.textBoundsRect = new Rect();
        this.displayItems = new String[9];
        this.init(context);
    }

    @Override
    public int getPaddingLeft() {
        // Returns the extra padding from setExtraPadding, not the padding set on the View.
        return this.leftPadding;
    }



    @Override
    public int getPaddingRight() {
        return this.rightPadding;
    }

    public final int getSelectedItem() {
        // Index recorded by the last onDraw. It stays 0 until a row is drawn fully inside the
        // dividers.
        return this.selectedIndex;
    }

    public final void disableLoop() {
        // Takes effect for the default position only if called before the first computeLayout;
        // onDraw and dragging check the flag each time.
        this.loop = false;
    }

    public void setDrawSelectLine(boolean drawSelectLine) {
        this.drawSelectLine = drawSelectLine;
    }

    public final void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * CLICK animates by the distance set on ACTION_UP; FLING and DAGGLE recompute it as a snap to
     * the nearest row.
     */
    public enum ScrollState {
        CLICK,
        FLING,
        DAGGLE
    }
}
