package com.galnera.module.hole;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.hole.bean.RankPeriod;

/**
 * Arguments of the star ranking page (ArticleStarListV2Activity): the period it opens on, which
 * tab shows first, whether it is the award ("twin") page or the new ranking page, whether the
 * period list opens at once, and the flags of the starting intent.
 */
public class ArticleStartParameter extends BaseModel {
    /**
     * May be null: ArticleStarListActivity builds an empty parameter when the intent carries none,
     * so every field may be at its default.
     */
    public RankPeriod rankPeriod;
    public boolean isNewRankPage;
    public int tabIndex;
    public boolean isTwin;
    /** The period list may be shown on the page. */
    public boolean isShowPeriodDialog;
    /** The period list opens as soon as the periods are loaded. */
    public boolean nowShowPeriodDialog;
    public int flags;
}
