/*
 * Company search result section with the keyword, the total and a Company list, shown as item type
 * 9084.
 */
package com.galnera.module.search.entity;

import com.galnera.module.choicev2.main.bean.Company;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 搜索公司结果 Entity
 */
public class SearchResultCompanyEntity extends BaseSearchResultEntity {

    public String search;
    public int total;
    public List<Company> datalist;

    /**
     * Fills datalist with ten blank Company objects and leaves search and total at their defaults.
     * The result is a fixed set of ten placeholder rows.
     */
    public static SearchResultCompanyEntity createVirtualData() {
        SearchResultCompanyEntity resultEntity = new SearchResultCompanyEntity();
        resultEntity.datalist = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Company company = new Company();
            resultEntity.datalist.add(company);
        }
        return resultEntity;
    }

    @Override
    public int getItemType() {
        return 9084;
    }
}
