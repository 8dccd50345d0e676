package com.galnera.module.hole;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.hole.bean.RankPeriod;

/**
 * Arguments of a star ranking tab in the hole: the period it shows first, or null for the current
 * one.
 */
public class HoleArticleStartParameter extends BaseModel {
    /**
     * Travels as a Serializable extra through BaseModel; null shows the current period.
     */
    public RankPeriod rankPeriod;
}
