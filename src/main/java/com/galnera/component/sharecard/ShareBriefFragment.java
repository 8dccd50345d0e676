/*
 * Renders the share card for a brief: the cached share-page bitmap sized to the screen, a QR code
 * for the share link, and the brief column's image, name and summary. The BriefData passed to
 * newInstance travels through the fragment arguments and is read back in onCreate. The three setup
 * steps in onViewCreated then use it. The background step reports to mResourceLoader once it has
 * placed the image, and view() gives the base class the content layout as the card's view.
 */
package com.galnera.component.sharecard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.brief.model.BriefColumn;
import com.galnera.module.brief.model.BriefData;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.Utils;
import com.galnera.utils.EncodingHandler;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;

import java.io.Serializable;

public class ShareBriefFragment extends BaseShareCardFragment {

    @Bind(R.id.iv_bg)
    ImageView mBgIv;
    @Bind(R.id.corner_bg)
    View      mCornerBgView;
    @Bind(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @Bind(R.id.content_layout)
    View      mContentLayout;
    @Bind(R.id.pic_layout)
    View      mPicLayout;
    @Bind(R.id.brief_layout)
    LinearLayout mBriefLayout;
    @Bind(R.id.iv_brief_img)
    ImageView    mIvBriefImg;
    @Bind(R.id.tv_brief_title)
    TextView     mTvBriefTitle;
    @Bind(R.id.tv_brief_desc)
    TextView     mTvBriefDesc;


    /**
     * Read from the arguments in onCreate. When it is null, the background and QR steps return
     * early and the brief layout is hidden.
     */
    private BriefData  briefData;
    private BriefColumn briefColumn;

    public static ShareBriefFragment newInstance(Serializable serializable) {
        ShareBriefFragment fragment = new ShareBriefFragment();
        Bundle arguments = new Bundle();
        // The key must match the one onCreate reads, and the value is cast to BriefData there, so
        // callers must pass a BriefData.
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
        // The base setup may leave mImmersionBar null, in which case no bar styling is applied.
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
        briefData = (BriefData) getArguments().getSerializable("com.galnera.arg_data");
        if (briefData != null) {
            briefColumn = briefData.getColumn();
        }

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three steps read only briefData, briefColumn and their own views, so their order
        // does not matter.
        setupShareImage();
        loadQrCode();
        bindBriefContent();
    }

    private void setupShareImage() {
        if (getContext() == null) {
            return;
        }
        // With no data or a non-positive page height, the background keeps its layout size and
        // mResourceLoader is not notified.
        if (briefData == null || briefData.getSharePageHeight() <= 0) {
            return;
        }
        int pageHeight = briefData.getSharePageHeight();
        int screenWidth = ScreenUtils.getScreenWidth();
        int width = screenWidth - ConvertUtils.dp2px(40);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBgIv.getLayoutParams();
        layoutParams.width = width;
        // Scales the page height by the same factor as the width: width / (screenWidth /
        // pageHeight). For a 1080 px screen, a width of 960 and a page height of 2160, the ratio
        // is 0.5 and the height comes out at 1920.
        layoutParams.height = (int) (width / (screenWidth * 1.0f / pageHeight));
        mBgIv.setLayoutParams(layoutParams);


        Bitmap shareImage = ShareBitmapCache.INSTANCE.getBitmap();
        mBgIv.setImageBitmap(shareImage);
        // The loader is notified only after the bitmap has been set.
        if (mResourceLoader != null) {
            mResourceLoader.onResourceReady();
        }
    }

    private void bindBriefContent() {
        if (briefColumn == null) {
            ViewUtils.setVisibility(View.GONE, mBriefLayout);
            return;
        }
        ViewUtils.setVisibility(View.VISIBLE, mBriefLayout);
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());

        String imgUrl = briefColumn.getHeadImg();
        // Requests a 50 dp by 50 dp variant of the head image from the CDN; a null or empty url is
        // passed on as it is.
        if (imgUrl != null && !TextUtils.isEmpty(imgUrl)) {
            imgUrl = CDNImageArguments.getUrlBySpec(imgUrl, Utils.dip2px(50), Utils.dip2px(50));
        }
        ImageLoader.displayImage(getContext(), mIvBriefImg, imgUrl, options);
        ViewUtils.setText(briefColumn.getName(), mTvBriefTitle);
        ViewUtils.setText(briefColumn.getSummary(), mTvBriefDesc);
    }

    private void loadQrCode() {
        try {
            if (briefData == null) {
                return;
            }
            HxShareInfo sharePlatformInfo = briefData.getShareInfo();
            if (sharePlatformInfo == null) {
                return;
            }
            // Encodes share_url as a 66 dp square QR code. Any exception is printed and the QR
            // view keeps its previous content.
            Bitmap qrCodeBitmap = EncodingHandler.createQRCode(sharePlatformInfo.share_url, ConvertUtils.dp2px(66));
            mIvQrCode.setImageBitmap(qrCodeBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_brief;
    }

    @Override
    public View view() {
        // The card's view for the base class is the whole content layout, unlike the picture card,
        // which returns only its picture frame.
        return mContentLayout;
    }


}
