/*
 * Holds one danmaku entry for an event discussion: the poster, the bound discussion item and the
 * display text, plus a flag for placeholder entries. isMine compares the poster with the logged-in
 * user held in Global.
 */
package com.galnera.module.extra.bean;

import android.text.TextUtils;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.galnera.utils.Global;
public class DanMuExtraData extends BaseModel {

	/* ************************************ 网络数据字段 ************************************ */
	public ExtraUserInfo user_info;     // 用户数据
	public String forum_item_id;       // 讨论的绑定 id:评论ID、观点ID、投票ID
	public String group_id;       // 弹幕 id
	public String forum_item_type; // 讨论类型
	/* ************************************ 展示字段 ************************************ */
	public String content;

	/* ************************************ 辅助字段 ************************************ */
	public boolean isEmptyData;

	/**
	 * Builds a placeholder entry whose network and content fields stay unset.
	 */
	public DanMuExtraData(boolean isEmptyData) {
		this.isEmptyData = isEmptyData;
	}

	public DanMuExtraData(String content) {
		this.content = content;
	}

	/**
	 * 是否自己发布的弹幕
	 */
	public boolean isMine() {
		User user = Global.user;
		if (user != null && !TextUtils.isEmpty(user.uid)) {
			// ExtraUserInfo.uid is an int, so it is turned into a string before comparing. With no
			// user_info, the empty string can never match the non-empty uid checked above, so the
			// result is false.
			return Global.user.uid.equals(user_info == null ? "" : String.valueOf(user_info.uid));
		}
		return false;
	}

	public static class ExtraUserInfo extends BaseModel {
		public int uid;
		public String avatar;
		public String username;
	}
}
