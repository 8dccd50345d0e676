/*
 * Shows one user's profile page. onViewCreated first reads the user id, tab type and entry origin
 * from the arguments, then builds the collapsing header, the view binders and a five-page
 * ViewPager. It then fetches the user through UserPagerRepo and passes the result to the profile,
 * toolbar and float binders. Bus events can update the follow state, replay a shake animation or
 * refetch after login. The more menu offers sharing, a push toggle and shield or blacklist
 * settings, and their results are written back into user and defriendRelation and the follow
 * views.
 */
package com.galnera.component.userpage.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.ha.HaPageViewer;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.HXUserCenterFloatViewBinder;
import com.galnera.component.userpage.ShareInfo;
import com.galnera.component.userpage.UserCenterTabType;
import com.galnera.component.userpage.UserPagerRepo;
import com.galnera.component.userpage.UserCenterFragmentPagerAdapter;
import com.galnera.component.userpage.widget.HXViewPager;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.component.net.model.DefriendRelationEntity;
import com.galnera.module.blacklist.BlackListDataRepo;
import com.galnera.module.blacklist.ShieldRangeDialog;
import com.galnera.module.blacklist.ShieldRange;
import com.galnera.module.blacklist.ShieldRangeResult;
import com.galnera.module.user.UserProfileToolbarViewBinder;
import com.galnera.module.user.UserProfileViewBinder;
import com.galnera.module.user.PushSettingManager;
import com.galnera.umeng.ShareGrowingIO;
import com.galnera.umeng.ShareHelper2;
import com.galnera.umeng.ShareTracker;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.event.Event;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.ui.OnShareUrlListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Profile screen for one user, keyed by the "com.galnera.arg_id" extra of the Intent passed in its
 * arguments. The header collapses over a ViewPager of five tabs, and a MultiStateLayout switches
 * between content, loading, error and no-network views.
 */
public class UserCenterFragment extends BaseFragment {

