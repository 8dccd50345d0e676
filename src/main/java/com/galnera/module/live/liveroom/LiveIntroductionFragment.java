/*
 * Shows a live's start time, end time and description, taken from the LiveIntroduction in the
 * fragment's arguments. newInstance stores it as a Serializable and onViewCreated reads it back
 * into three text views. Without it, the views keep their layout defaults.
 */
package com.galnera.module.live.liveroom;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.databinding.FragmentLiveIntroductionBinding;
import com.galnera.module.live.liveroom.bean.LiveIntroduction;
import com.galnera.utils.ViewUtils;

/**
 * The live room's introduction tab (LiveTabStatus.INTRODUCTION): when the live starts and ends, and what it is about.
 */
public class LiveIntroductionFragment extends BaseFragment {

    /**
     * Month-day hour:minute in the device's default time zone, with no year.
     */
    private static final String TIME_FORMAT = "MM-dd HH:mm";

    public static LiveIntroductionFragment newInstance(LiveIntroduction introduction) {
        LiveIntroductionFragment fragment = new LiveIntroductionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", introduction);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_introduction;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentLiveIntroductionBinding binding = FragmentLiveIntroductionBinding.bind(view);
        LiveIntroduction introduction = getArguments() == null ? null
                : (LiveIntroduction) getArguments().getSerializable("com.galnera.arg_data");
        // With no introduction nothing is set, and the three text views keep whatever the layout
        // gives them.
        if (introduction == null) {
            return;
        }
        // startTime is in seconds and millis2String takes milliseconds. The 1000L keeps the
        // multiplication in long even if the field is an int, since for example 1,700,000,000 ×
        // 1000 would overflow an int.
        ViewUtils.setText(getString(R.string.live_introduction_start_time,
                TimeUtils.millis2String(introduction.startTime * 1000L, TIME_FORMAT)), binding.tvLiveStartTime);
        ViewUtils.setText(getString(R.string.live_introduction_end_time,
                TimeUtils.millis2String(introduction.endTime * 1000L, TIME_FORMAT)), binding.tvLiveEndTime);
        ViewUtils.setText(introduction.msg, binding.tvLiveDesc);
    }
}
