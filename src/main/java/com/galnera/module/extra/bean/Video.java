/*
 * Single video metadata with links and sizes for each quality, plus local playback state kept on
 * the item.
 */
package com.galnera.module.extra.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.BaseModel;

/**
 * 单视频
 */
public class Video extends BaseModel {

	public String id;
	public String object_id;
	public String media_id;
	public String duration;
	public String size;
	public String hd_link;
	public String hd_size;
	public String fhd_link;//高清视频
	public String fhd_size;
	/** 标清视频 */
	public String sd_link;
	/** 标清大小 */
	public String sd_size;
	public String status;
	public String create_time;
	public String create_user;
	public String update_time;
	public Object update_user;
	public String remark;
	public String title;
	public int width;
	public int height;
	public String cover;

	public String getObjectId() {
		// Falls back to object_id when id is null or empty.
		return ObjectUtils.isEmpty(id) ? object_id : id;
	}

	/**
	 * 是否竖向视频
	 *
	 * @return true 竖向
	 */
	public boolean isVertical() {
		// Square videos do not count as vertical.
		return height > width;
	}


	// 逻辑字段
	public long playPosition = 0;
	public boolean isInPlayingState = false;
}
