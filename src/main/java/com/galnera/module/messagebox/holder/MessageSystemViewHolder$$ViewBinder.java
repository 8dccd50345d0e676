/*
 * Connects the views of a MessageSystemViewHolder to its fields and releases them again. bind
 * finds each required view by id in the source, casts it to the field's declared type and assigns
 * it. The protocol view also gets a debounced click listener that forwards to toProtocolPage.
 * unbind sets every one of those fields back to null.
 */
package com.galnera.module.messagebox.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class MessageSystemViewHolder$$ViewBinder<T extends MessageSystemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when its id is missing from the inflated layout, naming the
        // field in the message, so the layout must declare all seven ids.
        target.mContentSystemTv = finder.castView(finder.findRequiredView(source, R.id.content_system, "field 'mContentSystemTv'"), R.id.content_system, "field 'mContentSystemTv'");
        target.mReasonLl = finder.castView(finder.findRequiredView(source, R.id.reason_linearlayout, "field 'mReasonLl'"), R.id.reason_linearlayout, "field 'mReasonLl'");
        target.mFromReasonTv = finder.castView(finder.findRequiredView(source, R.id.from_reson, "field 'mFromReasonTv'"), R.id.from_reson, "field 'mFromReasonTv'");
        target.mReasonTextTv = finder.castView(finder.findRequiredView(source, R.id.reason_text, "field 'mReasonTextTv'"), R.id.reason_text, "field 'mReasonTextTv'");
        target.mTimeTv = finder.castView(finder.findRequiredView(source, R.id.time, "field 'mTimeTv'"), R.id.time, "field 'mTimeTv'");
        target.mToLookLayout = finder.castView(finder.findRequiredView(source, R.id.layout_tolook, "field 'mToLookLayout'"), R.id.layout_tolook, "field 'mToLookLayout'");
        View view;
        view = finder.findRequiredView(source, R.id.tv_protocol, "field 'mProtocolTv' and method 'toProtocolPage'");
        target.mProtocolTv = finder.castView(view, R.id.tv_protocol, "field 'mProtocolTv'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap opens the protocol page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toProtocolPage(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener set in bind stays on the view.
        target.mContentSystemTv = null;
        target.mReasonLl = null;
        target.mFromReasonTv = null;
        target.mReasonTextTv = null;
        target.mTimeTv = null;
        target.mToLookLayout = null;
        target.mProtocolTv = null;
    }
}
