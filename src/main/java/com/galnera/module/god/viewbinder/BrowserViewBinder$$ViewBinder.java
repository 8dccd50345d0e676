/*
 * Connects BrowserViewBinder's spinner, URL field and load button to the views with ids
 * spinner_browser, et_browser_url and btn_browser_load, casting each to its field type. A missing
 * view fails binding with the field name in the message.
 */
package com.galnera.module.god.viewbinder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.ButterKnife;

import com.galnera.R;

public class BrowserViewBinder$$ViewBinder<T extends BrowserViewBinder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Views binding
        target.mSpinner = (AppCompatSpinner) finder.castView((View) finder.findRequiredView(source, R.id.spinner_browser, "field 'mSpinner'"), R.id.spinner_browser, "field 'mSpinner'");
        target.mBrowserUrlEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_browser_url, "field 'mBrowserUrlEt'"), R.id.et_browser_url, "field 'mBrowserUrlEt'");
        target.mBrowserLoadBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_browser_load, "field 'mBrowserLoadBtn'"), R.id.btn_browser_load, "field 'mBrowserLoadBtn'");
    }

    @Override
    public void unbind(T target) {
        // Unbinding sets all three fields back to null so the target no longer holds the views.
        target.mSpinner = null;
        target.mBrowserUrlEt = null;
        target.mBrowserLoadBtn = null;
    }
}
