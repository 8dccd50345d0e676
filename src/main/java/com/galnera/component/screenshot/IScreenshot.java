/*
 * Lets a component supply its ScreenshotResult through a single method.
 */
package com.galnera.component.screenshot;

public interface IScreenshot {
    public ScreenshotResult getScreenshotResult();
}
