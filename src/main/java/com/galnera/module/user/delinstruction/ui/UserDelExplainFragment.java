/*
 * Shows the deletion instruction page in a web view and lets the user leave or continue. Setup
 * loads a page address, preferring the one held by the host UserDelInstructionActivity over the
 * persisted one, and wires the title bar and the two buttons. Pressing next reports straight to
 * the activity when captchaValidated was set through setCaptchaValidated. Otherwise it posts a
 * captcha request through UserDelInstructionDataRepo and reports the outcome through
 * notifyActivityResult. A progress dialog covers the request, and the subscription ends with the
 * fragment's view.
 */
package com.galnera.module.user.delinstruction.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.component.jsbridge.JsBridge;
import com.galnera.component.jsbridge.DnCallJs;
import com.galnera.component.net.Error;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.exception.HXResponseException;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.user.delinstruction.bean.UrlBean;
import com.galnera.module.user.delinstruction.datarepo.UserDelInstructionDataRepo;
import com.galnera.utils.Utils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.umtrack.userdel.UserDelInstructionTracker;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserDelExplainFragment extends BaseFragment {
    @Bind(R.id.webView)
    DnWebView mWebView;

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;

    @Bind(R.id.fl_cancel)
    ViewGroup mCancel;
    @Bind(R.id.fl_next)
    ViewGroup mNext;

    /**
     * When true, the next button skips the network and reports a validated captcha. It is set only
     * through setCaptchaValidated.
     */
    private boolean captchaValidated;

    /**
     * Stays null until the first showProgressDialog, then is reused.
     */
    private HXProgressDialog progressDialog;

    /**
     * The bundle is stored as the fragment's arguments; this class itself reads none of it.
     */
    public static UserDelExplainFragment newInstance(Bundle bundle) {
        UserDelExplainFragment fragment = new UserDelExplainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_del_explain;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView();
        bindClickListeners();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Forwards each visibility change to the page script bridge as the dark-mode flag: true
        // when shown, false when hidden.
        new DnCallJs(mWebView).setDarkMode(visible);
    }

    private void bindClickListeners() {
        // Cancel leaves through the activity's back handling first, then records the click.
        ViewClick.clicks(mCancel).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void obj) {
                getActivity().onBackPressed();
                UserDelInstructionTracker.getInstance().clickUserDelExplainClickIThinkNumber();
            }
        });

        // Next starts the captcha step, and the click is recorded right away without waiting for
        // the request to finish.
        ViewClick.clicks(mNext).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void obj) {
                requestDelCaptcha();
                UserDelInstructionTracker.getInstance().clickUserDelExplainClickNextNumber();
            }
        });
    }

    private void initWebView() {
        Utils.setDefaultWebSettings(mWebView);
        // Set after the defaults so this layout algorithm overrides whatever they chose.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        JsBridge jsBridge = new JsBridge(getActivity(), mWebView);
        // Page scripts reach the bridge through the global name android.
        mWebView.addJavascriptInterface(jsBridge, "android");

        // The visibility helper gets false before loading and true from onPageFinished, so this
        // toggle wraps the page load.
        Utils.setViVoWebVisibility(mWebView, false);
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Utils.setViVoWebVisibility(mWebView, true);
            }
        });

        // Starts from the persisted address and replaces it with the host activity's urlBean field
        // when that bean exists. A bean whose field is null yields a null address.
        String url = PersistenceUtils.getUserDeleteInstructionUrl();
        if (getActivity() instanceof UserDelInstructionActivity) {
            UrlBean bean = ((UserDelInstructionActivity) getActivity()).urlBean;
            if (bean != null) {
                url = bean.user_delete_instruction_url;
            }
        }

        // Headers are built from the same address that is being loaded.
        mWebView.loadUrl(url, CommonHeaders.buildWebView(url));

        mTitleBar.setTitleText(R.string.user_del_explain);
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                // The left title button defers to the activity's goBack; in any other host it does
                // nothing.
                if (getActivity() instanceof UserDelInstructionActivity) {
                    ((UserDelInstructionActivity) getActivity()).goBack();
                }
            }

            // The right title button has no action.
            @Override
            public void onRightClick() {

            }
        });
    }


    private void requestDelCaptcha() {
        // Taps while offline only show a toast and send no request.
        if (!NetworkUtils.isConnected()) {
            Toasts.showShort(R.string.generic_check);
        } else {
            // An earlier validation skips the request and reports true at once.
            if (captchaValidated) {
                notifyActivityResult(true);
            } else {
                // The request runs on the io scheduler and results arrive on the main thread,
                // where the dialog and activity calls must run.
                UserDelInstructionDataRepo.newInstance().reqUserDelCaptcha()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                showProgressDialog();
                            }
                        })
                        .doOnCompleted(new Action0() {
                            @Override
                            public void call() {
                                dismissProgressDialog();
                            }
                        })
                        .doOnError(new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                dismissProgressDialog();
                            }
                        })
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Only a response error carrying code 1005 moves the flow on. Any
                                // other failure gets just the base handling and leaves the user on
                                // this page.
                                if (e instanceof HXResponseException) {
                                    Error error = ((HXResponseException) e).getResponseError();
                                    // error code 1005 is handled like an already validated captcha
                                    if (error != null && error.code == 1005) {
                                        notifyActivityResult(true);
                                    }
                                }
                            }

                            @Override
                            public void onNext(Response<HttpResponse<Object>> responseResponse) {
                                // Reports false to the activity only for a non-null response with
                                // a non-null body whose success is set. Any other reply reports
                                // nothing.
                                if (responseResponse != null && responseResponse.body() != null && responseResponse.body().success) {
                                    notifyActivityResult(false);
                                }
                            }

                        });
            }
        }
    }

    /**
     * The parameter shadows the field, so the value passed in is what goes to the activity's
     * proceed. Outside UserDelInstructionActivity it is dropped.
     */
    private void notifyActivityResult(boolean captchaValidated) {
        if (getActivity() instanceof UserDelInstructionActivity) {
            ((UserDelInstructionActivity) getActivity()).proceed(captchaValidated);
        }
    }

    /**
     * Affects only later taps on next; a request already running is unchanged.
     */
    public void setCaptchaValidated(boolean captchaValidated) {
        this.captchaValidated = captchaValidated;
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public void dismissProgressDialog () {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Creates the dialog on first use with the current activity, then shows the same instance each
     * time.
     */
    public void showProgressDialog () {
        if (progressDialog == null) {
            progressDialog = new HXProgressDialog(getActivity());
        }
        progressDialog.show();
    }
}
