/*
 * Connects FindPasswordActivity's fields to the views in its layout and sends their clicks to the
 * activity's single mOnClick handler. bind looks up each id through the Finder, casts the view to
 * the field's type and stores it on the target. For views that also take clicks, the same lookup
 * feeds a DebouncingOnClickListener that forwards to target.mOnClick. unbind then nulls the
 * nineteen fields bind assigned, so a field added to one method must also be added to the other.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.PasswordInputView;

/**
 * The type bound T is FindPasswordActivity or a subclass, which lets bind write the activity's
 * package-private view fields directly.
 */
public class FindPasswordActivity$$ViewBinder<T extends FindPasswordActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in a fixed order; findRequiredView throws as soon as any listed id is
     * missing from source, naming the field or method from its description string, so later fields
     * stay unassigned.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Views used only as fields are found and cast in one expression; castView throws if the
        // found view is not of the field's declared class.
        target.find_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.find_title, "field 'find_title'"), R.id.find_title, "field 'find_title'");
        // The view is kept in a local because it is needed twice: once cast into the field and
        // once to receive the click listener.
        View view = (View) finder.findRequiredView(source, R.id.xiugai_phone, "field 'xiugai_phone' and method 'mOnClick'");
        target.xiugai_phone = (TextView) finder.castView(view, R.id.xiugai_phone, "field 'xiugai_phone'");
        // ButterKnife's debouncing listener ignores further clicks until a re-enable posted to the
        // main thread runs, so a quick double tap reaches mOnClick once; target is final so the
        // anonymous class can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.mOnClick(v);
            }
        });
        target.reset_phone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.reset_phone, "field 'reset_phone'"), R.id.reset_phone, "field 'reset_phone'");
        target.username_all = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.username_all, "field 'username_all'"), R.id.username_all, "field 'username_all'");
        target.usernameEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.username_edit, "field 'usernameEdit'"), R.id.username_edit, "field 'usernameEdit'");
        view = (View) finder.findRequiredView(source, R.id.img_clear, "field 'img_clear' and method 'mOnClick'");
        target.img_clear = (ImageView) finder.castView(view, R.id.img_clear, "field 'img_clear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.mOnClick(v);
            }
        });
        // yanzhengma_edit must be a PasswordInputView in the layout, otherwise the cast check
        // above throws when bind runs.
        target.yanzhengma_edit = (PasswordInputView) finder.castView((View) finder.findRequiredView(source, R.id.yanzhengma_edit, "field 'yanzhengma_edit'"), R.id.yanzhengma_edit, "field 'yanzhengma_edit'");
        target.password_all = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.password_all, "field 'password_all'"), R.id.password_all, "field 'password_all'");
        target.passwordEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.password_edit, "field 'passwordEdit'"), R.id.password_edit, "field 'passwordEdit'");
        view = (View) finder.findRequiredView(source, R.id.img_inputtype, "field 'img_inputtype' and method 'mOnClick'");
        target.img_inputtype = (ImageView) finder.castView(view, R.id.img_inputtype, "field 'img_inputtype'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.mOnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_clear_pwd, "field 'img_clear_pwd' and method 'mOnClick'");
        target.img_clear_pwd = (ImageView) finder.castView(view, R.id.img_clear_pwd, "field 'img_clear_pwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.mOnClick(v);
            }
        });
        // The second password row and field repeat the first row's lookups under their own ids;
        // mOnClick tells the two apart by view id.
        target.password_all2 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.password_all2, "field 'password_all2'"), R.id.password_all2, "field 'password_all2'");
        target.passwordEdit2 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.password_edit2, "field 'passwordEdit2'"), R.id.password_edit2, "field 'passwordEdit2'");
        view = (View) finder.findRequiredView(source, R.id.img_inputtype2, "field 'img_inputtype2' and method 'mOnClick'");
        target.img_inputtype2 = (ImageView) finder.castView(view, R.id.img_inputtype2, "field 'img_inputtype2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.mOnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_clear_pwd2, "field 'img_clear_pwd2' and method 'mOnClick'");
        target.img_clear_pwd2 = (ImageView) finder.castView(view, R.id.img_clear_pwd2, "field 'img_clear_pwd2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.mOnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.log_in_button, "field 'log_in_button' and method 'mOnClick'");
        target.log_in_button = (Button) finder.castView(view, R.id.log_in_button, "field 'log_in_button'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.mOnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.send_sms_agin, "field 'send_sms_agin' and method 'mOnClick'");
        target.send_sms_agin = (TextView) finder.castView(view, R.id.send_sms_agin, "field 'send_sms_agin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.mOnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.guojia_all, "field 'guojia_all' and method 'mOnClick'");
        target.guojia_all = (LinearLayout) finder.castView(view, R.id.guojia_all, "field 'guojia_all'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.mOnClick(v);
            }
        });
        // guojia_text only shows the chosen country code, so it gets a field but no click
        // listener.
        target.guojia_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guojia_text, "field 'guojia_text'"), R.id.guojia_text, "field 'guojia_text'");
        ((View) finder.findRequiredView(source, R.id.back, "method 'mOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // The back view is wired for clicks only and stored in no field, which is why unbind
            // has nothing to clear for it.
            public void doClick(View v) {
                target.mOnClick(v);
            }
        });
    }

    /**
     * Drops every view reference bind stored so the activity holds no views after unbinding; click
     * listeners set in bind stay on the views themselves.
     */
    public void unbind(T target) {
        target.find_title = null;
        target.xiugai_phone = null;
        target.reset_phone = null;
        target.username_all = null;
        target.usernameEdit = null;
        target.img_clear = null;
        target.yanzhengma_edit = null;
        target.password_all = null;
        target.passwordEdit = null;
        target.img_inputtype = null;
        target.img_clear_pwd = null;
        target.password_all2 = null;
        target.passwordEdit2 = null;
        target.img_inputtype2 = null;
        target.img_clear_pwd2 = null;
        target.log_in_button = null;
        target.send_sms_agin = null;
        target.guojia_all = null;
        target.guojia_text = null;
    }
}
