/*
 * Styles spanned text in the paint's link color and turns the underline off.
 */
package com.galnera.module.choicev2.tigergroup.purchase;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }

}
