/*
 * Single-method callback; implementers receive the url string given to htmlUrlClick.
 */
package com.galnera.common.iface;

/**
 * 处理文章中有跳转url的地方
 */
public interface IHtmlUrlClickListener {

    void htmlUrlClick(String url);
}
