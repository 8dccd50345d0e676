package com.galnera.component.audioplayer.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.galnera.R;
import com.galnera.common.Toasts;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choice.model.ColumnListModel;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Plays a paid column's audio from one of its articles: loads the column's articles, makes their audio
 * the playlist (so next and previous stay inside the column) and starts the article's own track. An
 * article the user may not read yet is not played: the pay hint shows and the row's button goes back.
 */
public class AudioPlayerHelper2 {

    /** The row that asked for playback. */
    public interface PlayerCallback {
        /** Playback of the column started: the row listens to the player again. */
        void rebindAudioListener();

        /** Nothing is played: the row shows its idle button. */
        void stopPlayback();
    }

    private int allowPlay;
    private PlayerCallback callback;

    /** 1 when the user may play the article (read allowed or unlocked), 0 otherwise. */
    public void setAllowPlay(int allowPlay) {
        this.allowPlay = allowPlay;
    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    /**
     * @param aid      the article whose track starts ("0" for the column's first track)
     * @param coverPic the column's picture, shown for tracks without a cover
     */
    public void prepare(final Activity activity, String columnId, final String aid, final String coverPic) {
        // Only page "1" of the column list is asked for, so the playlist holds that page's tracks
        // alone.
        new ColumnListModel().getColumnList(columnId, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FeedList>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<FeedList>> response) {
                        // A reply for an activity that is gone is dropped, and the callback is not
                        // called.
                        if (!ActivityUtils.isActivityAlive(activity)) {
                            return;
                        }
                        List<HXAudioInfo> playlist = new ArrayList<>();
                        HXAudioInfo start = null;
                        if (response != null && response.body() != null && response.body().data != null
                                && response.body().data.datalist != null) {
                            for (FeedItem item : response.body().data.datalist) {
                                // Items without audio or without a URL are left out of the
                                // playlist and cannot be the start.
                                if (item == null || item.audio_info == null || TextUtils.isEmpty(item.audio_info.getUrl())) {
                                    continue;
                                }
                                HXAudioInfo audio = item.audio_info;
                                // These are the reply's own objects, changed in place: marked as
                                // column articles, with a missing cover filled from coverPic.
                                audio.isColumnArticle = true;
                                if (TextUtils.isEmpty(audio.picPath)) {
                                    audio.picPath = coverPic;
                                }
                                playlist.add(audio);
                                // The first item matching aid starts. With aid "0" the first
                                // playable item does; for items A (no URL), B and C, B starts.
                                if (start == null && (TextUtils.equals(item.aid, aid) || "0".equals(aid))) {
                                    start = audio;
                                }
                            }
                        }
                        // No matching track stops without a hint. A match the user may not play
                        // (allowPlay not 1) shows the pay hint, then stops.
                        if (start == null || allowPlay != 1) {
                            if (start != null) {
                                Toasts.showShort(R.string.pay_content_hint);
                            }
                            if (callback != null) {
                                callback.stopPlayback();
                            }
                            return;
                        }
                        AudioPlayerManager manager = AudioPlayerManager.getInstance();
                        // The playlist is set before playByUrl, so next and previous stay inside
                        // this column.
                        manager.setPlaylist(playlist);
                        manager.setAllowResume(true);
                        manager.playByUrl(start.getUrl());
                        if (callback != null) {
                            callback.rebindAudioListener();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends like a refused play: the row goes back to its idle button.
                        super.onError(e);
                        if (callback != null) {
                            callback.stopPlayback();
                        }
                    }
                });
    }
}
