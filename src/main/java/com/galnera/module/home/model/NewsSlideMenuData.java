package com.galnera.module.home.model;

import com.galnera.component.net.model.BaseModel;

/**
 * The home page's side-menu configuration as the server sends it; kept as it came.
 */
public class NewsSlideMenuData extends BaseModel {
}
