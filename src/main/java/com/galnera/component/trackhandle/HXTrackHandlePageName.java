/*
 * Holds the profile page's fully qualified class name as a page-name constant.
 */
package com.galnera.component.trackhandle;

import com.galnera.module.profile.ProfileFragment;

/**
 * Description 用于获取 pageName 类型
 */
public class HXTrackHandlePageName {
  public static final String PROFILE = ProfileFragment.class.getName();
}
