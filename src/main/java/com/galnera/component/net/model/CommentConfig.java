package com.galnera.component.net.model;

import com.google.gson.annotations.SerializedName;

/**
 * Description: 评论服务端配置的信息
 * 端上的限定的文字长度由限定最大长度和预警最大长度组成，
 *
 * 两个字段的意义：
 * 1. 用户可输入的最大限制文字长度；
 * 2. 提示用户文字长度的预警长度；
 *
 * 接口未下发时两个字段都为 -1
 */
public class CommentConfig extends BaseModel {

    /** 限定的最大长度 */
    @SerializedName("limit_max_length")
    public int limitMaxLength = -1;

    /** 预警最大长度 */
    @SerializedName("warning_length")
    public int warningLength = -1;

}
