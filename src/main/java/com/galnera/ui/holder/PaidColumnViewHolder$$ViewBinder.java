/*
 * Binds the five views of a paid-column row into a PaidColumnViewHolder and hooks up its renew
 * button. Each id is required: findRequiredView fails with the quoted description when it is
 * absent, and castView converts the view to the field's type. Button clicks pass through a
 * debouncing listener to onViewClicked. unbind only nulls the five fields, and the button keeps
 * its listener.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class PaidColumnViewHolder$$ViewBinder<T extends PaidColumnViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mImageIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mExpireDateTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_expire_date, "field 'mExpireDateTv'"), R.id.tv_expire_date, "field 'mExpireDateTv'");
        target.mDescriptionTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_description, "field 'mDescriptionTv'"), R.id.tv_description, "field 'mDescriptionTv'");
        View view;
        // A single lookup supplies both the stored button field and the view that gets the
        // listener. The description names both field and method for the error message.
        view = finder.findRequiredView(source, R.id.btn_renew, "field 'mRenewBtn' and method 'onViewClicked'");
        target.mRenewBtn = finder.castView(view, R.id.btn_renew, "field 'mRenewBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The debouncing listener filters out rapid repeated clicks before this call is
                // made.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mImageIv = null;
        target.mTitleTv = null;
        target.mExpireDateTv = null;
        target.mDescriptionTv = null;
        target.mRenewBtn = null;
    }
}
