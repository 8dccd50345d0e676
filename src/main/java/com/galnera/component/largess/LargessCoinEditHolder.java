/*
 * Drives a list row for entering a custom coin amount: a label is shown while the row is
 * unselected, and a numeric edit field is shown once it is selected. setData stores the CoinMolder
 * and swaps the two views. Focus, clicks and typing then post EventBus events: a notify-adapter
 * event when the row was not yet selected, and a custom-number event carrying the entered text.
 * That text goes through Integer.valueOf, so "007" is sent as "7", while text that fails to parse
 * is sent unchanged. The listeners read the stored coinMolder, so setData is expected to have run
 * before the user touches the row.
 */
package com.galnera.component.largess;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.CoinMolder;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

public class LargessCoinEditHolder extends BaseViewHolder implements ItemBinder<CoinMolder>, TextWatcher {

    @Bind(R.id.edit_custom_coin_num)   EditText mCustomCoin;
    @Bind(R.id.tv_custom_coin_num) TextView mTvCustomCoin;
    private Activity activity;
    private CoinMolder coinMolder;

    /**
     * Binds the views, styles the edit field from the current theme, limits it to number input and
     * then installs the focus and text listeners.
     */
    LargessCoinEditHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        try {
            activity = (Activity) itemView.getContext();
        } catch (Exception e) {
            activity = (Activity) itemView.getContext();
        }
        mCustomCoin.setBackgroundResource(ThemeUtils.getResId(activity, R.drawable.v48_btn_pay_go_pay) );
        mCustomCoin.setTextColor(ThemeUtils.getColor(activity, R.color.dn_content_7));
        mCustomCoin.setInputType(InputType.TYPE_CLASS_NUMBER);
        initListeners();
    }


    private void initListeners() {
        mCustomCoin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus posts events; losing focus does nothing.
                if (hasFocus) {
                    // An unselected row first asks the adapter to refresh, and only then is the
                    // amount event posted.
                    if (!coinMolder.select) {
                        EventBus.getDefault().post(new Event("com.galnera.action.actions_notify_largess_adapter"));
                    }
                    // normalize the number text; keep the raw text if it is not a valid integer
                    String temp = "";
                    String select = mCustomCoin.getText().toString();
                    try {
                        temp = temp + Integer.valueOf(select);
                    }catch (Exception e){
                        e.printStackTrace();
                        temp = mCustomCoin.getText().toString();
                    }
                    Event actionEvent = new Event("com.galnera.action.actions_largess_custom_num");
                    Bundle b = new Bundle();
                    b.putString("com.galnera.largess_arg_data", temp);
                    actionEvent.setBundle(b);
                    EventBus.getDefault().post(actionEvent);
                }
            }
        });
        // The holder is its own TextWatcher; of the three callbacks, only onTextChanged does any
        // work.
        mCustomCoin.addTextChangedListener(this);
    }

    /**
     * Null models are ignored, so the row keeps whatever state it was last bound with.
     */
    @Override
    public void setData(CoinMolder model) {
        if (model == null) {
            return;
        }
        // This must be stored before the setText call below, because clearing the field fires
        // onTextChanged, which reads coinMolder.select.
        this.coinMolder = model;
        if (model.select) {
            mTvCustomCoin.setVisibility(View.GONE);
            mCustomCoin.setVisibility(View.VISIBLE);
            Utils.showKeyboard(mCustomCoin, activity);
            // Clearing the field fires onTextChanged. Integer.valueOf("") throws, so the event it
            // posts carries the raw empty text.
            mCustomCoin.setText("");
            mCustomCoin.requestFocus();
        } else {
            mTvCustomCoin.setVisibility(View.VISIBLE);
            mCustomCoin.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.edit_custom_coin_num, R.id.tv_custom_coin_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_custom_coin_num:
                // If the field was not already focused, this fires the focus listener, which posts
                // the same events as the label branch below.
                mCustomCoin.requestFocus();
                break;
            case R.id.tv_custom_coin_num:
                // Setting the text here fires onTextChanged, which posts nothing because select is
                // false. The adapter refresh event is posted after that.
                if (!coinMolder.select) {
                    mCustomCoin.setText(activity.getString(R.string.string_empty));
                    EventBus.getDefault().post(new Event("com.galnera.action.actions_notify_largess_adapter"));
                }
                String temp = "";
                // The amount is read after the reset above, so an unselected row sends the
                // normalized form of the reset text.
                String select = mCustomCoin.getText().toString();
                try {
                    temp = temp + Integer.valueOf(select);
                }catch (Exception e){
                    e.printStackTrace();
                    temp = mCustomCoin.getText().toString();
                }
                Event actionEvent = new Event("com.galnera.action.actions_largess_custom_num");
                Bundle b = new Bundle();
                b.putString("com.galnera.largess_arg_data", temp);
                actionEvent.setBundle(b);
                EventBus.getDefault().post(actionEvent);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    /**
     * Posts the normalized text on every change while the row is selected. inputCoinNum is
     * assigned only while the text is shorter than four characters, so "123" is assigned but
     * "1234" is not, although the event is still posted for "1234".
     */
    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        String temp = "";
        String select = sequence.toString();
        try {
            // Values beyond the int range, such as eleven nines, also throw and fall back to the
            // raw text.
            temp = temp + Integer.valueOf(select);
        }catch (Exception e){
            e.printStackTrace();
            temp = sequence.toString();
        }
        if (coinMolder.select) {
            if (sequence.length() < 4) {
                coinMolder.inputCoinNum = sequence;
            }
            Event actionEvent = new Event("com.galnera.action.actions_largess_custom_num");
            Bundle b = new Bundle();
            b.putString("com.galnera.largess_arg_data", temp);
            actionEvent.setBundle(b);
            EventBus.getDefault().post(actionEvent);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
