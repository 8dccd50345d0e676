/*
 * Connects each view field of MessageWriteFragment to its view in the inflated layout, and
 * releases those views again. bind looks up each id in source through the Finder, casts the view
 * to the field's declared type and assigns it. unbind sets the same 18 fields to null. If any
 * lookup finds no view, the whole bind fails, so every id listed here must exist in the layout
 * passed as source.
 */
package com.galnera.module.choicev2.tigergroup.purchase.ui;

import android.view.View;

import butterknife.ButterKnife;

public class MessageWriteFragment$$ViewBinder<T extends MessageWriteFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Looks up 18 ids in turn. The string passed with each id names the field, so a failed lookup
     * or cast reports which field it was. findRequiredView fails instead of returning null, so
     * once bind returns the fragment can use these fields without null checks.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView converts the found View to the field's own type, here TitleBar, which is why
        // the result can be assigned straight to mTitleBar.
        target.mTitleBar = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.title_bar, "field 'mTitleBar'"), com.galnera.R.id.title_bar, "field 'mTitleBar'");
        target.mNext = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.tv_next, "field 'mNext'"), com.galnera.R.id.tv_next, "field 'mNext'");
        target.mCountryCode = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.tv_country_code, "field 'mCountryCode'"), com.galnera.R.id.tv_country_code, "field 'mCountryCode'");
        target.mPositionAll = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.rel_position_all, "field 'mPositionAll'"), com.galnera.R.id.rel_position_all, "field 'mPositionAll'");
        target.mTmtAll = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.rel_tmt_all, "field 'mTmtAll'"), com.galnera.R.id.rel_tmt_all, "field 'mTmtAll'");
        target.mTmtMore = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.iv_tmt_more, "field 'mTmtMore'"), com.galnera.R.id.iv_tmt_more, "field 'mTmtMore'");
        target.mTmt = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.tv_tmt, "field 'mTmt'"), com.galnera.R.id.tv_tmt, "field 'mTmt'");
        target.mPosition = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.tv_position, "field 'mPosition'"), com.galnera.R.id.tv_position, "field 'mPosition'");
        target.mEmail = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.et_email, "field 'mEmail'"), com.galnera.R.id.et_email, "field 'mEmail'");
        target.mWxId = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.et_wxid, "field 'mWxId'"), com.galnera.R.id.et_wxid, "field 'mWxId'");
        target.mMobile = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.ed_mobile, "field 'mMobile'"), com.galnera.R.id.ed_mobile, "field 'mMobile'");
        target.mCompany = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.et_company, "field 'mCompany'"), com.galnera.R.id.et_company, "field 'mCompany'");
        target.mUserName = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.et_username, "field 'mUserName'"), com.galnera.R.id.et_username, "field 'mUserName'");
        target.mApplyAccount = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.et_apply_account, "field 'mApplyAccount'"), com.galnera.R.id.et_apply_account, "field 'mApplyAccount'");
        target.mParent = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.ll_progress_top_parent, "field 'mParent'"), com.galnera.R.id.ll_progress_top_parent, "field 'mParent'");
        target.mRoot = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.fl_root, "field 'mRoot'"), com.galnera.R.id.fl_root, "field 'mRoot'");
        // The member-level row and its label are bound the same way as the other fields. Each
        // assignment stands alone, so their order relative to the other lines has no effect.
        target.mSelectTigerMemberRel = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.rel_select_tiger_group, "field 'mSelectTigerMemberRel'"), com.galnera.R.id.rel_select_tiger_group, "field 'mSelectTigerMemberRel'");
        target.mTigerRunName = finder.castView((View) finder.findRequiredView(source, com.galnera.R.id.tv_tiger_group_name, "field 'mTigerRunName'"), com.galnera.R.id.tv_tiger_group_name, "field 'mTigerRunName'");
    }

    /**
     * Clears exactly the fields that bind set, so the fragment keeps no reference to views of a
     * destroyed layout. After this, any fragment code that touches these fields gets null.
     */
    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
        target.mNext = null;
        target.mCountryCode = null;
        target.mPositionAll = null;
        target.mTmtAll = null;
        target.mTmtMore = null;
        target.mTmt = null;
        target.mPosition = null;
        target.mEmail = null;
        target.mWxId = null;
        target.mMobile = null;
        target.mCompany = null;
        target.mUserName = null;
        target.mApplyAccount = null;
        target.mParent = null;
        target.mRoot = null;
        target.mSelectTigerMemberRel = null;
        target.mTigerRunName = null;
    }
}
