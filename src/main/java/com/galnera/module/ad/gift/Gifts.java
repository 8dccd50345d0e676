/*
 * Holds integer gift identifiers; the one shown has value 1.
 */
package com.galnera.module.ad.gift;

public class Gifts {
    // VIP的裂变红包
    public static final int ID_VIP_FISSION = 1;
}
