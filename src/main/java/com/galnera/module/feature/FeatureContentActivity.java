/*
 * Shows a day-by-day content page with a horizontal week strip, a month calendar overlay that can
 * be expanded over it, and a list fragment for the chosen day. Calendar data arrives month by
 * month from ArticleCollectDataRepo, and bindCalendarData turns it into padded day lists, splits
 * them into week rows and month pages, and adds them at index 0 of both adapters. Scrolling either
 * list near its start requests the next batch. Taps in either calendar lead to onDateSelected,
 * which moves the selection flags, titles, fragment day and tracking. Expanding and collapsing
 * animate the month layout, two cover views, the title bar and the content frame against the
 * on-screen position of the selected day cell kept in mCoverLocation. Position fields such as
 * monthPosition, selectedMonthPosition and enabledWeekPosition index lists that grow at the front,
 * so each paging load shifts them by the number of entries it added.
 */
package com.galnera.module.feature;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.umtrack.base.BaseUMTracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.feature.datarepo.ArticleCollectDataRepo;
import com.galnera.module.feature.ui.FeatureContentListFragment;
import com.galnera.utils.Utils;
import com.galnera.utils.Check;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.CalendarWeekRecyclerView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeatureContentActivity extends BaseActivity {

    /**
     * Joins year, month and day into keys such as 2024-01-27 that are compared across the week and
     * month lists, and splits month strings such as 2024-01.
     */
    private static final String DATE_SEPARATOR = "-";
    /**
     * Row width for both the week strip and the month grid; both day lists are padded to a
     * multiple of it.
     */
    private static final int DAYS_PER_WEEK = 7;
    /**
     * Milliseconds for the expand animations; the short duration is used for collapsing and also
     * as the delay before a month-grid tap is applied to the selection.
     */
    public static final int ANIM_DURATION_LONG = 360;
    public static final int ANIM_DURATION_SHORT = 320;
    public static final String TAG = "FeatureContentActivity";
    public static final String LOG_TAG = "CalendarLog";

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.title_layout)
    FrameLayout mTitleLayout;

    @Bind(R.id.iv_back)
    ImageView mBackIv;
    @Bind(R.id.iv_calendar)
    ImageView mCalendarIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_month_title)
    TextView mMonthTitleTv;
    @Bind(R.id.tv_month_title_copy)
    TextView mMonthTitleCopyTv;

    @Bind(R.id.week_header_layout)
    LinearLayout mWeekHeaderLayout;
    @Bind(R.id.rv_calendar_week)
    CalendarWeekRecyclerView mCalendarWeekRv;

    @Bind(R.id.rv_calendar_month)
    RecyclerView mCalendarMonthRv;

    @Bind(R.id.layout_calendar_month)
    CalendarXfermodeLayout mCalendarMonthLayout;
    @Bind(R.id.iv_close_calendar)
    ImageView mCalendarCloseIv;
    @Bind(R.id.cover_view_top)
    View mCoverViewTop;
    @Bind(R.id.cover_view_bottom)
    View mCoverViewBottom;
    @Bind(R.id.fl_feature_content)
    FrameLayout mFeatureContentFl;

    private CalendarMonthAdapter monthAdapter;
    private CalendarWeekAdapter weekAdapter;

    private List<CalendarMonthEntity> monthEntities = new ArrayList<>();
    private List<CalendarWeekEntity> weekEntities = new ArrayList<>();

    private CalendarData routeData;

    /**
     * Shared decelerating curve for the expand and collapse animations, so all moving parts ease
     * out together.
     */
    public static final TimeInterpolator interpolator = new DecelerateInterpolator();

    /**
     * Becomes true when the expand move animation starts and false when the collapse move
     * animation ends; the calendar icon and the back key read it.
     */
    private boolean isCalendarExpanded;
    /**
     * Number of month pages added by earlier loads, used to keep page numbers rising as older
     * months are added at the front.
     */
    private int pageOffset;
    /**
     * Week row that holds the selected day, set only during a refresh load.
     */
    private int selectedWeekPosition;
    /**
     * Last week row that contains an enabled day; the week strip gets setDisable(true) while that
     * row is the first visible one.
     */
    private int enabledWeekPosition;

    /**
     * Distance in pixels from the week strip's top down to the selected day cell, minus 20dp.
     * Expanding starts the month layout at minus this value, and collapsing animates back to it.
     */
    private float calendarOffset;

    /**
     * Month page that the month list was last scrolled to. selectedMonthPosition below keeps the
     * page of the last clicked date and is used when the overlay is closed.
     */
    private int monthPosition = 0;
    private int selectedMonthPosition = 0;

    /**
     * selectedDate is set only by taps in the month grid; selectedDay is set by onDateSelected
     * from any source. Both have the yyyy-MM-dd form built from the day's fields.
     */
    private String selectedDate;
    private String selectedDay;

    /**
     * Sign of the last vertical scroll step of the month list; it picks the direction the new
     * month title slides in from.
     */
    private boolean isScrollingUp;

    /**
     * Paging cursor sent with each request: empty on refresh, and otherwise the first month of the
     * last non-empty response with -01 appended.
     */
    private String requestMonth;

    private FeatureContentListFragment listFragment;

    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1; gives the weekday number with Monday as 1 and Sunday as 7.
     */
    private final int[] weekDayOrder = new int[]{7, 1, 2, 3, 4, 5, 6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateViewListener();
        // Launch argument written by start or startWithFlags under the same key; it may be null,
        // and only its routerDay is read later, when the first data is bound.
        routeData = (CalendarData) getIntent().getSerializableExtra("com.galnera.arg_data");
        initRecyclerViews();
        bindClickEvents();
        // Adapters and listeners have to exist before the first load, because bindCalendarData
        // returns without doing anything when either adapter is null.
        loadInitialData();
    }

    /**
     * State views are created by the layout on demand, so the retry click is attached as each one
     * is created, not up front.
     */
    private void setStateViewListener() {
        mMultiStateLayout.setOnStateViewCreatedListener((stateView, state) ->
                onStateViewCreated(stateView, state)
        );
    }

    private void loadInitialData() {
        checkNetworkAndLoad();
    }

    /**
     * Offline, no request is sent and the network-error view is shown; its click listener from
     * onStateViewCreated calls back here to retry.
     */
    private void checkNetworkAndLoad() {
        if (NetworkUtils.isConnected()) {
            if (mMultiStateLayout != null) {
                mMultiStateLayout.setVisibility(View.VISIBLE);
                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            }
            requestCalendarData(true);
        } else {
            if (mMultiStateLayout != null) {
                mMultiStateLayout.setVisibility(View.VISIBLE);
                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            }
        }
    }

    private void onStateViewCreated(View view, int state) {
        // Only the two error states get a click listener; the loading and empty views don't
        // respond to taps.
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(this::onRetryClick);
        }
    }

    private void onRetryClick(View view) {
        checkNetworkAndLoad();
    }

    /**
     * A refresh clears the cursor and asks for the latest batch, and a later call pages with the
     * cursor left by the last load. Network work runs on the io scheduler and results arrive on
     * the main thread; bindUntilEvent stops delivery once the activity is destroyed. Failures
     * replace the page with the error state only on refresh, and for paging they only clear
     * loadingMore so a later scroll can try again.
     */
    private void requestCalendarData(boolean isRefresh) {
        if (isRefresh) {
            requestMonth = "";
        }
        ArticleCollectDataRepo.newInstance().reqCalendarDataList(requestMonth)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<CalendarModel>>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (isRefresh) {
                            showErrorState();
                        }
                        resetLoadingFlag();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<List<CalendarModel>>> response) {
                        // A response without a body counts as a failure: the error view shows on
                        // refresh, and a paging load just ends.
                        if (response == null || response.body() == null) {
                            if (isRefresh) {
                                showErrorState();
                            }
                            resetLoadingFlag();
                            return;
                        }
                        List<CalendarModel> data = response.body().data;
                        // An empty list means nothing to show on refresh, and no older data when
                        // paging; noMoreData then makes loadMoreIfNeeded skip every later request.
                        if (ObjectUtils.isEmpty(data)) {
                            if (isRefresh) {
                                showEmptyState();
                            } else {
                                noMoreData = true;
                            }
                            return;
                        }
                        // The state layout is hidden before binding, so the calendars built next
                        // are visible.
                        showContent();
                        bindCalendarData(data, isRefresh);
                        resetLoadingFlag();
                    }
                });
    }

    private void resetLoadingFlag() {
        loadingMore = false;
    }

    /**
     * Expects a key such as 2024-01-27: the year and month parts set the week title, and the month
     * list is scrolled with isClick true, so selectedMonthPosition follows as well. Any exception,
     * such as a key with fewer than two parts, is printed and swallowed.
     */
    private void selectDate(String day) {
        try {
            if (ObjectUtils.isEmpty(day)) {
                return;
            }
            String[] strings = day.split(DATE_SEPARATOR);
            updateWeekTitle(strings[0], strings[1]);
            scrollMonthToDate(day, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showEmptyState() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(View.VISIBLE);
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
        }
    }

    private void showErrorState() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(View.VISIBLE);
            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
        }
    }

    /**
     * Unlike the other states, content hides the state layout itself, which lets the calendars and
     * the fragment underneath show through.
     */
    private void showContent() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(View.GONE);
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        }
    }

    private void initRecyclerViews() {
        LinearLayoutManager weekLayoutManager = new LinearLayoutManager(this);
        weekLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mCalendarWeekRv.setLayoutManager(weekLayoutManager);

        // Asks for an extra screen height of layout space, so month pages above and below the
        // viewport are laid out too. That lets findViewByPosition reach day cells of nearby pages
        // when cover positions are computed after a jump.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return ScreenUtils.getScreenHeight();
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Prefetches and caches three month pages, since each page holds a nested day list that is
        // costly to rebuild.
        layoutManager.setInitialPrefetchItemCount(3);
        mCalendarMonthRv.setLayoutManager(layoutManager);
        mCalendarMonthRv.setItemViewCacheSize(3);
        monthAdapter = new CalendarMonthAdapter(monthEntities, daySelectListener);
        mCalendarMonthRv.setAdapter(monthAdapter);

        weekAdapter = new CalendarWeekAdapter(weekEntities, weekSelectListener);
        mCalendarWeekRv.setAdapter(weekAdapter);

        // Snapping to the start edge leaves one week row aligned at the left after each fling, and
        // updateWeekTitleFromVisible relies on that row being completely visible.
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START, true);
        snapHelper.attachToRecyclerView(mCalendarWeekRv);

        mCalendarWeekRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once the strip settles, the title and the month list follow the visible row,
                // older data loads when within four rows of the start, and the strip is disabled
                // while the last row with enabled days is first.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateWeekTitleFromVisible(true, false);
                    LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (lm == null) {
                        return;
                    }
                    int firstVisiblePosition = lm.findFirstVisibleItemPosition();
                    loadMoreIfNeeded(firstVisiblePosition, false);
                    if (mCalendarWeekRv != null) {
                        mCalendarWeekRv.setDisable(firstVisiblePosition == enabledWeekPosition);
                    }
                    BaseUMTracker.track("selection_by_day_detail", "精编详情页-在周历滑动的次数");
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mCalendarMonthRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the month list settles, its title follows the first visible page, and older
                // months load when that page is among the first two.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateMonthTitleFromVisible();
                    LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (lm == null) {
                        return;
                    }
                    int firstVisiblePosition = lm.findFirstVisibleItemPosition();
                    loadMoreIfNeeded(firstVisiblePosition, true);
                    BaseUMTracker.track("selection_by_day_detail", "精编详情页-在月历弹层滑动的次数");
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Negative dy means the content moved toward earlier months; updateMonthTitle uses
                // this to slide the new title in from above.
                isScrollingUp = dy < 0;
            }
        });

        listFragment = FeatureContentListFragment.newInstance();
        // The list fragment goes into the content frame; commitAllowingStateLoss lets the commit
        // go through even if the activity state has already been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_feature_content, listFragment).commitAllowingStateLoss();
    }

    private void bindClickEvents() {
        // Each click stream emits a Void per tap, which the handlers below ignore.
        ViewClick.clicks(mBackIv).subscribe(this::onBackClick);
        ViewClick.clicks(mCalendarIv).subscribe(this::onCalendarIconClick);
        ViewClick.clicks(mCalendarCloseIv).subscribe(this::onCalendarCloseClick);
    }

    private void onBackClick(Void unused) {
        onBackPressed();
    }

    private void onCalendarIconClick(Void unused) {
        // Taps while the overlay is already open are ignored, so neither the expand animation nor
        // the tracking runs twice.
        if (!isCalendarExpanded) {
            expandCalendar();
            trackOpenCalendar();
            BaseUMTracker.track("selection_by_day_detail", "精编详情页-点击月历入口的次数");
        }
    }

    private void onCalendarCloseClick(Void unused) {
        // Closing by button uses isScroll false, which first brings the month list back to the
        // month of the last clicked date.
        collapseCalendar(false);
        trackCloseCalendar();
        BaseUMTracker.track("selection_by_day_detail", "精编详情页-关闭月历弹层的次数");
    }

    /**
     * Expansion depends on mCoverLocation from an earlier computeCoverLocation or
     * scrollMonthToDateOffset; without it the method stops before showing the month layout. The
     * content frame starts sliding down 30dp before these checks run, so that happens even on an
     * early return.
     */
    private void expandCalendar() {
        setContentOffsetEnabled(true);
        if (Check.isNull(mCalendarMonthLayout, mCalendarWeekRv, mCalendarCloseIv, mCoverViewTop, mCoverViewBottom)) {
            return;
        }
        if (mCoverLocation == null) {
            return;
        }
        ViewUtils.setVisibility(View.VISIBLE, mCalendarMonthLayout);

        int[] location = new int[2];
        mCalendarWeekRv.getLocationOnScreen(location);
        int space = Utils.dip2px(20f);

        // Example: selected cell at screen y 900, week strip at y 300, 20dp = 60px: calendarOffset
        // is 540, so the month layout starts 540px higher and animates down to 0.
        calendarOffset = mCoverLocation[1] - location[1] - space;
        ViewUtils.setTranslationY(-calendarOffset, mCalendarMonthLayout);

        int statusBarMargin = Utils.dip2px(50f);

        // Both cover views are sized to fill their parent before they are moved, so their heights
        // don't depend on earlier layouts.
        ViewGroup.LayoutParams topParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        ViewGroup.LayoutParams bottomParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        mCoverViewTop.setLayoutParams(topParams);
        mCoverViewBottom.setLayoutParams(bottomParams);

        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        // Screen height without the status bar. Example: 2000px screen with a 60px status bar
        // gives 1940; with the cell at 900 and space 60, the top cover moves up by 1100.
        int screenHeight = ScreenUtils.getScreenHeight() - statusBarHeight;

        ViewUtils.setTranslationY(-(screenHeight - mCoverLocation[1]) - space,
                mCoverViewTop);
        // The bottom cover is moved down by the cell-to-strip distance plus 50dp; with the numbers
        // above that is 600 + 150 = 750px.
        ViewUtils.setTranslationY(mCoverLocation[1] - location[1] + statusBarMargin, mCoverViewBottom);

        ViewUtils.setVisibility(View.VISIBLE, mCoverViewTop, mCoverViewBottom);

        mCoverViewTop.getTranslationY();
        mCoverViewBottom.getTranslationY();

        float translationY = mCalendarMonthLayout.getTranslationY();
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(
                mCalendarMonthLayout,
                "translationY",
                translationY,
                0);

        moveAnimator.setInterpolator(interpolator);
        moveAnimator.setDuration(ANIM_DURATION_LONG);

        moveAnimator.addUpdateListener(FeatureContentActivity::onCoverAnimUpdate);

        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                ViewUtils.setVisibility(View.VISIBLE, mCalendarMonthLayout);
                // The flag is set as soon as the animation starts, so a back press during the
                // animation already collapses instead of leaving.
                isCalendarExpanded = true;
                ViewUtils.setAlpha(1f, mCalendarMonthLayout, mCalendarCloseIv);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
            }

        });

        moveAnimator.start();

        // Cover backgrounds fade from fully opaque to clear over 760ms, which outlasts the 360ms
        // move.
        ValueAnimator alphaAnimator = ValueAnimator.ofInt(255, 0);
        alphaAnimator.setDuration(ANIM_DURATION_LONG + 400);
        alphaAnimator.setInterpolator(interpolator);
        alphaAnimator.addUpdateListener(this::updateCoverAlpha);
        alphaAnimator.start();

        if (Check.isNull(mTitleLayout, mWeekHeaderLayout, mMonthTitleTv)) {
            return;
        }
        // The title bar and the week header both slide up by the title bar's height while the
        // month title fades in, leaving the month overlay in their place.
        int height = mTitleLayout.getHeight();
        mTitleLayout.animate().translationY(-height)
                .setDuration(ANIM_DURATION_LONG)
                .setInterpolator(interpolator)
                .start();
        mWeekHeaderLayout.animate().translationY(-height)
                .setDuration(ANIM_DURATION_LONG)
                .setInterpolator(interpolator)
                .start();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mMonthTitleTv, "alpha", 0f, 1f);
        objectAnimator.setDuration(ANIM_DURATION_LONG);
        objectAnimator.setInterpolator(interpolator);
        objectAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(View.VISIBLE, mMonthTitleTv);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        objectAnimator.start();
        if (mCalendarMonthLayout != null) {
            // The month layout's own expand animation gets the selected cell's screen y.
            mCalendarMonthLayout.startAnimation(true, mCoverLocation[1]);
        }
    }

    /**
     * Applies the animator's current value, 255 down to 0, to both cover backgrounds; a cover
     * without a background is skipped.
     */
    private void updateCoverAlpha(ValueAnimator animator) {
        int alpha = (int) animator.getAnimatedValue();
        if (mCoverViewTop != null && mCoverViewTop.getBackground() != null) {
            mCoverViewTop.getBackground().setAlpha(alpha);
        }
        if (mCoverViewBottom != null && mCoverViewBottom.getBackground() != null) {
            mCoverViewBottom.getBackground().setAlpha(alpha);
        }
    }

    /**
     * With isScroll false (close button or back key), the month list jumps to
     * selectedMonthPosition and the week strip to selectedDay, and only after the next layout pass
     * are the cover positions measured and the collapse started. With isScroll true (a date tapped
     * in the grid), the tapped cell is already on screen, so measuring and animating happen at
     * once.
     */
    private void collapseCalendar(boolean isScroll) {
        setContentOffsetEnabled(false);
        if (!isScroll) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mCalendarMonthRv.getLayoutManager();
            if (layoutManager != null) {
                int position = selectedMonthPosition;
                if (position >= 0) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
                scrollWeekToDate(selectedDay);
                // Posting waits until the list has laid out after scrollToPositionWithOffset;
                // before that, findViewByPosition in scrollMonthToDateOffset could return null.
                mCalendarMonthRv.post(() -> {
                    scrollMonthToDateOffset(selectedDay);
                    collapseCalendarAnimated(true);
                });
            }
        } else {
            scrollMonthToDateOffset(selectedDate);
            collapseCalendarAnimated(true);
        }
    }

    /**
     * Finds the page i and the cell j whose date key equals date, measures that cell on screen,
     * and uses it to recompute calendarOffset and both cover translations for collapsing. If no
     * cell matches, page 0 and cell 0 are used; if any view on the way is missing, the method
     * stops and earlier values stay as they are.
     */
    private void scrollMonthToDateOffset(String date) {
        if (TextUtils.isEmpty(date)) {
            return;
        }
        if (monthAdapter == null || monthAdapter.getData() == null) {
            return;
        }
        int targetMonth = 0;
        int targetDay = 0;
        boolean found = false;
        for (int i = 0; i < monthAdapter.getData().size(); i++) {
            if (found) {
                break;
            }
            CalendarMonthEntity entity = monthAdapter.getData().get(i);
            if (entity == null) {
                continue;
            }
            List<CalendarData> dataList = entity.calendarDataList;
            if (ObjectUtils.isEmpty(dataList)) {
                continue;
            }
            for (int j = 0; j < dataList.size(); j++) {
                CalendarData data = dataList.get(j);
                if (data == null) {
                    continue;
                }
                // Cells without a year, month or day are padding and are never matched.
                if (ObjectUtils.isNotEmpty(data.year)
                        && ObjectUtils.isNotEmpty(data.month)
                        && ObjectUtils.isNotEmpty(data.day)) {
                    String time = data.year + DATE_SEPARATOR + data.month + DATE_SEPARATOR + data.day;
                    if (date.equals(time)) {
                        targetMonth = i;
                        targetDay = j;
                        found = true;
                        break;
                    }
                }
            }
        }
        RecyclerView monthList = mCalendarMonthRv;
        if (monthList == null) {
            return;
        }
        LinearLayoutManager monthLayoutManager = (LinearLayoutManager) monthList.getLayoutManager();
        if (monthLayoutManager == null) {
            return;
        }
        // Each month page item is itself a RecyclerView of day cells, so the cell is found through
        // a second layout manager.
        RecyclerView monthView = (RecyclerView) monthLayoutManager.findViewByPosition(targetMonth);
        if (monthView == null) {
            return;
        }
        LinearLayoutManager dayLayoutManager = (LinearLayoutManager) monthView.getLayoutManager();
        if (dayLayoutManager == null) {
            return;
        }
        View view = dayLayoutManager.findViewByPosition(targetDay);
        if (view == null) {
            return;
        }
        int[] location = new int[2];
        mCoverLocation = location;

        view.getLocationOnScreen(mCoverLocation);

        if (Check.isNull(mCalendarWeekRv, mCoverViewTop, mCoverViewBottom)) {
            return;
        }

        int[] weekLocation = new int[2];
        mCalendarWeekRv.getLocationOnScreen(weekLocation);

        int space = Utils.dip2px(20f);
        calendarOffset = mCoverLocation[1] - weekLocation[1] - space;

        int statusBarMargin = Utils.dip2px(50f);

        int height = mCoverViewTop.getHeight();

        // Top cover offset with example numbers: height 1940, margin 150, distance 600, space 60
        // gives -1940 - 150 + 600 + 60 = -1430px.
        ViewUtils.setTranslationY(-height - statusBarMargin + (mCoverLocation[1] - weekLocation[1]) + space, mCoverViewTop);
        ViewUtils.setTranslationY(mCoverLocation[1] - weekLocation[1] + statusBarMargin, mCoverViewBottom);
    }

    /**
     * Works like scrollMonthToDateOffset but only records the match: monthPosition, and
     * selectedMonthPosition too when isClick, then the list jumps there and the cell position is
     * measured after layout. If no cell matches, monthPosition keeps its previous value and cell 0
     * of that page is measured.
     */
    private void scrollMonthToDate(String date, boolean isClick) {
        if (TextUtils.isEmpty(date)) {
            return;
        }
        if (monthAdapter == null || monthAdapter.getData() == null) {
            return;
        }
        int targetDay = 0;
        boolean found = false;
        for (int i = 0; i < monthAdapter.getData().size(); i++) {
            if (found) break;
            CalendarMonthEntity entity = monthAdapter.getData().get(i);
            if (entity == null) {
                continue;
            }
            List<CalendarData> children = entity.calendarDataList;
            if (ObjectUtils.isEmpty(children)) {
                continue;
            }
            for (int j = 0; j < children.size(); j++) {
                CalendarData data = children.get(j);
                if (data == null) {
                    continue;
                }
                String time = data.year + DATE_SEPARATOR + data.month + DATE_SEPARATOR + data.day;
                if (!date.equals(time)) {
                    continue;
                }
                monthPosition = i;
                if (isClick) {
                    selectedMonthPosition = i;
                }
                targetDay = j;
                found = true;
                break;
            }
        }

        scrollMonthList(false);
        // The values are copied into final locals so the posted task measures the month and day
        // found here.
        int finalTargetMonth = monthPosition;
        int finalTargetDay = targetDay;
        mCalendarMonthRv.post(() -> computeCoverLocation(finalTargetMonth, finalTargetDay));
    }

    /**
     * Stores the screen position of day cell targetDay on month page targetMonth in a new array; a
     * page or cell that isn't laid out leaves the previous mCoverLocation in place.
     */
    private void computeCoverLocation(int targetMonth, int targetDay) {
        RecyclerView monthRv = mCalendarMonthRv;
        if (monthRv == null) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) monthRv.getLayoutManager();
        if (manager == null) {
            return;
        }
        RecyclerView v = (RecyclerView) manager.findViewByPosition(targetMonth);
        if (v == null) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) v.getLayoutManager();
        if (lm == null) {
            return;
        }
        View view = lm.findViewByPosition(targetDay);
        if (view == null) {
            return;
        }
        mCoverLocation = new int[2];

        view.getLocationOnScreen(mCoverLocation);
    }

    /**
     * Jumps so that page monthPosition sits at the top. After the following layout pass the month
     * title is refreshed, and the overlay collapses when isCollapse is set.
     */
    private void scrollMonthList(boolean isCollapse) {
        RecyclerView monthRv = mCalendarMonthRv;
        if (monthRv == null) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) monthRv.getLayoutManager();
        if (manager == null) {
            return;
        }
        if (monthPosition >= 0) {
            manager.scrollToPositionWithOffset(monthPosition, 0);
        }
        mCalendarMonthRv.post(() -> onMonthScrollSettled(isCollapse));
    }

    /**
     * Scrolls the week strip to the row that contains date; when no row matches, targetWeek stays
     * 0 and the strip goes to the first row.
     */
    private void scrollWeekToDate(String date) {
        int targetWeek = 0;
        if (TextUtils.isEmpty(date)) {
            return;
        }
        if (weekAdapter == null || weekAdapter.getData() == null) {
            return;
        }
        boolean found = false;
        for (int i = 0; i < weekAdapter.getData().size(); i++) {
            if (found) {
                break;
            }
            CalendarWeekEntity entity = weekAdapter.getData().get(i);
            if (entity == null) {
                continue;
            }
            List<CalendarData> list = entity.calendarDataList;
            if (ObjectUtils.isEmpty(list)) {
                continue;
            }
            for (int j = 0; j < list.size(); j++) {
                CalendarData data = list.get(j);
                if (data == null) {
                    continue;
                }
                boolean isSelect = ObjectUtils.isNotEmpty(data.year) &&
                        ObjectUtils.isNotEmpty(data.month) &&
                        ObjectUtils.isNotEmpty(data.day);
                if (!isSelect) {
                    continue;
                }
                String time = data.year + DATE_SEPARATOR + data.month + DATE_SEPARATOR + data.day;
                if (!date.equals(time)) {
                    continue;
                }
                targetWeek = i;
                found = true;
                break;
            }
        }
        scrollWeekToPosition(targetWeek);
    }

    private void scrollWeekToPosition(int position) {
        RecyclerView weekRv = mCalendarWeekRv;
        if (weekRv == null) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) weekRv.getLayoutManager();
        if (manager == null) {
            return;
        }
        if (position >= 0) {
            manager.scrollToPositionWithOffset(position, 0);
        }
        // The strip is disabled exactly when the target row is the last row with enabled days.
        mCalendarWeekRv.setDisable(position == enabledWeekPosition);
        // The title is read after the scroll has been laid out, because
        // findFirstCompletelyVisibleItemPosition needs the new layout.
        mCalendarWeekRv.post(this::onWeekScrolledIdle);
    }

    private void onWeekScrolledIdle() {
        updateWeekTitleFromVisible(false, false);
    }

    /**
     * Reverses the expand: over 320ms the month layout moves back to -calendarOffset, the covers
     * fade back in, the title bar and the week header return, and the month title fades out. The
     * close icon fades out in 100ms.
     */
    private void collapseCalendarAnimated(boolean isScroll) {
        if (Check.isNull(mCalendarMonthLayout, mCalendarCloseIv, mCoverViewTop, mCoverViewBottom)) {
            return;
        }
        mCoverViewTop.getTranslationY();
        mCoverViewBottom.getTranslationY();

        float translationY = mCalendarMonthLayout.getTranslationY();
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(
                mCalendarMonthLayout,
                "translationY",
                translationY,
                -calendarOffset);

        moveAnimator.setInterpolator(interpolator);
        moveAnimator.setDuration(ANIM_DURATION_SHORT);

        moveAnimator.addUpdateListener(FeatureContentActivity::onCollapseAnimUpdate);

        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(final Animator animator) {
                super.onAnimationStart(animator);
            }

            @Override
            public void onAnimationEnd(final Animator animator) {
                super.onAnimationEnd(animator);
                // Only when the move ends is the overlay marked closed and hidden. Its translation
                // is then reset to 0, so the next expand starts from a known state.
                isCalendarExpanded = false;
                ViewUtils.setVisibility(View.INVISIBLE, mCalendarMonthLayout);
                ViewUtils.setTranslationY(0, mCalendarMonthLayout);
                ViewUtils.setVisibility(View.GONE, mCoverViewTop, mCoverViewBottom);
                // After a grid tap, the week strip's visible row drives the title and the month
                // list again with isClick true, which also updates selectedMonthPosition.
                if (isScroll) {
                    updateWeekTitleFromVisible(true, true);
                }
            }
        });
        moveAnimator.start();

        ValueAnimator alphaAnimator = ValueAnimator.ofInt(0, 255);
        alphaAnimator.setDuration(ANIM_DURATION_SHORT);
        alphaAnimator.setInterpolator(interpolator);
        alphaAnimator.addUpdateListener(this::updateCoverAlphaCollapse);
        alphaAnimator.start();

        ObjectAnimator coverAlphaAnimator = ObjectAnimator.ofFloat(mCalendarCloseIv, "alpha", 1f, 0f);
        coverAlphaAnimator.setDuration(100);
        coverAlphaAnimator.start();

        if (Check.isNull(mTitleLayout, mWeekHeaderLayout, mMonthTitleTv)) {
            return;
        }
        mTitleLayout.animate().translationY(0)
                .setDuration(ANIM_DURATION_SHORT)
                .setInterpolator(interpolator)
                .start();
        mWeekHeaderLayout.animate().translationY(0)
                .setDuration(ANIM_DURATION_SHORT)
                .setInterpolator(interpolator)
                .start();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mMonthTitleTv, "alpha", 1f, 0f);
        objectAnimator.setDuration(ANIM_DURATION_SHORT);
        objectAnimator.setInterpolator(interpolator);
        objectAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(View.GONE, mMonthTitleCopyTv);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewUtils.setVisibility(View.GONE, mMonthTitleTv);
            }
        });
        objectAnimator.start();
        if (mCalendarMonthLayout != null) {
            // The month layout's own collapse animation gets the same cell y that was measured
            // before collapsing.
            mCalendarMonthLayout.startAnimation(false, mCoverLocation[1]);
        }
    }

    /**
     * Runs the opposite fade, 0 up to 255, so the covers become opaque while the month layout
     * slides back up.
     */
    private void updateCoverAlphaCollapse(ValueAnimator animator) {
        int alpha = (int) animator.getAnimatedValue();
        if (mCoverViewTop != null && mCoverViewTop.getBackground() != null) {
            mCoverViewTop.getBackground().setAlpha(alpha);
        }
        if (mCoverViewBottom != null && mCoverViewBottom.getBackground() != null) {
            mCoverViewBottom.getBackground().setAlpha(alpha);
        }
    }

    private static void onCoverAnimUpdate(ValueAnimator valueAnimator) {

    }

    private static void onCollapseAnimUpdate(ValueAnimator animator) {
    }

    /**
     * Central selection step for both calendars. fromWeek also brings the title and the month list
     * to the new day. isScroll ends the method before the fragment is told the day and before the
     * impression is tracked.
     */
    private void onDateSelected(CalendarData data, boolean fromWeek, boolean isScroll) {
        if (data == null) {
            return;
        }
        selectedDay = data.year + DATE_SEPARATOR + data.month + DATE_SEPARATOR + data.day;
        // The selection moves on every loaded day, also on days no cell shows now, so a week
        // shown again later keeps only the selected day marked.
        String selectKey = data.year + data.month + data.day;
        // Only week entities are walked, but the week rows and month pages were built from the
        // same CalendarData objects of totalList, so cells in both lists that share those objects
        // get the new flag. Example key: 2024 + 01 + 27 gives 20240127.
        if (weekAdapter != null) {
            for (CalendarWeekEntity entity : weekAdapter.getData()) {
                if (entity == null || entity.calendarDataList == null) {
                    continue;
                }
                for (CalendarData item : entity.calendarDataList) {
                    if (item != null) {
                        item.select = selectKey.equals(item.year + item.month + item.day);
                    }
                }
            }
        }
        if (fromWeek) {
            selectDate(selectedDay);
        }
        if (isScroll) {
            return;
        }
        // The fragment reloads its content for the new day, and an impression is sent for that
        // day.
        FeatureContentListFragment fragment = listFragment;
        if (fragment != null) {
            fragment.setDay(selectedDay);
        }
        trackDetailPageImpression();
    }

    /**
     * Runs 100ms after the first-load scroll, so the week title and the month list match the day
     * chosen during binding.
     */
    private void onWeekScrollSettled() {
        updateWeekTitleFromVisible(false, false);
        selectDate(selectedDay);
    }

    private void onMonthScrollSettled(boolean shouldCollapse) {
        updateMonthTitleFromVisible();
        if (shouldCollapse) {
            collapseCalendarAnimated(false);
        }
    }

    /**
     * Handles taps in the month grid: it moves the week strip to the date, starts the collapse,
     * and applies the selection after ANIM_DURATION_SHORT, so the fragment change follows the
     * collapse animation. selectedDate is set first, so trackDayClick reports the new date.
     */
    private final CalendarSelectListener daySelectListener = new CalendarSelectListener() {
        @Override
        public void onSelect(CalendarData data, boolean isScroll) {
            if (data == null) {
                return;
            }
            selectedDate = data.year + DATE_SEPARATOR + data.month + DATE_SEPARATOR + data.day;
            scrollWeekToDate(selectedDate);
            collapseCalendar(true);
            App.getMainHandler().postDelayed(() -> delayedSelect(data, isScroll), ANIM_DURATION_SHORT);
            trackDayClick();
            BaseUMTracker.track("selection_by_day_detail", "精编详情页-在月历弹层点击日期的次数");
        }

        private void delayedSelect(CalendarData data, boolean isScroll) {
            onDateSelected(data, false, isScroll);
        }
    };

    /**
     * Taps in the week strip are applied at once with fromWeek true, so the title and the month
     * list follow the strip.
     */
    private final CalendarSelectListener weekSelectListener = new CalendarSelectListener() {
        @Override
        public void onSelect(CalendarData data, boolean isScroll) {
            if (data == null) {
                return;
            }
            onDateSelected(data, true, isScroll);
            trackWeekDayClick();
            BaseUMTracker.track("selection_by_day_detail", "精编详情页-在周历点击日期的次数");
        }
    };

    /**
     * Each tracker builds a moduleClick event with a page_position label and a fixed tracking id.
     * Exceptions are printed and swallowed, so tracking failures never stop the tap from being
     * handled.
     */
    private void trackOpenCalendar() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "月历icon")
                    .addParam("tracking_id", "b152857322cb511f7895fb3a1d02babf")
                    .build());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Called after onDateSelected, so selectedDay already holds the tapped day.
     */
    private void trackWeekDayClick() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "周历日期")
                    .addParam("tracking_id", "294001f93a99a03b4b86153878c16197")
                    .addParam("day", selectedDay)
                    .build());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void trackCloseCalendar() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "月历弹窗关闭")
                    .addParam("tracking_id", "948ed0bf0134c812309c5eeeab705470")
                    .build());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void trackDayClick() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "月历日期")
                    .addParam("day", selectedDate)
                    .addParam("tracking_id", "573286b02a7c4d5bd0972c75aeb91b31")
                    .build());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void trackDetailPageImpression() {
        try {
            // No impression is sent before a day has been selected.
            if (ObjectUtils.isEmpty(selectedDay)) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(8)
                    .setEventName("yes_ela_detail_page_imp")
                    .addParam("object_id", selectedDay)
                    .addParam("object_type", String.valueOf(42))
                    .build());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Builds the month label, with the year unit added only when year differs from the device's
     * current year; for example, 2023 and 03 give a year label followed by 3 and the month unit.
     * The old title is kept in the copy view. When the overlay is open and the label changed, the
     * new title slides in 18dp from the scroll direction while the copy fades out over 500ms.
     */
    private void updateMonthTitle(String year, String month) {
        if (Check.isNull(mMonthTitleTv, mMonthTitleCopyTv)) {
            return;
        }
        // Only when both parts are empty are the titles cleared; a missing month with a year
        // present still builds a label.
        if (TextUtils.isEmpty(year) && TextUtils.isEmpty(month)) {
            ViewUtils.setText("", mMonthTitleTv, mMonthTitleCopyTv);
            return;
        }
        // A leading zero is stripped for display, for example 03 becomes 3.
        if (month.startsWith("0")) {
            month = month.replace("0", "");
        }
        String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        String date = "";
        if (!TextUtils.isEmpty(currentYear) && !currentYear.equals(year)) {
            date += year + getString(R.string.str_calendar_year_unit);
        }
        date += month + getString(R.string.str_calendar_month_unit);
        // The current text is read before it is overwritten, so the copy view can show the
        // outgoing title during the fade.
        String oldTitle = mMonthTitleTv.getText().toString();
        ViewUtils.setText(Utils.subString(date), mMonthTitleTv);
        ViewUtils.setText(Utils.subString(oldTitle), mMonthTitleCopyTv);

        if (!isCalendarExpanded) {
            return;
        }
        boolean isSameTitle = !TextUtils.isEmpty(oldTitle) && oldTitle.equals(date);
        if (isSameTitle) {
            return;
        }
        float y = isScrollingUp ? -Utils.dip2px(18f) : Utils.dip2px(18f);
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(mMonthTitleTv, "translationY", y, 0f);
        slideAnimator.setInterpolator(new DecelerateInterpolator());
        slideAnimator.setDuration(500);
        slideAnimator.start();
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(mMonthTitleCopyTv, "alpha", 1f, 0f);
        fadeAnimator.setInterpolator(new DecelerateInterpolator());
        fadeAnimator.setDuration(500);
        fadeAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(View.VISIBLE, mMonthTitleCopyTv);
            }
        });
        fadeAnimator.start();
    }

    /**
     * Same label rules as updateMonthTitle, without animation, for the title bar above the week
     * strip.
     */
    private void updateWeekTitle(String year, String month) {
        if (Check.isNull(mTitleTv)) {
            return;
        }
        if (TextUtils.isEmpty(year) && TextUtils.isEmpty(month)) {
            ViewUtils.setText("", mTitleTv);
            return;
        }
        if (month.startsWith("0")) {
            month = month.replace("0", "");
        }
        String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        String date = "";
        if (!TextUtils.isEmpty(currentYear) && !currentYear.equals(year)) {
            date += year + getString(R.string.str_calendar_year_unit);
        }
        date += month + getString(R.string.str_calendar_month_unit);
        ViewUtils.setText(Utils.subString(date), mTitleTv);
    }

    /**
     * Reads the first completely visible week row and takes its selected day, or its first day
     * with a full date when none is selected, for the title. With updateFlag it also scrolls the
     * month list there, and isScroll is passed on as isClick. While no row is fully visible, the
     * method returns without changes.
     */
    private void updateWeekTitleFromVisible(boolean updateFlag, boolean isScroll) {
        RecyclerView weekRv = mCalendarWeekRv;
        if (weekRv == null) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) weekRv.getLayoutManager();
        if (manager == null) {
            return;
        }
        int visiblePos = manager.findFirstCompletelyVisibleItemPosition();
        if (visiblePos < 0) {
            return;
        }
        if (weekAdapter == null || weekAdapter.getData() == null) {
            return;
        }
        CalendarWeekEntity entity = weekAdapter.getData().get(visiblePos);
        if (entity == null) {
            return;
        }
        List<CalendarData> list = entity.calendarDataList;
        if (ObjectUtils.isEmpty(list)) {
            return;
        }
        String y = "";
        String m = "";
        String selectDate = "";

        boolean found = false;
        for (int i = 0; i < list.size(); i++) {
            CalendarData data = list.get(i);
            if (data == null) {
                continue;
            }
            boolean isSelect = data.select;
            boolean isValid = ObjectUtils.isNotEmpty(data.year) &&
                    ObjectUtils.isNotEmpty(data.month) &&
                    ObjectUtils.isNotEmpty(data.day);

            if (!isValid) {
                continue;
            }

            // The first valid day is kept as a fallback; a selected day later in the row replaces
            // it and ends the loop.
            if (!found) {
                y = data.year;
                m = data.month;
                selectDate = data.year + DATE_SEPARATOR + data.month + DATE_SEPARATOR + data.day;
                found = true;
            }

            if (isSelect) {
                y = data.year;
                m = data.month;
                selectDate = data.year + DATE_SEPARATOR + data.month + DATE_SEPARATOR + data.day;
                break;
            }
        }
        updateWeekTitle(y, m);
        if (updateFlag) {
            scrollMonthToDate(selectDate, isScroll);
        }
    }

    /**
     * The title comes from the first visible page's first cell that has a year and a month, which
     * skips the blank cells padding the start of the page.
     */
    private void updateMonthTitleFromVisible() {
        RecyclerView monthRv = mCalendarMonthRv;
        if (monthRv == null) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) monthRv.getLayoutManager();
        if (manager == null) {
            return;
        }
        int position = manager.findFirstVisibleItemPosition();
        if (position < 0) {
            return;
        }
        if (monthAdapter == null || monthAdapter.getData() == null) {
            return;
        }
        CalendarMonthEntity entity = monthAdapter.getData().get(position);
        if (entity == null) {
            return;
        }
        List<CalendarData> list = entity.calendarDataList;
        if (ObjectUtils.isEmpty(list)) {
            return;
        }
        String y = "";
        String m = "";
        for (int i = 0; i < list.size(); i++) {
            CalendarData data = list.get(i);
            if (data == null) {
                continue;
            }
            boolean valid = ObjectUtils.isNotEmpty(data.year)
                    && ObjectUtils.isNotEmpty(data.month);
            if (valid) {
                y = data.year;
                m = data.month;
                break;
            }
        }
        updateMonthTitle(y, m);
    }

    /**
     * @param dateTime 时间戳，10 位按秒处理，否则按毫秒 eg:1706284800
     * @return 格式化后的日期 eg:2024-01-27，时间戳不大于 0 时返回 null
     */
    public String formatTimestamp(long dateTime) {
        if (dateTime <= 0) {
            return null;
        }
        long timestampMillis = String.valueOf(dateTime).length() == 10 ? dateTime * 1000L : dateTime;
        // Formatted in the device's default time zone, so the day string depends on that zone;
        // 1706284800 seconds is matched against day keys in that form.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date(timestampMillis);
        return dateFormat.format(date);
    }

    /**
     * @param input 年-月 eg:2024-01
     * @return 该年-月总共的天数，解析失败返回 -1
     */
    public int getMonthDayCount(@NonNull String input) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = dateFormat.parse(input);
            calendar.setTime(date);
            // getActualMaximum gives the real length of the parsed month, for example 29 for
            // 2024-02.
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * @param input 年-月-日 eg:2024-01-01
     * @return 指定日期是星期几，周一为 1，周日为 7，解析失败返回 -1
     */
    public int getFirstWeekdayIndex(@NonNull String input) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = dateFormat.parse(input);
            calendar.setTime(date);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // Example: 2024-01-01 is a Monday, DAY_OF_WEEK gives 2, and weekDayOrder[1] is 1.
            return weekDayOrder[dayOfWeek - 1];
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Flattens the months into totalList, chooses the initial selection on refresh, and builds
     * week rows padded with previous-month days in front. On refresh it also pads the end with
     * next-month days; when paging, it moves the last partial week into the existing first row. It
     * then builds month pages padded to whole weeks and adds both lists at index 0 of the
     * adapters, shifting the stored positions when paging.
     */
    private void bindCalendarData(@NonNull List<CalendarModel> data, boolean isRefresh) {
        if (weekAdapter == null || monthAdapter == null) {
            return;
        }
        List<CalendarData> totalList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CalendarModel model = data.get(i);
            if (model == null) {
                continue;
            }
            String month = model.month;
            if (i == 0) {
                // The first model's month, such as 2024-01, becomes 2024-01-01 and is sent as the
                // cursor of the next paging request.
                requestMonth = month + "-01";
            }
            List<CalendarModel.CalendarDayData> daylist = model.daylist;
            if (TextUtils.isEmpty(month)) {
                continue;
            }
            List<CalendarData> list = buildMonthDays(month, daylist);
            if (ObjectUtils.isNotEmpty(list)) {
                totalList.addAll(list);
            }
        }
        if (ObjectUtils.isEmpty(totalList)) {
            return;
        }
        if (isRefresh) {
            boolean select = false;

            // The launch day is searched from the end and is taken only if that day is enabled;
            // otherwise the last enabled day in the batch is selected.
            if (routeData != null && !TextUtils.isEmpty(routeData.routerDay)) {
                for (int i = totalList.size() - 1; i >= 0; i--) {
                    CalendarData item = totalList.get(i);
                    if (item == null) {
                        continue;
                    }
                    String time = item.year + DATE_SEPARATOR + item.month + DATE_SEPARATOR + item.day;
                    if (item.enable && routeData.routerDay.equals(time)) {
                        item.select = true;
                        select = true;
                        // Selecting with isScroll false also loads the fragment for that day and
                        // sends the impression.
                        onDateSelected(item, false, false);
                        break;
                    }
                }
            }
            if (!select) {
                for (int i = totalList.size() - 1; i >= 0; i--) {
                    CalendarData item = totalList.get(i);
                    if (item != null && item.enable) {
                        item.select = true;
                        onDateSelected(item, false, false);
                        break;
                    }
                }
            }
        }
        weekEntities = new ArrayList<>();
        List<CalendarData> list = new ArrayList<>();
        for (int i = 0; i < totalList.size(); i++) {
            CalendarData item = totalList.get(i);
            if (item == null) {
                continue;
            }
            // Rows start on Sunday: whichDay is Monday 1 to Sunday 7, so it equals the number of
            // blank cells before the 1st, and 7 or 0 means none. Only the first non-null day is
            // checked, because the loop breaks after it.
            if (item.whichDay == 0 || item.whichDay == 7) {
                break;
            }
            String year = item.year;
            String month = item.month;
            if (month.startsWith("0")) {
                month = month.replace("0", "");
            }
            // The previous month is derived from the first day's month, and January wraps to
            // December of the year before.
            int intMonth = ParseUtils.parseInt(month);
            if (intMonth == 1) {
                year = String.valueOf(ParseUtils.parseInt(year) - 1);
                month = "12";
            } else {
                month = String.valueOf(intMonth - 1);
                if (month.length() == 1) {
                    month = "0" + month;
                }
            }
            // Fills in backwards from the previous month's last day. Example: whichDay 3 after a
            // 31-day month inserts 29, 30 and 31 in that order at the front.
            int counts = getMonthDayCount(year + DATE_SEPARATOR + month);
            for (int j = 0; j < item.whichDay; j++) {
                CalendarData cb = new CalendarData();
                cb.year = year;
                cb.month = month;
                cb.day = String.valueOf(counts--);
                list.add(0, cb);
            }
            break;
        }
        list.addAll(totalList);
        int count = list.size();
        int restDays = count % DAYS_PER_WEEK;
        if (restDays > 0) {
            if (isRefresh) {
                // 补齐月尾的空位
                int j = DAYS_PER_WEEK - restDays;
                // Example: 34 cells leave 6 over, so 1 cell of the following month, day 01, is
                // added to complete the row; December rolls into 01 of the next year.
                CalendarData item = totalList.get(totalList.size() - 1);
                String year = item.year;
                String month = item.month;
                if (month.startsWith("0")) {
                    month = month.replace("0", "");
                }
                int intMonth = ParseUtils.parseInt(month);
                if (intMonth == 12) {
                    year = String.valueOf(ParseUtils.parseInt(year) + 1);
                    month = "01";
                } else {
                    month = String.valueOf(intMonth + 1);
                    if (month.length() == 1) {
                        month = "0" + month;
                    }
                }

                for (int k = 0; k < j; k++) {
                    CalendarData nd = new CalendarData();
                    nd.year = year;
                    nd.month = month;
                    nd.day = "0" + (k + 1);
                    list.add(nd);
                }
            } else {
                // A paging batch ends with a partial week that belongs to the current first row.
                // Those trailing cells are removed from list and their values written in place
                // into the leading cells of that row, and row 0 is then redrawn.
                List<CalendarWeekEntity> history = weekAdapter.getData();
                if (history != null && history.get(0) != null) {
                    List<CalendarData> current = new ArrayList<>(history.get(0).calendarDataList);
                    if (ObjectUtils.isNotEmpty(current)) {
                        List<CalendarData> merge = new ArrayList<>();
                        int index = list.size() - restDays;
                        for (int k = list.size() - 1; k >= index; k--) {
                            CalendarData item = list.remove(k);
                            merge.add(0, item);
                        }

                        // 用新数据末尾不满一周的日期覆盖现有的第一周
                        for (int j = 0; j < merge.size(); j++) {
                            CalendarData source = merge.get(j);
                            CalendarData target = current.get(j);

                            target.year = source.year;
                            target.month = source.month;
                            target.day = source.day;
                            target.select = source.select;
                            target.isHot = source.isHot;
                            target.enable = source.enable;
                        }
                        weekAdapter.notifyItemChanged(0);
                    }
                }
            }
        }
        count = list.size();
        int remainder = count % DAYS_PER_WEEK;
        // Rounds up, for example 36 cells give 6 rows, the last one holding a single day.
        int lines = count / DAYS_PER_WEEK;
        if (remainder != 0) {
            lines++;
        }
        for (int i = 0; i < lines; i++) {
            int start = i * DAYS_PER_WEEK;
            int end = Math.min(start + DAYS_PER_WEEK, count);
            List<CalendarData> sub = list.subList(start, end);
            List<CalendarData> dataList = new ArrayList<>(sub);
            // Only the first load records the selected row and the last row with an enabled day;
            // weekCounter counts every row added so far.
            if (isRefresh) {
                for (int k = 0; k < dataList.size(); k++) {
                    if (dataList.get(k) != null && dataList.get(k).select) {
                        selectedWeekPosition = weekCounter;
                        break;
                    }
                }
                for (int k = 0; k < dataList.size(); k++) {
                    if (dataList.get(k) != null && dataList.get(k).enable) {
                        enabledWeekPosition = weekCounter;
                    }
                }
            }
            weekEntities.add(new CalendarWeekEntity(i, dataList));
            weekCounter++;
        }
        int newPages = 0;
        monthEntities = new ArrayList<>();
        List<CalendarData> monthList = null;
        // A new page starts at each day 01, and days before the first 01 in totalList aren't put
        // on any page. Each finished page is padded to whole weeks before it is stored.
        for (int i = 0; i < totalList.size(); i++) {
            CalendarData item = totalList.get(i);
            if (item == null) {
                continue;
            }
            if ("01".equals(item.day)) {
                if (i != 0) {
                    if (ObjectUtils.isNotEmpty(monthList)) {
                        padMonthToWeeks(monthList);
                        CalendarMonthEntity entity = new CalendarMonthEntity(0, monthList);
                        monthEntities.add(entity);
                        newPages++;
                    }
                }
                monthList = new ArrayList<>();
            }
            if (monthList != null) {
                monthList.add(item);
            }
        }
        if (ObjectUtils.isNotEmpty(monthList)) {
            padMonthToWeeks(monthList);
            CalendarMonthEntity entity = new CalendarMonthEntity(0, monthList);
            monthEntities.add(entity);
            newPages++;
        }
        // Pages of this batch are numbered from the end. Example: the first load of 3 pages gives
        // 2, 1, 0, and a later batch of 2 with pageOffset 3 gives 4, 3.
        for (int i = 0; i < monthEntities.size(); i++) {
            CalendarMonthEntity entity = monthEntities.get(i);
            int page = monthEntities.size() - 1 - i + pageOffset;
            entity.page = page;
        }
        pageOffset += newPages;
        weekAdapter.addData(0, weekEntities);
        monthAdapter.addData(0, monthEntities);
        if (isRefresh) {
            // The first scroll waits for the strip's layout, and the strip is disabled at once if
            // the selected row is also the last enabled one.
            scrollWeekLater(selectedWeekPosition);
            if (mCalendarWeekRv != null && enabledWeekPosition == selectedWeekPosition) {
                mCalendarWeekRv.setDisable(true);
            }
        }
        if (!isRefresh) {
            // Entries were added in front, so every stored position moves back by the number of
            // entries added.
            monthPosition = monthPosition + monthEntities.size();
            selectedMonthPosition = selectedMonthPosition + monthEntities.size();
            enabledWeekPosition = enabledWeekPosition + weekEntities.size();
        }
    }

    /**
     * Posts the jump so that it runs after the strip has laid out the newly added rows; without a
     * strip nothing happens.
     */
    private void scrollWeekLater(int targetPos) {
        if (mCalendarWeekRv == null) {
            return;
        }

        mCalendarWeekRv.post(() -> scrollWeekToPositionDeferred(targetPos));
    }

    private void scrollWeekToPositionDeferred(int targetPos) {
        RecyclerView weekRv = mCalendarWeekRv;
        if (weekRv == null) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) weekRv.getLayoutManager();
        if (manager == null || targetPos < 0) {
            return;
        }

        manager.scrollToPositionWithOffset(targetPos, 0);

        // After 100ms the week title and the month list are brought in line with selectedDay.
        mCalendarWeekRv.postDelayed(this::onWeekScrollSettled, 100);
    }

    /**
     * Builds one CalendarData per day of a month such as 2024-01, with days zero-padded to two
     * digits, and gives day 01 the weekday from getFirstWeekdayIndex. A day becomes enabled, and
     * hot when is_hot is 1, if a daylist entry's timestamp formats to that date. The result is
     * null when the month has no separator or fails to parse.
     */
    private List<CalendarData> buildMonthDays(@NonNull String month, @Nullable List<CalendarModel.CalendarDayData> daylist) {
        if (!month.contains(DATE_SEPARATOR)) {
            return null;
        }
        List<CalendarData> result = null;
        String[] split = month.split(DATE_SEPARATOR);
        int days = getMonthDayCount(month);
        int weekDay = getFirstWeekdayIndex(month + "-01");
        if (!TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1]) && days > 0 && weekDay > 0) {
            result = new ArrayList<>();
            if (daylist == null) {
                daylist = new ArrayList<>();
            }
            for (int i = 0; i < days; i++) {
                String day = String.valueOf(i + 1);
                if (i < 9) {
                    day = "0" + day;
                }
                CalendarData cb = new CalendarData(day);
                cb.year = split[0];
                cb.month = split[1];
                if (i == 0) {
                    cb.whichDay = weekDay;
                }
                cb.enable = false;
                cb.isHot = false;
                String date = cb.year + DATE_SEPARATOR + cb.month + DATE_SEPARATOR + cb.day;
                // Walking backwards keeps remove(j) from shifting entries still to be checked;
                // removing a matched entry leaves fewer to scan for later days.
                for (int j = daylist.size() - 1; j >= 0; j--) {
                    CalendarModel.CalendarDayData item = daylist.get(j);
                    if (item == null) {
                        continue;
                    }
                    if (date.equals(formatTimestamp(ParseUtils.parseLong(item.day)))) {
                        cb.enable = true;
                        cb.isHot = "1".equals(item.is_hot);
                        daylist.remove(j);
                    }
                }
                result.add(cb);
            }
        }
        return result;
    }

    /**
     * Adds whichDay blank cells before the 1st unless it is 0 or 7, then blank cells at the end up
     * to a multiple of 7. Example: a 31-day month starting on Wednesday, whichDay 3, gives 34
     * cells plus 1, which is 35, five rows.
     */
    private void padMonthToWeeks(List<CalendarData> monthList) {
        if (ObjectUtils.isEmpty(monthList)) {
            return;
        }
        CalendarData head = monthList.get(0);
        if (head == null) {
            return;
        }
        int headPadding = head.whichDay;

        if (headPadding != 0 && headPadding != DAYS_PER_WEEK) {
            for (int i = 0; i < head.whichDay; i++) {
                monthList.add(0, new CalendarData());
            }
        }
        int rem = monthList.size() % DAYS_PER_WEEK;
        if (rem > 0) {
            int pad = DAYS_PER_WEEK - rem;
            for (int i = 0; i < pad; i++) {
                monthList.add(new CalendarData());
            }
        }
    }

    /**
     * Screen x and y of the selected day cell, null until first measured; expanding needs it and
     * returns early without it.
     */
    private int[] mCoverLocation;

    /**
     * loadingMore blocks overlapping page requests until the current one finishes; noMoreData
     * stops paging for good once an empty batch arrives.
     */
    private boolean loadingMore;
    private boolean noMoreData;

    /**
     * Running count of week rows built in all loads.
     */
    private int weekCounter;

    /**
     * true slides the content frame down by 30dp, and false slides it back to 0.
     */
    private void setContentOffsetEnabled(boolean isContentHasOffset) {
        animateContentTranslation(!isContentHasOffset);
    }

    private void animateContentTranslation(boolean toZero) {
        // Each animation starts from a fixed value rather than the current translation, so
        // reversing mid-way jumps to the start value.
        float start = toZero ? ConvertUtils.dp2px(30f) : 0f;
        float end = toZero ? 0f : ConvertUtils.dp2px(30f);

        ObjectAnimator animator = ObjectAnimator.ofFloat(mFeatureContentFl, "translationY", start, end);
        animator.setDuration(460);
        animator.start();
    }

    private void loadMoreIfNeeded(int firstVisiblePosition, boolean isMonth) {
        // Loads only near the start of a list: the month list within its first two pages, the week
        // strip within its first four rows.
        if ((isMonth ? firstVisiblePosition >= 2 : firstVisiblePosition >= 4)) {
            return;
        }
        if (noMoreData) {
            return;
        }
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        requestCalendarData(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feature_content;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * 夜间模式切换
     */
    @Override
    public void onDarkModeChange(boolean isInNightMode) {
        // Both RecyclerViews and both adapters go through ThemeUtils, and the month layout is
        // redrawn with the new mode.
        super.onDarkModeChange(isInNightMode);
        refreshTheme();

        ThemeUtils.refreshRecyclerView(mCalendarWeekRv);
        ThemeUtils.refreshAdapter(weekAdapter);

        ThemeUtils.refreshRecyclerView(mCalendarMonthRv);
        ThemeUtils.refreshAdapter(monthAdapter);

        if (mCalendarMonthLayout != null) {
            mCalendarMonthLayout.redraw(isInNightMode);
        }
    }

    @Override
    public String getCurrentPageName() {
        return "yes_ela_detail_page";
    }

    @Override
    public void onBackPressed() {
        // While the overlay is open, back collapses it by the same path as the close button
        // instead of leaving the page.
        if (isCalendarExpanded) {
            collapseCalendar(false);
            return;
        }
        super.onBackPressed();
    }

    public static void start(@NonNull Context context, CalendarData calendarData) {
        Intent intent = new Intent(context, FeatureContentActivity.class);
        // The extra key has to match the one read in onCreate.
        intent.putExtra("com.galnera.arg_data", calendarData);
        context.startActivity(intent);
    }

    public static void startWithFlags(@NonNull Context context, CalendarData calendarData, int flags) {
        Intent intent = new Intent(context, FeatureContentActivity.class);
        intent.putExtra("com.galnera.arg_data", calendarData);
        // Flags are added only when positive, so 0 or a negative value starts the page without
        // extra flags.
        if (flags > 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

}
