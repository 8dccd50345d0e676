/*
 * Wires MenuAnthologyFragment's recycler view and see-more row: bind finds each one by id and
 * casts it into its field, and unbind clears both fields.
 */
package com.galnera.module.menu.anthology;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MenuAnthologyFragment$$ViewBinder<T extends MenuAnthologyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the id is missing from the layout, findRequiredView throws, and the quoted field
        // description appears in its message.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.ll_see_more, "field 'mSeeMoreLl'");
        target.mSeeMoreLl = finder.castView(view, R.id.ll_see_more, "field 'mSeeMoreLl'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSeeMoreLl = null;
    }
}
