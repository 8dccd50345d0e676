/*
 * Opens the membership gift event for the gift id, lx and code in the intent and asks the server
 * for the event's state through VipFissionModel. A usable answer goes to the JavaScript bridge
 * first, and only then is its page URL loaded into the WebView. The multi-state layout moves from
 * loading to content, or to error when the request fails or the answer lacks data or a page URL;
 * fetchData can run again to redo the whole request.
 */
package com.galnera.module.event.vip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.ActivityEventVipFissionBinding;
import com.galnera.module.event.vip.bean.VipFission;
import com.galnera.utils.Utils;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The membership gift event page: asks the server for the event's state, then shows its web page with the
 * event's JavaScript bridge (share, go to the member pages). A failed request shows the error state.
 */
public class VipFissionActivity extends BaseActivity {

    /**
     * Intent extra keys; start writes them, and fetchData reads them back on every request.
     */
    private static final String EXTRA_GIFT_ID = "com.galnera.arg_id";
    private static final String EXTRA_LX = "com.galnera.arg_type";
    private static final String EXTRA_CODE = "com.galnera.arg_code";

    private ActivityEventVipFissionBinding binding;
    private VipFissionJsInterface jsInterface;

    public static void start(Context context, String giftId, String lx, String code) {
        start(context, giftId, lx, code, 0);
    }

    /**
     * Flags of zero or less add nothing, so the overload that passes 0 starts the page with the
     * intent's default flags.
     */
    public static void start(Context context, String giftId, String lx, String code, int flags) {
        Intent intent = new Intent(context, VipFissionActivity.class);
        intent.putExtra(EXTRA_GIFT_ID, giftId);
        intent.putExtra(EXTRA_LX, lx);
        intent.putExtra(EXTRA_CODE, code);
        if (flags > 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_event_vip_fission;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds to the view already placed as the first child of the content frame instead of
        // inflating the layout a second time.
        binding = ActivityEventVipFissionBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.titleBar.setOnClickMenuListener(this::finish);
        Utils.setDefaultWebSettings(binding.webView);
        jsInterface = new VipFissionJsInterface(this, binding.webView);
        // The bridge is registered before any URL is loaded, because an added interface only
        // reaches pages loaded after the call; page scripts see it under the name android.
        binding.webView.addJavascriptInterface(jsInterface, "android");
        fetchData();
    }

    /** Asks for the event again; the page shows the answer (also after the gift was received). */
    public void fetchData() {
        // Each request first shows the loading state, so a repeated call hides the previous page
        // until the new answer arrives.
        binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        Intent intent = getIntent();
        // The subscription is dropped when the activity is destroyed, so a late reply does not
        // touch its views.
        VipFissionModel.newInstance()
                .getGiftStatus(intent.getStringExtra(EXTRA_GIFT_ID), intent.getStringExtra(EXTRA_LX), intent.getStringExtra(EXTRA_CODE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<VipFission>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<VipFission>> response) {
                        // A null response, body or data, or an empty h5Url, leads to the error
                        // state rather than a blank page.
                        VipFission vipFission = response == null || response.body() == null ? null : response.body().data;
                        if (vipFission == null || TextUtils.isEmpty(vipFission.h5Url)) {
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            return;
                        }
                        // The bridge gets the event data before the page loads, so the page's
                        // scripts can read it as soon as they run.
                        jsInterface.setData(vipFission);
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        binding.webView.loadUrl(vipFission.h5Url);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                    }
                });
    }
}
