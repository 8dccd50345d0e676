package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.R;
import com.galnera.base.BaseVBActivity;
import com.galnera.databinding.ActivityMyOrderBinding;
import com.galnera.ui.fragments.BriefOrderFragment;
import com.galnera.ui.fragments.ChoiceOrderFragment;
import com.galnera.ui.fragments.OtherOrderFragment;

/**
 * The user's orders, one tab each: choice (paid column) orders, brief orders and other orders.
 */
public class MyOrderActivity extends BaseVBActivity<ActivityMyOrderBinding> {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().titleBar.setTitleText(R.string.my_order_title);
        getBinding().titleBar.setOnClickMenuListener(this::finish);
        String[] titles = {getString(R.string.choice_order), getString(R.string.my_order_tab_brief),
                getString(R.string.my_order_tab_other)};
        getBinding().viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return ChoiceOrderFragment.newInstance();
                }
                return position == 1 ? BriefOrderFragment.newInstance() : OtherOrderFragment.newInstance();
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        getBinding().tabLayout.setViewPager(getBinding().viewpager, titles);
    }
}
