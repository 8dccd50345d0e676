/*
 * Callback handed the SharePreviewBottomDialog in which the click happened.
 */
package com.galnera.component.sharecard;

/***
 * 点击生成图片
 */
public interface OnClickMakeCardListener {

    void onClickMakeCard(SharePreviewBottomDialog dialog);
}
