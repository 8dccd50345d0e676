package com.galnera.component.audiocontroller;

import android.text.TextUtils;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.titlebar.TitleBar;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The favourite button of an audio player's title bar: it shows whether an audio of the player's list is one of
 * the reader's favourites, and adds it to the favourites (or takes it off) on the server, for a logged-in reader.
 */
public class AudioController {

    private final BaseActivity activity;
    private final TitleBar titleBar;

    public AudioController(BaseActivity activity, TitleBar titleBar) {
        this.activity = activity;
        this.titleBar = titleBar;
    }

    /** Shows whether the audio of this id is a favourite. */
    public void checkCollectStatus(String audioId) {
        // An id that is not in the player's current playlist shows as not a favourite.
        HXAudioInfo audio = find(audioId);
        showCollected(audio != null && audio.isFavorite);
    }

    /** Adds the audio of this id to the favourites, or takes it off when it is one. */
    public void collect(String audioId) {
        final HXAudioInfo audio = find(audioId);
        // Nothing is sent for an audio outside the playlist, or when checkLogin returns false.
        if (audio == null || !LoginManager.checkLogin(activity)) {
            return;
        }
        // The wanted state is fixed before the request, so the reply applies what was asked.
        final boolean collect = !audio.isFavorite;
        // The subscription ends when the activity is destroyed, so a late reply does not touch its
        // title bar.
        new ArticleModel().articleCollection(audioId, audio.object_type, collect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        // A missing or failed reply leaves isFavorite and the icon as they were
                        // and only shows the busy toast.
                        if (response == null || response.body() == null || !response.body().success) {
                            Toasts.showShort(R.string.server_busy);
                            return;
                        }
                        // The local state changes only after the server reported success.
                        audio.isFavorite = collect;
                        showCollected(collect);
                        Toasts.showShort(collect ? R.string.collected : R.string.collect);
                    }
                });
    }

    private HXAudioInfo find(String audioId) {
        List<HXAudioInfo> playlist = AudioPlayerManager.getInstance().getPlaylist();
        if (playlist == null || TextUtils.isEmpty(audioId)) {
            return null;
        }
        for (HXAudioInfo audio : playlist) {
            // The first playlist entry with this id wins; null entries are skipped.
            if (audio != null && audioId.equals(audio.id)) {
                return audio;
            }
        }
        return null;
    }

    private void showCollected(boolean collected) {
        titleBar.setRightIcon(ThemeUtils.getResId(activity, collected
                ? R.drawable.ic_collection_horizontal_selected : R.drawable.ic_collection_horizontal_normal));
    }
}
