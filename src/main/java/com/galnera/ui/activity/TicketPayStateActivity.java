/*
 * Shows the outcome of a ticket payment: the ticket picture, type and time come from the launching
 * Intent, and two buttons open the event detail with the "hid" extra or the order detail with the
 * order number. Each exit handled here, either button, the back view or the back key, goes through
 * postBuySuccessAndFinish. That method posts the buy-success event on the default EventBus before
 * finishing, so subscribers hear about the purchase however the user leaves.
 */
package com.galnera.ui.activity;

import com.galnera.module.choicev2.event.ui.EventDetailActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.ThemeUtils;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

public class TicketPayStateActivity extends BaseActivity {

    @Bind(R.id.layout_success)
    RelativeLayout layout_success;
    @Bind(R.id.img_success)
    ImageView img_success;
    @Bind(R.id.text_success)
    TextView text_success;
    @Bind(R.id.image_top)
    ImageView image_top;
    @Bind(R.id.title_top)
    TextView title_top;
    @Bind(R.id.time_top)
    TextView time_top;
    @Bind(R.id.text_huodonginfo)
    Button text_huodonginfo;
    @Bind(R.id.text_orderinfo)
    Button text_orderinfo;

    private String picUrl;
    private String ticketType;
    private String time;
    private String orderNum;
    private String huodongId;
    /**
     * Self reference used as the Context of the order-detail Intent; it is set in onCreate.
     */
    private TicketPayStateActivity self;
    private int isMyOrderList;

    @OnClick({R.id.text_huodonginfo, R.id.text_orderinfo, R.id.back})
    public void mOnClick(View v) {
        Intent intent = null;
        // No case matches the back view, so a click on it only reaches the shared post-and-finish
        // call below.
        switch (v.getId()) {
            case R.id.text_huodonginfo:
                intent = new Intent(this, EventDetailActivity.class);
                intent.putExtra("com.galnera.arg_id", huodongId);
                startActivity(intent);
                break;
            case R.id.text_orderinfo:
                intent = new Intent(self, DetailOrderActivity.class);
                intent.putExtra("order_num", orderNum);
                startActivity(intent);
                break;
        }

        postBuySuccessAndFinish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        int eventKeyCode = event.getKeyCode();

        // Only the back key posts the event and finishes; the key is still passed to super
        // afterwards.
        if (eventKeyCode == KeyEvent.KEYCODE_BACK) {
            postBuySuccessAndFinish();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 发送购买成功事件并关闭页面
     */
    private void postBuySuccessAndFinish() {
        EventBus.getDefault().post(new Event("com.galnera.actions_activity_buy_success"));

        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing string extra stays null, and a missing isMyOderList defaults to 0.
        orderNum = getIntent().getStringExtra("order_num");
        picUrl = getIntent().getStringExtra("pic_url");
        ticketType = getIntent().getStringExtra("ticket_type");
        time = getIntent().getStringExtra("time");
        isMyOrderList = getIntent().getIntExtra("isMyOderList", 0);
        huodongId = getIntent().getStringExtra("hid");
        self = this;

        // The views are read right after super.onCreate, so they must already be bound at that
        // point.
        time_top.setText(time);
        title_top.setText(ticketType);
        ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes()).scaleType(ImageOptions.SCALE_NONE);
        // Appending "" turns a null picUrl into the text "null", so the loader never receives a
        // null address. The placeholder is shown while loading and on error.
        ImageLoader.displayImage(this, image_top, picUrl + "", options);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_state;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
