/*
 * Connects each view field of ProGiftPackDialogFragment to the view with the matching id in an
 * inflated layout, and clears those fields again. The fragment calls ButterKnife.bind from
 * onCreateView and ButterKnife.unbind from onDestroyView, which route to bind and unbind here.
 * Between those two calls the fields point at live views; after unbind they are null.
 */
package com.galnera.module.choicev2.main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ProGiftPackDialogFragment$$ViewBinder<T extends ProGiftPackDialogFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails with the quoted field description when an id is missing, so every one
     * of these views must exist in the layout. Fields typed TextView also pass through castView,
     * which reports the same description if the found view has the wrong type. Plain View fields
     * need no cast check.
     */
    @Override
    public void bind(final ButterKnife.Finder finder,final T target,Object source) {
        target.mDeepCaseIv = (View) finder.findRequiredView(source,R.id.iv_deep_case,"field 'mDeepCaseIv'");
        target.mDeepCaseTv = (View) finder.findRequiredView(source,R.id.tv_deep_case,"field 'mDeepCaseTv'");
        target.mDeepCaseNumberTv = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_deep_case_number,"field 'mDeepCaseNumberTv'"),R.id.tv_deep_case_number,"field 'mDeepCaseNumberTv'");
        target.mCompanyIv = (View) finder.findRequiredView(source,R.id.iv_company,"field 'mCompanyIv'");
        target.mCompanyRightsTv = (View) finder.findRequiredView(source,R.id.iv_company_rights,"field 'mCompanyRightsTv'");
        target.mCompanyNumberTv = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_company_number,"field 'mCompanyNumberTv'"),R.id.tv_company_number,"field 'mCompanyNumberTv'");
        target.mColumnIv = (View) finder.findRequiredView(source,R.id.iv_column,"field 'mColumnIv'");
        target.mColumnTv = (View) finder.findRequiredView(source,R.id.tv_column,"field 'mColumnTv'");
        target.mColumnNumberTv = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_column_number,"field 'mColumnNumberTv'"),R.id.tv_column_number,"field 'mColumnNumberTv'");
        target.mProGiftPackTv = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_pro_gift_pack,"field 'mProGiftPackTv'"),R.id.tv_pro_gift_pack,"field 'mProGiftPackTv'");
        target.mProRemindTv = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_pro_remind,"field 'mProRemindTv'"),R.id.tv_pro_remind,"field 'mProRemindTv'");
        target.mProReceive = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_pro_receive,"field 'mProReceive'"),R.id.tv_pro_receive,"field 'mProReceive'");
        target.mCloseIv = (View) finder.findRequiredView(source,R.id.iv_close,"field 'mCloseIv'");
    }

    /**
     * Nulls every field assigned in bind, so the fragment keeps no views after its view is
     * destroyed. This list must stay in step with bind whenever a field is added or removed.
     */
    @Override
    public void unbind(final T target) {
        target.mDeepCaseIv = null;
        target.mDeepCaseTv = null;
        target.mDeepCaseNumberTv = null;
        target.mCompanyIv = null;
        target.mCompanyRightsTv = null;
        target.mCompanyNumberTv = null;
        target.mColumnIv = null;
        target.mColumnTv = null;
        target.mColumnNumberTv = null;
        target.mProGiftPackTv = null;
        target.mProRemindTv = null;
        target.mProReceive = null;
        target.mCloseIv = null;
    }
}
