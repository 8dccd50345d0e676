/*
 * Response model whose code and comment_id start at -1 and message starts empty, so omitted keys
 * stand apart from real zeros.
 */
package com.galnera.component.net.model;

public class CommunalEntity extends BaseModel {

    public int code = -1;           // 请求码
    public String message = "";     // 提示
    public int comment_id = -1;     // 评论id
}
