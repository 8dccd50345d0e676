package com.galnera.component.readtracker;

/**
 * 可阅读类型：
 * 文章
 * 表格
 * 交易播报
 */
public class ReadType {
    /**
     * Values are the type codes stored in the TYPE column and compared with
     * ChoiceOrder.column_type; 1 is not assigned here.
     */
    public static final int FREE_ARTICLE = 0;  //普通文章
    public static final int TYPE_PAY_ARTICLE = 5;      //付费文章
    public static final int TYPE_TABLE = 2;  //表格
    public static final int TYPE_TABLE_ARTICLE = 4;      //表格文章
    public static final int TYPE_INVOCATION = 3;  //交易播报
}
