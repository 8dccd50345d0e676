/*
 * Shows one order's details: event title, place and date, price and coupon, buyer fields, invoice
 * header, a horizontal strip of ticket QR codes and a list of ticket types. onCreate reads the
 * order number from the intent and calls loadOrderIfOnline, which swaps between the content view
 * and a reload view; when online it calls requestOrderDetail. That request runs on an io thread
 * and delivers on the main thread, where onNext stores the event fields and order, calls
 * bindOrderInfo, then fills the shared tickets list behind TicketAdapter and the orderDetails list
 * behind addOrderTypeViews. Tapping the reload view retries through loadOrderIfOnline.
 */
package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.MyOrderDetail;
import com.galnera.component.net.model.MyOrderInfo;
import com.galnera.component.net.model.Ticket;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.menu.event.EventModel;
import com.galnera.ui.holder.OrDerTypeViewHolder;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.NetworkUtils3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetailOrderActivity extends BaseActivity {
    @Bind(R.id.header_title)
    TextView header_title;
    @Bind(R.id.top_title)
    TextView top_title;
    @Bind(R.id.top_place)
    TextView top_place;
    @Bind(R.id.top_time)
    TextView top_time;
    @Bind(R.id.ticket_num)
    TextView ticket_num;

    @Bind(R.id.rl_recyclerview_horizontal)
    RelativeLayout rl_recyclerview_horizontal;

    @Bind(R.id.recyclerview_horizontal)
    RecyclerView mRecyclerView;

    @Bind(R.id.order_type_list)
    LinearLayout order_type_list;

    @Bind(R.id.express)
    LinearLayout express;
    @Bind(R.id.express_price)
    TextView express_price;
    @Bind(R.id.express_line)
    View express_line;

    @Bind(R.id.layout_pay_discount)
    LinearLayout layout_pay_discount;
    @Bind(R.id.discount_name)
    TextView discount_name;
    @Bind(R.id.discount_money)
    TextView discount_money;
    @Bind(R.id.tv_discount_coupon)
    TextView mDiscountCouponTv;
    @Bind(R.id.tv_discount_coupon_title)
    TextView mDiscountCouponTitleTv;
    @Bind(R.id.ticket_all_price)
    TextView ticket_all_price;
    @Bind(R.id.ticket_time)
    TextView ticket_time;


    @Bind(R.id.buyer_name)
    TextView buyer_name;
    @Bind(R.id.buyer_phone)
    TextView buyer_phone;
    @Bind(R.id.buyer_email)
    TextView buyer_email;
    @Bind(R.id.buyer_industry)
    TextView buyer_industry;
    @Bind(R.id.buyer_company)
    TextView buyer_company;
    @Bind(R.id.buyer_position)
    TextView buyer_position;

    @Bind(R.id.invoice_header_ll)
    LinearLayout invoice_header_ll;
    @Bind(R.id.invoice_header_line)
    View invoice_header_line;
    @Bind(R.id.invoice_header)
    TextView invoice_header;

    @Bind(R.id.reload_ok)
    LinearLayout reload_ok;
    @Bind(R.id.reLoadView)
    LinearLayout reLoadView;
    @Bind(R.id.ll_discount_coupon)
    LinearLayout mDiscountCouponLl;
    /**
     * Created only once the response holds at least one ticket; until then the RecyclerView has no
     * adapter.
     */
    private TicketAdapter ticketAdapter;
    private List<Integer> typeIds;


    String orderNum;
    String activityTitle;
    String activityAddress;
    String activityDate;
    /**
     * Compared in onActivityResult, so only a result for request code 100 with RESULT_OK reaches
     * the industry lookup there.
     */
    int requestCode = 100;
    /**
     * The same list object is handed to TicketAdapter and to TicketImageActivity, so items added
     * here change what the adapter reports from getItemCount.
     */
    public List<Ticket> tickets = new ArrayList<Ticket>();
    public List<Ticket> orderDetails = new ArrayList<Ticket>();
    /**
     * Starts as an empty object and is replaced by the response's order in onNext before
     * bindOrderInfo reads it.
     */
    MyOrderDetail order = new MyOrderDetail();
    Ticket ticket = new Ticket();

    /**
     * Backs the horizontal QR strip and holds the list it is given by reference, without copying
     * it.
     */
    public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.TicketViewHolder> {
        private List<Ticket> tickets;
        private LayoutInflater inflater;

        public TicketAdapter(Context context, List<Ticket> datats) {
            inflater = LayoutInflater.from(context);
            tickets = datats;
        }

        @Override
        public void onBindViewHolder(TicketViewHolder viewHolder, final int position) {

            // A lone ticket is pushed right to roughly centre it: the left margin is half the
            // screen width minus Utils.dip2px(70). For example, on a 1080-pixel-wide screen where
            // dip2px(70) yields 210, the margin is 540 - 210 = 330.
            if (tickets.size() == 1) {
                int width = ScreenUtils.getScreenWidth() / 2 - Utils.dip2px(70.0F);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.itemLayout.getLayoutParams();
                layoutParams.leftMargin = width;
                viewHolder.itemLayout.setLayoutParams(layoutParams);
            } else {
                // With two or more tickets the margin is set back to 0, so the item does not keep
                // a centring margin it had before.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.itemLayout.getLayoutParams();
                layoutParams.leftMargin = 0;
                viewHolder.itemLayout.setLayoutParams(layoutParams);
            }

            viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens TicketImageActivity with the whole list, not only the tapped ticket.
                    // The cast to Serializable is needed because putExtra has no List overload.
                    Intent intent = new Intent(DetailOrderActivity.this, TicketImageActivity.class);
                    if (null != tickets && tickets.size() > 0) {
                        intent.putExtra("tickets", (Serializable) tickets);
                    }
                    startActivity(intent);
                }
            });

            ImageOptions options = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
                    .scaleType(ImageOptions.SCALE_NONE);
            // The "" + prefix turns a null qr_url into the text "null" rather than passing null to
            // the loader. The placeholder is shown while loading and also on error.
            ImageLoader.displayImage(DetailOrderActivity.this, viewHolder.image, "" + tickets.get(position).qr_url, options);
            //0不失效 1失效
            if (tickets.get(position).is_check == 0) {
                viewHolder.info.setText(tickets.get(position).qr_info);
            } else {
                viewHolder.info.setTextColor(0xffbbbbbb);
                viewHolder.info.setText(R.string.already_invalid);
            }

        }

        @Override
        public TicketViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = inflater.inflate(R.layout.item_recycle_ticket, viewGroup, false);
            TicketViewHolder viewHolder = new TicketViewHolder(view);

            viewHolder.image = (ImageView) view.findViewById(R.id.id_index_gallery_item_image);
            viewHolder.info = (TextView) view.findViewById(R.id.id_index_gallery_item_text);
            viewHolder.itemLayout = (RelativeLayout) view.findViewById(R.id.item_recyle);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return tickets.size();
        }

        public class TicketViewHolder extends RecyclerView.ViewHolder {
            public TicketViewHolder(View itemView) {
                super(itemView);
            }

            RelativeLayout itemLayout;
            ImageView image;
            TextView info;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_order;
    }

    /**
     * Adds one row per ticket-type entry. Each row is inflated with order_type_list as parent but
     * not attached, so it gets that layout's params, and is then added explicitly. bindTicket
     * receives the row index i along with the ticket.
     */
    private void addOrderTypeViews(List<Ticket> orderDetails) {
        int orderDetailsSize = orderDetails.size();
        for (int i = 0; i < orderDetailsSize; i++) {
            Ticket ticket = orderDetails.get(i);
            View vIew = getLayoutInflater().inflate(R.layout.ticket_type_list_item, order_type_list, false);
            OrDerTypeViewHolder.bindTicket(this, i, ticket, vIew);
            order_type_list.addView(vIew);
        }
    }

    /**
     * Offline, it shows only the reload view and sends no request. Online, it shows the content
     * container before the request starts, so the content area is visible while waiting.
     */
    private void loadOrderIfOnline() {
        if (NetworkUtils3.isConnected(this)) {
            reload_ok.setVisibility(View.VISIBLE);
            reLoadView.setVisibility(View.GONE);
            requestOrderDetail();
        } else {
            reLoadView.setVisibility(View.VISIBLE);
            reload_ok.setVisibility(View.GONE);
        }
    }

    /**
     * Called in onCreate after loadOrderIfOnline. The response is delivered on the main thread
     * only after onCreate returns, so the layout manager is in place before any adapter is set.
     */
    private void initTicketList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Reads the fields that onNext has just assigned, so it must run after activityTitle,
     * activityAddress, activityDate and order are set.
     */
    private void bindOrderInfo() {
        top_title.setText(activityTitle);
        top_place.setText(activityAddress);
        top_time.setText(activityDate);
        // total_fee is joined as it stands after the currency sign, so a null value would show as
        // "¥null".
        ticket_all_price.setText("¥" + order.total_fee);

        ticket_time.setText(Utils.getDateString(order.create_time));
        // The pay-discount row is always hidden; only the coupon row below can show a discount.
        layout_pay_discount.setVisibility(View.GONE);

        // The coupon row shows only when coupon_info is present. It then shows "-¥" plus the
        // coupon discount money and the coupon state name.
        if (order != null && order.coupon_info != null) {
            mDiscountCouponLl.setVisibility(order.coupon_info == null ? View.GONE : View.VISIBLE);
            mDiscountCouponTv.setText("-¥" + (order.coupon_info == null ? "0.00" : order.coupon_info.coupon_discount_money));
            mDiscountCouponTitleTv.setText(order.coupon_info == null ? null : order.coupon_info.coupon_state_name);
        } else {
            mDiscountCouponLl.setVisibility(View.GONE);
        }

        // Empty address, company and position are replaced by the no_text string and written back
        // into order. Company and position are then shown with that placeholder.
        if (TextUtils.isEmpty(order.address)) {
            order.address = getString(R.string.no_text);
        }

        if (TextUtils.isEmpty(order.company)) {
            order.company = getString(R.string.no_text);
        }

        if (TextUtils.isEmpty(order.position)) {
            order.position = getString(R.string.no_text);
        }

        buyer_name.setText(order.name);
        buyer_phone.setText(order.mobile);
        buyer_email.setText(order.email);
        buyer_industry.setText(order.profession);
        buyer_company.setText(order.company);
        buyer_position.setText(order.position);

        // invoice_type "0" hides the header row and its divider. Any other value, including "1",
        // shows them only when invoice is non-empty. For example, type "2" with an empty invoice
        // leaves all three views hidden.
        if ("0".equals(order.invoice_type)) {
            invoice_header_ll.setVisibility(View.GONE);
            invoice_header_line.setVisibility(View.GONE);
        } else if ("1".equals(order.invoice_type)) {
            invoice_header_ll.setVisibility(TextUtils.isEmpty(order.invoice) ? View.GONE : View.VISIBLE);
            invoice_header_line.setVisibility(TextUtils.isEmpty(order.invoice) ? View.GONE : View.VISIBLE);
            invoice_header.setText(order.invoice);
            invoice_header.setVisibility(!TextUtils.isEmpty(order.invoice) ? View.VISIBLE : View.GONE);
        } else {
            invoice_header_ll.setVisibility(TextUtils.isEmpty(order.invoice) ? View.GONE : View.VISIBLE);
            invoice_header_line.setVisibility(TextUtils.isEmpty(order.invoice) ? View.GONE : View.VISIBLE);
            invoice_header.setText(order.invoice);
            invoice_header.setVisibility(!TextUtils.isEmpty(order.invoice) ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reading data is reached only on a matching request code with RESULT_OK; a null data
        // intent at that point would throw.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            String industry = data.getStringExtra("industry");
            TextUtils.isEmpty(industry);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are used right after super.onCreate, so they must already be bound when
        // it returns.
        header_title.setText(R.string.ticket_pay_success_orderxiangqing);
        // If the extra is missing, orderNum stays null and that null is what requestOrderDetail
        // passes to reqOrderDetail.
        orderNum = getIntent().getStringExtra("order_num");
        loadOrderIfOnline();
        initTicketList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and the key event is still passed to super.onKeyDown.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.back,
            R.id.reLoadView
    })
    public void mOnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.reLoadView:
                // The reload view is hidden first; loadOrderIfOnline shows it again if the device
                // is still offline.
                reLoadView.setVisibility(View.GONE);
                loadOrderIfOnline();
                break;
        }
    }

    public void requestOrderDetail() {
        // subscribeOn moves the request to an io thread and observeOn brings onNext back to the
        // main thread, where views may be touched. bindUntilEvent(DESTROY) unsubscribes when the
        // activity is destroyed, so onNext is not delivered afterwards.
        new EventModel().reqOrderDetail(orderNum)
                .subscribeOn(Schedulers.io()).observeOn
                        (
                                AndroidSchedulers.mainThread())
                .compose(this.<Response<HttpResponse<MyOrderInfo>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MyOrderInfo>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<MyOrderInfo>> rsp) {
                        // Any null along response, body or data skips all view updates and leaves
                        // the visibility set by loadOrderIfOnline. The active object is then
                        // dereferenced without its own check.
                        if (rsp != null && rsp.body() != null && rsp.body().data != null) {

                            reload_ok.setVisibility(View.VISIBLE);
                            reLoadView.setVisibility(View.GONE);
                            activityTitle = rsp.body().data.active.title;
                            activityAddress = rsp.body().data.active.address;
                            activityDate = rsp.body().data.active.date;
                            order = rsp.body().data.order;
                            bindOrderInfo();

                            if (rsp.body().data.qr_ticket != null) {
                                // Appends the QR tickets to the shared list. ticket_num is then
                                // formatted from total_count with the list size, and the strip
                                // shows only when that size is above zero.
                                Collections.addAll(tickets, rsp.body().data.qr_ticket);
                                ticket_num.setText(getString(R.string.total_count, tickets.size()));
                                if (tickets.size() > 0) {
                                    rl_recyclerview_horizontal.setVisibility(View.VISIBLE);
                                    ticketAdapter = new TicketAdapter(DetailOrderActivity.this, tickets);
                                    mRecyclerView.setAdapter(ticketAdapter);
                                } else {
                                    rl_recyclerview_horizontal.setVisibility(View.GONE);
                                }
                            }

                            // Existing rows are removed before new ones are added, and only a
                            // non-empty order_detail array adds rows.
                            order_type_list.removeAllViews();
                            if (rsp.body().data.order_detail != null) {
                                if (rsp.body().data.order_detail.length > 0) {
                                    Collections.addAll(orderDetails, rsp.body().data.order_detail);
                                    addOrderTypeViews(orderDetails);
                                }
                            }
                        }
                    }
                });
    }
}
