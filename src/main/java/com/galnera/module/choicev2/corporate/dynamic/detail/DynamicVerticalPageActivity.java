/*
 * Shows company dynamics as full-screen pages that the user moves through vertically, starting
 * from the dynamic whose id comes in the launch intent. onCreate reads the intent and wires the
 * views and page listener, then loadDetail fetches that dynamic. showDynamic records it and,
 * outside single mode, records its momentIdList, fetches those dynamics one by one in the
 * background and fills the three fragment containers. Each page change animates two containers,
 * then rotates the previous, current and next roles around the three containers and refills the
 * two off-screen ones for the new currentIndex. momentIds, dynamicMap and fragmentMap are the
 * shared state. Agree and disagree taps change a Dynamic locally first and commit or roll back
 * when the request ends, while events and refreshDetail clear the lock overlay.
 */
package com.galnera.module.choicev2.corporate.dynamic.detail;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.Bind;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.corporate.dynamic.anim.DynamicFloatAnimViewBinder;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;
import com.galnera.module.choicev2.corporate.dynamic.comment.DynamicCommentListActivity;
import com.galnera.module.choicev2.corporate.dynamic.daterepo.DynamicDataRepo;
import com.galnera.module.choicev2.corporate.dynamic.event.DynamicEventBus;
import com.galnera.module.choicev2.corporate.dynamic.response.DynamicAgreeResponse;
import com.galnera.module.choicev2.corporate.dynamic.widget.AgreeBarView;
import com.galnera.module.choicev2.corporate.dynamic.widget.InterceptTouchEventFrameLayout;
import com.galnera.module.choicev2.main.DelayedTaskHelper;
import com.galnera.module.choicev2.main.ProUnlockFragment;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.Utils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.dispatchoverlay.ChoicePermissionOverlayView;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.event.Event;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.umtrack.base.BaseUMTracker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 垂直滚屏的公司动态页面
 */
public class DynamicVerticalPageActivity extends BaseActivity implements IDynamicVerticalPage {

    /**
     * Milliseconds for every ObjectAnimator in changeToPreviousPage and changeToNextPage. Paging
     * is disabled from the start of the incoming animation to the end of its handler.
     */
    private static final long ANIM_DURATION = 370; // 动画时间

    /**
     * Intent keys written by launchWithFlags and read back in readIntent, so both sides must use
     * these same constants.
     */
    private static final String EXTRA_DYNAMIC_ID = "extra_dynamic_id";
    private static final String EXTRA_DYNAMIC_SINGLE_MODE = "extra_dynamic_single_mode";

    /**
     * Ring of the three containers. getNextContainerId and getPreviousContainerId wrap around it,
     * so the slot after the last is the first. The page roles rotate across these ids after each
     * page change, so the order fixes only which container follows which.
     */
    private static int[] FRAGMENT_CONTAINER_IDS = { // 按照上中下的顺序排
            R.id.fragment_container_previous,
            R.id.fragment_container_current,
            R.id.fragment_container_next
    };

