package com.galnera.widget.progressdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.galnera.R;

/**
 * The app's waiting dialog: a spinner on a transparent window, shown while a request runs. By
 * default the screen behind is not dimmed; {@link #setDimAmount(float)} dims it.
 */
public class HXProgressDialog extends Dialog {

    public HXProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_progress_dialog);
        // Taps outside do not close it. The back key is left as Dialog's default.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background, so only the layout's spinner shows and no dialog
            // frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // No dimming by default; setDimAmount turns it on.
            window.setDimAmount(0f);
        }
    }

    /**
     * How dark the screen behind gets, from 0 (not at all) to 1.
     */
    public HXProgressDialog setDimAmount(float amount) {
        Window window = getWindow();
        if (window != null) {
            // Sets the dim flag as well as the amount, so the call works whatever state the flag
            // is in.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(amount);
        }
        return this;
    }
}
