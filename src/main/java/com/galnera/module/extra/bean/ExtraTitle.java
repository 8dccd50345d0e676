/*
 * Header data for an event page: name, sponsor info, follow and comment counters, and share text.
 * style_type (normal or sponsor) and bg_type are compared as strings against the int constants.
 * bg_type alone decides the layout in getItemType, and the counters are adjusted locally by the
 * plus and sub methods.
 */
package com.galnera.module.extra.bean;

import android.text.TextUtils;

import com.galnera.component.net.model.BaseMultiItemModel;

import java.util.List;

/**
 * 创建ExtraTitle 根据style_type,bg_type 来选择样式
 */
public class ExtraTitle extends BaseMultiItemModel {
	public static final int EXTRA_COMMENT_OPEN = 1;
	public static final int EXTRA_COMMENT_CLOSE = 2;
	public String event_id;
	public String name;
	/**
	 * 评论开放状态
	 * 1 评论开放
	 * 2 评论不开放
	 */
	public String comment_status;

	/**
	 * 是否收藏
	 */
	public boolean is_favorite;
	public int favorite_num;
	/**
	 * style_type 1 正常  2 贊助商活动
	 */
	public String style_type;
	/**
	 * 背景类型 1 正常
	 */
	public String bg_type;
	public String show_time;
	/**
	 * 简介
	 */
	public String introduce;
	/**
	 * 活动商
	 */
	public String sponsor_name;
	public String status;
	public String image_type;
	/**
	 * 投活動頭像
	 */
	public String cover_path;
	public int join_person_num;
	public String create_time;  // 活動上架开始创建时间
	public boolean is_follow;
	public List<String> follow_avatar;  // 活動關注用戶頭像
	/**
	 * 後台編輯的用戶數量
	 */
	public int fake_follow_num;
	public int real_follow_num;
	public int follow_num;
	/**
	 * 评论总数
	 */
	public int comment_num;

	/*field 界面信息 分享信息*/
	public String share_title;
	public String share_url;
	public String share_desc;

	public boolean isNormalExtra() {
		return String.valueOf(EXTRA_NORMAL).equals(style_type);
	}

	/**
	 * style_type == 2
	 *
	 * @param isSponsor 是否赞助商活动
	 */
	public ExtraTitle(boolean isSponsor) {
		// Stores "2" for sponsor events and "1" otherwise, so isNormalExtra is true for
		// non-sponsor titles.
		style_type = isSponsor ? String.valueOf(EXTRA_SPONSOR) : String.valueOf(EXTRA_NORMAL);
	}

	public ExtraTitle() {
	}

	public boolean isNormalStyle() {
		return String.valueOf(EXTRA_NORMAL).equals(bg_type);
	}

	/**
	 * 评论是否关闭
	 */
	public boolean isExtraCloseComment() {
		return String.valueOf(EXTRA_COMMENT_CLOSE).equals(comment_status);
	}

	public long getCreateTime() {
		try {
			// Null and non-numeric values both throw NumberFormatException, so both give 0.
			return Long.parseLong(create_time);
		} catch (NumberFormatException e) {
		}
		return 0;
	}

	@Override
	public int getItemType() {
		// Only bg_type "1" gets layout 9999. An empty or any other bg_type gets 10000.
		if (isNormalStyle()) {
			return 9999;
		}
		return 10000;
	}

	public boolean isEmptyStyle() {
		return TextUtils.isEmpty(bg_type);
	}

	public void subFollow() {
		// Decrements, then floors at zero: 0 becomes -1 and is reset to 0, while 5 becomes 4.
		follow_num = --follow_num < 0 ? 0 : follow_num;
	}

	public void plusFollow() {
		++follow_num;
	}

	public void subCommentNum() {
		// Uses the same floor at zero as subFollow.
		comment_num = --comment_num < 0 ? 0 : comment_num;
	}

	public void plusCommentNum() {
		++comment_num;
	}

	public static final int EXTRA_NORMAL = 1;
	public static final int EXTRA_SPONSOR = 2;

	public boolean hideComment;
}
