/*
 * An image button that switches between a playing and a paused icon when clicked and reports each
 * change to a ChoiceStatusListener. A click does nothing unless LoginManager.checkLogin passes;
 * otherwise it flips the checked flag and calls onStart or onStop. play and pause set the state,
 * the icon and notify the listener. The Quietly variants set only the state and the icon, letting
 * callers match the button to playback changed elsewhere without calling the listener.
 */
package com.galnera.widget.playerstatusbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.galnera.R;
import com.galnera.utils.LoginManager;
/**
 * 播放按钮
 */

public class ChoicePlayerStatusButton extends AppCompatImageView {

    private ChoiceStatusListener listener;
    private boolean checked;

    public interface ChoiceStatusListener {
        /**
         * 播放
         */
        void onStart();

        /**
         * 暂停
         */
        void onStop();
    }

    /**
     * This constructor skips init, so a button built this way has no icon and no click handler.
     */
    public ChoicePlayerStatusButton(Context context) {
        super(context);
    }

    public ChoicePlayerStatusButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChoicePlayerStatusButton(Context context, AttributeSet attrs, int defStyleAttr) {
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
        setImageResource(R.drawable.choice_home_play_status_pause);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login check runs before the toggle, so a failed check leaves both the flag
                // and the icon unchanged.
                if (!LoginManager.checkLogin(getContext())) {
                    return;
                }
                setChecked(!isChecked());
                if (isChecked()) {
                    showPlaying();
                } else {
                    showPaused();
                }
            }
        });
    }

    private void showPlaying() {
        setImageResource(R.drawable.choice_play_playing);
        if (listener != null) {
            listener.onStart();
        }
    }

    private void showPaused() {
        setImageResource(R.drawable.choice_home_play_status_pause);
        if (listener != null) {
            listener.onStop();
        }
    }

    public void play() {
        setChecked(true);
        showPlaying();
    }

    public void playQuietly() {
        setChecked(true);
        setImageResource(R.drawable.choice_play_playing);
    }

    public void pause() {
        setChecked(false);
        showPaused();
    }

    public void pauseQuietly() {
        setChecked(false);
        setImageResource(R.drawable.choice_home_play_status_pause);
    }

    public void setOnChangedListener(ChoiceStatusListener listener) {
        this.listener = listener;
    }
}
