/*
 * Shows a paid column with its image, title, description and list price, plus either a member
 * price or a privilege text, and opens the column introduction page. A tap on the item and a tap
 * on the buy button both build the same intent from the bound column and log an event. Which event
 * is logged depends on whether the hosting context is MainActivity. bindData stores the column
 * that both handlers read.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnera.R;
import com.galnera.component.viewholder.BaseViewHolder2;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.ui.activity.ColumnIntroduceActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.ThemeUtils;

public class ChoicePayColumnHolder extends BaseViewHolder2<PayColumn> {
    
    @Bind(R.id.iv_image)
    ImageView mImageIv;
    @Bind(R.id.tv_title)
    TextView  mTitleTv;
    @Bind(R.id.tv_price_vip)
    TextView  mPriceVipTv;
    @Bind(R.id.tv_price)
    TextView  mPriceTv;
    @Bind(R.id.tv_description)
    TextView  mDescriptionTv;
    
    private Context    context;
    private PayColumn  payColumn;
    
    public ChoicePayColumnHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    
        // The listener is created once per holder and reads payColumn when clicked, so the launch
        // uses the most recently bound column's id, type and object.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = ColumnIntroduceActivity.createIntent(
                        context, payColumn.column_id, payColumn.column_type, payColumn);
                context.startActivity(intent);
            
                // Example: hosted in MainActivity, the event goes to app_choice_recommend with the
                // column name formatted into its label; in any other host it goes to
                // app_choice_all_recommend with a different label.
                if (context instanceof MainActivity) {
                    String eventId = "app_choice_recommend";
                    String eventName = String.format("\u70b9\u51fb\u680f\u76ee\uff08%s\uff09\u56fe\u6807\u8fdb\u5165\u680f\u76ee\u5217\u8868\u9875\u7684\u6570\u91cf", payColumn.column_name);
                    UMEvent.eventMap(context, eventId, eventName);
                } else {
                    String eventId = "app_choice_all_recommend";
                    String eventName = String.format("\u70b9\u51fb%s\u8fdb\u5165\u680f\u76ee\u8be6\u60c5\u9875\u7684\u6570\u91cf", payColumn.column_name);
                    UMEvent.eventMap(context, eventId, eventName);
                }
            }
        });
    }
    
    @Override
    public void bindData(PayColumn item) {
        payColumn = item;
        mTitleTv.setText(payColumn.column_name);
        mDescriptionTv.setText(payColumn.introduce);
        // price fills the rmb_price format string, so its type must match that string's
        // placeholder.
        mPriceTv.setText(String.format(context.getString(R.string.rmb_price), payColumn.price));
        
        // Example: a null or empty vip_privilege shows vip_price formatted with rmb_vip_price; a
        // non-empty one is shown verbatim in place of any member price.
        if (TextUtils.isEmpty(payColumn.vip_privilege)) {
            mPriceVipTv.setText(String.format(context.getString(R.string.rmb_vip_price), payColumn.vip_price));
        } else {
            mPriceVipTv.setText(payColumn.vip_privilege);
        }
    
        // The placeholder and error images are both the theme's placeholder, and dontAnimate shows
        // the bitmap without a transition.
        RequestOptions options = new RequestOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .dontAnimate()
                .centerCrop()
                .dontTransform();
        Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(payColumn.pic)
                .into(mImageIv);
    }
    
    /**
     * Repeats the item click's launch and logging exactly, so a change to one must be mirrored in
     * the other.
     */
    @OnClick(R.id.btn_buy)
    public void onViewClicked() {
        Intent intent = ColumnIntroduceActivity.createIntent(
                context, payColumn.column_id, payColumn.column_type, payColumn);
        context.startActivity(intent);
    
        if (context instanceof MainActivity) {
            String eventId = "app_choice_recommend";
            String eventName = String.format("\u70b9\u51fb\u680f\u76ee\uff08%s\uff09\u56fe\u6807\u8fdb\u5165\u680f\u76ee\u5217\u8868\u9875\u7684\u6570\u91cf", payColumn.column_name);
            UMEvent.eventMap(context, eventId, eventName);
        } else {
            String eventId = "app_choice_all_recommend";
            String eventName = String.format("\u70b9\u51fb%s\u8fdb\u5165\u680f\u76ee\u8be6\u60c5\u9875\u7684\u6570\u91cf", payColumn.column_name);
            UMEvent.eventMap(context, eventId, eventName);
        }
    }
}
