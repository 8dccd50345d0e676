package com.galnera.module.newsv3.model;

import java.util.List;

/**
 * One section of the depth feed as DepthSectionDeserializer builds it: its id, type, name, the
 * "see all" url and the entries, whose class follows section_type.
 */
public class Section {
    private String sectionId;
    private String sectionType;
    private String sectionName;
    private String moreUrl;
    /**
     * The list is typed List<?> because the entry class follows section_type (DepthClub,
     * DepthViewPoint and so on). Readers check each entry's type before use, as the adapters do
     * with as?.
     */
    private List<?> list;

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionType() {
        return sectionType;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public void setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
    }

    public List<?> getList() {
        return list;
    }

    public void setList(List<?> list) {
        this.list = list;
    }
}
