/*
 * One vote option with its vote count. getPercent needs totalVote set on the option to compute its
 * share.
 */
package com.galnera.module.extra.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

/**
 * Description:投票选项
 */
public class VoteOption extends BaseModel {
	public String opt_id;
	public String opt_name;
	public int vote_opt_num;        // 投票用户数
	public boolean is_vote;         // 用户是否投票过
	public boolean selected;         // 这里这个 boolean 值字段是提供给前端使用的
	public transient List<VoteOption> options; // 便于计算比例

	public boolean animate = false;
	public int totalVote; // 全部投票数目

	public int getPercent() {
		// Example: 1 of 3 votes gives 33.3, rounded to 33. A totalVote of 0 gives 0.
		return totalVote == 0 ? 0 : Math.round((vote_opt_num * 100f / totalVote));
	}

	public void plus() {
		// Leaves totalVote untouched.
		vote_opt_num++;
	}
}
