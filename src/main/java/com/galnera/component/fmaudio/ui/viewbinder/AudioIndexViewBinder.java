/*
 * Drives the FM column index screen: a tab strip and pager of column pages, a subscribe button, a
 * bottom playback controller and a loading/empty/error state layout. create inflates the layout
 * and attaches it, which runs onViewCreated: view binding, host activity lookup, the listeners and
 * the subscribe click. onDataBinding then fills in missing ids from the player's current audio and
 * requests the column detail. A good response builds the pager on the dialog's child fragment
 * manager and selects the requested column. currentColumnDetail is shared state: it is written by
 * the response, by page changes, by the playback helpers and by subscribe results, and it is read
 * by subscribe handling and onEvent. setDialog must come before the first successful response.
 */
package com.galnera.component.fmaudio.ui.viewbinder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.fmaudio.adapter.AudioPageAdapter;
import com.galnera.component.fmaudio.bean.AudioColumn;
import com.galnera.component.fmaudio.bean.AudioColumnDetail;
import com.galnera.component.fmaudio.bean.AudioColumnList;
import com.galnera.component.fmaudio.bean.AudioExtra;
import com.galnera.component.fmaudio.datarepo.AudioDataRepo;
import com.galnera.component.fmaudio.ui.AudioColumnDetailFragment;
import com.galnera.component.fmaudio.ui.AudioFragment;
import com.galnera.component.fmaudio.ui.dialog.AudioIndexSheetDialogFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.utils.LoginManager;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * FM 栏目首页 ViewBinder
 * 
 * 负责：
 * 1. AudioPageAdapter - Fragment 管理框架
 * 2. MultiStateLayout - 网络状态管理
 * 3. AudioBottomControllerViewBinder - 底部播放控制
 * 4. 订阅 / 取消订阅按钮（含网络请求）
 *
 */
@Deprecated
public class AudioIndexViewBinder extends BaseViewBinder<AudioExtra> {

    private final String tag = AudioFragment.class.getSimpleName();

    /**
     * Set only when the view's activity is a BaseActivity; while it is null, network requests run
     * without being bound to the activity's DESTROY event.
     */
    private BaseActivity hostActivity;

