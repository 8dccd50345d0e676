/*
 * Seek bar that swaps its progress drawable according to the mode. Two drawable resource IDs
 * parsed from the attributes are kept in colors, with index 0 for dark mode and index 1 otherwise.
 * Construction applies Global.DAY_MODE, and darkModeChange reapplies the same IDs for the new
 * mode.
 */
package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.galnera.common.iface.IDarkMode;

import com.galnera.utils.AttrUtils;
import com.galnera.utils.Global;
/**
 * 夜间模式对 SeekBar 的支持
 */
public class DnSeekBar extends BaseSeekBar implements IDarkMode {

    // 0: 夜间模式进度条图片, 1: 日间模式进度条图片
    private int[] colors = new int[2];

    public DnSeekBar(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public DnSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DnSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);
        colors = AttrUtils.parseProgressDrawable(context, attrs);
        applyDarkMode(Global.DAY_MODE);
    }

    @Override
    public void darkModeChange(boolean isDarkMode) {
        applyDarkMode(isDarkMode);
    }

    /**
     * An ID of 0 skips the swap and keeps the current drawable; for example, colors = {0, id} in
     * dark mode changes nothing. Otherwise the drawable is loaded through ContextCompat on every
     * call.
     */
    private void applyDarkMode(boolean isDarkMode) {
        if (isDarkMode) {
            if (colors[0] != 0) {
                setProgressDrawable(ContextCompat.getDrawable(getContext(), colors[0]));
            }
        } else {
            if (colors[1] != 0) {
                setProgressDrawable(ContextCompat.getDrawable(getContext(), colors[1]));
            }
        }
    }
}
