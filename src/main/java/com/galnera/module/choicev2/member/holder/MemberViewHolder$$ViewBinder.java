/*
 * Connects MemberViewHolder's eleven @Bind fields to the views in the item layout, and detaches
 * them again. bind runs once per target and resolves each resource id against the source view.
 * unbind clears the same fields. Each line here has to match a @Bind field in MemberViewHolder by
 * name, id and type. Adding, renaming or retyping a field there needs the same change here.
 */
package com.galnera.module.choicev2.member.holder;

import butterknife.ButterKnife;

import com.galnera.R;

public class MemberViewHolder$$ViewBinder<T extends MemberViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is not found under source, and the quoted field name
        // goes into the error message. A layout that lacks any of these views therefore fails at
        // bind time, not later at first use. castView then casts the found view to the field's
        // declared type.
        target.mJoinStatusTv = finder.castView(finder.findRequiredView(source, R.id.tv_join_status, "field 'mJoinStatusTv'"), R.id.tv_join_status, "field 'mJoinStatusTv'");
        target.mUsernameTv = finder.castView(finder.findRequiredView(source, R.id.tv_username, "field 'mUsernameTv'"), R.id.tv_username, "field 'mUsernameTv'");
        target.mDescTv = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'mDescTv'"), R.id.tv_desc, "field 'mDescTv'");
        target.mCardDateTv = finder.castView(finder.findRequiredView(source, R.id.tv_card_date, "field 'mCardDateTv'"), R.id.tv_card_date, "field 'mCardDateTv'");
        target.mCardBgIv = finder.castView(finder.findRequiredView(source, R.id.iv_card_bg, "field 'mCardBgIv'"), R.id.iv_card_bg, "field 'mCardBgIv'");
        target.mTechTv = finder.castView(finder.findRequiredView(source, R.id.tv_tech, "field 'mTechTv'"), R.id.tv_tech, "field 'mTechTv'");
        target.mRetailTv = finder.castView(finder.findRequiredView(source, R.id.tv_retail, "field 'mRetailTv'"), R.id.tv_retail, "field 'mRetailTv'");
        target.mMemberRightsTv = finder.castView(finder.findRequiredView(source, R.id.tv_member_rights, "field 'mMemberRightsTv'"), R.id.tv_member_rights, "field 'mMemberRightsTv'");
        target.mProIv = finder.castView(finder.findRequiredView(source, R.id.icon_pro, "field 'mProIv'"), R.id.icon_pro, "field 'mProIv'");
        target.mEquityExchangeTv = finder.castView(finder.findRequiredView(source, R.id.tv_equity_exchange, "field 'mEquityExchangeTv'"), R.id.tv_equity_exchange, "field 'mEquityExchangeTv'");
        target.mRedemptionCodeTv = finder.castView(finder.findRequiredView(source, R.id.tv_redemption_code, "field 'mRedemptionCodeTv'"), R.id.tv_redemption_code, "field 'mRedemptionCodeTv'");
    }

    @Override
    public void unbind(T target) {
        // Setting every bound field to null lets the holder drop its view references. Any use of
        // these fields after unbind would hit null.
        target.mJoinStatusTv = null;
        target.mUsernameTv = null;
        target.mDescTv = null;
        target.mCardDateTv = null;
        target.mCardBgIv = null;
        target.mTechTv = null;
        target.mRetailTv = null;
        target.mMemberRightsTv = null;
        target.mProIv = null;
        target.mEquityExchangeTv = null;
        target.mRedemptionCodeTv = null;
    }
}
