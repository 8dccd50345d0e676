/*
 * Decides whether to show the pro gift pack dialog on a page and then shows it. A caller builds an
 * instance for a fragment or an activity with an origin, may call checkTab, and then calls
 * showProGiftPackIfShould. That method asks the server for the pack, bound to the host's
 * lifecycle, and passes the result to showProGiftPackIfNeed. The dialog appears only when the
 * server says to pop, the host is alive, no such dialog is already present and the top activity
 * matches the origin. When it is blocked for now, the pack is stored on ChoiceMainFragment
 * instead.
 */
package com.galnera.module.choicev2.main;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.component.ActivityManager;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.choicev2.company.CompanyDetailActivity;
import com.galnera.module.choicev2.corporate.dynamic.detail.DynamicVerticalPageActivity;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.main.bean.ProGiftPack;
import com.galnera.module.news.NewsContainerFragment;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.ui.activity.ColumnIntroduceActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.ui.activity.SettingActivity;
import com.galnera.utils.PrivacyPolicyStatus;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import rx.Observable;

public class ProGiftPackFragmentController {

    private BaseFragment mFragment;
    private BaseActivity mActivity;
    private int mOrigin;
    /**
     * Set by checkTab. When true, the dialog is shown directly only if MainActivity's current tab
     * is 2.
     */
    private boolean mCheckTab;

    /**
     * Private, so instances come only from the two factories, each of which leaves either the
     * fragment or the activity null.
     */
    private ProGiftPackFragmentController(BaseFragment baseFragment, BaseActivity baseActivity, @ProGiftPackOrigin int origin) {
        this.mOrigin = origin;
        this.mActivity = baseActivity;
        this.mFragment = baseFragment;
    }

    public static ProGiftPackFragmentController newInstance(BaseActivity activity, @ProGiftPackOrigin int origin) {
        return new ProGiftPackFragmentController(null, activity, origin);
    }

    public static ProGiftPackFragmentController newInstance(BaseFragment fragment, @ProGiftPackOrigin int origin) {
        return new ProGiftPackFragmentController(fragment, null, origin);
    }

    public ProGiftPackFragmentController checkTab() {
        mCheckTab = true;
        return this;
    }

