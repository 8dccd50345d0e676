/*
 * Binds the five views of a paid-column row into a PaidColumnOrderedHolder and wires its renew
 * button. Each required id is looked up in the source and cast to the field's type, and the lookup
 * fails with the quoted description if the id is missing. The button's clicks are forwarded to the
 * holder's onViewClicked through a debouncing listener. unbind nulls the five fields but leaves
 * the listener on the button.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class PaidColumnOrderedHolder$$ViewBinder<T extends PaidColumnOrderedHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mImageIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mExpireDateTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_expire_date, "field 'mExpireDateTv'"), R.id.tv_expire_date, "field 'mExpireDateTv'");
        target.mDescriptionTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_description, "field 'mDescriptionTv'"), R.id.tv_description, "field 'mDescriptionTv'");
        View view;
        // The view found once here is both stored in mRenewBtn and given the click listener. The
        // description names the field and the method, so a missing id reports both.
        view = finder.findRequiredView(source, R.id.btn_renew, "field 'mRenewBtn' and method 'onViewClicked'");
        target.mRenewBtn = finder.castView(view, R.id.btn_renew, "field 'mRenewBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The debouncing listener decides whether this call happens, so rapid repeated
                // taps do not each open a screen.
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
