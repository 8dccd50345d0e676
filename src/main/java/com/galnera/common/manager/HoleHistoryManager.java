/*
 * Drives the expand and collapse of a history panel over a RecyclerView feed. commitHole splits
 * the visible feed items around the first item of type 1005, slides the items above it up and
 * those below it down, and enlarges the hole image; after a short delay it also slides the top
 * layout and tab bar off screen. When the top-layout slide ends, a VisualHistoryFragment fills the
 * history container and the content layout is hidden; for a MainActivity host, the extended flag
 * is set and a mode-change Event is posted on EventBus. closeHole or closeHoleWithoutAnimation
 * moves the same stored item positions back, restores the bars and content, removes the fragment
 * and finally posts the mode-change Event with false. The views, RecyclerView and adapter must be
 * supplied through initView and the setters before commitHole, or the expand does nothing.
 */
package com.galnera.common.manager;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.event.Event;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.audiovisual.VisualHistoryFragment;
import com.galnera.module.audiovisual.adapter.VisualListAdapter;
import com.galnera.module.audiovisual.model.AudioVisual;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ViewUtils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 黑洞历史演化模块的展开/收起动画与逻辑
 */
public class HoleHistoryManager {
    public static final String TAG = "HoleHistoryManager";
    public static final int DEFAULT_ENTER_DURATION = 400;
    public static final int DEFAULT_EXIT_DURATION = 400;

    /**
     * Host activity. Its fragment manager hosts the history fragment, and only a MainActivity host
     * toggles mIsHistoryExtend and posts the mode-change events.
     */
    private final RxAppCompatActivity mActivity;
    /**
     * Duration in ms for the expand item slides and the hole image enlargement. commitHole
     * replaces it and maps negative values to 400.
     */
    private int mCommitDuration = DEFAULT_ENTER_DURATION;
    /**
     * Duration for the collapse item slides and the onExitAnimEnd delay. closeHole resets it to
     * 400 and closeHoleWithoutAnimation sets it to 0.
     */
    private int mExitDuration = DEFAULT_EXIT_DURATION;
    private final int mScreenWidth;
    private final int mScreenHeight;
    private final int mStatusBarHeight;
    private final int mNavigationBarHeight;
    /**
     * Index 0 is the screen y of the history item's bottom edge and is the upward offset for items
     * above it. Index 1 is the distance from that edge to the screen bottom and is the downward
     * offset for items below. Values persist from the last expand so collapse moves items back by
     * the same amounts; they stay unchanged if the history item had no view holder.
     */
    private final int[] mHistoryLocation = new int[2];
    private float mDownY;
    /**
     * True from onEnterAnimEnd until onExitAnimEnd for a MainActivity host. It blocks a second
     * expand and gates collapse.
     */
    private boolean mIsHistoryExtend;
    private boolean mFromRouter;

    /**
     * Adapter positions moved on expand, kept so that collapse animates exactly the same items
     * back.
     */
    private final List<Integer> mHistoryTopList = new ArrayList<>();
    private final List<Integer> mHistoryBottomList = new ArrayList<>();

    private VisualListAdapter mVisualAdapter;
    private RecyclerView mVisualRv;
    private VisualHistoryFragment mVisualHistoryFragment;
    private ImmersionBar mImmersionBar;
    private View mContentLayout;
    private View mTopLayout;
    private View mHxTabBarLayout;
    private ImageView mHoleImage;

    public HoleHistoryManager(RxAppCompatActivity activity) {
        this.mActivity = activity;
        this.mScreenWidth = ScreenUtils.getScreenWidth();
        this.mScreenHeight = ScreenUtils.getScreenHeight();
        this.mStatusBarHeight = AppUtils.getStatusBarHeight(activity);
        this.mNavigationBarHeight = AppUtils.getNavigationBarHeight(activity);
    }

