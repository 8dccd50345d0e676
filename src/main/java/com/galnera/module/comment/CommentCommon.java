/*
 * Handles a tap on a commenter's nickname. The uid-only overload wraps the uid in a new User and
 * delegates to the User overload. That overload opens the current user's comment page when the uid
 * is their own, and the user center page for anyone else. It returns false without navigating when
 * the context or user is null or the uid fails UserManager validation.
 */
package com.galnera.module.comment;

import android.content.Context;

import com.galnera.component.net.model.User;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.ui.activity.MyCommentActivity;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.UserManager;

public class CommentCommon {

    public static boolean nicknameRoute(Context context, String nickName, String uid) {
        User user = new User();
        user.uid = uid;
        return nicknameRoute(context, nickName, user);
    }

    public static boolean nicknameRoute(Context context, String nickName, User user) {
        if (context == null || user == null) {
            return false;
        }
        if (!UserManager.get().isValidUser(user.uid)) {
            return false;
        }
        if (UserManager.get().isMe(user.uid)) {
            MyCommentActivity.start(context);
            return true;
        }
        UserCenterActivity.launchActivity(context,
                user.uid,
                4,
                ParseUtils.parseInt(nickName));
        return true;
    }
}
