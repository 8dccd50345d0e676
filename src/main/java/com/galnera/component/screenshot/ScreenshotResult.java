package com.galnera.component.screenshot;

/**
 * What a screen offers for sharing a screenshot of it: the QR code text put on the share card and
 * the source type reported with the share (one of {@link ScreenshotStatistics}).
 */
public class ScreenshotResult {

    private final String qrCode;
    /**
     * Both values are fixed when the result is made; a screen wanting others builds a new result.
     */
    private final int umengType;

    public ScreenshotResult(String qrCode, int umengType) {
        this.qrCode = qrCode;
        this.umengType = umengType;
    }

    public String getQrCode() {
        return qrCode;
    }

    public int getUmengType() {
        return umengType;
    }
}
