/*
 * Holds the display data for one action entry: a title and optional subtitle, each with its own
 * color, an extra title color used when selected, a selected flag, and an id. Each constructor
 * sets only the fields it takes, so the rest keep Java defaults: null strings, 0 for the id and
 * colors, and false for the selection.
 */
package com.galnera.dialog.model;

import androidx.annotation.ColorInt;

import com.galnera.component.net.model.BaseModel;

public class HxActionData extends BaseModel {
    public   String title;
    public   boolean isSelect;
    public   int id;
    public   int titleColor;
    public   int selectTitleColor;
    public   String subTitle;
    public   int subTitleColor;

    public HxActionData(String text) {
        this.title = text;
    }

    public HxActionData(int id) {
        this.id = id;
    }

    /**
     * The argument order decides the meaning of the int: (int, String) stores it as the id, while
     * (String, int) stores it as the title color.
     */
    public HxActionData(int id, String text) {
        this.id = id;
        this.title = text;
    }

    public HxActionData(String text, String subTitle) {
        this.title = text;
        this.subTitle = subTitle;
    }

    public HxActionData(String text, String subTitle, boolean isSelect) {
        this.title = text;
        this.subTitle = subTitle;
        this.isSelect = isSelect;
    }

    /**
     * The int here is a color, not an id, so new HxActionData("Delete", color) leaves id at 0.
     */
    public HxActionData(String text, @ColorInt int titleColor) {
        this.title = text;
        this.titleColor = titleColor;
    }

    public HxActionData(String text, @ColorInt int titleColor, boolean isSelect) {
        this.title = text;
        this.titleColor = titleColor;
        this.isSelect = isSelect;
    }

    public HxActionData(String text, String subTitle, @ColorInt int titleColor) {
        this.title = text;
        this.subTitle = subTitle;
        this.titleColor = titleColor;
    }

    public HxActionData(String text, String subTitle, @ColorInt int titleColor, @ColorInt int subTitleColor) {
        this.title = text;
        this.subTitle = subTitle;
        this.titleColor = titleColor;
        this.subTitleColor = subTitleColor;
    }
    /**
     * selectTitleColor is set only by this constructor, so entries built any other way carry 0 for
     * it.
     */
    public HxActionData(String text, @ColorInt int titleColor,@ColorInt int selectTitleColor, boolean isSelect) {
        this.title = text;
        this.titleColor = titleColor;
        this.selectTitleColor = selectTitleColor;
        this.isSelect = isSelect;
    }
    public HxActionData(String text, String subTitle,@ColorInt int titleColor,@ColorInt int subTitleColor, boolean isSelect) {
        this.title = text;
        this.subTitle = subTitle;
        this.titleColor = titleColor;
        this.subTitleColor = subTitleColor;
        this.isSelect = isSelect;
    }


}
