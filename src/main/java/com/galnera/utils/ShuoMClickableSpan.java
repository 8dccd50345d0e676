/*
 * A clickable text span that paints its text blue and shows a fixed toast message when tapped.
 */
package com.galnera.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.galnera.common.Toasts;

public class ShuoMClickableSpan extends ClickableSpan{

    String string;
    Context context;
    public ShuoMClickableSpan(String string, Context context) {
        this.string = string;
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super.updateDrawState is not called, so only the colour is set and the default link
        // underline is not applied.
        int blue = Color.BLUE;
        ds.setColor(blue);
    }

    @Override
    public void onClick(@NonNull View widget) {
        Toasts.showShort("点击了事件");
    }

}
