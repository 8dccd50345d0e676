/*
 * Shows an entry for adding companies, whose add-company area opens the company list when tapped.
 * The click is wired once in the constructor and reads the holder's context. setData only stores
 * the item through the base class and leaves the news text as the layout defines it.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.choicev2.corporate.company.CompanyListActivity;
import com.galnera.module.choicev2.main.bean.ChoiceCompanyNewsAdd;
import com.galnera.utils.viewclicks.ViewClick;
import rx.functions.Action1;

/**
 * 添加自选公司 - 公司新闻 item
 *
 */
public class ChoiceCompanyNewsAddHolder extends AbstractViewHolder<ChoiceCompanyNewsAdd> {
    @LayoutRes
    public static final int layoutId = R.layout.item_company_news_add;

    @Bind(R.id.cl_add_company)
    View mAddCompanyCl;
    @Bind(R.id.tv_company_news)
    TextView mCompanyNewsTv;

    public ChoiceCompanyNewsAddHolder(View itemView) {
        super(itemView);

        ViewClick.clicks(mAddCompanyCl)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        CompanyListActivity.start(context);
                    }
                });
    }

    @Override
    public void setData(ChoiceCompanyNewsAdd choiceCompanyNewsAdd) {
        super.setData(choiceCompanyNewsAdd);

    }
}
