/*
 * Models one discussion entry of an event, which may be a comment, a viewpoint or a vote, told
 * apart by forum_item_type. Counts arrive as numeric strings: the getters parse and floor them for
 * display, while the plus and subtraction methods rewrite the stored string. getItemType and
 * isMineDiscuss read the logged-in user from Global to choose a layout. The vote fields type,
 * vote_num and option matter only for vote entries.
 */
package com.galnera.module.extra.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.User;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Global;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:活动讨论 信息
 */
public class ExtraDiscuss extends BaseMultiItemModel {

	public final static String OBJECT_TYPE_1 = "1";//评论
	public final static String OBJECT_TYPE_2 = "2";//观点 盘点亮点
	public final static String OBJECT_TYPE_3 = "3";//投票

	public String comment_id;      // 讨论 ID
	public String event_id;
	public String parent_comment_id;
	public String forum_item_id;
	public String forum_item_type;
	public String vote_id;
	public String viewpoint_id;
	public String homepage;
	public String agree_num; // 赞同/喜欢
	public String disagree_num;     // 不赞同/不喜欢
	public String content;
	public String name;
	public String url;

	public boolean is_top;

	/**
	 * 审核状态
	 */
	public String status;
	public long publish_time;

	public String groupId;

	public boolean isShowSendTime = true;
	public boolean is_agree;        // 是否赞过
	public boolean is_disagree;
	/**
	 * 作者是否可以删除评论
	 */
	public boolean is_allow_delete_comment;
	/**
	 * 评论是否需要折叠
	 */
	@SerializedName("is_fold")
	public boolean isFold;
	/**
	 * 评论是否被手动展开
	 */
	public boolean isManualUnfold;

	/**
	 * 是否是正常样式，针对Extra
	 */
	public boolean isNormalStyle;
	/**
	 * 是否关闭评论
	 */
	public boolean isCloseComment;
	/**
	 * 一些其他状态
	 * status_int
	 */
	public int status_int;

	/*投票选项*/
	public String type; // 在 投票中用到
	public String vote_num;
	public List<VoteOption> option = new ArrayList<>();
	public String show_to_uid;

	/**
	 * 选择框是否可用
	 */
	public boolean isDisableFunction() {
		// Needs a uid that parses to a positive number, so an empty or "0" uid never matches. That
		// uid must then equal show_to_uid exactly as a string.
		return user_info != null && ParseUtils.parseInt(user_info.uid) > 0 && user_info.uid.equals(show_to_uid);
	}

	@SerializedName("is_show_no_pass_tips")
	public boolean isShowNoPassTips; // 是否有操作删除弹窗理由
	@SerializedName("no_pass_reason")
	public String noPassReason; // 作者评论不通过理由
	public User user_info = new User();
	/**
	 * Defaults to the time the object is built.
	 */
	public long current_time = System.currentTimeMillis();
	/**
	 * Stays -1 until a list position is assigned.
	 */
	public int itemPosition = -1;
	public boolean is_vote;
	public boolean is_show_delete_reason;
	public String formatSendTime;

	@Override
	public int getItemType() {
		// Null or empty types fall back to 10006 here, before the switch, which would throw on a
		// null string.
		if (TextUtils.isEmpty(forum_item_type)) {
			return 10006;
		}
		switch (forum_item_type) {
			case OBJECT_TYPE_1:
				// Comments by the logged-in user get 10005 and other comments get 10006.
				// Viewpoints ("2") fall to the default.
				if (isMineDiscuss()) {
					return 10005;
				}
				return 10006;
			case OBJECT_TYPE_3:
				//投票
				return 10004;
			default:
				return 10006;
		}
	}

	/**
	 * 获取选项百分比，赞同
	 */
	public float getSupportPercent() {
		try {
			int agree = Integer.parseInt(this.agree_num);
			int disAgree = Integer.parseInt(this.disagree_num);
			// Negative counts count as zero before summing. Example: agree 3 and disagree 1 gives
			// 300 / 4 = 75.0, and both zero gives 50.
			agree = agree < 0 ? 0 : agree;
			disAgree = disAgree < 0 ? 0 : disAgree;
			int countNum = agree + disAgree;
			return (countNum == 0) ? 50 : ((float) (agree * 100) / countNum);
		} catch (Exception e) {
			// A null or non-numeric count lands here and yields the neutral 50.
			e.printStackTrace();
		}
		return 50;
	}

