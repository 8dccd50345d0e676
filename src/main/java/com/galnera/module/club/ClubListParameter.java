package com.galnera.module.club;

import com.galnera.base.BaseLaunchParam;

/**
 * Opens the club list page (ClubListActivity): its launch flags.
 */
public class ClubListParameter extends BaseLaunchParam {
}
