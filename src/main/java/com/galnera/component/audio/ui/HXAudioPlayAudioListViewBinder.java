/*
 * Drives a bottom-sheet panel that lists the audio player's current playlist, highlights the track
 * in play and pages in more tracks of its column. onViewCreated binds the views, builds the
 * adapter with a footer spacer and a load-more view, hooks up the close button, registers
 * playerListener with AudioPlayerManager and attaches an exposure scroll listener. onDataBinding
 * then fills the list from the manager's playlist and, for FM audio, enables paging through
 * loadColumnAudios. Player status changes redraw the rows, and each row's setData reads the
 * manager's current audio and play state to pick its colours, label and animation. Row exposure,
 * row clicks and the close tap are each reported through HaTracker, and any exception during
 * tracking is caught and printed.
 */
package com.galnera.component.audio.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.audio.model.HXAudioColumnModel;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.audio.datarepo.HXAudioDataRepo;
import com.galnera.component.fmaudio.bean.AudioList;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.component.viewholder.BaseAdvancedAdapter2;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;

import com.galnera.component.fmaudio.utils.ShapeUtils;

import java.io.File;
import java.util.List;

import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Holds the panel's state between view creation and data binding: columnId and columnModel feed
 * the paging request, playingAudio tracks the audio last seen as current, and context is the
 * activity that owns the view.
 */
public class HXAudioPlayAudioListViewBinder extends BaseLifeCycleViewBinder<HXAudioColumnModel> {

    /**
     * Layout built by newInstance; it must contain the four ids bound below.
     */
    public static final int LAYOUT_ID = R.layout.layout_audio_play_audio_list;

