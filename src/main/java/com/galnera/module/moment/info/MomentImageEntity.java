package com.galnera.module.moment.info;

import com.galnera.module.article.widget.BaseMultiImageModel;

/**
 * Adapts an image's server fields to the BaseMultiImageModel getters, exposing original and
 * cropped sizes, their URLs and a GIF flag. The integer original sizes are widened to float on
 * return. The watermark-free URL is kept as a field, but none of these overrides returns it.
 */
public class MomentImageEntity extends BaseMultiImageModel {

    public int origin_width;
    public int origin_height;
    public String origin_pic;
    public float tailored_width;                // 切图宽度
    public float tailored_height;               // 切图高度
    public String tailored_pic;                 // 切图后url
    public String none_water_origin_pic;        // 无水印原图的url
    public boolean is_gif;                            // 是否是gif图

    @Override
    public float getOriginWidth() {
        return origin_width;
    }

    @Override
    public float getOriginHeight() {
        return origin_height;
    }

    @Override
    public String getOriginUrl() {
        return origin_pic;
    }

    @Override
    public float getTailoredWidth() {
        return tailored_width;
    }

    @Override
    public float getTailoredHeight() {
        return tailored_height;
    }

    @Override
    public String getTailoredUrl() {
        return tailored_pic;
    }

    @Override
    public boolean isGif() {
        return is_gif;
    }
}
