/*
 * Builds in code a horizontal bar of two equal-width text buttons, agree then disagree, and
 * forwards each tap as its type constant to the registered listeners. setStatus fills both counts
 * through string resources and marks the user's choice with the selected state. The constructor
 * calls it with null so the bar starts at zero.
 */
package com.galnera.module.choicev2.corporate.dynamic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnera.R;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;

import java.util.ArrayList;
import java.util.List;

/**
 * Agree / disagree bar under a company dynamic: two buttons with their counts, the user's own
 * choice marked. A tap reports 1 (agree) or 2 (disagree); the page sends it and shows the new
 * status.
 */
public class AgreeBarView extends LinearLayout {

    public static final int TYPE_AGREE = 1;
    public static final int TYPE_DISAGREE = 2;

    public interface OnAgreeBarClickListener {
        void onClick(int type);
    }

    private final TextView agreeView;
    private final TextView disagreeView;
    private final List<OnAgreeBarClickListener> listeners = new ArrayList<>();

    public AgreeBarView(Context context) {
        this(context, null);
    }

    public AgreeBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgreeBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        agreeView = addButton(TYPE_AGREE);
        disagreeView = addButton(TYPE_DISAGREE);
        // Runs after both buttons exist, since setStatus writes to both.
        setStatus(null);
    }

    private TextView addButton(int type) {
        TextView button = new TextView(getContext());
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // 10 dp on each side, turned into pixels; at density 2.0 this is 20 px.
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(v -> {
            // The loop walks a copy, so a listener that adds another during the callback causes no
            // ConcurrentModificationException.
            for (OnAgreeBarClickListener listener : new ArrayList<>(listeners)) {
                listener.onClick(type);
            }
        });
        // A width of 0 with weight 1 gives each button half the bar.
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    public void addListener(OnAgreeBarClickListener listener) {
        // Nulls and listeners already added are ignored, so each one is called at most once per
        // tap, in the order added.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Shows the counts and the user's choice of the dynamic; null shows zero counts.
     */
    public void setStatus(Dynamic dynamic) {
        int agree = dynamic == null ? 0 : dynamic.agreeNum;
        int disagree = dynamic == null ? 0 : dynamic.disagreeNum;
        agreeView.setText(getContext().getString(R.string.widget_agree_count, agree));
        disagreeView.setText(getContext().getString(R.string.widget_disagree_count, disagree));
        // Both buttons can be selected at once if the dynamic flags both; null clears both.
        agreeView.setSelected(dynamic != null && dynamic.isAgree);
        disagreeView.setSelected(dynamic != null && dynamic.isDisagree);
    }
}
