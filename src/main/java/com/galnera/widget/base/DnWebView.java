/*
 * The three constructors all end in initAttrs. This override runs the parent's initAttrs first,
 * then parses background ids from the XML into themeAttrIds and applies them with the current
 * Global.DAY_MODE value. darkModeChange reuses those ids with the new flag. The three load
 * overrides differ only in which argument they rewrite: the URL, or the base URL for inline data.
 * Everything else is passed to the parent unchanged.
 */
package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.galnera.common.iface.IDarkMode;

import com.galnera.component.navigator.Router;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Global;
import com.galnera.utils.AttrUtils;
import com.galnera.widget.webview.BaseWebView;

import java.util.Map;

/**
 * Web view whose background follows dark mode and whose loaded URLs all pass through
 * Router.appendReaderParams.
 */
public class DnWebView extends BaseWebView implements IDarkMode {

    private int[] themeAttrIds = new int[3];

    public DnWebView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public DnWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public DnWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    @Override
    protected void initAttrs(Context context, AttributeSet attrs) {
        // The parent's setup runs before the theme ids are read, so the themed background is
        // applied last.
        super.initAttrs(context, attrs);
        themeAttrIds = AttrUtils.parseBackground(context, attrs);
        applyDarkMode(Global.DAY_MODE);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        // Only baseUrl is rewritten. The inline data, mime type, encoding and historyUrl pass
        // through as given.
        super.loadDataWithBaseURL(Router.appendReaderParams(baseUrl), data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        // Each load entry point rewrites its URL so no path can skip Router.appendReaderParams.
        super.loadUrl(Router.appendReaderParams(url));
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // The extra headers are forwarded untouched, and only the URL gets the reader parameters.
        super.loadUrl(Router.appendReaderParams(url), additionalHttpHeaders);
    }

    private void applyDarkMode(boolean darkMode) {
        AttrUtils.applyBackground(this, darkMode, themeAttrIds);
    }

    @Override
    public void darkModeChange(boolean darkMode) {
        applyDarkMode(darkMode);
    }

    public void setBackgroundColorSupport(@ColorRes int color) {
        ThemeUtils.setBackgroundColor(this, color);
    }

    public void setBackgroundResourceSupport(@DrawableRes int resource) {
        ThemeUtils.setBackgroundResource(this, resource);
    }
}
