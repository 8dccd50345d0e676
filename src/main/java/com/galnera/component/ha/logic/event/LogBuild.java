/*
 * Final stage of every builder: an optional transformer and param hook are stored, then build
 * produces the HaLog.
 */
package com.galnera.component.ha.logic.event;

import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.logic.callback.OnParamBuilt;
import com.galnera.component.ha.logic.transform.LogTransformer;

public interface LogBuild<T> {

    T setLogTransformer(LogTransformer logTransformer);

    T doOnBuildParam(OnParamBuilt onParamBuiltCallback);

    HaLog build();

}
