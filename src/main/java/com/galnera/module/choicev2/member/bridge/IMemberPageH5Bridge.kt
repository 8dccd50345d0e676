package com.galnera.module.choicev2.member.bridge

/**
 * 动态文件H5方法交互桥接器
 */
interface IMemberPageH5Bridge {

    /**
     * 导航栏显示状态改变
     */
    fun onChangedVipIntroNavigationState(json: String)
}