    @Bind(R.id.vp_audio_list)
    ViewPager mAudioListVp;
    @Bind(R.id.tl_column_tabLayout)
    TabLayout mColumnTabLayout;
    @Bind(R.id.ll_root)
    ViewGroup mRootLl;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.tv_subscribe)
    TextView mSubscribeTv;

    /* 内部组件 */
    private Context context;
    /**
     * Null until the first successful response, so getColumnFragmentAt returns null before then;
     * each call to setupColumnTabs replaces it.
     */
    private AudioPageAdapter pagerAdapter;
    private AudioBottomControllerViewBinder bottomController;

    /* 数据状态 */
    private AudioExtra audioExtra;
    /**
     * Set only from a successful response; selectColumnById maps a column id to a page index
     * through it.
     */
    private AudioColumnList columnList;
    /**
     * Also overwritten by page selection and by getCurrentColumnDetail, so it follows the visible
     * page rather than only the first response.
     */
    private AudioColumnDetail currentColumnDetail;  // 当前选中栏目的详情
    private Serializable argument;

    /* 外部依赖 */
    private AudioIndexSheetDialogFragment dialog;
    
    
 /* ================== Fragment 访问 ================== */

    /**
     * 获取指定位置的栏目 Fragment
     * @param position 位置索引
     * @return 指定位置的栏目 Fragment，如果不存在返回 null
     */
    @Nullable
    private AudioColumnDetailFragment getColumnFragmentAt(int position) {
        // Bounds check: with 3 pages, positions 0 to 2 pass, while 3 or -1 return null instead of
        // reaching the adapter.
        if (pagerAdapter == null || position >= pagerAdapter.getCount() || position < 0) {
            return null;
        }
        // 通过 ViewPager 的 Adapter 直接获取
        Fragment fragment = pagerAdapter.getItem(position);
        if (fragment instanceof AudioColumnDetailFragment) {
            return (AudioColumnDetailFragment) fragment;
        }
        return null;
    }

    /**
     * 获取当前可见栏目的详情
     * @return 当前可见栏目的详情，获取不到时返回 null
     */
    private AudioColumnDetail getCurrentColumnDetail() {
        try {
            if (mAudioListVp == null) {
                return null;
            }
            int currentIndex = mAudioListVp.getCurrentItem();
            AudioColumnDetailFragment fragment = getColumnFragmentAt(currentIndex);
            if (fragment == null) {
                return null;
            }
            // Caches the result into currentColumnDetail as a side effect, so the playback helpers
            // also change which detail the subscribe button acts on.
            currentColumnDetail = fragment.getColumnDetail();
            return currentColumnDetail;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    
    /* ================== 事件处理 ================== */
    
    /**
     * 当栏目详情请求完成后的回调
     * @param detail 栏目详情数据
     */
    private void onColumnDetailReady(AudioColumnDetail detail) {
        if (detail == null) {
            return;
        }
        
        // 1. 更新订阅按钮状态
        updateFollowState(detail);
        
        // 2. 设置 TabLayout 栏目列表
        setupColumnTabs(detail);
        // 3. 同步栏目详情到底部控制器
        bottomController.setData(detail);
        
        // 4. 切换到指定栏目
        selectColumnById(audioExtra.audioColumnId);
    }

    /**
     * 刷新栏目数据
     */
    private void refreshColumnData() {
        // Offline shows the network-error page without a request; setupStateLayoutListener makes
        // that page tap-to-retry.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            requestColumnDetail();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }


    /* ================== 订阅 / 取消订阅 ================== */

    /**
     * 绑定点击事件
     */
    private void bindSubscribeClick() {
        // 订阅按钮
        ViewClick.clicks(mSubscribeTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void o) {
                        handleSubscribe();
                    }
                });
    }

    /**
     * 处理订阅按钮点击
     */
    private void handleSubscribe() {
        if (context == null) return;
        
        // A hidden button, as set by onEvent's scroll action, ignores clicks. The click also needs
        // a login and a loaded detail. The button is then disabled and flipped optimistically
        // while isFollow keeps its old value, and subscribeColumn receives that old value.
        // Example: isFollow false shows already_follow at once and calls subscribeColumn(false),
        // which asks to subscribe.
        if (mSubscribeTv == null || mSubscribeTv.getVisibility() != View.VISIBLE) {
            return;
        }
        
        // 检查登录
        if (!LoginManager.checkLogin(context)) return;
        
        // 检查数据是否就绪
        if (currentColumnDetail == null) return;
        
        // 禁用按钮防止重复点击
        mSubscribeTv.setEnabled(false);
        
        // 直接更新按钮状态（乐观更新）
        updateSubscribeButton(!currentColumnDetail.isFollow);
        
        // 发送请求
        subscribeColumn(currentColumnDetail.isFollow);
    }

    /**
     * 更新订阅按钮显示状态
     * @param isSubscribed true 已订阅，false 未订阅
     */
    private void updateSubscribeButton(boolean isSubscribed) {
        if (context == null) return;
        
        // true shows already_follow in the assist text color; false shows subscribe in red.
        if (isSubscribed) {
            mSubscribeTv.setText(R.string.already_follow);
            mSubscribeTv.setTextColor(ContextCompat.getColor(context, R.color.dn_assist_text_1));
        } else {
            mSubscribeTv.setText(R.string.subscribe);
            mSubscribeTv.setTextColor(ContextCompat.getColor(context, R.color.red));
        }
    }


    /**
     * 设置栏目 TabLayout
     * @param detail 栏目详情，包含栏目列表信息
     */
    private void setupColumnTabs(AudioColumnDetail detail) {
        // 创建 AudioPageAdapter
        pagerAdapter = new AudioPageAdapter(
            dialog.getChildFragmentManager(),
            detail,
            audioExtra
        );
        // 设置适配器
        mAudioListVp.setAdapter(pagerAdapter);
        // 关联 TabLayout 和 ViewPager
        mColumnTabLayout.setupWithViewPager(mAudioListVp);

        // 设置分割线
        for (int i = 0; i < mColumnTabLayout.getChildCount(); i++) {
            // Each direct child of the TabLayout is cast to LinearLayout; SHOW_DIVIDER_MIDDLE
            // draws dividers only between tabs, not at the ends.
            LinearLayout linearLayout = (LinearLayout) mColumnTabLayout.getChildAt(i);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);//只显示中间分割线
            if (context != null) {
                // The check is on context, but the drawable is loaded from hostActivity. Both come
                // from the same activity in onViewCreated.
                linearLayout.setDividerDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.shape_line_gray));
            }
            // dp2px converts 7 dp to pixels for the screen density, so the divider inset looks the
            // same across devices.
            linearLayout.setDividerPadding(ConvertUtils.dp2px(7));//设置分割线的Padding值
        }
    }

    /* ================== 初始化 ================== */

    /**
     * 初始化底部控制器、状态布局监听、Tab 与 ViewPager 的监听
     */
    private void initViews() {
        /* ================== 1. 初始化子组件 ================== */
        // 1.1 初始化底部控制器（播放器 UI 组件）
        bottomController = new AudioBottomControllerViewBinder();
        // The controller finds its views under the root layout, so attachView has to come before
        // init.
        bottomController.attachView(mRootLl);
        bottomController.init();

        // 1.2 设置 MultiStateLayout 监听（网络管理组件）
        setupStateLayoutListener();

        // A tab tap moves the pager; the pager's page listener below then refreshes
        // currentColumnDetail and the button.
        mColumnTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 根据tab设置跳转
                int columnIndex = tab.getPosition();
                // 切换 ViewPager 到对应的 Fragment
                mAudioListVp.setCurrentItem(columnIndex);
                BaseUMTracker.track("FM_playstation", "点击栏目名称tab的次数");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mAudioListVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // pagerAdapter is already set here because the pager only has pages after
                // setupColumnTabs assigns the adapter.
                Fragment fragment = pagerAdapter.getItem(position);
                if (fragment instanceof AudioColumnDetailFragment) {
                    AudioColumnDetailFragment detailFragment = (AudioColumnDetailFragment) fragment;
                    // 更新 currentColumnDetail
                    currentColumnDetail = detailFragment.getColumnDetail();

                    // 更新订阅按钮状态
                    if (currentColumnDetail != null) {
                        updateSubscribeButton(currentColumnDetail.isFollow);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    
    
    /* ================== BaseViewBinder 方法实现 ================== */
    
    public static AudioIndexViewBinder create(Context context) {
        // onViewCreated, called through attachView, runs ButterKnife binding and the listeners
        // before the binder is returned.
        AudioIndexViewBinder binder = new AudioIndexViewBinder();
        // Inflated with a null parent, so the root view is not added to any container here.
        View rootView = View.inflate(context, R.layout.fragment_audio, null);
        binder.attachView(rootView);
        return binder;
    }

    /**
     * 初始化并处理 AudioExtra
     */
    private void initAudioExtra() {
        AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
        HXAudioInfo hxAudioInfo = playerManager.getCurrentAudio();
        // With no extra supplied, a new one is built with -1, and the column and audio ids are
        // copied from the player's current audio when one exists.
        if (this.audioExtra == null) {
            this.audioExtra = new AudioExtra(-1);
            // 未传入参数时，使用播放器当前音频的栏目和 ID
            if (hxAudioInfo != null) {
                this.audioExtra.audioColumnId = hxAudioInfo.audioColumnId;
                this.audioExtra.audioId = hxAudioInfo.audio_id;
            }
        }
        // 未指定音频 ID 时，沿用播放器当前音频的 ID
        if (this.audioExtra.audioId <= 0 && playerManager.getPlayStatus() == 1
                && hxAudioInfo != null) {
            // Runs only when audioId is 0 or less, the play status is 1 and there is a current
            // audio. Example: a supplied audioId of 0 with a current audio id of "42" becomes 42.
            this.audioExtra.audioId = ParseUtils.parseInt(hxAudioInfo.getId());
        }
    }

    /**
     * 请求栏目详情数据
     */
    private void requestColumnDetail() {
        // A new repository per request; the call runs on the io scheduler and the callbacks arrive
        // on the main thread, where the views are touched.
        AudioDataRepo repo = new AudioDataRepo();
        Observable<Response<HttpResponse<AudioColumnDetail>>> observable = repo.reqAudioDetail(audioExtra.audioColumnId, audioExtra.getRequestAudioId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        if (ActivityUtils.isActivityAlive(hostActivity)) {
            // Tying the request to DESTROY stops callbacks after the activity is destroyed; a
            // missing or dead host activity leaves the request unbound.
            observable = observable.compose(hostActivity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<AudioColumnDetail>>>() {
            // Set by an empty onNext so that onCompleted leaves the empty state in place.
            private boolean emptyBody;

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (mMultiStateLayout != null && !emptyBody) {
                    // Here 0 shows content and 1 shows the error page. onCompleted also runs after
                    // an empty-body onNext, which keeps the error state set there.
                    mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures show the empty page, not the error page, so the tap-to-retry listener
                // from setupStateLayoutListener is not attached to it.
                super.onError(e);
                Toasts.showShort(R.string.audio_column_not);
                if (mMultiStateLayout != null) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                }
            }

            @Override
            public void onNext(Response<HttpResponse<AudioColumnDetail>> responseResponse) {
                // Only a response with a body and non-null data counts; the column list and detail
                // are stored before onColumnDetailReady reads them.
                if (responseResponse != null && responseResponse.body() != null && responseResponse.body().data != null) {
                    columnList = responseResponse.body().data.columnList;
                    currentColumnDetail = responseResponse.body().data;
                    
                    // 统一处理数据和分工
                    onColumnDetailReady(currentColumnDetail);
                } else {
                    emptyBody = true;
                    Toasts.showShort(R.string.audio_column_not);
                    if (mMultiStateLayout != null) {
                        mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                    }
                }
            }
        });
    }

    /**
     * 订阅/取消订阅栏目
     * @param isSubscribed 当前是否已订阅
     */
    private void subscribeColumn(boolean isSubscribed) {
        // The first argument is the requested new state, the negation of isSubscribed; the column
        // id and the literal 5 are sent as strings.
        Observable<Response<HttpResponse<FourDeleteMessageEntity>>> observable = new SubscribeModel().subscribeColumn(!isSubscribed, String.valueOf(currentColumnDetail.audioColumnId), String.valueOf(5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        if (ActivityUtils.isActivityAlive(hostActivity)) {
            observable = observable.compose(hostActivity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {
                                 @Override
                                 public void onCompleted() {
                                     // Re-enables the button that handleSubscribe disabled, once
                                     // the stream finishes.
                                     super.onCompleted();
                                     // 恢复按钮状态
                                     if (mSubscribeTv != null) {
                                         mSubscribeTv.setEnabled(true);
                                     }
                                 }

                                 @Override
                                 public void onError(Throwable e) {
                                     super.onError(e);
                                     // 请求失败，恢复按钮状态
                                     if (mSubscribeTv != null) {
                                         mSubscribeTv.setEnabled(true);
                                     }
                                     // 恢复按钮显示为原来状态
                                     updateSubscribeButton(currentColumnDetail.isFollow);
                                 }

                                 @Override
                                 public void onNext(Response<HttpResponse<FourDeleteMessageEntity>> responseResponse) {
                                     // A reply with success false flips nothing and restores the
                                     // button to the stored state.
                                     if (responseResponse != null && responseResponse.body() != null && responseResponse.body().success) {
                                         // 请求成功，更新数据
                                         currentColumnDetail.isFollow = !currentColumnDetail.isFollow;

                                         // 显示成功提示
                                         if (currentColumnDetail.isFollow) {
                                             // The toast follows the new state: subscribe success
                                             // after following, un_subscribe after leaving.
                                             Toasts.showShort(context.getString(R.string.subsctibe_corpus_success));
                                         } else {
                                             Toasts.showShort(context.getString(R.string.un_subscribe));
                                         }

                                         // 广播订阅状态变化
                                         Event event = new Event("com.galnera.actions_subscribe_audio_column");
                                         Bundle bundle = new Bundle();
                                         bundle.putBoolean("com.galnera.arg_boolean", currentColumnDetail.isFollow);
                                         bundle.putInt("com.galnera.arg_column_id", currentColumnDetail.audioColumnId);
                                         event.setBundle(bundle);
                                         // The action and bundle keys match those read in onEvent,
                                         // which sets isFollow to the posted value.
                                         EventBus.getDefault().post(event);
                                     } else {
                                         updateSubscribeButton(currentColumnDetail.isFollow);
                                     }
                                 }
                             });
    }
    
    
    /* ================== 播放功能 ================== */
    
    /**
     * 播放当前栏目
     */
    private void playCurrent() {
        try {
            AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
            HXAudioInfo playingAudio = playerManager.getCurrentAudio();

            // This call also refreshes currentColumnDetail from the visible page.
            AudioColumnDetail columnDetail = getCurrentColumnDetail();
            // 栏目为空、没有播放音频或播放音频不在当前栏目中
            if (columnDetail == null
                    || ObjectUtils.isEmpty(columnDetail.audioList)
                    || ObjectUtils.isEmpty(columnDetail.audioList.datalist)
                    || playingAudio == null
                    || columnDetail.getAudioOfId(ParseUtils.parseInt(playingAudio.getId())) == null) {
                // Falls back to playing the visible column's list whenever the detail, its audio
                // list or the playing audio is missing, or the playing audio is not in this
                // column.
                playColumnList();
                return;
            }

            HXAudioInfo hxAudio = columnDetail.getAudioOfId(ParseUtils.parseInt(playingAudio.getId()));

            // 当前播放音频属于当前栏目
            playerManager.setPlaylist(columnDetail.audioList.datalist);
            if (hxAudio != null) {
                // Keeps the same track going inside the new playlist by playing its url, instead
                // of starting at the top of the list.
                playerManager.playByUrl(hxAudio.getUrl());

            } else {
                playColumnList();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during the checks also falls back to playing the column list.
            playColumnList();
        }
    }
    
    
    /**
     * 设置播放列表并播放当前栏目的音频
     */
    private void playColumnList() {
        try {
            AudioColumnDetail detail = getCurrentColumnDetail();
            if (detail == null) {
                return;
            }
            // An empty or missing list leaves the player untouched.
            List<HXAudioInfo> list = detail.getAudioList();
            if (ObjectUtils.isEmpty(list)) {
                return;
            }
            AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
            playerManager.setPlaylist(list);
            playerManager.playCurrent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    /* ================== 事件处理 ================== */
    
    
    @Override
    protected void onViewCreated(@NonNull View view) {
        // Binding must come first, because initViews and bindSubscribeClick use the bound fields.
        ButterKnife.bind(this, view);
        // The context is the view's activity; hostActivity is set only when that activity is a
        // BaseActivity.
        this.context = ContextUtils.getActivity(view);
        if (context instanceof BaseActivity) {
            this.hostActivity = (BaseActivity) context;
        }
        // 初始化 UI
        initViews();
        
        // 绑定点击事件
        bindSubscribeClick();
    }

    
    /**
     * Checks three action strings in turn, each against the same event, and runs the branch whose
     * string matches.
     */
    @Subscribe
    public void onEvent(Event event) {
        // 订阅状态变化
        if ("com.galnera.actions_subscribe_audio_column".equals(event.getAction())) {
            AudioColumnDetail detail = currentColumnDetail;
            if (detail != null) {
                // Applies a subscribe change from any sender to the held detail; with no detail
                // loaded, the event is ignored.
                detail.isFollow = event.getBundle().getBoolean("com.galnera.arg_boolean");
                updateSubscribeButton(currentColumnDetail.isFollow);
            }
        }

        // 切换栏目
        if ("com.galnera.actions_switch_column".equals(event.getAction()) && bottomController != null) {
            int columnId = event.getBundle().getInt("com.galnera.arg_column_id");
            // Column switches go to the bottom controller only after initViews has created it.
            bottomController.switchColumn(columnId);
        }

        // 根据位置显示或隐藏订阅按钮
        if ("com.galnera.actions_fm_audio_index_subscribe_move_change".equals(event.getAction())) {
            int positionY = event.getBundle().getInt("com.galnera.arg_number");
            int[] location = new int[2];
            mSubscribeTv.getLocationOnScreen(location);
            // Compares the posted y with the button's top on screen. Example: with the button top
            // at 300, a value of 250 shows it and 320 hides it; a hidden button ignores clicks.
            if (positionY <= location[1]) {
                mSubscribeTv.setVisibility(View.VISIBLE);
            } else {
                mSubscribeTv.setVisibility(View.INVISIBLE);
            }
        }
    }
    

    @Override
    protected void onDataBinding(@NonNull View view, AudioExtra audioExtra) {
        // The extra may be null here; initAudioExtra then builds one from the player's state
        // before the request reads it.
        this.audioExtra = audioExtra;
        // 处理 AudioExtra 数据
        initAudioExtra();

        refreshColumnData();
    }

    public void release() {
        // Unregisters from EventBus and clears the bound views; nothing in this class may touch
        // those views after release.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);

        AudioPlayerManager instance = AudioPlayerManager.getInstance();
        int playStatus = instance.getPlayStatus();
        // Status 1 is the same value initAudioExtra checks; at 1 the player is kept and only its
        // float window visibility is synced, otherwise it is released.
        if (playStatus != 1) {
            instance.release();
        } else {
            instance.syncFloatWindowVisibility();
        }
        BaseUMTracker.track("FM_playstation", "点返回的次数（含滑动返回&按键返回）");
    }


    /**
     * 根据栏目 ID 查找并选中对应的 Tab
     * @param audioColumnId 栏目 ID
     */
    public void selectColumnById(int audioColumnId) {
        // Without a loaded column list there is nothing to map, so the pager stays where it is.
        if (columnList == null || ObjectUtils.isEmpty(columnList.datalist)) {
            return;
        }
        
        // This local list shadows the field of the same name. The adapter makes no page for a
        // null column, so only non-null columns are counted towards the page index.
        List<AudioColumn> columnList = this.columnList.datalist;
        int page = 0;
        for (int i = 0; i < columnList.size(); i++) {
            AudioColumn column = columnList.get(i);
            if (column != null && audioColumnId == column.audioColumnId) {
                // 找到匹配的栏目，直接设置 ViewPager 的当前页面，TabLayout 会自动同步
                mAudioListVp.setCurrentItem(page);
                break;
            }
            if (column != null) {
                page++;
            }
        }
    }

    /**
     * 检查音频列表是否为空
     * @param detail 栏目详情
     */
    private void checkAudioListEmpty(AudioColumnDetail detail) {
        if (detail != null) {
            ObjectUtils.isEmpty(detail.getAudioList());
        }
    }


    /**
     * 更新订阅状态
     * @param detail 栏目详情
     */
    private void updateFollowState(AudioColumnDetail detail) {
        if (detail == null) {
            return;
        }
        
        // 更新订阅按钮显示
        updateSubscribeButton(detail.isFollow);
    }

    /**
     * 设置 MultiStateLayout 的监听器
     */
    private void setupStateLayoutListener() {
        // Only the error and network-error pages get a tap-to-retry; loading, empty and content
        // pages do not.
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(final View view, final int state) {
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    // 点击状态页重试加载
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Repeats refreshColumnData's connectivity check, using a different
                            // helper with the host activity, before retrying the request.
                            if (NetworkUtils3.isConnected(hostActivity)) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                requestColumnDetail();
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });
    }

    public void setDialog(AudioIndexSheetDialogFragment dialog) {
        // Needed before the first successful response, because setupColumnTabs builds the adapter
        // on this dialog's child fragment manager.
        this.dialog = dialog;
    }
}
