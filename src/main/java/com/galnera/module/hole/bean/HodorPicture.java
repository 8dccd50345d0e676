/*
 * Gson bean for the picture list that getHodorCacheData caches and downloads.
 */
package com.galnera.module.hole.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class HodorPicture extends BaseModel {

    public List<Picture> picture;
}
