/*
 * Shows one company cell in a grid: its name, and its share price with quote change in a color
 * chosen by the Company bean. The constructor sizes the cell to a third of the screen width after
 * a 44dp margin. It also wires the click, which opens the company detail page and sends a tracking
 * event picked by clickSource. setData fills the views and caches the theme's white and gray
 * backgrounds. updatePrice writes new values into the bound Company, redraws the text and then
 * flashes the background using those cached colors.
 */
package com.galnera.module.choicev2.main.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnera.component.umtrack.base.BaseUMTracker;

import androidx.annotation.LayoutRes;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.db.sp.SpHelper;
import com.galnera.module.choicev2.company.CompanyDetailActivity;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.ColorEvaluator;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * 公司数据 item：公司名、股价及涨跌幅
 *
 */
public class ChoiceCompanyDataChildHolder extends AbstractViewHolder<Company> {
    @LayoutRes
    public static final int layoutId = R.layout.item_company_data;

    @Bind(R.id.tv_company_name)
    TextView mCompanyNameTv;
    @Bind(R.id.tv_company_data)
    TextView mCompanyDataTv;

    /**
     * Only 20 and 29 send a tracking event on click; any other value, including the default 0,
     * just opens the detail page.
     */
    private int clickSource;

    private int whiteBgColor; // 白色背景
    private int grayBgColor; // 灰色背景

    private ColorEvaluator colorEvaluator = ColorEvaluator.getInstance();

    public ChoiceCompanyDataChildHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // When the inherited position equals 8002, the current time is saved as
                        // the last hide time and a hide event is posted on the default EventBus
                        // before the detail page opens.
                        if (8002 == position) {
                            SpHelper.putLastHideTime(System.currentTimeMillis());
                            EventBus.getDefault().post(new Event("com.galnera.action_choice_company_dynamic_hide"));
                        }
                        // Reads data when the click happens, so it uses the Company from the most
                        // recent setData.
                        CompanyDetailActivity.launch(context, data.companyId);

                        if (clickSource == 20) {
                            BaseUMTracker.track("company_dynamic_company", "\u70b9\u51fb\u516c\u53f8");
                            onCompanyClicked();
                        } else if (clickSource == 29) {
                            BaseUMTracker.track("company_dynamic_company", "\u70b9\u51fb\u70ed\u95e8\u516c\u53f8");
                            onHotCompanyClicked();
                        }
                    }
                });

        // 44 指的 margin
        // 通过屏幕的宽度计算出每个 item 的宽度
        int width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(44)) / 3;
        // Example: on a 1080px screen at density 3, 44dp is 132px, so width is (1080 - 132) / 3 =
        // 316px. The params are only reassigned when they differ, which avoids an extra layout
        // pass.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams.width != width) {
            layoutParams.width = width;
            itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void setData(Company company) {
        super.setData(company);

        // Fetched on each bind, so the flash animations use the colors of the theme that was
        // current at the last setData.
        whiteBgColor = ThemeUtils.getColor(context, R.color.dn_bg_white); // 白色背景
        grayBgColor = ThemeUtils.getColor(context, R.color.dn_bg_7); // 灰色背景

        mCompanyNameTv.setText(company.name);
        String showTextByQuoteChange = company.getShowTextByQuoteChange();
        // When the quote change equals the default_show placeholder, the format without a percent
        // sign is used; otherwise the percent-sign format. Both take the share price text first,
        // then the quote change text.
        mCompanyDataTv.setText(context.getString((TextUtils
                .equals(context.getString(R.string.default_show), showTextByQuoteChange) ?
                R.string.share_price_and_quote_change : R.string.share_price_and_quote_change_percent_sign), company.getShowTextBySharePrice(), showTextByQuoteChange));
        int companyDataColor = ContextCompat.getColor(context, data.getShowColorByQuoteChange());
        mCompanyDataTv.setTextColor(companyDataColor);
    }

    void updatePrice(String sharePrice, String quoteChange) {
        // Writes into the bound Company itself, so the getShowTextBySharePrice and
        // getShowColorByQuoteChange calls below see the new values.
        data.share_price = sharePrice;
        data.quote_change = quoteChange;

        // Same format choice as setData, but tested against the raw quoteChange argument instead
        // of getShowTextByQuoteChange.
        mCompanyDataTv.setText(context.getString((TextUtils
                .equals(context.getString(R.string.default_show), quoteChange) ?
                R.string.share_price_and_quote_change : R.string.share_price_and_quote_change_percent_sign), data.getShowTextBySharePrice(), quoteChange));
        int companyDataColor = ContextCompat.getColor(context, data.getShowColorByQuoteChange());
        mCompanyDataTv.setTextColor(companyDataColor);

        flashHighlight();
    }

    /**
     * 白色渐变为灰色，结束后再变回白色
     */
    private void flashHighlight() {
        // Animates from 0 to 1 over 500 ms, and each frame blends white toward gray by that
        // fraction; the default interpolator gives 0.5 at 250 ms, an even mix.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Guards each frame against a null itemView before writing the background.
                if (ObjectUtils.isNotEmpty(itemView)) {
                    float fractionAnim = (float) animation.getAnimatedValue();
                    itemView.setBackgroundColor(colorEvaluator.evaluate(fractionAnim, whiteBgColor, grayBgColor));
                }
            }
        });
        // The fade back starts only when this animator ends, which makes a 1 second white, gray,
        // white cycle in total.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画完成后变为普通背景
                fadeBackToNormal();
            }
        });
        animator.start();
    }

    /**
     * 灰色 变  白色
     */
    private void fadeBackToNormal() {
        // Mirrors flashHighlight with the color endpoints swapped, so the background ends on
        // whiteBgColor.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (ObjectUtils.isNotEmpty(itemView)) {
                    float fractionAnim = (float) animation.getAnimatedValue();
                    itemView.setBackgroundColor(colorEvaluator.evaluate(fractionAnim, grayBgColor, whiteBgColor));
                }
            }
        });
        animator.start();
    }

    private void onCompanyClicked() {

    }

    private void onHotCompanyClicked() {

    }

    /**
     * Takes effect on the next click, because the click listener reads the field each time.
     */
    public void setClickSource(int clickSource) {
        this.clickSource = clickSource;
    }
}