    @Bind(R.id.tv_column_tile)
    TextView mColumnTitleTv;
    @Bind(R.id.iv_close)
    ImageView mCloseIv;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.fl_close)
    FrameLayout mCloseFl;

    /**
     * Sheet that the close click dismisses; it is set through setDialog and must be present before
     * that click arrives.
     */
    private HXAudioPlayAudioListBottomSheetDialogFragment dialog;
    /**
     * Column of the current audio as text, set in onDataBinding; loadColumnAudios returns at once
     * while it is null.
     */
    private String columnId;
    private AudioListAdapter adapter;
    private HXAudioColumnModel columnModel;
    /**
     * Audio last seen as current. onDataBinding seeds it and may replace it with a column item
     * whose isPlayingV2 is true, onStatus replaces it whenever the manager's current audio
     * differs, and reportCloseClick reads it.
     */
    private HXAudioInfo playingAudio;
    /**
     * Activity found from the root view; it is used for the background, the footer view and the
     * aliveness check in triggerExposure.
     */
    private Context context;

    private AbstractOnExposureListener exposureListener;


    /**
     * Creates a binder and builds its view from LAYOUT_ID; callers still need setDialog so the
     * close button has a sheet to dismiss.
     */
    public static HXAudioPlayAudioListViewBinder newInstance(Context context) {
        HXAudioPlayAudioListViewBinder binder = new HXAudioPlayAudioListViewBinder();
        binder.createView(context, LAYOUT_ID, null);
        return binder;
    }


    /**
     * Sends a moduleExposure event (action type 8, module rows) that pairs the exposed audio with
     * the audio now playing, and subscribe is the 1-based row position, so the third row sends 3.
     * Nothing is sent when no audio is current.
     */
    private void reportExposure(HXAudioInfo audio, String subscribe) {
        try {

            final HXAudioInfo playing = AudioPlayerManager.getInstance().getCurrentAudio();
            if (playing == null) {
                return;
            }
            String currentAudioId = playing.getId();
            String audioId = audio.getId();

            String audioColumnId = String.valueOf(audio.audioColumnId);
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(getContext())
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addParam("page_position", "音频列表弹出")
                    .addParam("current_audio_id", currentAudioId)
                    .addParam("audio_id", audioId)
                    .addParam("subscribe", subscribe)
                    .addParam("audio_column_id", audioColumnId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts exposure counting over the rows now on screen. It is skipped once the hosting
     * activity is gone, or while the listener or the RecyclerView is still null.
     */
    private void triggerExposure() {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        if (exposureListener != null && mRecyclerView != null) {
            exposureListener.restartExposure(mRecyclerView);
        }
    }


    @Override
    protected void onViewCreated(@NonNull View view) {
        // Fills the @Bind fields; every later step here uses mRecyclerView or mCloseFl, so this
        // must run first.
        ButterKnife.bind(this, view);
        context = ContextUtils.getActivity(view);
        view.setBackground(ShapeUtils.createDrawable(context,
                ConvertUtils.dp2px(10),
                ConvertUtils.dp2px(10),
                0,
                0,
                R.color.dn_bg));
        adapter = new AudioListAdapter();
        // A blank 45dp footer row leaves empty space under the last item.
        View footView = new View(context);
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ConvertUtils.dp2px(45)));
        adapter.addFooterView(footView);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mRecyclerView.setAdapter(adapter);
        // Each click on the close area reports the tap and then dismisses the sheet with state
        // loss allowed, so dismissal still works after the host has saved its state.
        ViewClick.clicks(mCloseFl)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        reportCloseClick();
                        dialog.dismissAllowingStateLoss();
                    }
                });
        // Registered here and removed in onDestroy; without the removal the manager would keep
        // calling into this binder after it is destroyed.
        AudioPlayerManager.getInstance().addListener(playerListener);
        // Maps each exposed adapter position to its item and reports it. Positions outside the
        // current data are dropped, and position 0 is reported with subscribe 1.
        this.exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                if (adapter == null) {
                    return;
                }
                final List<HXAudioInfo> currentList = adapter.getData();
                if (position < 0 || position >= currentList.size()) {
                    return;
                }
                HXAudioInfo info = adapter.getData().get(position);
                String subscribe = String.valueOf(position + 1);
                if (info != null) {
                    reportExposure(info, subscribe);
                }
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);
    }

    /**
     * The adapter receives the manager's playlist. columnModel is kept for loadColumnAudios, and
     * its audioList items are walked to clear select and to find the playing one.
     */
    @Override
    protected void onDataBinding(@NonNull View view, HXAudioColumnModel columnModel) {
        // A null model leaves the previous list, title and listeners untouched.
        if (columnModel == null) {
            return;
        }
        this.columnModel = columnModel;
        AudioPlayerManager manager = AudioPlayerManager.getInstance();
        List<HXAudioInfo> list = manager.getPlaylist();
        playingAudio = manager.getCurrentAudio();
        // Title and columnId come from the current audio. With nothing current, columnId keeps its
        // earlier value (null on the first bind), and loadColumnAudios then returns early.
        if (playingAudio != null) {
            mColumnTitleTv.setText(playingAudio.getColumnName());
            columnId = String.valueOf(playingAudio.getColumnId());
        }
        boolean playStatus = manager.isPlaying();
        // audioList and datalist are read without null checks, so the model must carry both. While
        // something is playing, every item's select flag is cleared; any item reporting
        // isPlayingV2 becomes playingAudio, and the last such item wins.
        for (HXAudioInfo info : columnModel.audioList.datalist) {
            if (info == null) {
                continue;
            }
            if (playStatus) {
                info.select = false;
            }
            if (info.isPlayingV2()) {
                playingAudio = info;
            }
        }

        // Paging is enabled only for FM audio; otherwise the load-more module gets no listener
        // here.
        if (playingAudio != null && playingAudio.isFmAudio()) {
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadColumnAudios());
        }

        adapter.setNewData(list);
        // Exposure is restarted 600 ms later so the RecyclerView has laid out the new rows before
        // visible positions are read.
        mRecyclerView.postDelayed(this::triggerExposure, 600);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioPlayerManager.getInstance().removeListener(playerListener);
    }

    public void setDialog(HXAudioPlayAudioListBottomSheetDialogFragment dialog) {
        this.dialog = dialog;
    }

    /**
     * Only onStatus reacts. When the current audio is null or differs from playingAudio, it stores
     * that audio and, 100 ms later, redraws all rows if the adapter exists, so each row's setData
     * re-reads the play state. A status change on the same audio triggers no redraw.
     */
    private final AudioPlayerListener playerListener = new AudioPlayerListener() {

        @Override
        public void onStatus(@AudioPlayerManager.PlayStatus int status) {
            HXAudioInfo info = AudioPlayerManager.getInstance().getCurrentAudio();
            if (info == null || !info.equals(playingAudio)) {
                playingAudio = info;
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, 100);
            }
        }

        @Override
        public void onProgress(int current, int duration) {
        }

        @Override
        public void onError(String error) {
        }

        @Override
        public void onCacheProgress(File file, String url, int percentsAvailable) {

        }
    };


    /**
     * Builds rows from item_audio_play_audio_list and hands each HXAudioInfo to its holder's
     * setData. Implementing LoadMoreModule with addLoadMoreModule gives getLoadMoreModule a
     * BaseLoadMoreModule to return.
     */
    static class AudioListAdapter extends BaseAdvancedAdapter2<HXAudioInfo, AudioListViewHolder>
            implements LoadMoreModule {

        public AudioListAdapter() {
            super(R.layout.item_audio_play_audio_list);
        }

        @Override
        protected void convert(@NonNull AudioListViewHolder helper, HXAudioInfo item) {
            super.convert(helper, item);
            helper.setData(item);
        }

        @NonNull
        @Override
        public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            return new BaseLoadMoreModule(baseQuickAdapter);
        }
    }

    /**
     * One row showing the title, the length, a free label and either a static icon or the playing
     * animation.
     */
    static class AudioListViewHolder extends BaseAdvancedViewHolder<HXAudioInfo> {

        @Bind(R.id.iv_default_icon)
        ImageView mDefaultIv;
        @Bind(R.id.live_loading_view)
        SignalAnimationViewV2 mLoadingView;
        @Bind(R.id.tv_audio_content_title)
        TextView mTitleTv;
        @Bind(R.id.tv_label)
        TextView mLabelTv;
        @Bind(R.id.tv_total_time)
        TextView mTotalTimeTv;

        public AudioListViewHolder(View itemView) {
            super(itemView);
            // Tapping a row reports the click first. It then plays the row's URL, unless the row
            // is already playing, after setting setAllowResume(false).
            ViewClick.clicks(itemView)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void unused) {
                            reportPlayClick();


                            AudioPlayerManager manager = AudioPlayerManager.getInstance();
                            if (getData().isPlayingV2()) {
                                return;
                            }
                            manager.setAllowResume(false);
                            manager.playByUrl(getData().getUrl());
                        }
                    });
        }


        /**
         * The playing row scrolls its title in an endless marquee (repeat limit -1); other rows
         * end the title with an ellipsis.
         */
        private void setTitleMarquee(boolean isMarquee) {
            if (mTitleTv == null) {
                return;
            }
            if (isMarquee) {
                mTitleTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                mTitleTv.setMarqueeRepeatLimit(-1);
            } else {
                mTitleTv.setEllipsize(TextUtils.TruncateAt.END);
            }
        }


        /**
         * Sends a moduleClick event with action type 1. With no current audio, current_audio_id is
         * sent empty, and subscribe is the adapter position plus one, so the first row sends 1 and
         * a detached holder at position -1 would send 0.
         */
        private void reportPlayClick() {
            try {

                final HXAudioInfo playingAudioInfo = AudioPlayerManager.getInstance().getCurrentAudio();
                final HXAudioInfo audioInfo = getData();
                if (audioInfo == null) {
                    return;
                }

                final String currentPlayingAudioId = playingAudioInfo == null ? "" : playingAudioInfo.getId();
                final String audioId = audioInfo.getId();
                final String subscribe = String.valueOf(getAdapterPosition() + 1);
                final String audioColumnId = String.valueOf(audioInfo.audioColumnId);

                HaTracker.onEvent(HaEventBuilder
                        .newBuilder()
                        .attachPage(getContext())
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addParam("page_position", "音频列表弹出_音频播放")
                        .addParam("current_audio_id", currentPlayingAudioId)
                        .addParam("audio_id", audioId)
                        .addParam("subscribe", subscribe)
                        .addParam("audio_column_id", audioColumnId)
                        .build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Redraws the row from the manager's state at call time, so the notifyDataSetChanged in
         * onStatus is what refreshes the highlight and the animation.
         */
        @Override
        public void setData(HXAudioInfo data) {
            super.setData(data);
            mTotalTimeTv.setText(data.format_length_new);
            AudioPlayerManager manager = AudioPlayerManager.getInstance();
            HXAudioInfo info = manager.getCurrentAudio();
            boolean playStatus = manager.isPlaying();
            // A row counts as playing when it equals the manager's current audio, whether playback
            // runs or is paused; the animation runs only when playStatus is also true.
            boolean playing = info != null && info.equals(data);
            boolean login = UserManager.get().isVip();
            // The label shows only for free items when the user is not VIP and the item is in
            // neither a buy-VIP column nor a zero column; external articles use the free_string
            // text and other items use free.
            boolean showLabel = data.isFree() && !login && !data.isBuyVipColumn && !data.isZeroColumn;
            if (showLabel) {
                String label = data.isExternalArticle() ? getContext().getString(R.string.free_string) : getContext().getString(R.string.free);
                mLabelTv.setText(label);
                mLabelTv.setVisibility(View.VISIBLE);
            } else {
                mLabelTv.setVisibility(View.GONE);
            }
            // The playing row uses dn_assist_text_32; other rows use dn_content_18 when selected
            // and dn_content_2 otherwise.
            if (playing) {
                mTitleTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_assist_text_32));
            } else {
                mTitleTv.setTextColor(ThemeUtils.getColor(getContext(), data.select ?
                        R.color.dn_content_18 : R.color.dn_content_2));
            }
            LogUtil.d("audioPlayListBind", "playStatus= " + playStatus + " playing= " + playing);
            mTitleTv.setText(data.getTitle());
            setTitleMarquee(playing);
            // The static icon and the loading view swap visibility, so each row shows exactly one
            // of them.
            mDefaultIv.setVisibility(playing ? View.GONE : View.VISIBLE);
            mLoadingView.setVisibility(playing ? View.VISIBLE : View.GONE);
            mLoadingView.setColor(ContextCompat.getColor(getContext(), R.color.color_ffee2020));
            if (playing && playStatus) {
                mLoadingView.beginAnimation();
            } else {
                mLoadingView.stopAnimation();
            }
        }
    }

    /**
     * Requests the next page of the column, using the manager's sourceId as the cursor. A
     * non-empty page stores its lastId back as sourceId and is appended, a missing or empty page
     * ends loading, and an error marks the load as failed.
     */
    private void loadColumnAudios() {
        if (columnId == null) {
            return;
        }
        String sourceId = AudioPlayerManager.getInstance().getSourceId();
        // The request runs on the io scheduler; because observeOn comes before map, the map step
        // and the subscriber run on the main thread.
        HXAudioDataRepo.newInstance()
                .reqAudioList(columnId, sourceId, columnModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Response<HttpResponse<AudioList>>, Response<HttpResponse<AudioList>>>() {
                    @Override
                    public Response<HttpResponse<AudioList>> call(Response<HttpResponse<AudioList>> response) {
                        // Before a page reaches onNext, each item is flagged as a column article,
                        // has select cleared while playback runs, and is marked playing when its
                        // id equals the current audio's id. With no current audio, or one with an
                        // empty id, the page passes through unchanged.
                        if (response != null && response.body() != null
                                && response.body().data != null
                                && ObjectUtils.isNotEmpty(response.body().data.datalist)) {
                            List<HXAudioInfo> list = response.body().data.datalist;
                            AudioPlayerManager manager = AudioPlayerManager.getInstance();
                            boolean isPlaying = manager.isPlaying();
                            HXAudioInfo current = manager.getCurrentAudio();
                            if (current == null || ObjectUtils.isEmpty(current.getId())) {
                                return response;
                            }
                            for (HXAudioInfo info : list) {
                                if (info == null) {
                                    continue;
                                }
                                info.isColumnArticle = true;
                                if (isPlaying) {
                                    info.select = false;
                                }
                                info.setPlay(current.getId().equals(info.getId()));
                            }
                        }
                        return response;
                    }
                })
                .subscribe(new ResponseSubscriber<Response<HttpResponse<AudioList>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<AudioList>> response) {
                        if (response != null && response.body() != null
                                && response.body().data != null
                                && ObjectUtils.isNotEmpty(response.body().data.datalist)) {
                            AudioList audioList = response.body().data;
                            List<HXAudioInfo> items = audioList.datalist;
                            // lastId becomes the cursor that the next loadColumnAudios call sends.
                            AudioPlayerManager.getInstance().setSourceId(audioList.lastId);
                            if (ObjectUtils.isNotEmpty(items)) {
                                adapter.addData(items);
                            }
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                });
    }


    /**
     * Sends a moduleClick event for the close tap that names playingAudio and its column; nothing
     * is sent while playingAudio is null.
     */
    private void reportCloseClick() {
        try {

            if (playingAudio == null) {
                return;
            }
            final String audioId = playingAudio.getId();
            final String audioColumnId = String.valueOf(this.playingAudio.audioColumnId);

            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "音频列表弹出_关闭icon")
                    .addParam("audio_id", audioId)
                    .addParam("audio_column_id", audioColumnId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
