package com.galnera.module.article.info;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.extra.bean.ExtraVote;

/**
 * Answer of a timeline vote post: the vote with its options, voted flag and count after the vote.
 */
public class TimelineVoteReq extends BaseModel {
    /**
     * The server's vote state replaces the local one after voting.
     */
    public ExtraVote vote;
}
