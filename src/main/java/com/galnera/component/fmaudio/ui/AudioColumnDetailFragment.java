/*
 * Shows one audio column as a list. After the view is created, it reads the column from the
 * arguments, plus an optional preloaded detail, builds the list, and either shows that detail or
 * requests it over the network to fill the header and first page. Later pages come through the
 * adapter's load-more hook; each page is appended and written back into the shared column cache.
 * It listens to the global audio player so that, while visible, a status change can scroll the
 * list to the playing item. playAudio calls that arrive before data are stored and replayed once
 * the list is shown.
 */
package com.galnera.component.fmaudio.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.fmaudio.adapter.AudioListAdapter;
import com.galnera.component.fmaudio.bean.AudioColumn;
import com.galnera.component.fmaudio.bean.AudioColumnDetail;
import com.galnera.component.fmaudio.bean.AudioList;
import com.galnera.component.fmaudio.datarepo.AudioDataRepo;
import com.galnera.component.fmaudio.datarepo.AudioDataRepoStatic;
import com.galnera.component.fmaudio.ui.viewbinder.AudioListHeaderViewBinder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Global;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class AudioColumnDetailFragment extends BaseFragment implements AudioPlayerListener {

    private final String TAG = AudioColumnDetailFragment.class.getSimpleName();
    /**
     * Read from the arguments under the arg_bundle key; its id is used by both network requests
     * and by the check on a preloaded detail.
     */
    private AudioColumn audioColumn;
    private Bundle arguments;
    /**
     * Null until the data is available: either a preloaded detail whose column id matches, or the
     * detail-request response. playAudio reads null or an empty list as "not loaded yet".
     */
    private AudioColumnDetail columnDetail;
    /**
     * Set by any touch move and cleared on the next touch-up, so each drag sends one tracking
     * event rather than one per move.
     */
    private boolean userScrolling;
    /**
     * Paging cursor from the last page received; requestAudioList sends it to fetch the page after
     * it.
     */
    private String lastId;
    private AudioListAdapter adapter;

    /**
     * With pendingPlayId, remembers a playAudio call made before data existed; showAudioList
     * replays it only when the id is above 0.
     */
    private boolean pendingPlay;
    private int pendingPlayId;
    /**
     * Read with getInt, so it is 0 when the key is absent; scrollToPlayingOrFirst marks and
     * scrolls to this audio when no FM audio is playing.
     */
    private int audioId;
    /**
     * Mirrors setUserVisibleHint; scrollToPlayingAudio and onStatus do nothing while it is false.
     */
    private boolean visibleToUser;
    /**
     * Armed after the instant jump in scrollToPlayingAudio. The custom layout manager performs a
     * smooth scroll only while it is true and then clears it, so every other
     * smoothScrollToPosition call is ignored.
     */
    private boolean needSmoothScroll;
    private final int spanCount = 5;

    @Bind(R.id.rv_audio_list)
    RecyclerView mRecyclerView;

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    private AudioListHeaderViewBinder headerViewBinder;

    @Override
    public int getLayoutId() {
        return R.layout.freagment_audio_list;
    }

    /**
     * Puts the playing audio about half a screen below the top. Example: rows 10 to 20 visible
     * gives half = 5; the audio at data index 30 with one header gives 30 - 5 + 1 = 26, so row 26
     * goes to the top and the audio's row 31 lands mid-screen. An audio not found in the list
     * leaves position at 0.
     */
    private void scrollToPlayingAudio() {
        if (!visibleToUser) return;
        HXAudioInfo playing = AudioPlayerManager.getInstance().getCurrentAudio();
        if (playing == null) return;
        if (mRecyclerView == null || adapter == null) return;

        int itemCount = adapter.getData().size();
        if (itemCount <= 0) {
            return;
        }
        int firstPosition = getFirstVisiblePosition();
        int lastPosition = getLastVisiblePosition();
        // 可见条目数的一半,作为定位时的偏移
        int halfVisibleCount = (lastPosition - firstPosition) / 2;
        // Fewer than two visible rows, or no laid-out rows at all (both positions then equal),
        // gives 0 and skips the scroll.
        if (halfVisibleCount <= 0) {
            return;
        }

        int position = 0;
        for (int i = 0; i < itemCount; i++) {
            HXAudioInfo audioInfo = adapter.getItem(i);
            if (audioInfo == null) {
                continue;
            }
            if (playing.audio_id == audioInfo.audio_id) {
                position = i;
                break;
            }
        }

        // Header rows come before the data, so they are added to turn a data index into an adapter
        // position.
        int current = position - halfVisibleCount + adapter.getHeaderLayoutCount();
        int scrollPos = Math.min(Math.max(current, 0), itemCount);
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(scrollPos, 0);
        }
        needSmoothScroll = true;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initRecyclerView() {
        int dividerStyle = 3;
        // 分隔线
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getActivity())
                .setStyle(dividerStyle)
                .setColor(R.color.tranparnt)
                .setSize(4.0F)
                .build();
        mRecyclerView.addItemDecoration(divider);

        adapter = new AudioListAdapter();
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView(getString(R.string.no_more_audio)));
        // The load-more callback fires once the list scrolls within 5 items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(5);
        // With no item animator, appended pages and item changes appear without animation.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(adapter);

        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());

        // Only watches the gesture; returning false lets the RecyclerView still handle every
        // touch.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        userScrolling = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        if (userScrolling) {
                            userScrolling = false;
                            LogUtil.d(TAG, " 音频主页,滚动音频列表 >> onScrolled");
                            BaseUMTracker.track("FM_playstation", "滑动节目列表的次数");
                        }
                        break;
                }
                return false;
            }
        });

        // Both global flags are reset before the listener is added, so they start as "idle" and
        // "not scrolled down" for this list.
        Global.AUDIO_LIST_SCROLL_DOWN = false;
        Global.AUDIO_LIST_SCROLL_STATE_IDLE = true;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Global.AUDIO_LIST_SCROLL_STATE_IDLE = (newState == RecyclerView.SCROLL_STATE_IDLE);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // True when the latest scroll step moved toward the start of the list (negative
                // dy).
                Global.AUDIO_LIST_SCROLL_DOWN = (dy < 0);

                // Runs on every scroll step, so header listeners keep receiving the subscribe
                // button's current screen position.
                postSubscribeIndexChanged();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {

            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                // Without the flag set by scrollToPlayingAudio, no smooth scroll is started at
                // all.
                if (!needSmoothScroll) return;
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Always aligns the target's start with the list's start, whatever
                        // snapPreference asks for. Example: boxStart 0 and viewStart 300 give
                        // -300, moving the row up by 300 pixels.
                        return (boxStart - viewStart);
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel; at 480 dpi this is 0.3125, so 1000 pixels take
                        // about 312 ms.
                        return 150f / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);

                needSmoothScroll = false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The state-layout listener must exist before loadContent sets a state, and the adapter must
     * exist before data is shown. The player listener registered here is removed in onDestroyView.
     */
    private void initViews() {
        setupStateLayout();

        initRecyclerView();

        AudioPlayerManager.getInstance().addListener(this);
    }

    /**
     * The column is stored under "com.galnera.arg_bundle". If args are supplied, that same Bundle is
     * changed and used as the fragment's arguments.
     */
    public static AudioColumnDetailFragment newInstance(AudioColumn audioColumn, @Nullable Bundle args) {
        AudioColumnDetailFragment fragment = new AudioColumnDetailFragment();
        Bundle bundle = (null == args) ? new Bundle() : args;
        bundle.putSerializable("com.galnera.arg_bundle", audioColumn);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A missing arguments Bundle is replaced by an empty one, so every read below returns its
     * default. A preloaded detail under arg_data is used only when it really is an
     * AudioColumnDetail and its column id equals the column's; otherwise columnDetail is left as
     * it was.
     */
    private void parseArguments() {
        arguments = getArguments();
        if (null == arguments) {
            arguments = new Bundle();
        }
        audioColumn = (AudioColumn) arguments.getSerializable("com.galnera.arg_bundle");
        Serializable serializable = arguments.getSerializable("com.galnera.arg_data");
        if (serializable instanceof AudioColumnDetail && null != audioColumn) {
            AudioColumnDetail tmpDetail = (AudioColumnDetail) serializable;
            if (tmpDetail.audioColumnId == audioColumn.audioColumnId) {
                columnDetail = tmpDetail;
            }
        }
        audioId = arguments.getInt("com.galnera.arg_id");
    }

    /**
     * A usable preloaded detail is shown at once, with a scroll to the playing item. Otherwise,
     * with a connection, the loading state is shown and the detail is requested; with no
     * connection, the network-error state is shown, and its retry click is wired in
     * setupStateLayout.
     */
    private void loadContent() {
        if (null != columnDetail) {
            showAudioList(columnDetail.audioList, true);
        } else if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            requestColumnDetail();
        } else {
            if (null != mMultiStateLayout) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            }
        }
    }

    /**
     * RecyclerView: items
     */
    private void requestAudioList() {
        // Runs on the IO scheduler and delivers on the main thread. bindUntilEvent ends the
        // subscription when the view is destroyed, so late responses never touch a dead list.
        new AudioDataRepo().reqAudioList(audioColumn.audioColumnId, lastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<AudioList>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != adapter) {
                            // Puts the load-more footer into its failed state instead of leaving
                            // it loading.
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<AudioList>> response) {
                        // 调用接口获取数据信息
                        if (response != null && response.body() != null && response.body().data != null) {
                            if (ObjectUtils.isNotEmpty(response.body().data.datalist)) {
                                List<HXAudioInfo> datalist = response.body().data.datalist;
                                // The cursor moves forward only when a page has items, so a failed
                                // or empty fetch does not skip a page.
                                lastId = response.body().data.lastId;
                                fillPlayProgress(datalist);
                                adapter.addData(datalist);
                                adapter.getLoadMoreModule().loadMoreComplete();
                                try {
                                    HXAudioInfo hxAudioInfo;

                                    // The shared cache is keyed by column id. When it already
                                    // holds this column with a list, that list is replaced by the
                                    // adapter's whole list, and every item is stamped with the
                                    // column id, name and picture. Errors here are only printed,
                                    // so the new page stays shown.
                                    AudioColumnDetail columnDetail = AudioDataRepoStatic.getInstance().audioColumnData.get(audioColumn.audioColumnId);
                                    if (null != columnDetail && null != columnDetail.audioList
                                            && null != columnDetail.audioList.datalist) {
                                        columnDetail.audioList.datalist = adapter.getData();
                                        for (int i = 0, count = adapter.getData().size(); i < count; i++) {
                                            hxAudioInfo = adapter.getData().get(i);
                                            if (null == hxAudioInfo) continue;
                                            hxAudioInfo.audioColumnId = columnDetail.audioColumnId;
                                            hxAudioInfo.columnName = columnDetail.name;
                                            hxAudioInfo.album = columnDetail.picPath;
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // An empty page ends paging, and the footer shows the "no more
                                // audio" text.
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            // A missing body or data also ends paging rather than reporting a
                            // failure.
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * RecyclerView: header
     */
    private void requestColumnDetail() {
        // 加载专栏详情
        new AudioDataRepo().reqAudioDetail(audioColumn.audioColumnId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<AudioColumnDetail>>>() {
                    // RxJava calls onCompleted after onNext, so the content state is forced here
                    // and pendingPlay is cleared only after showAudioList has had its chance to
                    // replay it.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (null != mMultiStateLayout) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        }
                        pendingPlay = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != mMultiStateLayout) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        }
                        // A failed request drops any pending play; the error view's retry click
                        // requests the detail again.
                        pendingPlay = false;
                    }

                    @Override
                    public void onNext(Response<HttpResponse<AudioColumnDetail>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            columnDetail = response.body().data;
                            // Data fetched here is shown without scrolling to the playing item,
                            // unlike a preloaded detail.
                            showAudioList(columnDetail.audioList, false);
                        } else {
                            if (null != mMultiStateLayout) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            }
                            pendingPlay = false;
                        }
                    }
                });
    }

    /**
     * Gives each item the progress the player saved under its parsed id; null entries are skipped.
     */
    private void fillPlayProgress(List<HXAudioInfo> datalist) {
        if (ObjectUtils.isEmpty(datalist)) {
            return;
        }
        for (int i = 0; i < datalist.size(); i++) {
            HXAudioInfo audioInfo = datalist.get(i);
            if (audioInfo == null) {
                continue;
            }
            audioInfo.playProgress = AudioPlayerManager.getInstance().getSavedProgress(ParseUtils.parseInt(audioInfo.getId()));
        }
    }


    /**
     * Returns 0 when there is no list or layout manager; the same holds for
     * getLastVisiblePosition.
     */
    private int getFirstVisiblePosition() {
        if (mRecyclerView == null) {
            return 0;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (linearLayoutManager == null) {
            return 0;
        }
        return linearLayoutManager.findFirstVisibleItemPosition();

    }

    private int getLastVisiblePosition() {
        if (mRecyclerView == null) {
            return 0;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (linearLayoutManager == null) {
            return 0;
        }
        return linearLayoutManager.findLastVisibleItemPosition();
    }

    /**
     * A new header is built and added on each call whenever a detail exists, even if the list
     * turns out empty. A null or empty list returns before load-more is enabled, so such a column
     * never pages. After the first page is set, a stored play request is replayed.
     */
    private void showAudioList(AudioList audioList, boolean scrollToPlaying) {
        if (null != columnDetail) {
            headerViewBinder = AudioListHeaderViewBinder.create(getActivity());
            if (null != headerViewBinder.getView()) {
                adapter.addHeaderView(headerViewBinder.getView());
            }
            headerViewBinder.setData(columnDetail);
        }
        if (null == audioList || ObjectUtils.isEmpty(audioList)) {
            return;
        }
        // 加载节目列表
        lastId = audioList.lastId;
        fillPlayProgress(audioList.datalist);
        adapter.setList(audioList.datalist);
        // Load-more is turned on after the first page, so scrolling near the end triggers
        // requestAudioList for the following pages.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        if (null != mMultiStateLayout) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        }
        if (scrollToPlaying) {
            scrollToPlayingOrFirst();
        }
        if (pendingPlay && pendingPlayId > 0) {
            playAudio(pendingPlayId);
        }
    }

    public AudioColumnDetail getColumnDetail() {
        return columnDetail;
    }


    /**
     * Case by case: with no data, the request is stored. If the id is not in the column and
     * nothing is playing, the playlist is replaced and the current entry plays. Otherwise the
     * playlist is replaced keeping the current index, and either the first entry (id not found) or
     * the found audio's URL is played.
     */
    public void playAudio(int audioId) {
        AudioColumnDetail columnDetail = getColumnDetail();
        if (null == columnDetail || ObjectUtils.isEmpty(columnDetail.getAudioList())) {
            pendingPlay = true;
            pendingPlayId = audioId;
            return;
        }
        // Set to -1 so that a later showAudioList does not replay a request already handled.
        pendingPlayId = -1;
        AudioPlayerManager manager = AudioPlayerManager.getInstance();
        HXAudioInfo clickedAudio = columnDetail.getAudioOfId(audioId);
        List<HXAudioInfo> contentList = columnDetail.getAudioList();
        boolean playingAudio = manager.isPlaying();
        if (clickedAudio == null && !playingAudio) {
            manager.setPlaylist(contentList);
            manager.playCurrent();
        } else {
            manager.setPlaylistKeepingIndex(contentList);
            if (clickedAudio == null) {
                manager.playAtIndex(0);
            } else {
                manager.playByUrl(clickedAudio.getUrl());
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away, so player callbacks never reach a fragment
        // without a view, and bus events never reach the header of a destroyed list.
        AudioPlayerManager.getInstance().removeListener(this);
        if (headerViewBinder != null) {
            EventBus.getDefault().unregister(headerViewBinder);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        parseArguments();
        initViews();
        loadContent();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
    }

    /**
     * Passes every event to the base class without extra handling.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
    }

    /**
     * Posts the subscribe button's y position on screen (location[1]) under the arg_number key. It
     * does nothing until a header with that button exists.
     */
    public void postSubscribeIndexChanged() {
        if (headerViewBinder == null) return;
        View subscribeView = headerViewBinder.mSubscribeTv;
        if (subscribeView == null)

            return;

        int[] location = new int[2];
        subscribeView.getLocationOnScreen(location);
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_number", location[1]);
        EventBus.getDefault().post(new Event("com.galnera.actions_fm_audio_index_subscribe_move_change", bundle));
    }

    /**
     * If the player's current audio is FM audio that is playing, the list scrolls to it. Otherwise
     * the audio id from the arguments is marked as prepared and scrolled to, or the first item is
     * marked when it is not found, and this column is set as the shared current column.
     */
    public void scrollToPlayingOrFirst() {
        AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
        playerManager.getPlayStatus();
        HXAudioInfo current = playerManager.getCurrentAudio();
        if (current != null && current.isFmAudioPlaying()) {
            int position = adapter.getPositionOfAudioId(current.getId());
            if (position != -1) {
                mRecyclerView.scrollToPosition(position);
            }
        } else {
            int position = adapter.getPositionOfAudioId(String.valueOf(audioId));
            if (position != -1) {
                adapter.flagPreparePlay(position);
                mRecyclerView.scrollToPosition(position);
            } else {
                adapter.flagPreparePlay(0);
            }
            AudioDataRepoStatic.getInstance().setCurrentColumn(columnDetail);
        }

    }


    @Override
    public void onCacheProgress(File file, String fileId, int fileType) {

    }

    @Override
    public void onProgress(int type, int progress) {

    }

    @Override
    public void onError(String mediaPath) {

    }

    /**
     * Only status value 1 is handled. It scrolls to the playing item unless that item has its
     * clickAudioItem or trackingTouch flag set, or is not FM audio that is playing.
     */
    @Override
    public void onStatus(@AudioPlayerManager.PlayStatus int playStatus) {
        if (!visibleToUser) return;
        switch (playStatus) {
            case 1:
                HXAudioInfo playing = AudioPlayerManager.getInstance().getCurrentAudio();
                if (playing == null) return;
                if (playing.clickAudioItem) return;
                if (playing.trackingTouch) return;
                if (!playing.isFmAudioPlaying()) return;
                scrollToPlayingAudio();
                break;
        }
    }


    /**
     * Attaches a retry click to the error and network-error views when they are created. The click
     * requests the detail again if a connection exists, and otherwise shows the network-error
     * state again.
     */
    private void setupStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View stateView, int state) {
                // 错误页和无网络页点击重试
                if (state == MultiStateLayout.STATE_ERROR ||
                        state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    stateView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils3.isConnected(getActivity())) {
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

    /**
     * Called by the adapter's load-more hook; each call fetches the page after lastId.
     */
    private void loadMore() {
        requestAudioList();
    }
}
