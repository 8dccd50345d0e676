package com.galnera.module.classifyfusion;

import com.galnera.base.BaseLaunchParam;

/**
 * Launch arguments of the search pages opened from a list page (extras, deep, clubs).
 */
public class SearchParameter extends BaseLaunchParam {
}
