package com.galnera.module.home.model;

import com.galnera.base.BaseLaunchParam;

/**
 * 首页与每日一图页面的启动参数
 */
public class NewsLaunchParameter extends BaseLaunchParam {
}
