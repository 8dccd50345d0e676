package com.galnera.module.audiovisual;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.utils.ViewUtils;

public class VisualGuideNewFragment extends BaseFragment {
    public static final String TAG = "VisualGuideNewFragment";

    @Bind(R.id.root_layout)
    FrameLayout mRootLayout;
    @Bind(R.id.iv_guide_img)
    ImageView mGuideIv;

    private int position;

    /**
     * Position is 1-based; values other than 1, 2 or 3 leave the image view unchanged.
     */
    public static VisualGuideNewFragment newInstance(int position) {

        VisualGuideNewFragment fragment = new VisualGuideNewFragment();
        Bundle args = new Bundle();
        args.putInt("com.galnera.arg_position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments position stays 0, which matches no image branch.
        if (getArguments() != null) {
            position = getArguments().getInt("com.galnera.arg_position");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_visual_guide_new;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each position from 1 to 3 maps to its own guide image; the checks are independent, so
        // only the matching one applies.
        if (position == 1) {
            ViewUtils.setImageResource(R.drawable.img_visual_guide_pic_1, mGuideIv);
        }
        if (position == 2) {
            ViewUtils.setImageResource(R.drawable.img_visual_guide_pic_2, mGuideIv);
        }
        if (position == 3) {
            ViewUtils.setImageResource(R.drawable.img_visual_guide_pic_3, mGuideIv);
        }
    }
}
