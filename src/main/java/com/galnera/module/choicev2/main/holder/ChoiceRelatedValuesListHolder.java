/*
 * Shows a titled module with a vertical child list of related values and a see-more link. The
 * constructor wires the click, the adapter, a divider and the vertical layout once. setData runs
 * on each bind and refreshes the title, the list and the adapter type, and rebuilds the divider.
 * The see-more click saves the click time, posts a hide event on the default EventBus, opens the
 * corporate value screen and sends a tracking event.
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
import com.galnera.module.choicev2.main.bean.ChoiceRelatedValuesList;
import com.galnera.utils.UserManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

import com.galnera.component.event.Event;

import com.galnera.component.umtrack.base.BaseUMTracker;

public class ChoiceRelatedValuesListHolder extends AbstractViewHolder<ChoiceRelatedValuesList> {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.item_related_values_list;

    @Bind(R.id.tv_more)
    View mSeeMoreView;
    @Bind(R.id.tv_related_values_list)
    TextView mModuleTitle;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ChoiceRelatedChildAdapter adapter;

    public ChoiceRelatedValuesListHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(mSeeMoreView)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        PersistenceUtils.setCompanyDynamicClickTime(System.currentTimeMillis());
                        EventBus.getDefault().post(new Event("com.galnera.action_choice_company_dynamic_hide"));
                        // The third argument is true when the user is not logged in.
                        CorporateValueActivity.startWithTabAndLocate(context, 1, !UserManager.get().isLogin());
                        BaseUMTracker.track("company_dynamic_company", "点击更多动态");
                        onSeeMoreClick();
                    }
                });
        adapter = new ChoiceRelatedChildAdapter();
        mRecyclerView.setAdapter(adapter);
        // Divider of size 13 in the theme's dn_white colour with the start style; setData builds
        // an identical one on every bind.
        RecyclerViewDivider3 divider = new RecyclerViewDivider3
                .Builder(context)
                .setSize(13.0F)
                .setColor(ThemeUtils.getColor(context, R.color.dn_white))
                .setStyle(RecyclerViewDivider3.STYLE_START)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void setData(ChoiceRelatedValuesList data) {
        super.setData(data);
        // Existing decorations are cleared first because a recycled holder receives setData
        // repeatedly; without this each bind would stack another divider on top of the one added
        // in the constructor.
        ThemeUtils.removeItemDecorations(mRecyclerView);
        RecyclerViewDivider3 divider = new RecyclerViewDivider3
                .Builder(context)
                .setSize(13.0F)
                .setStyle(RecyclerViewDivider3.STYLE_START)
                .setColor(ThemeUtils.getColor(context, R.color.dn_white))
                .build();
        mRecyclerView.addItemDecoration(divider);
        // data must be non-null here, since its title and data list are read directly.
        mModuleTitle.setText(data.title);
        adapter.setList(data.data);
        adapter.setType(22);
    }

    private void onSeeMoreClick() {

    }
}
