/*
 * Carries one vote's fields as strings and turns them into what the list shows: single or multiple
 * choice from type, the ended flag from status_int, and a numeric total from vote_num.
 */
package com.galnera.module.extra.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

import java.util.List;

public class ExtraVote extends BaseMultiItemModel {

    private static final int SINGLE_CHOICE = 1;
    private static final int MULTI_CHOICE = 2;
    public String  vote_id;
    public String  name;
    public String  type;// 1 表示单选 2 表示多选 string
    public String  status; //投票状态 string
    public int     status_int; // 2 表示已结束
    public boolean is_vote; // 是否已投票
    public String  vote_num; // 投票总人数

    public List<VoteOption> option;

    /**
     * 是否属于普通的 快讯
     */
    public boolean isNormalExtra;

    public boolean isSingleChoice() {
        return String.valueOf(SINGLE_CHOICE).equals(type);
    }

    /**
     * Adds one to the total kept as a string, so "12" becomes "13"; a null or non-numeric total is
     * left unchanged.
     */
    public void plus() {
        try {
            vote_num = String.valueOf(Integer.parseInt(vote_num) + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String getChoiceTypeName() {
        return String.valueOf(MULTI_CHOICE).equals(type) ? "(多选)" : "(单选)";
    }

    public boolean isExpired() {
        return status_int == 2;
    }

    /**
     * A null or non-numeric total counts as 0.
     */
    public int getVoteNum() {
        try {
            return Integer.parseInt(vote_num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getItemType() {
        return 10004;
    }
}
