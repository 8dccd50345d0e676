/*
 * RecyclerView that fades its content toward the top edge. onSizeChanged records the view size and
 * builds a vertical gradient shader over the top four fifths. draw then renders the list into an
 * offscreen layer and paints that gradient over it with DST_IN, so the existing pixels keep only
 * the gradient's alpha. The paint is created in the constructor, so onSizeChanged only has to
 * attach a shader to it.
 */
package com.galnera.module.extrav3.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.galnera.widget.base.BaseRecyclerView;

public  class ExtraDanMuRecyclerView extends BaseRecyclerView {
    // 遮罩画笔
    private Paint paint;
    // 渐变遮罩高度
    private int fadeHeight;

    /**
     * Last height reported by onSizeChanged; it sets the bottom of the offscreen layer saved in
     * draw.
     */
    private int viewHeight;

    private int viewWidth;

    public ExtraDanMuRecyclerView(Context context) {
        this(context, null);
    }

    public ExtraDanMuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtraDanMuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before the first size change, because onSizeChanged sets a shader on this
        // paint.
        initPaint(context);
    }

    // 覆写绘制功能
    @Override
    public void draw(Canvas canvas) {
        // 保存画布图层
        canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
        // 完成RecyclerView绘制
        super.draw(canvas);
        // 绘制遮罩
        canvas.drawRect(0, 0, viewWidth, fadeHeight, paint);
        // 恢复画布图层
        canvas.restore();
    }

    // 设置遮罩
    public void initPaint(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        // DST_IN keeps the list's pixels and multiplies their alpha by the mask's alpha, so the
        // list vanishes where the gradient is transparent and shows unchanged where it is opaque
        // black.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 获取宽高
        viewHeight = h;
        viewWidth = w;
        // Integer division runs first: for h = 503, 503 / 5 = 100, and 100 * 4 = 400, so the fade
        // spans rows 0 to 400. The mask rectangle in draw stops at fadeHeight, so everything below
        // that row draws unmasked.
        fadeHeight = viewHeight / 5 * 4;
        //设置渐变从哪里开始和结束
        LinearGradient linearGradient = new LinearGradient(0, 0, 0,
                fadeHeight, new int[] {
                0, 0xFF000000 }, new float[] { 0, 1 },
                Shader.TileMode.MIRROR);
        // The shader is rebuilt on every size change because its end point depends on the new
        // height. Until the first size change, viewWidth, viewHeight and fadeHeight stay 0.
        paint.setShader(linearGradient);
    }
}
