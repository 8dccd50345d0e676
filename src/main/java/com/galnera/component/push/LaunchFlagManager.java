package com.galnera.component.push;

/**
 * Remembers how the current launch came about, as set by the push entry screen.
 */
public class LaunchFlagManager {

    /**
     * Static, so the value lasts for the whole process. It is UN_KNOWN until the push entry screen
     * sets another type.
     */
    private static PushType sPushType = PushType.UN_KNOWN;
    /**
     * False unless the push entry screen sets it.
     */
    private static boolean sOpenedFromPush;

    public static void setPushType(PushType pushType) {
        sPushType = pushType;
    }

    public static void setOpenedFromPush(boolean openedFromPush) {
        sOpenedFromPush = openedFromPush;
    }
}
