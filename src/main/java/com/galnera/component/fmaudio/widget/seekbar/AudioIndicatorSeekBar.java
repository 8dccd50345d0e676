/*
 * Six-stop selector built from an inflated layout holding a SeekBar and six labels. Dragging moves
 * the bar freely. Only on release does animateToGear round the progress to the nearest stop,
 * animate the bar there, recolor the labels and notify gear listeners. setGear jumps straight to a
 * stop and recolors the labels without animating or notifying. The label order, the 500 range and
 * the 100-per-stop spacing must stay in step, because a gear index is used both as a label index
 * and as progress divided by 100.
 */
package com.galnera.component.fmaudio.widget.seekbar;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class AudioIndicatorSeekBar extends FrameLayout {
    /**
     * With GEAR_COUNT 5 this gives 100 progress units per stop, and gear indices run 0..5, one per
     * label.
     */
    private static final int MAX_PROGRESS   = 500;// 最大进度值
    private static final int GEAR_COUNT     = 5;// 档位数量

    private SeekBar seekBar;
    /**
     * Indexed by gear: position i is the label highlighted for gear i, so the add order in
     * initViews matters.
     */
    private List<TextView>      labelViews = new ArrayList<>();
    /**
     * A listener added twice is called twice and needs two removes.
     */
    private List<OnGearChangedListener> gearListeners = new ArrayList<>();

    public AudioIndicatorSeekBar(@NonNull Context context) {
        this(context, null);
    }

    public AudioIndicatorSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioIndicatorSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AudioIndicatorSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // With this view as root, inflate attaches the layout here and returns this view, so the
        // lookups below search this widget's children.
        View itemView = inflate(getContext(), R.layout.widget_audio_indicator_seekbar, this);

        TextView tvLabel1 = itemView.findViewById(R.id.tv_0_5);
        TextView tvLabel2 = itemView.findViewById(R.id.tv_0_75);
        TextView tvLabel3 = itemView.findViewById(R.id.tv_1);
        TextView tvLabel4 = itemView.findViewById(R.id.tv_125);
        TextView tvLabel5 = itemView.findViewById(R.id.tv_15);
        TextView tvLabel6 = itemView.findViewById(R.id.tv_2);

        labelViews.add(tvLabel1);
        labelViews.add(tvLabel2);
        labelViews.add(tvLabel3);
        labelViews.add(tvLabel4);
        labelViews.add(tvLabel5);
        labelViews.add(tvLabel6);

        seekBar = itemView.findViewById(R.id.sb);
        seekBar.setMax(MAX_PROGRESS);

        // 松手后自动吸附到最近的档位
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Snapping happens only on release, so programmatic setProgress calls never snap.
                int progress = seekBar.getProgress();
                // 获取离得最近的最终应该吸附的档位和换算新的进度值
                animateToGear(progress);
            }
        });
    }

    private void updateGearLabels(int selectedIndex) {
        // Exceptions from the color lookup are swallowed and leave the earlier colors. An index
        // outside 0..5 throws nothing and turns every label gray.
        try {
            for (int i = 0; i < labelViews.size(); i++) {
                if (i == selectedIndex) {
                    // 选中档位文字红色显示
                    labelViews.get(i).setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_red1));
                } else {
                    // 非选中档位文字灰色显示
                    labelViews.get(i).setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_black20));
                }
            }
        } catch (Exception e) {

        }
    }

    private void animateToGear(int currentProgress) {
        // 取进度百分比所在档位
        float perProgressCount = 1.0f * MAX_PROGRESS / (GEAR_COUNT * 1.0f);
        // Example: a release at 260 gives 2.6, which rounds to stop 3; 250 also rounds to 3
        // because Math.round rounds halves up.
        int gear = Math.round(currentProgress / perProgressCount);
        // 更新档位文字颜色，高亮当前档位
        updateGearLabels(gear);
        // 更新后的进度值
        int toProgress = gear * (MAX_PROGRESS / GEAR_COUNT);
        // 计算动画时长
        float duration = Math.abs(toProgress - currentProgress) / 50.0f;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(currentProgress, toProgress);
        // The duration works out to 2 ms per unit of distance: 260 to 300 is 40 units, 0.8, then
        // 80 ms. The farthest snap, 50 units, takes 100 ms.
        valueAnimator.setDuration((long) (duration * 100));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // This sets progress with fromUser false and no touch-stop event follows, so the
                // animation does not trigger snapping again.
                seekBar.setProgress(value);
            }
        });
        valueAnimator.start();

        // 通知监听者所在档位变化
        for (OnGearChangedListener listener : gearListeners) {
            // Listeners get the new gear when the animation starts, not when it ends, and are
            // called even if the gear did not change.
            if (listener != null) {
                listener.onChanged(gear);
            }
        }

    }

    /**
     * 获取 SeekBar 实例
     */
    @Nullable
    public SeekBar getSeekBar() {
        // Setting a new change listener on this bar would replace the one that snaps on release.
        return seekBar;
    }

    /**
     * 添加档位变化监听器
     */
    public void addGearListener(@NonNull OnGearChangedListener listener) {
        gearListeners.add(listener);
    }

    /**
     * 移除档位变化监听器
     */
    public void removeGearListener(@NonNull OnGearChangedListener listener) {
        gearListeners.remove(listener);
    }

    /**
     * 清除所有监听器
     */
    public void clearGearListeners() {
        gearListeners.clear();
    }

    /**
     * 设置当前档位
     *
     * @param gear 0~5 档位索引
     */
    public void setGear(int gear) {
        if (seekBar != null) {
            // SeekBar clamps values outside 0..500, but the label highlight uses the gear
            // unclamped, so an out-of-range gear leaves all labels gray.
            seekBar.setProgress(gear * 100);
        }
        updateGearLabels(gear);
    }
}
