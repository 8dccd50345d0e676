/*
 * The paged server payload of corpus authors: totals plus the author list for the current page.
 */
package com.galnera.module.article.info;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class CorpusAuthorEntity extends BaseModel {
    public int total;
    public int total_page;
    public List<CorpusAuthorInfo> datalist;

}
