/*
 * Presents the player's playlist in a bottom sheet 80% of the screen tall, with a current/total
 * label and a play-order toggle, and keeps both in step with the shared AudioPlayerManager. The
 * constructor inflates and binds the layout, builds the sheet and adapter, and registers this
 * object as a player listener; destroy undoes all three. setAudioList feeds the adapter the list
 * without ad entries and remembers how many it dropped, which updateIndexText subtracts from the
 * player's playlist size. show, player status callbacks and the order toggle then refresh the
 * label, list highlighting and order icon.
 */
package com.galnera.widget.audio;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.ui.adapter.AudioListAdapter;
import com.galnera.utils.UMEvent;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.bottomsheet.ShareBottomSheetDialog;

import com.galnera.component.event.Event;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AudioHomeListUiPopWindow
        implements AudioPlayerListener {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.sequence_root)
    LinearLayout sequenceRoot;
    @Bind(R.id.sequence)
    ImageView sequence;
    @Bind(R.id.cur)
    TextView cur;
    @Bind(R.id.close)
    ImageView close;
    @Bind(R.id.audioPlayerOrderTv)
    TextView audioPlayerOrderTv;

    /**
     * Used for the layout manager and themed drawables; if it is null, init returns early and the
     * adapter, views and sheet stay null.
     */
    private Context context;
    private AudioListAdapter adapter;

    private ShareBottomSheetDialog bottomSheet;

    /**
     * Number of ad entries dropped by the last setAudioList; the label's total is correct only
     * when that list matches the player's playlist.
     */
    private int adIgnoredCount = 0;

    public AudioHomeListUiPopWindow(Context context) {
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        if (null == context)
            return;
        View view = LayoutInflater.from(context).inflate(R.layout.view_audio_home_list_ui_pop, null);
        // Binding must happen before initRecyclerView, which uses the bound recyclerview field.
        ButterKnife.bind(this, view);
        int height = (int) (ScreenUtils.getScreenHeight() * 0.8);
        bottomSheet = new ShareBottomSheetDialog(context, height, height);
        bottomSheet.setContentView(view);
        initRecyclerView();
        // From here until destroy, onStatus runs for player status changes.
        AudioPlayerManager.getInstance().addListener(this);
    }

    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AudioListAdapter();
        recyclerview.setAdapter(adapter);
    }

    /**
     * 更新头部的播放序号文字
     */
    private void updateIndexText() {
        List<HXAudioInfo> hxAudioInfoList = AudioPlayerManager.getInstance().getPlaylist();
        if (hxAudioInfoList == null) {
            return;
        }
        HXAudioInfo selectedAudio = AudioPlayerManager.getInstance().getCurrentAudio();
        if (selectedAudio == null) {
            return;
        }
        // The position is found by 1-based URL match in the player's playlist, not counting ads
        // before the match, and it stays 1 if nothing matches. The total subtracts the ad count
        // from the last setAudioList.
        int size = hxAudioInfoList.size();
        int sequenceNum = 1;
        int adsBefore = 0;
        for (int i = 0; i < size; i++) {
            if (selectedAudio.getUrl().equals(hxAudioInfoList.get(i).url)) {
                // E.g. playlist A, ad, B, C with C selected: the ad at index 1 raises adsBefore to
                // 1, so the match at index 3 gives 4 - 1 = 3, and with one ad dropped by
                // setAudioList the label reads 3/3.
                sequenceNum = i + 1 - adsBefore;
                break;
            }
            if (hxAudioInfoList.get(i).is_ad_audio != 0) {
                adsBefore++;
            }
        }
        if(selectedAudio.is_ad_audio == 0){
            cur.setText(sequenceNum + "/" + "" + (hxAudioInfoList.size()-adIgnoredCount));
        }else{
            // A selected ad shows the count of real tracks before it: an ad at index 1 after A
            // matches with sequenceNum 2 and is shown as 1.
            cur.setText((sequenceNum-1) + "/" + "" + (hxAudioInfoList.size()-adIgnoredCount));
        }
    }

    public void setAudioList(@NonNull List<HXAudioInfo> hxAudioInfoList) {
        // Resetting first keeps the count from accumulating across calls; null entries are dropped
        // without being counted as ads.
        adIgnoredCount = 0;
        List<HXAudioInfo> list = new ArrayList<>();
        for (int i = 0; i < hxAudioInfoList.size(); i++) {
            HXAudioInfo audioInfo = hxAudioInfoList.get(i);
            if (null != audioInfo) {
                if(audioInfo.is_ad_audio == 0){
                    list.add(audioInfo);
                }else{
                    adIgnoredCount++;
                }
            }
        }

        // adapter is null only when construction got a null context.
        if (null != adapter) {
            adapter.setList(list);
        }
    }

    public void destroy() {
        // Any exception during teardown is printed and swallowed, so a failure in dismiss skips
        // the unbind and unregister that follow it.
        try {
            if (null != bottomSheet) {
                bottomSheet.dismiss();
            }
            // After unbinding, the view fields are null, and show sets audioPlayerOrderTv
            // unconditionally, so this instance must not be shown again.
            ButterKnife.unbind(this);
            AudioPlayerManager.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updatePlayingState(HXAudioInfo hxAudioInfo) {
        if (null == adapter || null == hxAudioInfo)
            return;

        for (int i = 0; i < adapter.getData().size(); i++) {
            // Only entries whose non-empty URL equals the given audio's URL get play set to true;
            // all others, including entries without a URL, are reset to false.
            adapter.getData().get(i).play = !TextUtils.isEmpty(adapter.getData().get(i).getUrl()) && adapter.getData().get(i).getUrl().equals(hxAudioInfo.getUrl());
        }
        adapter.notifyDataSetChanged();
    }

    public void show() {
        if (null != bottomSheet) {
            bottomSheet.show();
        }
        // The label and order icon are recomputed from the player's current state on each show
        // rather than kept from earlier.
        updateIndexText();
        // play mode 3: reverse order
        if (AudioPlayerManager.getInstance().getPlayMode() == 3) {
            audioPlayerOrderTv.setText(R.string.audio_palyer_order_up_string);
            sequence.setImageDrawable(ContextCompat.getDrawable(context,ThemeUtils.getResId(context, R.drawable.audio_player_order_up)));
        } else {
            audioPlayerOrderTv.setText(R.string.audio_palyer_order_string);
            sequence.setImageDrawable(ContextCompat.getDrawable(context,ThemeUtils.getResId(context, R.drawable.audio_player_order_down)));
        }
    }

    @OnClick({R.id.sequence_root, R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sequence_root:
                // play mode 2: in order, 3: reverse order
                if (AudioPlayerManager.getInstance().getPlayMode() == 2) {
                    AudioPlayerManager.getInstance().setPlayMode(3);
                    audioPlayerOrderTv.setText(R.string.audio_palyer_order_up_string);
                    sequence.setImageDrawable(ContextCompat.getDrawable(context,ThemeUtils.getResId(context, R.drawable.audio_player_order_up)));
                    UMEvent.eventMap(App.getInstance(),"audio_home","点击音频列表中倒序播放按钮的次数");
                } else {
                    // Any mode other than 2 switches to 2, so the toggle always lands on one of
                    // the two known modes.
                    AudioPlayerManager.getInstance().setPlayMode(2);
                    audioPlayerOrderTv.setText(R.string.audio_palyer_order_string);
                    sequence.setImageDrawable(ContextCompat.getDrawable(context, ThemeUtils.getResId(context, R.drawable.audio_player_order_down)));
                    UMEvent.eventMap(App.getInstance(),"audio_home","点击音频列表中顺序播放按钮的次数");
                }
                // Posted for both directions, after the new mode has already been set on the
                // manager.
                EventBus.getDefault().post(new Event("com.galnera.action.audio_audio_activity_audio_list_sequence"));
                break;
            case R.id.close:
                // Closing tears the popup down fully, so a new instance is needed to show the list
                // again.
                destroy();
                break;
        }
    }

    /**
     * Progress, cache and error callbacks are ignored; only status changes update this popup.
     */
    @Override
    public void onProgress(int progress, int duration) {

    }

    @Override
    public void onCacheProgress(File file, String cacheKey, int cacheProgress) {

    }

    @Override
    public void onStatus(@AudioPlayerManager.PlayStatus int playStatus) {
        // The label is refreshed for every status, including values the switch does not handle.
        updateIndexText();
        switch (playStatus) {
            case 0:
            case 2:
            case 3:
            case 4:
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
                break;
            // Status 1 clears every entry's play flag, skipping null entries, whereas 0, 2, 3 and
            // 4 only redraw the list with its flags as they are; other values leave the list
            // untouched.
            case 1:
                if (null != adapter) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i) != null) {
                            adapter.getData().get(i).play = false;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onError(String error) {

    }
}