    public void initView(View contentLayout, View hxTabBarLayout, ImageView holeImage) {
        this.mContentLayout = contentLayout;
        this.mHxTabBarLayout = hxTabBarLayout;
        this.mHoleImage = holeImage;
    }

    public void setImmersionBar(ImmersionBar immersionBar) {
        this.mImmersionBar = immersionBar;
    }

    public void setTopLayout(View topLayout) {
        this.mTopLayout = topLayout;
    }

    public void setVisualRv(RecyclerView visualRv) {
        this.mVisualRv = visualRv;
    }

    public void setVisualAdapter(VisualListAdapter visualAdapter) {
        this.mVisualAdapter = visualAdapter;
    }

    public boolean isHistoryExtend() {
        return mIsHistoryExtend;
    }


    /**
     * True unless the last commitHole passed a duration of 0.
     */
    public boolean isPullHole() {
        return mCommitDuration > 0;
    }

    public boolean isFromRouter() {
        return mFromRouter;
    }

    public void setFromRouter(boolean fromRouter) {
        this.mFromRouter = fromRouter;
    }

    public int getCommitDuration() {
        return mCommitDuration;
    }

    public int getExitDuration() {
        return mExitDuration;
    }

    /**
     * The router flag is recorded even when the panel is already extended and the rest of the call
     * is ignored.
     */
    public void commitHole(int commitDuration, boolean fromRouter) {
        mFromRouter = fromRouter;
        if (mIsHistoryExtend) {
            return;
        }
        mCommitDuration = commitDuration;
        if (mCommitDuration < 0) {
            mCommitDuration = DEFAULT_ENTER_DURATION;
        }
        startCommitAnim();
    }

    /**
     * Reconfigures the bars for the expanded state: transparent status and navigation bars with
     * light status-bar text. It runs 200 ms into the expand, together with the bar slides.
     */
    public void setImmersionBar() {
        if (mImmersionBar != null) {
            mImmersionBar.titleBar(mTopLayout)
                    .fitsSystemWindows(false)
                    .transparentBar()
                    .transparentNavigationBar()
                    .fullScreen(false)
                    .navigationBarColor(R.color.dn_navigation_bar_color)
                    .statusBarDarkFont(false)
                    .navigationBarDarkIcon(true)
                    .init();
        }
    }

