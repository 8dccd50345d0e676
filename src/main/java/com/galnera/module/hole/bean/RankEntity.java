/*
 * Holds a page number with an optional list of rank periods. The one-argument constructor leaves
 * the list null.
 */
package com.galnera.module.hole.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.ArrayList;

public class RankEntity extends BaseModel {

    public int page;

    public ArrayList<RankPeriod> mRankPeriods;

    public RankEntity(int page) {
        this.page = page;
    }

    public RankEntity(int page, ArrayList<RankPeriod> rankPeriods) {
        this.page = page;
        mRankPeriods = rankPeriods;
    }
}
