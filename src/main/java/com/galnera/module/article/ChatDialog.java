/*
 * Builds a non-cancelable chat input dialog around a text field and a submit button, restoring any
 * saved draft into the field. A text watcher enables submit only for non-blank text of 10 to 100
 * characters. Submitting saves the text as the draft, passes it with the dialog to the listener,
 * then hides the keyboard and dismisses. The context must be an Activity, since show and dismissal
 * cast it.
 */
package com.galnera.module.article;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnera.R;
import com.galnera.utils.Utils;
public class ChatDialog {

    @Bind(R.id.et_content)
    EditText mContent;
    @Bind(R.id.tv_submit)
    TextView mSubmit;

    private Context context;
    private DraftCache draftCache;

    private AlertDialog dialog;
    private ChatSubmitListener submitListener;

    public ChatDialog(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_timeline_chat, null);
        ButterKnife.bind(this, view);
        // Back presses and outside taps do not close it; the back icon and submit close it through
        // dismissWithKeyboard.
        dialog.setCancelable(false);
        dialog.setView(view);

        // The watcher is added before the draft is restored below, so setText on the draft runs it
        // and sets the submit state for the loaded text.
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.toString().trim())) {
                    // Length is taken from the untrimmed text: 8 letters plus 2 spaces make 10 and
                    // enable submit, while 101 characters disable it.
                    if (s.length() >= 10 && s.length() <= 100) {
                        mSubmit.setBackgroundResource(R.color.color_ff6060);
                        mSubmit.setEnabled(true);
                    } else {
                        mSubmit.setBackgroundResource(R.color.color_c0c0c0);
                        mSubmit.setEnabled(false);
                    }
                } else {
                    mSubmit.setBackgroundResource(R.color.color_c0c0c0);
                    mSubmit.setEnabled(false);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        draftCache = new DraftCache();
        String draft = draftCache.getDraft();
        if (!TextUtils.isEmpty(draft)) {
            mContent.setText(draft);
        }
    }

    public ChatDialog show() {
        dialog.show();
        ((Activity)context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return this;
    }

    public void setSubmitListener(ChatSubmitListener listener) {
        this.submitListener = listener;
    }

    @OnClick({R.id.id_iv_back, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_iv_back:
                dismissWithKeyboard();
                break;

            case R.id.tv_submit:
                String text = mContent.getText().toString();
                // The text is stored as the draft even on submit, before the listener runs.
                draftCache.save(text);
                if (submitListener != null) {
                    submitListener.onSubmit(text, dialog);
                }
                dismissWithKeyboard();
                break;
            default:
                break;
        }
    }

    private void dismissWithKeyboard() {
        Utils.HidInput(mContent, (Activity) context);

        // Dismissal is skipped when the dialog is already hidden or the host Activity is
        // finishing; the keyboard is hidden either way.
        if (dialog != null && dialog.isShowing() && context != null && !((Activity) context).isFinishing()) {
            dialog.dismiss();
        }

    }

    public interface ChatSubmitListener {
        void onSubmit(String chat, AlertDialog dialog);
    }

}
