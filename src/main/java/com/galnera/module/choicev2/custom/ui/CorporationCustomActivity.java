/*
 * Opens a page of tabs built from the customized-service list kept in PersistenceUtils, one page
 * per entry, with a chosen tab shown first. The static starters all go through launchActivity,
 * which puts the tab index in the intent. onCreate reads the stored list and shows the empty view
 * when there is none. Otherwise it fills the ViewPager and tab strip and moves to the index if it
 * is in range.
 */
package com.galnera.module.choicev2.custom.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.databinding.FragmentCorporationCustomBinding;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.choicev2.custom.adapter.CorporationCustomPagerAdapter;
import com.galnera.module.choicev2.main.bean.ChoiceCustomizedForYou;
import com.galnera.widget.titlebar.TitleBarMenuListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Services customized for companies, a tab each (study tour, training), as the choice tab last listed
 * them; index picks the tab shown first.
 */
public class CorporationCustomActivity extends BaseActivity {

    private static final String ARG_INDEX = "com.galnera.arg_index";

    public static void start(Context context) {
        launchActivity(context, 0, 0);
    }

    public static void startWithIndex(Context context, int index) {
        launchActivity(context, index, 0);
    }

    public static void launchActivity(Context context, int index, int flags) {
        Intent intent = new Intent(context, CorporationCustomActivity.class);
        intent.putExtra(ARG_INDEX, index);
        // Flags of 0 or less add nothing, so start and startWithIndex launch with the intent's
        // default flags.
        if (flags > 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_corporation_custom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        // The binding wraps the first child of the content frame, which must be the view inflated
        // from getLayoutId.
        FragmentCorporationCustomBinding binding = FragmentCorporationCustomBinding.bind(content.getChildAt(0));
        binding.titleBar.setTitleText(R.string.choice_corporation_custom_title);
        binding.titleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        List<ChoiceCustomizedForYou> list = PersistenceUtils.getCustomList();
        if (ObjectUtils.isEmpty(list)) {
            // With no stored list the pager is never given an adapter, and the index in the intent
            // goes unread.
            binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        // The adapter gets its own copy of the stored list.
        binding.viewpager.setAdapter(new CorporationCustomPagerAdapter(getSupportFragmentManager(), new ArrayList<>(list)));
        binding.tabLayout.setViewPager(binding.viewpager);
        int index = getIntent().getIntExtra(ARG_INDEX, 0);
        // Index 0 is already the first page, and values out of range are ignored; for example,
        // index 5 with two tabs stays on tab 0.
        if (index > 0 && index < binding.viewpager.getAdapter().getCount()) {
            binding.viewpager.setCurrentItem(index);
        }
        binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
    }
}
