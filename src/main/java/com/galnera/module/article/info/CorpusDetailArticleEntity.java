/*
 * A paged corpus article payload that also counts earlier and newer articles. isExistEarly and
 * isExistNewest are true only when their count is above zero.
 */
package com.galnera.module.article.info;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class CorpusDetailArticleEntity extends BaseModel {
    public int                   total;
    public int                   total_page;
    public int                   early_total;
    public int                   newest_total;
    public List<CorpusArticleInfo> datalist;

    public boolean isExistEarly() {
        return early_total > 0;
    }

    public boolean isExistNewest() {
        return newest_total > 0;
    }
}
