/*
 * Launch options carried as public fields: a collected object id, a flag for opening the comment
 * list, a visit source and a search-video router parameter.
 */
package com.galnera.module.article;

import com.galnera.base.BaseLaunchParam;
import com.galnera.module.search.entity2.HXSearchVideoRouterParam;

public class ArticleDetailLaunchParameter extends BaseLaunchParam {
    /**
     * Article be collected object id.
     */
    public String collectedId;

    public boolean isLaunchCommentList;
    public String visitSource;

    public HXSearchVideoRouterParam routerParam;
}
