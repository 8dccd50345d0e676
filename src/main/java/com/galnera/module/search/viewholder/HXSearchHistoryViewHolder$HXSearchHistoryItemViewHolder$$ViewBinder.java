/*
 * Binds and releases the two views of one history tag chip. bind fills mTagTv and mRemoveIv by
 * looking up their required ids in source and casting them to the field types, and unbind nulls
 * both fields again.
 */
package com.galnera.module.search.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchHistoryViewHolder$HXSearchHistoryItemViewHolder$$ViewBinder<T extends HXSearchHistoryViewHolder.HXSearchHistoryItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Both ids must exist in the item layout, or the required lookup fails.
        target.mTagTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tag, "field 'mTagTv'"), R.id.tv_tag, "field 'mTagTv'");
        target.mRemoveIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_remove, "field 'mRemoveIv'"), R.id.iv_remove, "field 'mRemoveIv'");
    }

    @Override
    public void unbind(T target) {
        target.mTagTv = null;
        target.mRemoveIv = null;
    }
}
