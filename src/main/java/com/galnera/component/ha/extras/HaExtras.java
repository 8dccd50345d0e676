/*
 * Holds the intent-extra key under which the previous page is passed.
 */
package com.galnera.component.ha.extras;

public class HaExtras {
    public static final String EXTRAS_HA_AGENT_PRE_PAGE = "EXTRAS_HA_AGENT_PRE_PAGE";
}
