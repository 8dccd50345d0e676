package com.galnera.module.balance.reward.pay;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.navigator.Router;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

/**
 * One row of the reward pay list; tapping the row opens the entry's url.
 */
public class RewardPayHolder extends BaseViewHolder implements ItemBinder<RewardPay> {

    @Bind(R.id.tv_type)
    TextView mTypeTv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.tv_amount)
    TextView mAmountTv;

    private Context mContext;
    private RewardPay mRewardPay;

    public RewardPayHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        mContext = view.getContext();
        // The click handler reads mRewardPay at click time, so it follows whatever bind last set.
        ViewClick.clicks(view).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // mRewardPay is null until bind runs, so the row must be bound before it can be
                // tapped.
                Router.openUrl(mContext, mRewardPay.url);
            }
        });
    }

    /**
     * Recycled holders are rebound here, which replaces mRewardPay for the click handler.
     */
    @Override
    public void bind(RewardPay rewardPay) {
        mRewardPay = rewardPay;
        mTypeTv.setText(rewardPay.sourceTxt);
        mTitleTv.setText(rewardPay.getSubstringContent());
        mTimeTv.setText(rewardPay.getFormatTime());
        // amount_original is put straight into the rmb_place_holder format.
        mAmountTv.setText(String.format(mContext.getString(R.string.rmb_place_holder), rewardPay.amount_original));
    }
}
