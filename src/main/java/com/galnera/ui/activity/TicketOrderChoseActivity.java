/*
 * Runs a ticket purchase sheet. It lists the Ticket options passed in, tracks one selected ticket
 * and a quantity, and starts TicketOkActivity with the computed total. onCreate picks the first
 * saleable ticket and seeds the count with its minimum. The add and remove buttons, the editable
 * count field and ticket-select events then change ticket and ticketCount, each ending in
 * updateAddRemoveIcons. TicketNumberWatcher keeps the field text and ticketCount in step, and its
 * shouldRefresh flag stops the sheet's own setText calls from looping.
 */
package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.net.model.Ticket;
import com.galnera.module.choicev2.event.adapter.EventSelectTicketAdapter;
import com.galnera.utils.Utils;
import com.galnera.utils.TextViewUtil;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.component.event.Event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 购票选项弹窗
 */
public class TicketOrderChoseActivity extends BaseActivity {

    @Bind(R.id.content)
    RelativeLayout content;

    @Bind(R.id.img_diss)
    ImageView img_diss;

    @Bind(R.id.layout_diss)
    RelativeLayout layout_diss;

    @Bind(R.id.recycler_View)
    RecyclerView mRecyclerView;

    @Bind(R.id.ticket_chose_layout)
    LinearLayout ticket_chose_layout;

    @Bind(R.id.layout_add)
    RelativeLayout layout_add;
    @Bind(R.id.layout_remove)
    RelativeLayout layout_remove;

    @Bind(R.id.img_add)
    ImageView mAddIv;
    @Bind(R.id.img_remove)
    ImageView mRemoveIv;
    @Bind(R.id.edit_num)
    EditText mTicketNumber;

    @Bind(R.id.text_alert_num)
    TextView text_alert_num;

    @Bind(R.id.btn_sure)
    Button btn_sure;

    @Bind(R.id.ticket_tag)
    TextView ticket_tag;

    private EventSelectTicketAdapter adapter;
    private ArrayList<Ticket> tickets = new ArrayList<>();
    /**
     * The ticket whose count is being edited. It is null until onCreate finds a saleable one or a
     * select event supplies one, and the add, remove and confirm branches check it first.
     */
    private Ticket ticket;
    /**
     * Read from string extras in onCreate and passed unchanged to TicketOkActivity. Each is null
     * when the starting intent lacks it; discountTag is only shown in ticket_tag.
     */
    private String hid, url, title, startTime, discountTag;
    /**
     * Starts at 1 and is reset to the selected ticket's minimum buy count whenever a ticket is
     * chosen.
     */
    private int ticketCount = 1;
    private String[] ticketNames;
    /**
     * Guard for TicketNumberWatcher. While it is true, the next text change runs
     * updateTicketCount, which clears the flag so nested setText calls are ignored until
     * afterTextChanged sets it again.
     */
    public boolean shouldRefresh = true;
    private int ticketNum = -1;
    private float allPrice = -1;
    private Intent intent;
    private String ticketType;

    /**
     * The list is cast to Serializable, so a list that does not implement it throws
     * ClassCastException here. onCreate reads it back as an ArrayList under the same key.
     */
    public static void start(@NonNull Context context, List<Ticket> list) {
        Intent activity = new Intent(context, TicketOrderChoseActivity.class);
        activity.putExtra("com.galnera.arg_list", (Serializable) list);
        context.startActivity(activity);
    }

