/*
 * Binds the tag text view of one hot word chip by its required id and clears it in unbind. The
 * chip holder starts this bind itself from its constructor.
 */
package com.galnera.module.search.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchHotWordsViewHolder$SearchHotWordsTagViewHolder$$ViewBinder<T extends HXSearchHotWordsViewHolder.SearchHotWordsTagViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mTag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tag, "field 'mTag'"), R.id.tv_tag, "field 'mTag'");
    }

    @Override
    public void unbind(T target) {
        target.mTag = null;
    }
}
