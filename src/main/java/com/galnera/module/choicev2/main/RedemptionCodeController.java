/*
 * Checks clipboard text for a redemption code and reports the result in a dialog. check trims the
 * text and accepts it only if it is exactly nine letters or digits. It then overwrites the
 * clipboard and sends the code to the server, with the response bound to the activity's lifecycle.
 * A reply message opens a dialog whose button leads to the info submit page, to login, or to the
 * member page. The finish listener is called whenever check rejects the text before a request; it
 * is not called after a request.
 */
package com.galnera.module.choicev2.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.module.profile.datarepo.ProfileDataRepo;
import com.galnera.ui.activity.VipBuyInfoSubmitActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.UserManager;
import com.galnera.widget.AlertDialogOneButtonVip;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedemptionCodeController {

    private BaseActivity mActivity;
    /**
     * Also sets the repeat count in the regex.
     */
    private static final int REDEMPTION_CODE_LENGTH = 9;
    /**
     * The last accepted code, read again when the user taps through to VipBuyInfoSubmitActivity.
     */
    private String mWatchword;
    private IWatchwordFinishListener mWatchwordFinishListener;

    private RedemptionCodeController(BaseActivity baseActivity) {
        this.mActivity = baseActivity;
    }

    public static RedemptionCodeController newInstance(BaseActivity activity) {
        return new RedemptionCodeController(activity);
    }

    public void check(CharSequence clipboardText) {
        if (ObjectUtils.isEmpty(clipboardText)) {
            if (mWatchwordFinishListener != null) {
                mWatchwordFinishListener.finish();
            }
            return;
        }
        // Empty text has already returned, so this only trims. The trimmed text must be exactly
        // nine characters; for example, " AB12CD34E " becomes "AB12CD34E" and passes.
        String watchwordStr = TextUtils.isEmpty(clipboardText) ? "" : clipboardText.toString().trim();
        if (TextUtils.isEmpty(watchwordStr) || watchwordStr.length() != REDEMPTION_CODE_LENGTH) {
            if (mWatchwordFinishListener != null) {
                mWatchwordFinishListener.finish();
            }
            return;
        }

        // 规则：必须是9位的英文+数字的组合
        List<String> listCompile = new ArrayList<>();
        // The pattern is not anchored, but the length check means any match covers the whole text,
        // so there is at most one. Any character outside a-z, A-Z and 0-9 makes it fail, as in
        // AB12-CD34.
        Pattern p = Pattern.compile("[a-zA-Z0-9]{" + REDEMPTION_CODE_LENGTH + "}");
        Matcher matcher = p.matcher(watchwordStr);
        while (matcher.find()) {
            listCompile.add(matcher.group());
        }
        if (listCompile.size() > 0) {
            mWatchword = listCompile.get(0);
            // Overwrites the clipboard once a code is accepted.
            Utils.doCopy("");
        } else {
            if (mWatchwordFinishListener != null) {
                mWatchwordFinishListener.finish();
            }
            return;
        }
        checkWatchword();
    }

    private void checkWatchword() {
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the dialog is built. It is dropped once the activity is destroyed.
        ProfileDataRepo.newInstance().checkCodeWithPosition(mWatchword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<User>> response) {
                        // A null response, null data or an empty message shows nothing; a message
                        // shows the success dialog.
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        if (ObjectUtils.isEmpty(response.body().data.message)) {
                            return;
                        }
                        showDialog(true, response.body().data.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error shows the failure dialog with the exception's message, or
                        // nothing if the message is empty.
                        if (e == null || ObjectUtils.isEmpty(e.getMessage())) {
                            return;
                        }
                        showDialog(false, e.getMessage());
                    }
                });
    }

    /**
     * success picks the button label and what a tap does; the title is the same in both cases.
     */
    private void showDialog(boolean success, String message) {
        if (!ActivityUtils.isActivityAlive(mActivity)) {
            return;
        }
        AlertDialogOneButtonVip.Builder builder = new AlertDialogOneButtonVip.Builder(mActivity);
        builder.setTitle(mActivity.getString(R.string.checked_redemption_code))
                .setTopMessage(message)
                .showDialogOnClick()
                .setPositiveButton(mActivity.getString(success ? R.string.goto_input_info : R.string.redemption_code_success_fetch),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Checks the activity again because the tap can come after it has
                                // finished.
                                if (!ActivityUtils.isActivityAlive(mActivity)) {
                                    return;
                                }
                                if (success) { // 兑换码有效，则去兑换
                                    // When logged out, login opens and the dialog is not dismissed
                                    // here.
                                    if (UserManager.get().isLogin()) {  // 用户登陆了
                                        Intent intent = new Intent(mActivity, VipBuyInfoSubmitActivity.class);
                                        intent.putExtra("is_from_activationcode", mWatchword);
                                        mActivity.startActivity(intent);
                                        dismissDialog(dialog);
                                    } else { // 用户未登陆
                                        LoginManager.gotoLogin(mActivity);
                                    }
                                } else { // 兑换码无效，则点击实际上是会员购买页的跳转，让用户购买
                                    // A default LaunchParameter is passed to the member router.
                                    LaunchParameter mLaunchParameter = new LaunchParameter();
                                    MemberIntroduceRouter.router(mActivity, mLaunchParameter);
                                    dismissDialog(dialog);
                                }

                            }
                        });
        builder.create().show();
    }

    /**
     * Any exception from dismiss is printed and ignored.
     */
    private void dismissDialog(DialogInterface dialog) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public RedemptionCodeController setNotWatchwordListener(IWatchwordFinishListener listener) {
        this.mWatchwordFinishListener = listener;
        return this;
    }

    /**
     * Called when check ends without making a request.
     */
    public interface IWatchwordFinishListener {
        void finish();
    }
}
