/*
 * Wires the history section's views into a HXSearchHistoryViewHolder. bind looks up each view by
 * its resource id in source through the finder and casts it to the field's type; unbind nulls the
 * same six fields so the holder stops referencing them. bind has to run before the holder's code
 * touches these fields. Each lookup is required, and the quoted field name is what the finder puts
 * in its error when a view is missing.
 */
package com.galnera.module.search.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchHistoryViewHolder$$ViewBinder<T extends HXSearchHistoryViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mHisAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_his, "field 'mHisAll'"), R.id.layout_his, "field 'mHisAll'");
        target.mRemoveTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remove, "field 'mRemoveTv'"), R.id.tv_remove, "field 'mRemoveTv'");
        target.mOkTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ok, "field 'mOkTv'"), R.id.tv_ok, "field 'mOkTv'");
        target.mMoreIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field 'mMoreIv'"), R.id.iv_more, "field 'mMoreIv'");
        // mMaskView is a plain View, so it needs only the lookup and no cast.
        target.mMaskView = (View) finder.findRequiredView(source, R.id.view_mask, "field 'mMaskView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mHisAll = null;
        target.mRemoveTv = null;
        target.mOkTv = null;
        target.mMoreIv = null;
        target.mMaskView = null;
    }
}