    @Override
    protected void initImmersionBar() {
        // super sets up mImmersionBar, and this call reconfigures it with transparent bars, light
        // status icons and a theme-based navigation colour. It is skipped when super left the bar
        // null.
        super.initImmersionBar();
        if (mImmersionBar != null) {
            mImmersionBar.fitsSystemWindows(false)
                    .transparentBar()
                    .statusBarDarkFont(false)
                    .navigationBarColor(ThemeUtils.getNavigationBarColor())
                    .navigationBarDarkIcon(Global.DAY_MODE)
                    .init();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. When the helper reports that the touch should dismiss the
        // keyboard for the focused view, the keyboard is hidden and the cursor turned off. The
        // event always goes on to super, so the touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (TextViewUtil.isShouldHideKeyboard(v, ev)) {
                TextViewUtil.hideKeyboard(v.getWindowToken(), this);
                mTicketNumber.setCursorVisible(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tickets = (ArrayList<Ticket>) getIntent().getSerializableExtra("com.galnera.arg_list");
        // A null or empty list shows the sold-out toast and finishes. The early return skips all
        // view setup below.
        if (tickets == null || tickets.size() == 0) {
            Toasts.showShort(R.string.sold_out);
            this.finish();
            return;
        }
        buildTicketNameList();//构建票种
        hid = getIntent().getStringExtra("hid");
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        startTime = getIntent().getStringExtra("start_time");
        // The watcher is attached before the count is seeded, so the setText near the end of
        // onCreate also runs updateTicketCount.
        mTicketNumber.addTextChangedListener(new TicketNumberWatcher());
        mTicketNumber.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_4));
        mTicketNumber.setCursorVisible(false);
        mTicketNumber.setSelection(mTicketNumber.length());
        discountTag = getIntent().getStringExtra("app_discount_tag");
        if (!Utils.isEmpty(discountTag)) {
            ticket_tag.setVisibility(View.VISIBLE);
            ticket_tag.setText(discountTag);
        } else {
            ticket_tag.setVisibility(View.INVISIBLE);
        }

        adapter = new EventSelectTicketAdapter();
        mRecyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setList(tickets);
        // Picks the first non-null ticket whose canSale() is true. updateAddRemoveIcons here still
        // sees ticketCount's initial 1; the setText below triggers the watcher, which refreshes
        // the icons using the minimum.
        for (Ticket ticket : tickets) {
            if (null == ticket) {
                continue;
            }
            if (ticket.canSale()) {
                this.ticket = ticket;
                updateAddRemoveIcons(ticket);
                break;
            }
        }
        // With no saleable ticket, ticket stays null, so add and remove do nothing and confirm
        // shows a toast until a select event supplies a ticket.
        if (null != this.ticket) {
            ticketCount = this.ticket.getMinBuyCount();
            mTicketNumber.setText(String.valueOf(ticketCount));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket_order_chose;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_exit_alpha, 0);
    }

