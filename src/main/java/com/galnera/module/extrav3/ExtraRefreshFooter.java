/*
 * Supplies a SmartRefreshLayout footer that is only an empty view of fixed size. It always
 * measures to the screen width by 90 dp and reports the Translate spinner style. It does nothing
 * on the drag, state, release, animation and color callbacks the layout sends. The layout reaches
 * the view through getView, which returns the footer itself.
 */
package com.galnera.module.extrav3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class ExtraRefreshFooter extends View implements RefreshFooter {

    /**
     * Height in dp used by onMeasure. ExtraRefreshView declares its own constant with the same
     * value, so the two views have equal heights only while both constants match.
     */
    public static final int FOOTER_HEIGHT_DP = 90;

    public ExtraRefreshFooter(Context context) {
        this(context, null);
    }

    public ExtraRefreshFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtraRefreshFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are overridden after super runs, so the footer is always as
        // wide as the screen and 90 dp tall, even when the layout offers less room.
        setMeasuredDimension(ScreenUtils.getScreenWidth(), ConvertUtils.dp2px(FOOTER_HEIGHT_DP));
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int offsetMax) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returning 0 asks the layout to wait no extra time after loading finishes before it
        // closes the footer.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returning false tells the layout that this footer does not handle the no-more-data
        // state.
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // The spinner style is the constant SpinnerStyle.Translate; changing it changes how the layout positions
        // this view.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

}
