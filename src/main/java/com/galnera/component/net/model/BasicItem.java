/*
 * Holds a user type and a divider line color given as a hex string.
 */
package com.galnera.component.net.model;

public class BasicItem extends BaseModel {
    public int user_type;//用户类型
    public String color; // 线的颜色
    public int color_type;

    public int getDividerColor() {
        try {
            // Subtracting 0x1000000 from a six-digit value sets the alpha byte, e.g. "CCCCCC"
            // gives 0xFFCCCCCC; null or unparsable text returns the fallback 0xFFCCCCCC.
            return Integer.parseInt(color, 16) - 0x1000000; // 补上不透明的 alpha 通道
        } catch (Exception e) {
            return 0xFFCCCCCC;
        }
    }

    public int getUserDrawable() {
        return 0;
    }
}
