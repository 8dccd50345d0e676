/*
 * Reports reward-related list actions to analytics, and decides on each call whether to send an
 * event and under which id, based on the from string fixed at construction. Each method compares
 * mFrom with "6001", "6019" and "6007" in separate if statements. Since mFrom can equal at most
 * one of them, a call sends at most one UMEvent.eventMap event. With "6001" every method sends
 * under "app_24hours". With "6019" only the two button-click methods send, under "app_author".
 * "6007" and any other value send nothing.
 */
package com.galnera.module.moment.origin;

import androidx.annotation.NonNull;

import com.galnera.base.App;
import com.galnera.component.net.model.BaseModel;
import com.galnera.utils.UMEvent;
/**
 * 收集四大板块专有的行为
 */
public class FourListOrigin extends BaseModel {

    //根据from 判断当前所属模块对应的逻辑
    private String mFrom;

    /**
     * mFrom is stored as given and never reassigned, so one instance reports for one module. The
     * checks call equals on the constant, so a null from sends nothing instead of throwing.
     */
    public FourListOrigin(@NonNull String from) {
        mFrom = from;
    }


    /*
     * 以下部分需要区分当前属于那个模块
     */


    /**
     * 24小时作者打开管理赞赏状态弹窗的数量(仅限24小时)
     */
    public void authorOpenRewardStatusAlertNum() {
        if (String.valueOf(6001).equals(mFrom)) {
            UMEvent.eventMap(App.getContext(), "app_24hours", "作者打开管理赞赏状态弹窗的数量");
        }
        if (String.valueOf(6019).equals(mFrom)) {
        }
        if (String.valueOf(6007).equals(mFrom)) {
        }

    }

    /**
     * 在已关闭的点击赞赏的个数(24小时、作者)
     */
    public void clickCloseRewardNum() {
        if (String.valueOf(6001).equals(mFrom)) {
            UMEvent.eventMap(App.getContext(), "app_24hours", "点击已关闭的赞赏按钮的数量");
        }
        if (String.valueOf(6019).equals(mFrom)) {
            // This sends the same label as the "6001" branch but under "app_author", so the clicks
            // from this module are counted under a separate id.
            UMEvent.eventMap(App.getContext(), "app_author", "点击已关闭的赞赏按钮的数量");
        }
        if (String.valueOf(6007).equals(mFrom)) {
        }
    }

    /**
     * 24小时在开放中的点击赞赏的个数(仅限24小时)
     */
    public void clickOpenRewardButtonNum() {
        if (String.valueOf(6001).equals(mFrom)) {
            // The label sent here is the one FourDetailOrigin.openRewardNum uses for the
            // open-reward popup, not the open-button label that clickOpenRewardNum sends.
            UMEvent.eventMap(App.getContext(), "app_24hours", "在打开赞赏弹层，点击打开的数量");
        }
        if (String.valueOf(6019).equals(mFrom)) {
        }
        if (String.valueOf(6007).equals(mFrom)) {
        }
    }


    /**
     * 开放中的点击赞赏的个数(24小时、作者)
     */
    public void clickOpenRewardNum() {
        if (String.valueOf(6001).equals(mFrom)) {
            UMEvent.eventMap(App.getContext(), "app_24hours", "点击开放中的赞赏按钮的数量");
        }
        if (String.valueOf(6019).equals(mFrom)) {
            UMEvent.eventMap(App.getContext(), "app_author", "点击开放中的赞赏按钮的数量");
        }
        if (String.valueOf(6007).equals(mFrom)) {
        }
    }


    /**
     * 24小时关闭赞赏弹层取消个数(仅限24小时)
     */
    public void closeRewardAlertClickCancel() {
        if (String.valueOf(6001).equals(mFrom)) {
            UMEvent.eventMap(App.getContext(), "app_24hours", "在关闭赞赏弹层，点击取消的数量");
        }
        if (String.valueOf(6019).equals(mFrom)) {
        }
        if (String.valueOf(6007).equals(mFrom)) {
        }
    }

    /**
     * 24小时关闭赞赏个数(仅限24小时)
     */
    public void closeRewardNum() {
        if (String.valueOf(6001).equals(mFrom)) {
            UMEvent.eventMap(App.getContext(), "app_24hours", "在关闭赞赏弹层，点击关闭的数量");
        }
        if (String.valueOf(6019).equals(mFrom)) {
        }
        if (String.valueOf(6007).equals(mFrom)) {
        }
    }


    /**
     * 24小时在打开赞赏弹层，点击取消的数量(仅限24小时)
     */
    public void openRewardAlertStatusClickCancel() {
        if (String.valueOf(6001).equals(mFrom)) {
            UMEvent.eventMap(App.getContext(), "app_24hours", "在打开赞赏弹层，点击取消的数量");
        }
        if (String.valueOf(6019).equals(mFrom)) {
        }
        if (String.valueOf(6007).equals(mFrom)) {
        }
    }
}
