/*
 * Shows one order in a list row and sends a tap on the row to a screen chosen by the order's
 * codes. The constructor binds the annotated views through ButterKnife, keeps the item's context
 * and installs the click listener. setData stores the order in a field that the listener reads on
 * each later tap, so setData must run before the row is tapped. setData also fills in the title,
 * status badge, time, place and a sized thumbnail. join_type and pay_state_int drive both the
 * badge style and the click target.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.net.model.MyOrderItem;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.ui.activity.DetailOrderActivity;
import com.galnera.ui.activity.TicketPayActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;

public class OtherOrderViewHolder extends BaseViewHolder implements ItemBinder<MyOrderItem> {
    @Bind(R.id.iv_image)
    ImageView mImageIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_status)
    TextView mStatusTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.tv_place)
    TextView mPlaceTv;

    /**
     * Context taken from the item view, used for theme lookups, image loading and starting
     * screens.
     */
    private Context context;
    /**
     * Order from the last non-null setData call, read by the row's click listener.
     */
    private MyOrderItem order;

    public OtherOrderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is sent on every tap, before the destination is chosen, even
                // when no screen ends up starting.
                UMEvent.eventMap(App.getInstance(), "app_my_order", "订单列表页-点击");
                if (order.join_type == 1) {
                    //join_type 为 1 时不论支付状态都进入活动详情页
                    Intent mIntent = new Intent(context, EventDetailActivity.class);
                    mIntent.putExtra("com.galnera.arg_id", order.hid);
                    context.startActivity(mIntent);
                } else {
                    // Only pay states 1 to 4 start a screen, and any other value, such as 5, only
                    // records the event. States 1 and 3 both open the payment screen with the
                    // picture URL and order number, while 2 and 4 open the order detail screen.
                    if (order.pay_state_int == 1) {
                        Intent mIntent = new Intent(context, TicketPayActivity.class);
                        mIntent.putExtra("url", order.pic);
                        mIntent.putExtra("isMyOderList", 2);
                        mIntent.putExtra("order_num", order.order_id);
                        // Only state 1 asks for a result, with request code 100, which needs an
                        // Activity, so with any other context nothing starts.
                        if (context instanceof Activity) {
                            ((Activity) context).startActivityForResult(mIntent, 100);
                        }
                    } else if (order.pay_state_int == 2) {
                        Intent mIntent = new Intent(context, DetailOrderActivity.class);
                        mIntent.putExtra("order_num", order.order_id);
                        if (context instanceof Activity) {
                            context.startActivity(mIntent);
                        }

                    } else if (order.pay_state_int == 3) {
                        Intent mIntent = new Intent(context, TicketPayActivity.class);
                        mIntent.putExtra("url", order.pic);
                        mIntent.putExtra("isMyOderList", 2);
                        mIntent.putExtra("order_num", order.order_id);
                        if (context instanceof Activity) {
                            context.startActivity(mIntent);
                        }

                    } else if (order.pay_state_int == 4) {
                        Intent mIntent = new Intent(context, DetailOrderActivity.class);
                        mIntent.putExtra("order_num", order.order_id);
                        if (context instanceof Activity) {
                            context.startActivity(mIntent);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setData(MyOrderItem data) {
        // A null item returns early and leaves the row showing whatever the previous binding set.
        if (data == null) {
            return;
        }

        this.order = data;

        mTitleTv.setText(data.title);
        // Visibility is reset on every bind because rows are reused. The switch below only changes
        // visibility in its default branch, so for join_type 1 the badge stays hidden even though
        // its text and colours are still set.
        if (data.join_type == 1) {
            mStatusTv.setVisibility(View.GONE);
        } else {
            mStatusTv.setVisibility(View.VISIBLE);
        }
        // States 1 and 5 get the red text colour and background, 2 to 4 the gray ones, and each
        // shows the server's pay_state text. Any other value hides the badge, overriding the
        // visibility set above.
        switch (data.pay_state_int) {
            case 1:
                mStatusTv.setText(data.pay_state);
                mStatusTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_btn_13));
                mStatusTv.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.shape_btn_order_status_red));
                break;
            case 2:
                mStatusTv.setText(data.pay_state);
                mStatusTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_btn_15));
                mStatusTv.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.shape_btn_order_status_gray));
                break;
            case 3:
                mStatusTv.setText(data.pay_state);
                mStatusTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_btn_15));
                mStatusTv.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.shape_btn_order_status_gray));
                break;
            case 4:
                mStatusTv.setText(data.pay_state);
                mStatusTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_btn_15));
                mStatusTv.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.shape_btn_order_status_gray));
                break;
            case 5:
                mStatusTv.setText(data.pay_state);
                mStatusTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_btn_13));
                mStatusTv.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.shape_btn_order_status_red));
                break;
            default:
                mStatusTv.setVisibility(View.GONE);
                break;
        }
        mTimeTv.setText(Utils.getDateString(data.create_time));

        mPlaceTv.setText(data.address);

        ImageOptions imageOptions = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .diskCacheStrategy(ImageOptions.DISK_CACHE_ALL);

        // The URL is requested for a 120 by 80 dp box in pixels, so for example at density 3.0 it
        // asks for 360 by 240 px. The theme placeholder is shown while loading and on error, and
        // all variants are cached on disk.
        ImageLoader.displayImage(context, mImageIv,
                CDNImageArguments.getUrlBySpec(data.pic, ConvertUtils.dp2px(120), ConvertUtils.dp2px(80)),
                imageOptions);
    }
}
