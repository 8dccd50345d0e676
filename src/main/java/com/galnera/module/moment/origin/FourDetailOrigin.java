/*
 * Reports reward-related actions on the detail screen to analytics. Each method makes one
 * UMEvent.eventMap call with the application context, the event id "app_24hours" and a fixed
 * Chinese label. The class keeps no state, so its methods can be called in any order and any
 * number of times, and each call reports once.
 */
package com.galnera.module.moment.origin;

import com.galnera.base.App;
import com.galnera.component.net.model.BaseModel;
import com.galnera.utils.UMEvent;
/**
 * 收集四大板块专有的行为
 */
public class FourDetailOrigin extends BaseModel {


    /**
     * 24小时打开管理赞赏状态弹窗的数量(仅限24小时)
     */
    public void authorOpenSetRwardAlertNum() {
        UMEvent.eventMap(App.getContext(), "app_24hours", "作者打开管理赞赏状态弹窗的数量");
    }


    /**
     * 24小时在已关闭的点击赞赏的个数(仅限24小时)
     */
    public void clickCloseRewardStatusNum() {
        UMEvent.eventMap(App.getContext(), "app_24hours", "点击已关闭的赞赏按钮的数量");
    }

    /**
     * 24小时在开放中的点击赞赏的个数(仅限24小时)
     */
    public void clickOpenRewardStatusButtonNum() {
        UMEvent.eventMap(App.getContext(), "app_24hours", "点击开放中的赞赏按钮的数量");
    }

    /**
     * 24小时关闭赞赏弹层取消个数(仅限24小时)
     */
    public void closeRewardAlertClickCancel() {
        UMEvent.eventMap(App.getContext(), "app_24hours", "在关闭赞赏弹层，点击取消的数量");
    }

    /**
     * 24小时关闭赞赏个数(仅限24小时)
     */
    public void closeRewardNum() {
        // This method shares the event id with every other method here. Only the label tells a
        // close confirmed in the close popup apart from the cancel that
        // closeRewardAlertClickCancel reports.
        UMEvent.eventMap(App.getContext(), "app_24hours", "在关闭赞赏弹层，点击关闭的数量");
    }


    /**
     * 24小时在打开赞赏弹层，点击取消的数量(仅限24小时)
     */
    public void openRewardAlertClickCancel() {
        UMEvent.eventMap(App.getContext(), "app_24hours", "在打开赞赏弹层，点击取消的数量");
    }


    /**
     * 24小时打开赞赏个数(仅限24小时)
     */
    public void openRewardNum() {
        UMEvent.eventMap(App.getContext(), "app_24hours", "在打开赞赏弹层，点击打开的数量");
    }
}
