/*
 * Builds a hint dialog from a DialogInfo in the arguments and routes each button tap to listeners
 * set by the caller. Every tap first goes to the general click listener and then to that button's
 * own listener. The tap listeners are read when a tap happens, but the exposure listener is read
 * only once, at the end of onViewCreated, so it has to be set before the view is created. A text
 * that is null or empty hides its view.
 */
package com.galnera.module.live.liveroom.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseDialogFragment;

/**
 * The hint a trial viewer of a paid live gets: the {@link DialogInfo} texts, a login button (left,
 * only for guests), a buy button (right) and a bottom button (watch first, or close the live). Each
 * button tells its listener; the bottom button closes the hint when no listener takes it.
 */
public class PayLiveHintDialogFragment extends BaseDialogFragment {

    public interface OnLeftButtonListener {
        void clickLeft(BaseDialogFragment dialogFragment);
    }

    public interface OnRightButtonListener {
        void clickRight(BaseDialogFragment dialogFragment);
    }

    public interface OnBottomListener {
        void clickBottom(BaseDialogFragment dialogFragment);
    }

    /** Told of every button tap, with the tapped view. */
    public interface OnClickListener {
        void onClick(View view);
    }

    /**
     * These are plain fields, not saved in the arguments. After the system recreates the fragment
     * they are null, so left and right taps do nothing and the bottom button just dismisses.
     */
    private OnLeftButtonListener onLeftButtonListener;
    private OnRightButtonListener onRightButtonListener;
    private OnBottomListener onBottomListener;
    private OnClickListener onClickListener;
    private OnDialogInitUIListener onDialogExposureListener;

    /**
     * The bundle is expected to carry a DialogInfo under arg_data.
     */
    public static PayLiveHintDialogFragment newInstance(Bundle bundle) {
        PayLiveHintDialogFragment fragment = new PayLiveHintDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnLeftButtonListener(OnLeftButtonListener listener) {
        this.onLeftButtonListener = listener;
    }

    public void setOnRightButtonListener(OnRightButtonListener listener) {
        this.onRightButtonListener = listener;
    }

    public void setOnBottomListener(OnBottomListener listener) {
        this.onBottomListener = listener;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public void setOnDialogExposureListener(OnDialogInitUIListener listener) {
        this.onDialogExposureListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the dialog's title bar. It is requested here because requestFeature must come
        // before the dialog gets its content view.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.live_pay_hint_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Object data = getArguments() == null ? null : getArguments().getSerializable("com.galnera.arg_data");
        // With a missing or wrong argument, an empty DialogInfo is used: every text is null and
        // therefore hidden, and watchLimitSecond is 0.
        DialogInfo info = data instanceof DialogInfo ? (DialogInfo) data : new DialogInfo();
        setText(view.findViewById(R.id.tv_title1), info.levelTitle1);
        setText(view.findViewById(R.id.tv_title2), info.levelTitle2);
        // The value is the format argument of live_try_see_minutes; for example 5 fills the string
        // with 5. A value of 0 or less hides the line.
        setText(view.findViewById(R.id.tv_limit), info.watchLimitSecond > 0
                ? getString(R.string.live_try_see_minutes, info.watchLimitSecond) : null);
        // A button with no text is GONE and cannot be tapped, even though it still gets its
        // listener.
        TextView left = view.findViewById(R.id.tv_left);
        TextView right = view.findViewById(R.id.tv_right);
        TextView bottom = view.findViewById(R.id.tv_bottom);
        setText(left, info.leftButton);
        setText(right, info.rightButton);
        setText(bottom, info.bottomText);
        left.setOnClickListener(v -> {
            notifyClick(v);
            if (onLeftButtonListener != null) {
                onLeftButtonListener.clickLeft(this);
            }
        });
        right.setOnClickListener(v -> {
            notifyClick(v);
            if (onRightButtonListener != null) {
                onRightButtonListener.clickRight(this);
            }
        });
        // With a listener, the bottom button leaves closing to that listener. Without one,
        // dismissAllowingStateLoss closes the dialog and does not throw if the state is already
        // saved.
        bottom.setOnClickListener(v -> {
            notifyClick(v);
            if (onBottomListener != null) {
                onBottomListener.clickBottom(this);
            } else {
                dismissAllowingStateLoss();
            }
        });
        // Called after all texts and listeners are in place.
        if (onDialogExposureListener != null) {
            onDialogExposureListener.initFinish();
        }
    }

    private void notifyClick(View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    /** An empty text hides its view. */
    private static void setText(TextView view, String text) {
        // TextUtils.isEmpty is true for both null and "".
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
