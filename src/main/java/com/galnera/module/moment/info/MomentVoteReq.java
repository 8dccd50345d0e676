/*
 * Vote request that adds the moment's vote entity to the fields of BaseVoteReq.
 */
package com.galnera.module.moment.info;

public class MomentVoteReq extends BaseVoteReq {
    public MomentVoteEntity vote;
}
