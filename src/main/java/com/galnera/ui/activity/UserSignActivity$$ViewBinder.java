/*
 * Binds the views of the UserSignActivity layout into the activity's fields and routes the
 * clickable rows to the activity's single onClick. bind looks up each id under the given source,
 * casts it to the field's type and assigns it. For the nine clickable ids it also attaches a
 * listener that forwards to target.onClick, where the view id picks the action. unbind only clears
 * the twenty fields again; the listeners stay on the views. The quoted descriptions are the text
 * ButterKnife puts in its error when a required view is missing or has the wrong type.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

/**
 * The fields are assigned directly on target, so they must stay non-private in UserSignActivity.
 * The bound T lets the same binder serve subclasses of that activity.
 */
public class UserSignActivity$$ViewBinder<T extends UserSignActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here is required, so a layout without any one of these ids makes bind throw
     * instead of leaving a field null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A plain field binding needs two steps: findRequiredView fails if the id is absent, and
        // castView fails if the view is not a TextView.
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'mTvTitle'"), R.id.header_title, "field 'mTvTitle'");
        // One lookup serves both the field and the click handler, which is why the description
        // names both and the result is kept in view.
        View view = (View) finder.findRequiredView(source, R.id.back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = (ImageView) finder.castView(view, R.id.back, "field 'mIvBack'");
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. Every
        // clickable row ends up in the same target.onClick, which branches on v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The local view is reused for each clickable row; each listener captures target, not
        // view, so reusing the variable does not change where clicks go.
        view = (View) finder.findRequiredView(source, R.id.lyaout_touxiang, "field 'mRelAvatarAll' and method 'onClick'");
        target.mRelAvatarAll = (RelativeLayout) finder.castView(view, R.id.lyaout_touxiang, "field 'mRelAvatarAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mIvAvatar = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.avatar, "field 'mIvAvatar'"), R.id.avatar, "field 'mIvAvatar'");
        view = (View) finder.findRequiredView(source, R.id.username_rl, "field 'mRelUserNameAll' and method 'onClick'");
        target.mRelUserNameAll = (RelativeLayout) finder.castView(view, R.id.username_rl, "field 'mRelUserNameAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_username, "field 'mTvUserName'"), R.id.text_username, "field 'mTvUserName'");
        view = (View) finder.findRequiredView(source, R.id.yijuhua_rl, "field 'mYiJuHuaAll' and method 'onClick'");
        target.mYiJuHuaAll = (RelativeLayout) finder.castView(view, R.id.yijuhua_rl, "field 'mYiJuHuaAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvSign = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_sign, "field 'mTvSign'"), R.id.text_sign, "field 'mTvSign'");
        target.mVipAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.vip_ll, "field 'mVipAll'"), R.id.vip_ll, "field 'mVipAll'");
        view = (View) finder.findRequiredView(source, R.id.email_rl, "field 'mRelEmailAll' and method 'onClick'");
        target.mRelEmailAll = (RelativeLayout) finder.castView(view, R.id.email_rl, "field 'mRelEmailAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvEmail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_email, "field 'mTvEmail'"), R.id.text_email, "field 'mTvEmail'");
        target.mVipTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.vip_time, "field 'mVipTime'"), R.id.vip_time, "field 'mVipTime'");
        view = (View) finder.findRequiredView(source, R.id.weixin_rl, "field 'mWxRel' and method 'onClick'");
        target.mWxRel = (RelativeLayout) finder.castView(view, R.id.weixin_rl, "field 'mWxRel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvWeiXin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_weixin, "field 'mTvWeiXin'"), R.id.text_weixin, "field 'mTvWeiXin'");
        view = (View) finder.findRequiredView(source, R.id.rl_company, "field 'mCompanyRl' and method 'onClick'");
        target.mCompanyRl = (RelativeLayout) finder.castView(view, R.id.rl_company, "field 'mCompanyRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mCompanyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company, "field 'mCompanyTv'"), R.id.tv_company, "field 'mCompanyTv'");
        view = (View) finder.findRequiredView(source, R.id.zhiye_rl, "field 'mRelOccupationAll' and method 'onClick'");
        target.mRelOccupationAll = (RelativeLayout) finder.castView(view, R.id.zhiye_rl, "field 'mRelOccupationAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvOccupation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_zhiye, "field 'mTvOccupation'"), R.id.text_zhiye, "field 'mTvOccupation'");
        target.mAuthorInfoLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.author_info_layout, "field 'mAuthorInfoLayout'"), R.id.author_info_layout, "field 'mAuthorInfoLayout'");
        target.mTvAuthor = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_author, "field 'mTvAuthor'"), R.id.text_author, "field 'mTvAuthor'");
        // author_rl is bound for its click only and has no field, so it is also absent from
        // unbind.
        view = (View) finder.findRequiredView(source, R.id.author_rl, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only fields are nulled; the click listeners set in bind are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mIvBack = null;
        target.mRelAvatarAll = null;
        target.mIvAvatar = null;
        target.mRelUserNameAll = null;
        target.mTvUserName = null;
        target.mYiJuHuaAll = null;
        target.mTvSign = null;
        target.mVipAll = null;
        target.mRelEmailAll = null;
        target.mTvEmail = null;
        target.mVipTime = null;
        target.mWxRel = null;
        target.mTvWeiXin = null;
        target.mCompanyRl = null;
        target.mCompanyTv = null;
        target.mRelOccupationAll = null;
        target.mTvOccupation = null;
        target.mAuthorInfoLayout = null;
        target.mTvAuthor = null;
    }
}
