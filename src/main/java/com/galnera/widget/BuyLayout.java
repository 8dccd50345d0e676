/*
 * Quantity stepper made of a minus button, an editable number and a plus button, keeping value
 * between minimum and maximum. Typed input goes through a text watcher that accepts in-range
 * numbers and writes the old value back for out-of-range ones. The buttons step value by one, and
 * updateButtonState disables each one at its limit. Accepted typed numbers and button steps are
 * reported to the ValueChangedListener, while setValue changes the number without reporting it.
 */
package com.galnera.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galnera.R;
import com.galnera.utils.ThemeUtils;

/**
 * Implement a simple valuePicker with a LinearLayout.
 *
 */
public class BuyLayout extends LinearLayout implements View.OnClickListener {

    private int                   minimum                 = 1;   //lower limit
    private int                   maximum                 = Integer.MAX_VALUE;    //upper limit
    private int                   value                   = 1;    //current value
    private ValueChangedListener  valueChangedListener;   //listener of value changed
    private ImageView             decrementView;
    private EditText              countEdit;
    private ImageView             incrementView;

    public BuyLayout(Context context) {
        this(context, null);
    }

    public BuyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.buy_layout, this, true);
        setGravity(Gravity.CENTER_VERTICAL);
        setFocusable(true);
        setFocusableInTouchMode(true);

        //find child views and set value
        decrementView = (ImageView) findViewById(R.id.iv_decrement);
        countEdit = (EditText) findViewById(R.id.et_count);
        incrementView = (ImageView) findViewById(R.id.iv_increment);

        //Since we haven't add watcher to countEdit, changing value will
        // not affect buttonsView's enabled.
        decrementView.setOnClickListener(this);
        // Starts disabled because the initial value 1 already equals the default minimum.
        // updateButtonState has not run yet, so the state is set here by hand.
        decrementView.setEnabled(false);
        countEdit.setText(String.valueOf(value));
        countEdit.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_content_1));
        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field, such as after deleting every digit, is left as it is, and value
                // keeps its last accepted number.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                int number = Integer.parseInt(s.toString());
                // This equality check ends the re-entry caused by setText. The restore calls
                // below, onClick and setValue all set value before the text, so their text change
                // arrives here as equal and stops.
                if (value == number) {
                    return;
                }
                // Example with range 1 to 10 and value 3: typing 0 or 15 puts 3 back and moves the
                // cursor to its end, and the listener is not called.
                if (number < minimum) {
                    countEdit.setText(String.valueOf(value));
                    countEdit.setSelection(String.valueOf(value).length());
                    return;
                }

                if (number > maximum) {
                    countEdit.setText(String.valueOf(value));
                    countEdit.setSelection(String.valueOf(value).length());
                    return;
                }
                value = number;
                if (valueChangedListener != null) {
                    valueChangedListener.onValueChanged(value);
                }

                countEdit.setSelection(String.valueOf(value).length());
                updateButtonState();
            }
        });
        incrementView.setOnClickListener(this);
        setClickable(false);
    }

    /**
     * @return Current value
     */
    public int getValue() {
        return value;
    }

    public void setValueChangedListener(ValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    /**
     * Change the lower limit.
     */
    public void setMinimum(int newMinimum) {
        // Only the button states change; a value already below the new minimum is kept. For
        // example, value 3 after setMinimum(5) stays 3, with minus disabled.
        minimum = newMinimum;
        updateButtonState();
    }

    /**
     * Change the upper limit.
     */
    public void setMaximum(int newMaximum) {
        maximum = newMaximum;
        updateButtonState();
    }

    /**
     * Refresh the content of the countEdit and the status of the trigger buttons.
     */
    public void setValue(int newVal) {
        // Because value is assigned before setText, the watcher returns at its equality check, so
        // the new number is neither range-checked nor sent to the listener.
        value = newVal;
        countEdit.setText(String.valueOf(newVal));
        updateButtonState();
    }

    /**
     * Update status of trigger buttons.
     * When the value reaches the lower limit, the decrease button will be disabled.
     * When the value reaches the upper limit, the increase button will be disabled.
     */
    private void updateButtonState() {
        // Uses <= and >= so a value on or beyond a limit disables that button. For example, range
        // 1 to 5 with value 5 leaves minus enabled and plus disabled.
        if (value <= minimum) {
            decrementView.setEnabled(false);
        } else if (!decrementView.isEnabled()) {
            decrementView.setEnabled(true);
        }
        if (value >= maximum) {
            incrementView.setEnabled(false);
        } else if (!incrementView.isEnabled()) {
            incrementView.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_decrement:
                // The step relies on the button being disabled at the limit instead of checking
                // minimum here. The listener is called directly because the watcher ignores this
                // text change.
                countEdit.setText(String.valueOf(--value));
                if (valueChangedListener != null) {
                    valueChangedListener.onValueChanged(value);
                }
                countEdit.clearFocus();
                updateButtonState();
                break;
            case R.id.iv_increment:
                countEdit.setText(String.valueOf(++value));
                if (valueChangedListener != null) {
                    valueChangedListener.onValueChanged(value);
                }
                countEdit.clearFocus();
                updateButtonState();
                break;
        }

    }

    public interface ValueChangedListener {
        void onValueChanged(int value);
    }

}
