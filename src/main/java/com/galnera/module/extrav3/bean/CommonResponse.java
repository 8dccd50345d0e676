/*
 * Response model whose only payload is a single message string, layered on top of BaseModel.
 */
package com.galnera.module.extrav3.bean;

import com.galnera.component.net.model.BaseModel;

/**
 * 只返回一个 message字段
 */
public class CommonResponse extends BaseModel {
    public String message;
}
