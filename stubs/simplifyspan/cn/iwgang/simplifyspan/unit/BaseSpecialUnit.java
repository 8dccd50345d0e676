// Stands in for SimplifySpan 2.x BaseSpecialUnit: one styled piece of a span text. Each unit
// knows its text and puts its spans on the range it takes in the built text.
package cn.iwgang.simplifyspan.unit;

import android.text.Spannable;

public abstract class BaseSpecialUnit {

    static final int GRAVITY_TOP = 1;
    static final int GRAVITY_CENTER = 2;
    static final int GRAVITY_BOTTOM = 3;

    protected final String text;

    protected BaseSpecialUnit(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }

    /** Puts this unit's spans on [start, end) of the built text. */
    public abstract void applySpans(Spannable spannable, int start, int end);

    /** How far a piece drawn with the given metrics moves so it sits at the gravity in the line. */
    static int shiftFor(int gravity, int lineAscent, int lineDescent, int ascent, int descent) {
        switch (gravity) {
            case GRAVITY_TOP:
                return lineAscent - ascent;
            case GRAVITY_CENTER:
                return (lineAscent + lineDescent) / 2 - (ascent + descent) / 2;
            case GRAVITY_BOTTOM:
                return lineDescent - descent;
            default:
                return 0;
        }
    }
}
