/*
 * Drives a three-step progress bar with left, center and right points, sizing the bar and
 * highlighting the points reached for the current state. onViewCreated binds the views and picks a
 * context for color lookups, and onDataBinding registers a one-shot pre-draw listener that
 * measures the parent, shifts the outer point groups inward and sets the first bar width.
 * cycleState then advances state and calls updateProgressWidth, which sizes the bar through
 * computeProgressLength and recolors the points. viewWidth and pointOffset are only set by that
 * listener, so bar lengths computed before the first pre-draw use zero for both.
 */
package com.galnera.module.choicev2.tigergroup.purchase.binder;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.refactor.viewbinder.BaseViewBinder;

import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.utils.ThemeUtils;

public class ProgressBinder extends BaseViewBinder {

    public static final int LAYOUT_ID = R.layout.purchase_progress;
    @Bind(R.id.ll_progress_top_parent)
    LinearLayout mViewParent;
    @Bind(R.id.view_progress)
    View mViewProgress;
    @Bind(R.id.view_left_point)
    View mViewLeftPoint;
    @Bind(R.id.view_right_point)
    View mViewRightPoint;
    @Bind(R.id.ll_left_point_all)
    LinearLayout mLeftPointAll;
    @Bind(R.id.ll_right_point_all)
    LinearLayout mRightPointAll;
    @Bind(R.id.view_center_point)
    View mViewCenterPoint;
    @Bind(R.id.ll_center_point_all)
    LinearLayout mCenterPointAll;

    @Bind(R.id.tv_left_point_top_text)
    TextView mTvLeftPointTop;
    @Bind(R.id.tv_left_point_bottom_text)
    TextView mTvLeftPointBottom;
    @Bind(R.id.tv_right_point_top_text)
    TextView mTvRightPointTop;
    @Bind(R.id.tv_right_point_bottom_text)
    TextView mTvRightPointBottom;
    @Bind(R.id.tv_center_point_top_text)
    TextView mTvCenterPointTop;
    @Bind(R.id.tv_center_point_bottom_text)
    TextView mTvCenterPointBottom;

    /**
     * Parent width captured at pre-draw; it is the bar length in STATE_RIGHT.
     */
    private int viewWidth;
    /**
     * 11% of the parent width minus the left point's left edge, used both as the outer groups'
     * margin and as the extra bar length on the first update.
     */
    private float pointOffset;

    /**
     * Holds one of the STATE_ constants; it starts as 0, which is STATE_LEFT.
     */
    private int state;
    public static final int STATE_LEFT = 0;
    public static final int STATE_CENTER = 1;
    public static final int STATE_RIGHT = 2;
    private Context context;

    /**
     * False by default, so cycleState stops at STATE_RIGHT unless this is set.
     */
    private boolean canReset;

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        // Must run before anything else here, since every later method reads the bound fields.
        ButterKnife.bind(this, rootView);

