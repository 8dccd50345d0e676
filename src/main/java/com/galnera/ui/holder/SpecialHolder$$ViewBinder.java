/*
 * Connects the fifteen view fields of a SpecialHolder to views in its item layout and clears them
 * again. The ButterKnife.bind call in the holder's constructor runs bind with the item view as the
 * source, so every id must exist in that layout. unbind nulls the same fields.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class SpecialHolder$$ViewBinder<T extends SpecialHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // line_bottom_withe and vintop are declared as plain View, so they skip castView and only
        // take the direct cast.
        target.line_bottom_withe = (View) finder.findRequiredView(source, R.id.line_bottom_withe, "field 'line_bottom_withe'");
        // castView checks the found view against the field's type, TextView for title_top, and
        // fails with this field name in the message.
        target.title_top = finder.castView((View) finder.findRequiredView(source, R.id.title_top, "field 'title_top'"), R.id.title_top, "field 'title_top'");
        target.end_image = finder.castView((View) finder.findRequiredView(source, R.id.end_image, "field 'end_image'"), R.id.end_image, "field 'end_image'");
        target.vintop = (View) finder.findRequiredView(source, R.id.vintop, "field 'vintop'");
        target.img_sperial_title = finder.castView((View) finder.findRequiredView(source, R.id.img_sperial_title, "field 'img_sperial_title'"), R.id.img_sperial_title, "field 'img_sperial_title'");
        target.item_all = finder.castView((View) finder.findRequiredView(source, R.id.item_all, "field 'item_all'"), R.id.item_all, "field 'item_all'");
        target.item_image = finder.castView((View) finder.findRequiredView(source, R.id.item_image, "field 'item_image'"), R.id.item_image, "field 'item_image'");
        target.item_title = finder.castView((View) finder.findRequiredView(source, R.id.item_title, "field 'item_title'"), R.id.item_title, "field 'item_title'");
        target.item_ad = finder.castView((View) finder.findRequiredView(source, R.id.item_ad, "field 'item_ad'"), R.id.item_ad, "field 'item_ad'");
        target.item_time = finder.castView((View) finder.findRequiredView(source, R.id.item_time, "field 'item_time'"), R.id.item_time, "field 'item_time'");
        target.item_name = finder.castView((View) finder.findRequiredView(source, R.id.item_name, "field 'item_name'"), R.id.item_name, "field 'item_name'");
        target.item_collection = finder.castView((View) finder.findRequiredView(source, R.id.item_collection, "field 'item_collection'"), R.id.item_collection, "field 'item_collection'");
        target.item_video = finder.castView((View) finder.findRequiredView(source, R.id.item_video, "field 'item_video'"), R.id.item_video, "field 'item_video'");
        target.vido_img = finder.castView((View) finder.findRequiredView(source, R.id.vido_img, "field 'vido_img'"), R.id.vido_img, "field 'vido_img'");
        target.video_time = finder.castView((View) finder.findRequiredView(source, R.id.video_time, "field 'video_time'"), R.id.video_time, "field 'video_time'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here, in the same order, dropping the holder's
        // references to the views.
        target.line_bottom_withe = null;
        target.title_top = null;
        target.end_image = null;
        target.vintop = null;
        target.img_sperial_title = null;
        target.item_all = null;
        target.item_image = null;
        target.item_title = null;
        target.item_ad = null;
        target.item_time = null;
        target.item_name = null;
        target.item_collection = null;
        target.item_video = null;
        target.vido_img = null;
        target.video_time = null;
    }
}
