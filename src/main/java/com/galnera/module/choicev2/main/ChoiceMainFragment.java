/*
 * A home feed screen that turns one main data response into a flat list of typed rows, topped by a
 * header whose user card changes with the user's login, VIP and trial state. loadData and
 * loadChoiceMainData fetch the whole model into mChoiceMain. refreshUserInfoLayout then picks and
 * binds a BaseUserInfoLayout variant, and buildItems rebuilds mItems, which the adapter displays.
 * Smaller requests, started from EventBus events, patch parts of mChoiceMain and call buildItems
 * again. While the screen is visible, a repeating Interval refreshes share prices in the attached
 * company rows. Pull-to-refresh drag offsets drive header scaling and parallax through the current
 * layout variant.
 */
package com.galnera.module.choicev2.main;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.event.Event;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.module.choicev2.main.ResponseTransformer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseMultiStateFragment;
import com.galnera.common.Toasts;
import com.galnera.component.ha.HaPageViewer;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.RecyclerExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.interval.Interval;
import com.galnera.component.interval.OnNextEventListener;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.Settings;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.choicev2.bean.ChoiceOrderDynamic;
import com.galnera.module.choicev2.bean.ChoiceRecentArticle;
import com.galnera.module.choicev2.column.ColumnListActivity;
import com.galnera.module.choicev2.corporate.company.CompanyListActivity;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.main.adapter.ChoiceMainListAdapter;
import com.galnera.module.choicev2.main.bean.ChoiceBanner;
import com.galnera.module.choicev2.main.bean.ChoiceCompanyHot;
import com.galnera.module.choicev2.main.bean.ChoiceCompanyImportantChanges;
import com.galnera.module.choicev2.main.bean.ChoiceCompanyNewsShow;
import com.galnera.module.choicev2.main.bean.ChoiceDivider;
import com.galnera.module.choicev2.main.bean.ChoiceEventTitle;
import com.galnera.module.choicev2.main.bean.ChoiceItem;
import com.galnera.module.choicev2.main.bean.ChoiceMain;
import com.galnera.module.choicev2.main.bean.ChoiceMoreVisit;
import com.galnera.module.choicev2.main.bean.ChoiceRelatedValuesList;
import com.galnera.module.choicev2.main.bean.ChoiceVipMessageTipBar;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.module.choicev2.main.bean.MTH5;
import com.galnera.module.choicev2.main.bean.ProGiftPack;
import com.galnera.module.choicev2.main.bean.RedDotRes;
import com.galnera.module.choicev2.main.holder.ChoiceCompanyHotHolder;
import com.galnera.module.choicev2.main.holder.ChoiceCompanyNewsShowHolder;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.module.miaotou.MTBrowserActivity;
import com.galnera.module.miaotou.manager.MTManager;
import com.galnera.module.search.ui.HxSearchActivity;
import com.galnera.module.user.AbstractLoginStatus;
import com.galnera.ui.activity.PayColumnArticleListActivity;
import com.galnera.utils.PrivacyPolicyStatus;
import com.galnera.utils.AppUtils;
import com.galnera.utils.TextFitter;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.hxrefresh.HXRefreshWhiteHeader;
import com.galnera.widget.triangleloading.TriangleLoadingView;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressWarnings("unchecked")
@Deprecated
public class ChoiceMainFragment extends BaseMultiStateFragment {

    /**
     * These bound views are dereferenced directly by initViews and the layout variants, so they
     * must be bound before onViewCreated runs its body.
     */
    @Bind(R.id.status_bar_view)
    View mStatusBarView;
    @Bind(R.id.tiger_header_layout)
    ViewGroup mTigerHeaderLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mHXRefreshLayout;
    @Bind(R.id.wrapper_layout)
    ViewGroup mWrapperLayout;
    @Bind(R.id.iv_header_bg)
    ImageView mHeaderBgIv;
    @Bind(R.id.pro_card)
    ViewGroup mProCardView;
    @Bind(R.id.iv_black_card)
    ImageView mBlackCardIv;
    @Bind(R.id.iv_diamond)
    ImageView mDiamondIv;
    @Bind(R.id.tv_username)
    TextView mUserNameTv;
    @Bind(R.id.tv_operate)
    TextView mOperateTv;
    @Bind(R.id.iv_search)
    ImageView mSearchIv;
    @Bind(R.id.rl_float_bar)
    View mFloatBarRl;
    @Bind(R.id.fl_exit_btn)
    FrameLayout mMTIconFl;
    @Bind(R.id.iv_exit_icon)
    ImageView mMTIconIv;

    /**
     * Last accepted main response; null until the first load succeeds. The partial loaders
     * refreshCompanyDynamic, loadLatestRecentUpdate and loadVipMessage mutate its sub-objects and
     * rebuild the list, and each does nothing while it is null.
     */
    private ChoiceMain mChoiceMain;
    private ChoiceMainListAdapter mAdapter;
    /**
     * The list handed to the adapter in initViews. buildItems clears and refills this same
     * instance instead of assigning a new one, so the adapter keeps the reference it was given.
     */
    private List<BaseMultiItemModel> mItems;
    /**
     * Current header variant, chosen by refreshUserInfoLayout. It stays null until data arrives,
     * so the refresh-header callback and onDarkModeChange check it before use.
     */
    private BaseUserInfoLayout mUserInfoLayout;
    /**
     * Status bar height in pixels, stored by updateStatusBarHeight. It is added to every recycler
     * top padding and to the card's top margin so the content starts below the bar.
     */
    private int mStatusBarHeight;
    /**
     * True until the first finishRefresh, which clears it without calling resetPageViewEvent.
     * Every later completed refresh resets the page view event.
     */
    private boolean mFirstRefresh = true;
    /**
     * Running sum of vertical scroll deltas from onScrolled, so it holds the pixel distance from
     * the top. onRefreshComplete resets it to 0 after scrolling back up.
     */
    private int mScrollY;
    /**
     * Status bar font state last applied. The scroll listener re-inits the bar only when the
     * computed state differs from this value.
     */
    private boolean mStatusBarDark;
    /**
     * Created in onCreate; its ticks call refreshCompanyShares, and it is started and stopped only
     * through subscribeRecentUpdate and unsubscribeRecentUpdate.
     */
    private Interval mRefreshInterval;  // 刷新公司数据 内部逻辑 3秒调用一次
    /**
     * Set by onRefreshComplete, which posts the end event itself before autoRefresh. The next
     * RefreshReleased state then consumes the flag instead of posting that event a second time.
     */
    private boolean mIgnoreReleaseEvent;

    /**
     * Extra scale per unit of drag percent: percent 0.5 gives scale 1.2, percent 1.0 gives 1.4.
     */
    private static final float HEADER_SCALE_FACTOR = 0.4F;
    /**
     * Share of the drag offset that ThirdUserInfoLayout applies to header views before they start
     * following the finger one to one.
     */
    private static final float PARALLAX_RATIO = 0.3F;
    /**
     * 主页刷新 滑动距离
     */
    private static final int REFRESH_TRIGGER_OFFSET = 80;
    /**
     * Limits the pull to 2.2 times the header height, for example 80 * 2.2 = 176 with the trigger
     * height set in initViews.
     */
    private static final float REFRESH_MAX_DRAG_RATIO = 2.2F;

    /*Listeners*/
    private RecyclerView.OnScrollListener mScrollListener;
    /**
     * Kept as a field so notifyExposure can restart exposure tracking after new data is shown.
     */
    private RecyclerExposureListener mExposureListener;

    /**
     * Guards the subscribe and unsubscribe pair so the resume and stop events are each posted once
     * per transition, even though onResume and onHiddenChanged both resume.
     */
    private boolean mSubscribedRecentUpdate;
    /**
     * A gift pack waiting to be shown. It is set through setProGiftPack and cleared when the
     * dialog is shown or dismissed. While it is set, animateHeaderIfTop does nothing.
     */
    private ProGiftPack mProGiftPack;
    /**
     * Set when the icon opens its browser page. The next onPause consumes it to report the page
     * end.
     */
    private boolean mOpenedMiaotouPage;

    /**
     * At most this many hot companies become a row; more are cut with subList.
     */
    private static final int HOT_COMPANY_LIMIT = 6;
    /**
     * Number of followed companies previewed in the news row. It is also the threshold that
     * decides which rule controls the add-more entrance.
     */
    private static final int ENTRY_PREVIEW_COUNT = 3;
    /**
     * Number of recent articles previewed and marked read in buildItems.
     */
    private static final int ENTRY_PREVIEW_LIMIT = 3;

