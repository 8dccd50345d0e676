/*
 * Binds the twelve view fields of a ChannelHolderVideo to views found by id under a source root,
 * and clears them again. bind looks up each id with findRequiredView, which fails with an
 * exception naming the field when the view is absent. castView then casts the view to the field's
 * type. unbind nulls the same twelve fields so the holder stops holding the views.
 * updateCollectionView in the holder checks its three collection fields for null, so it returns
 * quietly if called after unbind.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChannelHolderVideo$$ViewBinder<T extends ChannelHolderVideo> implements ButterKnife.ViewBinder<T> {
    public ChannelHolderVideo$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted field name is used only in the error text when the lookup or cast fails, so
        // it should match the field being assigned.
        target.item_all = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.item_all, "field \'item_all\'"), R.id.item_all, "field \'item_all\'");
        target.item_image = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.item_image, "field \'item_image\'"), R.id.item_image, "field \'item_image\'");
        target.item_title = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_title, "field \'item_title\'"), R.id.item_title, "field \'item_title\'");
        target.item_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_name, "field \'item_name\'"), R.id.item_name, "field \'item_name\'");
        target.item_time = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_time, "field \'item_time\'"), R.id.item_time, "field \'item_time\'");
        target.item_ad = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_ad, "field \'item_ad\'"), R.id.item_ad, "field \'item_ad\'");
        target.item_end = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.item_end, "field \'item_end\'"), R.id.item_end, "field \'item_end\'");
        target.item_video = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.item_video, "field \'item_video\'"), R.id.item_video, "field \'item_video\'");
        target.item_video_time = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_video_time, "field \'item_video_time\'"), R.id.item_video_time, "field \'item_video_time\'");
        // mCollectionLL is declared as a plain View, so it is assigned straight from the lookup
        // without castView.
        target.mCollectionLL = (View) finder.findRequiredView(source, R.id.ll_collection, "field 'mCollectionLL'");
        target.mCollectionTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_collection, "field 'mCollectionTv'"), R.id.tv_collection, "field 'mCollectionTv'");
        target.mCollectionIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_collection, "field 'mCollectionIv'"), R.id.iv_collection, "field 'mCollectionIv'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here; a field added to bind needs a matching
        // line in this list.
        target.item_all = null;
        target.item_image = null;
        target.item_title = null;
        target.item_name = null;
        target.item_time = null;
        target.item_ad = null;
        target.item_end = null;
        target.item_video = null;
        target.item_video_time = null;
        target.mCollectionLL = null;
        target.mCollectionTv = null;
        target.mCollectionIv = null;
    }
}
