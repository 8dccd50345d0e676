/*
 * Each test builds a real screen with Robolectric, adds one of the app's widgets to its content
 * view, and checks what the widget shows or reports. Tests drive the widget through touch events,
 * the main looper, the clock or a dark-mode switch. The main looper is paused, so posted work runs
 * only at the explicit idle calls. The dark mode and the choreographer's pause are process-wide,
 * which is why backToDay resets both after every test. Rows and Adapter set up a short list with a
 * load-more footer, and the footer tests build on the first request that the Rows constructor
 * already checks.
 */
package com.galnera.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.host.Device;
import com.galnera.module.hole.weight.RotateProgressBar;
import com.galnera.ui.activity.PushConfigActivity;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.triangleloading.TriangleLoadingView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's own widgets on a real screen: the state layout, a day/night view, the load-more footers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BaseWidgetsTest {

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @After
    public void backToDay() {
        // Sets the mode back to the value the dark-mode test shows gives day colours, so a failing
        // test cannot leave night colours for the next one.
        DarkModeManager.getInstance().setDarkMode(1001);
        // Undoes the pause set by the triangle loader test; otherwise later tests would get frames
        // only when the clock moves.
        ShadowChoreographer.setPaused(false);
    }

    private static Activity screen() {
        // setup runs the activity through create, start, resume and visible; the idle then runs
        // the work the screen posted, so widgets are added to a settled screen.
        Activity activity = Robolectric.buildActivity(PushConfigActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void multiStateLayoutSwitchesStatesAndTellsItsListeners() {
        Activity activity = screen();
        // The FrameLayout added here stands for the layout's content, which each non-content state
        // must hide.
        DnMultiStateLayout layout = new DnMultiStateLayout(activity);
        View list = new FrameLayout(activity);
        layout.addView(list);
        content(activity).addView(layout);
        List<Integer> created = new ArrayList<>();
        List<Integer> changed = new ArrayList<>();
        layout.setOnStateViewCreatedListener((view, state) -> created.add(state));
        layout.addOnStateChangedListener(changed::add);

        // The steps go through loading, empty, error, loading again and content, so the two
        // listener lists can tell first-time creation apart from each change.
        layout.setState(MultiStateLayout.STATE_LOADING);
        assertEquals(View.GONE, list.getVisibility());
        layout.setState(MultiStateLayout.STATE_EMPTY);
        View empty = layout.getEmptyView();
        assertEquals(View.VISIBLE, empty.getVisibility());
        layout.setState(MultiStateLayout.STATE_ERROR);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, layout.getErrorView().getVisibility());
        layout.setState(MultiStateLayout.STATE_LOADING);
        layout.setState(MultiStateLayout.STATE_CONTENT);

        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, layout.getErrorView().getVisibility());
        assertEquals(MultiStateLayout.STATE_CONTENT, layout.getState());
        // each state view is made once, however often its state comes back
        assertEquals(Arrays.asList(MultiStateLayout.STATE_LOADING, MultiStateLayout.STATE_EMPTY,
                MultiStateLayout.STATE_ERROR), created);
        // Every setState call is reported, including the second loading, so this list has five
        // entries while created has three.
        assertEquals(Arrays.asList(MultiStateLayout.STATE_LOADING, MultiStateLayout.STATE_EMPTY,
                MultiStateLayout.STATE_ERROR, MultiStateLayout.STATE_LOADING, MultiStateLayout.STATE_CONTENT), changed);
    }

    @Test
    public void dnViewFollowsTheDarkModeSwitch() {
        Activity activity = screen();
        // The text colour is set through a resource reference, so the view knows which colour
        // resource to restyle when the mode switches.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textColor, "@color/dn_content_1").build();
        DnTextView text = new DnTextView(activity, attrs);
        content(activity).addView(text);
        int day = ContextCompat.getColor(activity, R.color.dn_content_1);
        int night = ContextCompat.getColor(activity, R.color.dn_content_1_night);
        // Before any switch, the view shows the day colour of the resource.
        assertEquals(day, text.getCurrentTextColor());

        // as the mode setting switches it: store the mode, then restyle every open screen
        DarkModeManager.getInstance().setDarkMode(1002);
        DarkModeManager.getInstance().publishDarkModeEvent();
        assertEquals(night, text.getCurrentTextColor());

        DarkModeManager.getInstance().setDarkMode(1001);
        DarkModeManager.getInstance().publishDarkModeEvent();
        assertEquals(day, text.getCurrentTextColor());
    }

    @Test
    public void aSeekBarDraggedBackToWhereItWasPressedEndsItsDrag() {
        Activity activity = screen();
        // in a scrolling page, as the video pages hold it
        ScrollView page = new ScrollView(activity);
        DisableClickSeekbar bar = new DisableClickSeekbar(activity);
        // The bar fills the page's width of 480 px and is 40 px tall, so y 20 in the events falls
        // in its middle.
        page.addView(bar, new FrameLayout.LayoutParams(-1, 40));
        content(activity).addView(page, new FrameLayout.LayoutParams(480, 200));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> calls = new ArrayList<>();
        bar.setOnSeekbarClickListener(new DisableClickSeekbar.OnSeekbarClickListener() {
            @Override
            public void onDown() {
            }

            @Override
            public void onClick() {
                calls.add("click");
            }
        });
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                calls.add("start");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                calls.add("stop");
            }
        });

        long down = SystemClock.uptimeMillis();
        // The finger presses at x 100, drags 60 px right, comes back to 102 and lifts there,
        // ending 2 px from the press.
        float[][] moves = {{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 160}, {MotionEvent.ACTION_MOVE, 102},
                {MotionEvent.ACTION_UP, 102}};
        for (float[] move : moves) {
            // Events go straight to the bar rather than through the window, so the ScrollView
            // never gets a chance to take the gesture.
            bar.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), (int) move[0], move[1], 20, 0));
        }

        // The drag must start, count as a click because it ended near the press, and still report
        // its stop, in that order.
        assertEquals(Arrays.asList("start", "click", "stop"), calls);
        // The bar must not stay in its pressed state after the finger lifts.
        assertFalse(bar.isPressed());
    }

    @Test
    public void loadMoreViewShowsLoadingFailAndEndRows() {
        Rows rows = new Rows(new LoadMoreView());
        assertEquals(View.VISIBLE, rows.footer(R.id.ll_loading));
        // a page came and the list end is still in sight: the footer asks for the next one
        rows.module().loadMoreComplete();
        rows.footer(R.id.ll_loading);
        // The first request was made in the Rows constructor; the list end still being in sight
        // after the page makes the second.
        assertEquals(2, rows.asked);
        rows.module().loadMoreFail();
        assertEquals(View.VISIBLE, rows.footer(R.id.ll_retry));
        rows.module().loadMoreEnd();
        assertEquals(View.VISIBLE, rows.footer(R.id.ll_end));
        assertEquals(View.GONE, rows.footer(R.id.ll_retry));
        // Once the list is at its end, laying it out again must not ask for another page, so the
        // count stays at 2.
        assertEquals(2, rows.asked);
    }

    @Test
    public void loadMoreFooterOfCommentListsHidesTheEndRow() {
        Rows rows = new Rows(new LoadMoreFooter());
        rows.module().loadMoreFail();
        assertEquals(View.VISIBLE, rows.footer(R.id.ll_retry));
        rows.module().loadMoreEnd();
        // After the end, this footer hides its end row, where LoadMoreView shows it.
        assertEquals(View.GONE, rows.footer(R.id.ll_end));
    }

    @Test
    public void triangleLoaderStopsTurningWhenItIsFinished() {
        Activity activity = screen();
        TriangleLoadingView loader = new TriangleLoadingView(activity);
        content(activity).addView(loader, new FrameLayout.LayoutParams(90, 90));
        // frames come as the clock moves on, so the rotation is seen between its ends
        ShadowChoreographer.setPaused(true);
        shadowOf(Looper.getMainLooper()).idle();

        loader.showLoading();
        // The loader turns for 250 ms of clock time before it is told to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        loader.showFinished();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));

        // Another 250 ms after finishing, the rotation must be back at exactly 0.
        assertEquals(0f, loader.getRotation(), 0f);
    }

    @Test
    public void rotateProgressBarKeepsAnExactWidthUnderAWrappedHeight() {
        Activity activity = screen();
        RotateProgressBar bar = new RotateProgressBar(activity);
        // The width is fixed at 300 px while the height is left to the bar.
        content(activity).addView(bar, new FrameLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(300, bar.getWidth());
    }

    @Test
    public void pushNotificationShowsNoChoiceTheReaderDidNotMake() {
        Activity activity = screen();
        PushNotificationLayout push = new PushNotificationLayout(activity);
        content(activity).addView(push);
        // Clears toasts from earlier work on the screen, so only what showNotification does is
        // checked.
        ShadowToast.reset();

        push.showNotification("TA");
        // The 500 ms on the clock lets any delayed toast appear before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void signalBarsStoppedRightAfterStartingStayStill() {
        Activity activity = screen();
        SignalAnimationViewV2 bars = new SignalAnimationViewV2(activity);
        content(activity).addView(bars, new FrameLayout.LayoutParams(60, 60));
        shadowOf(Looper.getMainLooper()).idle();

        bars.beginAnimation();
        // Stop is called before the looper runs, so whatever beginAnimation posted runs after the
        // stop.
        bars.stopAnimation();
        shadowOf(Looper.getMainLooper()).idle();

        // After the posted work has run, the bars must not be animating.
        assertFalse(bars.isAnimating());
    }

    /** A paged list on a screen, with the footer set as the app's lists set it. */
    private static final class Rows {
        final RecyclerView recycler;
        final Adapter adapter = new Adapter();
        /**
         * How many times the load-more listener fired; the footer tests compare it to spot extra
         * requests.
         */
        int asked;

        Rows(LoadMoreView footer) {
            Activity activity = screen();
            recycler = new RecyclerView(activity);
            recycler.setLayoutManager(new LinearLayoutManager(activity));
            // The footer and the listener are set before the adapter is attached, so the first
            // layout already binds this footer.
            adapter.getLoadMoreModule().setLoadMoreView(footer);
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> asked++);
            recycler.setAdapter(adapter);
            content(activity).addView(recycler, new FrameLayout.LayoutParams(-1, -1));
            adapter.setList(Arrays.asList("one", "two", "three"));
            settle();
            // Three rows do not fill the 800 px list, so the footer is bound at once and must have
            // asked for the next page.
            assertEquals("the footer did not ask for the next page", 1, asked);
        }

        BaseLoadMoreModule module() {
            return adapter.getLoadMoreModule();
        }

        int footer(int id) {
            settle();
            RecyclerView.ViewHolder holder =
                    recycler.findViewHolderForAdapterPosition(module().getLoadMoreViewPosition());
            assertNotNull("no footer row", holder);
            return holder.itemView.findViewById(id).getVisibility();
        }

        /**
         * Runs posted work, then measures and lays the list out at 480 by 800 px, so rows bind
         * without waiting for a frame.
         */
        private void settle() {
            shadowOf(Looper.getMainLooper()).idle();
            recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            recycler.layout(0, 0, 480, 800);
        }
    }

    /**
     * Implementing LoadMoreModule is what makes the adapter hold a load-more module;
     * addLoadMoreModule supplies the module it returns.
     */
    private static final class Adapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
        Adapter() {
            // simple_list_item_1's root view is a TextView, which is why convert can cast itemView
            // straight to one.
            super(android.R.layout.simple_list_item_1);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            ((TextView) holder.itemView).setText(item);
        }

        @Override
        public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
            return new BaseLoadMoreModule(adapter);
        }
    }
}
