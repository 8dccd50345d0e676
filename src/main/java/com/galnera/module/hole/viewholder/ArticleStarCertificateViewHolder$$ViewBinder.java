/*
 * Fills the certificate card's five extra view fields after the base binder has filled the three
 * fields every list card shares. unbind nulls the same five after the base clears its own.
 * findRequiredView fails when an id is missing from the layout, and castView gives the ImageView
 * and TextView fields their declared types.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ArticleStarCertificateViewHolder$$ViewBinder<T extends ArticleStarCertificateViewHolder> extends BaseListViewHolder$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Called first so that mShareTv, mCloseIv and mWorksNameTv are set before this card's own
        // fields.
        super.bind(finder, target, source);

        target.mSeeListTv = finder.findRequiredView(source, R.id.tv_see_list, "field 'mSeeListTv'");
        target.mGroup = finder.findRequiredView(source, R.id.group, "field 'mGroup'");
        target.mIvQrCode = finder.castView(finder.findRequiredView(source, R.id.iv_qrcode, "field 'mIvQrCode'"), R.id.iv_qrcode, "field 'mIvQrCode'");
        target.mUserNameTv = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'mUserNameTv'"), R.id.tv_user_name, "field 'mUserNameTv'");
        target.mDescTv = finder.castView(finder.findRequiredView(source, R.id.tv_xiu_start_desc, "field 'mDescTv'"), R.id.tv_xiu_start_desc, "field 'mDescTv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.mSeeListTv = null;
        target.mGroup = null;
        target.mIvQrCode = null;
        target.mUserNameTv = null;
        target.mDescTv = null;
    }
}
