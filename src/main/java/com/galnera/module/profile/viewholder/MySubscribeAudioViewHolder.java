/*
 * Renders one subscribed audio column as a list row and handles its tap and long press. setData
 * stores a VisualFm and fills the title, summary, update time and cover image. A tap opens the
 * column's detail screen. A long press shows a one-entry menu whose action calls unsubscribe,
 * which sends a removal request off the main thread. On success it shows a toast and posts an
 * event with the column id, so listeners of that action can react. The click handlers and
 * unsubscribe all read the item through getData(), so they act on whichever item was set last.
 */
package com.galnera.module.profile.viewholder;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.audio.ui.HXAudioColumnDetailActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.module.audiovisual.model.VisualFm;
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

public class MySubscribeAudioViewHolder extends BaseAdvancedViewHolder<VisualFm> {

    /**
     * The generated ViewBinder fills these fields from the ids given in the annotations.
     */
    @Bind(R.id.iv_pic)
    ImageView mPicIv;
    @Bind(R.id.tv_title)
    TextView  mTitleTv;
    @Bind(R.id.tv_summary)
    TextView  mSummaryTv;
    @Bind(R.id.tv_time)
    TextView  mTimeTv;

    public MySubscribeAudioViewHolder(final View itemView) {
        super(itemView);
        ViewClick.clicks(itemView)
                .subscribe(new SubscriberExtension<Void>() {

                    @Override
                    public void onCall(Void aVoid) {
                        // 跳转到音频专栏详情页
                        if (getData() == null) {
                            // A tap that arrives before any item is set has no column to open.
                            return;
                        }
                        final HXLaunchPageParameter param = new HXLaunchPageParameter();
                        param.columnId = String.valueOf(getData().audio_column_id);
                        HXAudioColumnDetailActivity.start(getContext(), param);
                    }
                });
        // 弹出取消订阅菜单
        RxView.longClicks(itemView)
                .throttleFirst(1,TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    // throttleFirst lets only the first long press in each one-second window
                    // through, so a quick repeat does not open a second menu.
                    @Override
                    public void call(Void aVoid) {
                        // No menu is shown while the host activity is finishing. Contexts that are
                        // not a BaseActivity skip this check and go straight on.
                        if (getContext() instanceof BaseActivity && ((BaseActivity) getContext()).isFinishing()) {
                            return;
                        }
                        // ActionDialog.show needs a FragmentActivity, so the row's context is cast
                        // to one.
                        final FragmentActivity fragment = (FragmentActivity) getContext();
                        final ArrayList<HxActionData> list = new ArrayList<>();
                        // The menu has a single entry. Its id 637 is the value onActionSelected
                        // tests, so the two must stay equal.
                        list.add(new HxActionData(637, fragment.getString(R.string.remove_audio)));
                        ActionDialog actionDialog = ActionDialog.newInstance(list);
                        actionDialog.setOnItemClickListener((position, item, dialog) -> {
                            onActionSelected(position, item, dialog);
                        });
                        actionDialog.show(fragment);
                    }

                    // Only the entry with id 637 triggers unsubscribe. The dialog is dismissed
                    // whichever entry is picked.
                    private void onActionSelected(int position, HxActionData item, DialogInterface dialog) {
                        if (item.id == 637) {
                            unsubscribe();
                        }
                        dialog.dismiss();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors from the long-press stream are only printed.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Requests removal of the current item's column subscription and reports the result on the
     * main thread.
     */
    private void unsubscribe() {
        if (getData() == null) {
            return;
        }
        // The id is captured before the request starts. The event then names the column that was
        // actually requested, even if the holder is rebound to another item before the response
        // arrives.
        final String columnId = String.valueOf(getData().audio_column_id);
        // The false flag asks for removal, and String.valueOf(5) is the type value sent for audio
        // columns. The call runs on the IO scheduler and its result is observed on the main
        // thread, where the toast is shown.
        new SubscribeModel()
                .subscribeColumn(false, columnId, String.valueOf(5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<HttpResponse<FourDeleteMessageEntity>>>() {

                    @Override
                    public void call(Response<HttpResponse<FourDeleteMessageEntity>> response) {
                        // A missing response or body ends the handler without any feedback.
                        if (response == null || response.body() == null) {
                            return;
                        }
                        // Only a body with success set to true produces the toast and the event.
                        // Otherwise nothing happens.
                        if (response.body().success) {
                            Toasts.showShort(getContext().getString(R.string.un_subscribe));
                            // The event is posted only while the holder still has an item, but it
                            // carries the captured columnId rather than the current item's id.
                            if (getData() != null) {
                                Bundle extras = new Bundle();
                                // Listeners of this action receive false under the boolean key and
                                // the column id under the id key.
                                extras.putBoolean("com.galnera.arg_boolean", false);
                                extras.putString("com.galnera.arg_id", columnId);
                                EventBus.getDefault().post(new Event("com.galnera.actions_subscribe_audio", extras));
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
    public void setData(VisualFm data) {
        // super.setData stores the item, which is what getData() later returns to the click
        // handlers and unsubscribe.
        super.setData(data);
        mTitleTv.setText(data.name);
        mSummaryTv.setText(data.summary);
        // The summary view is hidden when summary is null or empty, so the row does not keep a
        // blank line.
        mSummaryTv.setVisibility(ObjectUtils.isEmpty(data.summary) ? View.GONE : View.VISIBLE);
        // The date text is built even when showTime is zero or less, but the view is then hidden.
        // For example, showTime 0 sets mTimeTv to GONE.
        String time = Utils.getDateString(data.showTime);
        mTimeTv.setText(getContext().getString(R.string.update_time, time));
        mTimeTv.setVisibility(data.showTime > 0 ? View.VISIBLE : View.GONE);
        RequestOptions options = new RequestOptions().centerCrop();
        // The image URL is built from pic_path with a 100dp square size converted to pixels. At a
        // display density of 3 that is 300 by 300 px, which is then center-cropped into mPicIv.
        String url = CDNImageArguments.getUrlBySpec(data.pic_path, ConvertUtils.dp2px(100), ConvertUtils.dp2px(100));
        Glide.with(getContext()).load(url).apply(options).into(mPicIv);
    }
}
