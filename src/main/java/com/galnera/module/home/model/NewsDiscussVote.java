/*
 * A Gson model for a vote: its total count and options, plus two local flags for the progress
 * animation.
 */
package com.galnera.module.home.model;

import com.galnera.component.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 观察/揭秘中的投票
 */
public class NewsDiscussVote extends BaseModel {

    @SerializedName("vote_num")
    private int voteNum;

    private List<NewsDiscussVoteOption> option;

    /** 投票进度动画是否还要执行（本地） */
    private boolean anim = true;

    public int getVoteNum() {
        return voteNum;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }

    public List<NewsDiscussVoteOption> getOption() {
        return option;
    }

    public void setOption(List<NewsDiscussVoteOption> option) {
        this.option = option;
    }

    /**
     * anim starts true on a new instance and stays true after parsing unless the JSON holds an
     * anim key, since the field is neither transient nor renamed.
     */
    public boolean isAnim() {
        return anim;
    }

    public void setAnim(boolean anim) {
        this.anim = anim;
    }

    /** 投票进度动画这次是否要执行（本地） */
    private transient boolean tryExecAnim;

    /**
     * tryExecAnim is transient, so Gson skips it and every parsed vote starts with it false.
     */
    public boolean getTryExecAnim() {
        return tryExecAnim;
    }

    public void setTryExecAnim(boolean tryExecAnim) {
        this.tryExecAnim = tryExecAnim;
    }
}
