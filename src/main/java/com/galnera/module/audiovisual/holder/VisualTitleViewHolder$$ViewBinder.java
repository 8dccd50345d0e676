/*
 * Connects the five annotated views of a title row holder to its layout: bind looks up each id in
 * the given source, requires it to be present, and casts it to the field's type. unbind clears the
 * same fields so the holder no longer refers to those views.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class VisualTitleViewHolder$$ViewBinder<T extends VisualTitleViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // mLineView is declared as a plain View, so the lookup result is assigned directly with no
        // castView step.
        target.mLineView = (View) finder.findRequiredView(source, R.id.view_title_line, "field 'mLineView'");
        target.mLabelIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_label, "field 'mLabelIv'"), R.id.iv_label, "field 'mLabelIv'");
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_visual_title, "field 'mTitleTv'"), R.id.tv_visual_title, "field 'mTitleTv'");
        target.mMoreTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_more, "field 'mMoreTv'"), R.id.tv_more, "field 'mMoreTv'");
        target.mMoreIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field 'mMoreIv'"), R.id.iv_more, "field 'mMoreIv'");
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the same set that bind filled, so a bind after unbind restores all
        // of them.
        target.mLineView = null;
        target.mLabelIv = null;
        target.mTitleTv = null;
        target.mMoreTv = null;
        target.mMoreIv = null;
    }
}
