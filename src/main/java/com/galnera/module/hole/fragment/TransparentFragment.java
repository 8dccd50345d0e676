/*
 * Rank fragment whose rank hooks are empty; its only behavior is subscribing to clicks on its root
 * view so taps stop there.
 */
package com.galnera.module.hole.fragment;

import android.os.Bundle;
import android.view.View;

import com.galnera.R;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.utils.viewclicks.ViewClick;

public class TransparentFragment extends BaseRankFragment {

    public static TransparentFragment newInstance() {
        return new TransparentFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transparent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 消费点击事件，避免穿透到下层视图
        ViewClick.clicks(view).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
            }
        });
    }

    @Override
    public void reqRankPeriod() {

    }

    @Override
    public void fetchRankList() {

    }

    @Override
    public int getType() {
        // Returns 0 as its type, since this fragment requests no period and fetches no list.
        return 0;
    }
}
