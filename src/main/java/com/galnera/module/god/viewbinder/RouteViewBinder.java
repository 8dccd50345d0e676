/*
 * Lets the user type a URL and open it with Router.openUrl. A text watcher revalidates on every
 * change, so the load button is enabled only while the trimmed text passes RegexUtils.isURL.
 * onDataBinding ignores the bound data.
 */
package com.galnera.module.god.viewbinder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;
import com.galnera.R;
import com.galnera.component.navigator.Router;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
public class RouteViewBinder extends BaseViewBinder<Object> {

    @Bind(R.id.et_route_url)
    EditText mRouteUrlEt;
    @Bind(R.id.btn_route_load)
    Button mRouteBtn;


    @Override
    protected void onViewCreated(@NonNull View rootView) {
        ButterKnife.bind(this, rootView);
        setupListeners();
    }

    @Override
    protected void onDataBinding(@NonNull View holder, Object o) {

    }

    /**
     * Trims the text the same way updateButtonState does, so the URL that is opened is the one
     * that was validated.
     */
    private void onLoadClick(View view) {
        String url = mRouteUrlEt.getText().toString().trim();
        Router.openUrl(getContext(), url);
    }

    /**
     * Null or empty text disables the button without running the regex, and any exception from the
     * check also leaves it disabled. For example, "   " is not empty, so it is trimmed to "" and
     * isURL decides.
     */
    private void updateButtonState(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                mRouteBtn.setEnabled(false);
            } else {
                url = url.trim();
                mRouteBtn.setEnabled(RegexUtils.isURL(url));
            }
        } catch (Exception e) {
            e.printStackTrace();
            mRouteBtn.setEnabled(false);
        }
    }

    private void setupListeners() {

        mRouteUrlEt.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_test_god_title));
        mRouteUrlEt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateButtonState(charSequence.toString());
            }

            public void afterTextChanged(Editable editable) {

            }
        });
        // Sets the initial button state for text already in the field, because the watcher fires
        // only on later changes.
        updateButtonState(mRouteUrlEt.getText().toString());
        ViewClick.clicks(mRouteBtn, (v) -> onLoadClick(v));
    }
}
