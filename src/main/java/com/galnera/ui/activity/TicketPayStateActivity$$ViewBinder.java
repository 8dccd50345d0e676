/*
 * Binds the payment-result screen's views into TicketPayStateActivity fields and routes clicks on
 * the two action buttons and the back view to its mOnClick handler. bind looks up each id in
 * source, casts it to the field's type and assigns it. unbind clears the same eight fields so the
 * activity stops holding its views. bind must run before the activity reads any of these fields.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class TicketPayStateActivity$$ViewBinder<T extends com.galnera.ui.activity.TicketPayStateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // findRequiredView fails when the id is absent from source and quotes the description in
        // its error, so every view here must exist in the layout.
        view = finder.findRequiredView(source, R.id.layout_success, "field 'layout_success'");
        target.layout_success = finder.castView(view, R.id.layout_success, "field 'layout_success'");
        view = finder.findRequiredView(source, R.id.img_success, "field 'img_success'");
        target.img_success = finder.castView(view, R.id.img_success, "field 'img_success'");
        view = finder.findRequiredView(source, R.id.text_success, "field 'text_success'");
        target.text_success = finder.castView(view, R.id.text_success, "field 'text_success'");
        view = finder.findRequiredView(source, R.id.image_top, "field 'image_top'");
        target.image_top = finder.castView(view, R.id.image_top, "field 'image_top'");
        view = finder.findRequiredView(source, R.id.title_top, "field 'title_top'");
        target.title_top = finder.castView(view, R.id.title_top, "field 'title_top'");
        view = finder.findRequiredView(source, R.id.time_top, "field 'time_top'");
        target.time_top = finder.castView(view, R.id.time_top, "field 'time_top'");
        view = finder.findRequiredView(source, R.id.text_huodonginfo, "field 'text_huodonginfo' and method 'mOnClick'");
        target.text_huodonginfo = finder.castView(view, R.id.text_huodonginfo, "field 'text_huodonginfo'");
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so one quick double tap cannot launch two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.mOnClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.text_orderinfo, "field 'text_orderinfo' and method 'mOnClick'");
        target.text_orderinfo = finder.castView(view, R.id.text_orderinfo, "field 'text_orderinfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.mOnClick(v);
            }
        });
        // The back view is wired to a listener but not stored in a field, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.back, "method 'mOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.mOnClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.layout_success = null;
        target.img_success = null;
        target.text_success = null;
        target.image_top = null;
        target.title_top = null;
        target.time_top = null;
        target.text_huodonginfo = null;
        target.text_orderinfo = null;
    }
}
