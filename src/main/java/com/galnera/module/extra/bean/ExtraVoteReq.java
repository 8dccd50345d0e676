/*
 * Vote request extending BaseVoteReq with the ExtraDiscuss vote being answered.
 */
package com.galnera.module.extra.bean;

import com.galnera.module.moment.info.BaseVoteReq;

public class ExtraVoteReq extends BaseVoteReq {

	public ExtraDiscuss vote;
}
