/*
 * Holds one report reason for a selectable report list. getArrayReportData builds the fixed set of
 * reasons from string resources, and getReportName chooses which text to show.
 */
package com.galnera.component.net.model;

import android.app.Activity;
import android.text.TextUtils;

import com.galnera.R;

import java.util.ArrayList;
import java.util.List;

public class ReportAlertEntity extends BaseModel {

    public boolean isSelected;
    public String itemName;

    public int id;
    public String content;

    /**
     * A non-empty content wins. A null or empty content falls back to itemName.
     */
    public String getReportName() {
        return TextUtils.isEmpty(content) ? itemName : content;
    }

    /**
     * Returns a new list of six unselected entries in a fixed order, with names from the
     * activity's string resources. Only itemName is set on them, so id stays 0 and content stays
     * null.
     */
    public static List<ReportAlertEntity> getArrayReportData(Activity context) {
        List<ReportAlertEntity> list = new ArrayList<>();
        list.add(new ReportAlertEntity(context.getString(R.string.pron), false));
        list.add(new ReportAlertEntity(context.getString(R.string.political), false));
        list.add(new ReportAlertEntity(context.getString(R.string.rumor), false));
        list.add(new ReportAlertEntity(context.getString(R.string.infringement), false));
        list.add(new ReportAlertEntity(context.getString(R.string.personal_attacks), false));
        list.add(new ReportAlertEntity(context.getString(R.string.phishing_advertising), false));
        return list;
    }

    /**
     * Leaves every field at its default: null strings, id 0, isSelected false.
     */
    public ReportAlertEntity() {
    }

    /**
     * Sets only itemName and isSelected. content stays null, so getReportName returns itemName.
     */
    public ReportAlertEntity(String port, boolean isSelected) {
        this.itemName = port;
        this.isSelected = isSelected;
    }
}
