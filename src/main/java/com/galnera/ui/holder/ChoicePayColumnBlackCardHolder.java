/*
 * Shows a paid column as a card with image, title, description and price, and routes the user to
 * the member introduction. A tap anywhere on the item routes with default launch parameters and
 * logs an event labelled with the column name. The buy button routes the same way but logs
 * nothing. bindData stores the column that the item click reads, so it must run before a tap.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galnera.R;
import com.galnera.component.viewholder.BaseViewHolder2;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.utils.UMEvent;
import com.galnera.utils.ThemeUtils;

public class ChoicePayColumnBlackCardHolder extends BaseViewHolder2<PayColumn> {
    
    @Bind(R.id.iv_image)
    ImageView mImageIv;
    @Bind(R.id.tv_title)
    TextView  mTitleTv;
    @Bind(R.id.tv_description)
    TextView  mDescriptionTv;
    @Bind(R.id.tv_price)
    TextView  mPriceTv;
    
    private Context context;
    private PayColumn payColumn;
    
    public ChoicePayColumnBlackCardHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        
        // The listener is created once per holder and reads payColumn when clicked, so it reports
        // whichever column was bound most recently.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchParameter parameter = new LaunchParameter();
                MemberIntroduceRouter.router(context, parameter);
                
                String eventId = "app_choice_recommend";
                String eventName = String.format("\u70b9\u51fb\u680f\u76ee\uff08%s\uff09\u56fe\u6807\u8fdb\u5165\u680f\u76ee\u5217\u8868\u9875\u7684\u6570\u91cf", payColumn.column_name);
                UMEvent.eventMap(context, eventId, eventName);
            }
        });
    }
    
    @Override
    public void bindData(PayColumn item) {
        payColumn = item;
        mTitleTv.setText(payColumn.column_name);
        mDescriptionTv.setText(payColumn.introduce);
        // price is passed as a format argument to the rmb_black string, so its type must match
        // that string's placeholder.
        mPriceTv.setText(String.format(context.getString(R.string.rmb_black), payColumn.price));
    
        // DiskCacheStrategy.ALL caches both the source and the transformed image on disk; the
        // placeholder and error images are both the theme's placeholder.
        RequestOptions options = new RequestOptions()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(payColumn.pic)
                .into(mImageIv);
    }
    
    
    @OnClick(R.id.btn_buy)
    public void onViewClicked() {
        LaunchParameter parameter = new LaunchParameter();
        MemberIntroduceRouter.router(context, parameter);
    }
}
