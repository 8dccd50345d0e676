/*
 * Shares one mutable moment configuration process-wide through a static field that stays null
 * until assigned.
 */
package com.galnera.module.moment;

import com.galnera.component.net.responses.MomentConfig;

public class Constant {
    public static MomentConfig mMomentConfig;
}