    public void showProGiftPackIfShould() {
        final boolean isLogin = UserManager.get().isLogin();
        // Skips only when the origin was popped before and the user is logged out; a logged-in
        // user always gets a request.
        if (isAlreadyPopped() && !isLogin) {
            return;
        }
        Observable<Response<HttpResponse<ProGiftPack>>> observable = ChoiceDataRepo.newInstance().getTrialVipPop(mOrigin);
        // With neither host set, the observable is built but never subscribed.
        if (mFragment == null && mActivity == null) {
            return;
        }
        if (mFragment != null) {
            // Bound until the fragment's view is destroyed, so a response arriving later is
            // dropped. response.body() is read without a null check.
            observable.compose(mFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new SubscriberExtension<Response<HttpResponse<ProGiftPack>>>() {
                @Override
                public void onCall(Response<HttpResponse<ProGiftPack>> response) {
                    showProGiftPackIfNeed(response.body().data);
                }
            });
        }
        if (mActivity != null) {
            observable.compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new SubscriberExtension<Response<HttpResponse<ProGiftPack>>>() {
                @Override
                public void onCall(Response<HttpResponse<ProGiftPack>> response) {
                    showProGiftPackIfNeed(response.body().data);
                }
            });
        }
    }

    private void showProGiftPackIfNeed(ProGiftPack pack) {
        if (!pack.is_pop) { // 后台返回不弹，则不弹
            return;
        }
        if (mFragment == null && mActivity == null) {
            return;
        }
        // A fragment host is checked through its activity, which is then cast to BaseActivity.
        if (mFragment != null && !ActivityUtils.isActivityAlive(mFragment.getActivity())) {
            return;
        }
        BaseActivity baseActivity;
        if (mActivity != null) {
            baseActivity = mActivity;
        } else {
            baseActivity = (BaseActivity) mFragment.getActivity();
        }
        if (!ActivityUtils.isActivityAlive(baseActivity)) {
            return;
        }
        // Any ProGiftPackDialogFragment already in the manager blocks a second one.
        List<Fragment> fragmentList = baseActivity.getSupportFragmentManager().getFragments();
        if (ObjectUtils.isNotEmpty(fragmentList)) {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof ProGiftPackDialogFragment) { // 已经显示，则不显示
                    return;
                }
            }
        }
        // When the settings page is on top, checkPage may itself hand the pack to
        // ChoiceMainFragment before this returns.
        boolean noCurrentPage = !checkPage(pack);
        if (noCurrentPage) {
            return;
        }
        boolean notCurrentTab = false;
        // When checkTab was called, any MainActivity tab other than 2 defers the pack.
        if (mCheckTab && MainActivity.mCurrentTab != 2) {
            notCurrentTab = true;
        }
        final boolean isAgreementPrivacyPolicy = PrivacyPolicyStatus.isAgreementPrivacyPolicy();
        final boolean isShowingNoticeDialog = Utils.mNoticeDialog != null && Utils.mNoticeDialog.isShowing();
        boolean isShowingImeiDialog = NewsContainerFragment.imeiDialogShowing;
        // While the privacy agreement is pending, another notice or IMEI dialog is up, or the
        // wrong tab is showing, the pack is handed to ChoiceMainFragment to show later. On hosts
        // other than MainActivity no ChoiceMainFragment is found, so nothing is shown.
        if (!isAgreementPrivacyPolicy || notCurrentTab || isShowingNoticeDialog || isShowingImeiDialog) {
            List<Fragment> fragments = baseActivity.getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof ChoiceMainFragment) {
                    ((ChoiceMainFragment) fragment).setProGiftPack(pack);
                    return;
                }
            }
            return;
        }
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // where commit would throw.
        baseActivity.getSupportFragmentManager()
                .beginTransaction()
                .add(ProGiftPackDialogFragment.newInstance(pack, mOrigin), ProGiftPackDialogFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Returns true only when the top activity matches mOrigin, for example origin article_detail
     * with ArticleDetailActivity on top. For pro_tab with SettingActivity on top it still returns
     * false. Before that, it stores the pack on every ChoiceMainFragment in MainActivity.
     */
    private boolean checkPage(ProGiftPack pack) {
        BaseActivity stackTopActivity = ActivityManager.getInstance().getStackTopActivity();
        if (mOrigin == ProGiftPackOrigin.pro_tab && stackTopActivity instanceof MainActivity) {
            return true;
        }
        if (mOrigin == ProGiftPackOrigin.article_detail && stackTopActivity instanceof ArticleDetailActivity) {
            return true;
        }
        if (mOrigin == ProGiftPackOrigin.company_detail && stackTopActivity instanceof CompanyDetailActivity) {
            return true;
        }
        if (mOrigin == ProGiftPackOrigin.company_dynamic_detail && stackTopActivity instanceof DynamicVerticalPageActivity) {
            return true;
        }
        if (mOrigin == ProGiftPackOrigin.column_introduce && stackTopActivity instanceof ColumnIntroduceActivity) {
            return true;
        }
        if (mOrigin == ProGiftPackOrigin.pro_tab && stackTopActivity instanceof SettingActivity) {
            MainActivity instance = ActivityManager.getInstance().getMainActivityInstance();
            if (instance != null && instance.getSupportFragmentManager() != null) {
                List<Fragment> fragments = instance.getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof ChoiceMainFragment) {
                        ((ChoiceMainFragment) fragment).setProGiftPack(pack);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Maps each origin to its own persisted popped flag. Any other value counts as already popped,
     * so only logged-in users get a request for it.
     */
    private boolean isAlreadyPopped() {
        switch (mOrigin) {
            case ProGiftPackOrigin.article_detail:
                return PersistenceUtils.isPoppedGiftPackArticleDetail();
            case ProGiftPackOrigin.company_detail:
                return PersistenceUtils.isPoppedGiftPackCompanyDetail();
            case ProGiftPackOrigin.company_dynamic_detail:
                return PersistenceUtils.isPoppedGiftPackCompanyDynamicDetail();
            case ProGiftPackOrigin.pro_tab:
                return PersistenceUtils.isPoppedGiftPackProTab();
            case ProGiftPackOrigin.column_introduce:
                return PersistenceUtils.isPoppedGiftPackColumnIntroduce();
            default:
                return true;
        }
    }

}
