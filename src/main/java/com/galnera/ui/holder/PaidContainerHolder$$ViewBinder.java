/*
 * Connects a PaidContainerHolder's six view fields to the views in its item layout, and sends taps
 * on the two tab labels to the holder's onClick. bind looks up each view by id through the finder,
 * casts it to the field's type and stores it in the target. unbind clears the same six fields.
 * Each description string names the field and method, so a missing required view is reported by
 * name.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class PaidContainerHolder$$ViewBinder<T extends PaidContainerHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_column, "field 'mColumnTv' and method 'onClick'");
        target.mColumnTv = finder.castView(view, R.id.tv_column, "field 'mColumnTv'");
        // DebouncingOnClickListener filters clicks that follow one another too closely, so a fast
        // double tap on a tab calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_article, "field 'mArticleTv' and method 'onClick'");
        target.mArticleTv = finder.castView(view, R.id.tv_article, "field 'mArticleTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two lists and the two state layouts are only stored here; the holder's bind gives
        // them adapters and states.
        view = finder.findRequiredView(source, R.id.rv_article_list, "field 'mArticleRv'");
        target.mArticleRv = finder.castView(view, R.id.rv_article_list, "field 'mArticleRv'");
        view = finder.findRequiredView(source, R.id.rv_column_list, "field 'mColumnRv'");
        target.mColumnRv = finder.castView(view, R.id.rv_column_list, "field 'mColumnRv'");
        view = finder.findRequiredView(source, R.id.msl_column, "field 'mColumnMultiStateLayout'");
        target.mColumnMultiStateLayout = finder.castView(view, R.id.msl_column, "field 'mColumnMultiStateLayout'");
        view = finder.findRequiredView(source, R.id.msl_article, "field 'mArticleMultiStateLayout'");
        target.mArticleMultiStateLayout = finder.castView(view, R.id.msl_article, "field 'mArticleMultiStateLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the views, so the holder must be
        // bound again before any of them is used.
        target.mColumnTv = null;
        target.mArticleTv = null;
        target.mArticleRv = null;
        target.mColumnRv = null;
        target.mColumnMultiStateLayout = null;
        target.mArticleMultiStateLayout = null;
    }

}
