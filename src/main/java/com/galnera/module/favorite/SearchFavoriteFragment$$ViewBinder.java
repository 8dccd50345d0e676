/*
 * Binds the favorites search screen's views: the search field, title bar and search bar container
 * go into the fragment's fields. It forwards the search field's editor actions and the quit
 * control's clicks to the fragment. unbind clears the three view fields.
 */
package com.galnera.module.favorite;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

public class SearchFavoriteFragment$$ViewBinder<T extends SearchFavoriteFragment> implements ButterKnife.ViewBinder<T> {
    public SearchFavoriteFragment$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One lookup serves both the field and the editor-action listener, so the description
        // names both.
        View view = (View)finder.findRequiredView(source, R.id.edit_search, "field 'mEtSearch' and method 'onEditorAction'");
        target.mEtSearch = (EditText)finder.castView(view, R.id.edit_search, "field 'mEtSearch'");
        ((TextView)view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The fragment's return value is passed through, letting it decide whether the
                // keyboard action is consumed.
                return target.onEditorAction(v, actionId, event);
            }
        });
        target.mTitleBar = (TitleBar)finder.castView((View)finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
        // The search bar is kept as a plain View, so no castView check is needed.
        target.mSearchBar = (View)finder.findRequiredView(source, R.id.search_bar, "field 'mSearchBar'");
        view = (View)finder.findRequiredView(source, R.id.text_quit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    public void unbind(T fragment) {
        fragment.mEtSearch = null;
        fragment.mTitleBar = null;
        fragment.mSearchBar = null;
    }
}
