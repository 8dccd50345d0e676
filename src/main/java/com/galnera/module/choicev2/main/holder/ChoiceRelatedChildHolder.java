/*
 * Shows one company dynamic as an optional tag label plus content text. A tap records the dynamic
 * click time, posts the company-dynamic hide action, and opens the vertical detail page when a
 * moment_id is present. It then sends one of two tracking events chosen by sourceType. sourceType
 * comes from setSourceType and stays 0 until that is called.
 */
package com.galnera.module.choicev2.main.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;
import com.galnera.module.choicev2.corporate.dynamic.detail.DynamicVerticalPageActivity;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class ChoiceRelatedChildHolder extends AbstractViewHolder<Dynamic> {

    @LayoutRes
    public static final int layoutId = R.layout.item_related_values_list_child;

    @Bind(R.id.tv_content)
    TextView mContentTv;

    @Bind(R.id.tv_label)
    TextView mLabelTV;

    /**
     * Read only at click time; the value 22 selects the first tracking branch.
     */
    private int sourceType;

    public ChoiceRelatedChildHolder(View itemView) {
        super(itemView);

        ViewClick.clicks(itemView)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        PersistenceUtils.setCompanyDynamicClickTime(System.currentTimeMillis());
                        EventBus.getDefault().post(new Event("com.galnera.action_choice_company_dynamic_hide"));
                        // The detail page opens only with a non-null context and a non-empty
                        // moment_id, but the tracking below runs either way.
                        if (null != context && ObjectUtils.isNotEmpty(data.moment_id)) {
                            DynamicVerticalPageActivity.launchWithId(context, data.moment_id);
                        }

                        // Any value other than 22, including the default 0, takes the else branch.
                        if (sourceType == 22) {
                            BaseUMTracker.track("company_dynamic_company",
                                    "\u70b9\u51fb\u516c\u53f8\u4ef7\u503c\u6e05\u5355");
                            onCompanyValueClicked();
                        } else {
                            BaseUMTracker.track("company_dynamic_company",
                                    "\u70b9\u51fb\u516c\u53f8\u91cd\u8981\u5f02\u52a8");
                            onImportantChangeClicked();
                        }

                    }
                });
    }

    private void onImportantChangeClicked() {
    }

    private void onCompanyValueClicked() {
    }

    @Override
    public void setData(Dynamic data) {
        super.setData(data);

        mLabelTV.setText(data.tagName);
        // The label is hidden when tagName is null or empty. Because views are reused, visibility
        // is set on every bind.
        mLabelTV.setVisibility(TextUtils.isEmpty(data.tagName) ? View.GONE : View.VISIBLE);
        mContentTv.setText(data.content);
    }

    /**
     * Stores the type for later taps; a call after a tap affects only the taps that follow.
     */
    public void setSourceType(int type) {
        this.sourceType = type;
    }
}
