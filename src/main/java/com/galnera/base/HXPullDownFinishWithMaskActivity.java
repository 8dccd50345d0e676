/*
 * Builds its own content view: a black mask view under a PullDownLayout container, then puts the
 * subclass's fragment into that container on first creation. When isPullDownFinishEnabled() is
 * true, the container intercepts a mostly vertical downward drag that starts while no visible
 * descendant can scroll up. It then moves itself by the finger's offset and hands each offset to
 * onPullChanged, which fades the mask in proportion. On release or cancel it either animates out
 * and finishes the activity or animates back to zero, updating the mask throughout, and onDestroy
 * cancels any animation still running.
 */
package com.galnera.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A screen that shows one fragment (createFragment) over a dim mask. When enabled, pulling the page
 * down closes it: the page follows the finger and the mask fades; released past a quarter of the
 * height the screen finishes, otherwise the page springs back.
 */
public abstract class HXPullDownFinishWithMaskActivity extends BaseActivity {

    /**
     * Mask alpha at rest; onPullChanged scales it down linearly as the page is pulled.
     */
    private static final float MASK_ALPHA = 0.5F;

    private View mMaskView;
    private PullDownLayout mPullDownLayout;

    public abstract BaseFragment createFragment();

    public boolean isPullDownFinishEnabled() {
        return false;
    }

    /**
     * Whether a dim mask lies behind the page.
     */
    public boolean enableMask() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    boolean enableViewBinding() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        mMaskView = new View(this);
        mMaskView.setBackgroundColor(Color.BLACK);
        // With enableMask() false the mask is still laid out but fully transparent, and
        // onPullChanged never touches it.
        mMaskView.setAlpha(enableMask() ? MASK_ALPHA : 0F);
        root.addView(mMaskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPullDownLayout = new PullDownLayout(this);
        // The generated id is what the fragment transaction below uses as its container.
        mPullDownLayout.setId(View.generateViewId());
        root.addView(mPullDownLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // Runs once the container is in the view tree and before the fragment is added to it.
        initOnCreate();
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(mPullDownLayout.getId(), createFragment())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPullDownLayout != null) {
            // Stops a running slide-out or spring-back, so its update listener and end action
            // (finish) do not run after destruction.
            mPullDownLayout.animate().cancel();
        }
        super.onDestroy();
    }

    private void onPullChanged(float offset, int height) {
        if (enableMask() && mMaskView != null && height > 0) {
            // Example: height 2000 and offset 500 give 0.5 × (1 − 0.25) = 0.375; an offset at or
            // past the height gives 0. The height check avoids dividing by zero before layout.
            mMaskView.setAlpha(MASK_ALPHA * Math.max(0F, 1F - offset / height));
        }
    }

    /**
     * Holds the page and moves it with a downward drag that starts while the page can't scroll up.
     */
    private class PullDownLayout extends FrameLayout {

        /**
         * Smallest movement in pixels that counts as a drag, taken from the system configuration.
         */
        private final int mTouchSlop;
        /**
         * Raw screen coordinates are kept because the view's own translation changes during the
         * drag, which would shift coordinates local to it.
         */
        private float mDownY;
        private float mDownX;
        /**
         * Set once interception starts a drag and cleared on release or cancel; both touch methods
         * read it.
         */
        private boolean mDragging;

        PullDownLayout(@NonNull Context context) {
            super(context);
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!isPullDownFinishEnabled()) {
                return false;
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getRawX();
                    mDownY = ev.getRawY();
                    mDragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = ev.getRawY() - mDownY;
                    float dx = Math.abs(ev.getRawX() - mDownX);
                    // Example: with a slop of 16, a move 30 down and 10 sideways passes (30 > 16
                    // and 30 > 10), so dragging starts unless something inside can scroll up.
                    // Upward or mainly sideways moves never start it.
                    if (dy > mTouchSlop && dy > dx && !canChildScrollUp(this)) {
                        mDragging = true;
                    }
                    break;
                default:
                    break;
            }
            // Returning true takes the rest of the gesture from the children: they get
            // ACTION_CANCEL and later events come to onTouchEvent.
            return mDragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!mDragging) {
                // Not dragging, so the layout behaves as a plain FrameLayout.
                return super.onTouchEvent(ev);
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Measured from the original down point and clamped at 0, so moving above the
                    // start leaves the page in place.
                    float offset = Math.max(0F, ev.getRawY() - mDownY);
                    setTranslationY(offset);
                    onPullChanged(offset, getHeight());
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDragging = false;
                    // Example: with height 2000, a release at 501 slides the page out, and one at
                    // 500 springs it back.
                    if (getTranslationY() > getHeight() / 4F) {
                        // Slides a full height down, fading the mask to 0, and finishes the
                        // activity once the slide ends.
                        animate().translationY(getHeight()).setDuration(200)
                                .setUpdateListener(animation -> onPullChanged(getTranslationY(), getHeight()))
                                .withEndAction(HXPullDownFinishWithMaskActivity.this::finish)
                                .start();
                    } else {
                        animate().translationY(0F).setDuration(200)
                                .setUpdateListener(animation -> onPullChanged(getTranslationY(), getHeight()))
                                .start();
                    }
                    break;
                default:
                    break;
            }
            // Every event is consumed while dragging.
            return true;
        }

        /**
         * Checks the view itself and then each visible descendant in turn; any one that can scroll
         * up means the gesture should scroll content instead of pulling the page. Invisible and
         * gone children are skipped.
         */
        private boolean canChildScrollUp(View view) {
            if (view.canScrollVertically(-1)) {
                return true;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    if (child.getVisibility() == View.VISIBLE && canChildScrollUp(child)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