    @OnClick({R.id.img_diss, R.id.layout_diss, R.id.layout_add, R.id.layout_remove, R.id.edit_num, R.id.btn_sure})
    public void mOnClick(View mView) {
        switch (mView.getId()) {
            case R.id.img_diss:
                this.finish();
                break;
            case R.id.layout_diss:
                this.finish();
                break;
            case R.id.layout_add:
                if (ticket == null) {
                    break;
                }

                // Increments only when the minimum is below inventory and the count is below
                // inventory. For example, with minimum 2 and inventory 5, a count of 4 becomes 5,
                // and further presses keep it at 5.
                if (ticket.getMinBuyCount() < ticket.getInventory()) {
                    if (ticketCount < ticket.getInventory()) {
                        ticketCount += 1;
                    }
                    mTicketNumber.setText(String.valueOf(ticketCount));
                }
                updateAddRemoveIcons(ticket);
                break;
            case R.id.layout_remove:
                if (ticket == null) {
                    break;
                }
                // Decrements down to the minimum buy count, never below. The text is rewritten
                // even when the count is unchanged, which runs the watcher.
                if (ticketCount > ticket.getMinBuyCount()) {
                    ticketCount -= 1;
                }
                mTicketNumber.setText(String.valueOf(ticketCount));
                updateAddRemoveIcons(ticket);
                break;
            case R.id.edit_num:
                mTicketNumber.setCursorVisible(true);
                break;
            case R.id.btn_sure:
                if (ticket == null) {
                    Toasts.showShort(getResources().getString(R.string.ticket_type_alert));
                    return;
                }
                // Both checks must pass: ticketCount above zero and a non-empty count field.
                if (ticketCount <= 0 || TextUtils.isEmpty(mTicketNumber.getText().toString())) {
                    Toasts.showShort(R.string.please_input_ticket_number);
                    return;
                }
                // Appending "f" still parses, because Float.parseFloat accepts a trailing float
                // suffix. For example, a price of 19.9 gives "19.9f" and parses to 19.9.
                float float_ticket_one_price = Float.parseFloat(ticket.price + "f");
                LogUtil.d("TICKET_ALL_PRICE", "price" + float_ticket_one_price);
                // The count comes from the field text, which onCreate fills with ticketCount.
                ticketNum = Integer.parseInt(mTicketNumber.getText().toString());
                ticketType = ticket.name;
                // Rounds the total to cents. The cast applies to Math.round's int result, so the
                // division is in float. For example, 3 tickets at 19.9 give about 5970 after
                // multiplying by 100, 5970 after rounding, and 59.7.
                allPrice = (float) Math.round(ticketNum * float_ticket_one_price * 100) / 100;
                LogUtil.d("TICKET_ALL_PRICE", "TICKET_ALL_PRICE" + allPrice);
                // The sheet stays open behind TicketOkActivity. onEvent closes it later on the
                // finish or buy-success actions.
                intent = new Intent(TicketOrderChoseActivity.this, TicketOkActivity.class);
                intent.putExtra("hid", hid);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                intent.putExtra("start_time", startTime);
                intent.putExtra("min_buy_number", ticket.getMinBuyCount());
                intent.putExtra("max_buy_number", ticket.getInventory());
                Bundle bundle = new Bundle();
                bundle.putSerializable("ticket_info", ticket);
                intent.putExtras(bundle);
                intent.putExtra("ticket_one_price", float_ticket_one_price);
                intent.putExtra("ticket_num", ticketNum);
                intent.putExtra("ticket_all_price", allPrice);
                intent.putExtra("ticket_type", ticketType);
                startActivity(intent);
                break;
        }
    }


    /**
     * Validates the typed count. A value of 40 or more shows a toast and rewrites the text to 40.
     * A value below the ticket's minimum is rewritten to the minimum, and only an in-range value
     * is stored in ticketCount. For example, with minimum 2, typing "1" shows "2" while
     * ticketCount keeps its previous value.
     */
    private void updateTicketCount() {
        if (ticket != null && !TextUtils.isEmpty(mTicketNumber.getText().toString())) {
            int minBuyCount = ticket.getMinBuyCount();
            int inventory = ticket.getInventory();
            int i = ParseUtils.parseInt(mTicketNumber.getText().toString());
            if (i >= 40) {
                Toasts.showShort("最多可购买40张");
                mTicketNumber.setText(String.valueOf(40));
            } else {
                if (i < minBuyCount) {
                    mTicketNumber.setText(String.valueOf(minBuyCount));
                } else {
                    ticketCount = i;
                }
            }
            // A rewrite's nested afterTextChanged has already set the flag back to true, so it is
            // cleared again here. The outer afterTextChanged restores it when this call returns.
            shouldRefresh = false;
            updateAddRemoveIcons(ticket);
        }
    }

    @Override
    public void onEvent(Event actionEvent) {
        super.onEvent(actionEvent);
        // Required because a switch on a null String throws NullPointerException.
        if (actionEvent.getAction() == null) {
            return;
        }
        switch (actionEvent.getAction()) {
            case "com.galnera.actions_event_select_ticket":
                Serializable da = actionEvent.getBundle().getSerializable("com.galnera.arg_data");
                // Only a Ticket payload changes the selection. The count is reset to the new
                // ticket's minimum and written to the field, which also runs the watcher.
                if (da instanceof Ticket) {
                    this.ticket = (Ticket) da;
                    ticketCount = ticket.getMinBuyCount();
                    mTicketNumber.setText(String.valueOf(ticketCount));
                    updateAddRemoveIcons(ticket);
                }
                break;
            case "com.galnera.actions_finish_select_ticket":
            case "com.galnera.actions_activity_buy_success":
                finish();
                break;
        }
    }

