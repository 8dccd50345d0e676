package com.galnera.module.search.ui;

import com.galnera.base.BaseLaunchParam;

/**
 * Launch parameter a caller may put under "com.galnera.arg_data" when it opens the search screen;
 * the search page hands it on to its result page.
 */
public class SearchLaunchParameter extends BaseLaunchParam {
}
