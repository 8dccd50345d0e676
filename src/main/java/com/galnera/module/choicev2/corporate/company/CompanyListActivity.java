package com.galnera.module.choicev2.corporate.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.module.search.ui.HxSearchActivity;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

/**
 * Hosts a CompanyListFragment under a title bar whose menu action opens search. The fragment is
 * added on every onCreate.
 */
public class CompanyListActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.multi_state_layout)
    DnMultiStateLayout mMultiStateLayout;

    public static void startWithFlags(@NonNull Context context, int flags) {
        Intent intent = new Intent(context, CompanyListActivity.class);
        // Only positive values are applied, so 0 (used by start) leaves the intent's default flags
        // untouched.
        if (flags > 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        // The fragment is added to R.id.fragment_container after the title bar is set up. A
        // recreated activity adds another instance.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, CompanyListFragment.newInstance())
                .commitAllowingStateLoss();

        BaseUMTracker.track("company_list_page", "点击公司列表页浏览量");
    }

    @Override
    public String getPageName() {
        return "company_list";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_list_with_permission;
    }

    public static void start(@NonNull Context context) {
        startWithFlags(context, 0);
    }

    private void initTitleBar() {
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {
                HxSearchActivity.launchDefault(CompanyListActivity.this);
            }
        });
    }

    @Override
    public void onStayDuration(long duration) {
        super.onStayDuration(duration);
    }

    @Override
    public boolean isSlideBackEnabled() {
        return true;
    }
}
