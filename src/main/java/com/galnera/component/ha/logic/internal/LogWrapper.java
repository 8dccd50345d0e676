/*
 * Base state of every builder: one HaLog per builder, stamped at construction with the user id,
 * the session id and the current time in milliseconds, so the timestamp marks creation rather than
 * build.
 */
package com.galnera.component.ha.logic.internal;

import com.galnera.component.ha.HaDeviceEnv;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.logic.callback.OnParamBuilt;
import com.galnera.component.ha.logic.transform.LogTransformer;
import com.galnera.component.ha.utils.HaUtils;

public class LogWrapper {

    protected final HaLog LOG = new HaLog();

    protected OnParamBuilt onParamBuiltCallback;
    protected LogTransformer logTransformer;

    public LogWrapper() {
        LOG.setUid(HaUtils.getParseIntUidSafety());
        LOG.setTimestamp(System.currentTimeMillis());
        LOG.setSessionId(HaDeviceEnv.getInstance().getSessionID());
    }

}
