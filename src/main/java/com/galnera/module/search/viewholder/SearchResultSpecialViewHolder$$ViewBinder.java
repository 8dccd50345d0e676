/*
 * Binds the sponsor label and cover image of a SearchResultSpecialViewHolder and clears both on
 * unbind. Both lookups are required, so a layout without either id fails during bind.
 */
package com.galnera.module.search.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class SearchResultSpecialViewHolder$$ViewBinder<T extends SearchResultSpecialViewHolder> implements ButterKnife.ViewBinder<T> {
    public SearchResultSpecialViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // castView checks that the found view is a TextView before the field is assigned.
        target.mLabelTv = finder.<TextView>castView((View)finder.<TextView>findRequiredView(source, R.id.tv_label, "field 'mLabelTv'"), R.id.tv_label, "field 'mLabelTv'");
        target.mSpecialIv = finder.<ImageView>castView((View)finder.<ImageView>findRequiredView(source, R.id.iv_special, "field 'mSpecialIv'"), R.id.iv_special, "field 'mSpecialIv'");
    }

    @Override
    public void unbind(T target) {
        target.mLabelTv = null;
        target.mSpecialIv = null;
    }
}
