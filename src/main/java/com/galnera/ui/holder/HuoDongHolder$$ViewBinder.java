/*
 * Binds the views of an activity list row into a HuoDongHolder: bind finds each required id in the
 * source and casts it onto the matching holder field, and unbind clears the same fields. No click
 * listener is attached here, because the holder sets its own on item_all in its constructor.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HuoDongHolder$$ViewBinder<T extends HuoDongHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail at once, and a view of the wrong class fails in
        // castView, so the layout must match the holder's field types.
        view = (View) finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.item_state, "field 'item_state'");
        target.item_state = (TextView) finder.castView(view, R.id.item_state, "field 'item_state'");
        view = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
        view = (View) finder.findRequiredView(source, R.id.place, "field 'place'");
        target.place = (TextView) finder.castView(view, R.id.place, "field 'place'");
        view = (View) finder.findRequiredView(source, R.id.stage, "field 'stage'");
        target.stage = (TextView) finder.castView(view, R.id.stage, "field 'stage'");
        view = (View) finder.findRequiredView(source, R.id.item_all, "field 'item_all'");
        target.item_all = (LinearLayout) finder.castView(view, R.id.item_all, "field 'item_all'");
    }

    @Override
    public void unbind(T target) {
        // Releases all seven bound views, so the holder keeps no reference to the view tree.
        target.image = null;
        target.title = null;
        target.item_state = null;
        target.time = null;
        target.place = null;
        target.stage = null;
        target.item_all = null;
    }
}
