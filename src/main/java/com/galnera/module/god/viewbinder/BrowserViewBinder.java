/*
 * Builds a debug row where a URL is typed, a browser type is picked from a spinner, and the load
 * button opens the URL with that browser. onViewCreated binds the views, then initViews fills the
 * spinner from the browser_arrays resource and attaches the input watcher and click handler.
 * onLoadClick reads the text, falls back to the hint when the field is empty, and dispatches on
 * the spinner position to one of several launch paths.
 */
package com.galnera.module.god.viewbinder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.browser.BrowserLauncher;
import com.galnera.component.browser.BrowserPageParameter;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.module.miaotou.MTBrowserActivity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
public class BrowserViewBinder extends BaseViewBinder<Object> {

    @Bind(R.id.spinner_browser)
    AppCompatSpinner mSpinner;
    @Bind(R.id.et_browser_url)
    EditText mBrowserUrlEt;
    @Bind(R.id.btn_browser_load)
    Button mBrowserLoadBtn;

    @Override
    protected void onViewCreated(@NonNull View view) {
        // Binding must come first because initViews uses the bound fields.
        ButterKnife.bind(this, view);
        initViews();
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, Object data) {

    }

    private void setupSpinner(@NonNull AppCompatSpinner spinner) {
        // The order of items in browser_arrays decides which launch path each entry triggers in
        // onLoadClick, so reordering the resource changes the behaviour.
        String[] items = getContext().getResources().getStringArray(R.array.browser_arrays);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Preselects the first entry, which maps to the BrowserLauncher BROWSER path.
        spinner.setSelection(0);
    }

    private void onLoadClick(View view) {
        // Surrounding whitespace is trimmed. A blank field uses the hint text instead, so a field
        // left empty loads the URL the hint shows.
        String url = mBrowserUrlEt.getText().toString().trim();
        if (ObjectUtils.isEmpty(url)) {
            url = mBrowserUrlEt.getHint().toString().trim();
        }
        // Positions 0 to 4 each pick a launcher. Any other value, including -1 when nothing is
        // selected, falls through to the system browser.
        switch (mSpinner.getSelectedItemPosition()) {
            case 0: {
                //打开 Browser
                openInBrowser(url);
                break;
            }
            case 1: {
                //打开 HxBrowser
                openInHxBrowser(url);
                break;
            }
            case 2: {
                openInSystemBrowser(url);
                break;
            }
            case 3: {
                // Launches the URL unchanged with an empty title, unlike positions 0 and 1, which
                // first pass it through buildUrl.
                BrowserPageParameter browserPageParameter = new BrowserPageParameter();
                browserPageParameter.setUrl(url);
                browserPageParameter.setTitle("");
                BrowserLauncher.launch(getContext(), browserPageParameter);
                break;
            }
            case 4: {
                MTBrowserActivity.startActivity(getContext(), url, false);
                break;
            }
            //加载网页
            default: {
                openInSystemBrowser(url);
                break;
            }
        }
    }

    private void openInBrowser(@NonNull String pageUrl) {
        BrowserPageParameter browserPageParameter = new BrowserPageParameter();
        // The URL is rewritten for the BROWSER type; if the result is empty, nothing is launched.
        pageUrl = BrowserLauncher.buildUrl(pageUrl, BrowserLauncher.BrowserType.BROWSER);
        if (ObjectUtils.isNotEmpty(pageUrl)) {
            browserPageParameter.setUrl(pageUrl);
            BrowserLauncher.launch(getContext(), browserPageParameter);
        }
    }

    private void openInHxBrowser(@NonNull String pageUrl) {
        BrowserPageParameter browserPageParameter = new BrowserPageParameter();
        // Same as openInBrowser, but rewritten for HX_BROWSER.
        pageUrl = BrowserLauncher.buildUrl(pageUrl, BrowserLauncher.BrowserType.HX_BROWSER);
        if (ObjectUtils.isNotEmpty(pageUrl)) {
            browserPageParameter.setUrl(pageUrl);
            BrowserLauncher.launch(getContext(), browserPageParameter);
        }
    }

    /**
     * If no app can handle the VIEW intent for this URI, nothing is opened.
     */
    private void openInSystemBrowser(@NonNull String pageUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Uri.parse does not validate the string; whether anything opens depends on an installed
        // app handling the resulting URI.
        Uri content_url = Uri.parse(pageUrl);
        intent.setData(content_url);
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can handle this URI; nothing is launched.
        }
    }

    private void initViews() {
        setupSpinner(mSpinner);

        //文字颜色
        mBrowserUrlEt.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_test_god_title));
        //监听输入内容
        mBrowserUrlEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonState(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Sets the state once for the initial text, since the watcher fires only on later edits.
        updateButtonState(mBrowserUrlEt.getText().toString());
        // Load clicks are routed through ViewClick into onLoadClick.
        ViewClick.clicks(mBrowserLoadBtn, this::onLoadClick);
    }

    private void updateButtonState(String urlString) {
        boolean enable = true;
        mBrowserLoadBtn.setEnabled(enable);
    }
}
