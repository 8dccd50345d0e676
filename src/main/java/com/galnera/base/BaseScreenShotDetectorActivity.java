/*
 * Abstract activity base that joins BaseActivity with the IScreenshot interface.
 */
package com.galnera.base;

import com.galnera.component.screenshot.IScreenshot;

public abstract class BaseScreenShotDetectorActivity extends BaseActivity implements IScreenshot {
}
