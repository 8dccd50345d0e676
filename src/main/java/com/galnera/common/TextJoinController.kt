/*
 * Text helpers for TextViews. parsALink turns the URLSpans of spanned text into colored,
 * underlined clickable spans that report the link to a listener. getLineOfText and
 * getTextStaticLayout measure a string by laying it out at a given width with the TextView's
 * paint. appendMore currently returns its input unchanged. The class holds no state, so one
 * instance can serve any number of calls.
 */
package com.galnera.common

import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils

/**
 * 文字处理
 */
class TextJoinController {

    /**
     * 让spanned下的a标签可点击
     * 并且a标签上的字变色
     */
    fun parsALink(
        context: Context,
        spanned: Spanned, @ColorRes color: Int, listener: OnClickALinkListener
    ): Spanned {
        val temp = spanned
        // Collects every URLSpan across the whole text; when there are none, the original object
        // is returned without copying.
        val spans = spanned.getSpans(
            0,
            temp.length,
            URLSpan::class.java
        )
        if (ObjectUtils.isEmpty(spans)) {
            return spanned
        }
        // Edits a SpannableStringBuilder copy, so the input spanned keeps its URLSpans.
        val builder = SpannableStringBuilder(spanned)
        for (span in spans) {
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            // A span with a negative start or end is not attached to the copy and is skipped.
            if (start < 0 || end < 0) {
                continue
            }
            //a标签上的字变色
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, color)),
                start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            //添加点击监听
            builder.setSpan(object : ClickableSpan() {
                // Overriding without calling super stops the default link color from replacing the
                // ForegroundColorSpan's color; only the underline is set.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }

                override fun onClick(v: View) {
                    // The URL is read from the captured URLSpan at click time, which still works
                    // after that span is removed from the builder.
                    val link = span.url
                    listener.onClick(v, link)
                }
            }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            //处理完后把这个span移除
            builder.removeSpan(span)
        }
        // The returned text only reacts to taps when the TextView has a movement method such as
        // LinkMovementMethod.
        return builder
    }

    /**
     * 得到一段文字的总行数
     */
    fun getLineOfText(text: String, textView: TextView, textViewWidth: Int): Int {
        val builder: StaticLayout
        // From API 23 the builder is used with its defaults, so the TextView's line spacing and
        // font padding are not applied. Older versions pass the TextView's spacing values to the
        // constructor.
        builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val textJustificationHeight = StaticLayout.Builder.obtain(
                text, 0, text.length,
                textView.paint, textViewWidth
            ).build()
            textJustificationHeight
        } else {
            val mReadMoreLayout = StaticLayout(
                text,
                textView.paint,
                textViewWidth,
                Layout.Alignment.ALIGN_NORMAL,
                textView.lineSpacingMultiplier,
                textView.letterSpacing,
                textView.includeFontPadding
            )
            mReadMoreLayout
        }
        // Example: a text that wraps once at textViewWidth gives 2, and an empty string still
        // gives 1.
        return builder.lineCount
    }

    /**
     * 得到一个文字行布局
     */
    fun getTextStaticLayout(text: String, textView: TextView, textViewWidth: Int): StaticLayout {
        val builder: StaticLayout
        // Same construction as getLineOfText, but returns the layout itself so callers can query
        // line ends or widths.
        builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val textJustificationHeight = StaticLayout.Builder.obtain(
                text, 0, text.length,
                textView.paint, textViewWidth
            ).build()
            textJustificationHeight
        } else {
            val mReadMoreLayout = StaticLayout(
                text,
                textView.paint,
                textViewWidth,
                Layout.Alignment.ALIGN_NORMAL,
                textView.lineSpacingMultiplier,
                textView.letterSpacing,
                textView.includeFontPadding
            )
            mReadMoreLayout
        }
        return builder
    }

    companion object {
        @JvmStatic
        fun newInstance(): TextJoinController {
            // Creates a new instance on each call; no shared instance is kept.
            return TextJoinController()
        }
    }

    /**
     * 目前不追加更多，原样返回
     */
    fun appendMore(
        context: Context,
        spannable: Spannable,
        moreText: String, @ColorRes color: Int, listener: OnClickMoreListener
    ): Spannable {
        // context, moreText, color and listener are ignored, so the caller gets back the same
        // spannable it passed in.
        return spannable
    }

    interface OnClickALinkListener {
        /**
         * Receives the tapped view and the URL of the URLSpan that was turned into a click.
         */
        fun onClick(v: View, link: String)
    }

    interface OnClickMoreListener {
        fun onClick()
    }

}
