/*
 * Shows one timeline's name in a list row. A tap on the title opens that timeline's detail page
 * and posts an event that closes the menu dialog. setData stores the entry that the click handler
 * later reads, so the handler uses whatever entry was bound last.
 */
package com.galnera.module.menu.timeline;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.article.ui.TimelineDetailActivity;
import com.jakewharton.rxbinding.view.RxView;

import com.galnera.component.event.Event;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class ViewHolder extends BaseViewHolder implements ItemBinder<MenuTimeline> {

    @Bind(R.id.tv_title)
    TextView mTitleTv;
    private Context context;
    private MenuTimeline timeline;

    public ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Prefers the hosting Activity as the context for starting the detail page. If that lookup
        // throws, it falls back to the view's own context.
        try {
            context = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            context = itemView.getContext();
        }
        RxView.clicks(mTitleTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A tap before any setData call, or after setData(null), does nothing.
                        if (timeline == null) {
                            return;
                        }
                        TimelineDetailActivity.startWithId(context, timeline.id);
                        EventBus.getDefault().post(new Event("com.galnera.actions_dismiss_menu_dialog"));
                    }
                });
    }

    @Override
    public void setData(MenuTimeline data) {
        this.timeline = data;
        // A null entry clears the title instead of throwing.
        mTitleTv.setText(data == null ? null : data.name);
    }
}
