/*
 * Finds the seven required views of TimelineTopViewHolder by id and assigns them to the matching
 * fields, failing if any view is missing. Every view except view_line goes through castView to
 * match its field's declared type. unbind nulls every one of these fields, so the holder drops its
 * references to the inflated layout.
 */
package com.galnera.module.article;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class TimelineTopViewHolder$$ViewBinder<T extends TimelineTopViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_root_view, "field 'mRootView'");
        target.mRootView = finder.castView(view, R.id.ll_root_view, "field 'mRootView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.view_line, "field 'mLine'");
        // view_line is stored without castView because mLine is declared as a plain View, so no
        // cast is needed.
        target.mLine = view;
        view = finder.findRequiredView(source, R.id.iv_point, "field 'mIvPoint'");
        target.mIvPoint = finder.castView(view, R.id.iv_point, "field 'mIvPoint'");
        view = finder.findRequiredView(source, R.id.ll_tag_all, "field 'mLlTagAll'");
        target.mLlTagAll = finder.castView(view, R.id.ll_tag_all, "field 'mLlTagAll'");
        view = finder.findRequiredView(source, R.id.ll_updata_ing, "field 'mLlUpdataIng'");
        target.mLlUpdataIng = finder.castView(view, R.id.ll_updata_ing, "field 'mLlUpdataIng'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'mStatus'");
        target.mStatus = finder.castView(view, R.id.tv_status, "field 'mStatus'");
    }

    @Override
    public void unbind(T target) {
        // Nulling all seven fields releases the holder's references to the views; no listeners
        // were set, so nothing else needs undoing.
        target.mRootView = null;
        target.mTitle = null;
        target.mLine = null;
        target.mIvPoint = null;
        target.mLlTagAll = null;
        target.mLlUpdataIng = null;
        target.mStatus = null;
    }
}
