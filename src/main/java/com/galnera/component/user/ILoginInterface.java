package com.galnera.component.user;

/**
 * Hook that lets a caller take over after a pre-request.
 */
public interface ILoginInterface {
    /**
     * 是否拦截登录界面的拉起
     *
     * @param pre         true ：预请求成功；false ：预请求失败
     * @param actionCode  状态码
     * @return true：拦截，不拉起登录界面
     */
    boolean call(boolean pre, int actionCode);
}
