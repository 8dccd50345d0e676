/*
 * Shows a push-history entry as a brief row with a title, a push time and a sponsor label, and
 * opens the entry's url as it is on click. Unlike the base push-history holder, it adds no url
 * parameters, builds no fallback url and reports no tracking. The class is marked deprecated.
 */
package com.galnera.module.messagebox.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.navigator.Router;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.messagebox.bean.PushHistory;
import com.galnera.utils.Utils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

/**
 * 弃用
 */
@Deprecated
public class PushHistoryBriefViewHolder extends BaseAdvancedViewHolder<PushHistory> {

    public static final int LAYOUT_RES = R.layout.item_push_history_brief;

    @Bind(R.id.tv_label_sponsor)
    TextView mLabelSponsorTv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;

    public PushHistoryBriefViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Reads the bound item directly, so setData must have run before the row
                        // is clicked.
                        Router.openUrl(getContext(), getData().url);
                    }
                });
    }

    @Override
    public void setData(PushHistory data) {
        super.setData(data);
        mTitleTv.setText(data.title);
        // A push_time of zero or less hides the time instead of formatting it.
        if (data.push_time > 0) {
            mTimeTv.setVisibility(View.VISIBLE);
            mTimeTv.setText(Utils.getDateString(data.push_time));
        } else {
            mTimeTv.setVisibility(View.GONE);
        }
        mLabelSponsorTv.setText(data.getLabel());
        mLabelSponsorTv.setVisibility(ObjectUtils.isEmpty(data.getLabel()) ? View.GONE : View.VISIBLE);
    }

}