	/**
	 * 获取选项百分比，反对
	 */
	public float getOpposePercent() {
		return 100;
	}

	/**
	 * 是否是单选
	 */
	public boolean isSingleChoice() {
		return "1".equals(type);
	}

	/**
	 * 获取投票数量
	 */
	public int getVoteNum() {
		try {
			// A null or non-numeric vote_num returns 0.
			return Integer.parseInt(this.vote_num);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 投票数加一
	 */
	public void votePlus() {
		try {
			// If vote_num cannot be parsed, it stays unchanged.
			int num = Integer.parseInt(this.vote_num);
			this.vote_num = String.valueOf(++num);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 选项类型
	 */
	public String getChoiceTypeName() {
		// Any type other than "2", null included, shows as single choice, while isSingleChoice
		// needs exactly "1".
		return "2".equals(type) ? "(多选)" : "(单选)";
	}

	public boolean isViewPoint() {
		return forum_item_type.equals(OBJECT_TYPE_2);
	}

	/**
	 * 是否是投票类型
	 */
	public boolean isTypeVote() {
		return forum_item_type.equals(OBJECT_TYPE_3);
	}

	/**
	 * 盘点
	 * 存在是用作 判断当前的盘点状态
	 */
	public boolean isExpired() {
		return status_int == 2;
	}

	public String getAgreeNum() {
		int num = ParseUtils.parseInt(agree_num);
		// Counts driven below zero by subtractionAgree still display as 0.
		return String.valueOf(num < 0 ? 0 : num);
	}

	public String getDisAgreeNum() {
		int num = ParseUtils.parseInt(disagree_num);
		return String.valueOf(num < 0 ? 0 : num);
	}

	public String subtractionAgree() {
		try {
			// The stored value may go below zero, and only the returned text is floored at "0".
			// Example: "0" is stored as "-1" and returns "0", and a later plusAgree stores "0"
			// again.
			int i = Integer.parseInt(agree_num);
			agree_num = String.valueOf(--i);
			return i < 0 ? "0" : agree_num;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An unparsable agree_num is left as it is and returned unchanged.
		return agree_num;
	}

	public String plusAgree() {
		try {
			int i = Integer.parseInt(agree_num);
			agree_num = String.valueOf(++i);
			return i < 0 ? "0" : agree_num;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return agree_num;
	}

	public String subtractionDisagree() {
		try {
			int i = Integer.parseInt(disagree_num);
			disagree_num = String.valueOf(--i);
			return i < 0 ? "0" : disagree_num;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return disagree_num;
	}

	public String plusDisagree() {
		try {
			int i = Integer.parseInt(disagree_num);
			disagree_num = String.valueOf(++i);
			return i < 0 ? "0" : disagree_num;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return disagree_num;
	}

	public boolean isEmptyAgree() {
		try {
			int agree = Integer.parseInt(agree_num);
			// Zero, negative, null or non-numeric counts all count as empty.
			return agree > 0 ? false : true;
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		}
	}

	public boolean isMineDiscuss() {
		// Without a logged-in user that has a non-empty uid, no entry is treated as the user's
		// own.
		if (Global.user != null
				&& !TextUtils.isEmpty(Global.user.uid)) {
			return Global.user.uid.equals(user_info == null ? "" : user_info.uid);
		}
		return false;
	}

	/**
	 * 是否热评
	 */
	public boolean isHotDiscuss() {
		int num = ParseUtils.parseInt(agree_num);
		// 30 or more agrees marks a comment as hot; unparsable counts give 0 through
		// ParseUtils.parseInt.
		return num >= 30;
	}

	/**
	 * 是否是回复评论
	 */
	public boolean isReplyToReply() {
		// Any positive parent id marks a reply. Null, empty or "0" does not.
		int replyId = ParseUtils.parseInt(parent_comment_id);
		return replyId > 0;
	}

	/**
	 * 获取讨论的 id
	 */
	public String getDiscussId() {
		// Type "1" and unknown types give comment_id, "2" gives viewpoint_id and "3" gives
		// vote_id.
		switch (forum_item_type) {
			case OBJECT_TYPE_1:
				return comment_id;
			case OBJECT_TYPE_2:
				return viewpoint_id;
			case OBJECT_TYPE_3:
				return vote_id;
			default:
				return comment_id;
		}
	}

	public String getDiscussParentId() {
		return parent_comment_id;
	}

	public int getItemPosition() {
		return itemPosition;
	}
}
