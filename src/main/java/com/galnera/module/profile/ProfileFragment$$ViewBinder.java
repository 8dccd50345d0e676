/*
 * Connects the profile fragment to its layout: bind looks up each view by resource id in the
 * source, casts it to the type of the matching field and stores it on the fragment, so the
 * fragment can then use its fields directly. Seventeen of the views also get a click listener, and
 * every one of those listeners forwards to the fragment's single onClick(View), which tells the
 * views apart by id. unbind later sets the same fields back to null. bind has to run before the
 * fragment touches any of these fields, and every listed id must exist in the layout or binding
 * fails at once.
 */
package com.galnera.module.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

@SuppressWarnings("ALL")
public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each step overwrites it before use, so a
        // listener block always attaches to the view found just above it.
        View view;
        // findRequiredView fails binding immediately when the id is absent from the layout, rather
        // than leaving a null field behind.
        view = finder.findRequiredView(source, R.id.root_view, "field 'mRootView'");
        // castView checks the found view against the field's declared type, here FrameLayout, and
        // fails with the description if the layout uses a different class.
        target.mRootView = finder.castView(view, R.id.root_view, "field 'mRootView'");
        view = finder.findRequiredView(source, R.id.cl_blur, "field 'mBlurLayout'");
        target.mBlurLayout = finder.castView(view, R.id.cl_blur, "field 'mBlurLayout'");
        view = finder.findRequiredView(source, R.id.ll_all_menu, "field 'mAllMenuLayout'");
        target.mAllMenuLayout = finder.castView(view, R.id.ll_all_menu, "field 'mAllMenuLayout'");
        view = finder.findRequiredView(source, R.id.ll_login_visible_menu, "field 'mLoginVisibleMenuLayout'");
        target.mLoginVisibleMenuLayout = finder.castView(view, R.id.ll_login_visible_menu, "field 'mLoginVisibleMenuLayout'");
        // The description names both the field and the method because this one view fills
        // mMessageRl and also receives the click listener below.
        view = finder.findRequiredView(source, R.id.rl_message, "field 'mMessageRl' and method 'onClick'");
        target.mMessageRl = finder.castView(view, R.id.rl_message, "field 'mMessageRl'");
        // DebouncingOnClickListener drops further taps on any debounced view until the main thread
        // has handled the re-enable step it posts, so a quick double tap does not open a screen
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view; the fragment's onClick switch picks the action from its
                // id, so the routing lives there and not here.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_message, "field 'mMessageTv'");
        target.mMessageTv = finder.castView(view, R.id.tv_message, "field 'mMessageTv'");
        view = finder.findRequiredView(source, R.id.iv_message_unread, "field 'mMessageIv'");
        target.mMessageIv = finder.castView(view, R.id.iv_message_unread, "field 'mMessageIv'");
        // The scroll view is cast to the app's own HXNestedScrollView type, which the fragment
        // needs in order to set its scroll listener.
        view = finder.findRequiredView(source, R.id.nsv, "field 'mScrollView'");
        target.mScrollView = finder.castView(view, R.id.nsv, "field 'mScrollView'");
        view = finder.findRequiredView(source, R.id.iv_share, "field 'mShareIv'");
        target.mShareIv = finder.castView(view, R.id.iv_share, "field 'mShareIv'");
        // Avatar and avatar background are separate fields; the fragment loads the same avatar
        // image into both.
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'");
        target.mAvatarIv = finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
        view = finder.findRequiredView(source, R.id.iv_avatar_background, "field 'mAvatarBackgroundIv'");
        target.mAvatarBackgroundIv = finder.castView(view, R.id.iv_avatar_background, "field 'mAvatarBackgroundIv'");
        view = finder.findRequiredView(source, R.id.tv_username, "field 'mUsernameTv'");
        target.mUsernameTv = finder.castView(view, R.id.tv_username, "field 'mUsernameTv'");
        view = finder.findRequiredView(source, R.id.tv_galnera_id, "field 'mGalneraIdTv'");
        target.mGalneraIdTv = finder.castView(view, R.id.tv_galnera_id, "field 'mGalneraIdTv'");
        view = finder.findRequiredView(source, R.id.tv_description, "field 'mDescriptionTv'");
        target.mDescriptionTv = finder.castView(view, R.id.tv_description, "field 'mDescriptionTv'");
        // Same field-plus-listener pattern as the message area: the user-info block is stored for
        // visibility changes and also forwards its taps to onClick.
        view = finder.findRequiredView(source, R.id.ll_login_user_info, "field 'mLoginUserInfoLayout' and method 'onClick'");
        target.mLoginUserInfoLayout = finder.castView(view, R.id.ll_login_user_info, "field 'mLoginUserInfoLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_user_content_num, "field 'mUserContentNum'");
        target.mUserContentNum = finder.castView(view, R.id.ll_user_content_num, "field 'mUserContentNum'");
        view = finder.findRequiredView(source, R.id.tv_follow_num, "field 'mFollowNumTv'");
        target.mFollowNumTv = finder.castView(view, R.id.tv_follow_num, "field 'mFollowNumTv'");
        view = finder.findRequiredView(source, R.id.tv_collect_num, "field 'mCollectNumTv'");
        target.mCollectNumTv = finder.castView(view, R.id.tv_collect_num, "field 'mCollectNumTv'");
        view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'mCommentNumTv'");
        target.mCommentNumTv = finder.castView(view, R.id.tv_comment_num, "field 'mCommentNumTv'");
        view = finder.findRequiredView(source, R.id.tv_creation_count, "field 'mCreationCountTv'");
        target.mCreationCountTv = finder.castView(view, R.id.tv_creation_count, "field 'mCreationCountTv'");
        view = finder.findRequiredView(source, R.id.tv_fans_count, "field 'mFansCountTv'");
        target.mFansCountTv = finder.castView(view, R.id.tv_fans_count, "field 'mFansCountTv'");
        view = finder.findRequiredView(source, R.id.iv_my_wallet, "field 'mWalletIv'");
        target.mWalletIv = finder.castView(view, R.id.iv_my_wallet, "field 'mWalletIv'");
        view = finder.findRequiredView(source, R.id.iv_vip_logo, "field 'mVipLogoIv'");
        target.mVipLogoIv = finder.castView(view, R.id.iv_vip_logo, "field 'mVipLogoIv'");
        view = finder.findRequiredView(source, R.id.ll_logout_user_info, "field 'mLogoutUserInfoLayout'");
        target.mLogoutUserInfoLayout = finder.castView(view, R.id.ll_logout_user_info, "field 'mLogoutUserInfoLayout'");
        view = finder.findRequiredView(source, R.id.setting_top_layout, "field 'mSettingsTopLayout'");
        target.mSettingsTopLayout = finder.castView(view, R.id.setting_top_layout, "field 'mSettingsTopLayout'");
        view = finder.findRequiredView(source, R.id.rl_settings_bar, "field 'mSettingsBarLayout'");
        target.mSettingsBarLayout = finder.castView(view, R.id.rl_settings_bar, "field 'mSettingsBarLayout'");
        view = finder.findRequiredView(source, R.id.tv_toolbar_username, "field 'mToolbarUsernameTv'");
        target.mToolbarUsernameTv = finder.castView(view, R.id.tv_toolbar_username, "field 'mToolbarUsernameTv'");
        // The my-choice row is stored so the fragment can show or hide it, and its taps also go to
        // onClick.
        view = finder.findRequiredView(source, R.id.rl_my_choice, "field 'mRelMineChoice' and method 'onClick'");
        target.mRelMineChoice = finder.castView(view, R.id.rl_my_choice, "field 'mRelMineChoice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The divider's field is a plain View, so no cast is needed and the found view is assigned
        // as it is.
        view = finder.findRequiredView(source, R.id.view_my_choice, "field 'mMyChoiceViewLine'");
        target.mMyChoiceViewLine = view;
        // Both browse-record fields are declared as plain View, so each lookup result is stored
        // directly without castView.
        target.mBrowserRecordRl = finder.findRequiredView(source, R.id.rl_browse_record, "field 'mBrowserRecordRl'");
        target.mBrowserRecordLL = finder.findRequiredView(source, R.id.ll_browse_record, "field 'mBrowserRecordLL'");
        // castView here must yield the custom UserMarkFrameLayout, which the fragment then
        // configures for icon size, icon count and click tracking.
        view = finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'");
        target.mUmlLayout = finder.castView(view, R.id.uml_layout, "field 'mUmlLayout'");
        view = finder.findRequiredView(source, R.id.ll_user_info_all, "field 'mUserInfoAll'");
        target.mUserInfoAll = finder.castView(view, R.id.ll_user_info_all, "field 'mUserInfoAll'");
        view = finder.findRequiredView(source, R.id.iv_avatar_bg, "field 'mAvatarBgTv'");
        target.mAvatarBgTv = finder.castView(view, R.id.iv_avatar_bg, "field 'mAvatarBgTv'");
        view = finder.findRequiredView(source, R.id.iv_default_bg, "field 'mAvatarDefaultBgIv'");
        target.mAvatarDefaultBgIv = finder.castView(view, R.id.iv_default_bg, "field 'mAvatarDefaultBgIv'");
        view = finder.findRequiredView(source, R.id.iv_overlay_promotion, "field 'mOverlayPromotionIv'");
        target.mOverlayPromotionIv = finder.castView(view, R.id.iv_overlay_promotion, "field 'mOverlayPromotionIv'");
        view = finder.findRequiredView(source, R.id.cl_ad_banner, "field 'mADBannerCl'");
        target.mADBannerCl = finder.castView(view, R.id.cl_ad_banner, "field 'mADBannerCl'");
        // The debug entry is likewise a plain View and is stored without a cast.
        view = finder.findRequiredView(source, R.id.view_debug, "field 'mDebugModeView'");
        target.mDebugModeView = view;
        // The font-size row and the info-protection row that follows are both stored as fields and
        // made clickable.
        view = finder.findRequiredView(source, R.id.rel_font_size, "field 'mFontSize' and method 'onClick'");
        target.mFontSize = finder.castView(view, R.id.rel_font_size, "field 'mFontSize'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_info_protection, "field 'mInfoProtection' and method 'onClick'");
        target.mInfoProtection = finder.castView(view, R.id.rl_info_protection, "field 'mInfoProtection'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three rows are stored only for visibility and click handling that the fragment
        // sets up itself; none of them gets a listener here.
        view = finder.findRequiredView(source, R.id.ll_rn, "field 'mRNLayout'");
        target.mRNLayout = finder.castView(view, R.id.ll_rn, "field 'mRNLayout'");
        view = finder.findRequiredView(source, R.id.ll_wifi_remind, "field 'mWifiRemindLL'");
        target.mWifiRemindLL = finder.castView(view, R.id.ll_wifi_remind, "field 'mWifiRemindLL'");
        view = finder.findRequiredView(source, R.id.ll_reset_play_history, "field 'mResetAudioPlayHistoryLL'");
        target.mResetAudioPlayHistoryLL = finder.castView(view, R.id.ll_reset_play_history, "field 'mResetAudioPlayHistoryLL'");
        // From here on the ids are click-only: the description names only the method, no field is
        // assigned, and the looked-up view is used just to attach the listener.
        view = finder.findRequiredView(source, R.id.rl_my_fans, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_my_creation, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_my_order, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_my_wallet, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_feedback, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The settings icon has no field; its tap is handled purely through onClick.
        view = finder.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dark_mode_layout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fl_avatar, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_follow, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last click-only view; after it bind returns with every field set and all seventeen
        // listeners attached.
        view = finder.findRequiredView(source, R.id.tv_logout_title, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRootView = null;
        target.mBlurLayout = null;
        target.mAllMenuLayout = null;
        target.mLoginVisibleMenuLayout = null;
        target.mMessageRl = null;
        target.mMessageTv = null;
        target.mMessageIv = null;
        target.mScrollView = null;
        target.mShareIv = null;
        target.mAvatarIv = null;
        target.mAvatarBackgroundIv = null;
        target.mUsernameTv = null;
        target.mGalneraIdTv = null;
        target.mDescriptionTv = null;
        target.mLoginUserInfoLayout = null;
        target.mUserContentNum = null;
        target.mFollowNumTv = null;
        target.mCollectNumTv = null;
        target.mCommentNumTv = null;
        target.mCreationCountTv = null;
        target.mFansCountTv = null;
        target.mWalletIv = null;
        target.mVipLogoIv = null;
        target.mLogoutUserInfoLayout = null;
        target.mSettingsTopLayout = null;
        target.mSettingsBarLayout = null;
        target.mToolbarUsernameTv = null;
        target.mRelMineChoice = null;
        target.mMyChoiceViewLine = null;
        target.mBrowserRecordRl = null;
        target.mBrowserRecordLL = null;
        target.mUmlLayout = null;
        target.mUserInfoAll = null;
        target.mAvatarBgTv = null;
        target.mAvatarDefaultBgIv = null;
        target.mOverlayPromotionIv = null;
        target.mADBannerCl = null;
        target.mDebugModeView = null;
        target.mFontSize = null;
        target.mInfoProtection = null;
        target.mRNLayout = null;
        target.mWifiRemindLL = null;
        target.mResetAudioPlayHistoryLL = null;

    }
}
