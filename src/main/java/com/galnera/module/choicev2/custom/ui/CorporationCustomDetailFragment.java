/*
 * Hosts a WebView that loads the url carried by the serializable argument, with the request
 * headers CommonHeaders builds for that url. A progress bar follows the load and hides at 100
 * percent. With no argument or no url, nothing loads and the bar is hidden at once. When the host
 * is a BaseActivity, page script gets a bridge object named android.
 */
package com.galnera.module.choicev2.custom.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.databinding.FragmentCorporationCustomDetailBinding;
import com.galnera.module.choicev2.custom.bridge.CompanyValueEventJsInterface;
import com.galnera.module.choicev2.main.bean.ChoiceCustomizedForYou;

/**
 * One page of the services customized for companies (a study tour, a training): the page the server
 * names, with a progress bar while it loads. The page may ask the app to dial a phone number.
 */
public class CorporationCustomDetailFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance and onViewCreated.
     */
    private static final String ARG_DATA = "com.galnera.arg_data";

    /**
     * A null custom is accepted; it leads to an empty page rather than a crash.
     */
    public static CorporationCustomDetailFragment newInstance(@Nullable ChoiceCustomizedForYou custom) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, custom);
        CorporationCustomDetailFragment fragment = new CorporationCustomDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_corporation_custom_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentCorporationCustomDetailBinding binding = FragmentCorporationCustomDetailBinding.bind(view);
        // Null arguments, such as from a fragment built without newInstance, also fall back to no
        // data.
        ChoiceCustomizedForYou custom = getArguments() == null ? null
                : (ChoiceCustomizedForYou) getArguments().getSerializable(ARG_DATA);
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this view instead of handing
        // links to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.pb.setProgress(newProgress);
                // For example, progress 60 keeps the bar visible, and 100 hides it.
                binding.pb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // The bridge needs a BaseActivity; under any other host the page runs without it.
        if (getActivity() instanceof BaseActivity) {
            webView.addJavascriptInterface(new CompanyValueEventJsInterface((BaseActivity) getActivity(), webView), "android");
        }
        if (custom != null && custom.url != null) {
            webView.loadUrl(custom.url, CommonHeaders.buildWebView(custom.url));
        } else {
            // Hidden here because, without a load, onProgressChanged never fires to hide the bar.
            binding.pb.setVisibility(View.GONE);
        }
    }
}
