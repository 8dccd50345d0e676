package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.live.liveroom.miniwindow.LiveWindow;
import com.galnera.utils.UMEvent;
import com.galnera.utils.CacheUtils;
import com.galnera.utils.Settings;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

public class VideoSettingActivity extends BaseActivity {


    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.video_auto_player_sw)
    SwitchCompat mVideoAutoPlayerSw;
    @Bind(R.id.sc_float_video)
    SwitchCompat mFloatVideoSc;
    @Bind(R.id.sc_video_back_play)
    SwitchCompat mVideoBackPlaySc;


    private boolean autoPlay;
    private boolean floatVideo;
    private boolean backPlay;
    private final String tag = VideoSettingActivity.class.getSimpleName();

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, VideoSettingActivity.class);
        return intent;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_videp_player;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public String getPageName() {
        return "me_setting";
    }

    private void initViews() {
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {

            }
        });

        initAutoPlaySwitch();
        initFloatVideoSwitch();
        initBackPlaySwitch();
    }

    private void initFloatVideoSwitch() {
        floatVideo = PersistenceUtils.getSettingFloatVideoStatus();
        mFloatVideoSc.setChecked(floatVideo);
        mFloatVideoSc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (floatVideo == isChecked) {
                    return;
                }
                floatVideo = isChecked;
                PersistenceUtils.setSettingFloatVideoStatus(floatVideo);
                if (!floatVideo) {
                    LiveWindow.getInstance().closeMiniWindow();
                }

            }
        });
    }

    private void initBackPlaySwitch() {
        backPlay = PersistenceUtils.getSettingVideoBackPlayStatus();
        mVideoBackPlaySc.setChecked(backPlay);
        mVideoBackPlaySc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (backPlay == isChecked) {
                    return;
                }
                backPlay = isChecked;
                PersistenceUtils.setSettingVideoBackPlayStatus(backPlay);

            }
        });
    }

    private void initAutoPlaySwitch() {
        // an empty stored value means auto play is on
        autoPlay = TextUtils.isEmpty(CacheUtils.getString(this, tag, ""));
        mVideoAutoPlayerSw.setChecked(autoPlay);
        mVideoAutoPlayerSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (autoPlay == isChecked) {
                    return;
                }

                autoPlay = isChecked;
                if (autoPlay) {

                    UMEvent.eventMap(App.getContext(),
                            "app_usercenter",
                            "视频自动播放页，点击关闭自动播放开关的数量");
                } else {
                    UMEvent.eventMap(App.getContext(),
                            "app_usercenter",
                            "视频自动播放页，点击打开自动播放开关的数量");
                }

                saveAutoPlaySetting();
            }
        });

    }

    private void saveAutoPlaySetting() {
        String value = autoPlay ? "" : "auto_player_video";
        CacheUtils.putString(this, tag, value);
        Settings.setAutoVideoPlayerStatus(autoPlay);
    }
}
