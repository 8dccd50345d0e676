/*
 * Wraps a non-cancelable AlertDialog around an inflated confirm layout whose views are bound with
 * ButterKnife in the constructor. setContent or withContent fills the title, hint and pay-type
 * texts, hiding each one that is empty, and withButtonTexts shows or hides the two button areas. A
 * tap on either button reports BUTTON_LEFT or BUTTON_RIGHT to the ButtonClickListener and then
 * dismisses the dialog. show and dismissIfAlive act only when the context is a live activity, and
 * the with methods return this for chaining.
 */
package com.galnera.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;

public class CommonAlertDialog {
	public static final int BUTTON_LEFT = 0;
	public static final int BUTTON_RIGHT = 1;

	@Bind(R.id.title)
	TextView mTitle;
	@Bind(R.id.text_hint)
	TextView mHint;
	@Bind(R.id.text_pay_type)
	TextView mPayType;
	@Bind(R.id.text_left)
	TextView mTextLeft;
	@Bind(R.id.text_right)
	TextView mTextRight;
	@Bind(R.id.rel_left_all)
	RelativeLayout mRelLeftAll;
	@Bind(R.id.rel_right_all)
	RelativeLayout mRelRightAll;

	/**
	 * Created in the constructor and never replaced afterwards.
	 */
	private AlertDialog dialog;
	private Context context;

	private CharSequence title;
	private String hint,payType;

	private ButtonClickListener buttonClickListener;

	public CommonAlertDialog(Context context) {
		this.context = context;
		initDialog();
	}

	private void initDialog() {
		dialog = new AlertDialog.Builder(context, R.style.DialogStyle).create();
		// The title feature is removed before the custom view is set, so the dialog shows only the
		// inflated layout.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = LayoutInflater.from(context).inflate(
				R.layout.largess_confirm_alert,
				null);
		// Binding here fills the @Bind fields, which every later call that touches a view depends
		// on.
		ButterKnife.bind(this, view);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.setCancelable(false);
		dialog.setView(view);
	}

	private void refreshViews() {
		// TextUtils.isEmpty treats null and empty alike, so either one hides the view.
		if (TextUtils.isEmpty(title)) {
			mTitle.setVisibility(View.GONE);
		} else {
			mTitle.setText(title);
		}

		if (TextUtils.isEmpty(hint)) {
			mHint.setVisibility(View.GONE);
		} else {
			mHint.setText(hint);
		}
		if (TextUtils.isEmpty(payType)) {
			mPayType.setVisibility(View.GONE);
		} else {
			mPayType.setText(payType);
		}
	}

	/**
	 * Dismisses only when the context is a BaseActivity that is still alive; with any other
	 * context the dialog stays shown.
	 */
	public void dismissIfAlive() {
		if (dialog != null && dialog.isShowing()
				&& context != null
				&& context instanceof BaseActivity
				&& ActivityUtils.isActivityAlive((BaseActivity) context)) {
			dialog.dismiss();
		}
	}

	/**
	 * A null or empty text hides the whole button area, not just the label.
	 */
	public CommonAlertDialog withButtonTexts(String leftText, String rightText) {
		if (!TextUtils.isEmpty(leftText)) {
			mTextLeft.setText(leftText);
			if (mRelLeftAll.getVisibility() != View.VISIBLE) {
				mRelLeftAll.setVisibility(View.VISIBLE);
			}
		}else {
			mRelLeftAll.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(rightText)) {
			mTextRight.setText(rightText);
			if (mRelRightAll.getVisibility() != View.VISIBLE) {
				mRelRightAll.setVisibility(View.VISIBLE);
			}
		}else {
			mRelRightAll.setVisibility(View.GONE);
		}
		return this;
	}

	public void setCancelable(boolean isShowing) {
		if (dialog != null) {
			dialog.setCancelable(isShowing);;
		}
	}

	public void setContent(CharSequence title, String hint, String payType) {
		this.title = title;
		this.hint = hint;
		this.payType = payType;
		refreshViews();
	}

	/**
	 * Showing is skipped when the dialog is already up or the context is not a live Activity.
	 */
	public void show() {
		if (dialog != null && !dialog.isShowing()
				&& context != null
				&& context instanceof Activity
				&& ActivityUtils.isActivityAlive((Activity) context)) {
			dialog.show();
		}
	}

	@OnClick({R.id.text_left, R.id.text_right})
	public void onClick(View view) {
		// The listener runs before dismissal and receives the underlying AlertDialog. If the
		// listener throws, the exception is printed and the dismissal is skipped.
		switch (view.getId()) {
			case R.id.text_left: {
				try {
					if (buttonClickListener != null) {
						buttonClickListener.onButtonClick(dialog, BUTTON_LEFT);
					}
					dismissIfAlive();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			case R.id.text_right: {
				try {
					if (buttonClickListener != null) {
						buttonClickListener.onButtonClick(dialog, BUTTON_RIGHT);
					}
					dismissIfAlive();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			default: {
				break;
			}
		}
	}

	public boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}

	/**
	 * Puts the text on the right button and hides the left button area, since it passes null as
	 * the left text. The hint view is not touched.
	 */
	public CommonAlertDialog withHint(@NonNull String hint) {
		withButtonTexts(null, hint);
		return this;
	}

	public CommonAlertDialog withContent(CharSequence title, String hint, String payType) {
		setContent(title, hint, payType);
		return this;
	}

	public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
		dialog.setOnDismissListener(listener);
	}

	public CommonAlertDialog setButtonClickListener(ButtonClickListener buttonClickListener) {
		this.buttonClickListener = buttonClickListener;
		return this;
	}

	public interface ButtonClickListener {
		void onButtonClick(AlertDialog dialog, int button);
	}
}