    private void startCommitAnim() {
        // Without these views the whole expand is skipped silently, including the later fragment
        // display.
        if (mHxTabBarLayout == null || mTopLayout == null || mVisualAdapter == null || mVisualRv == null) {
            return;
        }

        // Stays 0 when no item has type 1005, so the split then falls on the first item.
        int historyPosition = 0;
        for (int i = 0; i < mVisualAdapter.getData().size(); i++) {
            AudioVisual audioVisual = mVisualAdapter.getItem(i);
            if (audioVisual != null && audioVisual.itemType == 1005) {
                historyPosition = i;
                break;
            }
        }
        // Only an item that currently has a view holder updates the offsets. For example, a bottom
        // edge at y 800 on a 2000 px screen gives 800 up and 1200 down.
        RecyclerView.ViewHolder vh = mVisualRv.findViewHolderForAdapterPosition(historyPosition);
        if (vh != null) {
            View holeHistoryView = vh.itemView;
            int[] hisLocation = new int[2];
            holeHistoryView.getLocationOnScreen(hisLocation);
            mHistoryLocation[0] = hisLocation[1] + holeHistoryView.getHeight();
            mHistoryLocation[1] = mScreenHeight - mHistoryLocation[0];
        }

        mHistoryTopList.clear();
        mHistoryBottomList.clear();


        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing is laid
        // out. The +1 makes the last bound exclusive, and a -1 becomes 0, which leaves the bottom
        // range empty.
        int firstVisibleItemPosition = getFirstVisibleItemPosition();
        int lastVisibleItemPosition = getLastVisibleItemPosition() + 1;

        // top elements
        if (firstVisibleItemPosition >= 0 && historyPosition >= firstVisibleItemPosition) {
            // With first visible 2, last visible 6 and history at 4, the top list becomes 2, 3, 4
            // (the history item itself moves up) and the bottom list becomes 5, 6.
            for (int i = firstVisibleItemPosition; i <= historyPosition; i++) {
                mHistoryTopList.add(i);
            }
        }

        // bottom elements
        if (historyPosition > 0 && historyPosition < lastVisibleItemPosition) {
            // Requires historyPosition above 0, so when the history item is at position 0, or none
            // was found, nothing below it moves.
            for (int i = historyPosition + 1; i < lastVisibleItemPosition; i++) {
                mHistoryBottomList.add(i);
            }
        }

        // Positions whose holder has been recycled since the lists were built are skipped.
        for (int i = 0; i < mHistoryTopList.size(); i++) {
            vh = mVisualRv.findViewHolderForAdapterPosition(mHistoryTopList.get(i));
            if (vh != null) {
                startEnterTopTransAnim(vh.itemView);
            }
        }

        for (int i = 0; i < mHistoryBottomList.size(); i++) {
            vh = mVisualRv.findViewHolderForAdapterPosition(mHistoryBottomList.get(i));
            if (vh != null) {
                startEnterBottomTransAnim(vh.itemView);
            }
        }

        // The hole image grows to 1.2x over the commit duration while the items part around it;
        // closeHoleInternal shrinks it back.
        ObjectAnimator scaleExitX = ObjectAnimator.ofFloat(mHoleImage, "scaleX", 1f, 1.2f);
        ObjectAnimator scaleExitY = ObjectAnimator.ofFloat(mHoleImage, "scaleY", 1f, 1.2f);
        AnimatorSet scaleAnimatorSet = new AnimatorSet();
        scaleAnimatorSet.setInterpolator(new DecelerateInterpolator());
        scaleAnimatorSet.play(scaleExitX).with(scaleExitY);
        scaleAnimatorSet.setDuration(getCommitDuration());
        scaleAnimatorSet.start();

        // After 200 ms the bars slide out over a fixed 300 ms, whatever the commit duration. The
        // top slide's listener calls onEnterAnimEnd when it finishes, so the fragment appears
        // about 500 ms after commitHole.
        App.getMainHandler().postDelayed(() -> {
            setImmersionBar();
            // Bar heights are read when the delayed task runs, so each slide covers the bar's full
            // height as laid out at that moment.
            ObjectAnimator topTranslate = ObjectAnimator.ofFloat(mTopLayout, "translationY", 0, -mTopLayout.getHeight());
            topTranslate.setDuration(300);
            topTranslate.setInterpolator(new DecelerateInterpolator());
            topTranslate.addListener(new HoleAnimatorExpandListener());
            topTranslate.start();

            ObjectAnimator bottomTranslate = ObjectAnimator.ofFloat(mHxTabBarLayout, "translationY", 0, mHxTabBarLayout.getHeight());
            bottomTranslate.setDuration(300);
            bottomTranslate.setInterpolator(new DecelerateInterpolator());
            bottomTranslate.start();
        }, 200);
    }

