package com.galnera.module.evaluation.nps;

import com.galnera.component.net.model.BaseModel;

/**
 * How often the user has commented on, liked and read product reviews; the NPS cases ask for a
 * rating once one of the counts is high enough.
 */
public class ReviewNpsCase extends BaseModel {

    /**
     * Plain ints, so each count reads as zero until assigned.
     */
    public int commentNum;
    public int likeNum;
    public int readNum;
}
