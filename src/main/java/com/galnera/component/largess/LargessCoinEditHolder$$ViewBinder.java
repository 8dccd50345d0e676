/*
 * Binds the custom-amount edit field and its label into a LargessCoinEditHolder, routes clicks on
 * both views to the holder's onClick, and clears both fields again on unbind.
 */
package com.galnera.component.largess;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class LargessCoinEditHolder$$ViewBinder<T extends LargessCoinEditHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is absent, so the row layout
        // must contain both views for binding to succeed.
        view = (View) finder.findRequiredView(source, R.id.edit_custom_coin_num, "field 'mCustomCoin' and method 'onClick'");
        target.mCustomCoin = finder.castView(view, R.id.edit_custom_coin_num, "field 'mCustomCoin'");
        // The debouncing listener filters clicks that come in quick succession before it forwards
        // the click to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_custom_coin_num, "field 'mTvCustomCoin' and method 'onClick'");
        target.mTvCustomCoin = finder.castView(view, R.id.tv_custom_coin_num, "field 'mTvCustomCoin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the row views once the holder is
        // unbound.
        target.mCustomCoin = null;
        target.mTvCustomCoin = null;
    }
}
