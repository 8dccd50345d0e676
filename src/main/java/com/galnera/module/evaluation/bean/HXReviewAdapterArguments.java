/*
 * Groups the flags and codes that control how reviews are displayed, such as hinting a
 * subscription, showing remove or delete-reason controls, and allowing comments to be deleted.
 */
package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseModel;

public class HXReviewAdapterArguments extends BaseModel {
    public boolean hintSubscribe;
    //是否展示隐藏按钮
    public boolean isShowRemoveButton;
    public int origin;
    public int status;
    public boolean toCloneMomentDetail;
    //是否需要显示删除原因
    public boolean isShowDeleteReason;
    //评论是否可以删除
    public boolean isAllowDeleteComment;
}
