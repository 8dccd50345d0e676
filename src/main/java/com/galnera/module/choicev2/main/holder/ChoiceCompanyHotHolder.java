/*
 * Shows a block of hot companies as a grid of ChoiceCompanyDataChildHolder cells, plus a "see
 * more" link that opens the company list and sends a tracking event. The constructor builds the
 * child adapter and a 3-column spacing divider once. setData recolors the divider, picks a 1, 2 or
 * 3 column grid from the item count and hands the list to the adapter. updatePrices compares
 * incoming quotes with the bound list and pushes changes straight into the visible child holders,
 * so setData must have run first.
 */
package com.galnera.module.choicev2.main.holder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.LayoutRes;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.choicev2.corporate.company.CompanyListActivity;
import com.galnera.module.choicev2.main.adapter.ChoiceCompanyDataChildAdapter;
import com.galnera.module.choicev2.main.bean.ChoiceCompanyHot;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.recyclerviewdivider.RecyclerDivider;

import java.util.List;

import rx.functions.Action1;

/**
 * 选股 - 热门公司 item
 *
 */
public class ChoiceCompanyHotHolder extends AbstractViewHolder<ChoiceCompanyHot> {
    @LayoutRes
    public static final int layoutId = R.layout.item_choicev2_company_hot;
    private static final int oneSpanCount = 1;
    private static final int twoSpanCount = 2;
    /**
     * Three columns match the child cell width of one third of the screen, and the divider uses
     * this count.
     */
    final static int spanCount = 3;

    @Bind(R.id.tv_more)
    View mSeeMoreTV;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ChoiceCompanyDataChildAdapter adapter;
    private RecyclerDivider divider;

    public ChoiceCompanyHotHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(mSeeMoreTV)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        CompanyListActivity.start(context);

                        BaseUMTracker.track("company_dynamic_company", "\u70b9\u51fb\u66f4\u591a\u516c\u53f8");
                        onSeeMoreClicked();
                    }
                });
        adapter = new ChoiceCompanyDataChildAdapter(8001);
        mRecyclerView.setAdapter(adapter);
        divider = new RecyclerDivider(context);
        // The divider stays set to 3 columns even when setData picks a 1 or 2 column grid.
        divider.setSpanCount(spanCount);
        divider.setSpacing(ConvertUtils.dp2px(3));
        divider.setIncludeEdge(true);
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    public void setData(ChoiceCompanyHot choiceCompanyHot) {
        super.setData(choiceCompanyHot);
        // Reapplied on each bind so the divider color follows the current theme.
        divider.setColor(ThemeUtils.getColor(context, R.color.dn_line_frame_4));
        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        RecyclerView.LayoutManager layoutManager;
        int dataCount = choiceCompanyHot.data.size();

        // 44 指的 margin
        // 通过屏幕的宽度计算出每个 item 的宽度
        int width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(44)) / 3;
        // Example: with a 316px cell at density 3, one company gives 316 + 18 = 334px and two give
        // 632 + 27 = 659px. The extra 6dp and 9dp cover two and three 3dp edge-inclusive gaps.
        // Zero or three or more items take the wrap_content branch with 3 columns.
        if (dataCount == oneSpanCount) {
            layoutParams.width = width + ConvertUtils.dp2px(6);
            layoutManager = new GridLayoutManager(context, oneSpanCount);
        } else if (choiceCompanyHot.data.size() == twoSpanCount) {
            layoutParams.width = width * 2 + ConvertUtils.dp2px(9);
            layoutManager = new GridLayoutManager(context, twoSpanCount);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutManager = new GridLayoutManager(context, spanCount);
        }
        mRecyclerView.setLayoutParams(layoutParams);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter.setList(choiceCompanyHot.data);
        adapter.setType(29);
    }

    public void updatePrices(List<Company> companies) {
        // A company counts as changed when the ids match and either the price text or the quote
        // change text differs; every current entry is compared with every incoming one.
        List<Company> currentCompanies = data.data;
        for (Company currentCompany : currentCompanies) {
            for (Company newCompany : companies) {
                // 找到数据更新的公司
                if (TextUtils.equals(currentCompany.companyId, newCompany.companyId) && (
                        !TextUtils.equals(currentCompany.share_price, newCompany.share_price) || !TextUtils.equals(currentCompany.quote_change, newCompany.quote_change))) {
                    // indexOf returns the first equal element, and getChildAt treats that index as
                    // a child view position. When no child exists there, nothing is updated, since
                    // only updatePrice on a found holder stores the new values.
                    int index = currentCompanies.indexOf(currentCompany);
                    if (mRecyclerView != null && mRecyclerView.getChildAt(index) != null) {
                        RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(index));
                        // Skips any other holder type found at that child slot.
                        if (holder instanceof ChoiceCompanyDataChildHolder) {
                            ((ChoiceCompanyDataChildHolder) holder).updatePrice(newCompany.share_price, newCompany.quote_change);
                        }
                    }
                }
            }
        }
    }

    private void onSeeMoreClicked() {

    }
}
