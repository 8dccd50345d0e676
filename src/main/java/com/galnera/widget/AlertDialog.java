/*
 * Builds a titled dialog with up to two buttons and an optional close icon from a fluent Builder.
 * The setters only store values, and create() applies them to an inflated layout or a supplied
 * view. For each part, create() shows it, hides it or wires it depending on which values are
 * present. Button taps dismiss the dialog before calling the stored DialogInterface listener, and
 * the close icon calls its own listener first.
 */
package com.galnera.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnera.R;

public class AlertDialog extends Dialog {

    public AlertDialog(Context context) {
        super(context);
    }

    public AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Nothing is read until create(), so setters may be called in any order and the last value set
     * wins.
     */
    public static class Builder {

        private Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private Drawable drawable = null;
        private boolean showCloseBtn;
        private OnClickCloseButtonListener closeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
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

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setCloseBtnVisible(boolean show) {
            this.showCloseBtn = show;
            return this;
        }

        public Builder setCloseBtnClickListener(OnClickCloseButtonListener closeBtnClickListener) {
            this.closeButtonClickListener = closeBtnClickListener;
            return this;
        }

        @SuppressWarnings("deprecation")
        public AlertDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Every dialog uses R.style.DialogStyle and has its system title bar removed, so the
            // title is drawn only by the layout's own TextView.
            final AlertDialog dialog = new AlertDialog(context, R.style.DialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            View layout;
            // A supplied content view must contain every id looked up below, because each result
            // is used without a null check.
            if (contentView == null) {
                layout = inflater.inflate(R.layout.layout_alert_dialog, null);
            } else {
                layout = contentView;
            }
            TextView tv_title = (TextView) layout.findViewById(R.id.title);
            // Only null hides the title; an empty string keeps the TextView visible with empty
            // text.
            if (title == null) {
                tv_title.setVisibility(View.GONE);
            } else {
                // setCompoundDrawables draws the drawable using bounds it already has, so the
                // caller must set those bounds beforehand.
                if (drawable != null) {
                    tv_title.setCompoundDrawables(drawable, null, null, null);
                }
                tv_title.setText(title);
            }

            View top_18dp = layout.findViewById(R.id.top_18dp);
            TextView tv_message = (TextView) layout.findViewById(R.id.message);
            // The top_18dp spacer appears only when there is no message, keeping space above the
            // buttons. Like the title, only null hides the message.
            if (message == null) {
                tv_message.setVisibility(View.GONE);
                top_18dp.setVisibility(View.VISIBLE);
            } else {
                top_18dp.setVisibility(View.GONE);
                tv_message.setText(message);
            }

            // set the confirm button
            RelativeLayout relativeLayout_sure = (RelativeLayout) layout.findViewById(R.id.sure_layout);
            TextView sure_tv = (TextView) layout.findViewById(R.id.sure_text);
            // A button is shown only when its text is non-empty and it has a listener.
            if (!TextUtils.isEmpty(positiveButtonText) && positiveButtonClickListener != null) {
                sure_tv.setText(positiveButtonText);
                relativeLayout_sure.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            } else {
                relativeLayout_sure.setVisibility(View.GONE);
            }

            // set the cancel button
            RelativeLayout relativeLayout_quit = (RelativeLayout) layout.findViewById(R.id.quit_layout);
            TextView quit_tv = (TextView) layout.findViewById(R.id.quit_text);
            if (!TextUtils.isEmpty(negativeButtonText) && negativeButtonClickListener != null) {
                quit_tv.setText(negativeButtonText);
                relativeLayout_quit.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            } else {
                relativeLayout_quit.setVisibility(View.GONE);
            }
            // Handles setPositiveButton with text but a null listener and no negative button. For
            // example, text "OK" with a null listener makes the hidden confirm area visible again,
            // and a tap only dismisses. This check tests for null rather than emptiness, so an
            // empty text also qualifies.
            if (positiveButtonText != null && negativeButtonText == null && positiveButtonClickListener == null) {
                relativeLayout_sure.setVisibility(View.VISIBLE);
                relativeLayout_sure.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            // The click handler is attached even when the icon is hidden. When the icon is tapped,
            // the optional callback runs and then the dialog is dismissed.
            ImageView closeBtn = layout.findViewById(R.id.id_iv_back);
            closeBtn.setVisibility(showCloseBtn ? View.VISIBLE : View.GONE);
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (closeButtonClickListener != null) {
                        closeButtonClickListener.onClickCloseButton();
                    }
                    dialog.dismiss();
                }
            });
            // WRAP_CONTENT sizes the window to the layout rather than to the screen.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }

    /**
     * Called from the close icon before the dialog dismisses itself.
     */
    public interface OnClickCloseButtonListener {

        void onClickCloseButton();

    }

}
