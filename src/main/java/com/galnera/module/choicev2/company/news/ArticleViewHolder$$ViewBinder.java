/*
 * Wires ArticleViewHolder's four views from the item layout: bind finds the image, title,
 * user-name and time views by id, each one required and cast to its field's type, so a layout
 * missing any of them fails at bind time rather than later; unbind nulls all four fields.
 */
package com.galnera.module.choicev2.company.news;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

public class ArticleViewHolder$$ViewBinder<T extends ArticleViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mImageView = finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'mImageView'"), R.id.iv_image, "field 'mImageView'");
        target.mTitleTv = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mUserNameTv = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'mUserNameTv'"), R.id.tv_user_name, "field 'mUserNameTv'");
        target.mTimeTv = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
    }

    @Override
    public void unbind(T target) {
        target.mImageView = null;
        target.mTitleTv = null;
        target.mUserNameTv = null;
        target.mTimeTv = null;
    }
}
