/*
 * Holds a datalist of audio columns for a subscription list.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

/**
 * 可视化-订阅音频实体类
 */
public class SubscribeAudio extends BaseModel {
    public List<VisualFm> datalist;
}
