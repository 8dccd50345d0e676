/*
 * Shows one subscribed column as an image card that the user can open or unsubscribe. The
 * constructor wires two throttled gestures on the root frame: a click opens the column detail
 * screen, and a long click shows an action dialog whose single remove entry calls
 * unsubscribeColumn. setData stores the current column, which both gestures and the unsubscribe
 * request read, so it must run before either gesture fires. A successful unsubscribe shows a toast
 * and posts a subscribe-column event on EventBus.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.model.MySubscribeColumnEntity;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.module.article.ui.CorpusDetailNewActivity;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.ui.fragments.LongClickFragment;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UMEvent;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.event.Event;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.Observable;
import rx.schedulers.Schedulers;

public class MySubscribeColumnHolder extends BaseViewHolder implements ItemBinder<MySubscribeColumnEntity.ColumnEntity> {

    @Bind(com.galnera.R.id.text_content)
    TextView textContent;
    @Bind(com.galnera.R.id.tv_time)
    TextView mTvTime;
    @Bind(com.galnera.R.id.text_right_bootm)
    TextView mLabel;
    @Bind(com.galnera.R.id.content_image)
    ImageView mTvImage;
    @Bind(com.galnera.R.id.view)
    View mViewMask;
    @Bind(com.galnera.R.id.fl_rootview)
    FrameLayout mRootView;
    @Bind(R.id.view_corner)
    View mCornerView;

    private Context context;
    private MySubscribeColumnEntity.ColumnEntity columnEntity;

    public MySubscribeColumnHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();

        // throttleFirst keeps only the first long click in each one-second window, so repeated
        // presses open one dialog.
        RxView.longClicks(mRootView).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {

            @Override
            public void call(Void aVoid) {
                // The dialog is skipped once a BaseActivity host is finishing. The cast below also
                // requires the context to be a FragmentActivity.
                if (context instanceof BaseActivity) {
                    if (((BaseActivity) context).isFinishing()) {
                        return;
                    }
                }

                FragmentActivity activity = (FragmentActivity) context;
                if (activity == null) {
                    return;
                }

                ArrayList<HxActionData> data = new ArrayList<HxActionData>();
                // The action id 612 is the value onActionSelected switches on, so the two must
                // stay equal.
                data.add(new HxActionData(612, activity.getString(R.string.remove_corpus)));
                ActionDialog dialog = ActionDialog.newInstance(data);
                dialog.setOnItemClickListener((position, item, customView) -> onActionSelected(position, item, customView));
                dialog.show(activity);
            }

            private void onActionSelected(int position, HxActionData item,
                                          DialogInterface dialog) {

                switch (item.id) {
                    // 612: remove-column action added above
                    case 612:
                        unsubscribeColumn();
                        break;
                }
                // The dialog is dismissed after any selection, including ids with no case.
                dialog.dismiss();
            }
        });

        RxView.clicks(mRootView).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                HXLaunchPageParameter launchPageParameter = new HXLaunchPageParameter();
                // columnEntity is read at click time, so it is the item from the latest setData;
                // this requires setData to have run.
                launchPageParameter.objectId = String.valueOf(columnEntity.id);
                CorpusDetailNewActivity.start(context, launchPageParameter);
                UMEvent.eventMap(App.getInstance(), "app_usercenter", "点击专栏的数量");
            }
        });

    }

    /**
     * Returns a one-entry list pairing the btn_option1 id with the remove label.
     */
    private ArrayList<LongClickFragment.LongClickItem> buildLongClickItems() {
        ArrayList<LongClickFragment.LongClickItem> items = new ArrayList<>(1);

        LongClickFragment.LongClickItem removeItem = new LongClickFragment.LongClickItem();
        removeItem.idRes = R.id.btn_option1;
        removeItem.textRes = R.string.remove_corpus;
        Collections.addAll(items, removeItem);
        return items;
    }

    //取消订阅专栏
    private void unsubscribeColumn() {
        SubscribeModel mSubscribeModel = new SubscribeModel();
        // The column is captured now so the response handler reports the column that was removed,
        // even if the holder is rebound meanwhile.
        final MySubscribeColumnEntity.ColumnEntity column = columnEntity;
        Observable<Response<HttpResponse<FourDeleteMessageEntity>>> observable = mSubscribeModel.subscribeColumn(false, String.valueOf(column.id), String.valueOf(2));

        // The request runs on the io scheduler and the result is handled on the main thread, where
        // the toast and the event post happen.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Response<HttpResponse<FourDeleteMessageEntity>>>() {
            @Override
            public void call(Response<HttpResponse<FourDeleteMessageEntity>> httpResponseResponse) {
                // Only a non-null response whose body is marked success shows the toast and posts
                // the event. Other responses and errors change nothing.
                if (httpResponseResponse != null && httpResponseResponse.body() != null && httpResponseResponse.body().success) {
                    Toasts.showShort(context.getString(R.string.un_subscribe));
                    Bundle bundle = new Bundle();
                    // Carries the is_follow value bound with this column, not a refreshed one.
                    bundle.putBoolean("com.galnera.arg_boolean", column.is_follow);
                    bundle.putString("com.galnera.arg_id", String.valueOf(column.id));
                    EventBus.getDefault().post(new Event("com.galnera.actions_subscribe_column", bundle));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

    }

    @Override
    public void setData(final MySubscribeColumnEntity.ColumnEntity item) {
        this.columnEntity = item;
        textContent.setText(item.name);
        if (!TextUtils.isEmpty(item.label)) {
            mLabel.setText(item.label);
        } else {
            mLabel.setText("");
        }
        // 时间
        String timeText = Utils.getDateString(item.show_time);
        // The time line shows only when show_time is positive and formats to non-empty text;
        // otherwise it is removed from the layout.
        if (!TextUtils.isEmpty(timeText) && item.show_time > 0) {
            mTvTime.setVisibility(View.VISIBLE);
            mTvTime.setText(context.getString(R.string.update_time, timeText));
        } else {
            mTvTime.setVisibility(View.GONE);
        }

        // Worked size: a 1080 px screen with 24 px padding on each side gives imageWidth 1032. The
        // requested height is then 1032 / 5 * 2 = 206 * 2 = 412, since integer division drops the
        // remainder before doubling.
        int padding = mRootView.getPaddingRight() + mRootView.getPaddingLeft();
        int imageWidth = ScreenUtils.getScreenWidth() - padding;
        int width = imageWidth / 5 * 2;
        RequestOptions centerCropOptions = new RequestOptions().placeholder(R.color.gray_placeholder).centerCrop();
        String imageUrl = CDNImageArguments.getUrlBySpec(item.head_img, imageWidth, width);
        Glide.with(context).load(imageUrl).apply(centerCropOptions).into(mTvImage);
        // The corner background is resolved through ThemeUtils on each bind rather than fixed in
        // the layout.
        mCornerView.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_corner_8dp_white));
    }

}
