/*
 * Connects PayAdapterHolder's coinView field to the text_coin view by id when binding, and clears
 * it when unbinding.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class PayAdapterHolder$$ViewBinder<T extends PayAdapterHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_coin, "field 'coinView'");
        target.coinView = finder.castView(view, R.id.text_coin, "field 'coinView'");
    }

    @Override
    public void unbind(T target) {
        // Drops the single view reference stored by bind.
        target.coinView = null;
    }

}
