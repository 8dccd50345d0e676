// Stands in for SimplifySpan 2.x OnClickableSpanListener: told when a clickable part of a span
// text is clicked or long-clicked, with the TextView and the clicked text.
package cn.iwgang.simplifyspan.other;

import android.widget.TextView;

public interface OnClickableSpanListener {

    void onClick(TextView textView, String clickText);

    default void onLongClick(TextView textView, String clickText) {
    }
}
