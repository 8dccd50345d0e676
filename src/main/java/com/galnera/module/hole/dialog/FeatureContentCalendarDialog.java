/*
 * Shows a horizontally paged month calendar in which days the server reported content for are
 * enabled; tapping a day sends its year-month-day key to CalendarSelectListener and closes the
 * dialog. Months come from the bound YesterdayContentFragment, either models it already holds or a
 * load it is asked to start. initCalendarData turns them into week-padded month pages prepended to
 * the adapter. When scrolling stops, the title shows the first visible month and the fragment gets
 * the position to decide on loading more. bindFragment must come before the view is created.
 */
package com.galnera.module.hole.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper;
import com.galnera.R;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.event.Event;
import com.galnera.dialog.AbstractDialogFragment;
import com.galnera.module.feature.CalendarClickListener;
import com.galnera.module.feature.CalendarData;
import com.galnera.module.feature.CalendarModel;
import com.galnera.module.feature.CalendarMonthEntity;
import com.galnera.module.hole.adapter.CalendarMonthAdapter;
import com.galnera.module.hole.fragment.YesterdayContentFragment;
import com.galnera.utils.Check;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;

import com.galnera.utils.ThemeUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FeatureContentCalendarDialog extends AbstractDialogFragment {

    /**
     * Bundle key for the serialized month list stored by newInstance and read back in initView.
     */
    private static final String ARGS_LIST = "ARGS_LIST";
    /**
     * Separator for the year-month-day keys used to match server days, find the selected day and
     * report a click.
     */
    private static final String JOINER = "-";
    /**
     * Cells per week row; each month page is padded to a multiple of this count.
     */
    private static final int PAGE_NUMBER_WEEK = 7;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1 (0 for Sunday): Sunday gives 7 and Monday to
     * Saturday give 1 to 6. The value is also the number of blank cells before the 1st in a grid
     * whose first column is Sunday, with 7 meaning none.
     */
    private final int WEEK_DAYS[] = {7, 1, 2, 3, 4, 5, 6};
    public static final String TAG = "CalendarLog";
    private LinearLayout mRootLayout;
    private RecyclerView mCalendarMonthRv;

    private YesterdayContentFragment mFragment;
    private String mCalendarEndDay;
    /**
     * Adapter index of the page that holds the selected day. It starts at 0 and keeps its previous
     * value when a search finds nothing.
     */
    private int mMonthTargetPosition = 0;
    /**
     * Running count of month pages added so far; each new batch numbers its pages starting from
     * this base.
     */
    private int mCalendarMonthPageSize;
    private CalendarMonthAdapter mCalendarMonthAdapter;
    private List<CalendarMonthEntity> mCalendarMonthList = new ArrayList<>();
    private TextView mMonthTitleTv;
    /**
     * Key of the preselected day, written by selectCalendarDay and used to scroll to its month.
     */
    private String mCurrentSelectData;
    /**
     * True from showDialog until the dismiss listener runs; read through isShow.
     */
    private boolean mShow;
    public CalendarSelectListener mCalendarSelectListener;

    public void setCalendarSelectListener(CalendarSelectListener calendarSelectListener) {
        this.mCalendarSelectListener = calendarSelectListener;
    }

    /**
     * The list travels in the fragment arguments, so it is restored with the fragment; initView
     * hands it to the adapter.
     */
    public static FeatureContentCalendarDialog newInstance(ArrayList<CalendarMonthEntity> calendarMonthEntities) {
        FeatureContentCalendarDialog featureContentCalendarDialog = new FeatureContentCalendarDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_LIST, calendarMonthEntities);
        featureContentCalendarDialog.setArguments(args);
        return featureContentCalendarDialog;
    }

    /**
     * Only a FragmentActivity host gets the dialog; other activities and destroyed ones are
     * ignored.
     */
    public void showDialog(Activity activity, FeatureContentCalendarDialog featureContentCalendarDialog) {

        if (Utils.isActivityDestroyed(activity)) {
            return;
        }
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(featureContentCalendarDialog, getClass().getSimpleName()).commitAllowingStateLoss();
            // mShow and the dismiss listener are set on the receiver, not on the argument. isShow
            // reflects the added dialog only when both are the same object. The flag is set before
            // the commit has actually run.
            mShow = true;

            setOnDismissListener(() -> mShow = false);
        }
    }

    @Override
    public void onEvent(Event event) {
        // Only the dark-mode change action is handled: the list, adapter and root view tree are
        // re-themed so the calendar matches the new mode.
        if (!"com.galnera.actions_dark_mode_change".equals(event.getAction())) {
            return;
        }
        ThemeUtils.refreshRecyclerView(mCalendarMonthRv);
        ThemeUtils.refreshAdapter(mCalendarMonthAdapter);
        DarkModeManager.getInstance().traversingAllViews(mRootLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_feature_content_calendar_layout;
    }

    @Override
    protected void initView(View v) {

        // Without arguments, the empty list created at field init backs the adapter.
        if (getArguments() != null) {
            mCalendarMonthList = (ArrayList<CalendarMonthEntity>) getArguments().getSerializable(ARGS_LIST);
        }

        mRootLayout = (LinearLayout) v.findViewById(R.id.root_view);
        mCalendarMonthRv = (RecyclerView) v.findViewById(R.id.rv_calendar_month);
        mMonthTitleTv = (TextView) v.findViewById(R.id.tv_title);
        ImageView ivLeft = (ImageView) v.findViewById(R.id.iv_left);
        ImageView ivRight = (ImageView) v.findViewById(R.id.iv_right);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Prefetch and view cache of three pages keep the neighbouring months ready for paging.
        layoutManager.setInitialPrefetchItemCount(3);
        mCalendarMonthRv.setLayoutManager(layoutManager);
        mCalendarMonthRv.setItemViewCacheSize(3);
        // The pager snap helper aligns one month page to the start edge. setSnapLastItem lets the
        // final page snap as well instead of stopping part way.
        GravityPagerSnapHelper snapHelper = new GravityPagerSnapHelper(Gravity.START);
        snapHelper.setSnapLastItem(true);
        snapHelper.attachToRecyclerView(mCalendarMonthRv);
        mCalendarMonthAdapter = new CalendarMonthAdapter(mCalendarMonthList, mMonthCalendarClickListener);
        mCalendarMonthRv.setAdapter(mCalendarMonthAdapter);

        mCalendarMonthRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Work waits for the idle state, so the title and load-more check run once per
                // settled page rather than on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    calculationCalendarFirstMonth();
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (mFragment != null) {
                        // The first visible index goes to the fragment, which decides whether
                        // older months must be fetched; new ones arrive at the front through
                        // initCalendarData.
                        mFragment.loadMoreIfNeeded(firstVisibleItemPosition);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Nothing is loaded unless bindFragment ran before this point.
        if (mFragment != null) {
            List<CalendarModel> calendarList = mFragment.getCalendarModels();
            if (ObjectUtils.isNotEmpty(calendarList)) {
                if (mCalendarMonthAdapter != null) {
                    // The old pages are cleared first because initCalendarData prepends; otherwise
                    // argument data would stay after the rebuilt months.
                    mCalendarMonthAdapter.getData().clear();
                    mCalendarMonthAdapter.notifyDataSetChanged();
                }
                initCalendarData(calendarList, true, mFragment.getSelectedDay());
            } else {
                // No cached models, so the fragment is asked to load; the calendar stays empty
                // until data is handed back.
                mFragment.loadCalendar(true);
            }
        }

        // The arrows move one page from the first visible page; scrollTvToPosition clamps the
        // result, so -1 from an empty list becomes 0.
        ivLeft.setOnClickListener(v1 -> {
            scrollTvToPosition(getCurrentPosition() - 1);
        });

        ivRight.setOnClickListener(v1 -> {
            scrollTvToPosition(getCurrentPosition() + 1);
        });

    }


    /**
     * Returns 0 when the list or its layout manager is missing; otherwise it can return -1 when
     * nothing is laid out.
     */
    private int getCurrentPosition() {
        if (mCalendarMonthRv == null) {
            return 0;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mCalendarMonthRv.getLayoutManager();
        if (layoutManager == null) {
            return 0;
        }
        return layoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    protected boolean canceledOnTouchOutside() {
        return true;
    }


    private final CalendarClickListener mMonthCalendarClickListener = new CalendarClickListener() {

        @Override
        public void onCalendarClick(CalendarData data, boolean isClickAreaEmpty) {

            if (data == null) {
                return;
            }
            // Builds the same year-month-day key used elsewhere, with the day already zero-padded,
            // for example "05".
            String selectCalendar = data.year + JOINER + data.month + JOINER + data.day;
            // 刷新并通知 Fragment 加载
            if (null != mCalendarSelectListener) {
                mCalendarSelectListener.calendarSelect(selectCalendar);
            }
            // 关闭日历选择框
            dismissAllowingStateLoss();
        }
    };

    /**
     * Must be called before the view is created; initView, the scroll listener and
     * initCalendarData use the fragment for loading and filtering.
     */
    public void bindFragment(YesterdayContentFragment fragment) {
        this.mFragment = fragment;
    }

    public boolean isShow() {
        return mShow;
    }

    /**
     * Converts server month models into calendar pages and prepends them to the adapter. When
     * currentMonth is true, it also picks a selected day and scrolls to its month. It does nothing
     * before initView has created the adapter.
     */
    public void initCalendarData(List<CalendarModel> list,
                                 boolean currentMonth,
                                 String currentDay) {
        if (mCalendarMonthAdapter == null) {
            return;
        }
        List<CalendarData> twoYearDaysList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CalendarModel calendarModelEntry = list.get(i);
            if (calendarModelEntry == null) {
                continue;
            }
            String month = calendarModelEntry.month;
            // The first list entry is the earliest month. Its first day is remembered and passed
            // to the fragment as the filter key. If that entry is null, no key is set.
            if (i == 0) {
                // 保存最早的日期
                String endData = month + "-" + "01";
                mCalendarEndDay = endData;
                if (mFragment != null) {
                    mFragment.setFilterKey(endData);
                }
            }
            List<CalendarModel.CalendarDayData> daylist = calendarModelEntry.daylist;
            if (TextUtils.isEmpty(month)) {
                continue;
            }
            // Months whose text cannot be parsed come back null and are skipped.
            List<CalendarData> singleMonthData = loadCalendarCompareData(month, daylist);
            if (ObjectUtils.isNotEmpty(singleMonthData)) {
                twoYearDaysList.addAll(singleMonthData);
            }
        }
        if (ObjectUtils.isEmpty(twoYearDaysList)) {
            return;
        }
        // 处理默认选中的日期
        if (currentMonth) {
            boolean isSelectFind = false;
            if (!TextUtils.isEmpty(currentDay)) {
                for (int i = twoYearDaysList.size() - 1; i >= 0; i--) {
                    CalendarData calendarData = twoYearDaysList.get(i);
                    if (calendarData == null) {
                        continue;
                    }
                    String tmpDay = calendarData.year + JOINER + calendarData.month + JOINER + calendarData.day;
                    if (calendarData.enable && currentDay.equals(tmpDay)) {
                        calendarData.select = true;
                        isSelectFind = true;
                        selectCalendarDay(calendarData);
                        break;
                    }
                }
            }
            if (!isSelectFind) {
                for (int i = twoYearDaysList.size() - 1; i >= 0; i--) {
                    CalendarData calendarData = twoYearDaysList.get(i);
                    if (calendarData == null) {
                        continue;
                    }
                    if (calendarData.enable) {
                        calendarData.select = true;

                        selectCalendarDay(calendarData);
                        break;
                    }
                }
            }
        }

        // Regroups the flat day list into month pages. A new group starts at each day "01", and
        // the finished group is padded into full weeks.
        List<CalendarMonthEntity> calendarMonthEntityList = new ArrayList<>();
        int pageSize = 0;
        List<CalendarData> weeks = null;
        for (int i = 0; i < twoYearDaysList.size(); i++) {
            CalendarData calendarData = twoYearDaysList.get(i);
            if (calendarData == null) {
                continue;
            }
            // 如果当前的日历日期为每月的第一天
            if ("01".equals(calendarData.day)) {
                // At index 0 there is no earlier group to close, so only a new group is opened.
                if (i != 0) {
                    if (ObjectUtils.isNotEmpty(weeks)) {
                        checkMonthCalendarAddEmptyDay(weeks);
                        CalendarMonthEntity calendarMonthEntity = new CalendarMonthEntity(0, weeks);
                        calendarMonthEntityList.add(calendarMonthEntity);
                        pageSize++;
                    }
                }
                weeks = new ArrayList<>();
            }
            if (weeks != null) {
                weeks.add(calendarData);
            }
        }

        // The last month has no following "01" to close it, so it is padded and added here.
        if (ObjectUtils.isNotEmpty(weeks)) {
            checkMonthCalendarAddEmptyDay(weeks);
            CalendarMonthEntity calendarMonthEntity = new CalendarMonthEntity(0, weeks);
            calendarMonthEntityList.add(calendarMonthEntity);
            pageSize++;
        }
        // Pages are numbered from the end, offset by pages added earlier. A first batch of three
        // months gets 2, 1 and 0. A later batch of two gets 4 and 3, matching their place in front
        // of the existing pages.
        for (int i = 0; i < calendarMonthEntityList.size(); i++) {
            CalendarMonthEntity calendarMonthEntity = calendarMonthEntityList.get(i);
            calendarMonthEntity.page = calendarMonthEntityList.size() - 1 - i + mCalendarMonthPageSize;
        }
        // 获得全部 CalendarMonthPage 数据，并添加进列表

        mCalendarMonthPageSize += pageSize;

        mCalendarMonthList = calendarMonthEntityList;
        // Inserting at index 0 puts this batch before the pages already shown.
        mCalendarMonthAdapter.addData(0, calendarMonthEntityList);

        if (currentMonth) {
            scrollCalendarMonthToPosition(mCurrentSelectData);
        }
    }


    /**
     * Finds the adapter page that contains selectDay and scrolls there. An empty selection or a
     * missing adapter does nothing.
     */
    private void scrollCalendarMonthToPosition(String selectDay) {

        if (TextUtils.isEmpty(selectDay)) {
            return;
        }
        if (mCalendarMonthAdapter == null) {
            return;
        }
        boolean isFind = false;
        for (int i = 0; i < mCalendarMonthAdapter.getData().size() && !isFind; i++) {
            CalendarMonthEntity monthEntity = mCalendarMonthAdapter.getData().get(i);
            if (monthEntity == null) {
                continue;
            }
            List<CalendarData> tmp = monthEntity.calendarDataList;
            if (ObjectUtils.isEmpty(tmp)) {
                continue;
            }
            for (int j = 0; j < tmp.size(); j++) {
                CalendarData calendarData = tmp.get(j);
                if (calendarData == null) {
                    continue;
                }
                String day = calendarData.year + JOINER + calendarData.month + JOINER + calendarData.day;
                if (selectDay.equals(day)) {
                    mMonthTargetPosition = i;
                    isFind = true;
                    break;
                }
            }
        }
        // Scrolls even if the day was not found, using the previous target position.
        scrollCalendarMonthToPositionImpl();
    }

    private void scrollCalendarMonthToPositionImpl() {
        if (mCalendarMonthRv == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mCalendarMonthRv.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        if (mMonthTargetPosition >= 0) {
            // Offset 0 puts the page flush with the start edge, as the snap helper expects.
            layoutManager.scrollToPositionWithOffset(mMonthTargetPosition, 0);
        }
        // Posted so the title is read after the new layout pass, when the first visible position
        // has been updated.
        mCalendarMonthRv.post(() -> calculationCalendarFirstMonth());
    }

    /**
     * Clamps to the valid page range before smooth scrolling; with 12 pages, a request for 12
     * becomes 11.
     */
    private void scrollTvToPosition(int position) {
        if (mCalendarMonthAdapter == null || mCalendarMonthRv == null) {
            return;
        }
        int maxIndex = mCalendarMonthAdapter.getData().size() - 1;
        if (position > maxIndex) {
            position = maxIndex;
        }

        if (position < 0) {
            position = 0;
        }
        mCalendarMonthRv.smoothScrollToPosition(position);
    }


    /**
     * Builds the full list of days for a yyyy-MM month. A day is enabled when a server timestamp
     * falls on it, and marked hot when that entry's is_hot is "1". Returns null when the text has
     * no dash or does not parse.
     */
    private List<CalendarData> loadCalendarCompareData(String yearAndMonth, List<CalendarModel.CalendarDayData> apiDaysList) {
        if (!yearAndMonth.contains("-")) {
            return null;
        }
        String[] yearMonthArray = yearAndMonth.split("-");
        int maxDayOfMonth = getDaysFromYearMonth(yearAndMonth);
        String firstDay = yearAndMonth + "-" + "01";
        int mWeekOfFistDay = getWeekFromDate(firstDay);
        // A month length or weekday of -1 means parsing failed, so the month is dropped.
        if (TextUtils.isEmpty(yearMonthArray[0])
                || TextUtils.isEmpty(yearMonthArray[1])
                || maxDayOfMonth <= 0
                || mWeekOfFistDay <= 0) {
            return null;
        }
        List<CalendarData> dayAllCalendarList = new ArrayList<>();
        if (apiDaysList == null) {
            apiDaysList = new ArrayList<>();
        }

        for (int i = 0; i < maxDayOfMonth; i++) {
            String index = "";
            // Days 1 to 9 get a leading zero, so the day text matches the dd part of formatted
            // timestamps.
            if (i < 9) {
                index = "0";
            }
            index = index + (i + 1);
            CalendarData calendarData = new CalendarData(index);
            calendarData.year = yearMonthArray[0];
            calendarData.month = yearMonthArray[1];

            if (i == 0) {
                // Only the 1st carries its weekday; checkMonthCalendarAddEmptyDay reads it from
                // the first cell to place the blank lead-in.
                calendarData.whichDay = mWeekOfFistDay;
            }
            calendarData.enable = false;
            calendarData.isHot = false;
            String tmpCalendarDayStr = calendarData.year + JOINER + calendarData.month + JOINER + calendarData.day;
            // Matching compares text, so a day is found only when the month text uses the same
            // zero-padded form that yyyy-MM-dd produces. The loop runs backwards without breaking,
            // so with duplicates the earliest matching entry decides isHot.
            for (int j = apiDaysList.size() - 1; j >= 0; j--) {
                CalendarModel.CalendarDayData calendarDayData = apiDaysList.get(j);
                if (calendarDayData == null) {
                    continue;
                }
                String chatTimeStr = timeStamp2Date(ParseUtils.parseLong(calendarDayData.day));
                if (tmpCalendarDayStr.equals(chatTimeStr)) {
                    calendarData.enable = true;
                    calendarData.isHot = "1".equals(calendarDayData.is_hot);
                }
            }
            dayAllCalendarList.add(calendarData);
        }
        return dayAllCalendarList;
    }

    /**
     * Returns the number of days in the month, for example 29 for a leap-year February, or -1 if
     * the text does not parse as yyyy-MM.
     */
    public int getDaysFromYearMonth(String yearAndMonth) {
        int daysFromYearMonth = -1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            date = sdf.parse(yearAndMonth);
            calendar.setTime(date);
            daysFromYearMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return daysFromYearMonth;
    }

    /**
     * Returns the WEEK_DAYS code for the date's weekday (Sunday 7, Monday 1), or -1 if the text is
     * not yyyy-MM-dd.
     */
    public int getWeekFromDate(String target) {
        int week = -1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            date = sdf.parse(target);
            calendar.setTime(date);
            int dayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            week = WEEK_DAYS[dayWeek];
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return week;
    }

    public String timeStamp2Date(long timestamp) {
        // A non-positive timestamp gives null, which matches no day key.
        if (timestamp <= 0) {
            return null;
        }

        // A 10-digit value is taken as seconds: 1700000000 becomes 1700000000000 ms. Other lengths
        // are used as milliseconds. The result is formatted in the device's default time zone.
        if (String.valueOf(timestamp).length() == 10) {
            timestamp *= 1000;
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = format.format(new Date(timestamp));
        return date;
    }

    /**
     * Pads a month to whole weeks in place. Blank cells go before the 1st according to its weekday
     * code, and after the last day until the size is a multiple of 7.
     */
    private void checkMonthCalendarAddEmptyDay(List<CalendarData> mMonthCalendar) {
        if (ObjectUtils.isEmpty(mMonthCalendar)) {
            return;
        }
        CalendarData calendarData = mMonthCalendar.get(0);
        if (calendarData == null) {
            return;
        }

        // A code of 0 means unset, and 7 means the month starts on Sunday, the first column;
        // neither needs lead-in cells. A Wednesday start (code 3) gets three blanks.
        if (calendarData.whichDay != 0 && calendarData.whichDay != PAGE_NUMBER_WEEK) {
            //  给 1号之前补充假数据
            int addFrontNum = calendarData.whichDay;
            for (int i = 0; i < addFrontNum; i++) {
                CalendarData calendar = new CalendarData();
                mMonthCalendar.add(0, calendar);
            }
        }
        // 判断最后一天，是否满足 PAGE_NUMBER_WEEK 倍数要求，不满足则添加假数据
        int totalSize = mMonthCalendar.size();
        int numberOfModule = totalSize % PAGE_NUMBER_WEEK;
        if (numberOfModule > 0) {
            int addEndNum = PAGE_NUMBER_WEEK - numberOfModule;
            for (int i = 0; i < addEndNum; i++) {
                CalendarData calendar = new CalendarData();
                mMonthCalendar.add(calendar);
            }
        }
    }

    public interface CalendarSelectListener {
        void calendarSelect(String data);
    }

    private void selectCalendarDay(CalendarData calendarData) {
        if (calendarData == null) {
            return;
        }
        String selectCalendar = calendarData.year + JOINER + calendarData.month + JOINER + calendarData.day;
        // Only the key is recorded; the select flag is set by the caller.
        mCurrentSelectData = selectCalendar;
    }

    /**
     * Updates the title from the first visible page. Blank padding cells have no year or month, so
     * the first cell that has both is used.
     */
    private void calculationCalendarFirstMonth() {
        if (mCalendarMonthRv == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mCalendarMonthRv.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition < 0) {
            return;
        }
        if (mCalendarMonthAdapter == null || mCalendarMonthAdapter.getData().get(firstVisibleItemPosition) == null) {
            return;
        }
        List<CalendarData> tmp = mCalendarMonthAdapter.getData().get(firstVisibleItemPosition).calendarDataList;
        if (ObjectUtils.isEmpty(tmp)) {
            return;
        }
        String year = "";
        String month = "";
        for (int j = 0; j < tmp.size(); j++) {
            CalendarData calendarData = tmp.get(j);
            if (calendarData == null) {
                continue;
            }
            boolean notEmpty = ObjectUtils.isNotEmpty(calendarData.year)
                    && ObjectUtils.isNotEmpty(calendarData.month);
            if (notEmpty) {
                year = calendarData.year;
                month = calendarData.month;
                break;
            }
        }
        setTitleMonthStr(year, month);
    }

    private void setTitleMonthStr(String year, String month) {
        if (Check.isNull(mMonthTitleTv)) {
            return;
        }
        if (TextUtils.isEmpty(year)
                && TextUtils.isEmpty(month)) {
            ViewUtils.setText("", mMonthTitleTv);
            return;
        }
        // Drops the leading zero for the title; "09" becomes "9". Months 10 to 12 do not start
        // with "0" and are left untouched.
        if (month.startsWith("0")) {
            month = month.replace("0", "");
        }

        // The title is year, year unit, month, month unit from string resources, rendered in
        // medium bold.
        String date = year + getString(R.string.str_calendar_year_unit) + month + getString(R.string.str_calendar_month_unit);
        ViewUtils.setText(Utils.setMediumBoldSpanText(date), mMonthTitleTv);
    }

}