    /**
     * The generated binder assigns these fields directly, so they stay non-private.
     */
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.multi_state_layout)
    DnMultiStateLayout mMultiStateLayout;
    @Bind(R.id.tv_comment)
    DnTextView mCommentTv;
    /**
     * Parent of the three page containers. Its height is the distance each page slides, and
     * setPagingEnabled toggles its intercept flag.
     */
    @Bind(R.id.fragment_container)
    InterceptTouchEventFrameLayout mContainer;
    /**
     * These three references start on the views with matching ids but are reassigned after every
     * page change. mCurrentFragmentContainer can therefore hold the view whose id is
     * fragment_container_next or fragment_container_previous.
     */
    @Bind(R.id.fragment_container_current)
    FrameLayout mCurrentFragmentContainer;
    @Bind(R.id.fragment_container_previous)
    FrameLayout mPreviousFragmentContainer;
    @Bind(R.id.fragment_container_next)
    FrameLayout mNextFragmentContainer;
    @Bind(R.id.ll_float_view)
    DnLinearLayout mFloatView;
    @Bind(R.id.agree_bar_view)
    AgreeBarView mAgreeBarView;

    /**
     * Created once by initGuideHelper after a successful load. The null check there keeps a later
     * load from starting another helper.
     */
    private DelayedTaskHelper guideHelper;

    /**
     * Assigned only in setupFragments. Page changes put later fragments into fragmentMap, not into
     * these fields, while onVisibilityChanged and the action mode callbacks read these fields.
     */
    private DynamicFragment currentFragment;
    private DynamicFragment previousFragment;
    private DynamicFragment nextFragment;
    /**
     * Maps a container view id to the fragment placed in that container. getDynamicAt and
     * updateFragmentsUnlock read fragments from here, and the page change handlers write the
     * refilled neighbours into it.
     */
    private LinkedHashMap<Integer/*container id*/, DynamicFragment> fragmentMap = new LinkedHashMap<>();

    /**
     * Drives the floating next-page button. It is created in initFloatView, so setPagingEnabled
     * and onAppBarOffset need initViews to have run first.
     */
    private DynamicFloatAnimViewBinder floatAnimBinder;

    private String dynamicId; // 一开始的动态ID
    /**
     * dynamicList holds Dynamic objects in arrival order, with the launch dynamic first. momentIds
     * holds the page order: the launch id followed by momentIdList. dynamicMap indexes loaded
     * dynamics by id. A page index can exist in momentIds before its Dynamic has arrived.
     */
    private List<Dynamic> dynamicList = new ArrayList<>();
    private List<String> momentIds = new ArrayList<>();
    private LinkedHashMap<String, Dynamic> dynamicMap = new LinkedHashMap<>();

    /**
     * company and unlocked come from the loadDetail response. refreshDetail and the company unlock
     * event later overwrite unlocked but not company, and onCommentClick reads unlocked.
     */
    private Company company;
    private boolean unlocked;

    private boolean singleMode; // 是否是单条模式（不加载列表中的其他动态）

    /**
     * Index into momentIds of the page on screen; changeToPreviousPage and changeToNextPage keep it within 0 and
     * momentIds.size() - 1.
     */
    private int currentIndex; // 当前index,用于记录滚屏的位置

    /**
     * Created lazily by addPageListener, which only initViews calls. notifyPageStart and
     * notifyPageEnd do nothing before initViews has run.
     */
    private List<PageListener> pageListeners;

    /**
     * Both action mode callbacks reach only the fragment saved by setupFragments. Before the first
     * dynamic loads that field is null and nothing is forwarded.
     */
    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
        if (currentFragment != null) {
            currentFragment.clearActionMode();
        }
    }


    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        if (currentFragment != null) {
            currentFragment.onActionModeStarted(mode);
        }
    }

    /**
     * Passes an empty id, so loadDetail later shows the network error state without making any
     * request.
     */
    public static void launch(@NonNull Context context) {
        launchWithId(context, "");
    }

    public static void launchWithId(@NonNull Context context, @NonNull String dynamicId) {
        launchWithFlags(context, dynamicId, false, 0);
    }

    public static void launchSingleMode(@NonNull Context context, @NonNull String dynamicId, boolean singleMode) {
        launchWithFlags(context, dynamicId, singleMode, 0);
    }

    /**
     * A flags value of 0 or less leaves the intent's default flags. A positive value replaces them
     * through setFlags rather than adding to them.
     */
    public static void launchWithFlags(@NonNull Context context, @NonNull String dynamicId, boolean singleMode, int flags) {
        Intent intent = new Intent(context, DynamicVerticalPageActivity.class);
        intent.putExtra(EXTRA_DYNAMIC_ID, dynamicId);
        intent.putExtra(EXTRA_DYNAMIC_SINGLE_MODE, singleMode);
        if (flags > 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    // 显示动态详情
    private void showDynamic(@NonNull Dynamic dynamic) {
        // 将dynamic添加至列表
        addDynamic(dynamic);
        // 添加fragment
        setupFragments();
        // The order matters: addDynamic must fill momentIds before setupFragments sizes the
        // neighbours from it. replaceFragment skips null fragments, so with a single id only the
        // current container receives a fragment.
        replaceFragment(R.id.fragment_container_current, currentFragment);
        replaceFragment(R.id.fragment_container_previous, previousFragment);
        replaceFragment(R.id.fragment_container_next, nextFragment);
    }

    // 将dynamic加入列表并保存
    private void addDynamic(@NonNull Dynamic dynamic) {
        // The launch page enters momentIds under dynamicId, not under dynamic.moment_id, while
        // dynamicMap always gets the moment_id key.
        dynamicList.add(dynamic);
        momentIds.add(dynamicId);
        dynamicMap.put(dynamic.moment_id, dynamic);
        updateAgreeBar(dynamic);

        // In single mode momentIds keeps one entry, so there are no neighbour pages. The page
        // listener then hides the float button because position 0 equals size - 1.
        if (singleMode) {
            // 单页模式，不需要获取列表中剩余的动态
            return;
        }
        if (ObjectUtils.isNotEmpty(dynamic.momentIdList)) {
            momentIds.addAll(dynamic.momentIdList);
        }
        // A second key, so lookups by the launch id, as in the onPageEnd listener, find this
        // dynamic even when moment_id differs from dynamicId. Single mode returns before this
        // point and never adds it.
        dynamicMap.put(dynamicId, dynamic);

        // concatMap subscribes to one detail request at a time in momentIdList order, so
        // dynamicList grows in that order. An error from one request ends the chain and the
        // remaining ids are not fetched. Pages whose dynamic has not arrived make
        // getCurrentDynamic return null. bindUntilEvent stops delivery once the activity is
        // destroyed.
        if (ObjectUtils.isNotEmpty(dynamic.momentIdList)) {
            // 需要获取列表中其他动态的数据
            Observable.from(dynamic.momentIdList)
                    .concatMap(DynamicVerticalPageActivity::fetchDynamicObservable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<Response<HttpResponse<Dynamic>>>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<Dynamic>>>() {
                        @Override
                        public void onNext(Response<HttpResponse<Dynamic>> response) {
                            // An empty reply is skipped without marking anything, so that id gets
                            // no entry in dynamicMap.
                            if (response == null || response.body() == null || response.body().data == null) {
                                return;
                            }
                            Dynamic dynamic = response.body().data;
                            dynamicList.add(dynamic);
                            dynamicMap.put(dynamic.moment_id, dynamic);
                        }
                    });
        }
    }

    /**
     * Used by concatMap as a method reference. It passes false as the second argument, as
     * loadDetail does, while refreshDetail passes true.
     */
    private static Observable fetchDynamicObservable(String momentId) {
        return DynamicDataRepo.newInstance()
                .getDynamicDetailObservable(momentId, false);
    }

    /**
     * Linear search over the three-element ring. It returns -1 when the id is not one of the
     * containers.
     */
    private int indexOfContainer(@IdRes int containerId) {
        for (int i = 0; i < FRAGMENT_CONTAINER_IDS.length; i++) {
            if (FRAGMENT_CONTAINER_IDS[i] == containerId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Example: fragment_container_next sits at index 2, the last slot, so the result wraps to
     * fragment_container_previous. An id outside the ring yields 0, which replaceFragment treats
     * as no container.
     */
    @IdRes
    public int getNextContainerId(@IdRes int containerId) {
        int curIndex = indexOfContainer(containerId);
        if (curIndex < 0) {
            return 0;
        }
        if (curIndex == FRAGMENT_CONTAINER_IDS.length - 1) {
            return FRAGMENT_CONTAINER_IDS[0];
        } else {
            return FRAGMENT_CONTAINER_IDS[curIndex + 1];
        }
    }

    /**
     * Mirror of getNextContainerId: fragment_container_previous at index 0 wraps to
     * fragment_container_next, and an unknown id yields 0.
     */
    @IdRes
    public int getPreviousContainerId(@IdRes int containerId) {
        int curIndex = indexOfContainer(containerId);
        if (curIndex < 0) {
            return 0;
        }
        if (curIndex == 0) {
            return FRAGMENT_CONTAINER_IDS[FRAGMENT_CONTAINER_IDS.length - 1];
        } else {
            return FRAGMENT_CONTAINER_IDS[curIndex - 1];
        }
    }

    /**
     * With momentIds of size 3, hasNext is true for indexes 0 and 1 and false for 2. hasPrevious
     * is true for any index above 0.
     */
    private boolean hasNext(int curIndex) {
        return curIndex < momentIds.size() - 1;
    }

    private boolean hasPrevious(int curIndex) {
        return curIndex > 0;
    }

    /**
     * Resets paging to the first page and sends both start and end, so the float button, agree bar
     * and title reflect page 0. previousFragment is only created when currentIndex is at least 1,
     * so after this reset it stays null. nextFragment is created when momentIds has two or more
     * ids. All three map entries are written, including null ones.
     */
    private void setupFragments() {
        currentIndex = 0;
        notifyPageStart(currentIndex);
        notifyPageEnd(currentIndex);

        currentFragment = null;
        if (!ObjectUtils.isEmpty(momentIds)) {
            currentFragment = createFragment(currentIndex);
            if (currentFragment != null) {
                // Only this first fragment gets the app bar listener. Fragments created while
                // paging do not register it.
                currentFragment.setAppBarListener(this::onAppBarOffset);
            }
        }

        // 上一个fragment
        previousFragment = null;
        if (!ObjectUtils.isEmpty(momentIds) && momentIds.size() > 1) {
            int previousIndex = currentIndex;
            if (previousIndex >= 1) {
                previousFragment = createFragment(previousIndex - 1);
            }
        }
        // 下一个fragment
        nextFragment = null;
        if (!ObjectUtils.isEmpty(momentIds) && momentIds.size() > 1) {
            nextFragment = createFragment(currentIndex + 1);
        }

        fragmentMap.put(R.id.fragment_container_current, currentFragment);
        fragmentMap.put(R.id.fragment_container_previous, previousFragment);
        fragmentMap.put(R.id.fragment_container_next, nextFragment);
    }

    /**
     * Returns null for an empty list or for an index outside momentIds; this is how the edges get
     * no neighbour. For example, at index 0, createFragment(-1) yields null. Each new fragment is
     * told whether its own index has a previous or a next page.
     */
    private DynamicFragment createFragment(int index) {
        if (ObjectUtils.isEmpty(momentIds)) {
            return null;
        }
        if (index < 0 || index >= momentIds.size()) {
            return null;
        }

        return DynamicFragment.newInstance(momentIds.get(index), hasPrevious(index), hasNext(index));
    }

    /**
     * A null fragment or id 0 is ignored, and the container keeps whatever fragment it already
     * held. commitAllowingStateLoss lets the swap run from network and animation callbacks even
     * after the activity's state has been saved.
     */
    private void replaceFragment(@IdRes int containerId, @Nullable Fragment fragment) {
        if (containerId == 0 || fragment == null) {
            return;
        }

        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }

    // 设置是否可以翻页
    private void setPagingEnabled(boolean enabled) {
        // Called with false when a page animation starts and with true at the end of its handler.
        // The container's intercept flag and the float binder are always switched together.
        mContainer.setIntercept(!enabled);

        floatAnimBinder.setFloatEnabled(enabled);
    }

    /**
     * onCreate calls this before loadDetail, so the page listener and floatAnimBinder exist by the
     * time a response reaches setupFragments.
     */
    private void initViews() {
        initTitleBar();
        initStateLayout();
        initAgreeBar();
        initFloatView();
        addPageListener(new PageListener() {
            @Override
            public void onPageStart(int position) {
                // 当前条目的位置改变
                if (ObjectUtils.isEmpty(momentIds) || position == momentIds.size() - 1) { // 已到最后一个条目，则隐藏悬浮按钮
                    mFloatView.setVisibility(View.GONE);
                } else {
                    mFloatView.setVisibility(View.VISIBLE);
                }
                // Runs at the start of the slide, so the agree bar switches before the animation
                // ends. A page whose data has not arrived passes null here.
                updateAgreeBar(getCurrentDynamic());
            }

            @Override
            public void onPageEnd(int position) {
                // Looks up the launch dynamic by dynamicId, a key addDynamic puts only outside
                // single mode. Page 0 shows the fixed detail title, and every other page shows the
                // launch dynamic's title rather than the title of the page on screen.
                Dynamic dynamic = dynamicMap.get(dynamicId);
                if (dynamic == null) {
                    return;
                }
                if (mTitleBar == null) {
                    return;
                }
                if (getCurrentIndex() == 0) {
                    mTitleBar.setTitleText(R.string.dynamic_detail_title);
                } else {
                    mTitleBar.setTitleText(dynamic.title);
                }
            }
        });
        initComment();
    }

    private void initComment() {
        ViewClick.clicks(mCommentTv, this::onCommentClick);
    }

    // 添加气泡引导
    private void initGuideHelper() {
        // The guard means a later successful load, such as one after a retry, keeps the first
        // helper instead of starting another.
        if (guideHelper != null) {
            return;
        }
        guideHelper = DelayedTaskHelper.create(this, 5);
        guideHelper.start();
    }

    private Dynamic getCurrentDynamic() {
        // Page 0 reads dynamicList.get(0), which also works in single mode, where dynamicMap has
        // no dynamicId key. An empty list or an out-of-range index throws, and the catch turns
        // that into null.
        try {
            // Returns null when the dynamic for currentIndex has not loaded, for example while
            // other dynamics are still loading.
            return currentIndex == 0 ? dynamicList.get(0) : dynamicMap.get(momentIds.get(currentIndex));
        } catch (Exception e) {
            return null;
        }
    }

    private int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Only indexes currentIndex - 1, currentIndex and currentIndex + 1 are answered, each from the
     * fragment that fragmentMap holds for the matching container. Any other index, a missing
     * fragment or a null container gives null. Example: with currentIndex 2, index 3 reads the
     * fragment mapped to mNextFragmentContainer's id.
     */
    @Nullable
    private Dynamic getDynamicAt(int index) {
        try {
            if (index == currentIndex) {
                DynamicFragment dynamicFragment = fragmentMap.get(mCurrentFragmentContainer.getId());
                if (dynamicFragment != null) {
                    return dynamicFragment.getData();
                }
            } else if (index == currentIndex - 1) {
                DynamicFragment dynamicFragment = fragmentMap.get(mPreviousFragmentContainer.getId());
                if (dynamicFragment != null) {
                    return dynamicFragment.getData();
                }
            } else if (index == currentIndex + 1) {
                DynamicFragment dynamicFragment = fragmentMap.get(mNextFragmentContainer.getId());
                if (dynamicFragment != null) {
                    return dynamicFragment.getData();
                }
            }
        } catch (NullPointerException e) {
            // 为空没关系
        }
        return null;
    }

    /**
     * The caller sets STATE_LOADING first. An empty dynamicId, as from launch(), goes straight to
     * the error state. On success the code shows content, builds the pages, works out unlocked,
     * overlays the permission view for locked non-VIP users, shows the unlock fragment when the
     * lock status asks for it and starts the guide.
     */
    private void loadDetail() {
        if (TextUtils.isEmpty(dynamicId)) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR); // 没有传动态id，直接显示错误页
            return;
        }
        if (dynamicList == null) {
            dynamicList = new ArrayList<>();
        }
        DynamicDataRepo.newInstance()
                .getDynamicDetailObservable(dynamicId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Response<HttpResponse<Dynamic>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Dynamic>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<Dynamic>> response) {
                        // A reply without data counts as empty, not as an error.
                        if (response == null || response.body() == null || response.body().data == null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            return;
                        }

                        // Set before the pages and the lock overlay are added. The overlay's
                        // custom state 1000 is what refreshDetail and onEvent later test before
                        // returning to content.
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);

                        Dynamic newData = response.body().data;
                        showDynamic(newData);

                        // company comes only from the launch dynamic and is later compared with
                        // unlock event ids. A null company or null lock_status leaves unlocked
                        // false.
                        company = response.body().data.company;
                        unlocked = company != null && company.lock_status != null && company.lock_status.isUnlocked();
                        if (!UserManager.get().isVip() && !unlocked) {
                            // 非会员且内容未解锁需要蒙层
                            ChoicePermissionOverlayView view = new ChoicePermissionOverlayView(DynamicVerticalPageActivity.this);
                            view.setOnClickEventListener(v -> {
                                switch (v.getId()) {
                                    case R.id.rl_buy_vip:
                                        BaseUMTracker.track("company_dynamic_detail_page", "点击公司动态详情中的开通会员");
                                        break;
                                }
                            });

                            // 1000 is the custom state id. refreshDetail and onEvent compare
                            // getState() with this same number, so the three places must agree.
                            mMultiStateLayout.putCustomStateView(1000, view);
                            mMultiStateLayout.setCustomState(1000, true);
                        }

                        // 内容未解锁需要显示解锁弹窗
                        showProUnlockIfLocked(company);

                        // 引导
                        initGuideHelper();
                    }
                });
    }

    // 重新获取解锁状态
    private void refreshDetail() {
        // Runs after gift-pack dismissal and login events to re-read the lock status of the launch
        // dynamic. No request is made if no id was given or the activity is no longer alive.
        if (TextUtils.isEmpty(dynamicId)) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(this)) {
            return;
        }
        DynamicDataRepo.newInstance()
                .getDynamicDetailObservable(dynamicId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Response<HttpResponse<Dynamic>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Dynamic>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<Dynamic>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }

                        // This local company shadows the field, so the stored company keeps the
                        // value from loadDetail while unlocked is overwritten either way.
                        Company company = response.body().data.company;
                        unlocked = company != null && company.lock_status != null && company.lock_status.isUnlocked();
                        if (unlocked) {
                            // 内容已解锁需要将MultiState置为CONTENT状态
                            if (mMultiStateLayout != null && mMultiStateLayout.getState() == 1000) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            }
                            // Enables scrolling in every fragment that fragmentMap holds at this
                            // moment.
                            updateFragmentsUnlock(true);
                        } else {
                            // 没有解锁需要再次显示解锁弹窗
                            showProUnlockIfLocked(company);
                        }
                    }
                });

    }

    private void initAgreeBar() {
        mAgreeBarView.addListener(this::onAgreeBarClick);
    }

    /**
     * setStatus receives null when the page has not loaded. The sync broadcast goes out only for a
     * real dynamic, carrying both flags and both counts for other DynamicEventBus listeners. This
     * is called on each page start, local change, rollback and setDynamicById.
     */
    private void updateAgreeBar(@Nullable Dynamic dynamic) {
        if (mAgreeBarView != null) {
            mAgreeBarView.setStatus(dynamic);
        }
        // 广播
        if (dynamic != null) {
            DynamicEventBus.getInstance().postSyncPraiseAction(dynamic.moment_id, dynamic.isAgree, dynamic.isDisagree, dynamic.agreeNum, dynamic.disagreeNum);
        }
    }

    private void initTitleBar() {
        // The right menu shares the page on screen, not the launch dynamic, and does nothing while
        // that page's data is missing.
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                DynamicVerticalPageActivity.this.onBackPressed();
            }

            @Override
            public void onRightClick() {
                Dynamic dynamic = getCurrentDynamic();
                if (dynamic == null) {
                    return;
                }
                showShareDialog(dynamic);
                BaseUMTracker.track("company_dynamic_detail_page", "点击公司动态详情分享按钮");
            }
        });
    }

    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    private void initFloatView() {
        floatAnimBinder = new DynamicFloatAnimViewBinder();
        floatAnimBinder.attachView(mFloatView);
        floatAnimBinder.setClickListener(this::onFloatViewClick);
    }

    /**
     * Only the error and network error views get the retry click. It is attached when the state
     * layout creates those views.
     */
    private void onStateViewCreated(View contentView, int state) {
        switch (state) {
            case MultiStateLayout.STATE_ERROR:
            case MultiStateLayout.STATE_NETWORK_ERROR:
                contentView.setOnClickListener(this::onRetryClick);
                break;
        }
    }

    // 点击go next
    private void onFloatViewClick(View floatView) {
        // Same bound as changeToNextPage; on the last page the tap does nothing.
        if (ObjectUtils.isNotEmpty(momentIds) && currentIndex < momentIds.size() - 1) {
            changeToNextPage();
            return;
        }
    }

    // 点击评论
    private void onCommentClick(View commentView) {
        // canComment is true when the activity-level unlocked flag is set, or when the page's own
        // company lock_status reports unlocked. The comment list opens either way. With no page
        // data the tap does nothing.
        boolean canComment = false;
        if (getCurrentDynamic() != null) {
            canComment = unlocked || getCurrentDynamic().company != null && getCurrentDynamic().company.lock_status != null && getCurrentDynamic().company.lock_status.isUnlocked();

            DynamicCommentListActivity.start(this, getCurrentDynamic().getObjectId(), true, -1, canComment);
            BaseUMTracker.track("company_dynamic_detail_page", "点击公司动态详情添加评论");
        }
    }

    /**
     * Type 1 toggles agree and type 2 toggles disagree; the page's current flag decides between
     * cancel and set, and any other type is ignored. Example: tapping agree on a page whose
     * isAgree is true sends the cancel request.
     */
    private void onAgreeBarClick(int type) {
        Dynamic dynamic = getCurrentDynamic();
        if (dynamic == null) {
            return;
        }
        if (type == 1) {
            if (dynamic.isAgree) {
                requestCancelAgree(dynamic.moment_id);
            } else {
                requestAgree(dynamic.moment_id);
            }
            BaseUMTracker.track("company_dynamic_detail_page", "点击公司动态详情动态内容的赞同");
        } else if (type == 2) {
            if (dynamic.isDisagree) {
                requestCancelDisagree(dynamic.moment_id);
            } else {
                requestDisagree(dynamic.moment_id);
            }
            BaseUMTracker.track("company_dynamic_detail_page", "点击公司动态详情动态内容的不赞同");
        }
    }

    // 在点击重试时加载
    private void onRetryClick(View state) {
        // Uses the same connectivity check as onCreate. Without a connection the error state is
        // set again, so the retry view stays.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadDetail();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    // 向上滑动
    @Override
    public void changeToPreviousPage() {
        // At page 0 nothing happens. Otherwise currentIndex drops first and listeners get
        // onPageStart at once, while onPageEnd waits for the animation. The current container
        // slides down by the container's height, and the previous one comes in from above.
        if (currentIndex == 0) {
            return;
        }
        currentIndex--;
        notifyPageStart(currentIndex);

        // Measured at each change, so the slide distance equals the container's present height.
        int height = mContainer.getHeight();

        // 当前容器下移
        ObjectAnimator.ofFloat(mCurrentFragmentContainer,
                "translationY", 0, height)
                .setDuration(ANIM_DURATION)
                .start();

        // 上方容器下移进入视图
        ObjectAnimator previousAnim = ObjectAnimator.ofFloat(mPreviousFragmentContainer,
                "translationY", -height, 0)
                .setDuration(ANIM_DURATION);
        // Only the incoming animation has a listener. Both animators share ANIM_DURATION, so its
        // end marks the end of the whole slide.
        previousAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                setPagingEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // If the activity is no longer alive, or any step below throws,
                // setPagingEnabled(true) is not reached and paging stays off.
                try {
                    if (!ActivityUtils.isActivityAlive(DynamicVerticalPageActivity.this)) {
                        return;
                    }

                    // Sent here with the index that was already changed when the slide began; the
                    // listener uses it to update the title.
                    notifyPageEnd(currentIndex);

                    // Example rotation: when current was on fragment_container_current, the
                    // previous container becomes current. Its ring predecessor,
                    // fragment_container_next, becomes previous, and the old current becomes next.
                    // The new neighbours get fresh fragments for currentIndex - 1 and currentIndex
                    // + 1. At an edge createFragment returns null, and that container keeps its
                    // old fragment.
                    mCurrentFragmentContainer = mPreviousFragmentContainer;
                    // 变更fragment
                    fragmentMap.put(mCurrentFragmentContainer.getId(), fragmentMap.get(mPreviousFragmentContainer.getId()));

                    mPreviousFragmentContainer = (FrameLayout) findViewById(getPreviousContainerId(mCurrentFragmentContainer.getId()));
                    fragmentMap.put(mPreviousFragmentContainer.getId(), createFragment(currentIndex - 1));
                    mNextFragmentContainer = (FrameLayout) findViewById(getNextContainerId(mCurrentFragmentContainer.getId()));
                    fragmentMap.put(mNextFragmentContainer.getId(), createFragment(currentIndex + 1));

                    replaceFragment(mPreviousFragmentContainer.getId(), fragmentMap.get(mPreviousFragmentContainer.getId()));
                    replaceFragment(mNextFragmentContainer.getId(), fragmentMap.get(mNextFragmentContainer.getId()));
                    setPagingEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        previousAnim.start();
    }

    // 向下滑动
    @Override
    public void changeToNextPage() {
        // The bound check applies only when momentIds is non-empty; at the last page nothing
        // happens. This mirrors changeToPreviousPage with the directions swapped: current slides
        // up off screen and next comes in from below.
        if (ObjectUtils.isNotEmpty(momentIds) && currentIndex >= momentIds.size() - 1) {
            return;
        }
        currentIndex++;
        notifyPageStart(currentIndex);

        int height = mContainer.getHeight();

        // 当前容器上移
        ObjectAnimator.ofFloat(mCurrentFragmentContainer,
                "translationY", 0, -height)
                .setDuration(ANIM_DURATION)
                .start();

        // 下方容器上移进入视图
        ObjectAnimator nextAnim = ObjectAnimator.ofFloat(mNextFragmentContainer,
                "translationY", height, 0)
                .setDuration(ANIM_DURATION);
        nextAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                setPagingEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    if (!ActivityUtils.isActivityAlive(DynamicVerticalPageActivity.this)) {
                        return;
                    }

                    notifyPageEnd(currentIndex);

                    // The rotation mirrors changeToPreviousPage: the old current container becomes previous
                    // by the ring order and the old previous becomes the new next.
                    mCurrentFragmentContainer = mNextFragmentContainer;
                    // 变更fragment
                    fragmentMap.put(mCurrentFragmentContainer.getId(), fragmentMap.get(mCurrentFragmentContainer.getId()));

                    // Example: with current now on fragment_container_next, its predecessor
                    // fragment_container_current becomes previous and the next wraps to
                    // fragment_container_previous. Each is refilled for its index, or keeps its
                    // old fragment when createFragment returns null at an edge.
                    mPreviousFragmentContainer = (FrameLayout) findViewById(getPreviousContainerId(mCurrentFragmentContainer.getId()));
                    fragmentMap.put(mPreviousFragmentContainer.getId(), createFragment(currentIndex - 1));

                    mNextFragmentContainer = (FrameLayout) findViewById(getNextContainerId(mCurrentFragmentContainer.getId()));
                    fragmentMap.put(mNextFragmentContainer.getId(), createFragment(currentIndex + 1));

                    replaceFragment(mPreviousFragmentContainer.getId(), fragmentMap.get(mPreviousFragmentContainer.getId()));
                    replaceFragment(mNextFragmentContainer.getId(), fragmentMap.get(mNextFragmentContainer.getId()));
                    setPagingEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        nextAnim.start();
    }

    @Override
    public String getCurrentPageName() {
        return "company_dynamic_detail";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    public void onPageViewEnd(long time) {
        super.onPageViewEnd(time);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setTitleBarTitleText(@Nullable String title) {
        if (mTitleBar != null) {
            mTitleBar.setTitleText(title);
        }
    }

    /**
     * floatAnimBinder must already exist, so initViews has to run before setupFragments registers
     * this callback.
     */
    private void onAppBarOffset(AppBarLayout appBarLayout) {
        floatAnimBinder.attachToAppBar(appBarLayout);
    }

    /**
     * Fragments can look up any loaded dynamic by id, including the launch dynamic under either of
     * its keys. Ids not yet fetched give null.
     */
    @Override
    @Nullable
    public Dynamic getDynamicById(@NonNull String momentId) {
        if (dynamicMap == null) {
            return null;
        }
        return dynamicMap.get(momentId);
    }

    /**
     * The order matters: readIntent sets dynamicId and singleMode before loadDetail reads them,
     * and initViews registers the page listener and float binder before a response can reach
     * setupFragments.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readIntent();
        initViews();

        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadDetail();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * Without an intent, dynamicId stays null and loadDetail shows the error state. singleMode
     * defaults to false.
     */
    private void readIntent() {
        if (getIntent() == null) {
            return;
        }
        dynamicId = getIntent().getStringExtra(EXTRA_DYNAMIC_ID);
        singleMode = getIntent().getBooleanExtra(EXTRA_DYNAMIC_SINGLE_MODE, false);
    }

    /**
     * Stores under the given key, replacing any earlier entry, then refreshes the bar from the
     * page on screen, which may not be the dynamic just stored.
     */
    @Override
    public void setDynamicById(@NonNull String momentId, @NonNull Dynamic dynamic) {
        dynamicMap.put(momentId, dynamic);
        updateAgreeBar(getCurrentDynamic());
    }

    /**
     * Forwards visibility to the three fragments held in the fields set by setupFragments,
     * skipping nulls. initImmersionBar is inherited and is reapplied on every change.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        initImmersionBar();
        if (previousFragment != null) {
            previousFragment.setUserVisibleHint(isVisibleToUser);
        }
        if (currentFragment != null) {
            currentFragment.setUserVisibleHint(isVisibleToUser);
        }
        if (nextFragment != null) {
            nextFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * Optimistic update: doOnSubscribe applies the agree locally when the chain is subscribed,
     * before any reply. On error the dynamic rolls back and the bar is redrawn. On success it
     * commits and shows the server's message if one is present. A dynamic missing from dynamicMap
     * gets no local change, but the request is still sent.
     */
    private void requestAgree(String momentId) {
        DynamicDataRepo.newInstance()
                .getDynamicAgreeObservable(momentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> agreeLocally(momentId))
                .compose(this.<Response<HttpResponse<DynamicAgreeResponse>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<DynamicAgreeResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Dynamic dynamic = getDynamicById(momentId);
                        if (dynamic != null) {
                            dynamic.rollback();
                            updateAgreeBar(dynamic);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<DynamicAgreeResponse>> response) {
                        Dynamic dynamic = getDynamicById(momentId);
                        if (dynamic != null) {
                            dynamic.commit();
                        }

                        boolean showTips = response != null && response.body() != null && response.body().data != null && !TextUtils.isEmpty(response.body().data.message); // 需要显示操作提示
                        if (showTips) {
                            Toasts.showShort(response.body().data.message);
                        }
                    }
                });
    }

    /**
     * Same flow as requestAgree, with cancelAgreeLocally as the optimistic change.
     */
    private void requestCancelAgree(String momentId) {
        DynamicDataRepo.newInstance()
                .getDynamicCancelAgreeStatusObservable(momentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> cancelAgreeLocally(momentId))
                .compose(this.<Response<HttpResponse<DynamicAgreeResponse>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<DynamicAgreeResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Dynamic dynamic = getDynamicById(momentId);
                        if (dynamic != null) {
                            dynamic.rollback();
                            updateAgreeBar(dynamic);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<DynamicAgreeResponse>> response) {
                        Dynamic dynamic = getDynamicById(momentId);
                        if (dynamic != null) {
                            dynamic.commit();
                        }

                        boolean showTips = response != null && response.body() != null && response.body().data != null && !TextUtils.isEmpty(response.body().data.message); // 需要显示操作提示
                        if (showTips) {
                            Toasts.showShort(response.body().data.message);
                        }
                    }
                });
    }

    /**
     * Same flow as requestAgree, with disagreeLocally as the optimistic change.
     */
    private void requestDisagree(String momentId) {
        DynamicDataRepo.newInstance()
                .getDynamicDisagreeObservable(momentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> disagreeLocally(momentId))
                .compose(this.<Response<HttpResponse<DynamicAgreeResponse>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<DynamicAgreeResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Dynamic dynamic = getDynamicById(momentId);
                        if (dynamic != null) {
                            dynamic.rollback();
                            updateAgreeBar(dynamic);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<DynamicAgreeResponse>> response) {
                        Dynamic dynamic = getDynamicById(momentId);
                        if (dynamic != null) {
                            dynamic.commit();
                        }

                        boolean showTips = response != null && response.body() != null && response.body().data != null && !TextUtils.isEmpty(response.body().data.message); // 需要显示操作提示
                        if (showTips) {
                            Toasts.showShort(response.body().data.message);
                        }
                    }
                });
    }

    /**
     * Same flow as requestAgree, with cancelDisagreeLocally as the optimistic change.
     */
    private void requestCancelDisagree(String momentId) {
        DynamicDataRepo.newInstance()
                .getDynamicCancelDisagreeStatusObservable(momentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> cancelDisagreeLocally(momentId))
                .compose(this.<Response<HttpResponse<DynamicAgreeResponse>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<DynamicAgreeResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Dynamic dynamic = getDynamicById(momentId);
                        if (dynamic != null) {
                            dynamic.rollback();
                            updateAgreeBar(dynamic);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<DynamicAgreeResponse>> response) {
                        Dynamic dynamic = getDynamicById(momentId);
                        if (dynamic != null) {
                            dynamic.commit();
                        }

                        boolean showTips = response != null && response.body() != null && response.body().data != null && !TextUtils.isEmpty(response.body().data.message); // 需要显示操作提示
                        if (showTips) {
                            Toasts.showShort(response.body().data.message);
                        }
                    }
                });
    }

    /**
     * beginTransaction opens the change that the request's commit or rollback later closes, so it
     * must come before setAgree. The bar is redrawn at once. The three sibling methods below
     * follow the same steps.
     */
    private void agreeLocally(String momentId) {
        Dynamic dynamic = getDynamicById(momentId);
        if (dynamic != null) {
            dynamic.beginTransaction();
            dynamic.setAgree(true);
            updateAgreeBar(dynamic);
        }
    }

    private void cancelAgreeLocally(String momentId) {
        Dynamic dynamic = getDynamicById(momentId);
        if (dynamic != null) {
            dynamic.beginTransaction();
            dynamic.setAgree(false);
            updateAgreeBar(dynamic);
        }
    }

    private void disagreeLocally(String momentId) {
        Dynamic dynamic = getDynamicById(momentId);
        if (dynamic != null) {
            dynamic.beginTransaction();
            dynamic.setDisagree(true);
            updateAgreeBar(dynamic);
        }
    }

    private void cancelDisagreeLocally(String momentId) {
        Dynamic dynamic = getDynamicById(momentId);
        if (dynamic != null) {
            dynamic.beginTransaction();
            dynamic.setDisagree(false);
            updateAgreeBar(dynamic);
        }
    }


    /**
     * Events with no action are ignored. Each recognised action returns after it is handled, and
     * unknown actions pass through with no effect.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event.getAction() == null) {
            return;
        }
        if ("com.galnera.actions_dismiss_pro_gift_pack".equals(event.getAction())) {
            refreshDetail();
            return;
        }
        if ("com.galnera.actions_dismiss_pro_gift_pack_with_received".equals(event.getAction())) {
            refreshDetail();
            return;
        }
        // 解锁成功
        if ("com.galnera.actions_unlock_rights_success_company".equals(event.getAction())) {
            // The unlock applies only when the event's id equals the launch company's companyId;
            // otherwise nothing changes.
            String id = event.getBundle().getString("com.galnera.arg_id");
            if (company != null && company.companyId != null && company.companyId.equals(id)) {
                if (mMultiStateLayout.getState() == 1000) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                }
                unlocked = true;
                updateFragmentsUnlock(true);
            }
            return;
        }
        if ("com.galnera.action.loginsuccess".equals(event.getAction())) {
            if (mMultiStateLayout == null) {
                return;
            }
            // A VIP user after login skips the network and clears the overlay. A logged-in non-VIP
            // user re-reads the lock status. Otherwise nothing happens.
            if (UserManager.get().isVip()) {
                if (mMultiStateLayout.getState() == 1000) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                }
                updateFragmentsUnlock(true);
            } else if (UserManager.get().isLogin()) {
                refreshDetail();
            }
            return;
        }
        // 支付成功
        if ("com.galnera.component.playpay.payok".equals(event.getAction())) {
            // Only a payment event with column id 1 unlocks. Unlike the other branches, it sets
            // the content state whatever state the layout was in, and it leaves the unlocked field
            // unchanged.
            int column = event.getBundle().getInt("com.galnera.arg_column_id");
            if (1 == column) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                updateFragmentsUnlock(true);
            }
            return;
        }
    }

    /**
     * Iterates over a copy of the keys and sets scrolling on each non-null fragment. Containers
     * without a fragment are skipped, and any exception is printed rather than thrown.
     */
    private void updateFragmentsUnlock(boolean unlocked) {
        if (ObjectUtils.isEmpty(fragmentMap)) {
            return;
        }
        try {
            Integer[] keys = fragmentMap.keySet().toArray(new Integer[0]);
            for (Integer key : keys) {
                DynamicFragment value = fragmentMap.get(key);
                if (value != null) {
                    value.setScrollEnabled(unlocked);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only lock_status.status 2 shows the unlock fragment. Any other status, or missing company or
     * lock data, shows nothing.
     */
    private void showProUnlockIfLocked(Company company) {
        if (company != null
                && company.lock_status != null
                && company.lock_status.status == 2) { // 内容未解锁显示
            showProUnlock(company);
        }
    }

    /**
     * Adds the fragment without a container, tagged with ProUnlockFragment's class name. The step
     * is skipped once the activity is no longer alive.
     */
    private void showProUnlock(Company company) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(ProUnlockFragment.newInstance(company.lock_status, 3, company.companyId)
                        , ProUnlockFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Public read of the flag set by loadDetail, refreshDetail and the company unlock event.
     */
    public boolean isUnlocked() {
        return unlocked;
    }

    private void addPageListener(@NonNull PageListener listener) {
        if (pageListeners == null) {
            pageListeners = new ArrayList<>();
        }
        pageListeners.add(listener);
    }

    /**
     * Listeners are called in registration order, and null entries are skipped. notifyPageEnd
     * below works the same way.
     */
    private void notifyPageStart(int index) {
        if (pageListeners == null) {
            return;
        }
        for (PageListener l : pageListeners) {
            if (l != null) {
                l.onPageStart(index);
            }
        }
    }

    private void notifyPageEnd(int index) {
        if (pageListeners == null) {
            return;
        }
        for (PageListener l : pageListeners) {
            if (l != null) {
                l.onPageEnd(index);
            }
        }
    }

    /**
     * The share listener captures the dynamic from the moment the dialog opened, even if the page
     * changes while it is open. Any exception is printed.
     */
    private void showShareDialog(@NonNull Dynamic dynamic) {
        try {
            Activity activity = ContextUtils.getActivity(this);
            if (activity != null) {
                ShareBottomDialog bottomDialog = new ShareBottomDialog(activity);
                bottomDialog.setShareListener((dialog, platform) -> shareDynamic(activity, dynamic, dialog, platform));
                bottomDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Title and description pass through Utils.subString before use. The dialog is dismissed right
     * after share is called.
     */
    private static void shareDynamic(Activity activity, Dynamic dynamic, ShareBottomDialog dialog, SHARE_MEDIA platform) {
        ShareHelper2 shareHelper = new ShareHelper2(activity);
        shareHelper.setTitle(Utils.subString(dynamic.shareTitle));
        shareHelper.setContent(Utils.subString(dynamic.shareDesc));
        shareHelper.setUrl(dynamic.shareUrl);
        shareHelper.setImageUrl(dynamic.shareImg);
        shareHelper.setPlatform(platform);
        shareHelper.share();
        dialog.dismissDialog();
    }


    /**
     * onPageStart runs as soon as currentIndex changes, and onPageEnd runs after the slide
     * finishes; setupFragments sends both back to back.
     */
    private interface PageListener {
        void onPageStart(int index); // 滚动开始

        void onPageEnd(int index); // 滚动结束，停留在当前条目，可以更新title了
    }

}
