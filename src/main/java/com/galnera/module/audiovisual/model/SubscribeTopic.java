/*
 * Holds a datalist of topics, in the same shape as the audio subscription list.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

/**
 * 可视化-订阅特刊实体类
 */
public class SubscribeTopic extends BaseModel {
    public List<VisualTopic> datalist;
}
