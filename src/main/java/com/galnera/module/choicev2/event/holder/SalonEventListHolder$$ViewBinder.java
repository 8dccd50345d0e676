/*
 * Attaches the ten views of SalonEventListHolder by id and detaches them again. bind looks up each
 * id in the source as a required view, casts it to the field's declared type and stores it on the
 * target; the description strings name the field in the error ButterKnife raises when a view is
 * missing. unbind sets each of the same fields to null so the holder keeps no references to the
 * item views after release.
 */
package com.galnera.module.choicev2.event.holder;

import butterknife.ButterKnife;

import com.galnera.R;

public class SalonEventListHolder$$ViewBinder< T extends SalonEventListHolder > implements ButterKnife.ViewBinder< T > {
    public SalonEventListHolder$$ViewBinder() {
    }

    @Override
    public void bind( ButterKnife.Finder finder, T target, Object source ) {
        // The card root is typed as a ConstraintLayout here, matching its field, because its
        // clicks drive navigation in the holder.
        target.mCardView = finder.castView( finder.findRequiredView( source, R.id.card_root, "field 'mCardView'" ), R.id.card_root, "field 'mCardView'" );
        target.mImageView = finder.castView( finder.findRequiredView( source, R.id.iv_image, "field 'mImageView'" ), R.id.iv_image, "field 'mImageView'" );
        target.mTitleTv = finder.castView( finder.findRequiredView( source, R.id.tv_title, "field 'mTitleTv'" ), R.id.tv_title, "field 'mTitleTv'" );
        target.mDescTv = finder.castView( finder.findRequiredView( source, R.id.tv_desc, "field 'mDescTv'" ), R.id.tv_desc, "field 'mDescTv'" );
        target.mTimeAddressTv = finder.castView( finder.findRequiredView( source, R.id.tv_time_address, "field 'mTimeAddressTv'" ), R.id.tv_time_address, "field 'mTimeAddressTv'" );
        target.mTagGoldTv = finder.castView( finder.findRequiredView( source, R.id.tv_tag_gold, "field 'mTagGoldTv'" ), R.id.tv_tag_gold, "field 'mTagGoldTv'" );
        target.mTagBlackTv = finder.castView( finder.findRequiredView( source, R.id.tv_tag_black, "field 'mTagBlackTv'" ), R.id.tv_tag_black, "field 'mTagBlackTv'" );
        target.mSupperVipPrivateTv = finder.castView( finder.findRequiredView( source, R.id.tv_supper_vip_private, "field 'mSupperVipPrivateTv'" ), R.id.tv_supper_vip_private, "field 'mSupperVipPrivateTv'" );
        // rl_root and content_layout are both cast to FrameLayout, the type their fields declare.
        target.mRootViewFl = finder.castView( finder.findRequiredView( source, R.id.rl_root, "field 'mRootViewFl'" ), R.id.rl_root, "field 'mRootViewFl'" );
        target.mContentLayout = finder.castView( finder.findRequiredView( source, R.id.content_layout, "field 'mContentLayout'" ), R.id.content_layout, "field 'mContentLayout'" );
    }

    @Override
    public void unbind( T target ) {
        // Clears the fields in the same order bind sets them; a field added to bind needs a
        // matching line here.
        target.mCardView = null ;
        target.mImageView = null ;
        target.mTitleTv = null ;
        target.mDescTv = null ;
        target.mTimeAddressTv = null ;
        target.mTagGoldTv = null ;
        target.mTagBlackTv = null ;
        target.mSupperVipPrivateTv = null ;
        target.mRootViewFl = null ;
        target.mContentLayout = null ;
    }
}
