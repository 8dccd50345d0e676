/*
 * Renders one coupon card and handles its clicks. bind stores the Coupon and copies its text,
 * derived visibilities and theme-resolved backgrounds into the views, so the card always reflects
 * the last model it was given. onViewClicked does one of two things. For a usable coupon it posts
 * a click-to-use event that carries the coupon on the default EventBus. Otherwise it flips the
 * model's expandStatus and the matching views in place, so a later rebind shows the same expanded
 * or collapsed state.
 */
package com.galnera.module.coupons.multitype.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnera.R;
import com.galnera.component.viewholder.BaseViewHolder;
import com.galnera.module.coupons.multitype.model.Coupon;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

public class CouponViewHolder extends BaseViewHolder<Coupon> {
    @Bind(R.id.ll_amount)
    LinearLayout mAmountLl;
    @Bind(R.id.tv_amount)
    TextView mAmountTv;
    @Bind(R.id.tv_label_rmb)
    TextView mLabelRmbTv;
    @Bind(R.id.tv_content)
    TextView mContentTv;
    @Bind(R.id.btn_use)
    Button mUseBtn;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.iv_invalid)
    ImageView mInvalidIv;
    @Bind(R.id.ll_expand_arrow)
    LinearLayout mExpandArrowLl;
    @Bind(R.id.tv_desc)
    TextView mDescTv;
    @Bind(R.id.ll_collapse_arrow)
    LinearLayout mCollapseArrowLl;
    @Bind(R.id.ll_collapse)
    LinearLayout mCollapseLl;
    @Bind(R.id.tv_to_be_expired)
    TextView mToBeExpiredTv;
    @Bind(R.id.root_ll)
    LinearLayout mRootLl;

    private Context context;
    /**
     * bind sets this and onViewClicked reads it; a click that arrives before any bind would find
     * it null.
     */
    private Coupon coupon;

    public CouponViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @Override
    public void bind(Coupon coupon) {
        this.coupon = coupon;

        // mLabelRmbTv is hidden for the discount type, whose amount text is the formatted rate
        // from getFormatDiscountValue.
        mLabelRmbTv.setVisibility(Coupon.TYPE_DISCOUNT.equals(coupon.discount_type) ? View.GONE : View.VISIBLE);
        mAmountTv.setText(coupon.getFormatDiscountValue());
        mContentTv.setText(coupon.name);
        mTimeTv.setText(coupon.use_time_text);
        mDescTv.setText(coupon.description);

        mAmountLl.setBackgroundResource(coupon.getDiscountBackgroundResId(context));
        mExpandArrowLl.setVisibility(coupon.expandStatus ? View.GONE : View.VISIBLE);
        mCollapseLl.setVisibility(coupon.expandStatus ? View.VISIBLE : View.GONE);

        mInvalidIv.setImageResource(coupon.getInvalidImageResId(context));
        // An unusable coupon shows the mark chosen by its state and loses its use button; a usable
        // one shows the button and hides the mark.
        mInvalidIv.setVisibility(coupon.isValid() ? View.GONE : View.VISIBLE);

        mUseBtn.setVisibility(coupon.isValid() ? View.VISIBLE : View.GONE);
        mUseBtn.setText(coupon.state_text);

        mToBeExpiredTv.setText(coupon.time_prompt_text);
        mToBeExpiredTv.setVisibility(coupon.getToBeExpiredTvVisibility());

        mRootLl.setBackgroundResource(coupon.getBackgroundResId(context));
    }

    @OnClick({R.id.btn_use, R.id.ll_expand_arrow, R.id.ll_collapse_arrow, R.id.ll_group_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_use:
            case R.id.ll_group_content:
                 // Taps on coupons that are not usable are silently ignored; the event carries the
                 // coupon, serialized into a Bundle under the arg-data key.
                 if (coupon.isValid()) {
                     Bundle bundle = new Bundle();
                     bundle.putSerializable("com.galnera.arg_data", coupon);
                     EventBus.getDefault().post(new Event("com.galnera.action_click_to_use_coupons", bundle));
                 }
                break;
            case R.id.ll_expand_arrow:
                // Writing expandStatus on the model, and not only toggling the views, keeps the
                // state when the holder is recycled and bind runs again.
                coupon.expandStatus = true;

                mExpandArrowLl.setVisibility(View.GONE);
                mCollapseLl.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_collapse_arrow:
                coupon.expandStatus = false;

                mExpandArrowLl.setVisibility(View.VISIBLE);
                mCollapseLl.setVisibility(View.GONE);
                break;
        }
    }
}
