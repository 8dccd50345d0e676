package com.galnera.module.balance.withdraw;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.balance.record.WithdrawRecord;

import java.util.List;

/**
 * One page of the user's withdrawals.
 */
public class WithDrawLogResponse extends BaseModel {

    /**
     * WithdrawRecordActivity treats a null list and an empty list alike: both end paging.
     */
    public List<WithdrawRecord> datalist;
}
