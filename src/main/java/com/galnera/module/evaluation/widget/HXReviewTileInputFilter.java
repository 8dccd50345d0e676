/*
 * Provides an InputFilter for a title field that passes input through Utils.trim(source, false)
 * only while the field is still empty. Text added after existing content is kept unchanged,
 * because returning null tells InputFilter to accept the source as typed. Every edit is logged
 * with its source and range.
 */
package com.galnera.module.evaluation.widget;

import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Utils;

public class HXReviewTileInputFilter {

    /**
     * Each call builds a new filter instance, and the filter keeps no state.
     */
    public static InputFilter getRemoveStartEmptyFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                LogUtil.i("HXReviewTileInputFilter", "source=" + source.toString() + " start=" + start + " end=" + end + " dstart=" + dstart);
                // Only when the field is empty is the input trimmed; after existing text it is
                // accepted unchanged.
                if (ObjectUtils.isEmpty(dest.toString())) {
                    // A non-null return replaces the text being inserted with the trimmed string.
                    return Utils.trim(source.toString(), false);
                }
                return null;
            }
        };
    }
}
