/*
 * Shows a review result page with a title bar and a phone line built from two string resources.
 * The back action finishes the host activity. A long press copies the phone number and shows a
 * toast. Any URLSpan in the phone text is replaced by PhoneDialSpan, which opens the dialer.
 * Showing the page and each phone interaction are reported to InformationAuditDefeated.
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
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.module.choicev2.tigergroup.purchase.NoUnderlineSpan;
import com.galnera.utils.Utils;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

import com.galnera.component.umtrack.choicev2.memberpurchase.InformationAuditDefeated;

/**
 * 老虎出山 审核不通过 引导页面
 */
public class TigerGroupNotApprovedPageFragment extends BaseFragment {

    /**
     * Public tag string naming this fragment.
     */
    public static String TAG = "TigerGroupNotApprovedPageFragment";

    private final int requestCode = 9462;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;

    private int status;

    public static TigerGroupNotApprovedPageFragment newInstance(Bundle args) {
        TigerGroupNotApprovedPageFragment fragment = new TigerGroupNotApprovedPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        mTitleBar.setTitleText(R.string.audit_results);
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                // Back closes the whole activity instead of popping this fragment.
                getActivity().finish();

            }

            @Override
            public void onRightClick() {
            }
        });

        // The shown text is the label followed by the number; the copy and dial actions use only
        // the number resource.
        String phoneText = getString(R.string.tiger_secretary) + getString(R.string.tiger_group_phone);

        mTvPhone.setText(phoneText);

        final NoUnderlineSpan noLineSpan = new NoUnderlineSpan();
        if (mTvPhone instanceof Spannable) {
            Spannable s = (Spannable) mTvPhone.getText();
            s.setSpan(noLineSpan, 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mTvPhone.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Utils.doCopy(getString(R.string.tiger_group_phone));

                Toasts.showShort(R.string.copy_phone_success);

                InformationAuditDefeated.getInstance().longClickMobileNumber();

                // Returning true consumes the long press, so it does not also trigger a click on
                // the text.
                return true;
            }
        });

        CharSequence text = mTvPhone.getText();
        // Rebuilds the text from a copy with every span cleared, then puts a PhoneDialSpan over
        // each old URLSpan range. The ranges are read from the original text, which still has
        // them. If there are no URLSpans, the text ends up with no spans at all.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = ((Spannable) text);
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);

            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();// should clear old spans
            for (URLSpan url : urls) {
                PhoneDialSpan myURLSpan = new PhoneDialSpan(url.getURL());
                style.setSpan(myURLSpan, sp.getSpanStart(url),
                    sp.getSpanEnd(url),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            mTvPhone.setText(style);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tiger_group_apply_result_page;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void onRefreshChanged(boolean refreshable) {
    }

    /**
     * Only the change to visible is tracked; hiding the page records nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {

            InformationAuditDefeated.getInstance().browsePageNumber();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
    }

    /**
     * Clickable span that opens the dialer. The URL given to the constructor is stored, but
     * onClick builds the tel: URI from the phone number resource, so every span dials the same
     * number.
     */
    private class PhoneDialSpan extends ClickableSpan {

        private String phone;

        public PhoneDialSpan(String url) {
            this.phone = url;
        }

        @Override
        public void onClick(View widget) {

            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.tiger_group_phone)));
            startActivity(intent);

            InformationAuditDefeated.getInstance().clickMobileNumber();
        }
    }
}
