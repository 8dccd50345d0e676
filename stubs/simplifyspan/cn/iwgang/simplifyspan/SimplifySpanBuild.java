// Stands in for SimplifySpan 2.x SimplifySpanBuild: builds one styled text from plain strings
// and special units (text, label, image), some of them clickable.
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;

import cn.iwgang.simplifyspan.unit.BaseSpecialUnit;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;

public class SimplifySpanBuild {

    protected final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SimplifySpanBuild() {
    }

    protected SimplifySpanBuild(String text) {
        if (text != null) {
            builder.append(text);
        }
    }

    public SimplifySpanBuild append(String text) {
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    public SimplifySpanBuild append(BaseSpecialUnit unit) {
        if (unit != null) {
            int start = builder.length();
            builder.append(unit.getText());
            unit.applySpans(builder, start, builder.length());
        }
        return this;
    }

    /** Puts a unit in front of the text built so far. */
    public SimplifySpanBuild appendToFirst(BaseSpecialUnit unit) {
        if (unit != null) {
            builder.insert(0, unit.getText());
            unit.applySpans(builder, 0, unit.getText().length());
        }
        return this;
    }

    /**
     * Appends several parts (strings and units, each keeping its own style) that are clickable
     * together as one piece.
     */
    public SimplifySpanBuild appendMultiClickable(SpecialClickableUnit clickableUnit, Object... parts) {
        int start = builder.length();
        if (parts != null) {
            for (Object part : parts) {
                if (part instanceof BaseSpecialUnit) {
                    append((BaseSpecialUnit) part);
                } else if (part != null) {
                    builder.append(part.toString());
                }
            }
        }
        if (clickableUnit != null && builder.length() > start) {
            clickableUnit.applySpans(builder, start, builder.length());
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
