/*
 * Binds ExternalArticleViewHolder's title, user-name and time text views from the item view: bind
 * looks each one up by id as a required view and casts it to its field type, and unbind sets all
 * three back to null.
 */
package com.galnera.module.choicev2.company.news;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

public class ExternalArticleViewHolder$$ViewBinder<T extends ExternalArticleViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTitleTv = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mUserNameTv = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'mUserNameTv'"), R.id.tv_user_name, "field 'mUserNameTv'");
        target.mTimeTv = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleTv = null;
        target.mUserNameTv = null;
        target.mTimeTv = null;
    }
}
