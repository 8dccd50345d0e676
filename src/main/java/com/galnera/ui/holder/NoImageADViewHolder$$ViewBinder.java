/*
 * Binds a NoImageADViewHolder's root layout, title and ad label views by id, each required and
 * cast to its field type. unbind nulls the same three fields.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class NoImageADViewHolder$$ViewBinder<T extends NoImageADViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.home_item_all = finder.castView((View) finder.findRequiredView(source, R.id.home_item_all, "field 'home_item_all'"), R.id.home_item_all, "field 'home_item_all'");
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.home_item_title, "field 'title'"), R.id.home_item_title, "field 'title'");
        target.item_ad = finder.castView((View) finder.findRequiredView(source, R.id.item_ad, "field 'item_ad'"), R.id.item_ad, "field 'item_ad'");
    }

    /**
     * Clears the three bound fields so the holder no longer holds its views.
     */
    @Override
    public void unbind(T target) {
        target.home_item_all = null;
        target.title = null;
        target.item_ad = null;
    }
}
