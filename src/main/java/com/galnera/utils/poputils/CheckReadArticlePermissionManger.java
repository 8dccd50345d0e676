/*
 * Decides whether the current user may open or discuss an article, and if not, shows a membership
 * prompt. A lazily created singleton keeps the activity and parameters from the last show call.
 * Each show overload fills those fields and then runs checkVipReadArticle, which returns true only
 * when it opened the prompt. The dialog reports back through one registered onClickinterface with
 * ok, canle or dialogshow. Because the activity, parameters and listener live in the singleton,
 * every call replaces the previous caller's state.
 */
package com.galnera.utils.poputils;

import android.app.Activity;
import android.content.DialogInterface;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.ui.adapter.CommentAdapter;
import com.galnera.utils.Global;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.UMEvent;
import com.galnera.widget.AlertDialog;

public class CheckReadArticlePermissionManger {
    /**
     * These are the states sent to the listener: ok for the positive button, canle for the
     * negative one, and dialogshow once the dialog is on screen.
     */
    public static int ok = 0;
    public static int canle = 1;
    //返回框已经显示
    public static int dialogshow = 3;
    static CheckReadArticlePermissionManger instance;
    onClickinterface onClickinterface;
    AlertDialog.Builder builder;
    private AlertDialog backDialog;
    CommentAdapter.ParamsEntity paramsEntity;
    Activity activity;

    private CheckReadArticlePermissionManger() {

    }

    public static CheckReadArticlePermissionManger getInstance() {
        if (instance == null) {
            instance = new CheckReadArticlePermissionManger();
        }
        return instance;
    }

    /**
     * Stores the activity and entity for later dialog use and returns whether the prompt was
     * shown.
     */
    public boolean show(Activity activity, CommentAdapter.ParamsEntity paramsEntity) {
        this.activity = activity;
        this.paramsEntity = paramsEntity;
        return checkVipReadArticle();
    }

    /**
     * Builds a new ParamsEntity from the article. unlocked is false when lock_status is absent,
     * and isFree is parsed from is_free. needLogin is not set here, so a logged-out reader is not
     * sent to login by this path.
     */
    public boolean show(Activity activity, ArticleContent articleContent) {
        this.activity = activity;
        CommentAdapter.ParamsEntity p = new CommentAdapter.ParamsEntity();
        this.paramsEntity = p;
        paramsEntity.unlocked = articleContent.lock_status != null
                ? articleContent.lock_status.isUnlocked() : false;
        paramsEntity.isFree = ParseUtils.parseInt(articleContent.is_free);
        paramsEntity.reportType = articleContent.report_type;
        return checkVipReadArticle();
    }

    private boolean checkVipReadArticle() {

        // An unlocked article never prompts, whatever the login or membership state.
        if (paramsEntity != null && paramsEntity.unlocked) {
            return false;
        }
        // A logged-out user never gets the prompt. paramsEntity is read here without a null check,
        // so show must have received a non-null entity.
        if (!Settings.isLoggedIn()) {
            if (paramsEntity.needLogin) { //评论关于文章的评论
                LoginManager.checkLogin(activity);
            }
            return false;
        }

        //已登录但不是vip，且内容需要会员才能阅读时提示开通
        if (Global.user != null && Global.user.vip != null
                && (Global.user.vip.vip_status_int < 1 || Global.user.vip.vip_status_int > 2)) {
            // The prompt appears only for content whose isFree is not 1 and whose reportType is
            // positive, for example isFree 0 with reportType 2.
            if (paramsEntity.isFree != 1 && paramsEntity.reportType > 0) {
                showDialogCheckVip();
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new dialog on each call and replaces backDialog. It needs activity set by an
     * earlier show call.
     */
    public void showDialogCheckVip() {

        builder = new AlertDialog.Builder(activity);
        builder.setTitle("成为妙投会员，参与讨论")
                .setNegativeButton("我再想想",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The negative button tells the listener canle before dismissing.
                                // Any exception from dismiss is printed and swallowed.
                                if (onClickinterface != null) {
                                    onClickinterface.onClick(canle);
                                }
                                try {
                                    backDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                .setPositiveButton("立即开通", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            backDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The positive button tells the listener ok only after dismissal. It then
                        // opens the membership page with default launch parameters and logs the
                        // analytics events.
                        if (onClickinterface != null) {
                            onClickinterface.onClick(ok);
                        }
                        LaunchParameter launchParams = new LaunchParameter();
                        MemberIntroduceRouter.router(activity, launchParams);
                        //埋点：点击黑卡上立即开通虎嗅黑卡的数量
                        UMEvent.eventMap(App.getInstance(), "app_heika", "点击黑卡上立即开通虎嗅黑卡的数量");
                        // Applies no enter animation and the slide-down resource as the exit
                        // animation of the current transition.
                        activity.overridePendingTransition(0, R.anim.base_slide_up_to_down);
                        //非会员参与评论回复点立即开通的数量
                        UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "非会员参与评论回复点立即开通的数量");
                        UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "非会员参与评论回复点立即开通的数量");
                        UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "非会员参与评论回复点立即开通的数量");
                    }
                });

        backDialog = builder.create();
        showDialog();
    }

    /**
     * A dialog that is already showing is dismissed and shown again, then dialogshow is sent. Any
     * exception from showing is printed and swallowed, and in that case the listener is not told.
     */
    private void showDialog() {
        try {
            if (backDialog != null) {
                if (backDialog.isShowing()) {
                    backDialog.dismiss();
                }
                backDialog.show();
                if (onClickinterface != null) {
                    onClickinterface.onClick(dialogshow);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only one listener is kept, so a new one replaces the old, and null turns callbacks off.
     */
    public void setOnClickinterface(CheckReadArticlePermissionManger.onClickinterface onClickinterface) {
        this.onClickinterface = onClickinterface;
    }

    public interface onClickinterface {
        void onClick(int state);
    }
}
