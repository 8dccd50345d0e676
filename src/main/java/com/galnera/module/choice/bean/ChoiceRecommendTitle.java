/*
 * Title row model with a single flag telling whether its more button is hidden.
 */
package com.galnera.module.choice.bean;

import com.galnera.component.net.model.BaseModel;

public class ChoiceRecommendTitle extends BaseModel {

    private boolean hideMoreBtn;

    /**
     * hideMoreBtn stays false here.
     */
    public ChoiceRecommendTitle() {}

    public ChoiceRecommendTitle(boolean hideMoreBtn) {
        this.hideMoreBtn = hideMoreBtn;
    }

    public boolean isHideMoreBtn() {
        return hideMoreBtn;
    }
}
