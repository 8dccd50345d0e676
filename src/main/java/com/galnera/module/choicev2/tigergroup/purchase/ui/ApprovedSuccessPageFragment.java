package com.galnera.module.choicev2.tigergroup.purchase.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.OnClick;

import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.module.choicev2.tigergroup.purchase.bean.SharePageInfo;
import com.galnera.utils.AppUtils;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

/**
 * Page shown after approval; the label and image depend on sharePageInfo.columnId, and the share
 * button opens a preview built from the same sharePageInfo.
 */
public class ApprovedSuccessPageFragment extends BaseFragment {

    public static final String TAG = "ApprovedSuccessPageFragment";

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.rel_parnt)
    RelativeLayout mRelParent;
    @Bind(R.id.view_line)
    View mViewLine;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_user_title)
    TextView mUserTitle;
    @Bind(R.id.iv_retail_spending)
    ImageView mIvRetailSpending;

    private int columnId;
    private boolean shareEnabled;
    private boolean hideProgressBar;
    private SharePageInfo sharePageInfo;

    /**
     * Reads sharePageInfo only if it was set before onViewCreated. Setting it later does not
     * refresh the labels.
     */
    private void setupViews() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTitleBar.getLayoutParams();
        // The title bar is pushed down by the status bar height so it sits below it, which fits
        // the transparent bar set in initStatusBar.
        params.setMargins(params.leftMargin, params.topMargin + AppUtils.getStatusBarHeight(getActivity()), params.rightMargin, params.bottomMargin);
        mTitleBar.setTitleColor(R.color.white);
        mTitleBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.tranparnt));
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                getActivity().onBackPressed();
            }

            @Override
            public void onRightClick() {
            }
        });
        // The parent's height is known only after layout, so the line height is copied in the
        // first pre-draw pass and the listener then removes itself.
        mRelParent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // If the views are already unbound, the draw goes ahead and the listener stays
                // registered.
                if (mRelParent == null || mViewLine == null) return true;
                mRelParent.getViewTreeObserver().removeOnPreDrawListener(this);
                //这里设置线条的高度为父容器的高度
                ViewGroup.LayoutParams lp = mViewLine.getLayoutParams();
                lp.height = mRelParent.getHeight();
                mViewLine.requestLayout();
                return true;
            }
        });
        if (sharePageInfo != null) {
            mTvName.setText(sharePageInfo.proFileName);
            // Column 28 gets the retail spending text and image. Every other value, including no
            // sharePageInfo, gets the technology signup pair or keeps the layout defaults.
            if (sharePageInfo.columnId == 28) {
                mUserTitle.setText(R.string.retail_spending_text);
                mIvRetailSpending.setImageResource(R.drawable.icon_retail_spending_audit_success_share);
            } else {
                mUserTitle.setText(R.string.technology_signup);
                mIvRetailSpending.setImageResource(R.drawable.icon_technology_signup_share);
            }
        }

    }

    public static ApprovedSuccessPageFragment newInstance(Bundle args) {
        ApprovedSuccessPageFragment fragment = new ApprovedSuccessPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * columnId is read from an Intent nested in the arguments under "com.galnera.arg_intent" and
     * defaults to -1. The branch above uses sharePageInfo.columnId, not this field.
     */
    private void readArguments() {
        if (getArguments() != null) {
            Intent intent = getArguments().getParcelable("com.galnera.arg_intent");
            if (intent != null) {
                columnId = intent.getIntExtra("com.galnera.arg_column_id", -1);
            }
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        mImmersionBar
                .fitsSystemWindows(false)
                .transparentBar()
                .keyboardEnable(true)
                .fullScreen(false)
                .navigationBarColor(R.color.navigation_bar_color)
                .init();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must be read before setupViews uses the fields.
        readArguments();
        setupViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_purchase_audit_success;
    }

    @Override
    protected boolean isFitsStatusBar() {
        return true;
    }

    public void setShareEnabled(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
    }

    public void setHideProgressBar(boolean hideProgressBar) {
        this.hideProgressBar = hideProgressBar;
    }

    public void setSharePageInfo(SharePageInfo sharePageInfo) {
        this.sharePageInfo = sharePageInfo;
    }

    @OnClick(R.id.tv_share)
    public void onClick(View v) {
        // Passes sharePageInfo as it is, which may be null if it was never set, together with the
        // fixed type 6.
        SharePreviewActivity.startWithArgs(getContext(), sharePageInfo, 6);
    }
}
