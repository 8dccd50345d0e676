/*
 * Shows a tabbed pager whose pages come from ContentPagePagerAdapter, with a SlidingTabLayout tied
 * to the pager and a throttled back button. Every static start method goes through startWithFlags,
 * which puts the tab index into the intent. onCreate calls initView, which reads the index back
 * and selects that tab. getPageTitle passes the request on to the current page when it is a
 * PageTitleProvider. A dark-mode change re-applies the immersion bar and the tab colors.
 */
package com.galnera.module.contentpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;

import com.galnera.module.contentpage.PageTitleProvider;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Hosts a tabbed pager. The starting tab comes from the "com.galnera.arg_number" extra, TAB_ONE to
 * TAB_THREE.
 */
public class ContentPageActivity extends BaseActivity implements PageTitleProvider {

    public static final int TAB_ONE = 0;
    public static final int TAB_TWO = 1;
    public static final int TAB_THREE = 2;

    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.id_iv_back)
    ImageView mBackIv;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.iv_share)
    ImageView mShareIv;

    private ContentPagePagerAdapter pagerAdapter;

    /**
     * 直接启动
     *
     * @deprecated
     */
    @Deprecated
    public static void start(@NonNull Context context) {
        startWithFlags(context, 0, 0);
    }

    public static void startWithNumber(@NonNull Context context, int number) {
        startWithFlags(context, number, 0);
    }

    /**
     * A flags value of 0 or less leaves the intent's flags untouched, which is why the other start
     * methods pass 0.
     */
    public static void startWithFlags(@NonNull Context context, int number, int flags) {
        Intent intent = new Intent(context, ContentPageActivity.class);
        intent.putExtra("com.galnera.arg_number", number);
        if (flags > 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    @Deprecated
    public static void startWithNumberLegacy(@NonNull Context context, int number) {
        startWithFlags(context, number, 0);
    }

    private void initView() {
        ThemeUtils.refreshTabLayout(mTabLayout);
        // Falls back to TAB_ONE (0) when the intent carries no such extra.
        int number = getIntent().getIntExtra("com.galnera.arg_number", TAB_ONE);
        pagerAdapter = new ContentPagePagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate them.
        mViewPager.setOffscreenPageLimit(3);
        // Runs after the adapter and the tab layout are attached, so the tab strip shows the
        // selected page.
        mViewPager.setCurrentItem(number);
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // double tap does not call onBackPressed twice.
        RxView.clicks(mBackIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        onBackPressed();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_content_page;
    }

    @Override
    public String getPageTitle() {
        String title = null;
        try {
            // The cast throws when the page is not a PageTitleProvider, and so does a null
            // pagerAdapter. The catch turns either case into a null title.
            PageTitleProvider provider = (PageTitleProvider) pagerAdapter.getItem(mViewPager.getCurrentItem());
            if (null != provider) {
                return provider.getPageTitle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return title;
    }

    @Override
    public void onDarkModeChange(boolean userData) {
        super.onDarkModeChange(userData);
        initImmersionBar();
        ThemeUtils.refreshTabLayout(mTabLayout);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public boolean isSupportDarkMode() {
        return true;
    }
}
