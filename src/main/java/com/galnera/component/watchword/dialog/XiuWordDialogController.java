/*
 * Looks for a watchword inside clipboard text, asks the server whether it is valid, shows a
 * XiuWordDialogFragment with the prize or an error, and claims the prize when the dialog's action
 * is taken. Callers set the clipboard text and the finish listener, then call check(); the setters
 * return this, so the calls chain. The extracted watchword is kept in mWatchword so the dialog
 * callback can reuse it for receivePrize. The finish listener fires when no watchword is found and
 * when a failure dialog (type 2) is dismissed, but not when the prize dialog (type 1) is
 * dismissed.
 */
package com.galnera.component.watchword.dialog;

import android.text.TextUtils;

import com.galnera.base.BaseActivity;
import com.galnera.base.BaseDialogFragment;
import com.galnera.common.Toasts;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.watchword.datarepo.WatchwordDataRepo;
import com.galnera.component.watchword.model.Watchword;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.utils.Utils;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class XiuWordDialogController {

    private BaseActivity mActivity;
    private CharSequence mClipboardText;
    private String mWatchword;
    private HXProgressDialog mHXProgressDialog;
    /**
     * Number of characters between the H and X markers in the pattern.
     */
    private final int WATCHWORD_NUMBER = 6; //口令位数

    public XiuWordDialogController(BaseActivity activity) {
        mActivity = activity;
    }

    /**
     * Without clipboard text, the empty string matches nothing and the finish listener is called
     * at once.
     */
    public XiuWordDialogController check() {
        String text = TextUtils.isEmpty(mClipboardText) ? "" : mClipboardText.toString();
        List<String> list = new ArrayList<>();

        // Any six characters other than line terminators may sit between H and X.
        String pattern = "H.{" + WATCHWORD_NUMBER + "}X";

        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(text);

        while (m.find()) {
            list.add(m.group());
        }

        //未匹配到口令
        if (list.size() <= 0) {
            if (mWatchwordFinishListener != null) {
                mWatchwordFinishListener.finish();
            }
            return XiuWordDialogController.this;
        }

        // Only the first match is used: for clipboard "abcH123456Xdef" the match is "H123456X"
        // (length 8), and substring(1, 7) gives the watchword "123456".
        String watchwordText = list.get(0);
        final int WATCHWORD_NUMBER_AND_HX = WATCHWORD_NUMBER + 2; //口令和H、X字符长度
        if (watchwordText.length() == WATCHWORD_NUMBER_AND_HX) {
            mWatchword = watchwordText.substring(1, watchwordText.length() - 1);

            if (!TextUtils.isEmpty(mWatchword)) {
                Utils.doCopy("");

                checkWatchword(mWatchword);
            } else {
                if (mWatchwordFinishListener != null) {
                    mWatchwordFinishListener.finish();
                }
            }
        } else {
            if (mWatchwordFinishListener != null) {
                mWatchwordFinishListener.finish();
            }
        }

        return XiuWordDialogController.this;
    }

    public XiuWordDialogController setClipboardText(CharSequence clipboardText) {
        mClipboardText = clipboardText;
        return XiuWordDialogController.this;
    }

    /**
     * 检测是否使用的是正确的口令
     */
    private void checkWatchword(String watchword) {
        // Runs the request on the io scheduler and delivers results on the main thread, because
        // the results add fragments; bindUntilEvent drops the subscription when the activity is
        // destroyed.
        WatchwordDataRepo.newInstance()
                .reqCheckWatchword(watchword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.<Response<HttpResponse<Watchword>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Watchword>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<Watchword>> response) {
                        // A response without a data object counts as a failure and shows type 2
                        // with no message.
                        if (response != null && response.body() != null && response.body().data != null) {

                            XiuWordDialogController.this.show(1, response.body().data.prize_text);
                        } else {
                            XiuWordDialogController.this.show(2, null, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // An error with no message shows no dialog, so the finish listener is not
                        // called on that path.
                        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                            XiuWordDialogController.this.show(2, e.getMessage(), true);
                        }
                    }
                });
    }

    /**
     * 领取口令
     */
    private void receivePrize(String watchword) {
        WatchwordDataRepo.newInstance()
                .reqReceiveWatchword(watchword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.<Response<HttpResponse<CommonEntity>>>bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        dismissLoading();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoading();
                    }
                })
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommonEntity>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            // On success, the server message is shown as a toast, the member
                            // introduction screen opens, and a success Event is posted on the
                            // default EventBus for other listeners.
                            Toasts.showShort(response.body().data.message);

                            LaunchParameter launchParameter = new LaunchParameter();
                            MemberIntroduceRouter.router(mActivity, launchParameter);

                            EventBus.getDefault().post(new Event("com.galnera.actions_xiu_command_success"));
                        } else {
                            XiuWordDialogController.this.show(2, null, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike checkWatchword, any non-null error shows the failure dialog, even
                        // when its message is null.
                        if (e != null) {
                            XiuWordDialogController.this.show(2, e.getMessage(), true);
                        }
                    }
                });
    }

    private void showLoading() {
        // Creates the progress dialog only once per controller; later calls reuse the same
        // instance.
        if (mHXProgressDialog == null && mActivity != null) {
            mHXProgressDialog = new HXProgressDialog(mActivity);
        }
    }

    private void dismissLoading() {
        // Dismisses only a dialog that is currently showing, so repeated calls do nothing extra.
        if (mHXProgressDialog != null && mHXProgressDialog.isShowing() && mActivity != null) {
            mHXProgressDialog.dismiss();
        }
    }

    /**
     * @param type   1--领取弹窗；2--领取失败弹窗
     * @param prizes 奖品文案
     */
    private void show(int type, String prizes) {
        show(type, prizes, false);
    }

    /**
     * Every dialog, of either type, gets the same action callback, which dismisses it and claims
     * the prize for mWatchword.
     */
    private void show(int type, String prizes, boolean needDismissCallback) {
        XiuWordDialogFragment dialogFragment = XiuWordDialogFragment.newInstance(type, prizes);
        dialogFragment.setCallback(new XiuWordDialogFragment.Callback2() {
            @Override
            public void onAction(BaseDialogFragment dialog) {
                if (dialog != null) {
                    // dismissAllowingStateLoss avoids an exception when the state has already been
                    // saved.
                    dialog.dismissAllowingStateLoss();
                }

                // Uses the stored mWatchword, so check() must have extracted one before this runs.
                receivePrize(mWatchword);
            }

        });

        if (needDismissCallback) {
            dialogFragment.setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (mWatchwordFinishListener != null) {
                        mWatchwordFinishListener.finish();
                    }
                }
            });
        }

        // commitAllowingStateLoss lets the dialog be added after the activity has saved its state;
        // such an addition can be lost if the activity is recreated.
        mActivity.getSupportFragmentManager()
                .beginTransaction()
                .add(dialogFragment, XiuWordDialogFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * May stay null; every call site checks it before calling finish.
     */
    private IWatchwordFinishListener mWatchwordFinishListener;

    /**
     * Despite its name, this listener is also told when a failure dialog closes.
     */
    public XiuWordDialogController setNotWatchwordListener(IWatchwordFinishListener watchwordFinishListener) {
        mWatchwordFinishListener = watchwordFinishListener;
        return XiuWordDialogController.this;
    }

    public interface IWatchwordFinishListener {
        void finish();
    }

}
