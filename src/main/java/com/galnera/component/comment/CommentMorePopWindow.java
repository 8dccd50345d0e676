/*
 * Shows a caller-supplied content view as a focusable popup to the left of an anchor view. show
 * measures the content before layout so its size is known, creates a new PopupWindow in
 * mPopupWindow on every call, and on API 24 and 25 places it at absolute screen coordinates
 * instead of using showAsDropDown. dismiss closes the popup that show last created.
 */
package com.galnera.component.comment;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
public class CommentMorePopWindow {
    private PopupWindow mPopupWindow;

    public static CommentMorePopWindow newInstance() {
        return new CommentMorePopWindow();
    }

    public void show(Context context, View contentView, final View anchorView) {
        // UNSPECIFIED measuring yields the content's natural size before it is attached, and that
        // size drives both placement paths.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int width = contentView.getMeasuredWidth();
        final int height = contentView.getMeasuredHeight();
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setAnimationStyle(R.style.cricleBottomAnimation);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setContentView(contentView);
        // Uses the content view's laid-out height and falls back to 36dp while that height is
        // still 0. Example: a measured height of 100px and a 108px fallback give a y offset of
        // -(100 + 108) / 2 = -104.
        final int anchorHeight = contentView.getHeight() > 0 ? contentView.getHeight() : ConvertUtils.dp2px(36);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            showPopupWindowOnTarget24And25(anchorView, width, height);
        } else {
            // An x offset of -width makes the popup end at the anchor's left edge.
            mPopupWindow.showAsDropDown(anchorView, -width, -(height + anchorHeight) / 2);
        }
    }

    private void showPopupWindowOnTarget24And25(final View anchorView, final int width, final int height) {
        final int[] outLocation = new int[2];
        anchorView.getLocationOnScreen(outLocation);
        // A zero coordinate is taken as "not yet positioned", so the location is read again in a
        // Runnable posted to the anchor's message queue.
        if (outLocation[0] == 0 || outLocation[1] == 0) {
            anchorView.post(new Runnable() {
                @Override
                public void run() {
                    if (anchorView.getContext() == null) {
                        return;
                    }
                    anchorView.getLocationOnScreen(outLocation);
                    mPopupWindow.showAtLocation(ContextUtils.getActivity(anchorView.getContext()).getWindow().getDecorView(),
                            Gravity.NO_GRAVITY,
                            outLocation[0] - width, outLocation[1] + (anchorView.getHeight() - height) / 2);
                }
            });
        } else {
            if (anchorView.getContext() == null) {
                return;
            }
            mPopupWindow.showAtLocation(ContextUtils.getActivity(anchorView.getContext()).getWindow().getDecorView(),
                    Gravity.NO_GRAVITY,
                    outLocation[0] - width, outLocation[1] + (anchorView.getHeight() - height) / 2);
        }
    }

    /**
     * Does nothing before the first show or once the popup is hidden, and ignores any exception
     * thrown while dismissing.
     */
    public void dismiss() {
        try {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        } catch (Exception e) {
            //ignore exception
        }
    }

}
