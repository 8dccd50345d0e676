/*
 * Provides a share action for the profile screen: doShare finds the Activity behind the binder's
 * context and shows a bottom share dialog. When a platform is picked, it builds a link share from
 * the current user's name, signature text, homepage and avatar, then dismisses the dialog. Both
 * view hooks are empty, so doShare is the binder's only behaviour.
 */
package com.galnera.module.profile;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.refactor.viewbinder.ViewBinder;
import com.galnera.common.ContextUtils;
import com.galnera.component.net.model.User;
import com.galnera.umeng.ShareGrowingIO;
import com.galnera.umeng.ShareHelper;
import com.galnera.utils.LogUtil;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Description：个人中心分享
 */
public class ProfileShareViewBinder extends ViewBinder<Object> {

    @Override
    protected void onViewCreated(View view) {

    }

    /**
     * The model is ignored; the shared data is read from UserManager when a platform is tapped,
     * not from the bound model.
     */
    @Override
    protected void onDataBinding(View view, Object model) {

    }


    public void doShare() {
        Context context = getContext();
        try {
            Activity activity = ContextUtils.getActivity(context);
            // Sharing needs an Activity; if the context does not resolve to one, the error is
            // logged and no dialog is shown.
            if (activity == null) {
                LogUtil.e("devtag", "Context转换Activity失败，分享需要一个Activity");
                return;
            }
            ShareBottomDialog dialog = new ShareBottomDialog(activity);
            dialog.setShareListener(new ShareListener() {
                @Override
                public void onPlatformShare(final ShareBottomDialog dialog, SHARE_MEDIA custom) {
                    // A new ShareHelper is built on each tap, so the title and content reflect the
                    // user at the moment a platform is chosen.
                    ShareHelper shareHelper = new ShareHelper(activity);
                    shareHelper.setTitle(UserManager.get().getUsername());
                    // 签名
                    User user = UserManager.get().getCurrentUser();
                    // With no current user nothing is shared, but the dialog is still dismissed
                    // below.
                    if (user != null) {
                        shareHelper.setContent(Utils.subString(user.yijuhua));
                        shareHelper.setLink(user.homepage);
                        shareHelper.setImageUrl(UserManager.get().getAvatar());
                        shareHelper.setPlatform(custom);
                        // The tracker is given a fixed id along with the user's uid and username.
                        shareHelper.setShareTracker(new ShareGrowingIO(6039, user.uid, user.username));
                        shareHelper.shareLink();
                    }
                    dialog.dismissDialog();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
