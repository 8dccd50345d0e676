/*
 * Renders the header of the subscription section, which has a more link and an empty-state layout
 * that both open the paid column list. bindData sets their visibility from the item's two flags.
 * The constructor subscribes to clicks on each, keeping only the first tap per second. Every tap
 * logs an event chosen by login state. For the more link, the event also depends on whether the
 * empty layout is showing at that moment.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.viewholder.BaseViewHolder2;
import com.galnera.module.choice.bean.ChoiceOrderTitle;
import com.galnera.ui.activity.PayColumnListActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.UserManager;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ChoiceOrderTitleViewHolder extends BaseViewHolder2<ChoiceOrderTitle> {
    @Bind(R.id.ll_more)
    LinearLayout mMoreLl;
    @Bind(R.id.ll_subscription_empty)
    LinearLayout mSubscriptionEmptyLl;
    private Context          context;
    /**
     * Written only by bindData; the click handlers read view visibility rather than this field.
     */
    private ChoiceOrderTitle orderTitle;
    
    public ChoiceOrderTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        
        // throttleFirst passes the first click and drops any others within the following second,
        // so a burst of taps starts the page once.
        RxView.clicks(mMoreLl).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                context.startActivity(PayColumnListActivity.getStartIntent(context, 0));
                if (UserManager.get().isLogin()) {
                    // Reads the visibility set by the last bindData, so which event is reported
                    // follows the bound item's isShowEmptyLayout flag. Both logged-in branches use
                    // the same event id and differ only in label.
                    if (mSubscriptionEmptyLl.getVisibility() == View.VISIBLE) {
                        UMEvent.eventMap(context, "app_choice_order_login_empty",
                                "\u70b9\u51fb\u5168\u90e8\u8fdb\u5165\u680f\u76ee\u4ecb\u7ecd\u9875\u7684\u6570\u91cf");
                    } else {
                        UMEvent.eventMap(context, "app_choice_order_login_empty",
                                "\u70b9\u51fb\u201c\u5168\u90e8\u201d\u8fdb\u5165\u5168\u90e8\u670d\u52a1\u9875\u7684\u6570\u91cf");
                    }
                } else {
                    UMEvent.eventMap(context, "app_choice_order_logout",
                            "\u70b9\u51fb\u201c\u5168\u90e8\u201d\u8fdb\u5165\u5168\u90e8\u670d\u52a1\u9875\u7684\u6570\u91cf");
                }
            }
        });
        // Same launch as the more link, but the event label depends only on login state.
        RxView.clicks(mSubscriptionEmptyLl).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                context.startActivity(PayColumnListActivity.getStartIntent(context, 0));
                if (UserManager.get().isLogin()) {
                    UMEvent.eventMap(context, "app_choice_order_login_empty",
                            "\u70b9\u51fb\u56fe\u7247\u8fdb\u5165\u5168\u90e8\u670d\u52a1\u9875\u7684\u6570\u91cf");
                } else {
                    UMEvent.eventMap(context, "app_choice_order_logout",
                            "\u70b9\u51fb\u56fe\u7247\u8fdb\u5165\u5168\u90e8\u670d\u52a1\u9875\u7684\u6570\u91cf");
                }
            }
        });
    }
    
    @Override
    public void bindData(ChoiceOrderTitle item) {
        orderTitle = item;
        // Example: with isShowEmptyLayout true and isHideMoreBtn false, both layouts are visible.
        mSubscriptionEmptyLl.setVisibility(orderTitle.isShowEmptyLayout() ? View.VISIBLE : View.GONE);
        mMoreLl.setVisibility(orderTitle.isHideMoreBtn() ? View.GONE : View.VISIBLE);
    }
    
}