    /**
     * Keeps ticketCount in step with the edited field. afterTextChanged runs after every change,
     * re-arming the guard and moving the selection to the end so the caret stays after the last
     * digit.
     */
    public class TicketNumberWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            LogUtil.d("LogMyTextWatcher", "beforeTextChanged");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LogUtil.d("LogMyTextWatcher", "onTextChanged");
            if (shouldRefresh) {
                mTicketNumber.setCursorVisible(true);
                shouldRefresh = false;
                updateTicketCount();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            shouldRefresh = true;
            mTicketNumber.setCursorVisible(false);
            LogUtil.d("LogMyTextWatcher", "afterTextChanged");
            mTicketNumber.setSelection(mTicketNumber.length());
        }
    }


    /**
     * Sets the add and remove icons from the count: remove is disabled at the minimum and add is
     * disabled at inventory. For example, with minimum 1, inventory 3 and count 3, remove is
     * enabled and add disabled. A count outside that range leaves both icons as they were, and a
     * ticket failing allowBuy() gets both disabled.
     */
    public void updateAddRemoveIcons(Ticket ticket) {
        if (this.ticket == null) {
            return;
        }
        if (ticket.allowBuy()) {
            if (ticketCount == ticket.getMinBuyCount() && ticketCount <= ticket.getInventory()) {
                mRemoveIv.setBackgroundResource(ThemeUtils.getResId(this, R.drawable.icon_remove_false));
                if (ticketCount == ticket.getInventory()) {
                    mAddIv.setBackgroundResource(ThemeUtils.getResId(this, R.drawable.icon_add_false));
                } else {
                    mAddIv.setBackgroundResource(ThemeUtils.getResId(this, R.drawable.icon_add_true));
                }
            } else if (ticketCount > ticket.getMinBuyCount() && ticketCount <= ticket.getInventory()) {
                mRemoveIv.setBackgroundResource(ThemeUtils.getResId(this, R.drawable.icon_remove_true));
                if (ticketCount == ticket.getInventory()) {
                    mAddIv.setBackgroundResource(ThemeUtils.getResId(this, R.drawable.icon_add_false));
                } else {
                    mAddIv.setBackgroundResource(ThemeUtils.getResId(this, R.drawable.icon_add_true));
                }
            }
        } else {
            mAddIv.setBackgroundResource(ThemeUtils.getResId(this, R.drawable.icon_add_false));
            mRemoveIv.setBackgroundResource(ThemeUtils.getResId(this, R.drawable.icon_remove_false));
        }
    }

    /**
     * Builds one label per ticket from its price and name, adding the minimum count when it is
     * above 1. ticket_chose_layout is shown only when at least one label exists. min_buy_count is
     * parsed with Integer.parseInt, so a non-numeric value throws NumberFormatException.
     */
    public void buildTicketNameList() {

        if (null != tickets && tickets.size() > 0) {
            ticketNames = new String[tickets.size()];
            for (int i = 0; i < tickets.size(); i++) {
                int buy_count = Integer.parseInt(tickets.get(i).min_buy_count);
                if (buy_count > 1) {
                    ticketNames[i] = getString(R.string.money_sheet_order, tickets.get(i).price, tickets.get(i).name, buy_count);
                } else {
                    ticketNames[i] = getString(R.string.money_sheet, tickets.get(i).price, tickets.get(i).name);
                }
            }
        }
        if (ticketNames != null && ticketNames.length > 0) {
            ticket_chose_layout.setVisibility(View.VISIBLE);
        } else {
            ticket_chose_layout.setVisibility(View.GONE);
        }
    }
}
