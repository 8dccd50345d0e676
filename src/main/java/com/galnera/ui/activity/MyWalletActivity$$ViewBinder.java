/*
 * Binds MyWalletActivity's balance and coin text views, their two container layouts, the title bar
 * and the red marker image by id. Both containers get a debouncing click listener that forwards to
 * buttonClick, which tells them apart by view id. unbind nulls all six fields, and the listeners
 * stay on their views.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.myMoneyBalanceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.my_money_balance_tv, "field 'myMoneyBalanceTv'"), R.id.my_money_balance_tv, "field 'myMoneyBalanceTv'");
        // One lookup serves both the field and the click handler, so the description names both. A
        // missing view fails with that text.
        View view = (View) finder.findRequiredView(source, R.id.my_money_balance_ly, "field 'myMoneyBalanceLy' and method 'buttonClick'");
        target.myMoneyBalanceLy = (LinearLayout) finder.castView(view, R.id.my_money_balance_ly, "field 'myMoneyBalanceLy'");
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.buttonClick(p0);
            }

        });
        target.myMoneyXucoinTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.my_money_xucoin_tv, "field 'myMoneyXucoinTv'"), R.id.my_money_xucoin_tv, "field 'myMoneyXucoinTv'");
        // Uses the same pattern as the balance container: the found view is cast into the field
        // and then given the listener.
        View xucoinView = (View) finder.findRequiredView(source, R.id.my_money_xucoin_ly, "field 'myMoneyXucoinLy' and method 'buttonClick'");
        target.myMoneyXucoinLy = (LinearLayout) finder.castView(xucoinView, R.id.my_money_xucoin_ly, "field 'myMoneyXucoinLy'");
        xucoinView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.buttonClick(p0);
            }

        });
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        target.myMoneyBalanceNewlyRedImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.my_money_balance_newly_red_img, "field 'myMoneyBalanceNewlyRedImg'"), R.id.my_money_balance_newly_red_img, "field 'myMoneyBalanceNewlyRedImg'");
    }

    @Override
    public void unbind(T target) {
        target.myMoneyBalanceTv = null;
        target.myMoneyBalanceLy = null;
        target.myMoneyXucoinTv = null;
        target.myMoneyXucoinLy = null;
        target.titleBar = null;
        target.myMoneyBalanceNewlyRedImg = null;
    }
}
