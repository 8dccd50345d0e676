/*
 * Builds a single-button dialog with an optional title, an upper message and a lower message
 * through a fluent Builder. create() applies the stored values to an inflated layout or a supplied
 * view. The confirm button can leave the dialog open when showDialogOnClick() has been called.
 * Unlike the two-button AlertDialog, there is no close icon and the window title feature is not
 * changed.
 */
package com.galnera.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnera.R;

public class AlertDialogOneButtonVip extends Dialog {

    public AlertDialogOneButtonVip(Context context) {
        super(context);
    }

    public AlertDialogOneButtonVip(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private Context context;
        private String title;
        private String message;
        private String topMessage;
        private String positiveButtonText;
        /**
         * Set only by showDialogOnClick(), and it cannot be turned off again. When true, a confirm
         * tap runs the listener without dismissing.
         */
        private boolean showDialogOnClick;
        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTopMessage(String topMessage) {
            this.topMessage = topMessage;
            return this;
        }

        public Builder showDialogOnClick() {
            this.showDialogOnClick = true;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        @SuppressWarnings("deprecation")
        public AlertDialogOneButtonVip create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            final AlertDialogOneButtonVip dialog = new AlertDialogOneButtonVip(context, R.style.DialogStyle);
            View layout;
            // A supplied view must contain title, message_top, message, sure_layout and sure_text,
            // since none of these lookups is checked for null.
            if (contentView == null) {
                layout = inflater.inflate(R.layout.layout_alert_dialog_vip_one_button, null);
            } else {
                layout = contentView;
            }
            TextView tv_title = (TextView) layout.findViewById(R.id.title);
            // Only a null title hides it, while the two messages below are hidden for null or
            // empty text.
            if (title == null) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setText(title);
            }

            TextView tv_message_top = (TextView) layout.findViewById(R.id.message_top);
            if (TextUtils.isEmpty(topMessage)) {
                tv_message_top.setVisibility(View.GONE);
            } else {
                tv_message_top.setText(topMessage);
            }

            TextView tv_message = (TextView) layout.findViewById(R.id.message);
            if (TextUtils.isEmpty(message)) {
                tv_message.setVisibility(View.GONE);
            } else {
                tv_message.setText(message);
            }

            // set the confirm button
            RelativeLayout relativeLayout_sure = (RelativeLayout) layout.findViewById(R.id.sure_layout);
            TextView sure_tv = (TextView) layout.findViewById(R.id.sure_text);
            // Without non-empty text and a listener, the confirm area is hidden and the dialog has
            // no button at all.
            if (!TextUtils.isEmpty(positiveButtonText) && positiveButtonClickListener != null) {
                sure_tv.setText(positiveButtonText);
                relativeLayout_sure.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // A failure while dismissing is printed and swallowed, so the positive
                        // listener still runs after it.
                        try {
                            if (!showDialogOnClick) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            } else {
                relativeLayout_sure.setVisibility(View.GONE);
            }
            dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }
}
