/*
 * Shows the waiting-for-audit hint in the purchase flow, with an optional progress bar and a
 * support line whose number can be copied or dialed. setupViews runs once per view creation and
 * reads hideProgressBar at that moment, so setHideProgressBar must be called before the view
 * exists. The title bar's back action is forwarded to the TigerRunningPurchaseFragment found by
 * tag in the host activity. The copy, dial and page-shown actions each report to
 * InformationAuditTracker.
 */
package com.galnera.module.choicev2.tigergroup.purchase.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Bind;

import com.blankj.utilcode.util.ToastUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.module.choicev2.tigergroup.purchase.NoUnderlineSpan;
import com.galnera.module.choicev2.tigergroup.purchase.binder.ProgressBinder;
import com.galnera.utils.Utils;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

import com.galnera.component.umtrack.choicev2.memberpurchase.InformationAuditTracker;

public class AuditHintFragment extends BaseFragment {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;

    @Bind(R.id.tv_tiger_secretary)
    TextView mTigerSecretary;

    @Bind(R.id.ll_progress_top_parent)
    LinearLayout mViewParent;
    @Bind(R.id.ll_progress_parent)
    ViewGroup mProgressParent;

    private int step;
    private ProgressBinder progressBinder;
    private boolean isAuditPassed;
    private boolean hideProgressBar;

    public static final int DEFAULT_STEP = 0;
    private final int maxStep = 9462;

    private void setupViews() {
        if (hideProgressBar) {
            mViewParent.setVisibility(View.GONE);
        } else {
            mViewParent.setVisibility(View.VISIBLE);
            // A fresh ProgressBinder is attached to the header each time. The state is set before
            // notifyDataSetChanged, so the bar is drawn with state 2.
            progressBinder = new ProgressBinder();
            progressBinder.attachView(mViewParent);
            progressBinder.setState(2);
            progressBinder.notifyDataSetChanged();
        }
        mTitleBar.setTitleText(R.string.tiger_running_apply_title);
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                // If the host is another activity, or no fragment carries that tag, the back tap
                // does nothing.
                if (getActivity() instanceof TigerRunningPurchaseActivity) {
                    Fragment fragment = ((TigerRunningPurchaseActivity) getActivity()).getSupportFragmentManager().findFragmentByTag("TigerRunningPurchaseFragment");
                    if (fragment != null) {
                        ((TigerRunningPurchaseFragment) fragment).back();
                    }
                }
            }

            @Override
            public void onRightClick() {

            }
        });
        String text = getString(R.string.tiger_secretary) + getString(R.string.tiger_group_phone);
        mTigerSecretary.setText(text);
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
        if (mTigerSecretary instanceof Spannable) {
            Spannable spannable = (Spannable) mTigerSecretary.getText();
            spannable.setSpan(noUnderlineSpan, 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mTigerSecretary.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only the phone string is copied, not the label before it. Returning true
                // consumes the long press, so no normal click follows.
                Utils.doCopy(getString(R.string.tiger_group_phone));
                ToastUtils.showShort(R.string.copy_phone_success);
                InformationAuditTracker.getInstance().longClickMobileNumber();
                return true;
            }
        });
        CharSequence tx = mTigerSecretary.getText();
        // Only a Spannable text carries link spans to replace. The URLSpans and their ranges are
        // read from the current text before the copy's spans are cleared, so every range still
        // points at the original positions.
        if (tx instanceof Spannable) {
            int end = tx.length();
            Spannable sp = (Spannable) mTigerSecretary.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(tx);
            // clearSpans drops every span on the copy, including the URLSpans, so the old links no
            // longer respond.
            style.clearSpans();
            // 将链接替换为拨打电话的点击事件
            for (URLSpan url : urls) {
                PhoneDialSpan myURLSpan = new PhoneDialSpan(url.getURL());
                // Each PhoneDialSpan covers exactly the range of the URLSpan it replaces.
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            mTigerSecretary.setText(style);
        }
    }

    public static AuditHintFragment newInstance(Bundle args) {
        AuditHintFragment fragment = new AuditHintFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // onHiddenChanged fires on show and hide but not on the first add, so the page view is
            // counted each time the fragment is shown again.
            InformationAuditTracker.getInstance().browsePageNumber();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tiger_running_audit_hint;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setAuditPassed(boolean auditPassed) {
        isAuditPassed = auditPassed;
    }

    public void setHideProgressBar(boolean hideProgressBar) {
        this.hideProgressBar = hideProgressBar;
    }

    /**
     * An inner class, so it can call the fragment's getString and startActivity.
     */
    private class PhoneDialSpan extends ClickableSpan {

        private String phoneNumber;

        public PhoneDialSpan(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void onClick(View widget) {
            // ACTION_DIAL opens the dialer with the number filled in and needs no call permission;
            // the number comes from the string resource, not from phoneNumber.
            Intent phoneCallIntent = new Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" + getString(R.string.tiger_group_phone))
            );
            startActivity(phoneCallIntent);
            InformationAuditTracker.getInstance().clickMobileNumber();
        }
    }

}
