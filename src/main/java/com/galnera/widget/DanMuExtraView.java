/*
 * Shows comment bubbles that slide in from the left at the bottom of this layout and push earlier
 * bubbles upward until they fade out at the top. Item views come from a pool that the first layout
 * fills with ten inflated rows. addDanMu takes a pooled row, binds and sizes it, then posts
 * startAnim, which lifts every bubble already on screen before sliding the new one in. A lift that
 * reaches the top hides its view and returns it to the pool. Two animator lists track slide-ins
 * and lifts so that onPause, onResume and onCancel can act on all of them, and release or reset
 * tear the views down.
 */
package com.galnera.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.galnera.R;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.extra.bean.DanMuExtraData;

import java.util.ArrayList;
import java.util.List;

public class DanMuExtraView extends FrameLayout {

    private int mRightMargin;
    private OnDanMuClickListener mOnDanMuClickListener;
    private final String TAG = "DanMuExtraView";
    /**
     * Pool of idle, invisible item views; addDanMu takes from the front and finished lifts append
     * at the back.
     */
    private List<View> mViewsCache = new ArrayList<>();
    private int mLeftX;
    private int mScreenWidth;
    /**
     * Width computed by the most recent addDanMu call; startAnim reads it as the negative x the
     * slide-in starts from.
     */
    private float mItemWidth;
    private List<ObjectAnimator> mObjectAnimators = new ArrayList<>();
    private List<ObjectAnimator> mTransAlphaAnimators = new ArrayList<>();
    /**
     * Views currently on screen, oldest first; each new bubble lifts all of them, and a view
     * leaves only when its lift ends at y 0.
     */
    private List<View> mTransViewList = new ArrayList<>();
    private int mSpaceHeight;
    private int mLayoutHeight;
    private int mOnceHeight;
    /**
     * Cap on a bubble's width, 60dp narrower than the screen, so a long message cannot span the
     * whole screen.
     */
    private int mMaxWidth;
    /**
     * Ensures the pool is filled once, on the first layout, rather than on every layout pass.
     */
    private boolean mInitFlag;
    private boolean mIsAnim;

    public void setOnDanMuClickListener(OnDanMuClickListener onDanMuClickListener) {
        mOnDanMuClickListener = onDanMuClickListener;
    }

    public interface OnDanMuClickListener {
        void onDanMuClick(String groupId, String forumItemId);
    }

    public DanMuExtraView(@NonNull Context context) {
        this(context, null);
    }

