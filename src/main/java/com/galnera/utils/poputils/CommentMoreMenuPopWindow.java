/*
 * Shows a small popup with comment, share and optional fold icons beside an anchor view, and
 * reports the tapped icon to a listener as ITEM_COMMENT, ITEM_SHARE or ITEM_FOLD. show inflates
 * the layout, binds the view fields, wires throttled click streams, measures the content and
 * places the popup, building a new PopupWindow on each call. toggle and the touched flag decide
 * whether a repeat call for the same tag reopens the popup or only clears the tag. showFoldMenu
 * works on the bound fields, so it needs a prior show.
 */
package com.galnera.utils.poputils;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 评论杂件点击菜单弹窗(分享和评论)
 */

@Deprecated
public class CommentMoreMenuPopWindow {
    public static final int ITEM_NONE = 0;
    public static final int ITEM_COMMENT = 1;
    public static final int ITEM_SHARE = 2;
    public static final int ITEM_FOLD = 3;
    @Bind(R.id.iv_comment)
    ImageView mIvComment;
    @Bind(R.id.iv_share)
    ImageView mIvShare;
    @Bind(R.id.iv_fold)
    ImageView mFoldIv;
    @Bind(R.id.view_divider)
    View mDividerView;
    private PopupWindow popupWindow;
    /**
     * Set by any touch that reaches the popup and by dismissPopup, and cleared at the end of each
     * show; toggle reads it to tell whether the popup was closed since it last opened.
     */
    private boolean touched;
    /**
     * The tag of the last toggle that opened the popup; null after reset or after a suppressed
     * toggle.
     */
    private String tag;
    private OnMenuItemClickListener menuItemClickListener;

    public CommentMoreMenuPopWindow() {
    }

    private static void handleCommentError(Throwable e) {
    }

    private static void handleShareError(Throwable e) {
    }

    private static void handleFoldError(Throwable e) {
    }

    /**
     * Places the popup with its right edge on the anchor's left edge and its centre level with the
     * anchor's centre, in screen coordinates; when either coordinate reads 0, the reading and the
     * placement are deferred with post.
     */
    private void showPopupFallback(final View anchor, final int popupWidth, final int popupHeight) {
        final int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        if (location[0] == 0 || location[1] == 0) {
            // Location not known yet: retry once the anchor has been laid out
            anchor.post(new Runnable() {
                @Override
                public void run() {
                    if (anchor.getContext() == null) {
                        return;
                    }
                    anchor.getLocationOnScreen(location);
                    popupWindow.showAtLocation(ContextUtils.getActivity(anchor.getContext())
                            .getWindow()
                            .getDecorView(), Gravity.NO_GRAVITY, location[0] - popupWidth,
                            location[1] + (anchor.getHeight() - popupHeight) / 2);
                }
            });
        } else {
            if (anchor.getContext() == null) {
                return;
            }
            popupWindow.showAtLocation(ContextUtils.getActivity(anchor.getContext())
                    .getWindow()
                    .getDecorView(), Gravity.NO_GRAVITY, location[0] - popupWidth,
                    location[1] + (anchor
                            .getHeight() - popupHeight) / 2);
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismissPopup() {
        try {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                touched = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the tag first means the next toggle always opens the popup, whatever touched holds.
     */
    public void reset() {
        tag = null;
        dismissPopup();
    }

    public CommentMoreMenuPopWindow show(final View anchor, final String tag) {
        View content = View.inflate(anchor.getContext(), R.layout.layout_left_pop, null);
        ButterKnife.bind(this, content);
        bindClickListeners();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = content.getMeasuredWidth();
        int popupHeight = content.getMeasuredHeight();
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams
                .WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touched = true;
                return false;
            }
        });
        popupWindow.setAnimationStyle(R.style.cricleBottomAnimation);
        int anchorHeight = anchor.getHeight();
        // An anchor not yet laid out reports height 0, so 36 dp is used for the offset calculation
        // instead.
        if (anchorHeight <= 0) {
            anchorHeight = ConvertUtils.dp2px(36);
        }
        // On API levels 24 and 25 the popup is placed by screen coordinates rather than as a
        // drop-down.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            showPopupFallback(anchor, popupWidth, popupHeight);
        } else {
            // With anchor height 36 and popup height 20 the y offset is -28 from the anchor's
            // bottom, so the popup top sits 8 px below the anchor top and both centres line up;
            // the x offset puts the popup's right edge on the anchor's left edge.
            popupWindow.showAsDropDown(anchor, -popupWidth, -(anchorHeight + popupHeight) / 2);
        }
        // Reset after showing so that a later toggle for the same tag reopens the popup unless a
        // touch arrives first.
        touched = false;
        return this;
    }

    public void showFoldMenu() {
        mFoldIv.setVisibility(View.VISIBLE);
        mDividerView.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIvShare.getLayoutParams();
        lp.setMarginEnd(0);
        mIvShare.setLayoutParams(lp);
    }

    public CommentMoreMenuPopWindow toggle(View anchor, String tag) {
        // A repeat toggle for the same non-empty tag after a touch only clears the tag: a tap
        // outside closes the popup and sets touched, so tapping the same anchor next leaves it
        // closed, and a third tap, with no tag stored, opens it again.
        if (!TextUtils.isEmpty(tag) && tag.equals(this.tag) && touched) {
            this.tag = null;
            return this;
        }
        CommentMoreMenuPopWindow pop = CommentMoreMenuPopWindow.this;
        // Any popup still open is closed before a new one is built for the new tag.
        pop.dismissPopup();
        pop.tag = tag;
        pop.show(anchor, tag);
        return this;
    }

    private void bindClickListeners() {
        // throttleFirst passes only the first click in each one-second window, so a double tap on
        // an icon reports one item.
        RxView.clicks(mIvComment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCommentClicked(aVoid), throwable -> handleCommentError(throwable));

        RxView.clicks(mIvShare)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onShareClicked(aVoid), throwable -> handleShareError(throwable));

        RxView.clicks(mFoldIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onFoldClicked(aVoid), throwable -> handleFoldError(throwable));
    }

    private void onCommentClicked(Void aVoid) {
        if (menuItemClickListener != null) {
            menuItemClickListener.onItemClick(popupWindow, ITEM_COMMENT);
        }
    }

    private void onShareClicked(Void aVoid) {
        if (menuItemClickListener != null) {
            menuItemClickListener.onItemClick(popupWindow, ITEM_SHARE);
        }
    }

    private void onFoldClicked(Void aVoid) {
        if (menuItemClickListener != null) {
            menuItemClickListener.onItemClick(popupWindow, ITEM_FOLD);
        }
    }

    public void setMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    public interface OnMenuItemClickListener {
        void onItemClick(PopupWindow popupWindow, int itemId);
    }
}
