/*
 * Fills the three views every list card shares: the share button, the close icon and the works
 * title. unbind nulls the same three. Subclass binders call both methods before handling their own
 * fields.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class BaseListViewHolder$$ViewBinder<T extends BaseListViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.mShareTv = finder.findRequiredView(source, R.id.tv_share, "field 'mShareTv'");
        target.mCloseIv = finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv'");
        // castView gives the title field its TextView type, while the other two fields stay plain
        // Views.
        target.mWorksNameTv = finder.castView(finder.findRequiredView(source, R.id.tv_works_name, "field 'mWorksNameTv'"),
                R.id.tv_works_name, "field 'mWorksNameTv'");
    }

    @Override
    public void unbind(T target) {

        target.mShareTv = null;
        target.mCloseIv = null;
        target.mWorksNameTv = null;
    }
}
