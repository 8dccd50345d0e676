/*
 * Runs account deletion as a stack of pages in fl_content. The explain page comes first, proceed
 * opens the code page, showCurrentPage opens the terms, and deleteAccount empties the stack and
 * leaves only the success page. The pages call back into this activity to go back, move on or
 * finish. The activity keeps the server's UrlBean and whether the code has passed already. Back on
 * the success page, its title menu and its button all go through finishDeleted, which logs out
 * before closing.
 */
package com.galnera.module.user.delinstruction.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.user.UserController;
import com.galnera.databinding.FragmengUserDelInstructonAffirmBinding;
import com.galnera.databinding.FragmentUserDelInstructionSuccessBinding;
import com.galnera.module.user.delinstruction.bean.UrlBean;
import com.galnera.module.user.delinstruction.datarepo.UserDelInstructionDataRepo;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Deleting the account, one page after another: what deleting means, a code sent to the bound
 * phone, the deletion terms to accept, then the page that says it is done (leaving it logs out).
 */
public class UserDelInstructionActivity extends BaseActivity {

    /**
     * The extra key for the UrlBean. start writes it, and onCreate reads it back.
     */
    private static final String ARG_URLS = "com.galnera.arg_data";

    /** The addresses of the pages of the flow; null until the server has sent them. */
    public UrlBean urlBean;
    /**
     * Set once the code check passes, so later trips to the code page are told to skip it. It
     * lasts as long as this activity instance.
     */
    private boolean captchaValidated;

    /**
     * The UrlBean travels as a Serializable extra, which onCreate casts back.
     */
    public static void start(Context context, UrlBean urlBean) {
        Intent intent = new Intent(context, UserDelInstructionActivity.class);
        intent.putExtra(ARG_URLS, urlBean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_delinstruction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urlBean = (UrlBean) getIntent().getSerializableExtra(ARG_URLS);
        // On recreation the fragment manager restores the pages itself, so the explain page is
        // only added on a fresh start. It is not put on the back stack, so goBack finishes the
        // activity from it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, UserDelExplainFragment.newInstance(new Bundle()))
                    .commit();
        }
    }

    /** Back from a page: the page before it, or out of the flow from the first one. */
    public void goBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /** From the first page to the code page; with validated the code was checked already. */
    public void proceed(boolean validated) {
        UserDelInstructionVerifyFragment fragment = UserDelInstructionVerifyFragment.newInstance(new Bundle());
        // Either the caller's flag or an earlier pass skips the code.
        fragment.setSkipCaptcha(validated || captchaValidated);
        show(fragment);
    }

    /** The code is checked: on to the terms to accept. */
    public void showCurrentPage() {
        // Set before the terms show, so a later proceed skips the code.
        captchaValidated = true;
        // When the page now in fl_content is the explain page, it is told the code passed too.
        Fragment first = getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (first instanceof UserDelExplainFragment) {
            ((UserDelExplainFragment) first).setCaptchaValidated(true);
        }
        show(new AffirmFragment());
    }

    /**
     * Each later page goes on the back stack, so back returns to the page before it.
     * commitAllowingStateLoss keeps the change from throwing when it happens after the state is
     * saved.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private void deleteAccount() {
        UserDelInstructionDataRepo.newInstance().reqDelUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<Object>> response) {
                        // Only a success body moves on. Any other answer leaves the terms page
                        // showing.
                        if (response != null && response.body() != null && response.body().success) {
                            // The back stack is emptied first so the success page is the only page
                            // and back cannot reach the terms.
                            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.fl_content, new SuccessFragment())
                                    .commitAllowingStateLoss();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back on the success page logs out instead of popping a page.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof SuccessFragment) {
            finishDeleted();
            return;
        }
        super.onBackPressed();
    }

    private void finishDeleted() {
        UserController.loginOut(this);
        finish();
    }

    /** The deletion terms: accepting them deletes the account. */
    public static class AffirmFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            FragmengUserDelInstructonAffirmBinding binding =
                    FragmengUserDelInstructonAffirmBinding.inflate(inflater, container, false);
            // The cast assumes this activity hosts the page. Being nested, the class may call the
            // activity's private deleteAccount and finishDeleted.
            UserDelInstructionActivity activity = (UserDelInstructionActivity) requireActivity();
            binding.titleBar.setTitleText(R.string.user_del_explain);
            binding.titleBar.setOnClickMenuListener(activity::goBack);
            // Without the server's confirm URL the web view stays blank.
            if (activity.urlBean != null && activity.urlBean.user_delete_confirm_url != null) {
                binding.webView.loadUrl(activity.urlBean.user_delete_confirm_url);
            }
            // Cancel leaves the whole flow, not just this page.
            binding.tvCancel.setOnClickListener(v -> activity.finish());
            binding.tvAffirm.setOnClickListener(v -> activity.deleteAccount());
            return binding.getRoot();
        }
    }

    /** The account is deleted; leaving this page logs out. */
    public static class SuccessFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            FragmentUserDelInstructionSuccessBinding binding =
                    FragmentUserDelInstructionSuccessBinding.inflate(inflater, container, false);
            UserDelInstructionActivity activity = (UserDelInstructionActivity) requireActivity();
            binding.titleBar.setTitleText(R.string.user_del_explain);
            // The title menu, the button and back all log out the same way.
            binding.titleBar.setOnClickMenuListener(activity::finishDeleted);
            binding.tvIKnow.setOnClickListener(v -> activity.finishDeleted());
            return binding.getRoot();
        }
    }
}
