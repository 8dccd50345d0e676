/*
 * Copies views from an inflated item layout into the view fields of a
 * BigImageArticleOrAdViewHolder, and later clears them. bind looks up each view by its resource id
 * and assigns it to the matching field of the target. unbind sets all thirteen of those fields
 * back to null, so it is meant to follow a bind on the same target.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class BigImageArticleOrAdViewHolder$$ViewBinder<T extends com.galnera.ui.holder.BigImageArticleOrAdViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, which fails with the given field description when
     * the id is absent from source. castView then casts the view to the field's declared type, so
     * the layout must contain every id listed here with a compatible view class.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.home_item_all = finder.castView(finder.findRequiredView(source, R.id.home_item_all, "field 'home_item_all'"), R.id.home_item_all, "field 'home_item_all'");
        target.summary_rl = finder.castView(finder.findRequiredView(source, R.id.summary_rl, "field 'summary_rl'"), R.id.summary_rl, "field 'summary_rl'");
        target.home_item_name = finder.castView(finder.findRequiredView(source, R.id.home_item_name, "field 'home_item_name'"), R.id.home_item_name, "field 'home_item_name'");
        target.home_item_summary = finder.castView(finder.findRequiredView(source, R.id.home_item_summary, "field 'home_item_summary'"), R.id.home_item_summary, "field 'home_item_summary'");
        // The field name imgage differs from the resource id home_item_img; the description string
        // quotes the field, so an error message names imgage rather than the id.
        target.imgage = finder.castView(finder.findRequiredView(source, R.id.home_item_img, "field 'imgage'"), R.id.home_item_img, "field 'imgage'");
        target.title = finder.castView(finder.findRequiredView(source, R.id.home_item_title, "field 'title'"), R.id.home_item_title, "field 'title'");
        target.item_home_footer = finder.castView(finder.findRequiredView(source, R.id.item_home_footer, "field 'item_home_footer'"), R.id.item_home_footer, "field 'item_home_footer'");
        target.author_name = finder.castView(finder.findRequiredView(source, R.id.home_author_name, "field 'author_name'"), R.id.home_author_name, "field 'author_name'");
        target.time = finder.castView(finder.findRequiredView(source, R.id.home_item_time, "field 'time'"), R.id.home_item_time, "field 'time'");
        target.item_ad = finder.castView(finder.findRequiredView(source, R.id.item_ad, "field 'item_ad'"), R.id.item_ad, "field 'item_ad'");
        target.home_item_collection = finder.castView(finder.findRequiredView(source, R.id.home_item_collection, "field 'home_item_collection'"), R.id.home_item_collection, "field 'home_item_collection'");
        target.home_item_project = finder.castView(finder.findRequiredView(source, R.id.home_item_project, "field 'home_item_project'"), R.id.home_item_project, "field 'home_item_project'");
        // mCornerView is declared as a plain View, so a direct cast is enough here and castView is
        // not needed.
        target.mCornerView = (View) finder.findRequiredView(source, R.id.view_corner, "field 'mCornerView'");
    }

    /**
     * Clears every field that bind assigned, so the holder no longer keeps references to the
     * inflated views.
     */
    @Override
    public void unbind(T target) {
        target.home_item_all = null;
        target.summary_rl = null;
        target.home_item_name = null;
        target.home_item_summary = null;
        target.imgage = null;
        target.title = null;
        target.item_home_footer = null;
        target.author_name = null;
        target.time = null;
        target.item_ad = null;
        target.home_item_collection = null;
        target.home_item_project = null;
        target.mCornerView = null;
    }
}
