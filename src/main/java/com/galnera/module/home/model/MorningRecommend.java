/*
 * A Gson model for the morning-read or moment module: its type, name, view-all link, day text and
 * its list of MorningContent entries.
 */
package com.galnera.module.home.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 首页早报/沸点模块
 */
public class MorningRecommend extends BaseNewsHomeModel {

    /** "1" 早报，"2" 沸点 */
    @SerializedName("module_type")
    private String moduleType;

    @SerializedName("module_name")
    private String moduleName;

    /** 查看全部的链接 */
    @SerializedName("module_url")
    private String moduleUrl;

    /** 日期，如 "02.08" */
    private String day;

    /**
     * The JSON key is datalist in lower case; the list is null when the key is missing.
     */
    @SerializedName("datalist")
    private List<MorningContent> dataList;

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleUrl() {
        return moduleUrl;
    }

    public void setModuleUrl(String moduleUrl) {
        this.moduleUrl = moduleUrl;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<MorningContent> getDataList() {
        return dataList;
    }

    public void setDataList(List<MorningContent> dataList) {
        this.dataList = dataList;
    }

    /**
     * The constant comes first, so a null or unknown module type makes both this and isMoment
     * false; "1" makes only this true, and "2" only isMoment.
     */
    public boolean isMorningRead() {
        return "1".equals(moduleType);
    }
    public boolean isMoment() {
        return "2".equals(moduleType);
    }
}
