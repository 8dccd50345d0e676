/*
 * Describes a text tag with its drawables, margins, paddings, colours, link and click and expose
 * listeners. getBackColor and getTextColor choose the day or night hex string by Global.DAY_MODE,
 * add a '#' prefix and parse it with ColorUtils. When the chosen string is empty, the background
 * falls back to white and the text falls back to the textColor field.
 */
package com.galnera.component.net.model;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.utils.Global;
public class ActivityTag extends BaseModel {


    public String tag_id;
    public String name;//标签名字
    public String objectId;
    public Drawable leftDrawable;
    public Drawable rightDrawable;
    public Drawable topDrawable;
    public Drawable bottomDrawable;
    public int topMargin;
    public int rightMargin;
    public String url; //点击跳转的链接
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    @ColorInt
    public int textColor;
    public int position;
    public int textSize;
    public int bgId;
    public int text_color_id;

    public String bg_color;
    /**
     * 字体的颜色   十六进制 FF FF FF
     */
    public String text_color;

    public String bg_night_color;
    public String text_night_color;

    /**
     * Both listeners receive this tag as their only argument.
     */
    public OnClickListener listener;
    public OnExposeListener exposeListener;


    public String aid;

    public interface OnExposeListener {
        void expose(ActivityTag tag);
    }

    public interface OnClickListener {
        void onClick(ActivityTag tag);
    }

    /**
     * 获取    背景的颜色
     */
    public int getBackColor() {
        // For example, day mode with bg_color "FF0000" parses "#FF0000"; a parse failure is
        // printed and ends at Color.WHITE.
        try {
            String bgColor;
            if (Global.DAY_MODE) {
                bgColor = bg_color;
            } else {
                bgColor = bg_night_color;
            }
            if (ObjectUtils.isNotEmpty(bgColor)) {
                return ColorUtils.string2Int("#" + bgColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Color.WHITE;
    }

    public int getTextColor() {
        try {
            String textColor;
            if (Global.DAY_MODE) {
                textColor = text_color;
            } else {
                textColor = text_night_color;
            }
            if (ObjectUtils.isNotEmpty(textColor)) {
                return ColorUtils.string2Int("#" + textColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike getBackColor, a parse failure here returns -1 instead of the fallback.
            return -1;
        }
        // Reached only when the chosen hex string is empty, so the int field set in code is used.
        return this.textColor;
    }


    public String getLabelName() {
        return name;
    }
}
