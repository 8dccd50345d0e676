/*
 * Shows short custom-layout toasts through one static Toast that is shared by both overloads. Each
 * call inflates a fresh view and swaps it into that Toast. Each call also places the toast at the
 * top with a vertical offset of half the display height before showing it. A BadTokenException is
 * swallowed, while other exceptions reach the caller.
 */
package com.galnera.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.BadTokenException;
import android.widget.TextView;
import android.widget.Toast;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.utils.Utils;

public class CustomToast {

	/**
	 * These fields keep only the most recently inflated TextViews and are overwritten on every
	 * call.
	 */
	private static TextView mTextView;
	private static TextView message_no_red;
	private static Toast toastStart;

	public static void showToast(Context mContext, String message) {
		try {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			View view = inflater.inflate(R.layout.toast_custom_nored, null);
			message_no_red = (TextView) view.findViewById(R.id.message_no_red);
			// For a null or empty message, the layout's default text is kept.
			if (!TextUtils.isEmpty(message)) {
				message_no_red.setText(message);
			}
			// The Toast is built with the first context passed in. Later contexts only inflate
			// views and measure the display.
			if (toastStart == null) {
				toastStart = new Toast(mContext);
			}

			int mHeight = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
					.getHeight();

			// On a 1920-pixel-high display, the toast sits 960 pixels below the top.
			toastStart.setGravity(Gravity.TOP, 0, mHeight / 2);
			toastStart.setDuration(Toast.LENGTH_SHORT);
			toastStart.setView(view);

			toastStart.show();
		} catch (BadTokenException e) {

		}
	}

	public static void showToast(Context mContext, String message, boolean isRed) {

		try {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			View view = inflater.inflate(R.layout.toast_custom, null);
			mTextView = (TextView) view.findViewById(R.id.message);
			// The red path draws the text through Utils.setTVColor with the red_ff6060 color.
			// Otherwise the message is set as plain text, even when null.
			if (isRed) {
				Utils.setTVColor(message, App.getInstance().getResources().getColor(R.color.red_ff6060), mTextView, 0);
			} else {
				mTextView.setText(message);
			}

			if (toastStart == null) {
				toastStart = new Toast(mContext);
			}

			int mHeight = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
					.getHeight();

			toastStart.setGravity(Gravity.TOP, 0, mHeight / 2);
			toastStart.setDuration(Toast.LENGTH_SHORT);
			toastStart.setView(view);

			toastStart.show();
		} catch (BadTokenException e) {

		}
	}

}