    /**
     * These fields are filled by the generated ViewBinder and nulled again on unbind, which is why
     * the async callbacks check some of them for null before use.
     */
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.view_pager)
    HXViewPager mViewPager;
    @Bind(R.id.view_blur_shade)
    View mBlurShadeView;
    @Bind(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @Bind(R.id.iv_avatar_background)
    ImageView mAvatarBackgroundIv;
    @Bind(R.id.rel_title_bg)
    RelativeLayout mTitleBgRl;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.fl_background)
    FrameLayout mFlBackground;
    @Bind(R.id.iv_more)
    ImageView mMoreIv;
    @Bind(R.id.back)
    ImageView mBackIv;
    @Bind(R.id.iv_subscribe)
    TextView mIvSubscribe;
    @Bind(R.id.tv_follow)
    TextView mFollowTv;
    @Bind(R.id.ll_follow)
    LinearLayout mFollowLl;
    @Bind(R.id.cl_float_scribe_all)
    ConstraintLayout mFloatScribeAll;

    /**
     * Read from the arguments Intent, sent with both the user-info and shield-range requests, and
     * compared with the logged-in uid when the more menu is built.
     */
    private String userId;
    /**
     * Initial tab type from "com.galnera.arg_type", or -1 when absent. selectPage maps it to a
     * page index for setCurrentItem.
     */
    private int contentType;
    /**
     * Entry-source code from "com.galnera.arg_origin", or -1. It drives analytics in
     * trackEntrySource and automatic tab choice in selectDefaultTab.
     */
    private int originType;

    /**
     * Last user that loaded successfully; it stays null until the first response arrives.
     * Subscribe events, push toggles and shield results then change this same object in place.
     */
    private User user;
    /**
     * Block settings taken from the loaded user and changed locally after a shield request
     * succeeds. It may be null, which the menu treats as having no block set.
     */
    private DefriendRelationEntity defriendRelation;
    /**
     * Avatar of the loaded user; it is used as the image when the page is shared.
     */
    private String avatarUrl;
    /**
     * Tab type of the page most recently selected in the ViewPager.
     */
    private int currentTabType;

    private UserProfileToolbarViewBinder toolbarViewBinder;
    private UserProfileViewBinder profileViewBinder;
    private HXUserCenterFloatViewBinder floatViewBinder;
    private Animation shakeAnimation;

    private UserCenterFragmentPagerAdapter pagerAdapter;

    /**
     * Created on the first putShareInfo call and keyed by the position that call passes.
     */
    private HashMap<Integer, ShareInfo> shareInfoMap;

    /**
     * Absolute collapse offset of the app bar in pixels: 0 when fully expanded, growing as the
     * header scrolls away.
     */
    private int scrollOffset;

    /**
     * The extras bundle becomes the fragment's arguments as it is; readArguments expects an Intent
     * stored inside it under "com.galnera.arg_intent".
     */
    public static UserCenterFragment newInstance(Bundle extras) {
        final UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HaPageViewer.onPageStart(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The immersion bar object can be absent, in which case no status or navigation bar
        // styling is applied.
        if (mImmersionBar != null) {
            mImmersionBar.fitsSystemWindows(false)
                    .transparentBar()
                    .fullScreen(false)
                    .statusBarDarkFont(Global.DAY_MODE, 0.2f)
                    .navigationBarDarkIcon(Global.DAY_MODE)
                    .navigationBarColor(Global.DAY_MODE ? R.color.dn_navigation_bar_color : R.color.dn_navigation_bar_color_night)
                    .init();
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Follow changes broadcast by other screens only apply when the uid matches the loaded
        // user. Subscribing also marks push as open, while unsubscribing leaves the push flag as
        // it was.
        if ("com.galnera.actions_subscribe_notify".equals(event.getAction())) {
            String uid = event.getBundle().getString("com.galnera.arg_id");
            boolean isSubscribe = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (!TextUtils.isEmpty(uid)) {
                if (user != null && uid.equals(String.valueOf(user.uid))) {
                    // currentUser is the same object as user, so both binders receive one updated
                    // instance. user is only non-null after a response, and by then both binders
                    // exist.
                    User currentUser = user;
                    currentUser.is_follow = isSubscribe;
                    if (isSubscribe) {
                        currentUser.is_open_push = true;
                    }
                    toolbarViewBinder.setData(currentUser);
                    profileViewBinder.setData(user);
                }
            }
        }
        // The shake animation is loaded once in initViews and replayed on each shake event, as
        // long as the view is still bound.
        if ("com.galnera.action.author_detail_shake".equals(event.getAction())) {
            if (mMultiStateLayout != null && shakeAnimation != null) {
                mMultiStateLayout.startAnimation(shakeAnimation);
            }
        }
        // After a login the user info is requested again for the same userId.
        if ("com.galnera.action.loginsuccess".equals(event.getAction())) {
            requestUserInfo();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        initImmersionBar();
        // Both binders are created together in initBinders, so a non-null toolbar binder means the
        // profile binder exists too.
        if (toolbarViewBinder != null) {
            profileViewBinder.refreshTab();
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // Toolbar height includes the status bar height, so it is recomputed when the window mode
        // changes.
        adjustToolbarHeight();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initViews uses userId and contentType, so the arguments must be read
        // before it runs.
        readArguments();
        trackEntrySource();
        initViews();
        bindClickListeners();
    }

    public void onTabChanged(int tabType) {
    }

    private void trackEntrySource() {
        // The global flag is cleared on every entry and set again only for origin 6026, so a value
        // left over from an earlier profile visit does not persist.
        UMEvent.IS_FROM_MYSUBSRCIBE = false;
        switch (originType) {
            case 1:
                UMEvent.eventMap(App.getInstance(), "app_author", "作者详情页-评论区点击用户头像进入作者卡片的次数");
                break;
            case 6001:
                UMEvent.eventMap(App.getInstance(), "app_author", "作者详情页-24小时点击头像进入作者卡片的次数");
                break;
            case 6026:
                UMEvent.IS_FROM_MYSUBSRCIBE = true;
                UMEvent.eventMap(App.getInstance(), "app_usercenter", "我的订阅-点击订阅列表进入作者详情的次数");
                break;
        }
    }

    private void initViews() {
        setStateViewListener();
        adjustToolbarHeight();
        initBinders();
        initShakeAnimation();
        // The pager adapter is created here.
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", userId);
        // Child pages are created with the child fragment manager, and every page receives the
        // same user id argument.
        pagerAdapter = new UserCenterFragmentPagerAdapter(getChildFragmentManager(), bundle);
        // Swiping is turned off, so pages change only through setCurrentItem calls driven by the
        // header tabs or the default-tab logic.
        mViewPager.setCanScroll(false);
        mViewPager.setSmoothScroll(false);
        // With a limit of 2, up to two pages on each side of the current page stay alive across
        // tab switches.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Maps the selected page back to its tab type and mirrors it into the header tab, with
            // the notify flag off.
            @Override
            public void onPageSelected(int position) {
                int type = pageToTabType(position);
                currentTabType = type;
                profileViewBinder.setTabWithNotify(type, false);
            }
        });
        // The float binder is given this fragment, which has public getUser and getShareUrl
        // methods.
        floatViewBinder = HXUserCenterFloatViewBinder.newInstance(mFloatScribeAll);
        floatViewBinder.bindFragment(this);
        // The background becomes a square with the screen width as both sides; on a 1080 px wide
        // screen that is 1080 × 1080.
        ViewGroup.LayoutParams layoutParams = mFlBackground.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getScreenWidth();
        mFlBackground.setLayoutParams(layoutParams);
        // When connected, the page shows the loading state and selectPage starts the request.
        // Otherwise it shows the network-error view, whose click listener from
        // setStateViewListener retries.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            selectPage(contentType);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void initBinders() {
        profileViewBinder = new UserProfileViewBinder();
        profileViewBinder.attachView(mMultiStateLayout);
        // A tab tapped in the header logs an exposure event and then moves the pager to the
        // matching page.
        profileViewBinder.setOnTabChangeListener(new UserProfileViewBinder.OnTabChangeListener() {
            @Override
            public void onTabChanged(@UserCenterTabType int tabType) {
                trackTabExposure(tabType);
                mViewPager.setCurrentItem(tabTypeToPage(tabType));
            }
        });
        toolbarViewBinder = new UserProfileToolbarViewBinder();
        toolbarViewBinder.attachView(mMultiStateLayout);
        // verticalOffset is 0 when the bar is fully expanded and negative while it collapses, so
        // its absolute value measures the collapse.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (toolbarViewBinder != null && mBlurShadeView != null) {
                    scrollOffset = Math.abs(verticalOffset);
                    toolbarViewBinder.onScrolled(scrollOffset);
                    LogUtil.d("UserCenterFragment12123123", "verticalOffset=" + verticalOffset);
                    // The shade appears once the collapse reaches 102 dp. At a density of 3 that
                    // is 306 px, so an offset of -320 shows the shade and -300 hides it.
                    mBlurShadeView.setVisibility(scrollOffset >= ConvertUtils.dp2px(102f) ? View.VISIBLE : View.GONE);
                }
                if (profileViewBinder != null) {
                    profileViewBinder.checkShowGuide();
                }
            }
        });
    }

    /**
     * Returns a page index, not a tab type, and -1 for a null user. The order of preference is
     * articles, then 24-hour posts, then comments, falling back to articles. For example,
     * article_num 0 with moment_num 5 gives tabTypeToPage(3), which is page 2.
     */
    private int getDefaultTabIndex(User user) {
        if (user == null) {
            return -1;
        }
        if (user.article_num > 0) {
            //文章不为0显示默认 文章
            return tabTypeToPage(1);
        } else if (user.moment_num > 0) {
            //无文章，并且24h不为0，显示默认24h
            return tabTypeToPage(3);
        } else if (user.comment_num > 0) {
            //无文章和24h，评论不为0，显示默认评论
            return tabTypeToPage(4);
        } else {
            return tabTypeToPage(1);
        }
    }

    /**
     * type is a tab type and is mapped to its page index. The user request runs whether or not
     * either attempt throws.
     */
    private void selectPage(int type) {
        // A contentType of -1 (no type given) falls through tabTypeToPage to page 0. If setting
        // the page or the tab throws an index error, only the page move is retried, and the header
        // tab is left unchanged.
        try {
            mViewPager.setCurrentItem(tabTypeToPage(type));
            profileViewBinder.setTabType(type);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            mViewPager.setCurrentItem(tabTypeToPage(type));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        requestUserInfo();
    }

    /**
     * Runs after each successful load. For the listed entry origins it replaces the page chosen
     * from contentType with the one getDefaultTabIndex picks from the user's counts; all other
     * origins keep the current page.
     */
    private void selectDefaultTab(User user) {
        switch (originType) {
            case 6026:
                //订阅传过来
            case 6047:
            case 7015:
            case 7016:
            case 7017:
            case 7018:
            case 7019: {
                final int index = getDefaultTabIndex(user);
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
                break;
            }
            default: //其他入口不需要设置选中
                break;
        }
    }

    private void bindClickListeners() {
        // ViewClick turns view clicks into a stream, and each emission runs onCall.
        ViewClick.clicks(mMoreIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                showMoreMenu();
            }
        });
        ViewClick.clicks(mBackIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (getActivity() != null) {
                    // The back button finishes the hosting activity rather than popping this
                    // fragment.
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * All values come from an Intent parcelled under "com.galnera.arg_intent", not directly from the
     * arguments Bundle. With no arguments at all, the fields keep their defaults and no error
     * state is shown.
     */
    private void readArguments() {
        if (getArguments() != null) {
            Intent intent = getArguments().getParcelable("com.galnera.arg_intent");
            if (intent == null) {
                // Without the Intent, the empty state is shown and userId, contentType and
                // originType keep their defaults: null, 0 and 0, not -1.
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                return;
            }
            userId = intent.getStringExtra("com.galnera.arg_id");
            contentType = intent.getIntExtra("com.galnera.arg_type", -1);
            originType = intent.getIntExtra("com.galnera.arg_origin", -1);
            if (TextUtils.isEmpty(userId)) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            }
        }
    }

    /**
     * The request runs on the IO scheduler and delivers on the main thread. It is unsubscribed
     * when the view is destroyed, so the callbacks below do not run after DESTROY_VIEW.
     */
    private void requestUserInfo() {
        new UserPagerRepo()
                .reqUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any request error replaces the loading or content view with the empty
                        // state.
                        if (mMultiStateLayout != null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<User>> response) {
                        // A response without a body or user data is ignored, so the layout stays
                        // in whatever state it was already showing, such as loading.
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        User user = response.body().data;
                        // Rebuilds the binders if they were never created, because the code below
                        // dereferences them without checks.
                        if (profileViewBinder == null) {
                            initBinders();
                        }
                        // The fields are stored before the binders and selectDefaultTab read them,
                        // and user must be set before selectDefaultTab so the automatic tab choice
                        // sees the new counts.
                        defriendRelation = user.myDefriendRelation;
                        avatarUrl = user.avatar;
                        UserCenterFragment.this.user = user;
                        profileViewBinder.setData(user);
                        toolbarViewBinder.setData(user);
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        floatViewBinder.setData(user);
                        mTitleTv.setText(user.username);
                        selectDefaultTab(UserCenterFragment.this.user);
                        ImageOptions imageOptions = new ImageOptions()
                                .centerCrop()
                                .error(R.drawable.ic_avatar_placeholder_150_150)
                                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                                .diskCacheStrategy(ImageOptions.DISK_CACHE_ALL);
                        // The avatar is requested at the 200 × 200 CDN spec; the placeholder
                        // drawable shows while it loads and if it fails.
                        ImageLoader.displayImage(getActivity(), mAvatarBackgroundIv, CDNImageArguments.getUrlBySpec(response.body().data.avatar, 200, 200), imageOptions);
                    }
                });
    }

    private void setStateViewListener() {
        // Only the error and network-error views get a click handler. Clicking one checks the
        // network again and either restarts loading through selectPage or stays on the
        // network-error view.
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                // 状态 3、4 的页面点击后重新加载
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils3.isConnected(getActivity())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                selectPage(contentType);
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The collapsed height is 55 dp plus the status bar. At density 2 with a 48 px status bar that
     * is 110 + 48 = 158 px, applied to both the collapsing layout minimum and the title
     * background. The cast requires the title background's parent to be a FrameLayout.
     */
    private void adjustToolbarHeight() {
        mToolbarLayout.setMinimumHeight(Utils.dip2px(55) + AppUtils.getStatusBarHeight(getActivity()));
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mTitleBgRl.getLayoutParams();
        lp.height = ConvertUtils.dp2px(55) + AppUtils.getStatusBarHeight(getActivity());
        mTitleBgRl.setLayoutParams(lp);
    }

    private void submitShieldRange(String range, List<ShieldRange> items) {
        // range is the code produced by ShieldRangeDialog. items is the same list that dialog
        // edited, so it holds the checked states the user confirmed.
        BlackListDataRepo.newInstance().setShieldRange(userId, range)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ShieldRangeResult>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<ShieldRangeResult>> response) {
                        // A missing response or body shows the failure toast. A body with success
                        // false leaves the local relation unchanged.
                        if (response != null && response.body() != null) {
                            HttpResponse httpResponse = response.body();
                            ShieldRangeResult result = (ShieldRangeResult) httpResponse.data;
                            if (result != null) {
                                Toasts.showShort(result.message);
                            }
                            if (httpResponse.success) {
                                Toasts.showShort(((ShieldRangeResult) httpResponse.data).message);
                                if (null == defriendRelation) {
                                    defriendRelation = new DefriendRelationEntity();
                                }
                                // Indexes 0, 1 and 2 are read as hide moments, block interaction
                                // and block follow, so they rely on the declaration order of
                                // ShieldRange.
                                defriendRelation.is_not_look_moment = items.get(0).isChecked();
                                defriendRelation.is_not_allow_interaction = items.get(1).isChecked();
                                final boolean isNotAllowFollow = items.get(2).isChecked();
                                defriendRelation.is_not_allow_follow = isNotAllowFollow;
                                // Blocking follow also resets the follow button to the follow
                                // label and clears is_follow on the loaded user, then refreshes
                                // both binders.
                                if (isNotAllowFollow) {
                                    mFollowTv.setText(R.string.follow);
                                    mFollowTv.setTextColor(ThemeUtils.getColor(getActivity(), R.color.dn_assist_text_32));
                                    mFollowLl.setVisibility(View.VISIBLE);
                                    if (null != user) {
                                        user.is_follow = false;
                                        if (null != profileViewBinder) {
                                            profileViewBinder.setData(user);
                                        }
                                        if (null != toolbarViewBinder) {
                                            toolbarViewBinder.setData(user);
                                        }
                                    }
                                }
                            }
                        } else {
                            Toasts.showShort(R.string.set_shield_range_fail);
                        }
                    }
                });
    }

    // tab 类型：1 文章、2 视频、3 24小时、4 评论、5 评测，依次对应第 0 到 4 页
    @UserCenterTabType
    private int pageToTabType(int position) {
        // Positions outside 0 to 4 fall back to tab type 1, the articles tab.
        switch (position) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
        }
        return 1;
    }

    /**
     * Unknown types, including the -1 default for contentType, map to page 0.
     */
    private int tabTypeToPage(@UserCenterTabType int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
        }
        return 0;
    }

    private void trackTabExposure(@UserCenterTabType int tabType) {
        // The label map is rebuilt on each call. A tab type outside 1 to 5 sends a null desc.
        try {
            HashMap<Integer, String> sTabMap = new HashMap<>();
            sTabMap.put(1, "文章");
            sTabMap.put(2, "视频");
            sTabMap.put(3, "24小时");
            sTabMap.put(4, "评论");
            sTabMap.put(5, "评测");
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(8)
                    .setEventName("author_floor_tab_imp")
                    .addCustomParam("desc", sTabMap.get(tabType))
                    .build());
        } catch (Exception e) {
            // Tracking failures are only printed, so a tab switch never fails because of
            // analytics.
            e.printStackTrace();
        }
    }

    private void initShakeAnimation() {
        shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.author_detail_shake);
    }

    private void showShareDialog() {
        // Sharing needs loaded profile data; without it the menu item does nothing.
        if (profileViewBinder == null || profileViewBinder.getData() == null) {
            return;
        }
        // The URL is taken once, from the page that is current when the dialog opens, and reused
        // for whichever platform is chosen.
        final String url = getShareUrl();
        ShareBottomDialog bottomDialog = new ShareBottomDialog(getActivity());
        bottomDialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA shareMedia) {
                ShareHelper2 shareHelper = new ShareHelper2(getActivity());
                shareHelper.setTitle(profileViewBinder.getData().username);
                shareHelper.setContent(Utils.subString(profileViewBinder.getData().yijuhua));
                shareHelper.setLink(url);
                shareHelper.setImageUrl(avatarUrl);
                shareHelper.setPlatform(shareMedia);
                // Share type 16 is passed both to the helper and to ShareTracker, so the two stay
                // consistent.
                shareHelper.setShareType(16);
                shareHelper.setGrowingIO(new ShareGrowingIO(6031, String.valueOf(profileViewBinder.getData().uid), profileViewBinder.getData().username));
                shareHelper.share();
                ShareTracker.INSTANCE.track(shareMedia, 16);
                dialog.dismissDialog();
            }
        });
        bottomDialog.show();
    }

    private void showMoreMenu() {
        final ArrayList<HxActionData> data = new ArrayList<>();
        // Share (614) is always offered. Push on or off (641/640) appears only when following, and
        // the shield entries (610/615) only under the login check below.
        data.add(new HxActionData(614, getString(R.string.share_homepage)));
        if (user != null && user.is_follow) {
            if (user.is_open_push) {
                data.add(new HxActionData(640, getString(R.string.not_allow_notice)));
            } else {
                data.add(new HxActionData(641, getString(R.string.allow_notice)));
            }
        }
        // Captured when the menu is built and passed through to the click handler, so the dialog
        // reflects the relation at that moment.
        final boolean hasDefriend = null != defriendRelation && (defriendRelation.is_not_look_moment || defriendRelation.is_not_allow_interaction || defriendRelation.is_not_allow_follow);
        // True when someone is logged in and this profile's id differs from the logged-in uid;
        // only then are the shield or blacklist entries added.
        boolean isCurrentUser = UserManager.get().isLogin() && !TextUtils.equals(userId, UserManager.get().getUid());
        if (isCurrentUser) {
            if (hasDefriend) {
                data.add(new HxActionData(610, getString(R.string.set_shield_range)));
            } else {
                data.add(new HxActionData(615, getString(R.string.add_black_list)));
            }
        }

        final ActionDialog actionDialog = ActionDialog.newInstance(data);
        actionDialog.setOnItemClickListener((position, action, dialog) -> {
            showMoreActionsSelected(hasDefriend, position, action, dialog);
        });
        actionDialog.show(getActivity());
    }

    private void showMoreActionsSelected(boolean hasDefriend, int position, HxActionData action, DialogInterface dialog) {
        // Every branch, including an unknown id, ends by dismissing the dialog.
        switch (action.id) {
            case 614:
                showShareDialog();
                break;
            case 610:
            case 615: {
                showShieldDialog(hasDefriend);
                break;
            }
            case 641: {
                if (null != user) {
                    PushSettingManager pushSettingManager = new PushSettingManager(getActivity());
                    pushSettingManager.setPushEnabled(user.uid, true);
                    // The local flag is set right after the call, so the next menu shows the
                    // opposite push option.
                    user.is_open_push = true;
                }
                break;
            }
            case 640: {
                if (null != user) {
                    PushSettingManager pushSettingManager = new PushSettingManager(getActivity());
                    pushSettingManager.setPushEnabled(user.uid, false);
                    user.is_open_push = false;
                }
                break;
            }
        }
        // The action dialog is dismissed after handling the selected action.
        dialog.dismiss();
    }

    private void showShieldDialog(boolean hasDefriend) {
        // The list is backed by the enum constants themselves, so setChecked and reset change
        // state that is shared with the next time the dialog opens.
        List<ShieldRange> items = Arrays.asList(ShieldRange.values());
        if (hasDefriend) {
            if (defriendRelation != null) {
                // With an existing relation, the checkboxes start from its three flags; otherwise
                // ShieldRange.reset is called before showing the dialog.
                items.get(0).setChecked(defriendRelation.is_not_look_moment);
                items.get(1).setChecked(defriendRelation.is_not_allow_interaction);
                items.get(2).setChecked(defriendRelation.is_not_allow_follow);
            }

        } else {
            ShieldRange.reset();
        }
        ShieldRangeDialog dialog = new ShieldRangeDialog(getActivity());
        dialog.setItems(items);
        // On confirm the chosen code is submitted together with items, whose checked states
        // submitShieldRange reads once the request succeeds.
        dialog.setListener(new ShieldRangeDialog.SelectionCallback() {
            @Override
            public void onConfirm(AlertDialog dialog, String code) {
                submitShieldRange(code, items);
            }
        });
        dialog.show();
    }

    @SuppressLint("UseSparseArrays")
    public void putShareInfo(int position, ShareInfo shareInfo) {
        // Lazy creation means the map stays null until the first put.
        if (shareInfoMap == null) {
            shareInfoMap = new HashMap<>();
        }
        shareInfoMap.put(position, shareInfo);
    }

    public User getUser() {
        return user;
    }

    public String getShareUrl() {
        try {
            final Fragment fragment;
            // Asks the adapter for the fragment at the current page and uses its URL if it
            // implements OnShareUrlListener.
            fragment = pagerAdapter.getItem(mViewPager.getCurrentItem());
            if (fragment instanceof OnShareUrlListener) {
                return ((OnShareUrlListener) fragment).getShareUrl();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned when the current page provides no URL or the lookup throws.
        return "https://m.site.example/";
    }
}
