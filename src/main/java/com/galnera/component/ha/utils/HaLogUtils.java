/*
 * Debug logging helpers for analytics, all gated by the HaConfig log switch. The json method
 * pretty-prints an event through Logger and also hands it to HaLogTestManager, with optional
 * auxiliary text. generateAuxiliaryData builds that text from the current call stack. It uses
 * filterStackTrace to start at the code that called into HaAgent, and getSpaces to indent each
 * frame.
 */
package com.galnera.component.ha.utils;

import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.analytics.HaConfig;
import com.galnera.component.ha.HaAgent;
import com.galnera.log.DisposableConfiguration;
import com.galnera.log.Logger;
import com.galnera.module.god.logview.HaLogTestManager;

import java.util.LinkedList;

import org.json.JSONObject;

public class HaLogUtils {
    public static final String TAG = HaLogUtils.class.getSimpleName();

    public static void i(String tag, String msg) {
        if (isLogEnable()) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isLogEnable()) {
            Log.d(tag, msg);
        }
    }

    public static void json(JSONObject json, final String auxiliaryData) {
        if (null == json) {
            return;
        }
        if (isLogEnable()) {
            DisposableConfiguration configuration = new DisposableConfiguration() {
                @Override
                public String onGenerateAuxiliaryData() {
                    // Empty auxiliary data falls back to the configuration's default text.
                    if (ObjectUtils.isNotEmpty(auxiliaryData)) {
                        return auxiliaryData;
                    }
                    return super.onGenerateAuxiliaryData();
                }
            };
            configuration.setEnablePrintLog(true);
            configuration.setEnablePrintPrettyJson(true);
            configuration.setEnablePrintStackTrace(false);
            configuration.setEnablePrintThreadInfo(true);
            Logger.d("GalneraAnalytics", json.toString(), configuration);
            HaLogTestManager.getInstance().haLog(json.toString());
        }
    }

    /**
     * 生成调用栈帧的描述（最多 10 帧），没有栈帧时返回 null
     */
    public static String generateAuxiliaryData() {

        StackTraceElement[] traceElements = filterStackTrace();
        if (ObjectUtils.isEmpty(traceElements)) {
            return null;
        }

        LinkedList<String> result = new LinkedList<>();
        // At most 10 frames are used; the loop walks from index deep-1 down to 0, so the outermost
        // kept frame prints first with no indent and the nearest caller prints last with total
        // spaces. With 3 frames, index 2 gets 0 spaces, index 1 one and index 0 two.
        int deep = Math.min(10, traceElements.length);
        int total = deep - 1;
        for (; deep-- > 0; ) {
            final StackTraceElement traceElement = traceElements[deep];
            final String traceClassName = traceElement.getClassName();
            String simpleClassName = traceClassName.substring(traceClassName.lastIndexOf(".") + 1);
            String caller = traceElement.getFileName();
            String methodName = traceElement.getMethodName();
            int num = traceElement.getLineNumber();
            // Each line looks like "  -Foo.bar(Foo.java:42)", the class name stripped of its
            // package.
            String s = getSpaces(total - deep) + "-" + simpleClassName + "." + methodName + "(" + caller + ":" + num + ")";
            result.add(s);
        }
        if (ObjectUtils.isEmpty(result)) {
            return null;
        }
        String line = System.getProperty("line.separator");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < result.size(); i++) {
            out.append(result.get(i));
            // Lines are joined with the platform separator, with none after the last.
            if (i != result.size() - 1) {
                out.append(line);
            }
        }
        return out.toString();
    }

    /**
     * 去除 HaAgent 及其之前的栈帧
     */
    private static StackTraceElement[] filterStackTrace() {
        // Higher indices in this array are outer callers.
        StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
        // Scanning from the outermost frame inward finds the outermost HaAgent frame; only frames
        // beyond it, the callers of HaAgent, are kept, so HaAgent itself and everything it called
        // are dropped.
        for (int i = traceElements.length - 1; i >= 0; i--) {
            final StackTraceElement traceElement = traceElements[i];
            if (traceElement != null) {
                final String traceClassName = traceElement.getClassName();
                if (HaAgent.class.getName().equals(traceClassName)) {
                    int size = traceElements.length - (i + 1);
                    if (size < 0) {
                        size = 0;
                    }
                    StackTraceElement[] result = new StackTraceElement[size];
                    System.arraycopy(traceElements, i + 1, result, 0, size);
                    return result;
                }
            }
        }
        // With no HaAgent frame the whole stack is returned, including the stack-walking frames
        // themselves.
        return traceElements;
    }

    private static String getSpaces(int level) {
        StringBuilder out = new StringBuilder();
        if (level < 1) {
            return out.toString();
        }
        for (int i = 1; i <= level; i++) {
            out.append(" ");
        }
        return out.toString();
    }

    private static boolean isLogEnable() {
        return HaConfig.getInstance().isLogEnabled();
    }
}
