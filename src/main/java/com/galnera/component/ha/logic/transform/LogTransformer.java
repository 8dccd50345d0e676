/*
 * Hook run on the log before param generation during build.
 */
package com.galnera.component.ha.logic.transform;

import com.galnera.component.ha.bean.HaLog;

public interface LogTransformer {

    HaLog transform(HaLog log);

}
