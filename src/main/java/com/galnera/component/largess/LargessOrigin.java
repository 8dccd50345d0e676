/*
 * Records analytics events for the reward screen through UMEvent.eventMap, passing the application
 * context, an event id and a label on each call. The origin given to the constructor decides which
 * label or event id the origin-aware methods use. The remaining methods record one fixed event
 * under "largess_home" whatever the origin is. Origins 0, 3, 4, 5, 6001, 6002 and 6004 are
 * handled, and any other origin makes the origin-aware methods record nothing. Each method records
 * at most one event per call and changes no state.
 */
package com.galnera.component.largess;

import com.galnera.base.App;
import com.galnera.component.net.model.BaseModel;
import com.galnera.utils.UMEvent;
public class LargessOrigin extends BaseModel {

    private int mType;
    /**
     * Set once in the constructor and read only by the four switch-based methods.
     */
    private int mOrigin;

    /**
     * The origin is stored without validation. A value outside the handled cases is kept and later
     * yields no events from the switch methods.
     */
    public LargessOrigin(int origin) {
        mOrigin = origin;
    }
    //选择支付方式
    public void switchPayType() {
        // Recorded under "largess_home" with one fixed label, ignoring mOrigin.
        UMEvent.eventMap(
                App.getContext(),
                "largess_home",
                "\u70b9\u51fb\u66f4\u6362\u652f\u4ed8\u65b9\u5f0f\u7684\u6570\u91cf");
    }
    //跳转充值
    public void jmpPayActivity() {
        // Like switchPayType, this ignores mOrigin and records one fixed label.
        UMEvent.eventMap(
                App.getContext(),
                "largess_home",
                "\u9009\u62e9\u55c5\u5e01\u652f\u4ed8\uff0c\u8df3\u8f6c\u5230\u55c5\u5e01\u5145\u503c\u9875\u7684\u6b21\u6570");
    }
    //用户选择匿名赞赏的数量
    public void selectAnonymous() {
        // The event id stays "largess_home" in every case and only the label differs, so here
        // origins are told apart by label. For example, 6001 and 6002 produce two different
        // labels. There is no default branch, so an unhandled origin records nothing.
        switch (mOrigin) {
            // Every case ends in break, so a handled origin records exactly one label and case
            // order has no effect.
            case 0:
                UMEvent.eventMap(App.getContext(),
                        "largess_home",
                        "\u7528\u6237\u9009\u62e9\u533f\u540d\u8d5e\u8d4f\u7684\u6570\u91cf-\u6587\u7ae0");
                break;
            case 6004:
                UMEvent.eventMap(App.getContext(),
                        "largess_home",
                        "\u7528\u6237\u9009\u62e9\u533f\u540d\u8d5e\u8d4f\u7684\u6570\u91cf-\u4f5c\u8005\u843d\u5730\u9875-24\u5c0f\u65f6");
                break;
            case 3:
                UMEvent.eventMap(App.getContext(),
                        "largess_home",
                        "\u7528\u6237\u9009\u62e9\u533f\u540d\u8d5e\u8d4f\u7684\u6570\u91cf-\u6df1\u6848\u4f8b\u8be6\u60c5\u9875");
                break;
            case 4:
                UMEvent.eventMap(App.getContext(),
                        "largess_home",
                        "\u7528\u6237\u9009\u62e9\u533f\u540d\u8d5e\u8d4f\u7684\u6570\u91cf-\u79c1\u623f\u8bdd\u5b9e\u5f55\u8be6\u60c5\u9875");
                break;
            case 5:
                UMEvent.eventMap(App.getContext(),
                        "largess_home",
                        "\u7528\u6237\u9009\u62e9\u533f\u540d\u8d5e\u8d4f\u7684\u6570\u91cf-\u5f20\u4e09\u4e13\u680f\u8be6\u60c5\u9875");
                break;
            case 6001:
                UMEvent.eventMap(App.getContext(),
                        "largess_home",
                        "\u7528\u6237\u9009\u62e9\u533f\u540d\u8d5e\u8d4f\u7684\u6570\u91cf-24\u5c0f\u65f6\u5217\u8868\u9875");
                break;
            case 6002:
                UMEvent.eventMap(App.getContext(),
                        "largess_home",
                        "\u7528\u6237\u9009\u62e9\u533f\u540d\u8d5e\u8d4f\u7684\u6570\u91cf-24\u5c0f\u65f6\u8be6\u60c5\u9875");
                break;
        }
    }
    //使用微信支付赞赏的次数
    public void selectWxPay() {
        // Fixed label that does not depend on mOrigin, like the other pay-method counters that
        // follow.
        UMEvent.eventMap(
                App.getContext(),
                "largess_home",
                "\u4f7f\u7528\u5fae\u4fe1\u652f\u4ed8\u8d5e\u8d4f\u7684\u6b21\u6570");
    }
    //使用支付宝支付赞赏的次数
    public void selectAliPay() {
        // Records a single fixed-label event under "largess_home", whatever the origin.
        UMEvent.eventMap(
                App.getContext(),
                "largess_home",
                "\u4f7f\u7528\u652f\u4ed8\u5b9d\u652f\u4ed8\u8d5e\u8d4f\u7684\u6b21\u6570");
    }
    //使用嗅币支付赞赏的次数
    public void selectCoinPay() {
        // Same pattern as the two methods above: one event, the same id and a fixed label.
        UMEvent.eventMap(
                App.getContext(),
                "largess_home",
                "\u4f7f\u7528\u55c5\u5e01\u652f\u4ed8\u8d5e\u8d4f\u7684\u6b21\u6570");
    }
    //点击返回上一页的数量
    public void clickBack() {
        // Ignores mOrigin and records one event under the shared "largess_home" id.
        UMEvent.eventMap(
                App.getContext(),
                "largess_home",
                "\u70b9\u51fb\u8fd4\u56de\u4e0a\u4e00\u9875\u7684\u6570\u91cf");
    }
    //用户编写附言的数量
    public void editPostscript() {
        // Follows selectAnonymous, with the same origin cases, the same event id and a different
        // label for each origin. Unhandled origins record nothing.
        switch (mOrigin) {
            case 0:
                UMEvent.eventMap(App.getContext(),
                        "largess_home",
                        "\u7528\u6237\u7f16\u5199\u9644\u8a00\u7684\u6570\u91cf-\u6587\u7ae0");
                break;
            case 6004:
                UMEvent.eventMap(App.getContext(),
                        "largess_home",
                        "\u7528\u6237\u7f16\u5199\u9644\u8a00\u7684\u6570\u91cf-\u4f5c\u8005\u843d\u5730\u9875-24\u5c0f\u65f6");
                break;
            case 3:
                UMEvent.eventMap(App.getContext(),
                        "largess_home",
                        "\u7528\u6237\u7f16\u5199\u9644\u8a00\u7684\u6570\u91cf-\u6df1\u6848\u4f8b\u8be6\u60c5\u9875");
                break;
            case 4:
                UMEvent.eventMap(App.getContext(),
                        "largess_home",
                        "\u7528\u6237\u7f16\u5199\u9644\u8a00\u7684\u6570\u91cf-\u79c1\u623f\u8bdd\u5b9e\u5f55\u8be6\u60c5\u9875");
                break;
            case 5:
                UMEvent.eventMap(App.getContext(),
                        "largess_home",
                        "\u7528\u6237\u7f16\u5199\u9644\u8a00\u7684\u6570\u91cf-\u5f20\u4e09\u4e13\u680f\u8be6\u60c5\u9875");
                break;
            case 6001:
                UMEvent.eventMap(App.getContext(),
                        "largess_home",
                        "\u7528\u6237\u7f16\u5199\u9644\u8a00\u7684\u6570\u91cf-24\u5c0f\u65f6\u5217\u8868\u9875");
                break;
            case 6002:
                UMEvent.eventMap(App.getContext(),
                        "largess_home",
                        "\u7528\u6237\u7f16\u5199\u9644\u8a00\u7684\u6570\u91cf-24\u5c0f\u65f6\u8be6\u60c5\u9875");
                break;
        }
    }
    //支付确认弹层，点击取消的数量
    public void payClickLeft() {
        // Here the event id varies by origin while the label is the same in every case. Origin
        // 6004 maps to "app_author", and both 6001 and 6002 map to "app_24hours", so those two
        // origins produce the same event.
        switch (mOrigin) {
            case 0:
                UMEvent.eventMap(App.getContext(),
                        "app_article_content",
                        "\u652f\u4ed8\u786e\u8ba4\u5f39\u5c42\uff0c\u70b9\u51fb\u53d6\u6d88\u7684\u6570\u91cf");
                break;
            case 6004:
                UMEvent.eventMap(App.getContext(),
                        "app_author",
                        "\u652f\u4ed8\u786e\u8ba4\u5f39\u5c42\uff0c\u70b9\u51fb\u53d6\u6d88\u7684\u6570\u91cf");
                break;
            case 3:
                UMEvent.eventMap(App.getContext(),
                        "v48_case_detail",
                        "\u652f\u4ed8\u786e\u8ba4\u5f39\u5c42\uff0c\u70b9\u51fb\u53d6\u6d88\u7684\u6570\u91cf");
                break;
            case 4:
                UMEvent.eventMap(App.getContext(),
                        "v48_sfh_detail",
                        "\u652f\u4ed8\u786e\u8ba4\u5f39\u5c42\uff0c\u70b9\u51fb\u53d6\u6d88\u7684\u6570\u91cf");
                break;
            case 5:
                UMEvent.eventMap(App.getContext(),
                        "v48_zhangsan_live_detail",
                        "\u652f\u4ed8\u786e\u8ba4\u5f39\u5c42\uff0c\u70b9\u51fb\u53d6\u6d88\u7684\u6570\u91cf");
                break;
            case 6001:
                UMEvent.eventMap(App.getContext(),
                        "app_24hours",
                        "\u652f\u4ed8\u786e\u8ba4\u5f39\u5c42\uff0c\u70b9\u51fb\u53d6\u6d88\u7684\u6570\u91cf");
                break;
            case 6002:
                UMEvent.eventMap(App.getContext(),
                        "app_24hours",
                        "\u652f\u4ed8\u786e\u8ba4\u5f39\u5c42\uff0c\u70b9\u51fb\u53d6\u6d88\u7684\u6570\u91cf");
                break;
        }
    }
    //支付确认弹层，点击确定的数量
    public void payClickRight() {
        // Uses the same origin-to-id mapping as payClickLeft, with one shared label for the
        // confirm tap. As a result, each origin's cancel and confirm counts are recorded under the
        // same event id.
        switch (mOrigin) {
            case 0:
                UMEvent.eventMap(App.getContext(),
                        "app_article_content",
                        "\u652f\u4ed8\u786e\u8ba4\u5f39\u5c42\uff0c\u70b9\u51fb\u786e\u5b9a\u7684\u6570\u91cf");
                break;
            case 6004:
                UMEvent.eventMap(App.getContext(),
                        "app_author",
                        "\u652f\u4ed8\u786e\u8ba4\u5f39\u5c42\uff0c\u70b9\u51fb\u786e\u5b9a\u7684\u6570\u91cf");
                break;
            case 3:
                UMEvent.eventMap(App.getContext(),
                        "v48_case_detail",
                        "\u652f\u4ed8\u786e\u8ba4\u5f39\u5c42\uff0c\u70b9\u51fb\u786e\u5b9a\u7684\u6570\u91cf");
                break;
            case 4:
                UMEvent.eventMap(App.getContext(),
                        "v48_sfh_detail",
                        "\u652f\u4ed8\u786e\u8ba4\u5f39\u5c42\uff0c\u70b9\u51fb\u786e\u5b9a\u7684\u6570\u91cf");
                break;
            case 5:
                UMEvent.eventMap(App.getContext(),
                        "v48_zhangsan_live_detail",
                        "\u652f\u4ed8\u786e\u8ba4\u5f39\u5c42\uff0c\u70b9\u51fb\u786e\u5b9a\u7684\u6570\u91cf");
                break;
            case 6001:
                UMEvent.eventMap(App.getContext(),
                        "app_24hours",
                        "\u652f\u4ed8\u786e\u8ba4\u5f39\u5c42\uff0c\u70b9\u51fb\u786e\u5b9a\u7684\u6570\u91cf");
                break;
            // 6002 reuses the id and label of 6001, so the two origins cannot be told apart in
            // this event.
            case 6002:
                UMEvent.eventMap(App.getContext(),
                        "app_24hours",
                        "\u652f\u4ed8\u786e\u8ba4\u5f39\u5c42\uff0c\u70b9\u51fb\u786e\u5b9a\u7684\u6570\u91cf");
                break;
        }
    }
}
