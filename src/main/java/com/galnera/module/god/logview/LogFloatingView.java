/*
 * Shows a draggable floating panel that collects log strings posted on the default EventBus,
 * pretty-prints the JSON ones, filters them by event name and page position, and appends the rest
 * to a list that scrolls to the newest entry. The constructor inflates the layout and wires the
 * switches, buttons and list. The bus subscription lasts only from attach to detach, so logs
 * posted while the panel is not attached are not collected. onEvent feeds the adapter and then
 * scrollToBottom. onTouchEvent moves the panel by changing its WindowManager layout params, so the
 * view must have been added through WindowManager.
 */
package com.galnera.module.god.logview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class LogFloatingView extends FrameLayout {
    public static final String TAG = "LogFloatingView";

    private final Context context;

    /**
     * Used by onTouchEvent to reposition this view on each drag step.
     */
    private final WindowManager windowManager;

    /**
     * Receives onClose when the close icon is tapped; may be null, in which case tapping does
     * nothing.
     */
    private final HaLogViewCloseListener callback;

    private RecyclerView recyclerView;
    private LogListAdapter adapter;

    private TextView clearView;

    private Switch eventSwitch;
    private Switch pageSwitch;

    private AppCompatEditText eventNameInput;
    private AppCompatEditText pagePositionInput;

    /**
     * The flags and filter strings are read by onEvent for each incoming log.
     */
    private boolean eventFilterEnabled;
    private boolean pageFilterEnabled;

    /**
     * These are snapshots of the input boxes, taken when a switch is turned on. Text edited
     * afterwards has no effect until that switch is toggled off and on again.
     */
    private String eventNameFilter;
    private String pagePositionFilter;

    /**
     * Backing list handed to the adapter at construction.
     */
    private final List<String> logs = new ArrayList<>();

    /**
     * Raw screen coordinates of the previous touch; each ACTION_MOVE measures its delta from here
     * and then replaces it.
     */
    private Point lastTouchPoint;
    private Point currentTouchPoint;


    public LogFloatingView(Context context, HaLogViewCloseListener callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        initViews();
    }

    private void initViews() {
        View.inflate(context, R.layout.layout_debug_log_view, this);
        recyclerView = findViewById(R.id.rv_log_view);
        clearView = findViewById(R.id.tv_log_clear);
        eventSwitch = findViewById(R.id.siwtch);
        pageSwitch = findViewById(R.id.siwtch2);
        eventNameInput = findViewById(R.id.et_1);
        pagePositionInput = findViewById(R.id.et_2);
        ImageView iv_close = findViewById(R.id.iv_close);
        //关闭
        iv_close.setOnClickListener(this::onCloseClick);
        //清空
        clearView.setOnClickListener(this::onClearClick);

        //事论过滤开关
        eventSwitch.setOnCheckedChangeListener(this::onEventFilterChanged);
        //页位置过滤开关
        pageSwitch.setOnCheckedChangeListener(this::onPageFilterChanged);

        //处理滚动到指定位置
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            // Scrolls the target item to the top edge of the list rather than the nearest edge, at
            // a slower custom speed.
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Aligns the item's start with the list's start whatever the snap
                        // preference. An item at viewStart 800 in a box starting at 0 gives -800,
                        // moving it up to the top.
                        return (boxStart - viewStart);
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel for 50 ms per inch: at 400 dpi this is 0.125 ms
                        // per pixel, so a 1000 px scroll takes about 125 ms.
                        return 50f / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with the logs list; later changes go through adapter methods so that
        // the list is redrawn.
        adapter = new LogListAdapter(logs);
        recyclerView.setAdapter(adapter);
    }

    private void onCloseClick(View view) {
        if (null != callback) {
            callback.onClose();
        }
    }

    private void onClearClick(View view) {
        if (null != adapter) {
            // Replaces the adapter's data with an empty list; the switches and filter strings are
            // left as they are.
            adapter.setList(new ArrayList<>());
        }
    }

    private void onEventFilterChanged(CompoundButton compoundButton, boolean enabled) {
        this.eventFilterEnabled = enabled;
        // Turning the switch off clears the filter string. An empty string with the switch on
        // still requires the log to be JSON containing event_name (see onEvent).
        if (enabled) {
            if (eventNameInput != null && eventNameInput.getText() != null) {
                this.eventNameFilter = eventNameInput.getText().toString();
            } else {
                this.eventNameFilter = "";
            }
        } else {
            this.eventNameFilter = "";
        }
    }

    /**
     * Same snapshot rules as onEventFilterChanged, applied to the page position box.
     */
    private void onPageFilterChanged(CompoundButton compoundButton, boolean enabled) {
        this.pageFilterEnabled = enabled;
        if (enabled) {
            if (pagePositionInput != null && pagePositionInput.getText() != null) {
                this.pagePositionFilter = pagePositionInput.getText().toString();
            } else {
                this.pagePositionFilter = "";
            }
        } else {
            this.pagePositionFilter = "";
        }
    }

    private void scrollTo(boolean smooth, int position) {
        if (recyclerView != null) {
            if (smooth) {
                recyclerView.smoothScrollToPosition(position);
            } else {
                recyclerView.scrollToPosition(position);
            }
        }
    }

    private void scrollToBottom(boolean smooth) {
        if (adapter != null && recyclerView != null) {
            // Computed before posting. Since this is called right after addData, it points at the
            // log just added.
            int endPosition = adapter.getData().size() - 1;
            // Posting defers the scroll until the RecyclerView has handled the inserted item, so
            // the target position exists.
            recyclerView.post(() -> scrollTo(smooth, endPosition));
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering only while attached means a detached panel gets no events and is not held by
        // the bus; this must stay paired with the unregister below.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }

        // Only this action is handled. The log is read from the bundle under the key shown, and
        // null or empty text is dropped.
        if ("com.galnera.actions_ha_log_test_update".equals(event.getAction())) {
            Bundle bundle = event.getBundle();
            String log = bundle.getString("com.galnera.arg_string");
            if (TextUtils.isEmpty(log)) {
                return;
            }
            // A valid JSON object is reformatted with two-space indentation. Anything else, such
            // as plain text or a JSON array, stays as received and the exception is only printed.
            try {
                JSONObject jsonObject = new JSONObject(log);
                log = jsonObject.toString(2);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            //log 过滤
            //1 事件名字
            if (eventFilterEnabled) {
                //判断是否的json
                if (log.startsWith("{") && log.contains("event_name")) {
                    //判断 event 是否是需要的
                    if (!TextUtils.isEmpty(eventNameFilter)) {
                        // Takes the text after the first event_name up to the next comma, then
                        // strips quotes and colons and trims. For the line "event_name": "click",
                        // it goes from : "click" to click.
                        String logValue = log.split("event_name")[1].split(",")[0]
                                .replace("\"", "")
                                .replace(":", "")
                                .trim();
                        // Exact, case-sensitive match against the snapshot; any difference drops
                        // the log.
                        if (!eventNameFilter.equals(logValue)) {
                            return;
                        }
                    }
                } else {
                    // While this filter is on, non-JSON text and JSON without event_name are
                    // dropped, even when the filter string is empty.
                    return;
                }
            }

            //2 页位置
            if (pageFilterEnabled) {
                //判断是否的json (暂时页位置只针对json 格式的 log
                if (log.startsWith("{") && log.contains("page_position")) {
                    //判断 page_position 是否是需要的
                    if (!TextUtils.isEmpty(pagePositionFilter)) {
                        // Same extraction as for event_name: "page_position": 3, yields 3. The
                        // comparison is on text, so 03 would not match 3.
                        String logValue = log.split("page_position")[1].split(",")[0]
                                .replace("\"", "")
                                .replace(":", "")
                                .trim();
                        if (!pagePositionFilter.equals(logValue)) {
                            return;
                        }
                    }
                } else {
                    // Logs that are not JSON or lack page_position are dropped while this filter
                    // is on. When both filters are on, a log must pass both.
                    return;
                }
            }

            // Appends to the end of the list; nothing here trims it, so entries build up until
            // cleared.
            if (adapter != null) {
                adapter.addData(log);
            }

            scrollToBottom(true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves during the drag,
                // which would shift view-relative coordinates.
                lastTouchPoint = new Point((int) event.getRawX(), (int) event.getRawY());
                break;
            case MotionEvent.ACTION_MOVE:
                currentTouchPoint = new Point((int) event.getRawX(), (int) event.getRawY());
                // Delta since the previous event. Moving from (100,200) to (130,190) shifts the
                // window by +30 in x and -10 in y.
                int dx = currentTouchPoint.x - lastTouchPoint.x;
                int dy = currentTouchPoint.y - lastTouchPoint.y;

                // The cast holds only when the view was added through WindowManager;
                // updateViewLayout then applies the new offset at once.
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.getLayoutParams();
                layoutParams.x += dx;
                layoutParams.y += dy;

                windowManager.updateViewLayout(this, layoutParams);
                // Storing the current point keeps each step incremental, so no movement is applied
                // twice.
                lastTouchPoint = currentTouchPoint;
                break;
        }
        // Returning true keeps the rest of the drag gesture delivered to this view.
        return true;
    }
}
