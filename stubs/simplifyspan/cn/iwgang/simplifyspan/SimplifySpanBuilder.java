// Stands in for SimplifySpanBuilder, the variant of SimplifySpan 2.x's SimplifySpanBuild that the
// app's copy of the library adds: the same builder, which can also start from a text.
package cn.iwgang.simplifyspan;

import cn.iwgang.simplifyspan.unit.BaseSpecialUnit;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;

public class SimplifySpanBuilder extends SimplifySpanBuild {

    public SimplifySpanBuilder() {
    }

    public SimplifySpanBuilder(String text) {
        super(text);
    }

    @Override
    public SimplifySpanBuilder append(String text) {
        super.append(text);
        return this;
    }

    @Override
    public SimplifySpanBuilder append(BaseSpecialUnit unit) {
        super.append(unit);
        return this;
    }

    @Override
    public SimplifySpanBuilder appendToFirst(BaseSpecialUnit unit) {
        super.appendToFirst(unit);
        return this;
    }

    @Override
    public SimplifySpanBuilder appendMultiClickable(SpecialClickableUnit clickableUnit, Object... parts) {
        super.appendMultiClickable(clickableUnit, parts);
        return this;
    }
}
