package com.galnera.module.choicev2.main.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.choicev2.corporate.CorporateValueActivity;
import com.galnera.module.choicev2.corporate.company.CompanyListActivity;
import com.galnera.module.choicev2.main.adapter.ChoiceCompanyDataChildAdapter;
import com.galnera.module.choicev2.main.bean.ChoiceCompanyNewsShow;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.recyclerviewdivider.RecyclerDivider;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.functions.Action1;

/**
 * Binds the company news card: a grid of up to three columns whose width shrinks to fit one or two
 * companies, a red dot for unseen updates, and "more" entries whose placement depends on how many
 * companies are shown.
 */
public class ChoiceCompanyNewsShowHolder extends AbstractViewHolder<ChoiceCompanyNewsShow> {
    @Bind(R.id.tv_company_news)
    TextView mCompanyNewsTv;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ChoiceCompanyDataChildAdapter newsAdapter;
    private RecyclerDivider itemDecoration;
    @Bind(R.id.tv_more)
    View mSeeMoreView;
    @Bind(R.id.view_red_point)
    View mRedPointView;
    @Bind(R.id.tv_more_optional)
    View mMoreOptionalTv;
    @Bind(R.id.tv_more_optional_horizontal)
    View mMoreOptionalHorizontalTv;
    static final int spanCount = 3;

    @LayoutRes
    public static final int layoutId = R.layout.list_item_choicev2_company_data;
    private static final int singleSpan = 1;
    private static final int doubleSpan = 2;


