/*
 * Hands links that carry a mini_program_id query parameter to a mini program when MiniProgramUtils
 * reports support, then interrupts routing so no in-app page opens. mini_program_path may be null.
 * Without an id or support, the chain continues unchanged.
 */
package com.galnera.component.router.interceptors;

import cn.refactor.columbus.Chain;
import cn.refactor.columbus.Interceptor;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.utils.MiniProgramUtils;
/**
 * 微信小程序拦截器
 * <p>
 * 链接中带有 mini_program_id 且已安装支持小程序的微信时，跳转至对应小程序并中断路由
 */
public class MiniProgramInterceptor implements Interceptor {
    @Override
    public Chain intercept(Chain chain) {
        /**
         * 小程序 ID
         */
        String miniProgramId = chain.getUri().getQueryParameter("mini_program_id");
        /**
         * 小程序页面路径
         */
        String miniProgramPath = chain.getUri().getQueryParameter("mini_program_path");
        if (ObjectUtils.isNotEmpty(miniProgramId)
                && MiniProgramUtils.isAvailable(App.getInstance())) {
            // Launching uses the application instance rather than any activity context.
            MiniProgramUtils.launch(App.getInstance(), miniProgramId, miniProgramPath);
            chain.interrupt();
        }
        return chain;
    }
}
