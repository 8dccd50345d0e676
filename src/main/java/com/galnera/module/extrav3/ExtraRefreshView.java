/*
 * Draws a filled wave that rises from the bottom edge as setOffset is called, with a fixed string
 * drawn just below its peak. Each onDraw first recomputes the curve points from offset, from the
 * size cached by onSizeChanged and from the 84 dp cap, then builds and fills a closed two-segment
 * cubic path. drawText reuses the peak height midY from that same pass, so the wave has to be
 * drawn before the text. Detaching resets offset to zero, so a reattached view starts flat.
 */
package com.galnera.module.extrav3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.utils.ThemeUtils;

public class ExtraRefreshView extends View {

    public static final int FOOTER_HEIGHT_DP = 90;
    private static final int MAX_OFFSET_DP = 84;

    private Path wavePath = new Path();
    private Paint paint = new Paint();
    private Paint.FontMetrics fontMetrics;

    private float offset;
    private int maxOffset;
    private int viewWidth;
    private int viewHeight;

    private float startX;
    private float startY;

    private float control1X;
    private float control1Y;
    private float control2X;
    private float control2Y;
    private float control3X;
    private float control3Y;
    private float control4X;
    private float control4Y;

    private float midX;
    private float midY;

    private float endX;
    private float endY;
    private String text;
    private float textWidth;


    public ExtraRefreshView(Context context) {
        this(context, null);
    }

    public ExtraRefreshView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtraRefreshView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setTextSize(36);
        fontMetrics = new Paint.FontMetrics();
        // The metrics and textWidth are captured once at this 36 px text size, so drawText relies
        // on the size never changing afterwards.
        paint.getFontMetrics(fontMetrics);
        maxOffset = ConvertUtils.dp2px(MAX_OFFSET_DP);
        text = context.getString(R.string.join_discuss_just_now);
        textWidth = paint.measureText(text);
    }

    private void updatePoints() {
        float waveWidth = viewWidth;
        float waveHeight = viewHeight;

        float realOffset = offset;
        // Offsets above the cap are clamped. For example, at density 3 the cap is 252 px, so an
        // offset of 300 draws the same wave as 252. Negative offsets are not clamped and put the
        // peak below the bottom edge.
        if (realOffset > maxOffset) {
            realOffset = maxOffset;
        }

        // The width is split into eighths: the peak is at 4/8, and the control points sit at 2/8,
        // 3/8, 5/8 and 6/8. On a 1080 px view that puts them at x 270, 405, 675 and 810.
        float evenWidth = waveWidth / 8;

        // 起始点和结束点
        startX = 0;
        startY = waveHeight;
        endX = waveWidth;
        endY = waveHeight;

        // 顶点
        midX = waveWidth / 2;
        midY = waveHeight - realOffset;

        control1X = (2 * evenWidth);
        // The outer control points rise only a third of the offset while the inner ones rise the
        // full offset. On a 270 px tall view with offset 90, the outer points sit at y 240 and the
        // inner ones at 180.
        control1Y = waveHeight - (realOffset) / 3;

        control2X = (3 * evenWidth);
        control2Y = waveHeight - (realOffset);

        control3X = (5 * evenWidth);
        control3Y = waveHeight - (realOffset);

        control4X = (6 * evenWidth);
        control4Y = waveHeight - (realOffset) / 3;
    }

    private void drawWave(Canvas canvas) {
        updatePoints();
        // 贝塞尔 曲线
        wavePath.reset();
        wavePath.moveTo(startX, startY);
        wavePath.cubicTo(control1X, control1Y, control2X, control2Y, midX, midY);
        wavePath.cubicTo(control3X, control3Y, control4X, control4Y, endX, endY);
        // Closing the path joins the end point back to the start along the bottom edge, so the
        // fill covers the area under the curve.
        wavePath.close();
        paint.setColor(ThemeUtils.getColor(getContext(), R.color.dn_gary_bg_4));
        canvas.drawPath(wavePath, paint);
    }

    private void drawText(Canvas canvas) {
        paint.setColor(ThemeUtils.getColor(getContext(), R.color.dn_assist_text_11));
        if (ObjectUtils.isNotEmpty(text)) {
            // The baseline sits 14 dp plus one line height below the wave peak, so the text moves
            // up with the wave; midY here is the value just set by updatePoints inside drawWave.
            float baseLineY = midY + ConvertUtils.dp2px(14) + (fontMetrics.bottom - fontMetrics.top);
            // This x is the left edge of the text, chosen so that the measured text width is
            // centred in the view.
            float centerX = (viewWidth - textWidth) / 2f;
            canvas.drawText(text, centerX, baseLineY, paint);
        }
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The offset is reset so the wave starts flat if the view is attached again; no redraw is
        // requested here.
        offset = 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWave(canvas);
        drawText(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(ScreenUtils.getScreenWidth(), ConvertUtils.dp2px(FOOTER_HEIGHT_DP));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // updatePoints reads these cached sizes rather than querying the view, so the wave follows
        // the size given by the last size change.
        this.viewWidth = w;
        this.viewHeight = h;
    }

    /**
     * 更新波浪的形状
     */
    public void setOffset(float offset) {
        this.offset = offset;
        // The redraw is posted for the next animation frame rather than done at once, and the
        // clamp to maxOffset is applied only at draw time.
        ViewCompat.postInvalidateOnAnimation(this);
    }

}
