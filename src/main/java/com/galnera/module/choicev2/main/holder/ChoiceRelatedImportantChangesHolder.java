/*
 * Shows the company important-changes module: a title, a "more" link and a nested vertical list
 * whose rows come from ChoiceRelatedChildAdapter. The more link records the dynamic click time and
 * posts the same hide action as a child row tap. It then opens CorporateValueActivity on tab 1,
 * with the locate flag set only for non-VIP users. Each bind resets the divider, replaces the
 * adapter's list and sets the title and adapter type.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.choicev2.corporate.CorporateValueActivity;
import com.galnera.module.choicev2.main.adapter.ChoiceRelatedChildAdapter;
import com.galnera.module.choicev2.main.bean.ChoiceCompanyImportantChanges;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.galnera.component.event.Event;

import com.galnera.component.umtrack.base.BaseUMTracker;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class ChoiceRelatedImportantChangesHolder extends AbstractViewHolder<ChoiceCompanyImportantChanges> {

    @LayoutRes
    public static final int layoutId = R.layout.item_related_important_changes;
    @Bind(R.id.tv_more)
    View mSeeMoreTv;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_related_important_change)
    TextView mModuleTitleTv;
    private ChoiceRelatedChildAdapter adapter;

    public ChoiceRelatedImportantChangesHolder(View itemView) {
        super(itemView);

        // Subscribed once in the constructor; the VIP check inside runs at click time, not at bind
        // time.
        ViewClick.clicks(mSeeMoreTv)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        PersistenceUtils.setCompanyDynamicClickTime(System.currentTimeMillis());
                        EventBus.getDefault().post(new Event("com.galnera.action_choice_company_dynamic_hide"));
                        CorporateValueActivity.startWithTabAndLocate(context, 1,
                                !UserManager.get().isVip());
                        BaseUMTracker.track("company_dynamic_company",
                                "\u70b9\u51fb\u66f4\u591a\u52a8\u6001");
                        onMoreClicked();
                    }
                });

        // The adapter and layout manager are created once per holder; setData only replaces the
        // list.
        adapter = new ChoiceRelatedChildAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void onMoreClicked() {
    }

    @Override
    public void setData(ChoiceCompanyImportantChanges data) {
        super.setData(data);

        // The earlier divider is removed before each bind adds a new one, so repeated binds keep
        // the same spacing.
        ThemeUtils.disableItemAnimator(mRecyclerView);
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(context)
                .setSize(13)
                .setOrientation(RecyclerView.VERTICAL)
                .setColor(ThemeUtils.getColor(context, R.color.dn_white))
                .build();
        ThemeUtils.removeItemDecorations(mRecyclerView);
        mRecyclerView.addItemDecoration(divider);

        // The whole list is handed over again on every bind, so a recycled holder never shows the
        // previous module's rows.
        adapter.setList(data.data);
        // The title comes from the data rather than a fixed string, so it can differ between
        // binds.
        mModuleTitleTv.setText(data.title);
        adapter.setType(23);
    }
}
