/*
 * Fills the six view fields of a PushNoticeViewBinder from its inflated layout and clears them
 * again. bind looks up each id through the Finder, which requires that view to exist, then casts
 * it to the field's declared type. The quoted field name labels any lookup or cast error. unbind
 * nulls the same six fields so the target stops holding views, and it should only follow a bind on
 * the same target.
 */
package com.galnera.module.news.viewbinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class PushNoticeViewBinder$$ViewBinder<T extends PushNoticeViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup and its cast use the same id, so a layout that reuses an id for a view of
        // another type fails at the cast rather than later at use.
        view = (View) finder.findRequiredView(source, R.id.content_layout, "field 'mContentLayoutAll'");
        target.mContentLayoutAll = (ViewGroup) finder.castView(view, R.id.content_layout, "field 'mContentLayoutAll'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_sub, "field 'mSubTv'");
        target.mSubTv = (TextView) finder.castView(view, R.id.tv_sub, "field 'mSubTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_button, "field 'mButtonBtn'");
        target.mButtonBtn = (TextView) finder.castView(view, R.id.tv_button, "field 'mButtonBtn'");
        view = (View) finder.findRequiredView(source, R.id.iv_close, "field 'mCloseTv'");
        target.mCloseTv = (ImageView) finder.castView(view, R.id.iv_close, "field 'mCloseTv'");
        view = (View) finder.findRequiredView(source, R.id.root_layout, "field 'mRootView'");
        target.mRootView = (ViewGroup) finder.castView(view, R.id.root_layout, "field 'mRootView'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here; a field added to bind needs a matching line
        // here too.
        target.mContentLayoutAll = null;
        target.mTitleTv = null;
        target.mSubTv = null;
        target.mButtonBtn = null;
        target.mCloseTv = null;
        target.mRootView = null;
    }
}
