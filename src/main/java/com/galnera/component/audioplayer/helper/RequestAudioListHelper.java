/*
 * Fetches a list of audio items from the server, turns them into HXAudioInfo playlist entries and
 * starts playback at the entry that matches the requested article. There are two entry points:
 * getSubscriptionVoiceList loads all subscribed audio across columns, and getColumnVoiceList loads
 * a single column. Each request runs on an IO thread and delivers its result on the main thread.
 * The built list then goes through checkNet: on Wi-Fi it plays at once, otherwise a warning dialog
 * is shown the first time, and the cached "audio_net_hint" flag lets later calls skip it. The
 * instance shares context and boughtStatus across calls, and reports to an optional
 * RequestStatusListener.
 */
package com.galnera.component.audioplayer.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.AllVoiceAudioList;
import com.galnera.component.net.model.AllVoiceListModel;
import com.galnera.component.net.model.AudioDataList;
import com.galnera.component.net.model.ColumnVoice;
import com.galnera.component.net.model.ColumnVoiceModel;
import com.galnera.component.net.model.VoiceVipColumn;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.column.datarepo.ColumnArticleDataRepo;
import com.galnera.utils.CacheUtils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.widget.AlertDialog;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RequestAudioListHelper {

    /**
     * Holds the context from the most recent request; checkNet and the dialog read it after the
     * response arrives, so each public request method sets it before subscribing.
     */
    private Context context;
    private AlertDialog netWiFiDialog;
    private ColumnVoiceModel columnVoiceModel;
    private AllVoiceListModel allVoiceListModel;
    private RequestStatusListener requestStatusListener;
    /**
     * When 0, the column path drops paid items that are not ads; any other value keeps them. The
     * subscription path sets it to 1 and nothing resets it, so later column requests on the same
     * instance keep paid items.
     */
    private int boughtStatus = 0;

    public void setBoughtStatus(int boughtStatus) {
        this.boughtStatus = boughtStatus;
    }

    public void getSubscriptionVoiceList(Context context, String vipColumnId, String articleId) {
        this.context = context;
        Observable<Response<HttpResponse<AllVoiceListModel>>> observable = ColumnArticleDataRepo
                .newInstance()
                .reqSubscriptionVoiceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Binding to DESTROY drops the subscription when the activity is destroyed, so no callback
        // runs against a dead screen; any other kind of context gets no binding.
        if (context instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY));
        }

        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<AllVoiceListModel>>>() {
            @Override
            public void onNext(Response<HttpResponse<AllVoiceListModel>> response) {
                // A missing response, body or data counts as a failure: a "server busy" toast is
                // shown, the listener gets an error, and nothing plays.
                if (response == null || response.body() == null || response.body().data == null) {
                    Toasts.showShort(R.string.server_busy);
                    if (requestStatusListener != null) {
                        requestStatusListener.onRequestStatusError();
                    }
                    return;
                }
                allVoiceListModel = response.body().data;
                // A successful subscription fetch widens the column filter in startPlay for this
                // helper from now on.
                boughtStatus = 1;
                startAllMyOrderVoiceListPlay(vipColumnId, articleId);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The server's message is shown only when it is non-empty; the listener is told
                // about the error either way.
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    Toasts.showShort(e.getMessage());
                }
                if (requestStatusListener != null) {
                    requestStatusListener.onRequestStatusError();
                }
            }
        });
    }

    /**
     * Fetches one column's audio list; imgUrl becomes the cover image of every entry built from
     * it.
     */
    public void getColumnVoiceList(Context context, String vipColumnId, String articleId, String imgUrl) {
        this.context = context;
        Observable<Response<HttpResponse<ColumnVoiceModel>>> observable = ColumnArticleDataRepo
                .newInstance()
                .reqVoiceList(vipColumnId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        if (context instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY));
        }

        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<ColumnVoiceModel>>>() {
            @Override
            public void onNext(Response<HttpResponse<ColumnVoiceModel>> response) {
                if (response == null || response.body() == null || response.body().data == null) {
                    Toasts.showShort(R.string.server_busy);
                    if (requestStatusListener != null) {
                        requestStatusListener.onRequestStatusError();
                    }
                    return;
                }
                columnVoiceModel = response.body().data;
                startPlay(articleId, imgUrl);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    Toasts.showShort(e.getMessage());
                }
                if (requestStatusListener != null) {
                    requestStatusListener.onRequestStatusError();
                }
            }
        });
    }

    /**
     * Keeps only items that have an audio path and, while boughtStatus is 0, drops items whose
     * is_free is "0" unless they are ads. The start index is the kept item whose aid equals
     * articleId, or 0 if none matches. Example: [A without path, B, C with aid == articleId] gives
     * the list [B, C] and position 1. A null datalist ends here without any listener call.
     */
    private void startPlay(String articleId, String imgUrl) {
        if (columnVoiceModel == null) {
            return;
        }
        List<ColumnVoice> datalist = columnVoiceModel.datalist;
        if (datalist != null) {
            List<HXAudioInfo> mp3Infos = new ArrayList<>();
            int position = 0;
            for (int i = 0; i < datalist.size(); i++) {
                ColumnVoice columnVoice = datalist.get(i);
                if (TextUtils.isEmpty(columnVoice.audio_path)) {
                    continue;
                }
                if (boughtStatus == 0) {
                    if (!TextUtils.isEmpty(columnVoice.is_free) && "0".equals(columnVoice.is_free) && columnVoice.is_ad_audio == 0) {
                        continue;
                    }
                }

                // The length is multiplied by 1000, so 90 becomes 90000.
                HXAudioInfo tempAudioInfo = new HXAudioInfo(columnVoice.aid, columnVoice.audio_path, imgUrl, columnVoice.title,
                        columnVoice.author_name, columnVoice.audio_length * 1000, columnVoice.is_free);
                tempAudioInfo.album = columnVoice.pic_path;
                tempAudioInfo.aid = columnVoice.aid;
                tempAudioInfo.audioColumnId = columnVoice.vip_column_id;
                tempAudioInfo.audio_id = ParseUtils.parseInt(columnVoice.audio_id);
                mp3Infos.add(tempAudioInfo);
                // Ad items are flagged and never chosen as the start position, even when their aid
                // matches.
                if (columnVoice.is_ad_audio == 1) {
                    tempAudioInfo.is_ad_audio = 1;
                } else if (articleId != null) {
                    if (columnVoice.aid.equals(articleId)) {
                        // position is the index in mp3Infos; the item was added just above.
                        position = mp3Infos.size() - 1;
                    }
                }
            }
            checkNet(mp3Infos, position);
        }
    }

    /**
     * Each missing or empty level of the response ends the method silently, so the listener hears
     * nothing. Each item's cover is the head_img of the first column whose id equals the item's
     * vip_column_id, or "" when no column matches.
     */
    private void startAllMyOrderVoiceListPlay(String vipColumnId, String articleId) {
        if (allVoiceListModel == null) {
            return;
        }
        List<HXAudioInfo> mp3Infos = new ArrayList<>();
        AllVoiceAudioList allVoiceAudioList = allVoiceListModel.audio_list;
        List<VoiceVipColumn> vipColumnList = allVoiceListModel.vip_column;

        if (allVoiceAudioList == null) {
            return;
        }

        List<AudioDataList> audioDataList = allVoiceAudioList.datalist;

        if (audioDataList == null) {
            return;
        }
        if (audioDataList.size() <= 0) {
            return;
        }
        int position = 0;
        for (int i = 0; i < audioDataList.size(); i++) {
            AudioDataList tempAudioDataList = audioDataList.get(i);
            String headImg = "";
            // Null entries are skipped and do not shift the computed position.
            if (tempAudioDataList == null) {
                continue;
            }
            if (vipColumnList != null) {
                for (int j = 0; j < vipColumnList.size(); j++) {
                    if(tempAudioDataList.vip_column_id == vipColumnList.get(j).id){
                        headImg = vipColumnList.get(j).head_img;
                        break;
                    }
                }
            }
            // Items without an audio path are left out, so position counts only items that were
            // actually added.
            if (!TextUtils.isEmpty(tempAudioDataList.audio_path)) {
                HXAudioInfo tempAudioInfo = new HXAudioInfo(String.valueOf(tempAudioDataList.aid), tempAudioDataList.audio_path, headImg, tempAudioDataList.title,
                        tempAudioDataList.author_name, 1000L * tempAudioDataList.audio_length, tempAudioDataList.is_free);
                tempAudioInfo.aid = String.valueOf(tempAudioDataList.aid);
                tempAudioInfo.album = tempAudioDataList.pic_path;
                if (tempAudioDataList.is_ad_audio == 1) {
                    tempAudioInfo.is_ad_audio = 1;
                } else if (articleId.equals(String.valueOf(tempAudioDataList.aid))) {
                    // The item is added just below, so its index in mp3Infos is the current size.
                    position = mp3Infos.size();
                }

                mp3Infos.add(tempAudioInfo);
            }
        }
        checkNet(mp3Infos, position);
    }

    /**
     * Only the Wi-Fi branch reports success to the listener; the non-Wi-Fi paths in showNetHint
     * play without notifying it.
     */
    private void checkNet(List<HXAudioInfo> mp3Infos, final int position) {
        if (!NetworkUtils3.isWifiConnected(context)) {
            showNetHint(context, mp3Infos, position);
        } else {
            startPlay(mp3Infos, position);
        }
    }

    /**
     * setPlaylist replaces the queue before playAtIndex, so position refers to this new list.
     */
    private void startPlay(final List<HXAudioInfo> mp3Infos, final int position) {
        AudioPlayerManager.getInstance().setPlaylist(mp3Infos);
        AudioPlayerManager.getInstance().playAtIndex(position);
        if (requestStatusListener != null)
            requestStatusListener.onRequestStatusSuccess();
    }

    public void setRequestStatusListener(RequestStatusListener requestStatusListener) {
        this.requestStatusListener = requestStatusListener;
    }

    private void showNetHint(final Context context, final List<HXAudioInfo> mp3Infos, final int position) {
        // Only non-emptiness is checked, so once the user has answered the dialog in either way,
        // later non-Wi-Fi playback starts without asking.
        String audio_net_hint = CacheUtils.getString(context, "audio_net_hint", "");//是否已经提示过了
        if (!TextUtils.isEmpty(audio_net_hint)) {
            // This path uses playPlaylist instead of setPlaylist and does not notify the listener.
            AudioPlayerManager.getInstance().playPlaylist(mp3Infos);
            AudioPlayerManager.getInstance().playAtIndex(position);
            return;
        }

        // "Continue" plays the list and stores the flag; "stop" only stores the flag. Either
        // choice keeps the dialog from showing again while the cached value remains.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.wifi_hint_title));
        builder.setMessage(context.getString(R.string.wifi_hint_message))
                .setNegativeButton(context.getString(R.string.goon_play),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // netWiFiDialog is assigned before show(), so it is set by the
                                // time a button can be clicked.
                                netWiFiDialog.dismiss();
                                AudioPlayerManager.getInstance().playPlaylist(mp3Infos);
                                AudioPlayerManager.getInstance().playAtIndex(position);
                                CacheUtils.putString(context, "audio_net_hint", "audio_net_hint");
                            }
                        })
                .setPositiveButton(context.getString(R.string.stop_play),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                netWiFiDialog.dismiss();
                                CacheUtils.putString(context, "audio_net_hint", "audio_net_hint");
                            }
                        })
        ;
        netWiFiDialog = builder.create();
        // Not cancelable, so the user must pick one of the two buttons.
        netWiFiDialog.setCancelable(false);
        netWiFiDialog.show();
    }

    /**
     * Error is reported for a missing payload or a failed request; success is reported only when
     * playback starts on Wi-Fi.
     */
    public interface RequestStatusListener {
        void onRequestStatusSuccess();

        void onRequestStatusError();
    }
}
