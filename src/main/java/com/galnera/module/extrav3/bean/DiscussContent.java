/*
 * List item model holding a discussion text and a style flag; it reports a fixed item type so a
 * multi-type adapter can choose the layout for it.
 */
package com.galnera.module.extrav3.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

public class DiscussContent extends BaseMultiItemModel {
    public String content;
    public boolean isNormalStyle;

    public DiscussContent(String content, boolean isNormalStyle) {
        this.content = content;
        this.isNormalStyle = isNormalStyle;
    }

    @Override
    public int getItemType() {
        return 10007;
    }
}
