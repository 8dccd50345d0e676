/*
 * Binds every view field of a SpecialColumnViewHolder to the view with the matching id under a
 * given source, and releases those fields again. bind looks up each id with the Finder's
 * findRequiredView, then castView checks that the view is the widget type the field expects before
 * storing it on the target. unbind sets the same nineteen fields back to null. Each quoted string
 * names the target field, so a failed lookup or cast reports which field could not be filled.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * Generic over T so a subclass of SpecialColumnViewHolder can reuse this binder for the inherited
 * fields.
 */
public class SpecialColumnViewHolder$$ViewBinder<T extends SpecialColumnViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each pair of lines looks up a view and then casts
        // it into a single field.
        View view;
        // findRequiredView fails at once when the id is absent, so a layout missing any of these
        // nineteen views cannot produce a half-bound holder.
        view = (View) finder.findRequiredView(source, R.id.home_item_all, "field 'home_item_all'");
        target.home_item_all = (LinearLayout) finder.castView(view, R.id.home_item_all, "field 'home_item_all'");
        view = (View) finder.findRequiredView(source, R.id.summary_rl, "field 'summary_rl'");
        target.summary_rl = (RelativeLayout) finder.castView(view, R.id.summary_rl, "field 'summary_rl'");
        view = (View) finder.findRequiredView(source, R.id.home_item_name, "field 'home_item_name'");
        target.home_item_name = (TextView) finder.castView(view, R.id.home_item_name, "field 'home_item_name'");
        view = (View) finder.findRequiredView(source, R.id.home_item_summary, "field 'home_item_summary'");
        target.home_item_summary = (TextView) finder.castView(view, R.id.home_item_summary, "field 'home_item_summary'");
        // Field name and id differ here: the view with id home_item_img goes into the field
        // imgage, and the message uses the field name.
        view = (View) finder.findRequiredView(source, R.id.home_item_img, "field 'imgage'");
        target.imgage = (ImageView) finder.castView(view, R.id.home_item_img, "field 'imgage'");
        view = (View) finder.findRequiredView(source, R.id.home_item_title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.home_item_title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.home_author_name, "field 'author_name'");
        target.author_name = (TextView) finder.castView(view, R.id.home_author_name, "field 'author_name'");
        view = (View) finder.findRequiredView(source, R.id.home_item_time, "field 'time'");
        target.time = (TextView) finder.castView(view, R.id.home_item_time, "field 'time'");
        view = (View) finder.findRequiredView(source, R.id.item_ad, "field 'item_ad'");
        target.item_ad = (TextView) finder.castView(view, R.id.item_ad, "field 'item_ad'");
        view = (View) finder.findRequiredView(source, R.id.home_item_collection, "field 'home_item_collection'");
        target.home_item_collection = (TextView) finder.castView(view, R.id.home_item_collection, "field 'home_item_collection'");
        view = (View) finder.findRequiredView(source, R.id.home_item_project, "field 'home_item_project'");
        target.home_item_project = (TextView) finder.castView(view, R.id.home_item_project, "field 'home_item_project'");
        view = (View) finder.findRequiredView(source, R.id.home_item_video, "field 'home_item_video'");
        target.home_item_video = (RelativeLayout) finder.castView(view, R.id.home_item_video, "field 'home_item_video'");
        view = (View) finder.findRequiredView(source, R.id.home_vido_img, "field 'home_vido_img'");
        target.home_vido_img = (ImageView) finder.castView(view, R.id.home_vido_img, "field 'home_vido_img'");
        view = (View) finder.findRequiredView(source, R.id.item_video_time, "field 'item_video_time'");
        target.item_video_time = (TextView) finder.castView(view, R.id.item_video_time, "field 'item_video_time'");
        // From this point the ids and field names no longer match, so the messages name fields
        // such as mColumnTitleTv rather than the ids.
        view = (View) finder.findRequiredView(source, R.id.tv_column_title, "field 'mColumnTitleTv'");
        target.mColumnTitleTv = (TextView) finder.castView(view, R.id.tv_column_title, "field 'mColumnTitleTv'");
        view = (View) finder.findRequiredView(source, R.id.iv_24_icon, "field 'm24IconIv'");
        target.m24IconIv = (ImageView) finder.castView(view, R.id.iv_24_icon, "field 'm24IconIv'");
        view = (View) finder.findRequiredView(source, R.id.ll_more, "field 'mMoreLl'");
        target.mMoreLl = (LinearLayout) finder.castView(view, R.id.ll_more, "field 'mMoreLl'");
        view = (View) finder.findRequiredView(source, R.id.root_ll, "field 'mRootLl'");
        target.mRootLl = (LinearLayout) finder.castView(view, R.id.root_ll, "field 'mRootLl'");
        view = (View) finder.findRequiredView(source, R.id.home_image_all, "field 'home_image_all'");
        // This CardView is the view that the holder's bind resizes to a 4:3 ratio, so it must be
        // bound before bind runs.
        target.home_image_all = (CardView) finder.castView(view, R.id.home_image_all, "field 'home_image_all'");
    }

    @Override
    public void unbind(T target) {
        target.home_item_all = null;
        target.summary_rl = null;
        target.home_item_name = null;
        target.home_item_summary = null;
        target.imgage = null;
        target.title = null;
        target.author_name = null;
        target.time = null;
        target.item_ad = null;
        target.home_item_collection = null;
        target.home_item_project = null;
        target.home_item_video = null;
        target.home_vido_img = null;
        target.item_video_time = null;
        target.mColumnTitleTv = null;
        target.m24IconIv = null;
        target.mMoreLl = null;
        target.mRootLl = null;
        target.home_image_all = null;
    }
}
