package com.galnera.module.moment.info;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.brief.model.BriefColumn;

import java.util.List;

/**
 * The brief row of the newest moment list: a titled strip of brief columns shown at a position
 * (1-based) the server chooses.
 */
public class MomentBrief extends BaseModel {

    public String moduleName;
    public String moreText;
    /**
     * 1-based, so 3 puts the row third.
     */
    public int position;
    /**
     * May be null.
     */
    public List<BriefColumn> dataList;

    public List<BriefColumn> getDataList() {
        return dataList;
    }

    public int getPosition() {
        return position;
    }
}
