/*
 * Shows one subscribed timeline in a list row and handles taps on it. The constructor binds the
 * views and attaches a throttled click stream and a throttled long-click stream to the root frame,
 * once. Both handlers read the timeline field, which setData replaces each time the row is
 * rebound, so they act on whichever entity was bound last. A tap opens the detail screen for that
 * id. A long press shows a one-item action dialog whose choice calls unsubscribeTimeline, which
 * sends the unsubscribe request off the main thread and, on success, shows a toast and posts a
 * status event on EventBus.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.mysubscribe.entity.TimelineEntity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.module.article.ui.TimelineDetailActivity;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.ui.fragments.LongClickFragment;
import com.galnera.utils.Utils;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.event.Event;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MySubscribeTimelineHolder extends BaseViewHolder implements ItemBinder<TimelineEntity> {

    @Bind(R.id.fl_rootview)
    FrameLayout mRootView;
    @Bind(R.id.content_image)
    ImageView mTvImage;
    @Bind(R.id.view)
    View mViewMask;
    @Bind(R.id.text_right_bootm)
    TextView   mLabel;
    @Bind(R.id.text_content)
    TextView   textContent;
    @Bind(R.id.tv_time)
    TextView   mTvTime;
    /**
     * Context of the item view; it is used for strings, image loading and launching screens, and
     * it is cast to FragmentActivity to show the dialog.
     */
    private Context        context;
    /**
     * Entity from the latest setData call; it is null until the first bind.
     */
    private TimelineEntity timeline;

    public MySubscribeTimelineHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        // throttleFirst keeps only the first long press in each one-second window, so repeated
        // presses do not stack dialogs.
        RxView.longClicks(mRootView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Nothing is shown once the hosting BaseActivity is finishing.
                        if (context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
                            return;
                        }
                        // The cast assumes the item view's context is a FragmentActivity; any
                        // other context type would throw ClassCastException here.
                        FragmentActivity activity = (FragmentActivity) context;
                        if (activity == null) {
                            return;
                        }
                        ArrayList<HxActionData> actionItems = new ArrayList<>();
                        // 613: id of the "remove timeline" action
                        HxActionData actionItem = new HxActionData(613, activity.getString(R.string.remove_timeline));
                        actionItems.add(actionItem);
                        ActionDialog actionDialog = ActionDialog.newInstance(actionItems);
                        // The listener forwards to onActionSelected on this subscriber, so the
                        // selection is handled with the holder's current timeline.
                        actionDialog.setOnItemClickListener((index, actionData, dialog) -> this.onActionSelected(index, actionData, dialog));
                        actionDialog.show(activity);
                    }

                    // Only the action whose id equals 613 triggers unsubscribing; the dialog is
                    // dismissed for every selection.
                    private void onActionSelected(int index, HxActionData actionData, DialogInterface dialog) {
                        if (actionData.id == 613) {
                            unsubscribeTimeline();
                        }
                        dialog.dismiss();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

        // Taps use the same one-second throttle; the handler reads timeline.id, so setData must
        // have run before the first tap.
        RxView.clicks(mRootView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        TimelineDetailActivity.startWithId(context, String.valueOf(timeline.id));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }


    private ArrayList<LongClickFragment.LongClickItem> buildLongClickItems() {
        ArrayList<LongClickFragment.LongClickItem> items = new ArrayList<>(1);
        LongClickFragment.LongClickItem deleteItem = new LongClickFragment.LongClickItem();
        deleteItem.idRes = R.id.btn_option1;
        deleteItem.textRes = R.string.remove_timeline;

        Collections.addAll(items, deleteItem);
        return items;
    }


    private void unsubscribeTimeline() {
        // The id is captured as a string before the request, so the success handler posts the same
        // id even if the holder is rebound meanwhile. The request passes false and type "3" to
        // subscribeColumn, runs on the io scheduler, and delivers its result on the main thread,
        // where toasts may be shown.
        final String timelineId = String.valueOf(timeline.id);
        (new SubscribeModel()).subscribeColumn(false, timelineId, String.valueOf(3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<HttpResponse<FourDeleteMessageEntity>>>() {
                    @Override
                    public void call(Response<HttpResponse<FourDeleteMessageEntity>> response) {
                        // Success needs a non-null response, a non-null body and the body's
                        // success flag; in any other case nothing is shown or posted.
                        if (response != null && response.body() != null && response.body().success) {
                            Toasts.showShort(context.getString(R.string.un_subscribe));

                            Bundle bundle = new Bundle();
                            // The bundle pairs false with this timeline id under the action name
                            // below, describing the new subscription state for that id.
                            bundle.putBoolean("com.galnera.arg_boolean", false);
                            bundle.putString("com.galnera.arg_id", timelineId);
                            EventBus.getDefault().post(new Event("com.galnera.actions_timeline_subscribe_status", bundle));
                        }
                    }
                }, new Action1<Throwable>() {
                    // Request errors are ignored, and the row gives no feedback.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    public void setData(TimelineEntity timelineEntity) {
        timeline = timelineEntity;
        textContent.setText(timelineEntity.name);
        // An empty or null label clears the text, so a recycled row does not keep the previous
        // label.
        if (!TextUtils.isEmpty(timelineEntity.label)) {
            mLabel.setText(timelineEntity.label);
        } else {
            mLabel.setText(null);
        }
        // The time row is shown only when the formatted date is non-empty and show_time is
        // positive; otherwise it is GONE.
        String showTime = Utils.getDateString(timelineEntity.show_time);
        if (!TextUtils.isEmpty(showTime) && (timelineEntity.show_time > 0)) {
            mTvTime.setVisibility(View.VISIBLE);
            mTvTime.setText(context.getString(R.string.update_time, showTime));
        } else {
            mTvTime.setVisibility(View.GONE);
        }
        // Cover size: width is the screen width minus the root frame's horizontal padding, and
        // height is two fifths of it using integer division. For example, a 1080 px screen with 16
        // + 16 padding gives width 1048, then 1048 / 5 = 209, so height is 418.
        int paddingHorizontal = mRootView.getPaddingRight() + mRootView.getPaddingLeft();
        int width = ScreenUtils.getScreenWidth() - paddingHorizontal;
        int height = (width / 5) * 2;
        RequestOptions options = new RequestOptions()
                .centerCrop();
        // The CDN URL is built for that size, and Glide center-crops the image into the view.
        String url = CDNImageArguments.getUrlBySpec(timelineEntity.cover_path, width, height);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(mTvImage);
    }
}
