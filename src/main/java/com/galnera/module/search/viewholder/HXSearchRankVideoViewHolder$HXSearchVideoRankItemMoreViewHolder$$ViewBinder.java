/*
 * Binds the single text view of the ranking list's "more" row into its holder, and clears it on
 * unbind. A missing tv_more id makes bind fail and name mMoreTv.
 */
package com.galnera.module.search.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchRankVideoViewHolder$HXSearchVideoRankItemMoreViewHolder$$ViewBinder<T extends HXSearchRankVideoViewHolder.HXSearchVideoRankItemMoreViewHolder> implements ButterKnife.ViewBinder<T> {

        @Override
        public void bind(ButterKnife.Finder finder, T target, Object source) {
            target.mMoreTv = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tv_more, "field 'mMoreTv'"), R.id.tv_more, "field 'mMoreTv'");

        }

        @Override
        public void unbind(T target) {
            target.mMoreTv = null;
        }
    }
