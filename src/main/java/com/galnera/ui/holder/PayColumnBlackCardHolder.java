/*
 * Shows a paid-column card and sends the user to the membership introduction page when it is
 * tapped. bindData fills the title, description, price and image, and chooses the buy-button label
 * from the current VIP state. The whole-item click and the buy button do the same thing: they
 * route with a default LaunchParameter and log an analytics event labelled with the column name.
 * Both click paths read payColumn, so bindData must have run before a click is handled.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnera.R;
import com.galnera.component.viewholder.BaseViewHolder2;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.utils.UMEvent;
import com.galnera.utils.UserManager;

public class PayColumnBlackCardHolder extends BaseViewHolder2<PayColumn> {

    /**
     * This is the last item passed to bindData, and the click handlers read its column_name for
     * the event label.
     */
    private PayColumn payColumn;
    private Context context;
    @Bind(R.id.iv_image)
    ImageView mImageIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_description)
    TextView mDescriptionTv;
    @Bind(R.id.tv_price)
    TextView mPriceTv;
    @Bind(R.id.btn_buy)
    Button mBuyBtn;


    public PayColumnBlackCardHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // This is the item view's context, used for routing, string resources and image loading.
        context = itemView.getContext();
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberIntroduceRouter.router(context, new LaunchParameter());
                UMEvent.eventMap(context, "app_choice_all_recommend", String.format("点击%s进入栏目详情页的数量", payColumn.column_name));
            }
        });
    }


    @Override
    public void bindData(PayColumn item) {
        payColumn = item;
        mTitleTv.setText(payColumn.column_name);
        mDescriptionTv.setText(payColumn.introduce);
        // The price is formatted into the rmb_black resource string with String.format.
        mPriceTv.setText(String.format(context.getString(R.string.rmb_black), payColumn.price));
        // VIP users see the renew label and everyone else sees the order label. The check runs on
        // every bind, so a recycled holder reflects the current membership.
        mBuyBtn.setText(UserManager.get().isVip() ? context.getText(R.string.choice_renew) : context.getText(R.string.choice_order));
        // The image is centre-cropped, has no fade-in animation, and is kept in the disk cache in
        // all variants.
        ImageOptions options=new ImageOptions().centerCrop().dontAnimate().diskCacheStrategy(ImageOptions.DISK_CACHE_ALL);
        ImageLoader.displayImage(context,mImageIv,payColumn.pic,options);
    }

    /**
     * The generated binder's debounced listener on the buy button calls this method. It does the
     * same as the item-view click.
     */
    @OnClick(R.id.btn_buy)
    public void onViewClicked() {
        MemberIntroduceRouter.router(context, new LaunchParameter());
        UMEvent.eventMap(context, "app_choice_all_recommend", String.format("点击%s进入栏目详情页的数量", payColumn.column_name));
    }
}
