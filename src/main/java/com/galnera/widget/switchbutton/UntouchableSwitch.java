/*
 * Wraps a SwitchCompat so that the user cannot toggle it by touch; only code can change its state.
 * A transparent full-size View is stacked on top of the switch and consumes every touch. When a
 * touch lifts, it reports a layer click to an optional listener, which can decide whether to call
 * setChecked or toggle. Checkable calls are passed through to the inner switch, and its
 * checked-change events are forwarded to a separately set listener.
 */
package com.galnera.widget.switchbutton;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.galnera.R;

public class UntouchableSwitch extends FrameLayout implements Checkable, CompoundButton.OnCheckedChangeListener {

    /**
     * Callback fired when the user taps the covering layer. It receives this wrapper, not the
     * inner switch.
     */
    public interface OnLayerClickListener {
        void onLayerClick(UntouchableSwitch view);
    }

    private SwitchCompat                            switchCompat;
    private CompoundButton.OnCheckedChangeListener  checkedChangeListener;
    private OnLayerClickListener                    layerClickListener;

    public UntouchableSwitch(@NonNull Context context) {
        this(context, null);
    }

    private void initViews() {
        // Inflated with no parent. Its layout params come from the addView call below.
        switchCompat = (SwitchCompat) LayoutInflater.from(getContext()).inflate(R.layout.layout_widget_untouchableswitch, null);
        switchCompat.setOnCheckedChangeListener(this);

        View layer = new View(getContext());
        // The layer click is the only user-facing action, since the switch underneath never
        // receives touches.
        layer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != layerClickListener) {
                    layerClickListener.onLayerClick(UntouchableSwitch.this);
                }
            }
        });

        layer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger lifting produces a click, wherever it lifts. Down, move and
                // cancel events are swallowed.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }

                // Returning true consumes every event, which keeps touches from reaching the
                // SwitchCompat below.
                return true;
            }
        });

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addView(switchCompat, params);
        // Added after the switch so it sits on top in the FrameLayout and receives touches first.
        addView(layer, params);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The buttonView passed on is the inner SwitchCompat, not this wrapper. Events fire for
        // both setChecked and toggle calls.
        if (null != checkedChangeListener) {
            checkedChangeListener.onCheckedChanged(buttonView, isChecked);
        }
    }

    /**
     * The one-argument constructor delegates here, so every constructor builds the child views
     * exactly once.
     */
    public UntouchableSwitch(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public UntouchableSwitch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
    public UntouchableSwitch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    @Override
    public boolean isChecked() {
        return switchCompat.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        // State changes go through the inner switch, which then calls onCheckedChanged and reaches
        // the forwarded listener.
        switchCompat.setChecked(checked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    public void setOnLayerClickListener(OnLayerClickListener listener) {
        this.layerClickListener = listener;
    }

    @Override
    public void toggle() {
        switchCompat.toggle();
    }
}
