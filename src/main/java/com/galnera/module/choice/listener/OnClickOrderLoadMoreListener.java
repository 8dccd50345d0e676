/*
 * Single-method callback with no arguments, used to ask for more order rows.
 */
package com.galnera.module.choice.listener;

public interface OnClickOrderLoadMoreListener {

    void onLoadMore();
}
