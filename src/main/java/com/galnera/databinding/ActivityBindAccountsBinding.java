/*
 * Turns the R.layout.activity_bind_accounts view tree into one object holding typed references to
 * its root and 35 of its child views. Either inflate overload builds the tree and passes the root
 * to bind. bind looks the children up one by one in a fixed order and, only if all are found,
 * calls the private constructor that stores them. Every field is final and set once, so the
 * binding never reflects views added, removed or replaced later. A single absent child makes bind
 * throw instead of returning a partly filled binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.switchbutton.UntouchableSwitch;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBindAccountsBinding implements ViewBinding {

    /**
     * The binding's own root, which getRoot returns as a DnLinearLayout. It is a different object
     * from rootViewMail and rootViewPhone, which are ordinary children located by id.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnImageView alipayImage;

    @NonNull
    public final DnLinearLayout huaweiAll;

    @NonNull
    public final DnImageView huaweiImage;

    @NonNull
    public final DnImageView imageMailIcon;

    @NonNull
    public final DnImageView imagePhoneIcon;

    @NonNull
    public final DnImageView ivOppoImage;

    @NonNull
    public final DnLinearLayout llOppoAll;

    @NonNull
    public final DnLinearLayout llUserDelInstruction;

    @NonNull
    public final DnImageView mailRightIcon;

    @NonNull
    public final DnImageView phoneRightIcon;

    @NonNull
    public final DnImageView qqImage;

    /**
     * Despite its name, this is not the binding root: bind finds it beneath rootView by
     * R.id.root_view_mail, like any other child.
     */
    @NonNull
    public final DnRelativeLayout rootViewMail;

    @NonNull
    public final DnRelativeLayout rootViewPhone;

    /**
     * First of seven UntouchableSwitch fields, one per switch id looked up in bind. Like every
     * field here, it is set once in the constructor and never reassigned.
     */
    @NonNull
    public final UntouchableSwitch switchAli;

    @NonNull
    public final UntouchableSwitch switchHuawei;

    @NonNull
    public final UntouchableSwitch switchOppo;

    @NonNull
    public final UntouchableSwitch switchQq;

    @NonNull
    public final UntouchableSwitch switchWeibo;

    @NonNull
    public final UntouchableSwitch switchWx;

    @NonNull
    public final UntouchableSwitch switchXiaomi;

    @NonNull
    public final DnTextView textMail;

    @NonNull
    public final DnTextView textPhoneNumber;

    /**
     * First of seven DnTextView fields whose ids begin with tv_. Their ids mix styles
     * (tv_aliNikename, tv_oppo_nikename, tv_qqnikename), so each R.id name must be copied exactly
     * rather than rebuilt from the field name.
     */
    @NonNull
    public final DnTextView tvAliNikename;

    @NonNull
    public final DnTextView tvHuaweiNikename;

    @NonNull
    public final DnTextView tvOppoNikename;

    @NonNull
    public final DnTextView tvQqnikename;

    @NonNull
    public final DnTextView tvWeiboNikename;

    @NonNull
    public final DnTextView tvWxNikename;

    @NonNull
    public final DnTextView tvXiaomiNikename;

    @NonNull
    public final DnImageView weiboImage;

    @NonNull
    public final DnImageView weixinImage;

    @NonNull
    public final DnLinearLayout xiaomiAll;

    @NonNull
    public final DnImageView xiaomiImage;

    @NonNull
    public final DnLinearLayout xiugaiMima;

    @NonNull
    public final DnTextView xiugaiMimaText;

    /**
     * Private, so bind is the only way to build one, and each argument has already been checked
     * non-null. Many parameters share a type (DnImageView, DnTextView, UntouchableSwitch), so
     * swapping two in the call inside bind still compiles but binds each field to the other's
     * view. The argument list there must follow this parameter order exactly.
     */
    private ActivityBindAccountsBinding(@NonNull DnLinearLayout rootView,
                                        @NonNull DnImageView alipayImage,
                                        @NonNull DnLinearLayout huaweiAll,
                                        @NonNull DnImageView huaweiImage,
                                        @NonNull DnImageView imageMailIcon,
                                        @NonNull DnImageView imagePhoneIcon,
                                        @NonNull DnImageView ivOppoImage,
                                        @NonNull DnLinearLayout llOppoAll,
                                        @NonNull DnLinearLayout llUserDelInstruction,
                                        @NonNull DnImageView mailRightIcon,
                                        @NonNull DnImageView phoneRightIcon, @NonNull DnImageView qqImage,
                                        @NonNull DnRelativeLayout rootViewMail,
                                        @NonNull DnRelativeLayout rootViewPhone,
                                        @NonNull UntouchableSwitch switchAli,
                                        @NonNull UntouchableSwitch switchHuawei,
                                        @NonNull UntouchableSwitch switchOppo,
                                        @NonNull UntouchableSwitch switchQq,
                                        @NonNull UntouchableSwitch switchWeibo,
                                        @NonNull UntouchableSwitch switchWx,
                                        @NonNull UntouchableSwitch switchXiaomi,
                                        @NonNull DnTextView textMail, @NonNull DnTextView textPhoneNumber,
                                        @NonNull DnTextView tvAliNikename,
                                        @NonNull DnTextView tvHuaweiNikename,
                                        @NonNull DnTextView tvOppoNikename, @NonNull DnTextView tvQqnikename,
                                        @NonNull DnTextView tvWeiboNikename, @NonNull DnTextView tvWxNikename,
                                        @NonNull DnTextView tvXiaomiNikename,
                                        @NonNull DnImageView weiboImage, @NonNull DnImageView weixinImage,
                                        @NonNull DnLinearLayout xiaomiAll,
                                        @NonNull DnImageView xiaomiImage,
                                        @NonNull DnLinearLayout xiugaiMima, @NonNull DnTextView xiugaiMimaText) {
        // One assignment per field. A new field needs a parameter, an assignment here, a lookup in
        // bind and a matching argument in the constructor call; the compiler rejects a final field
        // left unset.
        this.rootView = rootView;
        this.alipayImage = alipayImage;
        this.huaweiAll = huaweiAll;
        this.huaweiImage = huaweiImage;
        this.imageMailIcon = imageMailIcon;
        this.imagePhoneIcon = imagePhoneIcon;
        this.ivOppoImage = ivOppoImage;
        this.llOppoAll = llOppoAll;
        this.llUserDelInstruction = llUserDelInstruction;
        this.mailRightIcon = mailRightIcon;
        this.phoneRightIcon = phoneRightIcon;
        this.qqImage = qqImage;
        this.rootViewMail = rootViewMail;
        this.rootViewPhone = rootViewPhone;
        this.switchAli = switchAli;
        this.switchHuawei = switchHuawei;
        this.switchOppo = switchOppo;
        this.switchQq = switchQq;
        this.switchWeibo = switchWeibo;
        this.switchWx = switchWx;
        this.switchXiaomi = switchXiaomi;
        this.textMail = textMail;
        this.textPhoneNumber = textPhoneNumber;
        this.tvAliNikename = tvAliNikename;
        this.tvHuaweiNikename = tvHuaweiNikename;
        this.tvOppoNikename = tvOppoNikename;
        this.tvQqnikename = tvQqnikename;
        this.tvWeiboNikename = tvWeiboNikename;
        this.tvWxNikename = tvWxNikename;
        this.tvXiaomiNikename = tvXiaomiNikename;
        this.weiboImage = weiboImage;
        this.weixinImage = weixinImage;
        this.xiaomiAll = xiaomiAll;
        this.xiaomiImage = xiaomiImage;
        this.xiugaiMima = xiugaiMima;
        this.xiugaiMimaText = xiugaiMimaText;
    }

    /**
     * Overrides ViewBinding.getRoot with a covariant return type, handing back the exact
     * DnLinearLayout the binding was built from.
     */
    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root-level attributes that need a parent's LayoutParams are
        // dropped. The three-argument overload with the eventual parent keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindAccountsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach because, with true, it returns the parent instead of
        // the inflated root that bind needs; attaching is done by addView. A null parent with
        // attachToParent set to true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_bind_accounts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains these ids, not only one from inflate.
     * findChildViewById searches rootView's children, so a matching id on rootView itself is not
     * found. If rootView is not a ViewGroup at all, the first lookup already returns null and the
     * error names alipay_image.
     */
    @NonNull
    public static ActivityBindAccountsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.alipay_image;
            // The generic lookup takes its type from this variable. A view with the right id but a
            // different class therefore fails with a ClassCastException at the assignment, not
            // with the missing-view message.
            DnImageView alipayImage = ViewBindings.findChildViewById(rootView, id);
            if (alipayImage == null) {
                break missingId;
            }

            id = R.id.huawei_all;
            // Lookups run in the order of this block, and only the first missing id is reported.
            // For example, if both huawei_all and switch_qq are absent, the message names
            // huawei_all, and switch_qq surfaces only after that is fixed.
            DnLinearLayout huaweiAll = ViewBindings.findChildViewById(rootView, id);
            if (huaweiAll == null) {
                break missingId;
            }

            id = R.id.huawei_image;
            DnImageView huaweiImage = ViewBindings.findChildViewById(rootView, id);
            if (huaweiImage == null) {
                break missingId;
            }

            id = R.id.image_mail_icon;
            DnImageView imageMailIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageMailIcon == null) {
                break missingId;
            }

            id = R.id.image_phone_icon;
            DnImageView imagePhoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (imagePhoneIcon == null) {
                break missingId;
            }

            id = R.id.iv_oppo_image;
            DnImageView ivOppoImage = ViewBindings.findChildViewById(rootView, id);
            if (ivOppoImage == null) {
                break missingId;
            }

            id = R.id.ll_oppo_all;
            DnLinearLayout llOppoAll = ViewBindings.findChildViewById(rootView, id);
            if (llOppoAll == null) {
                break missingId;
            }

            id = R.id.ll_user_del_instruction;
            DnLinearLayout llUserDelInstruction = ViewBindings.findChildViewById(rootView, id);
            if (llUserDelInstruction == null) {
                break missingId;
            }

            id = R.id.mail_right_icon;
            DnImageView mailRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (mailRightIcon == null) {
                break missingId;
            }

            id = R.id.phone_right_icon;
            DnImageView phoneRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneRightIcon == null) {
                break missingId;
            }

            id = R.id.qq_image;
            DnImageView qqImage = ViewBindings.findChildViewById(rootView, id);
            if (qqImage == null) {
                break missingId;
            }

            // Every step sets id before its lookup. A new step that skipped this would, on
            // failure, report the previous view's name instead of its own.
            id = R.id.root_view_mail;
            DnRelativeLayout rootViewMail = ViewBindings.findChildViewById(rootView, id);
            if (rootViewMail == null) {
                break missingId;
            }

            id = R.id.root_view_phone;
            DnRelativeLayout rootViewPhone = ViewBindings.findChildViewById(rootView, id);
            if (rootViewPhone == null) {
                break missingId;
            }

            id = R.id.switch_ali;
            UntouchableSwitch switchAli = ViewBindings.findChildViewById(rootView, id);
            if (switchAli == null) {
                break missingId;
            }

            id = R.id.switch_huawei;
            UntouchableSwitch switchHuawei = ViewBindings.findChildViewById(rootView, id);
            if (switchHuawei == null) {
                break missingId;
            }

            id = R.id.switch_oppo;
            UntouchableSwitch switchOppo = ViewBindings.findChildViewById(rootView, id);
            if (switchOppo == null) {
                break missingId;
            }

            id = R.id.switch_qq;
            UntouchableSwitch switchQq = ViewBindings.findChildViewById(rootView, id);
            if (switchQq == null) {
                break missingId;
            }

            id = R.id.switch_weibo;
            UntouchableSwitch switchWeibo = ViewBindings.findChildViewById(rootView, id);
            if (switchWeibo == null) {
                break missingId;
            }

            id = R.id.switch_wx;
            UntouchableSwitch switchWx = ViewBindings.findChildViewById(rootView, id);
            if (switchWx == null) {
                break missingId;
            }

            id = R.id.switch_xiaomi;
            UntouchableSwitch switchXiaomi = ViewBindings.findChildViewById(rootView, id);
            if (switchXiaomi == null) {
                break missingId;
            }

            id = R.id.text_mail;
            DnTextView textMail = ViewBindings.findChildViewById(rootView, id);
            if (textMail == null) {
                break missingId;
            }

            // The id keeps its mixed case, text_phoneNumber, while the field is textPhoneNumber;
            // R.id names must match the layout resource exactly.
            id = R.id.text_phoneNumber;
            DnTextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (textPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_aliNikename;
            DnTextView tvAliNikename = ViewBindings.findChildViewById(rootView, id);
            if (tvAliNikename == null) {
                break missingId;
            }

            id = R.id.tv_huaweiNikename;
            DnTextView tvHuaweiNikename = ViewBindings.findChildViewById(rootView, id);
            if (tvHuaweiNikename == null) {
                break missingId;
            }

            id = R.id.tv_oppo_nikename;
            DnTextView tvOppoNikename = ViewBindings.findChildViewById(rootView, id);
            if (tvOppoNikename == null) {
                break missingId;
            }

            id = R.id.tv_qqnikename;
            DnTextView tvQqnikename = ViewBindings.findChildViewById(rootView, id);
            if (tvQqnikename == null) {
                break missingId;
            }

            id = R.id.tv_weibo_nikename;
            DnTextView tvWeiboNikename = ViewBindings.findChildViewById(rootView, id);
            if (tvWeiboNikename == null) {
                break missingId;
            }

            id = R.id.tv_wx_nikename;
            DnTextView tvWxNikename = ViewBindings.findChildViewById(rootView, id);
            if (tvWxNikename == null) {
                break missingId;
            }

            id = R.id.tv_xiaomiNikename;
            DnTextView tvXiaomiNikename = ViewBindings.findChildViewById(rootView, id);
            if (tvXiaomiNikename == null) {
                break missingId;
            }

            id = R.id.weibo_image;
            DnImageView weiboImage = ViewBindings.findChildViewById(rootView, id);
            if (weiboImage == null) {
                break missingId;
            }

            id = R.id.weixin_image;
            DnImageView weixinImage = ViewBindings.findChildViewById(rootView, id);
            if (weixinImage == null) {
                break missingId;
            }

            id = R.id.xiaomi_all;
            DnLinearLayout xiaomiAll = ViewBindings.findChildViewById(rootView, id);
            if (xiaomiAll == null) {
                break missingId;
            }

            id = R.id.xiaomi_image;
            DnImageView xiaomiImage = ViewBindings.findChildViewById(rootView, id);
            if (xiaomiImage == null) {
                break missingId;
            }

            id = R.id.xiugai_mima;
            DnLinearLayout xiugaiMima = ViewBindings.findChildViewById(rootView, id);
            if (xiugaiMima == null) {
                break missingId;
            }

            id = R.id.xiugai_mima_text;
            DnTextView xiugaiMimaText = ViewBindings.findChildViewById(rootView, id);
            if (xiugaiMimaText == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point. The cast assumes the layout's top element
            // is a DnLinearLayout and throws a ClassCastException otherwise, after all child
            // searches have already run.
            return new ActivityBindAccountsBinding((DnLinearLayout) rootView, alipayImage, huaweiAll,
                    huaweiImage, imageMailIcon, imagePhoneIcon, ivOppoImage, llOppoAll,
                    llUserDelInstruction, mailRightIcon, phoneRightIcon, qqImage, rootViewMail,
                    rootViewPhone, switchAli, switchHuawei, switchOppo, switchQq, switchWeibo, switchWx,
                    switchXiaomi, textMail, textPhoneNumber, tvAliNikename, tvHuaweiNikename,
                    tvOppoNikename, tvQqnikename, tvWeiboNikename, tvWxNikename, tvXiaomiNikename,
                    weiboImage, weixinImage, xiaomiAll, xiaomiImage, xiugaiMima, xiugaiMimaText);
        }
        // Reached only through a break, so id still holds the one lookup that failed.
        // getResourceName renders it in package:id/name form, so a missing qq_image yields a
        // message ending in id/qq_image.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block, and a layout lacking a required
        // view fails when bound rather than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
