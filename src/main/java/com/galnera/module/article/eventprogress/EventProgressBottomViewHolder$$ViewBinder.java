/*
 * Copies the four views of the bottom timeline row from the source into the holder's fields on
 * bind, and nulls the same four fields on unbind so the holder keeps no view references
 * afterwards.
 */
package com.galnera.module.article.eventprogress;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class EventProgressBottomViewHolder$$ViewBinder<T extends EventProgressBottomViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required, so a layout that lacks one of these ids fails at bind time
        // instead of leaving the field null.
        target.mTvText = finder.castView((View) finder.findRequiredView(source, R.id.tv_text, "field 'mTvText'"), R.id.tv_text, "field 'mTvText'");
        target.mRelRootView = finder.castView((View) finder.findRequiredView(source, R.id.rel_root_view, "field 'mRelRootView'"), R.id.rel_root_view, "field 'mRelRootView'");
        target.mLine = finder.findRequiredView(source, R.id.view_line, "field 'mLine'");
        target.mBottomText = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_text, "field 'mBottomText'"), R.id.ll_bottom_text, "field 'mBottomText'");
    }

    @Override
    public void unbind(T target) {
        target.mTvText = null;
        target.mRelRootView = null;
        target.mLine = null;
        target.mBottomText = null;
    }
}
