/*
 * Attaches the author result holder's list, empty text and more-authors row by resource id. Clicks
 * on that row go through a debouncing listener to the holder's onClick. Unbind sets the three
 * fields to null.
 */
package com.galnera.module.search.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class SearchResultAuthorViewHolder$$ViewBinder<T extends SearchResultAuthorViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_View, "field 'mRecyclerView'");
    target.mRecyclerView= finder.<RecyclerView>castView(view, R.id.recycler_View, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'mEmpty'");
    target.mEmpty= finder.<TextView>castView(view, R.id.tv_empty, "field 'mEmpty'");
    // The more-authors row is looked up once and used both for the mMoreAuthor field and for the
    // click listener set below.
    view = finder.findRequiredView(source, R.id.ll_more_author, "field 'mMoreAuthor' and method 'onClick'");
    target.mMoreAuthor = finder.<LinearLayout>castView(view, R.id.ll_more_author, "field 'mMoreAuthor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listener set in bind is not removed
    // from the row.
    target.mRecyclerView = null;
    target.mEmpty = null;
    target.mMoreAuthor = null;
  }
}
