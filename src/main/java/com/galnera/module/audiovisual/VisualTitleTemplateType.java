package com.galnera.module.audiovisual;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-retained set of int constants naming five title template layouts, from plain text (1) to
 * text with tag and time (5).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VisualTitleTemplateType {

    /**
     * 文字模板
     */
    int TYPE_1 = 1;

    /**
     * 文字＋作者
     */
    int TYPE_2 = 2;

    /**
     * 文字＋封面＋字数
     */
    int TYPE_3 = 3;

    /**
     * 文字＋标签＋字数
     */
    int TYPE_4 = 4;

    /**
     * 文字＋标签＋时间
     */
    int TYPE_5 = 5;
}
