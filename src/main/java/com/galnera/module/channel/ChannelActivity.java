/*
 * Marked deprecated, this screen hosts one ChannelFragment under a title bar inside a
 * pull-to-refresh layout. The start helpers put either a ChannelTab or a
 * ChannelDetailLaunchParameter into the intent. parseIntent reads them, and createFragment builds
 * the fragment from the tab, or from the parameter's objectId when no tab is present. A pull
 * refresh is forwarded to the fragment and also refetches ad data. The NewsContainerRefreshable
 * methods let others start, query or end the spinner. Page-tracking resume and stop, and activity
 * results, are forwarded to the hosted fragment.
 */
package com.galnera.module.channel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.ad.component.core.ADHotSwapComponent;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.component.ha.extension.HaPageTracker;
import com.galnera.component.net.model.ChannelTab;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

import com.galnera.widget.ultrarefreshlayout.feature.NewsContainerRefreshable;
import com.galnera.widget.ultrarefreshlayout.feature.NewsChildRefreshable;

/**
 * 不再使用
 */
@Deprecated
public class ChannelActivity extends BaseActivity implements NewsContainerRefreshable {

    public static void start(@NonNull Context context, @NonNull ChannelTab channel) {
        // Same as startWithFlags with no flags, so the default launch flags apply.
        startWithFlags(context, channel, 0);
    }

    public static void startWithParameter(@NonNull Context context, @NonNull ChannelDetailLaunchParameter launchParameter) {
        Intent intent = new Intent(context, ChannelActivity.class);
        intent.putExtra("com.galnera.arg_data", launchParameter);
        int flags = launchParameter.flags;
        // Only positive flag values replace the intent's flags; zero or negative values leave them
        // unchanged.
        if (flags > 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    public static void startWithFlags(@NonNull Context context, @NonNull ChannelTab channel, int flags) {
        // A missing channel or a non-positive id makes this a silent no-op, and nothing is
        // launched.
        if ((channel == null) || (channel.getId() <= 0)) {
            return;
        }
        Intent intent = new Intent(context, ChannelActivity.class);
        intent.putExtra("com.galnera.arg_channel_data", channel);
        if (flags > 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    @Bind(R.id.refresh_layout)
    DnHXRefreshLayout mRefreshLayout;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;

    /**
     * Null when the screen was started through startWithParameter; mLaunchParameter is then the
     * only source of the channel id.
     */
    private ChannelTab mChannel;
    private ChannelDetailLaunchParameter mLaunchParameter;
    private String mChannelName;
    private BaseFragment mFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_channel_v2;
    }

    @Override
    public String getCurrentPageName() {
        return "channel_detail";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must be parsed before initViews, because the title text comes from mChannel.
        parseIntent();
        initViews();

        mFragment = createFragment(mChannel);
        // With neither a channel nor a launch parameter, the container stays empty.
        if (mFragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, mFragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Forwards page visibility to the fragment's tracker; errors are printed and do not
            // stop the lifecycle.
            if (mFragment instanceof HaPageTracker) {
                ((HaPageTracker) mFragment).onPageResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (mFragment instanceof HaPageTracker) {
                ((HaPageTracker) mFragment).onPageStop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        FragmentManager fm = getSupportFragmentManager();
        if (fm == null || ObjectUtils.isEmpty(fm.getFragments())) {
            return;
        }

        // Only the first ChannelVideoListFragment found receives the result; the loop stops after
        // it.
        for (Fragment f : fm.getFragments()) {
            if (!(f instanceof ChannelVideoListFragment)) {
                continue;
            }
            f.onActivityResult(requestCode, resultCode, data);
            break;
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    private void parseIntent() {
        if (getIntent() != null) {
            Object parameter = getIntent().getSerializableExtra("com.galnera.arg_data");
            // The instanceof check leaves mLaunchParameter null when the extra is absent or of
            // another type.
            if (parameter instanceof ChannelDetailLaunchParameter) {
                mLaunchParameter = (ChannelDetailLaunchParameter) parameter;
            }
            mChannel = (ChannelTab) getIntent().getSerializableExtra("com.galnera.arg_channel_data");
            if (mChannel != null) {
                mChannelName = mChannel.name;
            }
        }
    }

    private BaseFragment createFragment(ChannelTab channel) {
        if (channel == null) {
            // Falls back to a tab built from the launch parameter's objectId with an empty name;
            // if both sources are missing, there is no fragment.
            if (mLaunchParameter != null) {
                channel = new ChannelTab(mLaunchParameter.objectId, "");
            }
            if (channel == null) {
                return null;
            }
        }
        return ChannelFragment.newInstance(channel.getId(), channel.name);
    }

    private void initViews() {
        mRefreshLayout.setOnRefreshListener(event -> handleRefresh(event));
        // The title is null when the screen was started through a launch parameter, because only a
        // ChannelTab carries a name here.
        mTitleBar.setTitleText(mChannel == null ? null : mChannel.name);
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    private void handleRefresh(RefreshLayout event) {
        // When offline, the spinner is closed immediately; the fragment refresh and the ad fetch
        // below still run.
        if (!NetworkUtils.isConnected()) {
            mRefreshLayout.finishRefresh();
        }
        if (mFragment != null) {
            ((NewsChildRefreshable) mFragment).onRefresh();
            ADHotSwapComponent.getInstance().fetchRemoteADData();
        }
    }

    @Override
    public void onRefresh() {
        // Avoids starting a second automatic refresh while one is already running.
        if (mRefreshLayout != null && !mRefreshLayout.isRefreshing()) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public boolean isRefreshing() {
        return mRefreshLayout != null && mRefreshLayout.isRefreshing();
    }

    public String getChannelName() {
        return mChannelName;
    }

    @Override
    public void refreshComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    public void scrollToTop() {
        // Scrolls the layout back to the origin only while a refresh is in progress.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.scrollTo(0, 0);
        }
    }

    public void setTitle(@Nullable String title) {
        if (mTitleBar != null) {
            mTitleBar.setTitleText(title);
        }
    }
}
