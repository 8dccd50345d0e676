package com.galnera.module.article.widget;

import com.galnera.component.net.model.BaseModel;

/**
 * One picture of a multi-image grid: the original and the cropped version, each with its size and
 * URL, and whether it is a GIF.
 */
public abstract class BaseMultiImageModel extends BaseModel {

    public abstract float getOriginWidth();

    public abstract float getOriginHeight();

    public abstract String getOriginUrl();

    /**
     * A lone picture in MultiImageViewHolder takes its ratio from this size; a width of 0 or less
     * keeps the cell square.
     */
    public abstract float getTailoredWidth();

    public abstract float getTailoredHeight();

    public abstract String getTailoredUrl();

    public abstract boolean isGif();
}
