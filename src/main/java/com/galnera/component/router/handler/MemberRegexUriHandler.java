/*
 * Dispatches member-area URIs by their last path segment. Invite code, wallet, coupon and balance
 * each open their screen only after a login check, and any other segment is read as a user id for
 * the user center page. The segments are tested in that fixed order, so the first constant that
 * matchLike accepts wins, and the bundle holding the navigation flags goes to every login check.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.module.balance.BalanceActivity;
import com.galnera.module.coupons.CouponsListActivity;
import com.galnera.module.user.AbstractLoginStatus;
import com.galnera.ui.activity.ActivationCodeActivity;
import com.galnera.ui.activity.MyWalletActivity;
import com.galnera.utils.LoginManager;
import com.galnera.utils.UserManager;

/**
 * 会员中心页
 */
public class MemberRegexUriHandler extends DefaultRegexUriHandler {

    private final static String INVITE_CODE_PATH_SEGMENT = "inviteCode";
    private final static String WALLET_PATH_SEGMENT = "wallet";
    private final static String COUPON_PATH_SEGMENT = "coupon";
    private final static String BALANCE_PATH_SEGMENT = "balance";

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        final String lastPathSegment = navigation.getUri().getLastPathSegment();
        if (lastPathSegment == null) {
            return;
        }
        final Bundle bundle = new Bundle();
        // Packs the navigation flags into the bundle handed to each login check below.
        bundle.putInt("com.galnera.arg_flag", navigation.getFlags());
        if (RouterUtils.matchLike(INVITE_CODE_PATH_SEGMENT, lastPathSegment)) {
            LoginManager.checkLogin(context, bundle, new AbstractLoginStatus() {

                @Override
                public void onLoggedIn() {
                    // The screen opens only from onLoggedIn, so a logged-out user reaches it only
                    // if checkLogin later calls back.
                    ActivationCodeActivity.launchActivity(context, -1, navigation.getFlags());
                }
            });
        } else if (RouterUtils.matchLike(WALLET_PATH_SEGMENT, lastPathSegment)) {
            LoginManager.checkLogin(context, bundle, new AbstractLoginStatus() {

                @Override
                public void onLoggedIn() {
                    MyWalletActivity.start(context, navigation.getFlags());
                }
            });
        } else if (RouterUtils.matchLike(COUPON_PATH_SEGMENT, lastPathSegment)) {
            LoginManager.checkLogin(context, bundle, new AbstractLoginStatus() {

                @Override
                public void onLoggedIn() {
                    CouponsListActivity.launchActivity(context, navigation.getFlags());
                }
            });
        } else if (RouterUtils.matchLike(BALANCE_PATH_SEGMENT, lastPathSegment)) {
            LoginManager.checkLogin(context, bundle, new AbstractLoginStatus() {

                @Override
                public void onLoggedIn() {
                    BalanceActivity.startWithFlags(context, navigation.getFlags());
                }
            });
        } else {
            // Any segment that matches none of the four names lands here, and its id is extracted
            // by RouterUtils.getRegexId.
            handleGotoMemberCenterPage(context, navigation);
        }
    }

    /**
     * Opens another user's center page; it stops when no id can be extracted, when the id equals
     * the logged-in user's uid, or when UserManager rejects the id.
     */
    private void handleGotoMemberCenterPage(Context context, Navigation navigation) {
        String regexId = RouterUtils.getRegexId(navigation.getUri().getLastPathSegment());
        if (TextUtils.isEmpty(regexId)) {
            return;
        }

        // The self check runs only for a logged-in user with a non-empty uid; a logged-out visitor
        // goes straight to the validity check.
        if (UserManager.get().isLogin()) {
            String uid = UserManager.get().getUid();
            // Opening one's own page is skipped: with uid "42" and a URI id of "42", nothing
            // opens.
            if (!TextUtils.isEmpty(uid) && uid.equals(regexId)) {
                return;
            }
        }
        if (UserManager.get().isValidUser(regexId)) {
            UserCenterActivity.launchActivity(context, regexId, 1, -1, navigation.getFlags());
        }
    }
}
