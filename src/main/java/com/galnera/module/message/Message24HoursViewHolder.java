/*
 * Shows one row of the 24-hour message list by handing the item to each matching template binder,
 * and handles taps on its name and content views. Taps arrive through the adapter's child click
 * listener, which resolves the item by position. A content tap opens the moment detail, clears the
 * stored moment messages and removes every row with the same top value. A name tap opens the user
 * page and records a template-specific event. setBinders and setAdapter must both be called before
 * setData.
 */
package com.galnera.module.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.net.model.HoursMessage;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.db.momentmessage.MomentMessageDatabaseManager;
import com.galnera.ui.activity.MomentDetailActivity;
import com.galnera.utils.UMEvent;
import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Message24HoursViewHolder extends BaseViewHolder implements ItemBinder<HoursMessage>, com.chad.library.adapter.base.listener.OnItemChildClickListener {

    private Message24HoursAdapter adapter;
    private List<AbstractMessage24HoursViewBinder> binders;
    private Context context;

    public Message24HoursViewHolder(View rootView) {
        super(rootView);
        context = rootView.getContext();
    }

    /**
     * Template ids 1 to 5 each record their own label; any other id records nothing.
     */
    private void trackTemplateClick(HoursMessage item) {
        switch (item.template_id) {
            case 1:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "消息列表_点击XXX赞了进入内容详情页的数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "消息列表_点击XXX更新进入内容详情页的数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "消息列表_点击XXX评论了进入内容详情页的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "消息列表_点击XXX回复了进入内容详情页的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "消息列表_点击查看TA的24小时的数量");
                break;
        }
    }

    private void removeSameUserMessages() {
        int position = getLayoutPosition();
        // Without this guard, the data lookup by position would throw when the holder is detached.
        if (position == RecyclerView.NO_POSITION || adapter == null) return;
        removeSameUserMessages(adapter.getData().get(position));
    }

    /**
     * Filters a copy of the adapter data and swaps it in with replaceData, removing every row
     * whose top equals the item's top; two null tops count as equal. For example, tops [A, B, A]
     * with an item whose top is A become [B]. When nothing is left, an event is posted.
     */
    private void removeSameUserMessages(HoursMessage item) {
        if (adapter == null) return;
        List<HoursMessage> list = new ArrayList<>(adapter.getData());

        Iterator<HoursMessage> iterator = list.iterator();
        while (iterator.hasNext()) {
            HoursMessage msg = iterator.next();
            if (TextUtils.equals(item.top, msg.top)) {
                iterator.remove();
            }
        }
        adapter.replaceData(list);
        if (ObjectUtils.isEmpty(list)) {
            Event event = new Event("action_remove_all_from_blacklist");
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void setData(HoursMessage item) {
        // Every binder whose canHandle accepts the template id is attached and given the item. If
        // several accept it, they all bind the same view in list order. If none does, the view
        // keeps its old content.
        for (AbstractMessage24HoursViewBinder binder : binders) {
            if (binder.canHandle(item.template_id)) {
                binder.attachView(itemView);
                binder.setData(item);
            }
        }

        // Registers the child views the adapter reports clicks for. This runs on every bind, and
        // the clicks reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.tv_username, R.id.tv_comment_content, R.id.tv_from_24hours, R.id.tv_24hours_content);
    }

    public void setAdapter(Message24HoursAdapter adapter) {
        this.adapter = adapter;
        // The adapter holds a single child click listener, so the holder that called setAdapter
        // last receives clicks for all rows. This works because onItemChildClick looks items up by
        // the position it is given, not by this holder's own position.
        adapter.setOnItemChildClickListener(this);
    }

    void openMomentDetail(HoursMessage item) {
        Intent intent = new Intent(context, MomentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", item.moment_id);
        intent.putExtras(bundle);
        context.startActivity(intent);

        // The detail screen has already been started. A failure to clear the stored messages is
        // only printed and does not stop the row removal below.
        try {
            if (context != null) {
                MomentMessageDatabaseManager mHelper = new MomentMessageDatabaseManager(context);
                mHelper.deleteAllByMomentId(item.moment_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        removeSameUserMessages(item);
    }

    void openUserCenter(HoursMessage item) {
        UserCenterActivity.launchActivity(context, item.uid, 3, 7019);
        trackTemplateClick(item);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View v, int position) {
        // Guards against a missing adapter, empty data and a detached row before indexing into the
        // data.
        if (this.adapter == null || ObjectUtils.isEmpty(this.adapter.getData()) || position == RecyclerView.NO_POSITION) return;
        HoursMessage item = this.adapter.getData().get(position);
        switch (v.getId()) {
            case R.id.tv_24hours_content:
            case R.id.tv_from_24hours:
            case R.id.tv_comment_content:
                openMomentDetail(item);
                break;
            case R.id.tv_username:
                openUserCenter(item);
                break;
        }
    }

    public void setBinders(List<AbstractMessage24HoursViewBinder> binders) {
        this.binders = binders;
    }
}
