/*
 * Shows the recent-updates module: a module title, a red point for pending updates, a "more" link,
 * and a nested vertical list of child rows fed by ChoiceRecentChildAdapter. The holder subscribes
 * to EventBus, so the hide action posted by its own more link or by a child row tap hides the red
 * point. Each bind resets the divider, sets the red point and title, and hands datalist to the
 * adapter.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.galnera.base.HXEventBusAutoManager;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.choicev2.bean.ChoiceRecentArticle;
import com.galnera.module.choicev2.main.adapter.ChoiceRecentChildAdapter;
import com.galnera.module.choicev2.newest.NewestChoiceActivity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class ChoiceRecentHolder extends AbstractViewHolder<ChoiceRecentArticle> {

    @Bind(R.id.tv_more)
    View mSeeMoreTv;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.view_red_point)
    View mRedPointView;
    @Bind(R.id.tv_module_name)
    TextView mModuleTv;

    @LayoutRes
    public static final int layoutId = R.layout.list_item_choicev2_recent;
    private ChoiceRecentChildAdapter adapter;

    public ChoiceRecentHolder(View itemView) {
        super(itemView);

        // The registration check is needed because EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        HXEventBusAutoManager.get().registerWhileAttached(itemView, this);

        ViewClick.clicks(mSeeMoreTv)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The hide action is posted before the new page opens, so this holder's
                        // own red point is also hidden through onMessageEvent.
                        EventBus.getDefault().post(new Event("com.galnera.actions_choice_recent_update_hide"));
                        PersistenceUtils.setRecentUpdateClickTime(System.currentTimeMillis());
                        NewestChoiceActivity.start(context);
                        BaseUMTracker.track("featured_recent_updates",
                                "\u70b9\u51fb\u66f4\u591a\u4e0a\u65b0");
                    }
                });

        // The adapter and layout manager are created once per holder; setData only replaces the
        // list.
        adapter = new ChoiceRecentChildAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void setData(final ChoiceRecentArticle data) {
        super.setData(data);

        // Runs on every bind, so the earlier divider is removed before the new one is added.
        ThemeUtils.disableItemAnimator(mRecyclerView);
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(context)
                .setSize(2)
                .setOrientation(3)
                .setColor(ThemeUtils.getColor(context, R.color.dn_gary_bg_1))
                .build();
        ThemeUtils.removeItemDecorations(mRecyclerView);
        mRecyclerView.addItemDecoration(divider);

        // The red point shows only when update_count is greater than zero; zero or a negative
        // count hides it.
        mRedPointView.setVisibility(data.update_count > 0 ? View.VISIBLE : View.GONE);
        adapter.setList(data.datalist);
        // The title follows VIP status at bind time, so a change in status shows only after the
        // next bind.
        mModuleTv.setText(UserManager.get().isVip() ? R.string.choice_newest : R.string.hot_article_recommend);
    }

    /**
     * MAIN thread mode makes the visibility change run on the UI thread even when the event is
     * posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if ("com.galnera.actions_choice_recent_update_hide".equals(event.getAction())) {
            // The null check covers events that arrive after unbind has cleared the field while
            // the subscriber is still registered.
            if (null != mRedPointView) {
                mRedPointView.setVisibility(View.GONE);
            }
        }
    }
}
