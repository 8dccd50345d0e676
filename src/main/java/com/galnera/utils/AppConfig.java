package com.galnera.utils;

/**
 * Process-wide state of the pay flows and the parallax factors of the column headers.
 */
public class AppConfig {

    /**
     * What the running WeChat payment buys: 1 VIP, 2 and 3 other goods; -1 once handled.
     */
    public static int vipPayType = -1;

    /**
     * The screen that started the running payment (100 tickets, 101 the pay page); 0 for none.
     */
    public static int payFrom = 0;

    /**
     * These are plain static fields: they live only as long as the process, are never saved, and
     * start again from these values in a new process.
     */
    public static boolean fromPayPage = false;
    public static boolean payCompleted = false;
    public static boolean shouldRefreshPay = false;

    /**
     * Set when a page must load its data again on its next resume.
     */
    public static boolean needReloadOnResume = false;
    public static boolean needShowRenewDialog = false;

    /**
     * Milliseconds before a page that is still loading offers to reload.
     */
    public static final long LOADING_TIMEOUT = 10_000L;

    /**
     * Header parallax driven by the collapse fraction (0..1): the background grows by this part,
     * and the texts move by these pixels for each tenth.
     */
    public static final float HEADER_SCALE_FACTOR = 0.3f;
    /**
     * At a fraction of 0.5 (five tenths) the title moves 15 px, the description 10 px and the
     * second description 7.5 px.
     */
    public static final float TITLE_TRANSLATE_FACTOR = 3f;
    public static final float DESC_TRANSLATE_FACTOR = 2f;
    public static final float DESC2_TRANSLATE_FACTOR = 1.5f;

    /**
     * Header parallax driven by the scroll offset in pixels.
     */
    public static final float headerScaleRatio = 0.3f;
    /**
     * As ratios of the offset, a 100 px scroll moves the title 30 px, the description 20 px and
     * the second description 15 px.
     */
    public static final float titleParallaxRatio = 0.3f;
    public static final float descParallaxRatio = 0.2f;
    public static final float desc2ParallaxRatio = 0.15f;
}
