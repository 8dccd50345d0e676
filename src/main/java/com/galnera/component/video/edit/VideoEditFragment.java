/*
 * Hosts video editing in a fragment. In onCreate it reads a URL from an Intent wrapped inside its
 * arguments, then finishes the host activity if that Intent or the URL is missing.
 */
package com.galnera.component.video.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseFragment;

/**
 * Description:视频编辑Fragment
 */
public class VideoEditFragment extends BaseFragment {

    /**
     * This stays null when the intent lacks the URL extra.
     */
    private String mVideoUrl;

    /**
     * The bundle is expected to hold a Parcelable Intent under "com.galnera.arg_intent" whose
     * string extra "com.galnera.arg_url" names the video.
     */
    public static VideoEditFragment newInstance(Bundle bundle) {
        VideoEditFragment fragment = new VideoEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters because check reads mVideoUrl, which initParams sets. If the intent is
        // null, finish runs in initParams and then again in check, since the URL is still null.
        initParams();
        check();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initParams() {
        Intent intent = getArguments().getParcelable("com.galnera.arg_intent");
        if (intent == null) {
            getActivity().finish();
            return;
        }
        mVideoUrl = intent.getStringExtra("com.galnera.arg_url");
    }

    private void check() {
        // isEmpty treats both null and "" as missing, so either one finishes the activity.
        if (TextUtils.isEmpty(mVideoUrl)) {
            getActivity().finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_edit;
    }
}
