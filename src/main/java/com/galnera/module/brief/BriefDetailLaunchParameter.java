package com.galnera.module.brief;

import com.galnera.base.BaseLaunchParam;

/**
 * 简报详情页的启动参数（objectId 为简报 id）
 */
public class BriefDetailLaunchParameter extends BaseLaunchParam {
}
