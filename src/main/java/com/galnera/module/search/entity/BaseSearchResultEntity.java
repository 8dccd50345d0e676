/*
 * Shared base for search result sections, holding a priority and the previous module's last
 * content position. Sections sort by ascending priority, so priority 1 comes before 3.
 */
package com.galnera.module.search.entity;

import com.galnera.component.net.model.BaseMultiItemModel;

public abstract class BaseSearchResultEntity extends BaseMultiItemModel implements Comparable<BaseSearchResultEntity> {

    public static final int SEARCH_RESULT_COUNT = 5;

    public int preModuleLastContentPosition;
    public int priority;


    @Override
    public int compareTo(BaseSearchResultEntity o) {
        return priority - o.priority;
    }
}
