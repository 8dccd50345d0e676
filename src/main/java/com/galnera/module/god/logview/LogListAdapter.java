/*
 * Shows log strings in a RecyclerView, one row per string, and colours parts of JSON-looking
 * entries. convert hands each string to LogViewHolder.setData. setData builds a SpannableString
 * that marks the event_name pair in red at 1.2 times size and, when it is present, the
 * page_position pair in orange.
 */
package com.galnera.module.god.logview;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;

import java.util.List;

public class LogListAdapter extends BaseQuickAdapter<String, LogListAdapter.LogViewHolder> {

    /**
     * Rows use the debug log item layout; the list passed in becomes the adapter's initial data.
     */
    LogListAdapter(List<String> data) {
        super(R.layout.list_item_debug_log_view, data);
    }

    @Override
    protected void convert(@NonNull LogViewHolder holder, String itemViewType) {
        holder.setData(itemViewType);
    }

    public static class LogViewHolder extends BaseViewHolder implements ItemBinder<String> {


        @Bind(R.id.tv_log)
        TextView mLogTv;


        private String logText;
        /**
         * Resolved from the item view at construction; supplies the context for the highlight
         * colours.
         */
        private final Activity activity;

        public LogViewHolder(View view) {
            super(view);
            // Fills mLogTv through the ButterKnife binder before any call to setData.
            ButterKnife.bind(this, view);

            activity = ContextUtils.getActivity(view);
        }

        @Override
        public void setData(String data) {
            logText = data;
            // 高亮处理
            mLogTv.setText(buildHighlightText(data));
        }


        //处理高亮
        public SpannableString buildHighlightText(String data) {
            if (TextUtils.isEmpty(data)) {
                // A null result makes the TextView show empty text.
                return null;
            }

            SpannableString textSpa = new SpannableString(data);
            // Entered when the text starts with { or contains event_name anywhere. Text that
            // starts with { but lacks event_name returns unhighlighted at the length check below.
            if (data.startsWith("{") || data.contains("event_name")) {
                //高亮 event_name
                String[] substrings = data.split("event_name");
                if (substrings.length <= 1) {
                    return textSpa;
                }
                // The span runs from the quote before the key to the closing quote of the value.
                // For {"event_name":"click",...}, substrings[0] is {" so start is 1. The value
                // part ":"click" has 9 chars, plus 1 for the appended "1", so end = 1 + 10 + 10 =
                // 21, just past the closing quote. 10 and 13 are the lengths of event_name and
                // page_position.
                String eventNameSubStr = substrings[1].split(",")[0] + "1";
                int start = substrings[0].length() - 1;
                int end = start + 10 + eventNameSubStr.length();
                textSpa.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity,
                                R.color.red_ff6060)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Only the event_name pair is enlarged; the page_position pair is coloured but
                // keeps its normal size.
                textSpa.setSpan(new RelativeSizeSpan(1.2f),
                        start,
                        end,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                //高亮 page_position
                if (data.contains("page_position")) {
                    // Checked only inside the event_name branch, so page_position is never
                    // highlighted in a log without event_name.
                    String[] pagePositionParts = data.split("page_position");
                    if (pagePositionParts.length <= 1) {
                        return textSpa;
                    }
                    String pagePositionSubStr = pagePositionParts[1].split(",")[0] + "1";
                    int pagePositionStart = pagePositionParts[0].length() - 1;
                    // Same arithmetic as for event_name, using 13, the length of page_position.
                    int pagePositionEnd = pagePositionStart + 13 + pagePositionSubStr.length();
                    textSpa.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity,
                                    R.color.orange_ff9d1d)),
                            pagePositionStart,
                            pagePositionEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return textSpa;
        }
    }
}
