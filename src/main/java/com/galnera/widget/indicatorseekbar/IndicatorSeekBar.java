/*
 * Wraps an inflated SeekBar with range 0 to 500, read as gears 0 to 5 at every 100 progress. When
 * the user releases the thumb, snapToGear rounds to the nearest gear, animates the bar there and
 * passes the gear index to each registered GearChangeListener. setGear instead jumps straight to a
 * gear with no animation and no callback.
 */
package com.galnera.widget.indicatorseekbar;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import java.util.ArrayList;
import java.util.List;

public class IndicatorSeekBar extends FrameLayout {

    private static final int GEAR_COUNT = 5;
    private static final int MAX_PROGRESS = 500;

    private SeekBar seekBar;
    /**
     * Duplicates are kept, so a listener added twice is called twice per snap.
     */
    private final List<GearChangeListener> gearListeners = new ArrayList<>();

    public IndicatorSeekBar(@NonNull Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSeekBar();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IndicatorSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSeekBar();
    }

    private void initSeekBar() {
        View mContainer = View.inflate(getContext(), R.layout.widget_indicator_seekbar, this);
        seekBar = mContainer.findViewById(R.id.sb);
        seekBar.setMax(MAX_PROGRESS);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only a touch release reaches this callback, so the animator's setProgress calls
                // and setGear never start another snap.
                int currProgress = seekBar.getProgress();
                snapToGear(currProgress);
            }
        });
    }

    private void applyAnimatedProgress(ValueAnimator va) {
        int value = (int) va.getAnimatedValue();
        seekBar.setProgress(value);
    }

    /**
     * 修复对准档位
     */
    private void snapToGear(int currProgress) {
        // Math.round rounds halves up, so progress 250 goes to gear 3 and 249 to gear 2.
        final int currGear = Math.round(currProgress / 100.0F);
        final int destProgress = currGear * 100;

        // Duration is 2 ms per unit of progress moved. From 260 the target is 300, and 40 / 50 =
        // 0.8 gives 80 ms; a thumb already on a gear gives 0 ms.
        final float distancePx = Math.abs(destProgress - currProgress) / 50f;
        final long duration = (long) (100 * distancePx);

        final ValueAnimator animator = ValueAnimator.ofInt(currProgress, destProgress);
        animator.setDuration(duration);
        animator.addUpdateListener(IndicatorSeekBar.this::applyAnimatedProgress);
        animator.start();

        // Listeners hear the new gear at once, before the animation finishes.
        for (GearChangeListener listener : gearListeners) {
            if (listener != null) {
                listener.onGearChanged(currGear);
            }
        }
    }

    /**
     * 设置档位
     */
    public void setGear(int gear) {
        if (seekBar != null) {
            // No range check here; SeekBar clamps the value to 0..500 itself.
            seekBar.setProgress(gear * 100);
        }
    }

    public void addGearListener(@NonNull GearChangeListener gearListener){
        gearListeners.add(gearListener);
    }

    public void removeGearListener(@NonNull GearChangeListener gearListener){
        gearListeners.remove(gearListener);
    }

    public void clearGearListeners(){
        gearListeners.clear();
    }

    public void setSeekBarThumb(Drawable thumb) {
        if (seekBar != null) {
            seekBar.setThumb(thumb);
        }
    }

    @Nullable
    public SeekBar getSeekBar() {
        return seekBar;
    }
}
