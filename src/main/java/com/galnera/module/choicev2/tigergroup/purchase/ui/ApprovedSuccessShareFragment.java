/*
 * Builds a share card showing the applicant's name, a title and icon chosen by columnId, and a QR
 * code for the share URL. newInstance stores a SharePageInfo in the arguments, and onViewCreated
 * reads it back just before setupViews fills the views. Once the content is set, the inherited
 * mResourceLoader is told the card is ready, and view() hands mContentLayout to
 * BaseShareCardFragment.
 */
package com.galnera.module.choicev2.tigergroup.purchase.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.component.sharecard.BaseShareCardFragment;
import com.galnera.module.choicev2.tigergroup.purchase.bean.SharePageInfo;
import com.galnera.utils.Utils;
import com.galnera.utils.EncodingHandler;
import java.io.Serializable;

public class ApprovedSuccessShareFragment extends BaseShareCardFragment {

    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_user_title)
    TextView mUserTitle;
    @Bind(R.id.iv_retail_spending)
    ImageView mIvRetailSpending;
    @Bind(R.id.content_layout)
    ViewGroup mContentLayout;
    @Bind(R.id.view_line)
    View mLine;
    @Bind(R.id.rel_share_content_all)
    ViewGroup mShareContentAll;
    @Bind(R.id.iv_qr_code)
    ImageView mQrCode;
    @Bind(R.id.hx_info)
    ViewGroup mHxInfo;

    private SharePageInfo sharePageInfo;

    private void setupViews() {
        mShareContentAll.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mShareContentAll.getViewTreeObserver().removeOnPreDrawListener(this);
                // The content area fills the screen minus the hx_info block and 52 dp. For
                // example, a 2000 px screen, a 300 px hx_info and 52 dp at density 3 (156 px) give
                // 1544 px, applied to both the container and the divider.
                int mContentViewH = ScreenUtils.getScreenHeight() - mHxInfo.getHeight() - ConvertUtils.dp2px(52);
                mShareContentAll.getLayoutParams().height = mContentViewH;
                mLine.getLayoutParams().height = mContentViewH;
                mLine.requestLayout();
                mShareContentAll.requestLayout();
                return true;
            }
        });
        try {
            // The QR side is 66 dp in pixels. Any exception from building the code, including one
            // from a null sharePageInfo, is printed, and the QR image stays empty while the rest
            // of setup continues.
            mQrCode.setImageBitmap(EncodingHandler.createQRCode(sharePageInfo.shareUrl, Utils.dip2px(66)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sharePageInfo != null) {
            mTvName.setText(sharePageInfo.proFileName);
        }
        // Like the name above, this checks sharePageInfo for null first.
        if (sharePageInfo != null && sharePageInfo.columnId == 28) {
            mUserTitle.setText(R.string.retail_spending_text);
            mIvRetailSpending.setImageResource(R.drawable.icon_retail_spending_audit_success_share);
        } else {
            mUserTitle.setText(R.string.technology_signup);
            mIvRetailSpending.setImageResource(R.drawable.icon_technology_signup_share);
        }
        // Called after the texts, icon and QR code have been set synchronously; skipped when no
        // loader is attached.
        if (mResourceLoader != null) {
            mResourceLoader.onResourceReady();
        }
    }

    public static ApprovedSuccessShareFragment newInstance(Serializable serializable) {
        Bundle args = new Bundle();
        args.putSerializable("com.galnera.arg_data", serializable);
        ApprovedSuccessShareFragment fragment = new ApprovedSuccessShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            // The cast requires the serializable passed to newInstance to be a SharePageInfo; a
            // missing key leaves sharePageInfo null.
            sharePageInfo = (SharePageInfo) getArguments().getSerializable("com.galnera.arg_data");
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Unlike ApprovedSuccessPageFragment, this builds its own ImmersionBar: the root view gets
        // a top margin for the status bar, which stays transparent with dark icons.
        ImmersionBar
                .with(this)
                .titleBarMarginTop(getView())
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.transparent)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        setupViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_purchase_audit_success_share_page;
    }

    @Override
    protected boolean isFitsStatusBar() {
        return true;
    }

    @Override
    public View view() {
        return mContentLayout;
    }
}
