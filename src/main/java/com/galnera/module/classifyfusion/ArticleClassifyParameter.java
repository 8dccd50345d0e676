package com.galnera.module.classifyfusion;

import com.galnera.base.BaseLaunchParam;

/**
 * Launch arguments of the extras/deep classify page: the tab to open first (0 extras, 1 deep).
 */
public class ArticleClassifyParameter extends BaseLaunchParam {
    /**
     * Reads 0 when never set.
     */
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
