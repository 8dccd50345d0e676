/*
 * Drives one row of the review list. The constructor binds the views, resolves the activity,
 * registers the holder on the event bus, and builds header, text, bottom, video and image binders
 * on the same item view. setData rebuilds the extras Bundle with adapter arguments and a
 * header-adjusted position, then passes the extras and the data to each binder in turn. A click on
 * the row, throttled to one per second, saves the video state and jumps through
 * HXReviewJumpController. onMessageEvent removes the row from its adapter when a remove-review
 * event names the objectId it shows.
 */
package com.galnera.module.evaluation.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.evaluation.bean.HXReviewAdapterArguments;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.binder.HXReviewBottomBinder;
import com.galnera.module.evaluation.binder.HXReviewImageBinder;
import com.galnera.module.evaluation.binder.HXReviewListHeaderBinder;
import com.galnera.module.evaluation.binder.HXReviewListTextContentBinder;
import com.galnera.module.evaluation.binder.HXReviewListVideoBinder;
import com.galnera.module.evaluation.controller.HXReviewJumpController;
import com.galnera.ui.activity.VideoSettingActivity;
import com.galnera.utils.CacheUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;

public class HXReviewListHolder extends BaseAdvancedViewHolder<HXReviewViewData> {

    public final static int LAYOUT_ID = R.layout.item_review_list;
    @Bind(R.id.fly_all)
    LinearLayout mRootView;
    @Bind(R.id.rel_moment_item_all)
    RelativeLayout mMomentItemAllRel;
    /**
     * Activity resolved from the view's context in the constructor. If that lookup throws, it
     * stays null and is still passed to the theme and jump calls.
     */
    protected Context context;

    /**
     * Item from the latest setData, read by the click handler and the removal event so both act on
     * what the row shows now.
     */
    private HXReviewViewData viewData;
    private final HXReviewListHeaderBinder headerBinder;
    private final HXReviewListTextContentBinder textContentBinder;

    private final HXReviewListVideoBinder videoBinder;
    private final HXReviewImageBinder imageBinder;

    protected int position;
    /**
     * Set only in setData, from the extras or as a fresh default. Its origin is sent as a string
     * with each click jump.
     */
    protected HXReviewAdapterArguments adapterArguments;
    /**
     * Left plus right padding of the root as inflated, read before setData overwrites the padding.
     * It is passed to the image binder as its side padding.
     */
    private final int horizontalPadding;
    private final HXReviewBottomBinder bottomBinder;

    HXReviewListHolder(View view) {
        super(view);
        // Must run before anything below touches mRootView or mMomentItemAllRel.
        ButterKnife.bind(this, view);
        try {
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checking the default bus first means a holder already registered there is not registered
        // a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            HXEventBusAutoManager.get().register(context, this);
        }
        horizontalPadding = mRootView.getPaddingLeft() + mRootView.getPaddingRight();
        // Every binder gets the whole item view, and setData later feeds them the same extras
        // Bundle and data.
        headerBinder = new HXReviewListHeaderBinder();
        headerBinder.attachView(view);
        textContentBinder = new HXReviewListTextContentBinder();
        textContentBinder.attachView(view);
        // 底部信息
        bottomBinder = new HXReviewBottomBinder();
        bottomBinder.attachView(view);
        // 点评视频
        videoBinder = new HXReviewListVideoBinder();
        videoBinder.attachView(view);
        // 点评图示
        imageBinder = new HXReviewImageBinder();
        imageBinder.attachView(view);
        try {
            // An empty cached video setting turns autoplay on, and any stored text turns it off.
            // If the context is not a BaseActivity the cast throws, the catch swallows it, and the
            // setting stays unchanged.
            String jsonStr = CacheUtils.getString(((BaseActivity) ContextUtils.getActivity(view.getContext())), VideoSettingActivity.class.getSimpleName(), "");
            Settings.setAutoVideoPlayerStatus(TextUtils.isEmpty(jsonStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // throttleFirst lets the first click through and drops the rest for one second, so a
        // double tap triggers a single jump.
        RxView.clicks(mRootView).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                if (videoBinder != null) {
                    videoBinder.saveVideoState();
                }
                HXReviewJumpController.reviewClick(context, viewData, String.valueOf(adapterArguments.origin), getExtras());
            }
        });
    }

    public void recycle() {
    }

    @Override
    public void setData(HXReviewViewData data) {
        super.setData(data);
        // Extras are created on the first bind so every binder below gets a non-null Bundle, which
        // this method also writes the position into.
        if (getExtras() == null) {
            setExtras(new Bundle());
        }
        // Falls back to a default arguments object when the key is missing or holds another type.
        Serializable serializable = getExtras().getSerializable("com.galnera.arg_data");
        if (serializable instanceof HXReviewAdapterArguments) {
            adapterArguments = (HXReviewAdapterArguments) serializable;
        } else {
            adapterArguments = new HXReviewAdapterArguments();
        }
        viewData = data;
        // Header rows are excluded. With 1 header and adapter position 3, 2 is stored. An unbound
        // holder gives NO_POSITION (-1) minus the header count.
        getExtras().putInt("com.galnera.arg_position", getAdapterPosition() - (getAdapter() == null ? 0 : getAdapter().getHeaderLayoutCount()));
        mMomentItemAllRel.setBackgroundColor(ThemeUtils.getColor(context, R.color.dn_white));
        // Padding is reset on every bind to 16dp on the top and sides and 0 at the bottom, after
        // horizontalPadding was taken from the layout's own values.
        mRootView.setPadding(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), 0);
        headerBinder.setArguments(getExtras());
        headerBinder.setData(data);
        textContentBinder.setArguments(getExtras());
        textContentBinder.setData(data);

        bottomBinder.setArguments(getExtras());
        bottomBinder.setData(data);
        //点评视频
        if (data != null && data.video != null) {
            videoBinder.setVideoOffset(0);
            videoBinder.setVisibility(View.VISIBLE);
            if (data.imageDataList != null) {
                data.imageDataList.clear();
                data.imageDataList = null;
            }
            // Like the stored position, this subtracts the i0() offset.
            videoBinder.setPosition(getAdapterPosition() - (getAdapter() != null ? getAdapter().getHeaderLayoutCount() : 0));
            videoBinder.setData(data);
        } else {
            videoBinder.setVideoOffset(View.GONE);
            videoBinder.setVisibility(View.GONE);
        }
        imageBinder.setSidePadding(horizontalPadding);
        //点评图片
        imageBinder.setArguments(getExtras());
        imageBinder.setData(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event data) {
        if (data == null) {
            return;
        }
        if ("com.galnera.action.action_remove_review".equals(data.getAction())) {
            // A holder without an adapter position ignores the event, so a detached row cannot
            // remove anything.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            String objectId = data.getBundle().getString("com.galnera.arg_id");
            if (objectId != null) {
                // Only the row whose bound objectId matches removes itself. The index subtracts
                // header rows, as the stored position does.
                if (viewData != null && objectId.equals(viewData.objectId)) {
                    if (getAdapter() != null) {
                        getAdapter().remove(getAdapterPosition() - getAdapter().getHeaderLayoutCount());
                    }
                }
            }
        }
    }
}
