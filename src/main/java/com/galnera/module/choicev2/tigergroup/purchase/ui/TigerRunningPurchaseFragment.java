/*
 * Runs a multi-step purchase flow as child pages swapped inside R.id.fl_content: a fill-in form,
 * order confirmation, an audit notice, and rejection and approval pages. Launch arguments pick the
 * first page and a renewal flag, and next() and back() then move between pages by the static
 * CURRENT_INDEX. Each show method creates its page once, caches it in mFragmentMap, hides the
 * other cached pages, pushes the current fields into it and commits. Values from setOrderInfo or
 * setColumnId reach a page only when that page is next shown.
 */
package com.galnera.module.choicev2.tigergroup.purchase.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.galnera.R;
import com.galnera.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 忒勤虎内容认购购买
 */
public class TigerRunningPurchaseFragment extends BaseFragment {

    public static final String FRAGMENT_TAG = "TigerRunningPurchaseFragment";

    /**
     * Page indices used by CURRENT_INDEX, setCurrentPage, next and back; launch statuses are
     * mapped onto them in parseArguments and do not equal them.
     */
    public static final int MESSAGE_WRITE = 1;// 信息填报功能
    public static final int ORDERS = 2;// 信息确认功能
    public static final int AUDIT_HINT = 3;// 信息审核功能
    public static final int NOT_APPROVED = 4;// 信息审核未通过
    public static final int APPROVED_SUCCESS = 5;// 信息审核通过

    public static final int TIGER_RUNNING_TECH = 27;// 跑酷-科技
    public static final int TIGER_RUNNING_RETAIL = 28;// 跑酷-零售

    /**
     * Index of the visible page. It is static, so all instances share it and it outlives this
     * fragment; parseArguments resets it at each launch, and every show method writes its own
     * index after committing.
     */
    public static int CURRENT_INDEX;

