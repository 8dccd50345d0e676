package com.galnera.module.choicev2;

/**
 * View type ids for the choice column list; they start at 9001 so they do not collide with small
 * server-sent type values like 8.
 */
public class ChoiceViewType {
    public static final int COMMON_COLUMN = 9001; // 通用的精选栏目样式
    public static final int ZERO_COLUMN = 9002; // 专门针对 【算力与0】栏目 独立样式
}
