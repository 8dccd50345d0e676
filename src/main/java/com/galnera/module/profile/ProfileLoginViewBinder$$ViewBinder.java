/*
 * Looks up the six login layouts of the profile view by resource id and stores each in the
 * matching field of the target, then clears those fields again in unbind. The ids and fields are
 * paired one for one, and unbind must null the same list that bind fills.
 */
package com.galnera.module.profile;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class ProfileLoginViewBinder$$ViewBinder<T extends ProfileLoginViewBinder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from source, and castView throws when the
        // view is not a LinearLayout. The quoted field text only names the field in that error.
        target.mLoginPhoneLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_login_phone, "field 'mLoginPhoneLl'"), R.id.ll_login_phone, "field 'mLoginPhoneLl'");
        target.mLoginQQLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_login_qq, "field 'mLoginQQLl'"), R.id.ll_login_qq, "field 'mLoginQQLl'");
        target.mLoginWechatLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_login_wechat, "field 'mLoginWechatLl'"), R.id.ll_login_wechat, "field 'mLoginWechatLl'");
        target.mLoginSinaLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_login_sina, "field 'mLoginSinaLl'"), R.id.ll_login_sina, "field 'mLoginSinaLl'");
        target.mLoginAlipayLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_login_alipay, "field 'mLoginAlipayLl'"), R.id.ll_login_alipay, "field 'mLoginAlipayLl'");
        // mRootView holds the ll_third_login container. The login binder reads its parent's
        // context when starting the QQ and SINA logins.
        target.mRootView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_third_login, "field 'mRootView'"), R.id.ll_third_login, "field 'mRootView'");
    }

    @Override
    public void unbind(T target) {
        // Every field that bind sets is set back to null here, so the target no longer holds views
        // after unbind. A new field added to bind needs a line here too.
        target.mLoginPhoneLl = null;
        target.mLoginQQLl = null;
        target.mLoginWechatLl = null;
        target.mLoginSinaLl = null;
        target.mLoginAlipayLl = null;
        target.mRootView = null;
    }
}
