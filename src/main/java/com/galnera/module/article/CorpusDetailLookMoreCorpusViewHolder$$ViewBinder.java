/*
 * Sets the holder's onClick as a debounced click listener on the look-more view. The holder has no
 * bound fields, so unbind has nothing to clear.
 */
package com.galnera.module.article;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class CorpusDetailLookMoreCorpusViewHolder$$ViewBinder<T extends CorpusDetailLookMoreCorpusViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        ((View) finder.findRequiredView(source, R.id.tv_look_more_corpus, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {

    }
}
