/*
 * Groups a user's VIP-rights columns, bought columns and bought articles; the bought lists also
 * carry a surplus_total count, and a fourth class pairs events with one.
 */
package com.galnera.module.choicev2.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class ChoiceMineSubModel extends BaseModel {

    public VipModel vip_rights_module;
    public UserBoughModel user_bought_module;
    public BuyArticleModel buy_article_module;

    /**
     * Inner non-static classes, so each instance belongs to an enclosing model.
     */
    public class UserBoughModel extends BaseModel {
        public int surplus_total;
        public List<ChoiceColumn> datalist;
    }

    public class VipModel extends BaseModel {
        public List<ChoiceColumn> datalist;
    }

    public class BuyArticleModel extends BaseModel {
        public int surplus_total;
        public List<ChoiceOrderDynamic> datalist;
    }

    public class UserActivityModel extends BaseModel {
        public int surplus_total;
        public List<ChoiceEvent> datalist;
    }
}
