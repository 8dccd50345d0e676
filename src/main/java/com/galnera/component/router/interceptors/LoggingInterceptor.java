/*
 * Logs each URI passing through the chain at info level, tagged with the class name, and returns
 * the chain unchanged.
 */
package com.galnera.component.router.interceptors;

import cn.refactor.columbus.Chain;
import cn.refactor.columbus.Interceptor;

import com.galnera.utils.LogUtil;

/**
 * 日志记录拦截器
 */
public class LoggingInterceptor implements Interceptor {
    @Override
    public Chain intercept(Chain chain) {
        LogUtil.i(getClass().getSimpleName(), chain.getUri().toString());
        return chain;
    }
}
