/*
 * Copies the given text into a SpannableStringBuilder that also carries a public SpannableEntity
 * callers can attach.
 */
package com.galnera.widget;

import android.text.SpannableStringBuilder;

import com.galnera.component.net.model.SpannableEntity;

public class TestSpannableStringBuilder extends SpannableStringBuilder {
    public SpannableEntity entity;

    public TestSpannableStringBuilder(CharSequence other) {
        super(other);
    }
}
