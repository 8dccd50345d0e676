/*
 * A PasswordInputView subclass that adds nothing: its constructors forward unchanged, so it draws
 * the same six boxes and takes the same numeric input of at most six characters.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Six-digit code entry of the data-export page.
 */
public class PasswordInputViewV2 extends PasswordInputView {

    public PasswordInputViewV2(Context context) {
        super(context);
    }

    public PasswordInputViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordInputViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
