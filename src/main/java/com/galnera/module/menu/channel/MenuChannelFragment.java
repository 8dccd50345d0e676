/*
 * Menu page for the channel list. It supplies fragment_menu_channel_list as its layout and, once
 * the view is created, runs initView and then initData.
 */
package com.galnera.module.menu.channel;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.base.BaseFragment;

public class MenuChannelFragment extends BaseFragment {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private MenuChannelListAdapter adapter;

    private void initView() {
    }

    private void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu_channel_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Takes no arguments, so every instance starts out the same.
     */
    public static MenuChannelFragment newInstance() {
        return new MenuChannelFragment();
    }
}
