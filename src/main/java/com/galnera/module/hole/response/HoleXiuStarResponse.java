package com.galnera.module.hole.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.hole.bean.HoleXiuStarEntity;

/**
 * One row of a star ranking list: its row type (9001 article, 9002 video article, 9003 waiting,
 * 9004 no data, 9005 title, 9007 description, 9008 user, 9009 history button, 9010 error) and the
 * ranked entry it shows, if any.
 */
public class HoleXiuStarResponse extends BaseModel implements MultiItemEntity {

    /**
     * The row type the list picks the layout by, one of the codes in the class comment; 0 if never
     * set.
     */
    private int type;
    /**
     * Left null on rows that show no entry; the article rows then bind nothing and their tap opens
     * nothing.
     */
    private HoleXiuStarEntity data;
    /**
     * Set locally on an empty row that sits at the top of the list, to give it a top margin.
     */
    private boolean showTopEmpty;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public HoleXiuStarEntity getData() {
        return data;
    }

    public void setData(HoleXiuStarEntity data) {
        this.data = data;
    }

    public boolean getShowTopEmpty() {
        return showTopEmpty;
    }

    public void setShowTopEmpty(boolean showTopEmpty) {
        this.showTopEmpty = showTopEmpty;
    }
}
