/*
 * ButterKnife binder for EventHolder. bind looks up each required child view by id, casts it, and
 * stores it in the matching holder field. On the image, the title and the whole item it also
 * installs a click listener that calls target.onClick. unbind sets the same seven fields back to
 * null, so the holder keeps no views after unbinding.
 */
package com.galnera.module.menu.event;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class EventHolder$$ViewBinder<T extends EventHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if R.id.image is missing, so the row
        // layout must contain every id looked up here.
        view = finder.findRequiredView(source, R.id.image, "field 'mImageView' and method 'onClick'");
        target.mImageView = finder.castView(view, R.id.image, "field 'mImageView'");
        // The debouncing listener drops repeat clicks that arrive in quick succession, then
        // forwards the click to onClick, which tells the three clickable views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.title, "field 'mTitleTv' and method 'onClick'");
        target.mTitleTv = finder.castView(view, R.id.title, "field 'mTitleTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The state, time, place and stage views are bound without listeners, so tapping them
        // reaches onClick only if the enclosing item_all layout receives the click.
        view = finder.findRequiredView(source, R.id.item_state, "field 'mStateTv'");
        target.mStateTv = finder.castView(view, R.id.item_state, "field 'mStateTv'");
        view = finder.findRequiredView(source, R.id.time, "field 'mTimeTv'");
        target.mTimeTv = finder.castView(view, R.id.time, "field 'mTimeTv'");
        view = finder.findRequiredView(source, R.id.place, "field 'mPlaceTv'");
        target.mPlaceTv = finder.castView(view, R.id.place, "field 'mPlaceTv'");
        view = finder.findRequiredView(source, R.id.stage, "field 'mPeriodNumTv'");
        target.mPeriodNumTv = finder.castView(view, R.id.stage, "field 'mPeriodNumTv'");
        view = finder.findRequiredView(source, R.id.item_all, "field 'mItemLayout' and method 'onClick'");
        target.mItemLayout = finder.castView(view, R.id.item_all, "field 'mItemLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the holder's references to the row views; any setData call
        // after this would hit null fields.
        target.mImageView = null;
        target.mTitleTv = null;
        target.mStateTv = null;
        target.mTimeTv = null;
        target.mPlaceTv = null;
        target.mPeriodNumTv = null;
        target.mItemLayout = null;
    }
}
