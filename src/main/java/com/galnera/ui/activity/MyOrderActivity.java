/*
 * Shows the user's orders as three titled pages in a view pager linked to a tab strip, under a
 * title bar whose left button closes the screen; launch starts it from another activity.
 */
package com.galnera.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.databinding.ActivityMyOrderBinding;
import com.galnera.ui.adapter.MyOrderPagerAdapter;
import com.galnera.widget.titlebar.TitleBarMenuListener;

import java.util.Arrays;

/**
 * The user's orders, a tab each: paid columns and membership, briefs, other orders (event tickets).
 */
public class MyOrderActivity extends BaseActivity {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, MyOrderActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        // The binding is attached to the first child of the content frame, so the layout named by
        // getLayoutId must already be in place when super.onCreate returns.
        ActivityMyOrderBinding binding = ActivityMyOrderBinding.bind(content.getChildAt(0));
        binding.titleBar.setTitleText(R.string.choice_my_order_title);
        binding.titleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        MyOrderPagerAdapter adapter = new MyOrderPagerAdapter(this, getSupportFragmentManager(), Arrays.asList(
                getString(R.string.choice_my_order_tab_choice),
                getString(R.string.choice_my_order_tab_brief),
                getString(R.string.choice_my_order_tab_other)));
        binding.viewpager.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps all three pages loaded after they are
        // first shown.
        binding.viewpager.setOffscreenPageLimit(adapter.getCount());
        binding.tabLayout.setViewPager(binding.viewpager);
    }
}