    public DanMuExtraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanMuExtraView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mScreenWidth = ScreenUtils.getScreenWidth(getContext());
        mMaxWidth = mScreenWidth - dip2px(60);
        mLeftX = dip2px(16);
        mSpaceHeight = dip2px(15);
        mOnceHeight = dip2px(50);
        mRightMargin = dip2px(16);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Refreshed on every layout because startAnim uses it for the bottom position and
        // startTranYyAnim uses it for the fade ratio.
        mLayoutHeight = getHeight();
        if (!mInitFlag) {
            initDanMuView();
            mInitFlag = true;
        }
    }

    private void initDanMuView() {
        mViewsCache.clear();
        for (int i = 0; i < 10; i++) {
            addDanMuView();
        }
    }

    private View addDanMuView() {
        // Inflated without a parent, so addView gives it default FrameLayout parameters; it stays
        // invisible until its slide-in starts.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_dan_mu_extra, null);
        view.setVisibility(INVISIBLE);
        addView(view);
        mViewsCache.add(view);
        return view;
    }

    /**
     * Returns false and shows nothing when the data, its content or its user info is missing;
     * otherwise it always shows a bubble, inflating a new row if the pool is empty.
     */
    public boolean addDanMu(final DanMuExtraData danMuExtraData) {
        if (danMuExtraData == null || TextUtils.isEmpty(danMuExtraData.content) || danMuExtraData.user_info == null) {
            return false;
        }
        View danMuView = null;
        if (mViewsCache.size() != 0) {
            danMuView = mViewsCache.remove(0);
        }
        if (danMuView == null) {
            danMuView = addDanMuView();
        }
        LinearLayout root_layout = danMuView.findViewById(R.id.root_layout);
        ImageView icon = danMuView.findViewById(R.id.icon);
        TextView text = danMuView.findViewById(R.id.text);
        if (danMuExtraData.isMine()) {
            root_layout.setBackgroundResource(R.drawable.dan_mu_bg_mine);
            text.setTextColor(ContextCompat.getColor(getContext(), R.color.black_303030));
        } else {
            root_layout.setBackgroundResource(R.drawable.dan_mu_bg_extra);
            text.setTextColor(ContextCompat.getColor(getContext(), R.color.dn_user_name_1));
        }
        String displayText = danMuExtraData.user_info.username + "：" + danMuExtraData.content;
        text.setText(displayText);
        ImageOptions options = new ImageOptions()
                .error(R.drawable.ic_avatar_logout)
                .placeholder(R.drawable.ic_avatar_logout);
        ImageLoader.displayCircleImage(getContext(), icon, danMuExtraData.user_info.avatar, options);
        root_layout.setOnClickListener(v -> {
            if (mOnDanMuClickListener != null) {
                mOnDanMuClickListener.onDanMuClick(danMuExtraData.group_id, danMuExtraData.forum_item_id);
            }
        });
        TextPaint paint = text.getPaint();
        // The 49dp added to the measured text accounts for the avatar and padding; e.g. text
        // measuring 200px at density 3 gives 200 + 147 = 347px, and on a 1080px screen the cap is
        // 1080 - 180 = 900px.
        mItemWidth = paint.measureText(displayText) + dip2px(49);
        if (mItemWidth > mMaxWidth) {
            mItemWidth = mMaxWidth;
        }
        LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) text.getLayoutParams();
        textParams.rightMargin = mRightMargin;
        text.setLayoutParams(textParams);
        FrameLayout.LayoutParams layoutParams = (LayoutParams) root_layout.getLayoutParams();
        layoutParams.width = (int) mItemWidth;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        root_layout.setLayoutParams(layoutParams);
        final View finalDanMuView = danMuView;
        // Posting defers the animation until after the pending layout pass, so startAnim sees the
        // row's real height instead of zero.
        text.post(() -> startAnim(finalDanMuView));
        return true;
    }

    private void startAnim(final View danMuView) {
        float startX = -mItemWidth;
        float endX = mLeftX;
        // Pins the bubble's bottom to the bottom of this layout; the y holder keeps it there for
        // the whole slide.
        float startY = mLayoutHeight - danMuView.getHeight();

        // Every bubble already on screen is lifted before the new one is added to the list, so the
        // new bubble never lifts itself.
        if (mTransViewList != null && mTransViewList.size() > 0) {
            for (int i = 0; i < mTransViewList.size(); i++) {
                startTranYyAnim(danMuView, mTransViewList.get(i));
            }
        }

        ObjectAnimator animator =
                ObjectAnimator.ofPropertyValuesHolder(danMuView,
                        PropertyValuesHolder.ofFloat("x", startX, endX),
                        PropertyValuesHolder.ofFloat("y", startY, startY));
        animator.setDuration(600);
        animator.setStartDelay(200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Made visible only when the 200ms start delay has passed, so the row never
                // flashes at its old position.
                if (danMuView.getVisibility() != VISIBLE) {
                    danMuView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mObjectAnimators.remove(animator);
            }
        });
        mObjectAnimators.add(animator);
        animator.start();
        // Recorded as on screen right away, so a later bubble lifts this one even while its
        // slide-in is still running.
        mTransViewList.add(danMuView);
        mIsAnim = true;
    }

    private void startTranYyAnim(View startView, final View endView) {
        if (endView == null) {
            return;
        }
        // Any unfinished slide-in on this view is jumped to its end position first, so the lift
        // starts from a settled x; end() fires the listener that removes it from mObjectAnimators,
        // hence the copy.
        for (ObjectAnimator entry : new ArrayList<>(mObjectAnimators)) {
            if (entry.getTarget() == endView) {
                entry.end();
            }
        }
        for (ObjectAnimator lift : new ArrayList<>(mTransAlphaAnimators)) {
            if (lift.getTarget() == endView) {
                // Listeners are removed before cancel so the replaced lift cannot recycle the view
                // when cancelling triggers its end callback.
                lift.removeAllListeners();
                mTransAlphaAnimators.remove(lift);
                lift.cancel();
            }
        }
        float startTranYy = endView.getTranslationY();
        // A lift moves the view up by the incoming bubble's height plus 15dp, or by 50dp when
        // there is no incoming bubble; the result is clamped at 0, the top edge.
        float endTranYy = startTranYy - (startView == null ? mOnceHeight : startView.getHeight() + mSpaceHeight);
        if (endTranYy <= 0) {
            endTranYy = 0;
        }
        float startAlpha = endView.getAlpha();
        // Opacity falls as the view nears the top, taken from its position before this lift; e.g.
        // at y 450 in a 600px layout it fades toward 0.75, and it reaches about 0 once it starts
        // near the top.
        float endAlpha = startTranYy / mLayoutHeight;
        if (endAlpha > 1) {
            endAlpha = 1;
        }
        ObjectAnimator mTransAlpha =
                ObjectAnimator.ofPropertyValuesHolder(endView,
                        PropertyValuesHolder.ofFloat("y", startTranYy, endTranYy),
                        PropertyValuesHolder.ofFloat("alpha", startAlpha, endAlpha));
        // The final lift to the top is shorter, 300ms instead of 500ms.
        mTransAlpha.setDuration(endTranYy == 0 ? 300 : 500);
        mTransAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
        final float finalEndTranYy = endTranYy;
        mTransAlpha.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mTransAlphaAnimators.remove(mTransAlpha);
                // Only a lift that ends at the top recycles the view, restoring full opacity so it
                // can be reused as a fresh bubble.
                if (finalEndTranYy == 0) {
                    endView.setVisibility(INVISIBLE);
                    endView.setAlpha(1);
                    mTransViewList.remove(endView);
                    mViewsCache.add(endView);
                }
            }
        });
        mTransAlphaAnimators.add(mTransAlpha);
        mTransAlpha.start();
    }

    /**
     * Lifts every visible bubble by 50dp without adding a new one, so repeated calls drain the
     * screen step by step.
     */
    public void setDanMuEndTransAnim() {
        if (mTransViewList != null && mTransViewList.size() > 0) {
            for (int i = 0; i < mTransViewList.size(); i++) {
                startTranYyAnim(null, mTransViewList.get(i));
            }
        }
    }

    public boolean canEndTransAnim() {
        return mTransViewList != null && mTransViewList.size() > 0;
    }

    public boolean isAnim() {
        return mIsAnim;
    }

    /**
     * Pauses both slide-ins and lifts in place; onResume continues them from the same point.
     */
    public void onPause() {
        if (mObjectAnimators != null && mObjectAnimators.size() != 0) {
            for (int i = 0; i < mObjectAnimators.size(); i++) {
                ObjectAnimator objectAnimator = mObjectAnimators.get(i);
                if (objectAnimator != null) {
                    objectAnimator.pause();
                }
            }
        }
        if (mTransAlphaAnimators != null && mTransAlphaAnimators.size() != 0) {
            for (int i = 0; i < mTransAlphaAnimators.size(); i++) {
                ObjectAnimator objectAnimator = mTransAlphaAnimators.get(i);
                if (objectAnimator != null) {
                    objectAnimator.pause();
                }
            }
        }
        // Only this flag reports the paused state through isAnim; startAnim sets it again for each
        // new bubble.
        mIsAnim = false;
    }

    public void onResume() {
        if (mObjectAnimators != null && mObjectAnimators.size() != 0) {
            for (int i = 0; i < mObjectAnimators.size(); i++) {
                ObjectAnimator objectAnimator = mObjectAnimators.get(i);
                if (objectAnimator != null) {
                    objectAnimator.resume();
                }
            }
        }
        if (mTransAlphaAnimators != null && mTransAlphaAnimators.size() != 0) {
            for (int i = 0; i < mTransAlphaAnimators.size(); i++) {
                ObjectAnimator objectAnimator = mTransAlphaAnimators.get(i);
                if (objectAnimator != null) {
                    objectAnimator.resume();
                }
            }
        }
        mIsAnim = true;
    }


    public void onCancel() {
        // cancel() ends the animator, and its end listener removes it from the list, so iterate over copies
        if (mObjectAnimators != null && mObjectAnimators.size() != 0) {
            List<ObjectAnimator> objectAnimators = new ArrayList<>(mObjectAnimators);
            for (int i = 0; i < objectAnimators.size(); i++) {
                ObjectAnimator objectAnimator = objectAnimators.get(i);
                if (objectAnimator != null) {
                    objectAnimator.cancel();
                }
            }
        }
        if (mTransAlphaAnimators != null && mTransAlphaAnimators.size() != 0) {
            List<ObjectAnimator> transAlphaAnimators = new ArrayList<>(mTransAlphaAnimators);
            for (int i = 0; i < transAlphaAnimators.size(); i++) {
                ObjectAnimator objectAnimator = transAlphaAnimators.get(i);
                if (objectAnimator != null) {
                    objectAnimator.cancel();
                }
            }
        }
        mIsAnim = false;
    }

    /**
     * Clears everything and refills the pool with ten fresh invisible rows, so the view can take
     * new bubbles without waiting for another layout.
     */
    public void reset() {
        release();
        initDanMuView();
    }

    public void release() {
        // Cancelling lifts fires their end listeners, which remove them from mTransAlphaAnimators
        // and may recycle views into the pool; the lists are cleared afterwards, and
        // removeAllViews drops every row.
        onCancel();
        mObjectAnimators.clear();
        mTransViewList.clear();
        mViewsCache.clear();
        removeAllViews();
    }

    private int dip2px(float dpValue) {
        if (getContext() != null && getContext().getResources() != null && getContext().getResources().getDisplayMetrics() != null) {
            float scale = getContext().getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 16dp at density 3
            // gives 48.5, which becomes 48.
            return (int) (dpValue * scale + 0.5f);
        }
        // Without display metrics every derived size becomes 0.
        return 0;
    }
}
