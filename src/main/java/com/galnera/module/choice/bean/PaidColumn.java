package com.galnera.module.choice.bean;

/**
 * 专栏文章合集
 */
public class PaidColumn extends PayColumn {

}