    /**
     * Passed to the orders page as its source; stays null unless setOrderInfo runs before that
     * page is shown.
     */
    private String mOrderNo;// 订单号
    /**
     * Read from the launch intent, -1 when missing; sent to the form page as member type and to
     * the orders page as order id.
     */
    private int mColumnId;
    private int mOrigin;
    /**
     * Promotion code from the launch intent, null when absent; passed to the orders page as its
     * remark.
     */
    private String mPopularizeCode;
    /**
     * Page cache keyed by page class, so each page is added once and afterwards only shown or
     * hidden. It is built in onViewCreated, so setCurrentPage must not run before that.
     */
    private HashMap<Class, BaseFragment> mFragmentMap;
    /**
     * Always false here; forwarded to the form page's setSkipValidation and the orders page's
     * setFromPurchase.
     */
    private boolean debug = false;
    /**
     * True when launched with status 1; hides progress views on the pages and makes next() close
     * the activity after the orders page.
     */
    private boolean mRenew;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFragmentMap = new HashMap<>();
        debug = false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Arguments must be parsed before initIndex, which shows the page they chose; mFragmentMap
        // already exists because onViewCreated ran first.
        super.onActivityCreated(savedInstanceState);
        parseArguments();
        initIndex();
    }

    /**
     * Reads launch state from an Intent stored as a parcelable argument; with no arguments or
     * intent the flow starts at the form page and the other fields keep their defaults. Example:
     * status 6 sets CURRENT_INDEX to 3 and the audit notice is shown, status 7 gives 4, the
     * rejection page, and status 1 keeps the form page but turns on renewal.
     */
    private void parseArguments() {
        // Reset first because the static index may still hold a page from an earlier launch.
        CURRENT_INDEX = 1;
        if (getArguments() == null) {
            return;
        }
        Intent intent = getArguments().getParcelable("com.galnera.arg_intent");
        if (intent == null) {
            return;
        }
        int status = intent.getIntExtra("com.galnera.arg_status", -1);

        if (status == 6) {
            CURRENT_INDEX = 3;
        }

        if (status == 7) {
            CURRENT_INDEX = 4;
        }

        if (status == 1) {
            mRenew = true;
        }

        mColumnId = intent.getIntExtra("com.galnera.arg_column_id", -1);
        mOrigin = intent.getIntExtra("com.galnera.arg_origin", -1);
        mPopularizeCode = intent.getStringExtra("com.galnera.arg_code");
    }

    private void initIndex() {
        setCurrentPage(CURRENT_INDEX);
    }


    /**
     * Steps forward: form to orders, orders to the audit notice (or closes the activity when
     * renewing), audit notice closes the activity; the rejection and approval pages have no
     * forward step.
     */
    public void next() {
        switch (CURRENT_INDEX) {
            case MESSAGE_WRITE:
                CURRENT_INDEX = ORDERS;
                setCurrentPage(ORDERS);
                break;
            case ORDERS:
                if (mRenew) {
                    getActivity().finish();
                    return;
                }
                CURRENT_INDEX = AUDIT_HINT;
                setCurrentPage(AUDIT_HINT);
                break;
            case AUDIT_HINT:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Hands one transaction to the matching show method, which commits it and updates
     * CURRENT_INDEX; an unknown index leaves the transaction uncommitted and nothing changes.
     */
    public void setCurrentPage(int currentIndex) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        switch (currentIndex) {
            case MESSAGE_WRITE:
                showMessageWritePage(transaction);
                break;
            case ORDERS:
                showOrdersPage(transaction);
                break;
            case AUDIT_HINT:
                showSubmitUserInfoSuccess(transaction);
                break;
            case NOT_APPROVED:
                showNotApprovedPage(transaction);
                break;
            case APPROVED_SUCCESS:
                showApprovedSuccessPage(transaction);
                break;
            default:
                break;
        }
    }

    /**
     * Adds the page on first use or shows the cached one, hides the rest, configures it and
     * commits with state loss allowed, so a call after state saving does not throw.
     */
    private void showApprovedSuccessPage(FragmentTransaction transaction) {
        transaction.setCustomAnimations(R.anim.anim_enter_alpha_search, R.anim.anim_exit_alpha_search);
        if (mFragmentMap.get(ApprovedSuccessPageFragment.class) == null) {
            mFragmentMap.put(ApprovedSuccessPageFragment.class, ApprovedSuccessPageFragment.newInstance(null));
            transaction.add(R.id.fl_content, mFragmentMap.get(ApprovedSuccessPageFragment.class));
        } else {
            transaction.show(mFragmentMap.get(ApprovedSuccessPageFragment.class));
        }
        hint(transaction, mFragmentMap.get(ApprovedSuccessPageFragment.class));

        // The setters run before commit, so a newly added page already holds these values when it
        // is attached.
        BaseFragment fragment = mFragmentMap.get(ApprovedSuccessPageFragment.class);
        if (fragment instanceof ApprovedSuccessPageFragment) {
            ApprovedSuccessPageFragment successPageFragment = (ApprovedSuccessPageFragment) fragment;
            successPageFragment.setHideProgressBar(mRenew);
            successPageFragment.setSharePageInfo(null);
        }
        transaction.commitAllowingStateLoss();
        CURRENT_INDEX = APPROVED_SUCCESS;
    }

    /**
     * Hides every cached page except the target. Pages are matched by class simple name, so the
     * target is skipped although it is in the map too, and map order does not matter.
     */
    private void hint(FragmentTransaction transaction, BaseFragment fragment) {
        if (mFragmentMap != null) {
            Set<Map.Entry<Class, BaseFragment>> entrySet = mFragmentMap.entrySet();
            for (Map.Entry<Class, BaseFragment> entry : entrySet) {
                BaseFragment value = entry.getValue();
                String fragmentName = value.getClass().getSimpleName();
                String currentName = fragment.getClass().getSimpleName();
                if (fragmentName.equals(currentName)) {
                    continue;
                }
                transaction.hide(value);
            }
        }
    }

    /**
     * Shows the rejection page, which takes no settings from this host.
     */
    private void showNotApprovedPage(FragmentTransaction transaction) {
        transaction.setCustomAnimations(R.anim.anim_enter_alpha_search, R.anim.anim_exit_alpha_search);
        if (mFragmentMap.get(TigerGroupNotApprovedPageFragment.class) == null) {
            mFragmentMap.put(TigerGroupNotApprovedPageFragment.class, TigerGroupNotApprovedPageFragment.newInstance(null));
            transaction.add(R.id.fl_content, mFragmentMap.get(TigerGroupNotApprovedPageFragment.class));
        } else {
            transaction.show(mFragmentMap.get(TigerGroupNotApprovedPageFragment.class));
        }
        hint(transaction, mFragmentMap.get(TigerGroupNotApprovedPageFragment.class));
        transaction.commitAllowingStateLoss();
        CURRENT_INDEX = NOT_APPROVED;
    }

    private void showSubmitUserInfoSuccess(FragmentTransaction transaction) {
        transaction.setCustomAnimations(R.anim.anim_enter_alpha_search, R.anim.anim_exit_alpha_search);
        if (mFragmentMap.get(AuditHintFragment.class) == null) {
            mFragmentMap.put(AuditHintFragment.class, AuditHintFragment.newInstance(null));
            transaction.add(R.id.fl_content, mFragmentMap.get(AuditHintFragment.class));
        } else {
            transaction.show(mFragmentMap.get(AuditHintFragment.class));
        }
        hint(transaction, mFragmentMap.get(AuditHintFragment.class));
        BaseFragment fragment = mFragmentMap.get(AuditHintFragment.class);
        if (fragment instanceof AuditHintFragment) {
            AuditHintFragment hintFragment = (AuditHintFragment) fragment;
            hintFragment.setHideProgressBar(mRenew);
        }
        transaction.commitAllowingStateLoss();
        CURRENT_INDEX = AUDIT_HINT;
    }

    /**
     * Pushes order number, promotion code and column id into the orders page on every show, so
     * later setter calls take effect on the next visit.
     */
    private void showOrdersPage(FragmentTransaction transaction) {
        transaction.setCustomAnimations(R.anim.anim_enter_alpha_search, R.anim.anim_exit_alpha_search);
        if (mFragmentMap.get(OrdersFragment.class) == null) {
            mFragmentMap.put(OrdersFragment.class, OrdersFragment.newInstance(null));
            transaction.add(R.id.fl_content, mFragmentMap.get(OrdersFragment.class));
        } else {
            transaction.show(mFragmentMap.get(OrdersFragment.class));
        }
        hint(transaction, mFragmentMap.get(OrdersFragment.class));
        BaseFragment fragment = mFragmentMap.get(OrdersFragment.class);
        if (fragment instanceof OrdersFragment) {
            OrdersFragment ordersFragment = (OrdersFragment) fragment;
            ordersFragment.setFromPurchase(debug);
            ordersFragment.setProgressHidden(mRenew);
            ordersFragment.setSource(mOrderNo);
            ordersFragment.setRemark(mPopularizeCode);
            ordersFragment.setOrderId(mColumnId);
        }
        transaction.commitAllowingStateLoss();
        CURRENT_INDEX = ORDERS;
    }

    private void showMessageWritePage(FragmentTransaction transaction) {
        transaction.setCustomAnimations(R.anim.anim_enter_alpha_search, R.anim.anim_exit_alpha_search);
        if (mFragmentMap.get(MessageWriteFragment.class) == null) {
            mFragmentMap.put(MessageWriteFragment.class, MessageWriteFragment.newInstance(null));
            transaction.add(R.id.fl_content, mFragmentMap.get(MessageWriteFragment.class));
        } else {
            transaction.show(mFragmentMap.get(MessageWriteFragment.class));
        }
        hint(transaction, mFragmentMap.get(MessageWriteFragment.class));
        BaseFragment fragment = mFragmentMap.get(MessageWriteFragment.class);
        if (fragment instanceof MessageWriteFragment) {
            MessageWriteFragment writeFragment = (MessageWriteFragment) fragment;
            writeFragment.setSkipValidation(debug);
            writeFragment.setHideTopParent(mRenew);
            writeFragment.setMemberType(mColumnId);
        }
        transaction.commitAllowingStateLoss();
        CURRENT_INDEX = MESSAGE_WRITE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tiger_running_purchase;
    }

    public static TigerRunningPurchaseFragment newInstance(Bundle args) {
        TigerRunningPurchaseFragment fragment = new TigerRunningPurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the orders page steps back inside this fragment, to the form page, which also resets
     * CURRENT_INDEX; every other known page passes the back action to the activity.
     */
    public void back() {
        switch (CURRENT_INDEX) {
            case MESSAGE_WRITE:
                getActivity().onBackPressed();
                break;
            case ORDERS:
                setCurrentPage(MESSAGE_WRITE);
                break;
            case AUDIT_HINT:
            case NOT_APPROVED:
            case APPROVED_SUCCESS:
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Consumes the back key only on the orders page and returns true; otherwise returns false so
     * the caller handles it. The event's own key code is checked, not keyCode.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && CURRENT_INDEX == ORDERS) {
            back();
            return true;
        }
        return false;
    }

    public void setOrderInfo(String orderNo) {
        this.mOrderNo = orderNo;
    }

    /**
     * Overrides the launch column id; it reaches the form and orders pages only on their next
     * show.
     */
    public void setColumnId(int columnId){
        this.mColumnId = columnId;
    }
}
