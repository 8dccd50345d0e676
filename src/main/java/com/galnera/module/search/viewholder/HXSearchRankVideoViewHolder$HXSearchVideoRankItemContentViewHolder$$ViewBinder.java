/*
 * Attaches the four views of one ranking row (cover image, title, rank label and username) to a
 * content-row holder, and clears them in unbind. Each lookup is required, so the row layout must
 * contain all four ids or bind fails and names the field.
 */
package com.galnera.module.search.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchRankVideoViewHolder$HXSearchVideoRankItemContentViewHolder$$ViewBinder<T extends HXSearchRankVideoViewHolder.HXSearchVideoRankItemContentViewHolder> implements ButterKnife.ViewBinder<T> {

        @Override
        public void bind(ButterKnife.Finder finder, T target, Object source) {
            target.mImageIv = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
            target.mTitleTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
            target.mRankingTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_ranking, "field 'mRankingTv'"), R.id.tv_ranking, "field 'mRankingTv'");
            target.mUserName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_username, "field 'mUserName'"), R.id.tv_username, "field 'mUserName'");
        }

        @Override
        public void unbind(T target) {
            // unbind clears exactly the fields that bind set.
            target.mImageIv = null;
            target.mTitleTv = null;
            target.mRankingTv = null;
            target.mUserName = null;
        }
    }
