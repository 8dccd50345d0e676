/*
 * Decides whether a user commenting on a locked article should be offered membership, and shows a
 * two-button dialog when so. show() stores the activity and comment params in a shared instance,
 * then runs a chain of early exits that return false. The exits are: no params or article, an
 * unlocked article, a failed login check, a missing user or VIP record, or an active VIP status.
 * Only a non-free article with a positive report_type shows the dialog and returns true. The
 * registered listener receives dialogshow when the dialog appears, canle on the negative button,
 * and ok on the positive button.
 */
package com.galnera.commentv2;

import android.app.Activity;
import android.content.DialogInterface;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.net.model.CommentParams;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.utils.Global;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.UMEvent;
import com.galnera.widget.AlertDialog;

public class HXCheckReadArticlePermissionManger {
    /**
     * Codes passed to the listener: canle is 1, ok is 0 (the int default), and dialogshow is 3.
     */
    public static int canle = 1;
    public static int ok;
    public static int dialogshow = 3;

    /**
     * Lazily created shared instance. Each show() call overwrites the stored activity and params,
     * so the dialog uses the latest caller's activity.
     */
    static HXCheckReadArticlePermissionManger instance;
    private CommentParams mCommentParams;
    private Activity activity;

    private HXCheckReadArticlePermissionManger() {

    }

    public static HXCheckReadArticlePermissionManger getInstance() {
        if (instance == null) {
            instance = new HXCheckReadArticlePermissionManger();
        }
        return instance;
    }


    /**
     * Returns true only when the membership dialog was shown, so a caller can stop the reply flow
     * on true.
     */
    public boolean show(Activity activity, CommentParams mCommentParams) {
        this.activity = activity;
        this.mCommentParams = mCommentParams;
        return checkVipReadArticle();
    }


    /**
     * 检查未满足条件的 vip或付费阅读 弹窗
     */
    private boolean checkVipReadArticle() {
        if (this.mCommentParams == null || this.mCommentParams.articleContent == null) {
            return false;
        }
        // A null lock_status counts as locked, so the checks continue.
        boolean canReply = this.mCommentParams.articleContent.lock_status != null && this.mCommentParams.articleContent.lock_status.isUnlocked();
        if (canReply) {
            return false;
        }
        // If the login check fails, this returns false without showing the membership dialog.
        if (!LoginManager.checkLogin(activity)) {
            return false;
        }

        if (Global.user == null) {
            return false;
        }

        if (Global.user.vip == null) {
            return false;
        }


        // VIP status 1 or 2 lets the user reply. Any other value, such as 0 or 3, falls through to
        // the payment check.
        if (Global.user.vip.vip_status_int >= 1 && Global.user.vip.vip_status_int <= 2) {
            return false;
        }


        int isFree = ParseUtils.parseInt(this.mCommentParams.articleContent.is_free);
        int reportType = this.mCommentParams.articleContent.report_type;
        // Example: is_free "0" with report_type 2 shows the dialog and returns true. is_free "1",
        // or a report_type of 0, returns false.
        if (isFree != 1 && reportType > 0) {
            showDialogCheckVip();
            return true;
        }

        return false;

    }


    AlertDialog.Builder builder;

    public void showDialogCheckVip() {
        builder = new AlertDialog.Builder(activity);
        builder.setTitle("成为妙投会员，参与讨论")
                .setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onClickinterface != null) {
                            // On the negative button, the listener is notified before the dialog
                            // is dismissed. On the positive button, the dialog is dismissed first,
                            // then the listener is notified, then navigation happens.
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
                        if (onClickinterface != null) {
                            onClickinterface.onClick(ok);
                        }
                        // 跳转到会员权益介绍页
                        LaunchParameter launchParameter = new LaunchParameter();
                        MemberIntroduceRouter.router(activity, launchParameter);
                        UMEvent.eventMap(App.getInstance(), "app_heika", "点击黑卡上立即开通虎嗅黑卡的数量");
                        // Applies no enter animation and the slide-down exit animation to the
                        // stored activity after routing to the membership page.
                        activity.overridePendingTransition(0, R.anim.base_slide_up_to_down);
                        UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "非会员参与评论回复点立即开通的数量");
                        UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "非会员参与评论回复点立即开通的数量");
                        UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "非会员参与评论回复点立即开通的数量");


                    }
                });


        // backDialog is replaced on every call, so showDialog always acts on the newest dialog.
        backDialog = builder.create();
        showDialog();
    }

    private AlertDialog backDialog;

    private void showDialog() {
        try {
            if (backDialog != null) {
                // An already showing dialog is dismissed before show() is called again.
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

    public interface onClickinterface {
        public void onClick(int choiceOne);
    }

    /**
     * Listener for the dialog codes above. It may be null, and then no codes are delivered.
     */
    onClickinterface onClickinterface;

    public void setOnClickinterface(HXCheckReadArticlePermissionManger.onClickinterface onClickinterface) {
        this.onClickinterface = onClickinterface;
    }
}
