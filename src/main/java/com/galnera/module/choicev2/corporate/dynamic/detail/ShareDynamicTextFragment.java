package com.galnera.module.choicev2.corporate.dynamic.detail;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.component.sharecard.BaseShareFragment;
import com.galnera.module.choicev2.bean.DynamicTextShare;
import com.galnera.utils.EncodingHandler;
import com.galnera.utils.ThemeUtils;

import java.io.Serializable;

/**
 * Share card for a text dynamic; fills its views from a DynamicTextShare argument and then signals
 * that the card image can be captured.
 */
public class ShareDynamicTextFragment extends BaseShareFragment {
    @Bind(R.id.iv_head)
    ImageView mIvHead;
    @Bind(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_company)
    TextView mCompanyTv;
    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.tv_content)
    TextView mContentTv;
    @Bind(R.id.ll_bottom_all)
    LinearLayout mBottomAll;
    @Bind(R.id.tv_top_label)
    TextView mTopLabelTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.rel_root)
    ViewGroup mRootAll;
    /**
     * Body text longer than this many characters is cut and wrapped in the ellipsis string, e.g. a
     * 620-character text shows its first 500.
     */
    private static final int MAX_TEXT_LENGTH = 500;

    @SuppressLint("WrongConstant")
    private Drawable createCornerDrawable(float[] radii, @ColorRes int colorId) {
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radii);
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(ThemeUtils.getColor(getActivity(), colorId));
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return drawable;
    }

    public static ShareDynamicTextFragment newInstance(Serializable s) {
        ShareDynamicTextFragment fragment = new ShareDynamicTextFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", s);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any missing argument, wrong type or null payload leaves the card unfilled and the ready
        // listener is never called.
        if (getArguments() == null) {
            return;
        }
        if (!(getArguments().getSerializable("com.galnera.arg_data") instanceof DynamicTextShare)) {
            return;
        }
        DynamicTextShare data = (DynamicTextShare) getArguments().getSerializable("com.galnera.arg_data");
        if (data == null) {
            return;
        }
        // A failed QR code is only logged, so the rest of the card still renders and the listener
        // still fires.
        try {
            mIvQrCode.setImageBitmap(EncodingHandler.createQRCode(data.shareUrl, ConvertUtils.dp2px(78)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        int radius = ConvertUtils.dp2px(10);
        // Only the first four values are set, rounding the top-left and top-right corners by 10dp
        // and leaving the bottom square.
        Drawable bottomDrawable = createCornerDrawable(new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, R.color.dn_bg_4);
        mBottomAll.setBackground(bottomDrawable);
        int topRadius = ConvertUtils.dp2px(4);
        Drawable cornerDrawable = createCornerDrawable(new float[]{topRadius, topRadius, topRadius, topRadius, topRadius, topRadius, topRadius, topRadius}, R.color.dn_bg_4);
        mTopLabelTv.setBackground(cornerDrawable);
        mTimeTv.setText(data.date);
        mTitleTv.setText(data.title);
        mCompanyTv.setText(data.company);
        mLabelTv.setText(data.label);
        // Throws if text is null; substring counts UTF-16 units, so a surrogate pair at the cut
        // can be split.
        mContentTv.setText(data.text.length() > MAX_TEXT_LENGTH ? getString(R.string.content_ellipsis, data.text.substring(0, MAX_TEXT_LENGTH)) : data.text);
        // Called last so the snapshot is taken only after every text view has been set.
        if (mImageReadyListener != null) {
            mImageReadyListener.onImageReady();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_dynamic_text_v2;
    }

    @Override
    public View getContentView() {
        return mRootAll;
    }
}
