package com.galnera.module.live.liveroom.dialog;

import com.galnera.component.net.model.BaseModel;

/**
 * The texts of the live trial-viewing hint: two title lines, the trial length in minutes, the
 * login (left, null when logged in) and buy (right) buttons and the bottom button; watchStatus is
 * the trial state they were made for.
 */
public class DialogInfo extends BaseModel {
    public String levelTitle1;
    public String levelTitle2;
    /**
     * Shown only when above zero; the fragment passes it as is to live_try_see_minutes.
     */
    public int watchLimitSecond;
    public String leftButton;
    public String rightButton;
    public String bottomText;
    public int watchStatus;
}
