/*
 * Binds the coin label of a LargessCoinListHolder from the row view and clears it on unbind.
 * Binding fails if the row has no text_largesscoin view.
 */
package com.galnera.component.largess;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class LargessCoinListHolder$$ViewBinder<T extends LargessCoinListHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mCoin = finder.castView((View) finder.findRequiredView(source, R.id.text_largesscoin, "field 'mCoin'"), R.id.text_largesscoin, "field 'mCoin'");
    }

    @Override
    public void unbind(T target) {
        target.mCoin = null;
    }
}
