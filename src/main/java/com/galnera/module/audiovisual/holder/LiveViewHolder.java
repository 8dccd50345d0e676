/*
 * Renders one live-stream card in a list: a cover image sized to 16:9, the title, a status label
 * with a signal animation, a viewer or reservation count, tags, a countdown for upcoming streams
 * and a rolling barrage list for streams that are live. setData drives the binding. It reads
 * listType, which must be set through setListType first, and that value changes the card width,
 * whether tags are drawn and which analytics events fire on clicks. Two Rx interval timers, one
 * for the countdown and one for the barrage, deliver on the main thread and share liveInfo with
 * the click handlers; release stops both. Reserving passes through a login check, a confirm dialog
 * and a network request, then marks liveInfo as reserved, adds a calendar reminder and posts a bus
 * event.
 */
package com.galnera.module.audiovisual.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.galnera.base.HXEventBusAutoManager;
import com.galnera.component.umtrack.base.BaseUMTracker;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.calenda.CalendarController;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.audiovisual.VisualTopicLiveListActivity;
import com.galnera.module.audiovisual.adapter.VisualLiveDanMuAdapter;
import com.galnera.module.audiovisual.adapter.VisualLiveAdapter;
import com.galnera.module.audiovisual.model.VisualTag;
import com.galnera.module.live.liveroom.LiveRoomActivity;
import com.galnera.module.live.liveroom.bean.InteractiveZone;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Check;
import com.galnera.utils.ActivityStateUtils;
import com.galnera.utils.TimeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.CommonAlertDialog;
import com.galnera.widget.SignalAnimationView;

import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The holder is reused across items: each setData replaces liveInfo and mutates it (tag_list,
 * onlyOne, and later status_int and is_reservation). The click subscriptions made in the
 * constructor always act on whichever item is bound at that moment.
 */
public class LiveViewHolder extends BaseViewHolder implements ItemBinder<LiveInfo> {

    public static final String TAG = "LiveViewHolder";

