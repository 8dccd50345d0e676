/*
 * An AppCompatEditText with nothing added: its three constructors pass their arguments straight to
 * the superclass, so it inflates from XML and behaves as a plain edit field.
 */
package com.galnera.module.evaluation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Title field of the review editor.
 */
public class HXEditText extends AppCompatEditText {

    public HXEditText(Context context) {
        super(context);
    }

    public HXEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HXEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
