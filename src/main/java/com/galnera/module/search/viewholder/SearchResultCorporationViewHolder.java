/*
 * Shows up to three company results of a search in a nested list, with an empty label and a more
 * row. Once bound, it reports every visible company as one tracking event per item. The
 * constructor binds the views, creates the adapter and attaches an exposure listener that handles
 * exposures in batches through onItemsExposed. setData stores the entity whose search term the
 * listener and the more click both read. A click on the more row opens the full company results
 * page for that term.
 */
package com.galnera.module.search.viewholder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.module.search.ExposureLifecycle;
import com.galnera.module.search.DeepAbstractOnExposureListener;
import com.galnera.module.search.adapter.SearchResultCorporationAdapter;
import com.galnera.module.search.entity.SearchResultCompanyEntity;
import com.galnera.module.search.ui.HxSearchResultCorporationActivity;

import java.util.List;

@Deprecated
public class SearchResultCorporationViewHolder extends BaseViewHolder implements ItemBinder<SearchResultCompanyEntity>, ExposureLifecycle {

    @Bind(R.id.recycler_View)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_empty)
    TextView     mEmpty;
    @Bind(R.id.ll_more_corporation)
    LinearLayout mMoreCorporation;

    @LayoutRes
    public static final int LAYOUT = R.layout.item_search_result_page_corporation;

    /**
     * Most recent entity passed to setData, possibly null; exposure events and the more click read
     * its search term.
     */
    private SearchResultCompanyEntity entity;
    /**
     * The activity when ContextUtils finds one, otherwise the view's context; it is used for page
     * attachment and for starting the activity.
     */
    private Context                   context;
    private DeepAbstractOnExposureListener    exposureListener;
    private SearchResultCorporationAdapter adapter;

    public SearchResultCorporationViewHolder(View itemView) {
        super(itemView);
        // Has to come before the adapter is attached, because mRecyclerView stays null until
        // binding.
        ButterKnife.bind(this, itemView);
        try {
            context = ContextUtils.getActivity(itemView.getContext());
        }catch (Exception e){
            context = itemView.getContext();
        }
        adapter = new SearchResultCorporationAdapter();
        mRecyclerView.setAdapter(adapter);
        exposureListener = new DeepAbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                // The companies are reported together in onItemsExposed.
            }

            @Override
            public void onItemsExposed(@NonNull List<Integer> positionList) {
                // The base handling runs first, then this adds one event per valid position.
                super.onItemsExposed(positionList);
                if (ObjectUtils.isEmpty(positionList)) {
                    return;
                }
                // Nothing is reported while the adapter holds no companies, for example before the
                // first setData.
                if (ObjectUtils.isEmpty(adapter.getData())) {
                    return;
                }
                for (int i = 0; i < positionList.size(); i++) {
                    // Indexes by the exposed position value, so the items that became visible
                    // are reported.
                    int position = positionList.get(i);
                    // Positions outside the adapter's current data are skipped; with three
                    // companies shown, a reported position of 3 is ignored.
                    if (position < 0 || position >= adapter.getData().size()) {
                        continue;
                    }
                    Company company = adapter.getData().get(position);
                    if (company != null) {
                        // Rank is one-based; the first item in the list gets subscribe "1".
                        String subscribe = String.valueOf(position + 1);
                        // Every company event uses the fixed item type 23 and the company's id as
                        // its content.
                        String itemType = String.valueOf(23);
                        String itemContent = String.valueOf(company.companyId);
                        // Falls back to an empty keyword when no entity or search term is present.
                        String keywords = entity != null && ObjectUtils.isNotEmpty(entity.search) ? entity.search :"";

                        // Each valid company triggers a separate moduleExposure event with action
                        // type 8 on module "rows".
                        HaTracker.onEvent(HaEventBuilder.newBuilder()
                                .attachPage(context)
                                .setActionType(8)
                                .setEventName("moduleExposure")
                                .setModuleName("rows")
                                .addParam("subscribe",subscribe)
                                .addParam("item_type",itemType)
                                .addParam("item_content",itemContent)
                                .addParam("keywords",keywords)
                                .addParam("page_position","公司")
                                .addParam("element","item内容").build());
                    }
                }
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);
    }


    @OnClick({R.id.ll_more_corporation})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_more_corporation) {
            // The results page opens only when a search term exists, but the click is tracked in
            // both cases.
            if (entity != null && !TextUtils.isEmpty(entity.search)) {
                HxSearchResultCorporationActivity.start(context, entity.search);
            }
            BaseUMTracker.track("search_company_more", "点击搜索公司-查看更多");
        }
    }

    @Override
    public void setData(SearchResultCompanyEntity data) {
        this.entity = data;
        // A null entity and an empty datalist both show the empty state; the adapter keeps its
        // earlier list here.
        if (data == null || ObjectUtils.isEmpty(data.datalist)) {
            mEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mMoreCorporation.setVisibility(View.GONE);
        } else {
            // The search term is passed to the adapter in a fresh Bundle under the string argument
            // key.
            Bundle extras = new Bundle();
            extras.putString("com.galnera.arg_string", data.search);
            adapter.setArguments(extras);
            // At most three companies are shown: a datalist of 5 shows its first 3, and a list of
            // 2 is shown whole.
            if (data.datalist.size() > 3) {
                adapter.setList(data.datalist.subList(0, 3));
            } else {
                adapter.setList(data.datalist);
            }
            // In this branch datalist is non-empty, so the adapter holds at least one company, and
            // the last one shown gets hintLine set.
            adapter.getData().get(adapter.getData().size() - 1).hintLine = true;
            mEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            // The more row depends on the server total, not on the list size: total 12 shows the
            // row, total 3 hides it.
            if (data.total > 3) {
                mMoreCorporation.setVisibility(View.VISIBLE);
            } else {
                mMoreCorporation.setVisibility(View.GONE);
            }
        }
        // Runs after the visibility changes so that the check sees the current state of the list.
        exposureListener.checkExposure(true);
    }

    @Override
    public void forceExpose() {
        // Skipped until both the listener and the bound list exist.
        if (exposureListener != null && mRecyclerView != null) {
            exposureListener.forceExpose(mRecyclerView);
        }
    }

    @Override
    public void checkExposure() {
        // The listener is only null before the constructor has created it.
        if (exposureListener == null) {
            return;
        }
        exposureListener.checkExposure(true);
    }
}
