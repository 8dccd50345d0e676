/*
 * Shows a popup offering three dislike reasons next to an anchor view and reports the chosen
 * reason to registered listeners. showDislikeWindow inflates the content, sizes and places the
 * window beside the anchor while keeping it on screen and above the navigation bar, dims the
 * activity window to half alpha and fades the content in. Clicking a row maps it to reason 1, 2 or
 * 3, notifies every listener in registration order, then dismisses the popup, and the dismiss
 * listener restores full window alpha.
 */
package com.galnera.module.newsv2;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;

import java.util.ArrayList;
import java.util.List;

public class DislikeManager {

    /**
     * Reused buffer that getLocationOnScreen fills with the anchor's screen x and y.
     */
    private final int[] mOutLocation = new int[2];
    private final Activity mActivity;
    private final View mDislikeView;
    private final View mParent;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private LinearLayoutCompat mLinearLayoutCompat;

    /**
     * Created on the first add, so it stays null until then and onSelectReal must tolerate that.
     */
    private List<DislikeManagerListener> mListeners;

    DislikeManager(@NonNull Activity activity, View dislikeView, View parent) {
        mActivity = activity;
        mDislikeView = dislikeView;
        mParent = parent;
    }

    void addDislikeManagerListener(DislikeManagerListener l) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(l);
    }

    public void removeDislikeManagerListener(DislikeManagerListener l) {
        if (mListeners != null) {
            mListeners.remove(l);
        }
    }

    void showDislikeWindow() {
        mContentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_dislike, null);
        mLinearLayoutCompat = mContentView.findViewById(R.id.layout_compat);

        setupClickListener(mContentView.findViewById(R.id.ll_interest));
        setupClickListener(mContentView.findViewById(R.id.ll_content));
        setupClickListener(mContentView.findViewById(R.id.ll_author));

        // Content starts fully transparent; setupWindowAnimator fades it to 1 once the popup is
        // shown.
        mContentView.setAlpha(0);

        mLinearLayoutCompat.setDividerDrawable(ContextCompat.getDrawable(mActivity, ThemeUtils.getResId(mActivity, R.drawable.item_divider_line_px)));
        // The popup is configured once; being focusable and outside-touchable with a background
        // drawable lets a touch outside close it, which triggers the listener that restores window
        // alpha to 1.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mContentView, WRAP_CONTENT, WRAP_CONTENT);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.tranparnt)));
            mPopupWindow.setTouchable(true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setOnDismissListener(() -> setupBackgroundAlpha(mActivity, 1));
        }

        int width = mContentView.getMeasuredWidth();
        int height = mContentView.getMeasuredHeight();
        // Before the first layout pass the view is unmeasured, so width falls back to the longest
        // reason text plus 42dp and height to 160dp; for example, 200px of text at density 3 gives
        // 200 + 126 = 326px.
        if (width == 0 || height == 0) {
            TextView tvMaximum = mContentView.findViewById(R.id.tv_maximum);
            Paint paint = tvMaximum.getPaint();
            width = (int) (paint.measureText(mActivity.getString(R.string.not_like_content_text)) + ConvertUtils.dp2px(42));
            height = ConvertUtils.dp2px(160);
        }
        // Position is computed only when the popup is not already visible, so a repeated call does
        // not move it.
        if (!mPopupWindow.isShowing()) {
            int parentWidth = mDislikeView.getMeasuredWidth();
            int parentHeight = mDislikeView.getMeasuredHeight();
            mDislikeView.getLocationOnScreen(mOutLocation);
            int x = mOutLocation[0];
            int y = mOutLocation[1];
            int screenWidth = ScreenUtils.getScreenWidth();
            int screenHeight = ScreenUtils.getScreenHeight();

            View imageView = mContentView.findViewById(R.id.iv_triangle);
            int tmpW = ConvertUtils.dp2px(9);
            // Arrow size falls back to 9dp on each axis while the arrow image is unmeasured.
            tmpW = imageView.getMeasuredWidth() == 0 ? tmpW : imageView.getMeasuredWidth();
            int tmpH = ConvertUtils.dp2px(9);
            tmpH = imageView.getMeasuredHeight() == 0 ? tmpH : imageView.getMeasuredHeight();
            // Place the window to the right of the anchor
            x += parentWidth + ConvertUtils.dp2px(16) - tmpW;
            // 比较宽度
            int widthMargin = ConvertUtils.dp2px(16);
            // ConvertUtils.dp2px turns these 16dp margins into pixels, for example 48px at density
            // 3.
            int heightMargin = ConvertUtils.dp2px(16);

            // Clamps the right edge to the screen minus the margin; with screenWidth 1080, width
            // 400 and margin 48, x = 700 gives 1148 > 1080, so x becomes 1080 - 400 - 48 = 632.
            if (x + width + widthMargin > screenWidth) {
                x = screenWidth - width - widthMargin;
            }
            // Keep the window above the navigation bar
            int safeBottom = ImmersionBar.getNavigationBarHeight(mActivity);
            int popupY;
            // If centring on the anchor would push the lower half below the navigation bar, the
            // popup's bottom is pinned above it; otherwise it is centred vertically on the anchor.
            // With screenHeight 2340, height 480, margin 48, nav bar 132, y 1900 and anchor height
            // 60, the sum is 2380 > 2340, so popupY = 2340 - 480 - 48 - 132 = 1680.
            if (y + parentHeight + heightMargin + height / 2 + safeBottom > screenHeight) {
                popupY = screenHeight - height - heightMargin - safeBottom;
            } else {
                popupY = y + parentHeight / 2 - height / 2;
            }
            // Calculate the Y position of the arrow
            int safeTop = ImmersionBar.getStatusBarHeight(mActivity);
            // The arrow offset is measured from the status bar when the anchor sits near the top,
            // otherwise from the popup's top; in the example above it is 1900 - 1680 = 220.
            int arrowTopMargin = y < safeTop + height / 2 - tmpH / 2 ? y - safeTop : y - popupY;
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // The arrow is relaid out only when its margin actually changes.
            if (lp != null && lp.topMargin != arrowTopMargin) {
                lp.topMargin = arrowTopMargin;
                imageView.requestLayout();
            }
            // The activity window is dimmed before the popup appears and restored only by the
            // dismiss listener.
            setupBackgroundAlpha(mActivity, 0.5f);
            mPopupWindow.showAtLocation(mParent, Gravity.NO_GRAVITY, x, popupY);
            setupWindowAnimator();
        }
        // The tracking event is recorded on every call, including when the popup is already
        // showing.
        BaseUMTracker.track("app_index", "点击“不喜欢”的次数");
    }

    private void setupWindowAnimator() {
        if (mContentView != null) {
            mContentView.animate().alpha(1f).start();
        }
    }

    /**
     * Does nothing if the popup was never created or is already hidden.
     */
    void dismissDislikeWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Reason defaults to 1, so a view with any other id is reported as reason 1 without a tracking
     * event; listeners are notified before the popup is dismissed.
     */
    private void onSelect(View view) {
        int selectReason = 1;
        int id = view.getId();
        if (id == R.id.ll_interest) {
            selectReason = 1;
            BaseUMTracker.track("app_index", "点击“不感兴趣”的次数");
        } else if (id == R.id.ll_content) {
            selectReason = 2;
            BaseUMTracker.track("app_index", "点击“不喜欢内容”的次数");
        } else if (id == R.id.ll_author) {
            selectReason = 3;
            BaseUMTracker.track("app_index", "点击“不喜欢作者”的次数");
        }
        onSelectReal(selectReason);
        dismissDislikeWindow();
    }

    private void onSelectReal(int selectReason) {
        // ObjectUtils.isNotEmpty is false for both a null and an empty list, so no listener loop
        // runs before the first add.
        if (ObjectUtils.isNotEmpty(mListeners)) {
            for (DislikeManagerListener l : mListeners) {
                l.onSelect(selectReason);
            }
        }
    }

    private void setupClickListener(final View view) {
        // Every click emitted for this row calls onSelect with the same row view.
        ViewClick.clicks(view).subscribe(aVoid -> onSelect(view));
    }

    /**
     * Changes the alpha of the whole activity window: 0.5 while the popup shows, 1 after
     * dismissal.
     */
    private void setupBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Receives 1 for not interested, 2 for content and 3 for author.
     */
    public interface DislikeManagerListener {
        void onSelect(int reason);
    }
}
