/*
 * Holds the two guide-dialog display options: cancelable, false by default, and dim amount, 0.4 by
 * default; both setters store values unchecked.
 */
package com.galnera.component.guidev2;

import com.galnera.component.net.model.BaseModel;

public class HXGuideV2Config extends BaseModel {

    private boolean mCancelable;
    private float   mDimAmount = 0.4f;

    public float getDimAmount() {
        return mDimAmount;
    }

    public boolean isCancelable() {
        return mCancelable;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    public void setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
    }
}