    /**
     * Runs on every frame of animateHeaderIfTop, so the equality check skips frames where the
     * value has not changed. Scrolling to position 0 keeps the first row directly below the new
     * padding instead of leaving it offset by the old one.
     */
    private void setRecyclerPaddingTop(int paddingTop) {
        if (mRecyclerView != null && mRecyclerView.getPaddingTop() != paddingTop) {
            mRecyclerView.setPadding(0, paddingTop, 0, 0);
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Picks the header variant. Logged out or plain user: ThirdUserInfoLayout if trial_card_info
     * exists, else EmptyUserInfoLayout. VIP or diamond VIP: FourthUserInfoLayout when
     * rightsHintTime is empty, SecondUserInfoLayout otherwise. Trial VIP: FirstUserInfoLayout when
     * the pack has VIP rights, else EmptyUserInfoLayout. A new instance is made on each call.
     */
    private void refreshUserInfoLayout() {
        if (mChoiceMain == null) {
            return;
        }
        User user = mChoiceMain.user_info;
        ProGiftPack giftPack = mChoiceMain.trial_card_info;
        final boolean unlogged = user == null;
        final boolean isVip = user != null && (user.isVip() || user.isDiamondVip());
        final boolean isTrialVip = user != null && user.isTrialVip();
        // A null user_info counts as logged out, whatever UserManager reports.
        if (unlogged) {
            if (giftPack == null) {
                mUserInfoLayout = new EmptyUserInfoLayout();
            } else {
                mUserInfoLayout = new ThirdUserInfoLayout();
            }
        } else {
            if (isVip) {
                if (TextUtils.isEmpty(mChoiceMain.user_info.rightsHintTime)) {//会员已购买，且没有续费提醒
                    mUserInfoLayout = new FourthUserInfoLayout();
                } else {
                    mUserInfoLayout = new SecondUserInfoLayout();
                }
            } else if (isTrialVip) {
                if (giftPack.hasVipRights()) {
                    mUserInfoLayout = new FirstUserInfoLayout();
                } else {
                    mUserInfoLayout = new EmptyUserInfoLayout();
                }
            } else {
                if (giftPack == null) {
                    mUserInfoLayout = new EmptyUserInfoLayout();
                } else {
                    mUserInfoLayout = new ThirdUserInfoLayout();
                }
            }
        }
        // Binding clears and re-inflates the card each time, so calling this again replaces the
        // old card rather than adding a second one.
        mUserInfoLayout.bindUser(user);
    }

    /**
     * Copies each numeric object_id into the string aid field before handing the list to the read
     * recorder. The list received here is the preview slice from buildItems, so the assignment
     * also changes those items inside mChoiceMain.latest_update. The emitted result is not used.
     */
    private void markItemsRead(List<ChoiceItem> datalist) {
        for (ChoiceItem item : datalist) {
            item.aid = String.valueOf(item.object_id);
        }
        HxReadRecorder.newInstance(getContext())
                .fillArticleReadStatus(datalist)
                .subscribe(new SubscriberExtension<List<ChoiceItem>>() {
                    @Override
                    public void onCall(List<ChoiceItem> choiceItems) {

                    }
                });
    }

    /**
     * The name and background open the member center through openMemberCenterWithTrack, which
     * checks the activity and sends non-VIP users to login. The operate button calls
     * openMemberCenter, which routes without those checks. Both paths record the member click.
     */
    private void bindClickListeners() {
        ViewClick.clicks(mUserNameTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        openMemberCenterWithTrack();
                    }
                });
        ViewClick.clicks(mHeaderBgIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        openMemberCenterWithTrack();
                    }
                });
        ViewClick.clicks(mOperateTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        openMemberCenter();
                    }
                });
        ViewClick.clicks(mSearchIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        HxSearchActivity.launchDefault(getContext());
                        BaseUMTracker.track("", "");
                    }
                });
        ViewClick.clicks(mMTIconFl)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        // Clicks do nothing until a response has supplied an entry with a
                        // non-empty url.
                        if (mChoiceMain == null || mChoiceMain.mt_h5_entry == null || ObjectUtils.isEmpty(mChoiceMain.mt_h5_entry.url)) {
                            return;
                        }
                        // The flag is set before the activity starts so the onPause that follows
                        // can report the page stay.
                        mOpenedMiaotouPage = true;
                        MTBrowserActivity.startActivity(getContext(),
                                mChoiceMain.mt_h5_entry.url, true);
                    }
                });
    }

    /**
     * updateStatusBarHeight runs first because later padding and margin values depend on
     * mStatusBarHeight. On a fresh fragment its refreshUserInfoLayout call returns early because
     * mChoiceMain is still null.
     */
    private void initViews() {
        updateStatusBarHeight();
        // header
        HXRefreshWhiteHeader whiteHeader = new HXRefreshWhiteHeader(getActivity());
        mHXRefreshLayout.setRefreshHeader(whiteHeader);
        TriangleLoadingView loadingView = whiteHeader.getLoadingView();
        if (loadingView != null && getContext() != null) {
            loadingView.setPaintColor(ContextCompat.getColor(getContext(), R.color.dn_loading_triangle_night));
        }
        // A drag rate of 1.0 moves the header one pixel per pixel of finger movement, so the
        // offsets passed to onScrollHeader match the finger distance.
        mHXRefreshLayout.setDragRate(1.0F);
        mHXRefreshLayout.setHeaderHeight(REFRESH_TRIGGER_OFFSET);
        mHXRefreshLayout.setHeaderMaxDragRate(REFRESH_MAX_DRAG_RATIO);
        mHXRefreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefreshTriggered(refreshLayout);
        });
        mHXRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header,
                                       boolean isDragging,
                                       float percent,
                                       int offset,
                                       int headerHeight,
                                       int maxDragHeight) {
                // 移动中
                if (mUserInfoLayout == null) return;
                // Forwards every header movement to the current variant, which scales the
                // background and shifts header views by the offset.
                mUserInfoLayout.onScrollHeader(percent, offset);
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout layout,
                                       @NonNull RefreshState oldState,
                                       @NonNull RefreshState newState) {
                //状态切换
                switch (newState) {
                    // Returning to the idle state posts the start tab-bar event. Releasing a pull
                    // posts the end event, unless onRefreshComplete already posted it.
                    case None:
                        EventBus.getDefault().post(new Event("com.galnera.actions.actions_start_tab_bar_pro_view"));
                        break;
                    case RefreshReleased:
                        if (mIgnoreReleaseEvent) {
                            mIgnoreReleaseEvent = false;
                            break;
                        }
                        EventBus.getDefault().post(new Event("com.galnera.actions.actions_end_tab_bar_pro_view"));
                        break;
                    default:
                        break;
                }
            }

        });
        // adapter
        mItems = new CopyOnWriteArrayList<>();
        mAdapter = new ChoiceMainListAdapter();
        mAdapter.setNewInstance(mItems);
        // recycler-view
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, the full rebinds from buildItems and the single-row change in
        // markArticleRead apply immediately without crossfades.
        mRecyclerView.setItemAnimator(null);
        // The header sits behind the recycler's top padding, so touches in that strip are passed
        // on to the wrapper.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return dispatchTouchToWrapper(event);
            }
        });
        mRecyclerView.addOnScrollListener(mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mScrollY += dy;
                // FourthUserInfoLayout extends SecondUserInfoLayout, so this check is true for
                // both variants.
                final boolean isMiniUserInfoLayout = mUserInfoLayout instanceof ChoiceMainFragment.SecondUserInfoLayout;
                // Dark status bar text once the scrolled distance passes the top padding. For
                // example, with 462 px padding, 463 px of scroll switches to dark and scrolling
                // back to 462 switches to light.
                final boolean isDark = mScrollY > mRecyclerView.getPaddingTop();
                // 只有滑动会员卡头部需要切换状态栏
                if (isMiniUserInfoLayout && mImmersionBar != null && mStatusBarDark != isDark) {
                    mStatusBarDark = isDark;
                    mImmersionBar
                            .statusBarDarkFont(isDark, 0.2F)
                            .init();
                }
            }
        });
        mRecyclerView.addOnScrollListener(mExposureListener = new RecyclerExposureListener(mRecyclerView));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * h5 礼品包
     */
    private void scheduleProGiftPackDialog() {
        // Checked before posting and again inside the runnable, because during the one-second wait
        // the pack may be consumed or the activity may finish.
        if (mProGiftPack == null) return;
        if (!ActivityUtils.isActivityAlive(getActivity())) return;
        // 延迟一秒后弹窗
        App.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mProGiftPack == null) return;
                if (!ActivityUtils.isActivityAlive(getActivity())) return;
                showProGiftPackDialog();
            }
        }, 1000L);
    }

    /**
     * Ignored while a refresh is running. If the first visible row is past 1, the list jumps to
     * row 1 so the smooth scroll to the top stays short. After 32 ms, scrollToTopThenReset
     * receives the original position. Example: first is 10, the list jumps to 1, then
     * smooth-scrolls to 0, then refreshes.
     */
    private void scrollToTopOnDoubleClick() {
        if (mHXRefreshLayout != null && mHXRefreshLayout.isRefreshing()) return;
        final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager == null) return;
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first > 1) {
            mRecyclerView.scrollToPosition(1);
        }
        mRecyclerView.postDelayed(() ->
                scrollToTopThenReset(first, layoutManager), 32L);
    }

    /**
     * Only stores the pack; scheduleProGiftPackDialog, onHiddenChanged or an event later decide
     * whether it is shown.
     */
    public void setProGiftPack(ProGiftPack giftPack) {
        mProGiftPack = giftPack;
    }

    private void loadProGiftPack() {
        // No request starts when a pack is already waiting, so a pending pack is not replaced on
        // reload.
        if (mProGiftPack != null) return;
        DelayedTaskHelper.create(this, 1)
                .build()
                .start();
    }

    /**
     * If the privacy policy is not agreed, the pack is kept for a later attempt. For logged-in
     * users or users who already hold the gift pack VIP, it is dropped without a dialog. Otherwise
     * the field is cleared before the dialog is added, so one pack is shown at most once.
     * commitAllowingStateLoss avoids the exception a normal commit throws after the state is
     * saved.
     */
    private void showProGiftPackDialog() {
        if (mProGiftPack == null) return;
        if (!PrivacyPolicyStatus.isAgreementPrivacyPolicy()) return;
        if (UserManager.get().isLogin() || UserManager.get().isProGiftPackVip()) {
            mProGiftPack = null;
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) return;
        ProGiftPack giftPack = mProGiftPack;
        mProGiftPack = null;
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(ProGiftPackDialogFragment.newInstance(giftPack, 1),
                        ProGiftPackDialogFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Animates only when no pack is waiting, row 0 is fully visible and the header is the
     * unclaimed-card variant.
     */
    private void animateHeaderIfTop() {
        // 显示礼品包时 禁止调整首屏
        if (mProGiftPack != null) return;
        if (mRecyclerView == null) return;
        if (!(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int firstCompletePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstCompletePosition != 0) return;
        View header = layoutManager.getChildAt(0);
        if (header == null) return;
        LogUtil.d("", "top : " + header.getTop());
        if (!(mUserInfoLayout instanceof ThirdUserInfoLayout)) return;
        int yPadding = ConvertUtils.dp2px(130) + mStatusBarHeight;
        int targetYPadding = ConvertUtils.dp2px(166) + mStatusBarHeight;
        // Five evenly spaced keyframes over 1000 ms: grow, hold for two segments, shrink back. For
        // example, at density 3 with a 72 px status bar the padding goes 462 → 570 → 570 → 570 →
        // 462. The interpolator is applied to the whole run.
        ValueAnimator animator = ValueAnimator.ofInt(
                yPadding, targetYPadding, targetYPadding, targetYPadding,
                ConvertUtils.dp2px(130) + mStatusBarHeight);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentPadding = (int) animation.getAnimatedValue();
                setRecyclerPaddingTop(currentPadding);
            }
        });
        animator.setDuration(1000L);
        animator.start();
    }

    /**
     * Rebuilds every row from mChoiceMain in a fixed order: banner, VIP tip bar, company sections,
     * hot companies, recent updates, VIP column, salon, enterprise visits, reader talk. Sections
     * with no data are left out. Callers must make sure mChoiceMain is non-null.
     */
    private void buildItems() {
        mItems.clear();
        // 1. 轮播图
        if (ObjectUtils.isNotEmpty(mChoiceMain.banner)) {
            ChoiceBanner bannerItem = new ChoiceBanner();
            bannerItem.bannerList = new ArrayList<>();
            for (ChoiceMain.BannerModule module : mChoiceMain.banner) {
                bannerItem.bannerList.add(module.toBannerItem());
            }
            mItems.add(bannerItem);
        }
        // 2. VIP 消息
        if (mChoiceMain.vip_message != null
                && ObjectUtils.isNotEmpty(mChoiceMain.vip_message.datalist)) {
            // Only ever set to true here; an empty VIP message leaves the stored flag as it was.
            PersistenceUtils.setVipMessageIsOpen(true);
            ChoiceVipMessageTipBar choiceVipMessageTipBar = new ChoiceVipMessageTipBar();
            choiceVipMessageTipBar.datalist = mChoiceMain.vip_message.datalist;
            mItems.add(choiceVipMessageTipBar);
        }
        // 3. 公司动态
        boolean hasRelatedValuesList = mChoiceMain.company_update != null
                && ObjectUtils.isNotEmpty(mChoiceMain.company_update.value_list);
        boolean hasRelatedImportantChanges = mChoiceMain.company_update != null
                && ObjectUtils.isNotEmpty(mChoiceMain.company_update.important_update);
        boolean hasEmptyCompanyShares = mChoiceMain.company_update != null
                && ObjectUtils.isEmpty(mChoiceMain.company_update.company)
                && ObjectUtils.isEmpty(mChoiceMain.company_update.value_list)
                && ObjectUtils.isEmpty(mChoiceMain.company_update.important_update);
        // 3.1 关注公司
        if (mChoiceMain.company_update != null
                && !hasEmptyCompanyShares) {
            ChoiceCompanyNewsShow choiceCompanyNewsShow = new ChoiceCompanyNewsShow();
            choiceCompanyNewsShow.update_count = mChoiceMain.company_update.update_count;
            final boolean isVipUser = UserManager.get().isVip();
            int focusCompanySize = ObjectUtils.isEmpty(mChoiceMain.company_update.company)
                    ? 0
                    : mChoiceMain.company_update.company.size();
            // Only VIP users see the add-more entrance. With 1 or 2 companies it always shows.
            // With 3 or more it shows only if the server sets is_show_add_more_company. With 0 it
            // never shows.
            final boolean shouldAddMore = focusCompanySize < ENTRY_PREVIEW_COUNT
                    && focusCompanySize > 0
                    && isVipUser;
            final boolean showMoreEntrance = focusCompanySize >= ENTRY_PREVIEW_COUNT
                    && mChoiceMain.is_show_add_more_company
                    && isVipUser;
            choiceCompanyNewsShow.showMoreEntrance = shouldAddMore || showMoreEntrance;
            // 取列表 前 3 个
            List<Company> listSlice = mChoiceMain.company_update.company == null
                    ? new ArrayList<>()
                    : mChoiceMain.company_update.company.size() > ENTRY_PREVIEW_COUNT
                    ? mChoiceMain.company_update.company.subList(0, ENTRY_PREVIEW_COUNT)
                    : mChoiceMain.company_update.company;

            choiceCompanyNewsShow.data.addAll(listSlice);
            mItems.add(choiceCompanyNewsShow);
        }
        // 3.2 相关重标价值
        if (hasRelatedValuesList) {
            ChoiceRelatedValuesList item = new ChoiceRelatedValuesList();
            // Falls back to the localized title when the server sends a null or empty one.
            item.title = TextUtils.isEmpty(mChoiceMain.company_update.value_list_title)
                    ? getString(R.string.related_values_list)
                    : mChoiceMain.company_update.value_list_title;
            item.data.addAll(mChoiceMain.company_update.value_list);
            mItems.add(item);
        }
        // 3.3 相关重要改变
        if (hasRelatedImportantChanges) {
            ChoiceCompanyImportantChanges item = new ChoiceCompanyImportantChanges();
            item.title = TextUtils.isEmpty(mChoiceMain.company_update.important_update_title)
                    ? getString(R.string.related_important_changes)
                    : mChoiceMain.company_update.important_update_title;
            item.data.addAll(mChoiceMain.company_update.important_update);
            mItems.add(item);
        }
        // 4. 热门公司
        if (ObjectUtils.isNotEmpty(mChoiceMain.hot_company)) {
            ChoiceCompanyHot item = new ChoiceCompanyHot();
            // For example, 9 hot companies become a row of the first 6; 4 stay 4.
            List<Company> listSlice = mChoiceMain.hot_company.size() > HOT_COMPANY_LIMIT
                    ? mChoiceMain.hot_company.subList(0, HOT_COMPANY_LIMIT)
                    : mChoiceMain.hot_company;
            item.data.addAll(listSlice);
            mItems.add(item);
        }
        // 5. 最近更新
        if (mChoiceMain.latest_update != null &&
                ObjectUtils.isNotEmpty(mChoiceMain.latest_update.datalist)) {
            ChoiceRecentArticle item = new ChoiceRecentArticle();
            item.update_count = mChoiceMain.latest_update.update_count;
            // 只显示前 3 个
            item.datalist = mChoiceMain.latest_update.datalist.size() > ENTRY_PREVIEW_LIMIT
                    ? mChoiceMain.latest_update.datalist.subList(0, ENTRY_PREVIEW_LIMIT)
                    : mChoiceMain.latest_update.datalist;
            mItems.add(item);
            // 最近更新 前 3 个 标记为已读
            markItemsRead(item.datalist);
        }
        // 6. VIP 专栏推荐
        if (mChoiceMain.recommend_vip_column != null) {
            // Added as it is, with only a null check; unlike the salon and reader talk rows, an
            // empty column is not filtered out.
            mItems.add(mChoiceMain.recommend_vip_column);
        }
        // 7. 沙龙课程
        if (mChoiceMain.salon != null
                && ObjectUtils.isNotEmpty(mChoiceMain.salon.datalist)) {
            mItems.add(mChoiceMain.salon);
        }
        // 8. 企业探访
        if (mChoiceMain.enterprise_visit != null
                && ObjectUtils.isNotEmpty(mChoiceMain.enterprise_visit.datalist)) {
            // Enterprise visits are flattened into separate rows: a title, each visit, a more row
            // and a divider. isFirstItem is true only for index 0 and is reset on every rebuild.
            mItems.add(new ChoiceEventTitle());
            for (int index = 0; index < mChoiceMain.enterprise_visit.datalist.size(); index++) {
                mChoiceMain.enterprise_visit.datalist.get(index).isFirstItem = index == 0;
            }
            mItems.addAll(mChoiceMain.enterprise_visit.datalist);
            mItems.add(new ChoiceMoreVisit());
            mItems.add(new ChoiceDivider());
        }
        // 9. 读者讨论
        if (mChoiceMain.reader_talk != null
                && ObjectUtils.isNotEmpty(mChoiceMain.reader_talk.datalist)) {
            mItems.add(mChoiceMain.reader_talk);
        }
        // 刷新
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Event y is measured within the recycler, so it is compared with the padding directly. With
     * 462 px padding, a touch at y 300 goes to the wrapper and its return value is used. A touch
     * at 500 returns false so the recycler handles it.
     */
    private boolean dispatchTouchToWrapper(MotionEvent event) {
        if (event.getY() < mRecyclerView.getPaddingTop()) {
            return mWrapperLayout.dispatchTouchEvent(event);
        }
        return false;
    }

    /**
     * Replaces company_update entirely with the fetched object, then overwrites its update_count
     * with the caller's count, which is 0 for the refresh action. The callback is dropped after
     * DESTROY_VIEW, and nothing happens before the first main response.
     */
    private void refreshCompanyDynamic(int updateCount) {
        ChoiceDataRepo.newInstance()
                .reqCompanyDynamic()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ChoiceMain.CompanyUpdate>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<ChoiceMain.CompanyUpdate>> response) {
                        if (response == null
                                || response.body() == null
                                || response.body().data == null
                                || mChoiceMain == null) return;
                        mChoiceMain.company_update = response.body().data;
                        mChoiceMain.company_update.update_count = updateCount;
                        buildItems();
                    }
                });
    }

    /**
     * appended and the mChoiceMain held at call time go to ResponseTransformer.create, which
     * filters responses; rejected ones never reach onNext. The request runs on the io scheduler,
     * results arrive on the main thread, and delivery stops at DESTROY_VIEW.
     */
    private void loadChoiceMainData(boolean appended) {
        ChoiceDataRepo.newInstance()
                .fetchChoiceMainData(
                        UserManager.get().getUid(),
                        UserManager.get().getToken(),
                        Settings.getUniqueDeviceId(),
                        Utils.getSource()
                )
                .filter(ResponseTransformer.create(appended, mChoiceMain))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ChoiceMain>>>() {
                    // The exposure runnable fires 600 ms later, so it checks that the activity is
                    // still alive.
                    private void notifyExposureSafely() {
                        if (!ActivityUtils.isActivityAlive(getActivity())) return;
                        notifyExposure();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (mRecyclerView != null) {
                            // 延迟曝光
                            mRecyclerView.postDelayed(() -> notifyExposureSafely(), 600L);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        super.onError(throwable);
                        // The error page appears only when nothing is displayed; a failed refresh
                        // keeps the existing rows.
                        if (ObjectUtils.isEmpty(mAdapter.getData())) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        }
                        finishRefresh();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ChoiceMain>> response) {
                        boolean errorState = response == null
                                || response.body() == null
                                || response.body().data == null;
                        // A response without data shows the error page only on an empty screen.
                        // With rows already shown, the old content stays and the refresh still
                        // finishes below.
                        if (errorState && ObjectUtils.isEmpty(mAdapter.getData())) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            return;
                        }
                        if (!errorState) {
                            // The header variant is rebuilt before the list, and the pack request
                            // starts only when no pack is waiting.
                            mChoiceMain = response.body().data;
                            refreshUserInfoLayout();
                            buildItems();
                            loadProGiftPack();
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            // The custom list is saved only when non-empty, so a response without
                            // it keeps the previously stored value.
                            if (ObjectUtils.isNotEmpty(mChoiceMain.custom)) {
                                PersistenceUtils.setCustomList(mChoiceMain.custom);
                            }
                            // The entry is passed on even when null, which hides the icon.
                            updateMiaotouEntry(mChoiceMain.mt_h5_entry);
                        }
                        finishRefresh();
                        // Runs after every non-error onNext, so a pack set while loading gets its
                        // delayed dialog attempt.
                        scheduleProGiftPackDialog();
                    }
                });
    }

    /**
     * Fetches the first page of newest articles and puts them in front of the existing list,
     * creating the container and list if needed. The red-dot count becomes the section's
     * update_count. An empty result or a missing main model changes nothing.
     */
    private void loadLatestRecentUpdate(int updateCount) {
        ChoiceDataRepo.newInstance()
                .requestNewestPageData(1, 0L)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ChoiceRecentArticle>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<ChoiceRecentArticle>> response) {
                        if (response == null
                                || response.body() == null
                                || response.body().data == null
                                || mChoiceMain == null) return;
                        final List<ChoiceItem> newItems = response.body().data.datalist;
                        if (ObjectUtils.isEmpty(newItems)) return;
                        if (mChoiceMain.latest_update == null) {
                            mChoiceMain.latest_update = new ChoiceRecentArticle();
                        }
                        if (mChoiceMain.latest_update.datalist == null) {
                            mChoiceMain.latest_update.datalist = new ArrayList<>();
                        }
                        mChoiceMain.latest_update.update_count = updateCount;
                        mChoiceMain.latest_update.datalist.addAll(0, newItems);
                        buildItems();
                    }
                });
    }

    /**
     * Merges new VIP messages into the model. When no list exists yet, the whole response object
     * replaces vip_message. Otherwise the new entries go in front of the existing ones. An empty
     * result leaves the model unchanged.
     */
    private void loadVipMessage() {
        ChoiceDataRepo.newInstance()
                .reqVipMessage(UserManager.get().getToken())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ChoiceVipMessageTipBar>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<ChoiceVipMessageTipBar>> response) {
                        if (response == null
                                || response.body() == null
                                || response.body().data == null
                                || !ObjectUtils.isNotEmpty(response.body().data.datalist)
                                || mChoiceMain == null) return;
                        if (mChoiceMain.vip_message == null) {
                            mChoiceMain.vip_message = new ChoiceVipMessageTipBar();
                        }
                        if (mChoiceMain.vip_message.datalist == null) {
                            mChoiceMain.vip_message = response.body().data;
                        } else {
                            mChoiceMain.vip_message.datalist.addAll(0,
                                    response.body().data.datalist);
                        }
                        buildItems();
                    }
                });
    }

    /**
     * Stops the refresh animation on every load outcome. Only the first call skips
     * resetPageViewEvent, through mFirstRefresh.
     */
    private void finishRefresh() {
        if (mHXRefreshLayout == null) return;
        mHXRefreshLayout.finishRefresh();
        if (mFirstRefresh) {
            mFirstRefresh = false;
            return;
        }
        resetPageViewEvent();
    }

    //手动触发曝光
    private void notifyExposure() {
        // Called from a delayed runnable, so the view or the listener may already be gone.
        if (mRecyclerView == null || mExposureListener == null) return;
        mExposureListener.restartExposure(mRecyclerView);
    }

    /**
     * Position 0 partly visible: scrolls by the row's top minus the padding so the row lines up
     * with the padding edge. For example, top 300 with padding 462 gives -162, which moves the
     * content back down 162 px. Position above 0: smooth-scrolls to 0. NO_POSITION on an empty
     * list scrolls nothing. After 64 ms, onRefreshComplete starts the refresh.
     */
    private void scrollToTopThenReset(int initial, LinearLayoutManager manager) {
        if (mRecyclerView == null) return;
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (initial == 0) {
            View view = manager.findViewByPosition(0);
            if (view != null) {
                int top = view.getTop();
                int paddingTop = mRecyclerView.getPaddingTop();
                int offset = top - paddingTop;
                mRecyclerView.smoothScrollBy(0, offset);
            }
        } else if (initial > 0) {
            mRecyclerView.smoothScrollToPosition(0);
        }
        mRecyclerView.postDelayed(() ->
                onRefreshComplete(), 64L);
    }

    /**
     * Starts a refresh programmatically. The end event is posted here, and mIgnoreReleaseEvent
     * suppresses the duplicate post from the release state that autoRefresh passes through.
     * mScrollY is reset because the list has just returned to the top.
     */
    private void onRefreshComplete() {
        if (mRecyclerView == null) return;
        if (!ActivityUtils.isActivityAlive(getActivity())) return;
        mIgnoreReleaseEvent = true;
        EventBus.getDefault().post(new Event("com.galnera.actions.actions_end_tab_bar_pro_view"));
        mHXRefreshLayout.autoRefresh();
        mScrollY = 0;
    }

    private void openColumnList() {
        if (!ActivityUtils.isActivityAlive(getActivity())) return;
        ColumnListActivity.startWithRefresh(getActivity(), true);
    }

    private void openCompanyList() {
        if (!ActivityUtils.isActivityAlive(getActivity())) return;
        CompanyListActivity.start(getActivity());
    }

    private void openDeepCase() {
        if (!ActivityUtils.isActivityAlive(getActivity())) return;
        // Opens the article list screen with fixed arguments and a boolean extra set to true.
        Intent intent = PayColumnArticleListActivity.getStartIntent(getActivity(), "3",
                3, getString(R.string.deep_case));
        intent.putExtra("", true);
        startActivity(intent);
    }

    /**
     * VIP users claim the pack directly. On success the whole page reloads and any server message
     * is toasted. Other users go through the login check, and after login receiveGiftPackWithToast
     * claims the pack and only toasts.
     */
    private void receiveGiftPack() {
        if (!ActivityUtils.isActivityAlive(getActivity())) return;
        if (UserManager.get().isVip()) {
            ChoiceDataRepo.newInstance()
                    .receiveProGiftPack()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new SubscriberExtension<Response<HttpResponse<SimpleResponse>>>() {
                        @Override
                        public void onCall(Response<HttpResponse<SimpleResponse>> response) {
                            if (response == null
                                    || response.body() == null
                                    || response.body().data == null) return;
                            loadData();
                            if (ObjectUtils.isNotEmpty(response.body().data.message)) {
                                Toasts.showShort(response.body().data.message);
                            }
                        }
                    });
        } else {
            LoginManager.checkLogin(getActivity(), new AbstractLoginStatus() {
                @Override
                public void onLoggedIn() {
                    receiveGiftPackWithToast();
                }
            });
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * A diamond user gets VIP type 2, but only when isVip is also true. Other VIP users route with
     * default parameters, and non-VIP users are sent to login. The click is tracked on every path
     * past the activity check.
     */
    private void openMemberCenterWithTrack() {
        if (!ActivityUtils.isActivityAlive(getActivity())) return;
        if (UserManager.get().isVip()) {
            if (UserManager.get().isDiamondVip()) {
                LaunchParameter parameter = new LaunchParameter();
                parameter.setVipType(2);
                MemberIntroduceRouter.router(getActivity(), parameter);
            } else {
                LaunchParameter parameter = new LaunchParameter();
                MemberIntroduceRouter.router(getActivity(), parameter);
            }
        } else {
            LoginManager.gotoLogin(getActivity());
        }
        trackMemberClick();
    }

    /**
     * Routes by diamond status alone, with no activity or VIP check, so logged-out users reach the
     * member page too.
     */
    private void openMemberCenter() {
        if (UserManager.get().isDiamondVip()) {
            LaunchParameter parameter = new LaunchParameter();
            parameter.setVipType(2);
            MemberIntroduceRouter.router(getActivity(), parameter);
        } else {
            LaunchParameter parameter = new LaunchParameter();
            MemberIntroduceRouter.router(getActivity(), parameter);
        }
        trackMemberClick();
    }

    /**
     * The pro card sits 86 dp below the status bar; with a 72 px bar at density 3 that is 258 + 72
     * = 330 px. refreshUserInfoLayout runs last so the variant's paddings and header height are
     * recomputed with the new height. Called from initViews and on multi-window changes.
     */
    private void updateStatusBarHeight() {
        // 设置状态栏高度
        ViewGroup.LayoutParams layoutParams = mStatusBarView.getLayoutParams();
        layoutParams.height = AppUtils.getStatusBarHeight(getActivity());
        mStatusBarHeight = layoutParams.height;
        mStatusBarView.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams proParams
                = (FrameLayout.LayoutParams) mProCardView.getLayoutParams();
        proParams.topMargin = ConvertUtils.dp2px(86) + mStatusBarHeight;
        mProCardView.requestLayout();
        // 状态栏高度变更需调整布局
        refreshUserInfoLayout();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar == null) return;
        // Starts with a transparent bar and dark text. SecondUserInfoLayout and the scroll
        // listener later switch the text color through mImmersionBar.
        mImmersionBar.transparentBar()
                .fullScreen(false)
                .statusBarDarkFont(true, 0.2F)
                .navigationBarColor(ThemeUtils.getNavigationBarColor())
                .navigationBarDarkIcon(Global.DAY_MODE)
                .init();
    }

    /**
     * Each variant's adjustTigerHeaderHeight re-applies its status bar color for the new mode. The
     * list and adapter are restyled. Variants that take their header color from a themed resource
     * get it again; ThirdUserInfoLayout matches through FirstUserInfoLayout.
     */
    @Override
    public void onDarkModeChange(boolean hasChange) {
        super.onDarkModeChange(hasChange);
        if (mUserInfoLayout != null) {
            mUserInfoLayout.adjustTigerHeaderHeight();
        }
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(mAdapter);
        ThemeUtils.refreshAdapter(mAdapter);
        if (mUserInfoLayout instanceof FirstUserInfoLayout
                || mUserInfoLayout instanceof EmptyUserInfoLayout) {
            if (mHeaderBgIv == null) return;
            mHeaderBgIv.setBackgroundColor(ThemeUtils.getColor(getContext(),
                    R.color.dn_bg_12));
        }
        loadMiaotouIcon();
    }

    /**
     * Rebinds every row so holders pick up the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mAdapter == null) return;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ticks call refreshCompanyShares; they run between subscribeRecentUpdate and
        // unsubscribeRecentUpdate.
        mRefreshInterval = new Interval(0L, 3L, TimeUnit.SECONDS);
        mRefreshInterval.bindLifeCycle(this, FragmentEvent.STOP)
                .addOnNextEventListener(new OnNextEventListener() {
                    @Override
                    public void onNext() {
                        refreshCompanyShares();
                    }
                });
    }

    /**
     * Runs before super while the child views still exist. Each attached holder gets unbindViews
     * if it supports it and is unregistered from EventBus if registered. Only children still
     * attached to the recycler are visited.
     */
    @Override
    public void onDestroyView() {
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
            for (int index = 0; index < mRecyclerView.getChildCount(); index++) {
                View child = mRecyclerView.getChildAt(index);
                if (child == null) continue;
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
                if (holder == null) continue;
                if (holder instanceof AbstractViewHolder) {
                    ((AbstractViewHolder) holder).unbindViews();
                }
                if (EventBus.getDefault().isRegistered(holder)) {
                    EventBus.getDefault().unregister(holder);
                }
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // The earlier branches return after handling; the later checks are plain ifs, and each
        // action string matches at most one of them.
        if ("".equals(event.getAction())) {
            showProGiftPackDialog();
            return;
        }
        // Unlocking any of the three rights reloads the page so the counts and card update.
        if ("com.galnera.actions_unlock_rights_success_company".equals(event.getAction())
                || "com.galnera.actions_unlock_rights_success_column".equals(event.getAction())
                || "com.galnera.actions_unlock_rights_success_deep_case".equals(event.getAction())) {
            loadData();
            return;
        }
        // A dismissed dialog clears the pending pack, so the header bounce is no longer blocked. A
        // dismiss after receiving reloads instead.
        if ("com.galnera.actions_dismiss_pro_gift_pack".equals(event.getAction())) {
            mProGiftPack = null;
            animateHeaderIfTop();
            return;
        }
        if ("com.galnera.actions_dismiss_pro_gift_pack_with_received".equals(event.getAction())) {
            mProGiftPack = null;
            // HTTP 刷新请求
            loadData();
            return;
        }
        if ("com.galnera.actions_choice_click_read_article".equals(event.getAction())) {
            // Both ids come from the event bundle and select the row for markArticleRead.
            final int objectId = event.getBundle().getInt("");
            final int objectType = event.getBundle().getInt("");
            markArticleRead(objectId, objectType);
            return;
        }
        // Each account, payment or profile change reloads the full model, because header variant
        // and rows depend on user state.
        if ("com.galnera.action.loginsuccess".equals(event.getAction()) ||
                "com.galnera.action.logoutsuccess".equals(event.getAction()) ||
                "com.galnera.actions_activation_vip_success".equals(event.getAction()) ||
                "com.galnera.component.playpay.payok".equals(event.getAction()) ||
                "com.galnera.action.updateusername".equals(event.getAction()) ||
                "com.galnera.actions_changed_avatar".equals(event.getAction()) ||
                "com.galnera.actions_tiger_run_pay_success".equals(event.getAction()) ||
                "com.galnera.actions_tiger_run_event_apply_success".equals(event.getAction()) ||
                "com.galnera.actions_xiu_command_success".equals(event.getAction())) {
            loadData();
            return;
        }
        if ("com.galnera.action.actions_hint_audio_bottom_float_view".equals(event.getAction())) {
            if (mFloatBarRl != null) {
                // Hides the float bar after 100 ms, checking again that the view and activity
                // still exist.
                mFloatBarRl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mFloatBarRl == null) return;
                        if (!ActivityUtils.isActivityAlive(getActivity())) return;
                        mFloatBarRl.setVisibility(View.GONE);
                    }
                }, 100L);
            }
            return;
        }
        if ("com.galnera.actions_choice_audio_play_status".equals(event.getAction())) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        if ("com.galnera.actions_choice_recent_update".equals(event.getAction())) {
            // Each red-dot event carries a RedDotRes. Only a positive count for that section
            // starts its request; null or zero does nothing.
            RedDotRes redDotRes = (RedDotRes) event.getBundle().getSerializable("");
            if (redDotRes != null && redDotRes.latestUpdateCount > 0) {
                loadLatestRecentUpdate(redDotRes.latestUpdateCount);
            }
        }
        if ("com.galnera.action_choice_company_dynamic".equals(event.getAction())) {
            RedDotRes redDotRes = (RedDotRes) event.getBundle().getSerializable("");
            if (redDotRes != null && redDotRes.companyUpdateCount > 0) {
                refreshCompanyDynamic(redDotRes.companyUpdateCount);
            }
        }
        if ("com.galnera.action_choice_vip_message".equals(event.getAction())) {
            RedDotRes redDotRes = (RedDotRes) event.getBundle().getSerializable("");
            if (redDotRes != null && redDotRes.vipMessageCount > 0) {
                loadVipMessage();
            }
        }
        if ("com.galnera.action_refresh_company_dynamic".equals(event.getAction())) {
            refreshCompanyDynamic(0);
        }
        if ("com.galnera.actions_main_tab_double_click_choice".equals(event.getAction())) {
            scrollToTopOnDoubleClick();
        }
        if ("com.galnera.actions_choice_click".equals(event.getAction())) {
            trackPageView();
        }
        if ("com.galnera.action_check_choice_main_user_state_diff".equals(event.getAction())) {
            // Unlike loadData, this passes appended as true to the response filter.
            loadChoiceMainData(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible fetches VIP messages, may bounce the header, tries the pending dialog
        // and resumes updates. Hiding stops them.
        if (!hidden) {
            loadVipMessage();
            animateHeaderIfTop();
            showProGiftPackDialog();
        }
        if (hidden) {
            unsubscribeRecentUpdate();
        } else subscribeRecentUpdate();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // Entering or leaving multi-window can change the status bar height, so paddings and
        // margins are recomputed.
        updateStatusBarHeight();
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubscribeRecentUpdate();
        if (mOpenedMiaotouPage) {
            mOpenedMiaotouPage = false;
            // Reports the page end at most once per browser visit, and only if the page is visible
            // and the stay is not yet reported.
            if (isUserVisible() && !isPageStayReported()) {
                HaPageViewer.onPageEnd(this);
                setPageStayReported(true);
            }
        }
    }

    /**
     * No-op unless subscribed. The stop event goes out with an empty bundle and the share-price
     * Interval is stopped.
     */
    private void unsubscribeRecentUpdate() {
        if (!mSubscribedRecentUpdate) return;
        mSubscribedRecentUpdate = false;
        Bundle bundle = new Bundle();
        Event event = new Event("com.galnera.actions_choice_recent_update_stop", bundle);
        EventBus.getDefault().post(event);
        if (mRefreshInterval != null) {
            mRefreshInterval.unSubscribe();
        }
    }

    /**
     * No-op if already subscribed, so repeated resumes post one event and start the Interval once.
     */
    private void subscribeRecentUpdate() {
        if (mSubscribedRecentUpdate) return;
        mSubscribedRecentUpdate = true;
        Bundle bundle = new Bundle();
        Event event = new Event("com.galnera.actions_choice_recent_update_resume", bundle);
        EventBus.getDefault().post(event);
        if (mRefreshInterval != null) {
            mRefreshInterval.subscribe();
        }
    }

    /**
     * Requires company_update even when only hot companies exist. The followed and hot lists are
     * merged in a HashSet, so duplicates are removed according to Company's equals and hashCode.
     * The ids are joined in set order, not display order.
     */
    private void refreshCompanyShares() {
        // 刷新公司股价
        if (mChoiceMain == null
                || mChoiceMain.company_update == null) return;
        if (ObjectUtils.isEmpty(mChoiceMain.company_update.company)
                && ObjectUtils.isEmpty(mChoiceMain.hot_company)) return;
        StringBuilder companyIds = new StringBuilder();
        Set<Company> originCompanies = new HashSet<>();
        if (ObjectUtils.isNotEmpty(mChoiceMain.company_update.company)) {
            originCompanies.addAll(mChoiceMain.company_update.company);
        }
        if (ObjectUtils.isNotEmpty(mChoiceMain.hot_company)) {
            originCompanies.addAll(mChoiceMain.hot_company);
        }
        ArrayList<Company> companies = new ArrayList<>(originCompanies);
        int count = companies.size();
        // For example, ids 12, 34 and 56 become "12,34,56"; the comma is skipped after the last
        // id.
        for (int index = 0; index < count; index++) {
            companyIds.append(companies.get(index).companyId);
            if (index < count - 1) {
                companyIds.append(",");
            }
        }
        ChoiceDataRepo.newInstance()
                .getCompanyListShares(companyIds.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<Company>>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<List<Company>>> response) {
                        // Only holders currently attached receive the new prices; off-screen rows
                        // show prices from their next bind.
                        for (int index = 0; index < mRecyclerView.getChildCount(); index++) {
                            View child = mRecyclerView.getChildAt(index);
                            if (child == null) continue;
                            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
                            if (holder instanceof ChoiceCompanyNewsShowHolder) {
                                ((ChoiceCompanyNewsShowHolder) holder).updateQuotes(response.body().data);
                            }
                            if (holder instanceof ChoiceCompanyHotHolder) {
                                ((ChoiceCompanyHotHolder) holder).updatePrices(response.body().data);
                            }
                        }
                    }
                });
    }

    /**
     * Marks only the first unread ChoiceOrderDynamic row whose id and type match, and refreshes
     * only that row. An already-read match is skipped, and the loop goes on to find an unread one.
     */
    private void markArticleRead(int objectId, int objectType) {
        for (int index = 0; index < mItems.size(); index++) {
            BaseMultiItemModel item = mItems.get(index);
            if (item instanceof ChoiceOrderDynamic) {
                ChoiceOrderDynamic dynamic = (ChoiceOrderDynamic) item;
                if (dynamic.object_id != objectId
                        || dynamic.object_type != objectType
                        || dynamic.read) continue;
                dynamic.read = true;
                mAdapter.notifyItemChanged(index);
                break;
            }
        }
    }

    private void receiveGiftPackWithToast() {
        ChoiceDataRepo.newInstance()
                .receiveProGiftPack()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        if (response == null
                                || response.body() == null
                                || response.body().data == null) return;
                        if (ObjectUtils.isNotEmpty(response.body().data.message)) {
                            Toasts.showShort(response.body().data.message);
                        }
                    }
                });
    }

    /**
     * Resumes updates and records a page view on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        subscribeRecentUpdate();
        trackPageView();
    }

    /**
     * Any exception from the tracker is caught and printed, so a failed event never interrupts the
     * caller.
     */
    private void trackPageView() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(20)
                    .setEventName("pageView")
                    .addParam("tracking_id", "")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before click subscriptions, because bindClickListeners subscribes on
        // views that initViews prepares.
        initViews();
        bindClickListeners();
        registerOnPageViewListener(new PageStayListener() {
            @Override
            public void onPageView() {
                trackPageView();
            }
        });
    }

    private void trackMemberClick() {
        BaseUMTracker.track("", "");
    }

    private void loadMiaotouIcon() {
        ImageLoader.displayImage(getContext(), mMTIconIv, MTManager.getInstance().getProTabIconUrl());
    }

    private void updateMiaotouEntry(MTH5 mti) {
        // The entry goes to MTManager before the view check, so the manager is updated even
        // without a view. The icon is visible only when an entry exists.
        MTManager.getInstance().setData(mti);
        if (mMTIconFl == null) return;
        if (mti == null) {
            mMTIconFl.setVisibility(View.GONE);
        } else {
            mMTIconFl.setVisibility(View.VISIBLE);
            loadMiaotouIcon();
        }
    }

    /**
     * Card for VIPs with a renewal hint. It starts with light status bar text, which the scroll
     * listener switches to dark after scrolling past the header. Dragging moves every header view
     * by the full offset.
     */
    class SecondUserInfoLayout extends BaseUserInfoLayout {
        @Bind(R.id.tv_pro_copy_writing)
        TextView mProCopyWritingTv;

        @Override
        void inflateProCard() {
            // inflate pro card
            ButterKnife.bind(this, LayoutInflater.from(getContext())
                    .inflate(R.layout.pro_card_expiring_soon, mProCardView, true));
        }

        @Override
        void adjustTigerHeaderHeight() {
            super.adjustTigerHeaderHeight();
            setStatusBarDark(false);
        }

        @Override
        void onScrollHeader(float percent, int offset) {
            super.onScrollHeader(percent, offset);
            LogUtil.d("", "translationY : " + offset);
            // align views when scroll header
            ViewUtils.setTranslationY(offset, mUserNameTv,
                    mBlackCardIv, mDiamondIv, mOperateTv, mSearchIv, mProCardView);
        }

        @Override
        void bindClicks() {
            ViewClick.clicks(mProCopyWritingTv)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void unused) {
                            openMemberCenter();
                        }
                    });
        }

        @Override
        void updateUserInfo(User user) {
            mHeaderBgIv.setBackgroundResource(R.drawable.choice_bg_home);
            ViewUtils.setVisibility(user.isVip() ? View.VISIBLE : View.GONE, mBlackCardIv);
            ViewUtils.setVisibility(user.isDiamondVip() ? View.VISIBLE : View.GONE, mDiamondIv);
            // The diamond badge overlaps its neighbor: -15 dp with the black card shown, -7 dp
            // without it.
            if (user.isDiamondVip()) {
                ((RelativeLayout.LayoutParams) mDiamondIv.getLayoutParams())
                        .leftMargin = ConvertUtils.dp2px(user.isVip() ? -15 : -7);
            }
            ViewUtils.setText(R.string.black_vip_recharge, mOperateTv);
            mOperateTv.getLayoutParams().width = ConvertUtils.dp2px(48);
            ViewUtils.setText(user.rightsHintTime, mProCopyWritingTv);
            String choiceUsername = getString(R.string.choice_username, user.username);
            List<View> alignViews = new ArrayList<>();
            alignViews.add(mSearchIv);
            if (user.isVip()) {
                alignViews.add(mBlackCardIv);
            }
            if (user.isDiamondVip()) {
                alignViews.add(mDiamondIv);
            }

            View[] viewsRemaining = new View[alignViews.size()];
            alignViews.toArray(viewsRemaining);
            int textRemainingWidth;
            // Width reserved for fixed elements beside the name, by badge combination: both 83 dp,
            // diamond only 91, black card only 98, neither 106. The widths of the views in
            // alignViews are subtracted as well.
            if (user.isVip() && user.isDiamondVip()) {
                textRemainingWidth = ConvertUtils.dp2px(83);
            } else if (!user.isVip() && user.isDiamondVip()) {
                textRemainingWidth = ConvertUtils.dp2px(91);
            } else if (user.isVip() && !user.isDiamondVip()) {
                textRemainingWidth = ConvertUtils.dp2px(98);
            } else {
                textRemainingWidth = ConvertUtils.dp2px(106);
            }
            ViewUtils.setVisibility(View.VISIBLE, mUserNameTv);
            ViewUtils.setTextColor(ContextCompat.getColor(getContext(), R.color.gold_d2), mUserNameTv);
            layoutUserName(choiceUsername, textRemainingWidth, viewsRemaining);
            // Content starts 130 dp below the status bar, the same as the other card variants.
            int paddingTop = ConvertUtils.dp2px(130) + mStatusBarHeight;
            setRecyclerPaddingTop(paddingTop);
        }
    }

    /**
     * Card for users with an unclaimed trial pack. refreshUserInfoLayout picks it only when
     * trial_card_info is non-null, which both bindUser and updateUserInfo rely on.
     */
    class ThirdUserInfoLayout extends FirstUserInfoLayout {
        @Bind(R.id.tv_receive)
        View mReceiveTv;

        @Override
        void inflateProCard() {
            // inflate pro card
            ButterKnife.bind(this, LayoutInflater.from(getContext())
                    .inflate(R.layout.pro_card_unaccalimed, mProCardView, true));
        }

        /**
         * Scales the background as the base class does, then applies parallax. Below start, views
         * move 0.3 × offset. Above it they move offset − 0.7 × start, which equals offset − 36 dp,
         * so both formulas meet at 0.3 × start. At density 3, start is about 154 px: offset 100
         * gives 30, offset 300 gives 192.
         */
        @Override
        void onScrollHeader(float percent, int offset) {
            // scale header background image
            float scale = 1 + HEADER_SCALE_FACTOR * percent;
            mHeaderBgIv.setPivotX(mHeaderBgIv.getWidth() / 2F);
            mHeaderBgIv.setPivotY(mHeaderBgIv.getHeight() / 4F);
            mHeaderBgIv.setScaleX(scale);
            mHeaderBgIv.setScaleY(scale);
            // align views because of scaled background
            float start = ConvertUtils.dp2px(36) / (1 - PARALLAX_RATIO);
            float finalOffset;
            if (offset > start) {
                finalOffset = offset + PARALLAX_RATIO * (start) - start;
                ViewUtils.setTranslationY(finalOffset,
                        mUserNameTv, mOperateTv, mSearchIv, mProCardView);
            } else {
                finalOffset = PARALLAX_RATIO * offset;
                ViewUtils.setTranslationY(finalOffset,
                        mUserNameTv, mOperateTv, mSearchIv, mProCardView);
            }
        }

        @Override
        void bindClicks() {
            // The superclass click bindings stay in place. The copy-writing view gets this handler
            // as well as the superclass's empty one.
            super.bindClicks();
            ViewClick.clicks(mReceiveTv)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void unused) {
                            receiveGiftPack();
                        }
                    });
            ViewClick.clicks(mProCopyWritingTv)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void unused) {
                            openMemberCenterWithTrack();
                        }
                    });
        }

        @Override
        void bindUser(User user) {
            super.bindUser(user);
            // 卡片使用次数
            mDeepCaseNumberTv.setText(String.valueOf(mChoiceMain.trial_card_info.num_left_vip_article));
            mCompanyValueNumberTv.setText(String.valueOf(mChoiceMain.trial_card_info.num_left_company));
            mColumnNumberTv.setText(String.valueOf(mChoiceMain.trial_card_info.num_left_vip_column));
        }
    }

    /**
     * Card for trial VIPs with VIP rights. Each label and its number open the same list screen.
     * The counts come from trial_card_info, which this variant needs to be non-null.
     */
    class FirstUserInfoLayout extends BaseUserInfoLayout {
        @Bind(R.id.tv_deep_case_number)
        TextView mDeepCaseNumberTv;
        @Bind(R.id.tv_company_value_number)
        TextView mCompanyValueNumberTv;
        @Bind(R.id.tv_column_number)
        TextView mColumnNumberTv;
        @Bind(R.id.tv_deep_case)
        View mDeepCaseTv;
        @Bind(R.id.tv_company_value)
        View mCompanyValueTv;
        @Bind(R.id.tv_column)
        View mColumnTv;
        @Bind(R.id.tv_pro_copy_writing)
        TextView mProCopyWritingTv;

        @Override
        void inflateProCard() {
            // inflate pro card
            ButterKnife.bind(this, LayoutInflater.from(getContext())
                    .inflate(R.layout.pro_card_received, mProCardView, true));
        }

        @Override
        void adjustTigerHeaderHeight() {
            super.adjustTigerHeaderHeight();
            // Dark status bar text in day mode and light text in night mode, matching the themed
            // background.
            setStatusBarDark(Global.DAY_MODE);
        }

        @Override
        void onScrollHeader(float percent, int offset) {
            super.onScrollHeader(percent, offset);
            // 对背景动画相对的其他布局进行移动
            ViewUtils.setTranslationY(offset, mUserNameTv, mOperateTv, mSearchIv, mProCardView);
        }

        @Override
        @CallSuper
        void bindClicks() {
            ViewClick.clicks(mDeepCaseTv)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void unused) {
                            openDeepCase();
                        }
                    });
            ViewClick.clicks(mDeepCaseNumberTv)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void unused) {
                            openDeepCase();
                        }
                    });
            ViewClick.clicks(mCompanyValueTv)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void unused) {
                            openCompanyList();
                        }
                    });
            ViewClick.clicks(mCompanyValueNumberTv)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void unused) {
                            openCompanyList();
                        }
                    });
            ViewClick.clicks(mColumnTv)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void unused) {
                            openColumnList();
                        }
                    });
            ViewClick.clicks(mColumnNumberTv)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void unused) {
                            openColumnList();
                        }
                    });
            // 点击文案不做跳转
            ViewClick.clicks(mProCopyWritingTv)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void unused) {
                        }
                    });
        }

        @Override
        void updateUserInfo(User user) {
            // 背景颜色
            mHeaderBgIv.setBackgroundColor(ThemeUtils.getColor(getContext(), R.color.dn_bg_12));
            // 图标
            ViewUtils.setVisibility(View.GONE, mDiamondIv, mBlackCardIv);
            ViewUtils.setText(R.string.join_black_card, mOperateTv);
            mOperateTv.getLayoutParams().width = ConvertUtils.dp2px(73);
            // A null user shows the please-login text; for this variant that happens when it is
            // used as the base of ThirdUserInfoLayout.
            String choiceUsername = user == null ? getString(R.string.please_login)
                    : getString(R.string.choice_username, user.username);
            ViewUtils.setVisibility(View.VISIBLE, mUserNameTv);
            ViewUtils.setTextColor(Color.WHITE, mUserNameTv);
            // Width left for the name = screen width − 131 dp − search icon width.
            layoutUserName(choiceUsername, ConvertUtils.dp2px(131), mSearchIv);
            int paddingTop = ConvertUtils.dp2px(130) + mStatusBarHeight;
            setRecyclerPaddingTop(paddingTop);
            // 卡片使用次数
            mDeepCaseNumberTv.setText(String.valueOf(mChoiceMain.trial_card_info.num_left_vip_article));
            mCompanyValueNumberTv.setText(String.valueOf(mChoiceMain.trial_card_info.num_left_company));
            mColumnNumberTv.setText(String.valueOf(mChoiceMain.trial_card_info.num_left_vip_column));
        }
    }

    /**
     * Card for VIPs without a renewal hint. bindClicks does not call super, so the copy-writing
     * click from SecondUserInfoLayout is not bound here.
     */
    class FourthUserInfoLayout extends SecondUserInfoLayout {
        @Bind(R.id.tv_pro_vip_rights)
        View mProViewRightsTv;

        @Override
        void inflateProCard() {
            // inflate pro card
            ButterKnife.bind(this, LayoutInflater.from(getContext())
                    .inflate(R.layout.pro_card_already_opened, mProCardView, true));
        }

        @Override
        void bindClicks() {
            ViewClick.clicks(mProViewRightsTv)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void unused) {
                            openMemberCenter();
                        }
                    });
        }

        @Override
        void bindUser(User user) {
            super.bindUser(user);
            // Overwrites the hint text set by SecondUserInfoLayout with the server intro text, or
            // the fallback string when that is empty.
            ViewUtils.setText(TextUtils.isEmpty(user.proIntroText) ? getString(R.string.buy_vip_hint_text_2) : user.proIntroText, mProCopyWritingTv);
        }
    }

    /**
     * No card is inflated, so the padding is only 86 dp and the card view is not translated while
     * dragging.
     */
    class EmptyUserInfoLayout extends BaseUserInfoLayout {

        @Override
        void inflateProCard() {
            // 无卡片
        }

        @Override
        void adjustTigerHeaderHeight() {
            super.adjustTigerHeaderHeight();
            setStatusBarDark(Global.DAY_MODE);
        }

        @Override
        void onScrollHeader(float percent, int offset) {
            super.onScrollHeader(percent, offset);
            // 对背景动画相对的其他布局进行移动
            ViewUtils.setTranslationY(offset, mUserNameTv, mOperateTv, mSearchIv);
        }

        @Override
        void updateUserInfo(User user) {
            // 背景颜色
            mHeaderBgIv.setBackgroundColor(ThemeUtils.getColor(getContext(), R.color.dn_bg_12));
            ViewUtils.setText(R.string.join_black_card, mOperateTv);
            mOperateTv.getLayoutParams().width = ConvertUtils.dp2px(73);
            ViewUtils.setVisibility(View.GONE, mDiamondIv, mBlackCardIv);
            ViewUtils.setVisibility(View.VISIBLE, mUserNameTv);
            ViewUtils.setTextColor(Color.WHITE, mUserNameTv);
            String choiceUsername = user == null ? getString(R.string.please_login)
                    : getString(R.string.choice_username, user.username);
            layoutUserName(choiceUsername, ConvertUtils.dp2px(131), mSearchIv);
            int paddingTop = ConvertUtils.dp2px(86) + mStatusBarHeight;
            setRecyclerPaddingTop(paddingTop);
        }
    }


    /**
     * bindUser runs its steps in order: show the operate and search views, clear and inflate the
     * card, bind clicks, fill user data, set the header height. The height step comes last because
     * it reads the recycler padding that updateUserInfo has just set.
     */
    abstract class BaseUserInfoLayout {
        /**
         * Size range in sp for fitting the user name: 22 down to 14.
         */
        private static final int TITLE_TEXT_SIZE_SP = 22;
        private static final int MIN_TEXT_SIZE_SP = 14;

        /**
         * Measured heights are valid only after layout, so the margin is applied immediately or
         * from a layout listener that removes itself after its first successful pass.
         */
        private void alignTitleToSearch(float textSize) {
            if (mSearchIv == null || mUserNameTv == null) return;
            if (ViewCompat.isLaidOut(mUserNameTv)) {
                applyTitleTopMargin(textSize);
            } else {
                mUserNameTv.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (mSearchIv == null || mUserNameTv == null) return;
                                if (!ViewCompat.isLaidOut(mUserNameTv)) return;
                                mUserNameTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                applyTitleTopMargin(textSize);
                            }
                        });
            }
        }

        private void applyTitleTopMargin(float textSize) {
            if (mSearchIv == null || mUserNameTv == null) return;
            // Centers the name against the search icon with a 3 dp shift: 3 dp + (icon height −
            // text size) / 2. For example, at density 3 with a 72 px icon and size 60: 9 + 6 = 15.
            int topMargin = (int) (ConvertUtils.dp2px(3) + (mSearchIv.getMeasuredHeight() - textSize) / 2F);
            ((RelativeLayout.LayoutParams) mUserNameTv.getLayoutParams()).topMargin = topMargin;
            mUserNameTv.requestLayout();
        }

        /**
         * The listener sits on the first view but waits until every view has been laid out. It
         * then removes itself and lays out the title once.
         */
        private void waitForViewsThenLayout(String text, int margin, @NonNull View... views) {
            final View view = views[0];
            view.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            boolean allLaidOut = true;
                            for (View theView : views) {
                                allLaidOut &= ViewCompat.isLaidOut(theView);
                            }
                            if (!allLaidOut) return;
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            layoutTitleText(text, margin, views);
                        }
                    });
        }

        private void layoutTitleText(String text, int margin, @NonNull View... views) {
            int totalPaddingHorizontal = 0;
            for (View theView : views) {
                totalPaddingHorizontal += theView.getMeasuredWidth();
            }
            // For example, at density 3 a 1080 px screen with a 131 dp margin and a 72 px search
            // icon leaves 1080 − 393 − 72 = 615 px for the name.
            int availableWidth = ScreenUtils.getScreenWidth() - margin - totalPaddingHorizontal;
            TextFitter textFitter = new TextFitter.Builder()
                    .setMaxTextSize(TITLE_TEXT_SIZE_SP)
                    .setMinTextSize(MIN_TEXT_SIZE_SP)
                    .setMaxWidth(availableWidth)
                    .setTextView(mUserNameTv)
                    .build();
            textFitter.fitText(text);
            float textSize = textFitter.getTextSize();
            // The fitted size feeds the vertical alignment, so alignment always follows fitting.
            alignTitleToSearch(textSize);
        }

        @CallSuper
        void adjustTigerHeaderHeight() {
            // 设置 虎哥栏 的高度
            int height = ConvertUtils.dp2px(176) + mRecyclerView.getPaddingTop();
            mTigerHeaderLayout.getLayoutParams().height = height;
            mTigerHeaderLayout.requestLayout();
        }

        void onScrollHeader(float percent, int offset) {
            // 头部放大效果
            float scale = 1 + HEADER_SCALE_FACTOR * percent;
            // The pivot is horizontally centered and a quarter down from the top, so the image
            // grows mostly downward as the pull increases.
            mHeaderBgIv.setPivotX(mHeaderBgIv.getWidth() / 2F);
            mHeaderBgIv.setPivotY(mHeaderBgIv.getHeight() / 4F);
            mHeaderBgIv.setScaleX(scale);
            mHeaderBgIv.setScaleY(scale);
        }

        void setStatusBarDark(boolean isDark) {
            if (mImmersionBar == null) return;
            // Storing the state here keeps the scroll listener's comparison in step with what the
            // variant applied.
            mStatusBarDark = isDark;
            mImmersionBar.transparentBar()
                    .fullScreen(false)
                    .statusBarDarkFont(mStatusBarDark, 0.2F)
                    .navigationBarColor(ThemeUtils.getNavigationBarColor())
                    .navigationBarDarkIcon(Global.DAY_MODE)
                    .init();
            EventBus.getDefault().post(new Event("com.galnera.actions_main_status_bar_color"));
        }

        abstract void inflateProCard();

        void clearProCard() {
            // Removes the previous card; inflating attaches to mProCardView, so without this each
            // rebinding would stack another card.
            mProCardView.removeAllViews();
        }

        /**
         * Default: no card clicks, as for EmptyUserInfoLayout.
         */
        void bindClicks() {

        }

        abstract void updateUserInfo(User user);

        void bindUser(User user) {
            View[] searchViews = {mOperateTv, mSearchIv};
            ViewUtils.setVisibility(View.VISIBLE, searchViews);
            //清空卡片 重新inflate
            clearProCard();
            inflateProCard();
            bindClicks();
            updateUserInfo(user);
            adjustTigerHeaderHeight();
        }

        /**
         * Silently returns if any view is null. If any view has not been laid out, layout is
         * deferred, because layoutTitleText needs measured widths.
         */
        void layoutUserName(String text, int margin, @NonNull View... views) {
            // preconditions
            for (View theView : views) {
                if (theView == null) {
                    return;
                }
            }
            boolean allLaidOut = true;
            for (View theView : views) {
                allLaidOut &= ViewCompat.isLaidOut(theView);
            }
            if (!allLaidOut) {
                waitForViewsThenLayout(text, margin, views);
                return;
            }
            layoutTitleText(text, margin, views);
        }
    }

    private void onRefreshTriggered(RefreshLayout refreshLayout) {
        // Pull-to-refresh runs the same full reload as loadData.
        loadData();
    }

    public static ChoiceMainFragment newInstance() {
        ChoiceMainFragment fragment = new ChoiceMainFragment();
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choice_main;
    }

    /*data*/
    @Override
    public void loadData() {
        // A full reload, with appended set to false.
        loadChoiceMainData(false);
    }
}
