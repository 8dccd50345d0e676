/*
 * Callback the danmu adapter hands to each item holder; it receives the item's id and aid.
 */
package com.galnera.module.extrav3.danmu;

public interface OnDanMuClickListener {

    void onDanMuClick(String id, String aid);
}
