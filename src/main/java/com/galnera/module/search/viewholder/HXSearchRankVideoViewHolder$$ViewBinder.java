/*
 * Binds the rank-video card's views onto its holder. bind looks up each view by id in source and
 * casts it into the matching field, and unbind sets the same three fields back to null.
 */
package com.galnera.module.search.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.module.search.NestRecyclerView;

public class HXSearchRankVideoViewHolder$$ViewBinder<T extends HXSearchRankVideoViewHolder> implements ButterKnife.ViewBinder<T> {

        @Override
        public void bind(ButterKnife.Finder finder, T target, Object source) {
            // findRequiredView reports the quoted field name when an id is absent, so a layout
            // without any one of these ids cannot be bound.
            target.mRecyclerView =(NestRecyclerView)finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
            target.mTitleTv = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
            target.mCloneItemTitleFl =(ViewGroup) finder.castView((View)finder.findRequiredView(source, R.id.fl_clone_item_title, "field 'mCloneItemTitleFl'"), R.id.fl_clone_item_title, "field 'mCloneItemTitleFl'");

        }

        @Override
        public void unbind(T target) {
            // After this the holder's view fields are null until bind runs again.
            target.mRecyclerView = null;
            target.mTitleTv = null;
            target.mCloneItemTitleFl = null;
        }
    }
