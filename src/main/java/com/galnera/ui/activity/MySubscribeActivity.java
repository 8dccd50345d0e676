/*
 * Shows the user's subscriptions as five tabs over a ViewPager, opening on the tab chosen in the
 * launching intent. onCreate uses the bound views right after super.onCreate: it sets the title,
 * builds the pager adapter and styles the tab strip. It then calls setupViewPager, which attaches
 * that adapter, so the adapter must be built first. A theme change re-applies the tab colors
 * through ThemeUtils.
 */
package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.ui.adapter.MySubscribePagerAdapter;
import com.galnera.utils.UMEvent;
import com.galnera.utils.ThemeUtils;

/**
 * 我的订阅
 */
@Deprecated
public class MySubscribeActivity extends BaseActivity {
    private MySubscribePagerAdapter adapter;
    private FragmentManager fragmentManager;
    @Bind(R.id.header_title)
    TextView header_title;
    @Bind(R.id.tv_right)
    TextView mRightTv;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mysubcribe;
    }

    @OnClick({
            R.id.back,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onDarkModeChange(boolean themeChanged) {
        super.onDarkModeChange(themeChanged);
        refreshTheme();
        ThemeUtils.refreshTabLayout(mTabLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        header_title.setText(getString(R.string.mine_item_subscribe));
        fragmentManager = getSupportFragmentManager();
        adapter = new MySubscribePagerAdapter(this, fragmentManager);
        ThemeUtils.refreshTabLayout(mTabLayout);
        setupViewPager();
    }

    private void setupViewPager() {
        // Keeps two pages on each side of the current one alive, so switching to a nearby tab does
        // not rebuild its fragment.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 logs one analytics event and every other page logs a second one, both
                // under the same "app_usercenter" key.
                if (i == 0) {
                    UMEvent.eventMap(App.getInstance(), "app_usercenter", "\u70b9\u51fb\u4e13\u680f\u83dc\u5355\u7684\u6570\u91cf");

                } else {
                    UMEvent.eventMap(App.getInstance(), "app_usercenter", "\u70b9\u51fb\u7528\u6237\u83dc\u5355\u7684\u6570\u91cf");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The five titles follow TabType order (timeline 0, article 1, podcast 2, topic 3, user
        // 4), so a TabType value passed to start selects the matching tab.
        mTabLayout.setViewPager(viewpager, new String[]{
                getString(R.string.time_line_title),
                getString(R.string.text_wen_ji),
                getString(R.string.podcast),
                getString(R.string.topic),
                getString(R.string.text_user)});
        // Without the extra, the screen opens on tab 1, the article tab.
        int index = getIntent().getIntExtra("com.galnera.arg_index", 1);
        mTabLayout.setCurrentTab(index);
    }

    public static void start(Context context, @TabType int index) {
        // Passes -1 for origin and for flags. -1 fails the flags > 0 check, so no intent flags are
        // set.
        start(context, index, -1, -1);
    }

    public static void start(Context context, @TabType int index, int origin, int flags) {
        Intent intent = new Intent(context, MySubscribeActivity.class);
        intent.putExtra("com.galnera.arg_index", index);
        intent.putExtra("com.galnera.arg_origin", origin);
        if (flags > 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    /**
     * These are the tab indices accepted by start, and they match the title order given to the tab
     * layout.
     */
    public @interface TabType {
        int TAB_TIMELINE = 0;
        int TAB_ARTICLE = 1;
        int TAB_PODCAST = 2;
        int TAB_TOPIC = 3;
        int TAB_USER = 4;
    }
}
