/*
 * Hands horizontal drags that land on an HxAudioSeekBar to the seek bar instead of letting them
 * page.
 */
package com.galnera.component.fmaudio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.widget.base.BaseViewPager;

public class AudioViewPager extends BaseViewPager {

    public AudioViewPager(@NonNull Context context) {
        super(context);
    }

    public AudioViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Reporting the seek bar as scrollable in every direction and at every point makes the
        // pager treat the drag as the child's own scroll; all other views get the base class's
        // answer.
        if (v instanceof HxAudioSeekBar) {
            return true;
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }

}
