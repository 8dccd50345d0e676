/*
 * Displays one event's title in a list row and turns a tap on it into navigation to
 * EventDetailActivity. The constructor binds mTitleTv, resolves a context for starting activities
 * and subscribes to title clicks once; setData later stores the current Event that the click
 * handler reads. Because the handler reads the event field at tap time, a reused holder opens
 * whichever event was bound last, and setData has to run before the first tap. Each tap logs an
 * analytics event, starts the detail screen with the event hid and posts the dismiss-menu action.
 */
package com.galnera.module.menu.event;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.utils.UMEvent;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class ViewHolder extends BaseViewHolder implements ItemBinder<Event> {

    @Bind(R.id.tv_title)
    TextView mTitleTv;
    private Context context;
    private Event event;

    public ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // ContextUtils.getActivity may throw; the catch falls back to the view's own context so
        // the holder always has one.
        try {
            context = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            context = itemView.getContext();
        }

        // Taps within one second of the last accepted tap are ignored, so a quick double tap
        // starts one detail screen.
        RxView.clicks(mTitleTv)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void unused) {
                        UMEvent.eventMap(context, "app_activity", "点击活动名称进入活动页面的数量");
                        Intent intent = new Intent(context, EventDetailActivity.class);
                        // Passes the event's hid under the extra key com.galnera.arg_id.
                        intent.putExtra("com.galnera.arg_id", event.hid);
                        context.startActivity(intent);
                        EventBus.getDefault().post(new com.galnera.component.event.Event("com.galnera.actions_dismiss_menu_dialog"));
                    }
                });
    }

    @Override
    public void setData(Event event) {
        this.event = event;
        mTitleTv.setText(event.title);
    }
}
