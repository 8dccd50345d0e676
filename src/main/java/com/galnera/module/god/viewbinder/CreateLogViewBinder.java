/*
 * Builds a debug row that sends a typed number of identical test click logs through HaTracker. The
 * text watcher keeps the create button enabled only while the field has text. The click handler
 * parses the count, sends that many logs, shows a success toast and clears the field, which in
 * turn disables the button again.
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

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.Toasts;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
public class CreateLogViewBinder extends BaseViewBinder<Object> {

    @Bind(R.id.et_log_create_num)
    EditText mLogCreateEt;
    @Bind(R.id.btn_log_create)
    Button mLogCreateBtn;


    @Override
    protected void onViewCreated(@NonNull View view) {
        // Binding comes before initViews, which uses the bound views.
        ButterKnife.bind(this, view);
        initViews();
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, Object data) {

    }

    private void updateButtonEnabled(String numbStr) {
        try {
            // Empty text disables the button and any other text enables it, even non-numeric text,
            // which the click handler then ignores.
            if (TextUtils.isEmpty(numbStr)) {
                mLogCreateBtn.setEnabled(false);
            } else {
                mLogCreateBtn.setEnabled(ObjectUtils.isNotEmpty(numbStr));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            mLogCreateBtn.setEnabled(false);
        }
    }

    private void initViews() {
        //文字颜色
        mLogCreateEt.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_test_god_title));
        mLogCreateEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonEnabled(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Sets the initial state, because the watcher reacts only to later changes.
        updateButtonEnabled(mLogCreateEt.getText().toString());
        ViewClick.clicks(mLogCreateBtn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Non-numeric or overflowing input is ignored and sends nothing.
                // Zero or negative values send nothing but still show the success toast.
                int count;
                try {
                    count = Integer.parseInt(mLogCreateEt.getText().toString().trim());
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                    return;
                }
                //批量生成 log
                for (int i = 0; i < count; i++) {
                    try {
                        // Each log is a click on home_page with the same fixed parameters and
                        // refer set to 8. A failure on one log is printed and the loop goes on, so
                        // a count of 3 tries 3 sends.
                        HaLog log = HaLogFactory.createClickLog(
                                "home_page",
                                null,
                                Param.createClickParams("1", "搜索框"));
                        log.refer = 8;
                        HaTracker.onEvent(log);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                // Reached after the loop however many sends failed. Clearing the field next fires
                // the watcher with empty text, which disables the button.
                Toasts.showShort(R.string.add_success);
                //清空数据
                mLogCreateEt.setText(null);
            }
        });
    }
}
