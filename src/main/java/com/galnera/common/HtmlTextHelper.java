package com.galnera.common;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Text from HTML shown in a TextView: links made tappable in a given colour, and the number of
 * lines a text takes at a width.
 */
public class HtmlTextHelper {

    public interface OnLinkClickListener {
        void onLinkClick(View widget, String url);
    }

    private static final HtmlTextHelper INSTANCE = new HtmlTextHelper();

    public static HtmlTextHelper getInstance() {
        return INSTANCE;
    }

    /**
     * A copy of the text whose links (URLSpans) are drawn in the colour, without underline, and
     * report taps to the listener instead of opening a browser.
     */
    public Spanned parseLinks(Context context, Spanned text, @ColorRes int colorRes, OnLinkClickListener listener) {
        // Works on a new builder, so the given text is never changed. Null text gives empty text.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        final int color = ContextCompat.getColor(context, colorRes);
        // The spans are read up front, so removing and adding spans in the loop doesn't change
        // which ones are visited.
        for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
            final String url = span.getURL();
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            // Keeps the link's range and flags, so the new span behaves like the old one under
            // edits.
            int flags = builder.getSpanFlags(span);
            builder.removeSpan(span);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // With a null listener, links are still coloured but do nothing on tap.
                    if (listener != null) {
                        listener.onLinkClick(widget, url);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The colour comes from the resource, not from the TextView's link colour.
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, end, flags);
        }
        return builder;
    }

    /**
     * The lines the text takes in the TextView's paint at the width in pixels.
     */
    public int measureLineCount(String text, TextView textView, int width) {
        // Null input or a width of 0 or less gives 0 lines without measuring.
        if (text == null || textView == null || width <= 0) {
            return 0;
        }
        // A copy, so the anti-alias flag leaves the TextView's own paint alone. The copy keeps the
        // view's text size and typeface.
        TextPaint paint = new TextPaint(textView.getPaint());
        paint.setFlags(paint.getFlags() | Paint.ANTI_ALIAS_FLAG);
        // Uses the TextView's own spacing and padding, so the count matches how the view lays the
        // text out.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .build();
        return layout.getLineCount();
    }
}