    public ChoiceCompanyNewsShowHolder(View itemView) {
        super(itemView);
        // The check stops a second registration of the same holder from throwing in EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ViewClick.clicks(mSeeMoreView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                PersistenceUtils.setCompanyDynamicClickTime(System.currentTimeMillis());
                // The broadcast lets every holder listening for this action hide its red dot, not
                // just this one.
                EventBus.getDefault().post(new Event("com.galnera.action_choice_company_dynamic_hide"));
                if (UserManager.get().isLogin()) {
                    CorporateValueActivity.startWithTab(context, 0);
                    onOwnCompanyMoreClick();
                } else {
                    CompanyListActivity.start(context);
                }
                BaseUMTracker.track("company_dynamic_company", "点击更多动态");
            }
        });
        /* *
         * 初始化 adapter
         * */
        newsAdapter = new ChoiceCompanyDataChildAdapter(8002);
        /* *
         * 初始化 recyclerView
         * */
        mRecyclerView.setAdapter(newsAdapter);
        itemDecoration = new RecyclerDivider(context);
        itemDecoration.setSpanCount(spanCount);
        itemDecoration.setSpacing(ConvertUtils.dp2px(3));
        itemDecoration.setIncludeEdge(true);
        mRecyclerView.addItemDecoration(itemDecoration);
        // One column's share of the screen after 44dp of side space, matching what setData uses.
        // For example, with a 1080px screen at 3x density: (1080 - 132) / 3 = 316px.
        int width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(44)) / spanCount;
        ViewGroup.LayoutParams layoutParams = mMoreOptionalTv.getLayoutParams();
        // Layout params are only reassigned when the width differs, so no extra layout pass is
        // requested.
        if (layoutParams.width != width) {
            layoutParams.width = width;
            mMoreOptionalTv.setLayoutParams(layoutParams);
        }
        ViewClick.clicks(mMoreOptionalTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                CompanyListActivity.start(context);
                onCompanyMoreClick();
            }
        });
        ViewClick.clicks(mMoreOptionalHorizontalTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                CompanyListActivity.start(context);
                onCompanyMoreClick();
            }
        });
    }

    @Override
    public void setData(ChoiceCompanyNewsShow object) {
        super.setData(object);
        // The red dot is shown only for a positive update count. A zero or negative count hides
        // it.
        mRedPointView.setVisibility(object.update_count > 0 ? View.VISIBLE : View.GONE);
        /**
         * 以下是RecyclerView 的Decoration
         * */
        itemDecoration.setColor(ThemeUtils.getColor(context, R.color.dn_line_frame_4));
        mCompanyNewsTv.setText(UserManager.get().isLogin() ? R.string.company_news_own : R.string.company_news);
        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        // A null data list throws here, because size() is called before anything else reads it.
        int size = object.data.size();
        GridLayoutManager gridLayoutManager;
        int width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(44)) / spanCount;
        // With one or two companies the grid is narrowed to that many columns, plus the divider
        // spacing (3dp per gap, edges included), so the cards are not stretched.
        if (size == singleSpan) {
            layoutParams.width = width + ConvertUtils.dp2px(6);
            gridLayoutManager = new GridLayoutManager(context, singleSpan);
        } else if (object.data.size() == doubleSpan) {
            layoutParams.width = 2 * width + ConvertUtils.dp2px(9);
            gridLayoutManager = new GridLayoutManager(context, doubleSpan);
        } else {
            // Three or more companies use the full three-column grid at wrap-content width.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            gridLayoutManager = new GridLayoutManager(context, spanCount);
        }
        mRecyclerView.setLayoutParams(layoutParams);
        // A new layout manager is created on every bind, so the span count always follows the
        // current size.
        mRecyclerView.setLayoutManager(gridLayoutManager);
        newsAdapter.setList(object.data.size() > 20 ? object.data.subList(0, 20) : object.data);
        boolean showMoreEntrance = object.showMoreEntrance;
        // With three or more companies the horizontal "more" entry is shown. With fewer, the
        // column-sized one is shown. Since size is never negative, the second branch covers every
        // other case where the entry is enabled.
        if (showMoreEntrance && size >= 3)  {
            mMoreOptionalTv.setVisibility(View.GONE);
            mMoreOptionalHorizontalTv.setVisibility(View.VISIBLE);
        } else if (showMoreEntrance && size >= 0) {
            mMoreOptionalTv.setVisibility(View.VISIBLE);
            mMoreOptionalHorizontalTv.setVisibility(View.GONE);
        } else {
            ViewUtils.setVisibility(View.GONE, mMoreOptionalTv, mMoreOptionalHorizontalTv);
        }
    }

    /**
     * Pushes new price and change values into visible child holders without rebinding the list.
     * Entries whose price and change are both unchanged are skipped.
     */
    public void updateQuotes(List<Company> list) {
        List<Company> companies = data.data;
        for (Company company : companies) {
            for (Company itemCompany : list) {
                if (TextUtils.equals(company.companyId, itemCompany.companyId)) {
                    if (TextUtils.equals(company.share_price, itemCompany.share_price)
                            && TextUtils.equals(company.quote_change, itemCompany.quote_change)) {
                        continue;
                    }
                    // indexOf returns the first match, so duplicate companies in the list all
                    // resolve to the first one's position.
                    int index = companies.indexOf(company);
                    // getChildAt counts only attached views, so the lookup is skipped when that
                    // child is not on screen.
                    if (mRecyclerView != null && mRecyclerView.getChildAt(index) != null) {
                        RecyclerView.ViewHolder vg =
                                mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(index));
                        if (vg instanceof ChoiceCompanyDataChildHolder) {
                            ((ChoiceCompanyDataChildHolder)vg).updatePrice(itemCompany.share_price, itemCompany.quote_change);
                        }
                    }
                }
            }
        }

    }

    /**
     * Runs on the main thread, so the view can be changed directly. The null check covers a call
     * after unbind has cleared the fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if ("com.galnera.action_choice_company_dynamic_hide".equals(event.getAction())) {
            if (mRedPointView != null) {
                mRedPointView.setVisibility(View.GONE);
            }
        }
    }

    private void onCompanyMoreClick() {

    }

    private void onOwnCompanyMoreClick() {

    }

}
