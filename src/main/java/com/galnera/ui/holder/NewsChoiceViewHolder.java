/*
 * Displays a feed item's choice_list as a horizontal, spaced strip in a nested RecyclerView. The
 * adapter, layout manager and divider are created on the first setData only, and each later bind
 * only swaps in the new list. The "more" link posts an event on the default EventBus that asks for
 * a switch to the choice tab.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.ui.adapter.NewsChoiceListItemAdapter;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

public class NewsChoiceViewHolder extends AbstractViewHolder<FeedItem> {


    @Bind(R.id.recyclerView)
    RecyclerView   recyclerView;

    private Activity activity;
    private NewsChoiceListItemAdapter adapter;

    public NewsChoiceViewHolder(View itemView) {
        super(itemView);
        // The item view's context must itself be an Activity, because the cast throws otherwise.
        activity = (Activity) itemView.getContext();
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void setData(FeedItem object) {
        super.setData(object);
        // Runs only on the first bind, so a recycled holder does not stack another divider
        // decoration.
        if (adapter == null) {
            adapter = new NewsChoiceListItemAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
            RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(activity);
            builder.setOrientation(RecyclerView.HORIZONTAL);
            RecyclerViewDivider3 decoration = builder.setStyle(RecyclerViewDivider3.STYLE_BETWEEN).setColor(R.color.tranparnt).setSize(10.0F).build();
            recyclerView.addItemDecoration(decoration);
        }
            // Called on every bind, so a recycled holder always shows the list of the item it is
            // bound to now.
            adapter.setList(object.choice_list);

    }

    @OnClick({R.id.tv_more })
    void onCLick(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                //切换至风选页面
                EventBus.getDefault().post(new Event("com.galnera.actions_switch_choice_tab"));
                break;
        }
    }
}
