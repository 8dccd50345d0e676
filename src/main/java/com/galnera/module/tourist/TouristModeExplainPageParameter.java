package com.galnera.module.tourist;

import com.galnera.base.BaseLaunchParam;

/**
 * Launch arguments of the guest-mode explanation page.
 */
public class TouristModeExplainPageParameter extends BaseLaunchParam {
}
