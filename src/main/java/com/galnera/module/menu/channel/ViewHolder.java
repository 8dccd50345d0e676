/*
 * Row holder for one channel tab in the menu. A title click passes the holder's current data to
 * openChannel, at most once per second. openChannel switches to the matching tab when the channel
 * is already one of the news tabs, and otherwise opens a ChannelActivity for it. In both cases it
 * then posts the menu-dismiss event and records two tracking clicks.
 */
package com.galnera.module.menu.channel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galnera.component.umtrack.newspage.NewsTracker;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.component.net.model.ChannelTab;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.news.NewsTabDataRepo;
import com.galnera.ui.activity.ChannelActivity;
import com.jakewharton.rxbinding.view.RxView;

import com.galnera.component.event.Event;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class ViewHolder extends AbstractViewHolder<ChannelTab> {

    @Bind(R.id.tv_title)
    TextView mTitleTv;

    public ViewHolder(View itemView) {
        super(itemView);
        RxView.clicks(mTitleTv)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (data != null) {
                            openChannel(data);
                        }
                    }
                });
    }

    private void openChannel(@NonNull ChannelTab channelTab) {
        try {
            String channelId = channelTab.channel_id;
            // Integer.parseInt throws on a non-numeric channel_id. The catch below only prints the
            // exception, so that tap opens nothing, posts nothing and tracks nothing.
            int channelIdInt = Integer.parseInt(channelId);
            if (TextUtils.isEmpty(channelId)) {
                return;
            }
            final int index = NewsTabDataRepo.getInstance().indexOfTabData(channelIdInt);
            // An index of zero or more means the channel is already a news tab, so the switch
            // event carries only its numeric id. Any negative index falls through to opening a
            // separate page.
            if (index >= 0) {
                // The channel is already a tab: switch to it
                Bundle bundle = new Bundle();
                bundle.putInt("com.galnera.arg_id", channelIdInt);
                EventBus.getDefault().post(new Event("com.galnera.action.switch_channel_tab", bundle));
            } else {
                // The new page receives both the channel name and the raw string id as extras.
                Intent intent = new Intent(mTitleTv.getContext(), ChannelActivity.class);
                intent.putExtra("channel_name", data.name);
                intent.putExtra("channel_id", data.channel_id);
                context.startActivity(intent);
            }
            EventBus.getDefault().post(new Event("com.galnera.actions_dismiss_menu_dialog"));
            NewsTracker.getInstance().clickSlideChannelNumber(data.channel_id);
            NewsTracker.getInstance().clickSlideChannelId(data.channel_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(ChannelTab bean) {
        super.setData(bean);
        mTitleTv.setText(bean.name);
    }
}