    @Bind(R.id.root_layout)
    LinearLayout mRootLayout;
    @Bind(R.id.ll_content_layout)
    LinearLayout mContentLayout;
    @Bind(R.id.cv_layout)
    FrameLayout mContentCv;
    @Bind(R.id.iv_live_picture)
    ImageView mLivePictureIv;
    @Bind(R.id.rv_dan_mu)
    RecyclerView mDanMuRv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.fl_tag_layout)
    FlexboxLayout mTagFlexLayout;
    @Bind(R.id.live_loading_view)
    SignalAnimationView mLiveLoadingView;
    @Bind(R.id.tv_live_status)
    TextView mLiveStatusTv;
    @Bind(R.id.tv_people_num)
    TextView mPeopleNumTv;
    @Bind(R.id.ll_people_layout)
    LinearLayout mPeopleLayout;
    @Bind(R.id.ll_reserve_layout)
    LinearLayout mReserveLayout;
    @Bind(R.id.tv_reserve)
    TextView mReserveTv;
    @Bind(R.id.tv_time_count)
    TextView mCountTimeTv;
    @Bind(R.id.ad_label)
    TextView mAdLabelTv;
    /**
     * Adapters that inflate this layout for the holder get the view ids the binder expects to
     * find.
     */
    @LayoutRes
    public static final int LAYOUT_RES = R.layout.list_item_visual_live;
    /**
     * Taken from the item view's context in the constructor. It supplies strings, colors,
     * drawables, dialogs and the page passed to analytics.
     */
    private Activity activity;
    /**
     * The currently bound item. It stays null until setData is called, and most methods return
     * early while it is null.
     */
    private LiveInfo liveInfo;
    /**
     * Read only by trackLiveStatusDetail, which uses it to subtract header rows from the adapter
     * position.
     */
    private VisualLiveAdapter adapter;
    private VisualLiveDanMuAdapter barrageAdapter;
    /**
     * Defaults to 0, which matches none of the checked values. In that state clicks only navigate
     * and send no tracking.
     */
    private int listType;
    /**
     * Milliseconds left on the countdown. It is recomputed in startCountdown and reduced by
     * tickMillis on every tick.
     */
    private long remainMillis;
    private Subscription countdownSub;
    private Subscription barrageSub;
    /**
     * Serves as both the countdown's tick period and the amount subtracted per tick. The countdown
     * therefore follows the number of ticks received, not the wall clock.
     */
    private long tickMillis = 1000;
    /**
     * Barrage items waiting to be shown. showNextBarrage takes items from the front and refills
     * the list from liveInfo.barrage_info once it is empty, so the same items cycle.
     */
    private List<InteractiveZone> barrageQueue = new ArrayList<>();

    /**
     * Binds the views, then sets up the barrage list and the click streams once per holder instead
     * of once per bind.
     */
    @SuppressLint("ClickableViewAccessibility")
    public LiveViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The holder registers itself on the event bus once, here in the constructor, for its
        // activity; the bus lets it go when that activity is destroyed.
        HXEventBusAutoManager.get().register(ContextUtils.getActivity(itemView), this);
        activity = ContextUtils.getActivity(itemView);
        // The adapter always gets the constant 8500, whatever listType is set to later.
        barrageAdapter = new VisualLiveDanMuAdapter(8500);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Stacking from the end keeps the list anchored to its bottom edge, so appended barrage
        // items enter at the bottom and older ones sit above them.
        layoutManager.setStackFromEnd(true);
        mDanMuRv.setLayoutManager(layoutManager);
        mDanMuRv.setAdapter(barrageAdapter);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(300);
        animator.setChangeDuration(300);
        mDanMuRv.setItemAnimator(animator);
        // Taps on the barrage list are forwarded to the card; see onDanmuTouch.
        mDanMuRv.setOnTouchListener((v, event) -> onDanmuTouch(v, event));
        ViewClick.clicks(mContentLayout).subscribe(v -> onContentClick(v));
        ViewClick.clicks(mReserveLayout).subscribe(v -> onReserveClick(v));
    }

    /**
     * Runs only after a successful reservation. start_time is in seconds and is turned into
     * milliseconds for the reminder (for example, 1000 becomes 1000000). If anything throws, the
     * plain reservation-success toast is still shown, because the reservation itself has already
     * succeeded.
     */
    private void addCalendarReminder() {
        try {
            CalendarController.CalendarInfo event = new CalendarController.CalendarInfo();
            event.title = activity.getString(R.string.galnera_app, liveInfo.title);
            event.description = activity.getString(R.string.u_live_start_p_to_galnera_app_see);
            event.reminderTime = liveInfo.start_time * 1000L;
            // The share URL is appended to the description only when share_info exists and its URL
            // is non-empty.
            if (liveInfo.share_info != null && ObjectUtils.isNotEmpty(liveInfo.share_info.share_url)) {
                event.description = event.description + liveInfo.share_info.share_url;
            }
            event.previousDate = 10;
            // The controller reports a result type, and showReserveResultToast chooses which
            // success message to show from it.
            CalendarController.newInstance().setListener(type -> showReserveResultToast(type)).add(activity, event);
        } catch (Exception e) {
            e.printStackTrace();
            Toasts.showShort(R.string.moment_live_reserve_success);
        }
    }

    /**
     * Called every 2 s by the barrage timer. It moves one item from the queue into the adapter.
     * Once the adapter holds more than 3 items, it removes the oldest, so the sizes go 1, 2, 3,
     * then 4 becomes 3, and the visible list stays at three.
     */
    private void showNextBarrage() {
        if (liveInfo == null) {
            return;
        }
        if (ObjectUtils.isEmpty(barrageQueue)) {
            return;
        }
        // Taking index 0 preserves the order of barrage_info.
        InteractiveZone interactiveZone = barrageQueue.remove(0);
        if (interactiveZone != null && barrageAdapter != null) {
            barrageAdapter.addData(interactiveZone);
            int size = barrageAdapter.getData().size();
            if (size > 3) {
                resetBarrageHead(barrageAdapter);
            }
            if (ObjectUtils.isEmpty(barrageQueue)) {
                // The list is copied so that later remove(0) calls never shorten
                // liveInfo.barrage_info itself, which allows the queue to be refilled again and
                // again.
                barrageQueue = new ArrayList<>(liveInfo.barrage_info);
            }
        }
    }

    /**
     * Navigation always happens first. Tracking then depends on listType, and any value other than
     * 8500, 8501 or 8503 adds no event.
     */
    private void jumpToLiveRoom() {
        if (Check.isNull(activity, liveInfo)) {
            return;
        }
        LiveRoomActivity.start(activity, liveInfo.moment_live_id);
        if (8500 == listType) {
            trackLiveClickEvent(liveInfo);
            BaseUMTracker.track("media_index", "推荐页-点击直播的次数");
        } else if (8501 == listType) {
            trackLiveStatusClick(liveInfo);
            BaseUMTracker.track("media_index", "直播页-点击直播的次数");
        } else if (8503 == listType) {
            trackLiveStatusDetail(liveInfo);
        }
    }

    /**
     * Each tracking method catches all exceptions, so a failing event can never break the click
     * that triggered it. "subscribe" carries the one-based adapter position. getAdapterPosition
     * returns -1 when the holder has no position, which gives "0".
     */
    private void trackLiveStatusClick(LiveInfo value) {
        if (value == null) {
            return;
        }
        try {
            String liveId = String.valueOf(value.moment_live_id);
            String liveStatus = String.valueOf(value.status_int);
            int position = getAdapterPosition();
            // The topic id falls back to an empty string when the item has no tag_info.
            String topic_id = value.tag_info != null ? value.tag_info.tag_id : "";
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("live_id", liveId)
                    .addCustomParam("live_status", liveStatus)
                    .addCustomParam("page_position", "直播内容")
                    .addCustomParam("subscribe", String.valueOf(position + 1))
                    .addCustomParam("topic_id", topic_id)
                    .addCustomParam("tracking_id", "758cd6bdb765c6685ec3c0507a8149f4");
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps status 2, 1 and 0 to their label texts; any other status sends a null live_status. The
     * position excludes header rows: for example, adapter position 3 with one header gives 2,
     * which is sent as "3".
     */
    private void trackLiveStatusDetail(LiveInfo value) {
        if (value == null) {
            return;
        }
        try {
            String liveId = String.valueOf(value.moment_live_id);
            int status = value.status_int;
            String liveStatus = null;
            if (status == 2) {
                liveStatus = "已结束";
            } else if (status == 1) {
                liveStatus = "直播中";
            } else if (status == 0) {
                liveStatus = "预约中";
            }
            int position = getAdapterPosition();
            if (adapter != null) {
                position -= adapter.getHeaderLayoutCount();
            }
            String topic_id = value.tag_info != null ? value.tag_info.tag_id : "";
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("live_id", liveId)
                    .addCustomParam("live_status", liveStatus)
                    .addCustomParam("page_position", "直播内容")
                    .addCustomParam("subscribe", String.valueOf(position + 1))
                    .addCustomParam("topic_id", topic_id)
                    .addCustomParam("tracking_id", "2ab92d06fe8a9d9cd9b4338eba643296");
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the field of the same name, so this method reports the item it is
     * given.
     */
    private void trackLiveClickEvent(LiveInfo liveInfo) {
        if (liveInfo == null) {
            return;
        }
        try {
            String liveId = String.valueOf(liveInfo.moment_live_id);
            String liveStatus = String.valueOf(liveInfo.status_int);
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("live_click")
                    .addCustomParam("live_id", liveId)
                    .addCustomParam("live_status", liveStatus);
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackLiveLabelClick() {
        try {
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("live_label_click");
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only from onTagClick, which bindTags wires only for non-null tags with a title.
     */
    private void trackTopicTagClick(VisualTag tag) {
        try {
            int position = getAdapterPosition();
            String topicId = tag.tag_id;
            String topicTag = tag.title;
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "直播话题")
                    .addCustomParam("subscribe", String.valueOf(position + 1))
                    .addCustomParam("topic_id", topicId)
                    .addCustomParam("topic_tag", topicTag)
                    .addCustomParam("tracking_id", "07d543c736b6b7345f149dd36cc64a62");
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackReserveClick(LiveInfo value) {
        if (value == null) {
            return;
        }
        try {
            String liveId = String.valueOf(value.moment_live_id);
            int position = getAdapterPosition();
            String topic_id = value.tag_info != null ? value.tag_info.tag_id : "";
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("live_id", liveId)
                    .addCustomParam("page_position", "预约按钮点击")
                    .addCustomParam("subscribe", String.valueOf(position + 1))
                    .addCustomParam("topic_id", topic_id)
                    .addCustomParam("tracking_id", "fa3c9b4dd8a64e21073b6e4c82748f61");
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same parameters as trackReserveClick but without a tracking_id.
     */
    private void trackReserveButtonClick(LiveInfo value) {
        if (value == null) {
            return;
        }
        try {
            String liveId = String.valueOf(value.moment_live_id);
            int position = getAdapterPosition();
            String topic_id = value.tag_info != null ? value.tag_info.tag_id : "";
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("live_id", liveId)
                    .addCustomParam("page_position", "预约按钮点击")
                    .addCustomParam("subscribe", String.valueOf(position + 1))
                    .addCustomParam("topic_id", topic_id);
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reserve button is hidden up front and only status 0 can show it again. For a status
     * outside 0 to 2, only the label text changes; the loading view and the people count keep
     * whatever an earlier bind left in them.
     */
    private void refreshStatusView() {
        if (liveInfo == null) {
            return;
        }
        ViewUtils.setText(liveInfo.status_label_text, mLiveStatusTv);
        ViewUtils.setVisibility(View.GONE, mReserveLayout);
        switch (liveInfo.status_int) {
            //预约状态
            case 0:
                if (mLiveLoadingView != null) {
                    mLiveLoadingView.setVisibility(View.VISIBLE);
                    mLiveLoadingView.setColor(ContextCompat.getColor(activity, R.color.color_ff23ff1a));
                    mLiveLoadingView.start();
                }
                if (liveInfo.isPreview()) {
                    ViewUtils.setVisibility(View.GONE, mReserveLayout);
                } else {
                    ViewUtils.setVisibility(View.VISIBLE, mReserveLayout);
                }
                // Upcoming streams show reservation_num, while the live and ended cases show
                // join_num. The count is hidden when it is zero or negative.
                if (liveInfo.reservation_num > 0) {
                    ViewUtils.setVisibility(View.VISIBLE, mPeopleLayout);
                    ViewUtils.setText(String.valueOf(liveInfo.reservation_num), mPeopleNumTv);
                } else {
                    ViewUtils.setVisibility(View.GONE, mPeopleLayout);
                }
                updateReserveButton();
                // The countdown is started only for status 0. When it flips the item to live,
                // refreshStatusView takes case 1 and no new countdown starts.
                startCountdown();
                break;
            //直播中
            case 1:
                if (mLiveLoadingView != null) {
                    mLiveLoadingView.setVisibility(View.VISIBLE);
                    mLiveLoadingView.setColor(ContextCompat.getColor(activity, R.color.color_ffee2020));
                    mLiveLoadingView.start();
                }
                if (liveInfo.join_num > 0) {
                    ViewUtils.setVisibility(View.VISIBLE, mPeopleLayout);
                    ViewUtils.setText(String.valueOf(liveInfo.join_num), mPeopleNumTv);
                } else {
                    ViewUtils.setVisibility(View.GONE, mPeopleLayout);
                }
                break;
            //已结束
            case 2:
                if (mLiveLoadingView != null) {
                    mLiveLoadingView.setVisibility(View.GONE);
                    mLiveLoadingView.setColor(ContextCompat.getColor(activity, R.color.color_ff60606060));
                    mLiveLoadingView.stop();
                }
                if (liveInfo.join_num > 0) {
                    ViewUtils.setVisibility(View.VISIBLE, mPeopleLayout);
                    ViewUtils.setText(String.valueOf(liveInfo.join_num), mPeopleNumTv);
                } else {
                    ViewUtils.setVisibility(View.GONE, mPeopleLayout);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Once an item is reserved, the text and color switch and the layout is disabled, so taps no
     * longer reach onReserveClick.
     */
    private void updateReserveButton() {
        if (Check.isNull(liveInfo, activity, mReserveTv, mReserveLayout)) {
            return;
        }
        mReserveTv.setText(liveInfo.is_reservation ? activity.getString(R.string.visual_live_reserve_success) : activity.getString(R.string.visual_live_reserve_ing));
        mReserveTv.setTextColor(ThemeUtils.getColor(activity, liveInfo.is_reservation ? R.color.dn_content_2 : R.color.red_ee2222));
        mReserveLayout.setEnabled(!liveInfo.is_reservation);
    }

    /**
     * Rebuilds the tag row from scratch on every bind. A tag with time set is plain text with no
     * click. Every other tag is a styled chip that opens the topic list. Tags with a null or empty
     * title are skipped, but the index still counts them, so the zero left margin applies only
     * when the first list entry is the one drawn.
     */
    private void bindTags() {
        if (Check.isNull(activity, mTagFlexLayout, liveInfo)) {
            return;
        }
        mTagFlexLayout.removeAllViews();
        if (ObjectUtils.isEmpty(liveInfo.tag_list)) {
            mTagFlexLayout.setVisibility(View.GONE);
            return;
        }
        mTagFlexLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < liveInfo.tag_list.size(); i++) {
            VisualTag tag = liveInfo.tag_list.get(i);
            if (tag != null && !TextUtils.isEmpty(tag.title)) {
                TextView textView = new TextView(activity);
                textView.setText(tag.title);
                if (!tag.time) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    textView.setTextColor(ThemeUtils.getColor(activity, R.color.dn_content_17));
                    textView.setBackgroundResource(ThemeUtils.getResId(activity, R.drawable.shape_visual_live_label_bg));
                    textView.setPadding(Utils.dip2px(8), Utils.dip2px(3), Utils.dip2px(10), Utils.dip2px(3));
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setCompoundDrawablesWithIntrinsicBounds(activity.getDrawable(ThemeUtils.getResId(activity, R.drawable.icon_topic_label_mini)), null, null, null);
                    textView.setOnClickListener(view -> LiveViewHolder.this.onTagClick(tag, view));
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                    textView.setTextColor(ThemeUtils.getColor(activity, R.color.dn_content_13));
                    textView.setBackgroundColor(ThemeUtils.getColor(activity, R.color.tranparnt));
                    textView.setPadding(0, Utils.dip2px(3), 0, Utils.dip2px(3));
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                }
                mTagFlexLayout.addView(textView);
                // The params are read after addView because a view has no layout params until it
                // is added. Adding it gives it FlexboxLayout params, which makes this cast valid.
                FlexboxLayout.LayoutParams p = (FlexboxLayout.LayoutParams) textView.getLayoutParams();
                p.height = Utils.dip2px(20);
                if (i == 0) {
                    p.leftMargin = 0;
                } else {
                    p.leftMargin = Utils.dip2px(10);
                }
                textView.setLayoutParams(p);
            }
        }
    }

    /**
     * Result types 1 and 2 show one success string; every other value shows the plain success
     * string.
     */
    private static void showReserveResultToast(int it) {
        if (it == 2 || it == 1) {
            Toasts.showShort(R.string.moment_live_reserve_success_write_calendar);
        } else {
            Toasts.showShort(R.string.moment_live_reserve_success);
        }
    }

    /**
     * Only non-time tags carry this listener. Navigation always happens, and tracking is added
     * only for 8500 and 8501.
     */
    private void onTagClick(VisualTag tag, View view) {
        VisualTopicLiveListActivity.launchWithArg(activity, tag.tag_id);
        if (8500 == listType) {
            trackLiveLabelClick();
            BaseUMTracker.track("media_index", "推荐页-点击直播标签的次数");
        } else if (8501 == listType) {
            trackTopicTagClick(tag);
            BaseUMTracker.track("media_index", "直播页-点击直播标签的次数");
        }
    }

    /**
     * When the finger lifts, the touch is turned into a click on the content layout, so a tap on
     * the barrage behaves like a tap on the card. Returning false leaves the event to the
     * RecyclerView as well.
     */
    private boolean onDanmuTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mContentLayout != null) {
                mContentLayout.performClick();
            }
        }
        return false;
    }

    /**
     * Only which == 1 triggers a reservation; any other button does nothing.
     */
    private void onReserveDialogConfirm(AlertDialog dialog, int which) {
        if (which == 1) {
            reserveLive();
            if (!ActivityStateUtils.isAlive(activity)) {
                LoginManager.gotoLogin(activity);
            }
        }
    }

    /**
     * Nothing happens unless checkLogin passes. The dialog cannot be cancelled, so the user has to
     * choose a button. The tracking events fire when the dialog opens, before any confirmation.
     */
    private void onReserveClick(Void view) {
        if (!LoginManager.checkLogin(activity)) {
            return;
        }
        CommonAlertDialog mDialog = new CommonAlertDialog(activity);
        mDialog.withButtonTexts(activity.getString(R.string.cancel), activity.getString(R.string.commit)).withContent(activity.getString(R.string.moment_live_tips_title), "", activity.getString(R.string.moment_live_tips_msg)).setCancelable(false);
        mDialog.setButtonClickListener((dialog, which) -> onReserveDialogConfirm(dialog, which));
        mDialog.show();
        if (8501 == listType) {
            trackReserveClick(liveInfo);
        } else if (8503 == listType) {
            trackReserveButtonClick(liveInfo);
        }

    }

    /**
     * The queue is refilled with a copied ArrayList, which holds the same InteractiveZone objects.
     * Resetting alphaZero on the removed head means that object starts from false the next time it
     * is shown.
     */
    private void resetBarrageHead(@NonNull VisualLiveDanMuAdapter barrage) {
        InteractiveZone interactiveHead = barrage.getItem(0);
        if (interactiveHead != null) {
            interactiveHead.alphaZero = false;
        }
        barrage.removeAt(0);
    }

    /**
     * Items with an id of zero or less are never sent. The request runs on the io scheduler and
     * its result arrives on the main thread. A response that is not a success changes nothing.
     */
    private void reserveLive() {
        if (liveInfo == null || liveInfo.moment_live_id <= 0) {
            return;
        }
        MomentModel momentModel = new MomentModel();
        momentModel.reqReserveMomentLive(liveInfo.moment_live_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
            @Override
            public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                if (response != null && response.body() != null && response.body().success) {
                    // The callback arrives later, so liveInfo is read again at that point and may
                    // be null by then.
                    if (liveInfo == null) {
                        return;
                    }
                    liveInfo.is_reservation = true;
                    updateReserveButton();
                    addCalendarReminder();
                    Event actionEvent = new Event("com.galnera.actions_reserve_success");
                    Bundle bundle = new Bundle();
                    // The bus event carries the live id, so listeners elsewhere can match it to
                    // their own copy of the same stream.
                    bundle.putInt("com.galnera.arg_id", liveInfo.moment_live_id);
                    actionEvent.setBundle(bundle);
                    EventBus.getDefault().post(actionEvent);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Text size is 17 dp when the formatted time contains the visual_time_left_unit string, and 19
     * dp otherwise, including when the formatted time is null.
     */
    private void updateCountdownText(long millis) {
        if (mCountTimeTv == null || activity == null) {
            return;
        }
        String formatTime = TimeUtils.getLiveStartFormatTimeStr(millis);
        mCountTimeTv.setText(Utils.setMediumBoldSpanText(formatTime));
        if (formatTime == null || !formatTime.contains(activity.getString(R.string.visual_time_left_unit))) {
            mCountTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
        } else {
            mCountTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        }
    }

    /**
     * Any earlier timer is stopped first, so a rebind never runs two barrage timers at once. The
     * interval emits immediately and then every 2000 ms, so the first item appears at bind time.
     * Errors and completion are ignored.
     */
    private void startBarrageTimer() {
        stopBarrageTimer();
        Subscriber s = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                showNextBarrage();
            }
        };
        barrageSub = Observable.interval(0, 2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(s);
    }

    /**
     * Worked example: with start_time = 100 s and a clock of 90000 ms, remainMillis = 100000 +
     * 5000 - 90000 = 15000. The 15th tick displays 0, and the 16th tick reaches -1000, which flips
     * the item to live. A start time already in the past clamps to 0, so the flip comes one tick
     * after the bind.
     */
    private void startCountdown() {
        // 距开播时间后 5 秒的剩余毫秒数
        remainMillis = (liveInfo.start_time * 1000L + 5 * 1000L) - System.currentTimeMillis();
        if (remainMillis < 0 || remainMillis == 0) {
            remainMillis = 0;
        }
        updateCountdownText(remainMillis);
        // The first text update happens right away, before the previous countdown is stopped and
        // the new interval starts. The interval's first emission comes only after tickMillis.
        stopCountdown();
        Subscriber subscriber = new Subscriber<Long>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                remainMillis -= tickMillis;
                if (remainMillis >= 0) {
                    updateCountdownText(remainMillis);
                } else {
                    stopCountdown();
                    if (liveInfo == null || activity == null) {
                        return;
                    }
                    // The flip changes only the local item's status and label. The barrage timer
                    // is not started here; only setData starts it.
                    liveInfo.status_int = 1;
                    liveInfo.status_label_text = activity.getString(R.string.moment_live_ing);
                    refreshStatusView();
                }
            }
        };
        countdownSub = Observable.interval(tickMillis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The subscription is nulled so that repeated stop calls, such as the one from release, do
     * nothing.
     */
    private void stopCountdown() {
        if (countdownSub != null) {
            countdownSub.unsubscribe();
            countdownSub = null;
        }
    }

    private void stopBarrageTimer() {
        if (barrageSub != null) {
            barrageSub.unsubscribe();
            barrageSub = null;
        }
    }

    /**
     * Order matters: the status view and countdown are set first, width and height are computed
     * from listType and onlyOne as they stand before the 8501/8503 override below, and tag_list is
     * rebuilt before bindTags reads it. The root layout's params are cast to
     * RecyclerView.LayoutParams, which requires the item view to have been inflated for a
     * RecyclerView.
     */
    @Override
    public void setData(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
        if (liveInfo == null) {
            return;
        }
        refreshStatusView();
        ViewUtils.setText(liveInfo.title, mTitleTv);
        if (TextUtils.isEmpty(liveInfo.live_type_name)) {
            ViewUtils.setVisibility(View.GONE, mAdLabelTv);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, mAdLabelTv);
            ViewUtils.setText(liveInfo.live_type_name, mAdLabelTv);
        }
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) mContentCv.getLayoutParams();
        // Example: on a 1080 px screen with 32 dp at density 3 (96 px), width = 984 and height =
        // (int) 553.5 = 553. The 63 dp margin applies only for 8500 when onlyOne is not set.
        int width = (int) (ScreenUtils.getScreenWidth() / 1f - Utils.dip2px(32));
        if (8500 == listType && !liveInfo.onlyOne) {
            width = (int) (ScreenUtils.getScreenWidth() / 1f - Utils.dip2px(63));
        }
        int height = p.height = (int) (width * 9f / 16f);
        mContentCv.setLayoutParams(p);
        String url = CDNImageArguments.getUrlBySpec(liveInfo.img_path, width, height);
        ImageOptions options = new ImageOptions();
        options.placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(activity, mLivePictureIv, url, options);
        // tag_list is replaced rather than appended to, so binding the same item twice does not
        // duplicate its tags.
        liveInfo.tag_list = new ArrayList<>();
        if (liveInfo.tag_info != null) {
            liveInfo.tag_list.add(liveInfo.tag_info);
        }
        if (!TextUtils.isEmpty(liveInfo.status_time_text)) {
            VisualTag tag = new VisualTag(liveInfo.status_time_text, true);
            liveInfo.tag_list.add(tag);
        }
        if (8503 != listType) {
            bindTags();
        }
        // The barrage runs only for status 1 items that have barrage data. Otherwise the list is
        // hidden.
        if (liveInfo.status_int == 1 && ObjectUtils.isNotEmpty(liveInfo.barrage_info)) {
            ViewUtils.setVisibility(View.VISIBLE, mDanMuRv);
            barrageQueue = new ArrayList<>(liveInfo.barrage_info);
            startBarrageTimer();
        } else {
            ViewUtils.setVisibility(View.GONE, mDanMuRv);
        }
        if (8501 == listType || 8503 == listType) {
            liveInfo.onlyOne = true;
        }
        RecyclerView.LayoutParams rl = (RecyclerView.LayoutParams) mRootLayout.getLayoutParams();
        LinearLayout.LayoutParams cl = (LinearLayout.LayoutParams) mContentLayout.getLayoutParams();
        // With onlyOne set, the card spans the full screen width with a 16 dp right margin on the
        // content. Otherwise the card is 47 dp narrower than the screen, and only an item marked
        // lastOne gets a 47 dp right margin.
        if (liveInfo.onlyOne) {
            rl.width = ScreenUtils.getScreenWidth();
            cl.rightMargin = Utils.dip2px(16);
        } else {
            rl.width = ScreenUtils.getScreenWidth() - Utils.dip2px(47);
            if (liveInfo.lastOne) {
                rl.rightMargin = Utils.dip2px(47);
            } else {
                rl.rightMargin = 0;
            }
            cl.rightMargin = 0;
        }
        mRootLayout.setLayoutParams(rl);
        mContentLayout.setLayoutParams(cl);
    }

    /**
     * Stops both timers. Nothing in this class calls it, so the owner of the holder has to.
     */
    public void release() {
        stopCountdown();
        stopBarrageTimer();
    }

    /**
     * Handles only the dark-mode action. It reapplies the chip text color, background and icon to
     * every child of the tag row. Every child is a TextView, because bindTags is the only code
     * here that adds children.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event == null) {
            return;
        }
        String action = event.getAction();
        if ("com.galnera.actions_dark_mode_change".equals(action)) {
            if (mTagFlexLayout != null && mTagFlexLayout.getChildCount() != 0 && activity != null) {
                for (int i = 0; i < mTagFlexLayout.getChildCount(); i++) {
                    TextView textView = (TextView) mTagFlexLayout.getChildAt(i);
                    if (textView == null) {
                        continue;
                    }
                    textView.setTextColor(ThemeUtils.getColor(activity, R.color.dn_content_17));
                    textView.setBackgroundResource(ThemeUtils.getResId(activity, R.drawable.shape_visual_live_label_bg));
                    textView.setCompoundDrawablesWithIntrinsicBounds(activity.getDrawable(ThemeUtils.getResId(activity, R.drawable.icon_topic_label_mini)), null, null, null);
                }
            }
        }
    }

    private void onContentClick(Void view) {
        jumpToLiveRoom();
    }

    /**
     * Used only for the header-row offset in trackLiveStatusDetail.
     */
    public void setAdapter(VisualLiveAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Must be called before setData, because setData reads listType to decide the width, the tags
     * and the onlyOne override.
     */
    public void setListType(int listType) {
        this.listType = listType;
    }
}
