/*
 * Renders one subscribed topic as a list row and handles its tap and long press. setData stores a
 * VisualTopic and fills the tag label, summary and update time; this row has no image. A tap
 * routes to the topic's url. A long press shows a one-entry menu whose action calls unsubscribe.
 * That method sends the removal request off the main thread, and on success shows a toast and
 * posts a topic event with the tag id. The handlers read the item through getData(), so they
 * follow whichever item was set last.
 */
package com.galnera.module.profile.viewholder;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.module.audiovisual.model.VisualTopic;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.utils.Utils;
import com.galnera.utils.viewclicks.ViewClick;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.event.Event;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import com.lzy.okgo.model.Response;

public class MySubscribeTopicViewHolder extends BaseAdvancedViewHolder<VisualTopic> {

    @Bind(R.id.tv_tag)
    TextView mTagTv;
    @Bind(R.id.tv_summary)
    TextView mSummaryTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;


    public MySubscribeTopicViewHolder(final View itemView) {
        super(itemView);
        ViewClick.clicks(itemView)
                .subscribe(new SubscriberExtension<Void>() {

                    @Override
                    public void onCall(Void aVoid) {
                        // 跳转到主题详情页
                        if (getData() == null) {
                            // Without an item there is no url to open.
                            return;
                        }
                        // Router.openUrl decides which screen the topic's url leads to.
                        Router.openUrl(getContext(), getData().url);
                    }
                });
        // 弹出取消订阅菜单
        RxView.longClicks(itemView)
                .throttleFirst(1,TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    // throttleFirst passes only the first long press in each one-second window,
                    // which keeps a quick repeat from stacking menus.
                    @Override
                    public void call(Void aVoid) {
                        // The menu is skipped while a BaseActivity host is finishing. Other
                        // contexts are not checked.
                        if (getContext() instanceof BaseActivity && ((BaseActivity) getContext()).isFinishing()) {
                            return;
                        }
                        final FragmentActivity fragment = (FragmentActivity) getContext();
                        final ArrayList<HxActionData> list = new ArrayList<>();
                        // The entry id 637 must match the value tested in onActionSelected.
                        list.add(new HxActionData(637, fragment.getString(R.string.remove_topic)));
                        ActionDialog actionDialog = ActionDialog.newInstance(list);
                        actionDialog.setOnItemClickListener((position, item, dialog) -> {
                            onActionSelected(position, item, dialog);
                        });
                        actionDialog.show(fragment);
                    }

                    // Only entry 637 unsubscribes, and the dialog is dismissed for any selection.
                    private void onActionSelected(int position, HxActionData item, DialogInterface dialog) {
                        if (item.id == 637) {
                            unsubscribe();
                        }
                        dialog.dismiss();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Requests removal of the current item's topic subscription, keyed by its tag id.
     */
    private void unsubscribe() {
        if (getData() == null) {
            return;
        }
        // tagId is captured before the request, so the event names the tag that was requested even
        // if the row is rebound in the meantime.
        final String tagId = String.valueOf(getData().tag_id);
        // The type value sent here is 4, where the audio row sends 5. The request runs on the IO
        // scheduler and its result is handled on the main thread.
        new SubscribeModel()
                .subscribeColumn(false, tagId, String.valueOf(4))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<HttpResponse<FourDeleteMessageEntity>>>() {

                    @Override
                    public void call(Response<HttpResponse<FourDeleteMessageEntity>> response) {
                        // A null response or body is ignored without feedback.
                        if (response == null || response.body() == null) {
                            return;
                        }
                        // The toast and event follow only when success is true.
                        if (response.body().success) {
                            Toasts.showShort(getContext().getString(R.string.un_subscribe));
                            // The event is posted while an item is still set, using the captured
                            // tagId, under the topic action rather than the audio one.
                            if (getData() != null) {
                                Bundle extras = new Bundle();
                                extras.putBoolean("com.galnera.arg_boolean", false);
                                extras.putString("com.galnera.arg_id", tagId);
                                EventBus.getDefault().post(new Event("com.galnera.actions_subscribe_topic", extras));
                            }
                        }
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }


    @Override
    public void setData(VisualTopic data) {
        // Storing the item first lets getData() return it to the tap, long-press and unsubscribe
        // code.
        super.setData(data);
        // The tag name is placed into the visual_title_topic format string. The view is then
        // hidden when tag_name is null or empty.
        mTagTv.setText(getContext().getString(R.string.visual_title_topic, data.tag_name));
        mTagTv.setVisibility(ObjectUtils.isEmpty(data.tag_name) ? View.GONE : View.VISIBLE);
        mSummaryTv.setText(data.summary);
        mSummaryTv.setVisibility(ObjectUtils.isEmpty(data.summary) ? View.GONE : View.VISIBLE);
        // The date text is built whatever the value of show_time, but mTimeTv is visible only when
        // show_time is above 0. For example, show_time 0 hides it.
        String time = Utils.getDateString(data.show_time);
        mTimeTv.setText(getContext().getString(R.string.update_time, time));
        mTimeTv.setVisibility(data.show_time > 0 ? View.VISIBLE : View.GONE);
    }
}
