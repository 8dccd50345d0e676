/*
 * Connects the recommend-subscribe card's four views to its holder's fields: bind finds each id in
 * source with findRequiredView, which fails when a required view is missing, and castView converts
 * it to the field's type, with the field description used in error messages. unbind nulls the same
 * four fields so the holder stops referencing the views.
 */
package com.galnera.module.audiovisual.holder;

import butterknife.ButterKnife;

import com.galnera.R;

public class VisualFeatureRecommendSubscribeViewHolder$$ViewBinder<T extends VisualFeatureRecommendSubscribeViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mOneKeySubscribeTv =
                finder.castView(finder.findRequiredView(source,
                        R.id.tv_one_key_subscribe, "field 'mOneKeySubscribeTv'"),
                        R.id.tv_one_key_subscribe, "field 'mOneKeySubscribeTv'");
        target.mIgnoreTv =
                finder.castView(finder.findRequiredView(source, R.id.tv_ignore,
                        "field 'mIgnoreTv'"), R.id.tv_ignore, "field 'mIgnoreTv'");
        target.mRecyclerView =
                finder.castView(finder.findRequiredView(source, R.id.recyclerView,
                        "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mContentClAll =
                finder.castView(finder.findRequiredView(source,
                        R.id.cl_content_all, "field 'mContentClAll'"),
                        R.id.cl_content_all, "field 'mContentClAll'");
    }

    @Override
    public void unbind(T target) {
        // Must clear exactly the fields bind sets; a field added to bind needs a matching line
        // here.
        target.mOneKeySubscribeTv = null;
        target.mIgnoreTv = null;
        target.mRecyclerView = null;
        target.mContentClAll = null;
    }
}
