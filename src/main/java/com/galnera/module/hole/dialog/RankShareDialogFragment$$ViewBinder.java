/*
 * Looks up four views in the inflated layout by resource id and stores them in the dialog
 * fragment's fields. Unbinding sets those fields back to null.
 */
package com.galnera.module.hole.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.galnera.R;

public class RankShareDialogFragment$$ViewBinder<T extends com.galnera.module.hole.dialog.RankShareDialogFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, quoting the field description, when the id is not in the layout,
        // so every id here must exist; castView then casts to the field's type.
        view = finder.findRequiredView(source, R.id.fl_share_bottom_all, "field 'mShareBottomAll'");
        target.mShareBottomAll = finder.castView(view, R.id.fl_share_bottom_all, "field 'mShareBottomAll'");
        view = finder.findRequiredView(source, R.id.nestedScrollView, "field 'mNestedScrollView'");
        target.mNestedScrollView = finder.castView(view, R.id.nestedScrollView, "field 'mNestedScrollView'");
        view = finder.findRequiredView(source, R.id.fl_content, "field 'mContentFl'");
        target.mContentFl = finder.castView(view, R.id.fl_content, "field 'mContentFl'");
        view = finder.findRequiredView(source, R.id.rel_root_view, "field 'mRootViewRel'");
        target.mRootViewRel = finder.castView(view, R.id.rel_root_view, "field 'mRootViewRel'");
    }

    @Override public void unbind(T target) {
        // Clearing the fields drops the fragment's references to the released views.
        target.mShareBottomAll = null;
        target.mNestedScrollView = null;
        target.mContentFl = null;
        target.mRootViewRel = null;
    }
}
