package cn.zenvabex.bc.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 基本参数
 */
@Keep
public class BCAppInfo implements Serializable {

    /**
     * api
     * 系统 API 版本号
     */
    public String api;
    /**
     * car
     * 运营商
     */
    public String car;
    /**
     * channel
     * 渠道
     */
    public String channel;

    /**
     * pid
     * 渠道 id
     */
    public String pid;

    /**
     * planId
     * 计划id
     */
    public String planId;

    /**
     * area
     * 区域
     */
    public String area;

    /**
     * brand
     * 品牌
     */
    public String brand;

    /**
     * ip
     * 设备所在 ip
     */
    public String ip;

    /**
     * net
     * 网络
     */
    public String net;

    /**
     * os
     * 操作系统
     */
    public String os;

    /**
     * osv
     * 系统版本
     */
    public String osv;

    /**
     * sdkv
     * sdk 版本
     */
    public String sdkv;

    /**
     * version
     * App版本号
     */
    public String version;

    /**
     * mobile
     * 手机型号
     */
    public String mobile;

    /**
     * userName
     * 用户名
     */
    public String userName;

    /**
     * userId
     * 用户id
     */
    public String userId;

    /**
     * source
     * 来源
     */
    public String source;

    /**
     * cid
     * 广告id
     */
    public String cid;
}
