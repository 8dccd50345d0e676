/*
 * Shows a sign-up form for the event whose id arrives in the "hid" extra, with the picture from
 * the "url" extra on top. Name and mobile are prefilled from the signed-in user, and both must be
 * non-empty before anything is sent. The other fields go as typed, trimmed, and may be empty. On a
 * successful reply a purchase-success event is posted and the screen closes; any other reply
 * leaves the form open.
 */
package com.galnera.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.ActivityFreeEntryBinding;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.menu.event.EventModel;
import com.galnera.utils.UserManager;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Signs the user up for a free event ("hid"): name, mobile, email, company, position, industry and WeChat,
 * filled from the user's profile where known; the server takes the sign-up.
 */
public class FreeEntryActivity extends BaseActivity {

    private ActivityFreeEntryBinding binding;
    private String hid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_entry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        // The content view's first child is the layout's root, so the binding is built from it
        // rather than from the content view itself.
        binding = ActivityFreeEntryBinding.bind(content.getChildAt(0));
        hid = getIntent().getStringExtra("hid");
        ImageLoader.displayImage(this, binding.imageTop, getIntent().getStringExtra("url"));
        User user = UserManager.get().getCurrentUser();
        // Without a signed-in user the name and mobile fields start empty.
        if (user != null) {
            binding.edName.setText(user.username);
            binding.edMobile.setText(user.mobile);
        }
        binding.btnSure.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimmed, so a name made only of spaces counts as empty and is refused.
        String name = binding.edName.getText().toString().trim();
        String mobile = binding.edMobile.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile)) {
            Toasts.showShort(R.string.choice_free_entry_required);
            return;
        }
        // The arguments go in the order the model takes them: name, then hid, then mobile. The
        // industry is read from a text view rather than an edit field.
        new EventModel().submitTicketInfo(name, hid, mobile,
                        binding.edEmail.getText().toString().trim(),
                        binding.edCompany.getText().toString().trim(),
                        binding.edPosition.getText().toString().trim(),
                        binding.tvIndustry.getText().toString().trim(),
                        binding.edWeixin.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<User>> response) {
                        // Only a body with success true counts; a null response or body, or
                        // success false, leaves the form as it is.
                        if (response != null && response.body() != null && response.body().success) {
                            EventBus.getDefault().post(new Event("com.galnera.actions_activity_buy_success"));
                            finish();
                        }
                    }
                });
    }
}
