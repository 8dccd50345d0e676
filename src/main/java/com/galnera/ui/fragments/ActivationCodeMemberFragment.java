/*
 * Lets a user type an activation code and redeem it for membership. onViewCreated reads the origin
 * argument, builds the notice line with a clickable agreement link, logs a page view and wires the
 * click handlers. The button runs checkActivationCode, which checks the input and the connection,
 * then calls ProfileDataRepo.checkCode off the main thread. On success a dialog leads to
 * VipBuyInfoSubmitActivity with the code and origin. On error a failure dialog is shown and a
 * failure Event is posted. mDialog holds the dialog that was shown last, so its button can dismiss
 * it.
 */
package com.galnera.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.blankj.utilcode.util.KeyboardUtils;
import com.galnera.R;
import com.galnera.base.BaseVBFragment;
import com.galnera.common.HtmlShowActivity;
import com.galnera.common.Toasts;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.databinding.FragmentActivationCodeMemberBinding;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.profile.datarepo.ProfileDataRepo;
import com.galnera.ui.activity.VipBuyInfoSubmitActivity;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.AlertDialogOneButtonVip;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivationCodeMemberFragment extends BaseVBFragment<FragmentActivationCodeMemberBinding> {

    private AlertDialogOneButtonVip mDialog;
    private int mOrigin;

    /**
     * The origin is kept in the arguments so it survives recreation, and it is passed on to
     * VipBuyInfoSubmitActivity.
     */
    public static ActivationCodeMemberFragment newInstance(int origin) {
        ActivationCodeMemberFragment fragment = new ActivationCodeMemberFragment();
        Bundle args = new Bundle();
        args.putInt("com.galnera.arg_origin", origin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to -1 when there are no arguments or the key is absent.
        mOrigin = getArguments() != null ? getArguments().getInt("com.galnera.arg_origin", -1) : -1;
        getBinding().editText.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_content_4));
        // The notice is the plain prefix text followed by the agreement phrase as a 14sp blue
        // clickable span. Its pressed and normal backgrounds are transparent, so a tap shows no
        // highlight.
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        simplifySpanBuild.append(getString(R.string.notice_for_use_text_p1));
        final SpecialTextUnit specialTextUnit = new SpecialTextUnit(getString(R.string.vip_service_agreement));
        specialTextUnit.setClickableUnit(new SpecialClickableUnit(getBinding().tvNoticeForUseText, new OnClickableSpanListener() {
            @Override
            public void onClick(TextView textView, String text) {
                // The stored URL is used when present. An empty or null value falls back to the
                // default from NetworkConstants.
                String vipServer = PersistenceUtils.getVipServiceUrl();
                if (TextUtils.isEmpty(vipServer)) {
                    vipServer = NetworkConstants.getVipService();
                }
                HtmlShowActivity.launchActivity(getContext(), vipServer, getString(R.string.member_service_protocol), false);
            }

            @Override
            public void onLongClick(TextView textView, String text) {
            }
        }).setPressBgColor(ContextCompat.getColor(getContext(), R.color.tranparnt)).setNormalBgColor(ContextCompat.getColor(getContext(), R.color.tranparnt)))
                .setTextSize(14f)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.blue_378BD3));
        simplifySpanBuild.append(specialTextUnit);
        getBinding().tvNoticeForUseText.setText(simplifySpanBuild.build());

        BaseUMTracker.track("invite_code_page", "点击兑换码页浏览量");
        setupListeners();
    }

    private void setupListeners() {
        // Tapping the field makes it focusable, shows the cursor and opens the soft keyboard.
        ViewClick.clicks(getBinding().editText).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                getBinding().editText.setFocusable(true);
                getBinding().editText.setCursorVisible(true);
                KeyboardUtils.showSoftInput(getBinding().editText);
            }
        });

        ViewClick.clicks(getBinding().button).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                checkActivationCode();
            }
        });
    }

    private void checkActivationCode() {
        // The text is trimmed, so input of only spaces counts as empty. The same trimmed text is
        // what gets sent and later passed on.
        if (TextUtils.isEmpty(getBinding().editText.getText().toString().trim())) {
            Toasts.showShort(getString(R.string.msg_pls_input_activation_code));
            return;
        }

        if (!NetworkUtils3.isConnected(getContext())) {
            Toasts.showShort(R.string.generic_check);
            return;
        }

        // The label shows the request is in progress. onNext resets it on a successful body, and
        // onError resets it always.
        getBinding().button.setText(R.string.activating);
        final ProfileDataRepo dataRepo = new ProfileDataRepo();
        // The request runs on the IO scheduler and its callbacks run on the main thread.
        // bindUntilEvent unsubscribes at DESTROY_VIEW, so no callback touches the binding after
        // the view is gone.
        dataRepo.checkCode(getBinding().editText.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<User>> response) {
                        // Only a non-null response whose body reports success opens the success
                        // dialog, using the message from the returned User data.
                        if (response != null && response.body() != null) {
                            if (response.body().success) {
                                getBinding().button.setText(R.string.activation_code_txt);
                                notificationCheckActivationOk(response.body().data.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error dialog appears only when the exception has a message. The
                        // label reset and the failure event happen in every case.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            notificationCheckActivationError(e.getMessage());
                        }
                        getBinding().button.setText(R.string.activation_code_txt);
                        final Event event = new Event("com.galnera.actions_activation_vip_fail");
                        EventBus.getDefault().post(event);
                    }
                });
    }

    /**
     * Replaces mDialog with the new dialog. Its button dismisses it, then starts
     * VipBuyInfoSubmitActivity with the trimmed code under "is_from_activationcode" and the origin
     * from the arguments.
     */
    public void notificationCheckActivationOk(String message) {
        AlertDialogOneButtonVip.Builder builder = new AlertDialogOneButtonVip.Builder(getContext());
        builder.setTopMessage(message).setPositiveButton(getString(R.string.perfect_profile), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 去完善资料页
                mDialog.dismiss();
                Intent intent = new Intent(getContext(), VipBuyInfoSubmitActivity.class);
                intent.putExtra("is_from_activationcode", getBinding().editText.getText().toString().trim());
                intent.putExtra("com.galnera.arg_origin", mOrigin);
                startActivity(intent);
            }
        });
        mDialog = builder.create();
        mDialog.show();
    }

    /**
     * Shows the failure title and the server or exception message. The single button only
     * dismisses the dialog.
     */
    public void notificationCheckActivationError(String message) {
        AlertDialogOneButtonVip.Builder builder = new AlertDialogOneButtonVip.Builder(getContext());
        builder.setTitle(getString(R.string.activation_failure)).setTopMessage(message).setPositiveButton(getString(R.string.activation_i_know), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mDialog.dismiss();
            }
        });
        mDialog = builder.create();
        mDialog.show();
    }
}
