/*
 * Binds the hot words block's list and title into a HXSearchHotWordsViewHolder by required id
 * lookup and cast; unbind drops both references. bind has to run before the holder configures
 * mRecyclerView and sets the title text.
 */
package com.galnera.module.search.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchHotWordsViewHolder$$ViewBinder<T extends HXSearchHotWordsViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_title, "field 'mTitleTv'"), R.id.text_title, "field 'mTitleTv'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mTitleTv = null;
    }
}