        // If resolving an activity throws, the view's own context is used instead, so context is
        // set before any color lookup.
        try {
            context = ContextUtils.getActivity(rootView.getContext());
        } catch (Exception e) {
            context = rootView.getContext();
        }
    }

    @Override
    protected void onDataBinding(@NonNull View rootView, Object item) {
        // Each binding adds a fresh listener; it removes itself on first use, so it runs once per
        // binding.
        setupPreDrawListener();
    }

    public void setupPreDrawListener() {
        mViewParent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so the layout-param changes below, which cause another draw, do
                // not run this again.
                mViewParent.getViewTreeObserver().removeOnPreDrawListener(this);
                viewWidth = mViewParent.getWidth();
                // Example: width 1000 gives 110; with the left point at 30 inside its group,
                // pointOffset is 80, so the left group gets a left margin of 80 and the right
                // group a right margin of 80 (cast truncates).
                float pointTargetOffset = viewWidth * 0.11F;
                pointOffset = pointTargetOffset - mViewLeftPoint.getLeft();
                // The casts assume both groups sit inside a RelativeLayout.
                RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) mLeftPointAll.getLayoutParams();
                leftParams.setMargins((int) pointOffset, 0, 0, 0);
                mLeftPointAll.setLayoutParams(leftParams);
                RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) mRightPointAll.getLayoutParams();
                rightParams.setMargins(0, 0, (int) pointOffset, 0);
                mRightPointAll.setLayoutParams(rightParams);

                // init is true because getLeft still reports positions from before the new margins
                // take effect, so pointOffset is added by hand for the left and right states.
                updateProgressWidth(true);
                return true;
            }
        });
    }

    public void setCanReset(boolean canReset) {
        this.canReset = canReset;
    }

    /**
     * Only stores the value; nothing redraws until the next cycleState or pre-draw, and a value
     * outside the STATE_ constants leaves the bar width unchanged.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * 切换状态
     */
    public void cycleState() {
        // Left goes to center and center to right; right returns to left only when canReset is
        // true, otherwise it stays at right.
        switch (state) {
            case STATE_LEFT:
                state = STATE_CENTER;
                break;
            case STATE_CENTER:
                state = STATE_RIGHT;
                break;
            case STATE_RIGHT:
                if (canReset) {
                    state = STATE_LEFT;
                }
                break;
        }
        // Runs even when state did not change, so colors are reapplied at a terminal right state.
        updateProgressWidth(false);
    }

    private void updateProgressWidth(boolean init) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewProgress.getLayoutParams();
        int progressLength = computeProgressLength(init);
        // -1 means the state matched no case; the width is then left as it was while colors are
        // still refreshed.
        if (progressLength != -1) {
            layoutParams.width = progressLength;
            mViewProgress.setLayoutParams(layoutParams);
        }
        updatePointColors();
    }

    private void updatePointColors() {
        // The left point is gold in every state, since it is always reached.
        mTvLeftPointTop.setTextColor(ContextCompat.getColor(context, R.color.gold_d2));
        mTvLeftPointBottom.setTextColor(ContextCompat.getColor(context, R.color.gold_d2));
        mViewLeftPoint.setBackgroundResource(R.drawable.shape_55_circle_d2bb99);

        // Right is lit only in STATE_RIGHT and center in STATE_CENTER or STATE_RIGHT, so every
        // point up to the current step is highlighted.
        mTvRightPointTop.setTextColor(ThemeUtils.getColor(context, state == STATE_RIGHT ? R.color.gold_d2 : R.color.dn_assist_text_1));
        mTvRightPointBottom.setTextColor(ThemeUtils.getColor(context, state == STATE_RIGHT ? R.color.gold_d2 : R.color.dn_assist_text_1));
        mViewRightPoint.setBackgroundResource(state == STATE_RIGHT ? R.drawable.shape_55_circle_d2bb99 : R.drawable.shape_55_circle_c0c0c0);

        mTvCenterPointTop.setTextColor(ThemeUtils.getColor(context, state == STATE_CENTER || state == STATE_RIGHT ? R.color.gold_d2 : R.color.dn_assist_text_1));
        mTvCenterPointBottom.setTextColor(ThemeUtils.getColor(context, state == STATE_CENTER || state == STATE_RIGHT ? R.color.gold_d2 : R.color.dn_assist_text_1));
        mViewCenterPoint.setBackgroundResource(state == STATE_CENTER || state == STATE_RIGHT ? R.drawable.shape_55_circle_d2bb99 : R.drawable.shape_55_circle_c0c0c0);
    }

    private int computeProgressLength(boolean init) {
        int progressLength = -1;
        switch (state) {
            case STATE_LEFT:
                // The bar ends at the left point's offset in its group plus the group's offset in
                // the parent, e.g. group at 80 and point at 30 give 110.
                progressLength = mViewLeftPoint.getLeft() + mLeftPointAll.getLeft();
                if (init) {
                    progressLength = (int) (progressLength + pointOffset);
                }
                break;
            case STATE_CENTER:
                // No pointOffset is added here, because the center group's margins are not changed
                // by the pre-draw listener.
                progressLength = mViewCenterPoint.getLeft() + mCenterPointAll.getLeft();
                break;
            case STATE_RIGHT:
                // Full parent width; on the first update pointOffset is added, e.g. 1000 + 80 =
                // 1080.
                progressLength = viewWidth;
                if (init) {
                    progressLength = (int) (progressLength + pointOffset);
                }
                break;
        }
        new StringBuilder().append("current=").append(state).append(",progressLength=").append(progressLength);
        return progressLength;
    }
}
