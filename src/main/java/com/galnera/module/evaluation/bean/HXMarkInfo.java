/*
 * Describes a mark label by id and name, with separate text and background colours for the day and
 * night themes.
 */
package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseModel;

public class HXMarkInfo extends BaseModel {

        public String mark_id; //标签id
        public String mark_name; //标签名字
        public String font_color;
        public String bg_color;
        public String font_color_night;
        public String bg_color_night;
}
