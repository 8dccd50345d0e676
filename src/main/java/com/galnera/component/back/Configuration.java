/*
 * Holds the settings for the back-navigation component: an on/off flag, a list of activity classes
 * to exclude, and the handler for the target page. Each setter returns this, so calls can be
 * chained.
 */
package com.galnera.component.back;

import java.util.ArrayList;
import java.util.List;

public class Configuration {

    private boolean enable;

    private List<Class> excludeActivitiesList = new ArrayList<>();

    private TargetPageHandler targetPageHandler;

    public Configuration() {

    }

    public Configuration setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Copies the given elements into the list this object owns instead of keeping the caller's
     * list, so later changes to that list don't reach here. A null argument makes addAll throw.
     */
    public Configuration setExcludeActivitiesList(List<Class> excludeActivitiesList) {
        if (this.excludeActivitiesList.size() > 0) {
            this.excludeActivitiesList.clear();
        }
        this.excludeActivitiesList.addAll(excludeActivitiesList);
        return this;
    }

    /**
     * Returns the internal list itself, so changes made through it alter this configuration.
     */
    public List<Class> getExcludeActivitiesList() {
        return excludeActivitiesList;
    }

    public Configuration setTargetPageHandler(TargetPageHandler targetPageHandler) {
        this.targetPageHandler = targetPageHandler;
        return this;
    }

    public TargetPageHandler getTargetPageHandler() {
        return targetPageHandler;
    }
}
