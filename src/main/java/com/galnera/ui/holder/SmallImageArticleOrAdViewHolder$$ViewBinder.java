/*
 * Looks up every view the small-image feed row needs by resource id and stores each one, cast to
 * its declared widget type, in a field of the holder. It also attaches click listeners to the two
 * collection views, and those listeners pass clicks to the holder's onClick. bind must run before
 * the holder touches any of these fields, and the holder's constructor runs it first. unbind sets
 * the same 21 fields back to null.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

/**
 * T is bounded by the holder class so the binder can write the holder's package-private view
 * fields directly.
 */
public class SmallImageArticleOrAdViewHolder$$ViewBinder<T extends SmallImageArticleOrAdViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the layout has no view with that
        // id, and castView fails with the same text when the view is of another type, so a layout
        // change surfaces at bind time naming the field.
        target.home_item_all = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.home_item_all, "field 'home_item_all'"), R.id.home_item_all, "field 'home_item_all'");
        target.summary_rl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.summary_rl, "field 'summary_rl'"), R.id.summary_rl, "field 'summary_rl'");
        target.home_item_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_name, "field 'home_item_name'"), R.id.home_item_name, "field 'home_item_name'");
        target.home_item_summary = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_summary, "field 'home_item_summary'"), R.id.home_item_summary, "field 'home_item_summary'");
        // The field name does not follow the id here: field imgage is bound to R.id.home_item_img,
        // and title, time and collenction likewise differ from their ids.
        target.imgage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_img, "field 'imgage'"), R.id.home_item_img, "field 'imgage'");
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_title, "field 'title'"), R.id.home_item_title, "field 'title'");
        target.author_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_author_name, "field 'author_name'"), R.id.home_author_name, "field 'author_name'");
        target.time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_time, "field 'time'"), R.id.home_item_time, "field 'time'");
        target.item_ad = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_ad, "field 'item_ad'"), R.id.item_ad, "field 'item_ad'");
        View view;
        // The view is held in a local so the same instance receives both the field assignment and
        // the click listener; the description mentions the method because a missing view would
        // break both.
        view = (View) finder.findRequiredView(source, R.id.home_item_collection, "field 'home_item_collection' and method 'onClick'");
        target.home_item_collection = (TextView) finder.castView(view, R.id.home_item_collection, "field 'home_item_collection'");
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so a quick double tap on the count triggers one favourite request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The holder's onClick switches on the view id, and both collection ids fall into
                // the same favourite-toggle case.
                target.onClick(p0);
            }
        });
        target.home_item_project = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_project, "field 'home_item_project'"), R.id.home_item_project, "field 'home_item_project'");
        target.home_item_video = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.home_item_video, "field 'home_item_video'"), R.id.home_item_video, "field 'home_item_video'");
        target.home_vido_img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.home_vido_img, "field 'home_vido_img'"), R.id.home_vido_img, "field 'home_vido_img'");
        target.item_video_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_video_time, "field 'item_video_time'"), R.id.item_video_time, "field 'item_video_time'");
        // The icon gets its own listener but reaches the same onClick case as the count text, so
        // either view toggles the favourite.
        View view1 = (View) finder.findRequiredView(source, R.id.iv_collenction, "field 'collenction' and method 'onClick'");
        target.collenction = (ImageView) finder.castView(view1, R.id.iv_collenction, "field 'collenction'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.collectionAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_collection, "field 'collectionAll'"), R.id.ll_collection, "field 'collectionAll'");
        target.mChoiceLabelLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_choice_label, "field 'mChoiceLabelLl'"), R.id.ll_choice_label, "field 'mChoiceLabelLl'");
        target.mLlLabelAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_label_all, "field 'mLlLabelAll'"), R.id.ll_label_all, "field 'mLlLabelAll'");
        // These three fields are declared as plain View, so no castView is needed, only the
        // presence check.
        target.imageAll = (View) finder.findRequiredView(source, R.id.home_image_all, "field 'imageAll'");
        target.mDislikeIv = (View) finder.findRequiredView(source, R.id.iv_dislike, "field 'mDislikeIv'");
        target.mDislikeFl = (View) finder.findRequiredView(source, R.id.fl_dislike, "field 'mDislikeFl'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the views; the click listeners set
        // in bind stay attached to the views themselves.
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
        target.collenction = null;
        target.collectionAll = null;
        target.mChoiceLabelLl = null;
        target.mLlLabelAll = null;
        target.imageAll = null;
        target.mDislikeIv = null;
        target.mDislikeFl = null;
    }
}
