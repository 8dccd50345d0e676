/*
 * Wires the four views of the audio list panel into HXAudioPlayAudioListViewBinder. bind looks up
 * each required view by its resource id in the source and casts it into the matching field, and
 * unbind clears those same fields so the target no longer holds the views.
 */
package com.galnera.component.audio.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * Binder for {@link HXAudioPlayAudioListViewBinder} class.
 */
@SuppressWarnings("unchecked")
public class HXAudioPlayAudioListViewBinder$$ViewBinder<T extends HXAudioPlayAudioListViewBinder> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails with the quoted field description when an id is absent, so the layout
     * must contain all four ids before bind is called.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mColumnTitleTv=(TextView)finder.castView((View) finder.findRequiredView(source, R.id.tv_column_tile, "field 'mColumnTitleTv'"), R.id.tv_column_tile, "field 'mColumnTitleTv'");
        target.mCloseIv=(ImageView)finder.castView((View) finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv'"), R.id.iv_close, "field 'mCloseIv'");
        target.mRecyclerView=(RecyclerView)finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mCloseFl=(FrameLayout)finder.castView((View) finder.findRequiredView(source, R.id.fl_close, "field 'mCloseFl'"), R.id.fl_close, "field 'mCloseFl'");
    }

    @Override
    public void unbind(T target) {
        target.mColumnTitleTv=null;
        target.mCloseIv=null;
        target.mRecyclerView=null;
        target.mCloseFl=null;
    }

}