    private void startEnterTopTransAnim(final View view) {
        if (view == null) {
            return;
        }
        // Moves an item above the split up by the history item's bottom screen y. Since the item's
        // bottom is no lower than that edge, this carries it off the top of the screen.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, -mHistoryLocation[0]);
        animator.setDuration(getCommitDuration());
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void startEnterBottomTransAnim(final View view) {
        if (view == null) {
            return;
        }
        // Moves an item below the split down by the distance from the split to the screen bottom.
        // Since the item's top is no higher than the split, this pushes it to or past the screen
        // bottom.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, mHistoryLocation[1]);
        animator.setDuration(getCommitDuration());
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }


    private void startExitTopTransAnim(final View view) {
        if (view == null) {
            return;
        }
        // Reverses the top enter slide from the stored offset back to 0, so it relies on
        // mHistoryLocation still holding its expand-time values.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -mHistoryLocation[0], 0);
        animator.setDuration(getExitDuration());
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void startExitBottomTransAnim(final View view) {
        if (view == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", mHistoryLocation[1], 0);
        animator.setDuration(getExitDuration());
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Runs when the top-layout expand slide finishes.
     */
    private void onEnterAnimEnd() {
        showHoleHistoryFragment();
        // Hiding the content layout waits 400 ms and is dropped if a collapse cleared the flag in
        // the meantime. The flag is set below in the same main-thread turn, before this task can
        // run. For a host other than MainActivity the flag stays false, so the content layout is
        // never hidden.
        App.getMainHandler().postDelayed(() -> {
            if (!mIsHistoryExtend) {
                return;
            }
            ViewUtils.setVisibility(View.GONE, mContentLayout);
        }, DEFAULT_EXIT_DURATION);

        if (mActivity instanceof MainActivity) {
            mIsHistoryExtend = true;
            // Subscribers receive true under the boolean key on entering history mode.
            Bundle arg = new Bundle();
            arg.putBoolean("com.galnera.arg_boolean", true);
            Event event = new Event("com.galnera.actions_hole_history_mode_change", arg);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Runs from closeHoleInternal after the exit duration. It clears the extended flag so a later
     * commitHole can run again, and posts the mode-change event with false.
     */
    public void onExitAnimEnd() {
        if (mActivity instanceof MainActivity) {
            mIsHistoryExtend = false;
            Bundle arg = new Bundle();
            arg.putBoolean("com.galnera.arg_boolean", false);
            Event event = new Event("com.galnera.actions_hole_history_mode_change", arg);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Does nothing unless expanded. The flag is cleared only later in onExitAnimEnd, so a repeated
     * call before then restarts the collapse animations.
     */
    private void closeHoleInternal() {
        if (!mIsHistoryExtend) {
            return;
        }
        if (mHxTabBarLayout == null || mTopLayout == null) {
            return;
        }
        // Its listener shows the content layout and removes the history fragment as soon as this
        // slide starts, not when it ends.
        ObjectAnimator topTranslate = ObjectAnimator.ofFloat(mTopLayout, "translationY", -mTopLayout.getHeight(), 0);
        topTranslate.setDuration(300);
        topTranslate.setInterpolator(new DecelerateInterpolator());
        topTranslate.addListener(new HoleAnimatorExitListener());
        topTranslate.start();

        ObjectAnimator bottomTranslate = ObjectAnimator.ofFloat(mHxTabBarLayout, "translationY", mHxTabBarLayout.getHeight(), 0);
        bottomTranslate.setDuration(300);
        bottomTranslate.setInterpolator(new DecelerateInterpolator());
        bottomTranslate.start();

        ObjectAnimator scaleExitX = ObjectAnimator.ofFloat(mHoleImage, "scaleX", 1.2f, 1f);
        ObjectAnimator scaleExitY = ObjectAnimator.ofFloat(mHoleImage, "scaleY", 1.2f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(scaleExitX).with(scaleExitY);
        // a negative duration is rejected by AnimatorSet, so clamp when closing without animation
        animatorSet.setDuration(Math.max(0, getExitDuration() - 150));
        animatorSet.start();

        // Without the adapter and RecyclerView, onExitAnimEnd is never scheduled, so the extended
        // flag stays true.
        if (mVisualAdapter != null && mVisualRv != null) {
            RecyclerView.ViewHolder vh;
            for (int i = 0; i < mHistoryTopList.size(); i++) {
                vh = mVisualRv.findViewHolderForAdapterPosition(mHistoryTopList.get(i));
                if (vh != null) {
                    startExitTopTransAnim(vh.itemView);
                }
            }

            for (int i = 0; i < mHistoryBottomList.size(); i++) {
                vh = mVisualRv.findViewHolderForAdapterPosition(mHistoryBottomList.get(i));
                if (vh != null) {
                    startExitBottomTransAnim(vh.itemView);
                }
            }
            // With closeHoleWithoutAnimation this delay is 0, while the bar slides still take 300
            // ms.
            App.getMainHandler().postDelayed(this::onExitAnimEnd, getExitDuration());
        }
    }

    /**
     * A zero exit duration makes the item slides, the image shrink and the end callback immediate;
     * the top and bottom bar slides keep their fixed 300 ms.
     */
    public void closeHoleWithoutAnimation() {
        mExitDuration = 0;
        closeHoleInternal();
    }

    public void closeHole() {
        // Resets the duration that a previous closeHoleWithoutAnimation may have left at 0.
        mExitDuration = DEFAULT_EXIT_DURATION;
        closeHoleInternal();
    }


    /**
     * commitAllowingStateLoss lets the removal go ahead even after the activity has saved its
     * state. Clearing the reference makes a repeated call return early.
     */
    private void removeHoleFragment() {
        if (mVisualHistoryFragment == null || mActivity == null) {
            return;
        }
        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
        ft.remove(mVisualHistoryFragment);
        ft.commitAllowingStateLoss();
        mVisualHistoryFragment = null;
    }

    /**
     * The URL passes through CDNImageArguments.getJpgFromGif and then getUrlBySpec with the screen
     * width and height before loading. The same background drawable serves as placeholder and
     * error image, and the URL work runs even when the image view is null.
     */
    public void loadHoleImage(String url) {
        final String holeJpgUrl = CDNImageArguments.getJpgFromGif(url);
        final String result = CDNImageArguments.getUrlBySpec(holeJpgUrl, ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight());
        ImageOptions options = new ImageOptions();
        options.placeholder(R.drawable.img_hole_bg).error(R.drawable.img_hole_bg);
        if (mHoleImage == null) {
            return;
        }
        ImageLoader.displayImage(mHoleImage.getContext(), mHoleImage, result, options);
    }

    private int getFirstVisibleItemPosition() {
        if (mVisualRv == null) {
            return 0;
        }
        // The cast requires a LinearLayoutManager. A missing RecyclerView, layout manager or
        // adapter yields 0.
        LinearLayoutManager manager = (LinearLayoutManager) mVisualRv.getLayoutManager();
        RecyclerView.Adapter adapter = mVisualRv.getAdapter();
        if (manager == null || adapter == null) {
            return 0;
        }
        return manager.findFirstVisibleItemPosition();
    }

    /**
     * Same guards as getFirstVisibleItemPosition; startCommitAnim adds 1 to the result to get an
     * exclusive bound.
     */
    private int getLastVisibleItemPosition() {
        if (mVisualRv == null) {
            return 0;
        }
        LinearLayoutManager manager = (LinearLayoutManager) mVisualRv.getLayoutManager();
        RecyclerView.Adapter adapter = mVisualRv.getAdapter();
        if (manager == null || adapter == null) {
            return 0;
        }
        return manager.findLastVisibleItemPosition();
    }

    private void showHoleHistoryFragment() {
        // A new fragment is created on every expand and replaces whatever occupies
        // R.id.fragment_history_container. The field is kept so removeHoleFragment can remove it.
        mVisualHistoryFragment = VisualHistoryFragment.newInstance("");
        if (mActivity != null) {
            mActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_history_container, mVisualHistoryFragment).commitAllowingStateLoss();
        }
    }


    /**
     * Attached only to the top layout's collapse slide.
     */
    private class HoleAnimatorExitListener extends SimpleAnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            ViewUtils.setVisibility(View.VISIBLE, mContentLayout);
            removeHoleFragment();
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            super.onAnimationEnd(animator);
        }
    }

    /**
     * Attached only to the top layout's expand slide; when that slide ends, the expand completes.
     */
    private class HoleAnimatorExpandListener extends SimpleAnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            super.onAnimationEnd(animator);
            onEnterAnimEnd();
        }
    }

}
