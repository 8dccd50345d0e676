/*
 * Shows a headphones icon paired with a separate SignalAnimationViewV2, supplied through
 * setAnimationView; the two swap visibility so that only one is shown. A click toggles the checked
 * flag. Becoming checked hides the icon, shows and starts the animation and calls onStart;
 * unchecking reverses this and calls onStop. A tap on the animation view calls onStart without
 * changing the flag. selectAndHide and deselectAndShow change state and views without notifying,
 * while deselect also calls onStop.
 */
package com.galnera.widget.playerstatusbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.utils.ViewUtils;

public class PlayerStatusButton extends AppCompatImageView {

    private SignalAnimationViewV2 animationView;

    private PlayerStatusListener listener;

    private boolean checked;

    public interface PlayerStatusListener {
        void onStart();

        void onStop();
    }

    public PlayerStatusButton(@NonNull Context context) {
        // Every constructor chains into the three-argument one, so init always runs.
        this(context, null);
    }

    public PlayerStatusButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerStatusButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    private void init() {
        setImageResource(R.drawable.ic_visual_head_phones);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setChecked(!isChecked());
                if (isChecked()) {
                    startPlaying();
                } else {
                    stopPlaying();
                }
            }
        });
    }

    private void startPlaying() {
        hideAnimationView();
        if (listener != null) {
            listener.onStart();
        }
    }

    private void stopPlaying() {
        showAnimationView();
        if (listener != null) {
            listener.onStop();
        }
    }

    // Hides this button and shows the running signal animation in its place
    private void hideAnimationView() {
        setVisibility(INVISIBLE);
        ViewUtils.setVisibility(View.VISIBLE, animationView);
        // animationView stays null until setAnimationView is called, so starting the animation is
        // guarded for that case.
        if (animationView != null) {
            animationView.beginAnimation();
        }
    }

    // Shows this button again and hides the stopped signal animation
    private void showAnimationView() {
        setVisibility(VISIBLE);
        ViewUtils.setVisibility(View.INVISIBLE, animationView);
        if (animationView != null) {
            animationView.stopAnimation();
        }
    }

    /**
     * Only restores which view is visible; it neither stops the animation nor changes the checked
     * flag.
     */
    public void showIndicator() {
        setVisibility(VISIBLE);
        ViewUtils.setVisibility(View.INVISIBLE, animationView);
    }

    public void setAnimationView(SignalAnimationViewV2 animationView) {
        this.animationView = animationView;
        // The animation starts hidden to match the initial unchecked state, in which the icon is
        // shown.
        ViewUtils.setVisibility(View.INVISIBLE, animationView);
        if (animationView != null) {
            // A tap here reports onStart again rather than toggling, and the checked flag is left
            // as is.
            animationView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onStart();
                    }
                }
            });
        }
    }

    public void selectAndHide() {
        setChecked(true);
        hideAnimationView();
    }

    /**
     * Unlike deselectAndShow, this also calls the listener's onStop.
     */
    public void deselect() {
        setChecked(false);
        stopPlaying();
    }

    public void deselectAndShow() {
        setChecked(false);
        showAnimationView();
    }

    public void setOnChangedListener(PlayerStatusListener listener) {
        this.listener = listener;
    }
}
