/*
 * Expert viewpoint item shown in the event discussion list, always with layout 10003. Its agree
 * and disagree counts are numeric strings that the plus and subtraction methods parse, change and
 * write back, returning text floored at "0". isTimelineViewPoint and isNormalExtra are client-side
 * flags.
 */
package com.galnera.module.extra.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

/**
 * Description:专家观点
 */
public class ExtraViewPoint extends BaseMultiItemModel {

	public String id;
	// 不采纳以及采纳都是字符串类型的数字
	public String agree_num;
	public String disagree_num;
	public String homepage;
	public String content;
	public boolean is_agree;
	public boolean is_disagree;
	public String name;
	public String avatar;
	public String introduction;
	public String short_share_url;
	public String url;

	public boolean isNormalExtra;

	/**
	 * 区别盘点实时聊天信息
	 */
	public boolean isTimelineViewPoint;

	@Override
	public int getItemType() {
		return 10003;
	}

	public boolean isEmptyAgree() {
		try {
			// Zero, negative or unparsable counts all read as empty.
			int agree = Integer.parseInt(agree_num);
			return agree > 0 ? false : true;
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		}
	}
	public String subtractionAgree() {
		try {
			int i = Integer.parseInt(agree_num);
			// The stored count can drop below zero, and only the returned text is floored. An
			// unparsable count is left unchanged.
			agree_num = String.valueOf(--i);
			return i < 0 ? "0" : agree_num;
		} catch (Exception e) {
			e.printStackTrace();
		}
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


	/**
	 * 获取选项百分比，赞同
	 */
	public float getSupportPercent() {
		try {
			int agree = Integer.parseInt(this.agree_num);
			int disAgree = Integer.parseInt(this.disagree_num);
			// Counts are summed as parsed, with no flooring of negatives. Example: agree 1 and
			// disagree 3 gives 25.0, while a zero sum or an unparsable count gives 50.
			int countNum = agree + disAgree;
			return (countNum == 0) ? 50 : ((float) (agree * 100) / countNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 50;
	}

	/**
	 * 获取选项百分比，反对
	 */
	public float getOpposePercent() {
		return 100.f;
	}
}
