package com.galnera.module.extrav3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import bc.f_2;
import bc.i_2;
import bc.j_2;

import c.m0_2;
import c.o0_2;

import cc.b_2;
import cc.c_2;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * Fixed-size footer view whose every callback is a no-op, so it only reserves space; drag, state
 * and finish events change nothing on screen.
 */
public class ExtraRefreshFooter extends View implements f_2 {

    public static final int FOOTER_HEIGHT_DP = 90;

    public ExtraRefreshFooter(Context context) {
        this(context, null);
    }

    public ExtraRefreshFooter(Context context, @o0_2 AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtraRefreshFooter(Context context, @o0_2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure specs: width is always the full screen width and height
        // always 90dp, whatever the layout requests.
        setMeasuredDimension(ScreenUtils.getScreenWidth(), ConvertUtils.dp2px(FOOTER_HEIGHT_DP));
    }

    @Override
    public void s(@m0_2 i_2 kernel, int height, int maxDragHeight) {

    }

    @Override
    public void h(float percent, int offset, int offsetMax) {
    }

    @Override
    public void n(@m0_2 j_2 refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int m(@m0_2 j_2 refreshLayout, boolean success) {
        // Returns 0 from the finish callback, so no extra delay is requested after loading ends.
        return 0;
    }

    @Override
    public boolean i() {
        return false;
    }

    @Override
    public void b(@m0_2 j_2 refreshLayout, @m0_2 b_2 oldState, @m0_2 b_2 newState) {

    }

    @Override
    public boolean a(boolean noMoreData) {
        // Returns false, so a no-more-data state is not taken up by this footer.
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @m0_2
    @Override
    public View getView() {
        return this;
    }

    @m0_2
    @Override
    public c_2 getSpinnerStyle() {
        // The spinner style is the constant c_2.d; changing it changes how the layout positions
        // this view.
        return c_2.Translate;
    }

    @Override
    public void o(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void j(@m0_2 j_2 refreshLayout, int height, int maxDragHeight) {

    }

}
