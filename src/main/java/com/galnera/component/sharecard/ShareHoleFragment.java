package com.galnera.component.sharecard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.module.home.DayPictureUtils;
import com.galnera.module.hole.bean.Picture;
import com.galnera.utils.EncodingHandler;
import java.io.File;
import java.io.Serializable;

/**
 * 图片圈分享
 */
public class ShareHoleFragment extends BaseShareCardFragment {

    @Bind(R.id.iv_bg)
    ImageView mBgIv;
    @Bind(R.id.corner_bg)
    View mCornerBgView;
    @Bind(R.id.tv_date)
    TextView mDateTv;
    @Bind(R.id.ll_date)
    LinearLayout mDateLl;
    @Bind(R.id.tv_location)
    TextView mLocationTv;
    @Bind(R.id.ll_location)
    LinearLayout mLocationLl;
    @Bind(R.id.tv_desc)
    TextView mDescTv;
    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.tv_copyright)
    TextView mCopyrightTv;
    @Bind(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @Bind(R.id.content_layout)
    View mContentLayout;
    @Bind(R.id.pic_layout)
    View mPicLayout;

    /**
     * Set from the arguments in onCreate. When it is null, onViewCreated returns before filling
     * any view, so the layout's defaults remain and the loader is never notified.
     */
    private Picture picture;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_hole;
    }

    public static ShareHoleFragment newInstance(Serializable serializable) {
        ShareHoleFragment fragment = new ShareHoleFragment();
        Bundle arguments = new Bundle();
        // onCreate reads this key and casts the value to Picture, so callers must pass a Picture.
        arguments.putSerializable("com.galnera.arg_data", serializable);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar == null) {
            return;
        }
        mImmersionBar.titleBarMarginTop(getView())
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.transparent)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        picture = (Picture) getArguments().getSerializable("com.galnera.arg_data");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (picture == null) {
            return;
        }
        bindTexts();
        setupPicture();
        loadQrCode();
    }

    private void bindTexts() {
        // Each of the three lines is hidden when its value is null or empty, and is otherwise
        // shown with that text.
        if (TextUtils.isEmpty(picture.tag)) {
            mLabelTv.setVisibility(View.GONE);
        } else {
            mLabelTv.setVisibility(View.VISIBLE);
            mLabelTv.setText(picture.tag);
        }
        if (TextUtils.isEmpty(picture.content)) {
            mDescTv.setVisibility(View.GONE);
        } else  {
            mDescTv.setVisibility(View.VISIBLE);
            mDescTv.setText(picture.content);
        }
        if (TextUtils.isEmpty(picture.copyright)) {
            mCopyrightTv.setVisibility(View.GONE);
        } else {
            mCopyrightTv.setVisibility(View.VISIBLE);
            mCopyrightTv.setText(picture.copyright);
        }
    }

    private void loadQrCode() {
        try {
            // Encodes share_url as a 66 dp square QR code. Any exception is printed and the QR
            // view keeps its previous content.
            Bitmap qrCodeBitmap = EncodingHandler.createQRCode(picture.share_url, ConvertUtils.dp2px(66));
            mIvQrCode.setImageBitmap(qrCodeBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置图片信息
     */
    private void setupPicture() {
        if (getContext() == null) {
            return;
        }
        File file = DayPictureUtils.INSTANCE.getHoleTodayPictureFile();
        // Without today's picture file, the frame keeps its layout size and mResourceLoader is not
        // notified.
        if (file == null
                || !file.exists()) {
            return;
        }
        int screenWidth = ScreenUtils.getScreenWidth();
        int width = screenWidth - ConvertUtils.dp2px(40);

        ViewGroup.LayoutParams imageLayoutParams = mPicLayout.getLayoutParams();
        imageLayoutParams.width = width;
        // Gives the frame a 16:9 portrait height, so a width of 900 px becomes 1600 px.
        imageLayoutParams.height = (int) (width * 16f / 9f);
        mPicLayout.setLayoutParams(imageLayoutParams);
        // The same LayoutParams object goes to the corner background, so it matches the picture
        // frame's size.
        mCornerBgView.setLayoutParams(imageLayoutParams);
        DayPictureUtils.INSTANCE.loadDayPictureImageFromFile(getContext(), file, mBgIv);
        if (mResourceLoader != null) {
            mResourceLoader.onResourceReady();
        }
    }

    @Override
    public View view() {
        // The base class gets only the picture frame as the card's view, not the whole content
        // layout.
        return mPicLayout;
    }
}
