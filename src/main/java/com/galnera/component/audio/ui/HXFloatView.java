package com.galnera.component.audio.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.podcast.PodcastLaunchPageParameter;
import com.galnera.component.podcast.PodcastManager;
import com.galnera.component.podcast.PodcastPlayActivity;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.CircleTransform;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UMEvent;
import com.galnera.widget.CirclePercentView;
import com.galnera.widget.base.DnLinearLayout;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;

import com.galnera.component.ActivityManager;
import com.galnera.utils.ErrorReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频的浮窗View
 *
 */
public class HXFloatView extends DnLinearLayout {
    private static final String TAG = HXFloatView.class.getSimpleName();

    @Bind(R.id.iv_audio_btn)
    ImageView mIvAudioBtn;
    @Bind(R.id.float_view)
    View mFloatView;
    @Bind(R.id.iv_audio_close)
    ImageView mIvClose;
    @Bind(R.id.percent_view)
    CirclePercentView mPercentView;
    @Bind(R.id.iv_cover)
    ImageView mIvCover;
    @Bind(R.id.fl_audio_close)
    FrameLayout mCloseFl;
    private View rootView;
    /**
     * 占位图是否显示
     */
    private boolean placeholderShown = false;
    private ObjectAnimator coverAnimator;    // 封面图的动画
    private boolean dragEnabled = true;     // 是否支持拖动
    private boolean touchDisabled = false;  // 是否禁用触摸事件
    private int markType; // 统计来源类型 3 / 4:私房话 / 5
    private boolean touchable;

    public HXFloatView(Context context) {
        super(context);
        initViews();
    }

    public HXFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HXFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates the layout into this view and binds the annotated fields. If binding leaves
     * mIvCover null, the views are looked up by id instead. mCloseFl has no such fallback and
     * stays null in that case.
     */
    private void initViews() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.hx_view_float, this);
        ButterKnife.bind(this, rootView);
        if (mIvCover == null) {
            mIvAudioBtn = (ImageView) rootView.findViewById(R.id.iv_audio_btn);
            mFloatView = rootView.findViewById(R.id.float_view);
            mIvClose = (ImageView) rootView.findViewById(R.id.iv_audio_close);
            mPercentView = (CirclePercentView) rootView.findViewById(R.id.percent_view);
            mIvCover = (ImageView) rootView.findViewById(R.id.iv_cover);
        }
    }

    /**
     * 播放按钮对应的状态
     */
    private void updatePlayIcon(boolean playing) {
        if (mIvAudioBtn == null) {
            return;
        }

        int resId = ThemeUtils.getResId(getContext(), R.drawable.ic_audio_float_window_play);
        int pauseResId = ThemeUtils.getResId(getContext(), R.drawable.ic_audio_float_window_pause);

        // The theme resource named "play" is shown while playing and the "pause" one while paused,
        // so the icon shows the action a tap would take.
        resId = playing ? resId : pauseResId;
        ViewUtils.setImageResource(resId, mIvAudioBtn);
    }

    /**
     * 开启动画
     */
    private void startRotation() {
        // 如果在startRotation()开启动画之前调用pauseRotation()，
        // 这个时候coverAnimator是空，并不能关闭动画
        // 只有在startRoation()之后，pauseRotation调用才能起作用

        if (coverAnimator == null) {
            coverAnimator = ObjectAnimator.ofFloat(mIvCover, "rotation", 0f, 360f);
            coverAnimator.setRepeatCount(ValueAnimator.INFINITE);
            coverAnimator.setDuration(10000);
            coverAnimator.setInterpolator(new LinearInterpolator());
            coverAnimator.start();
        } else {
            coverAnimator.resume();
        }
    }

    /**
     * 关闭动画
     */
    private void pauseRotation() {
        // Before the first startRotation, or after detach has cleared the animator, there is
        // nothing to pause, so this does nothing.
        if (coverAnimator == null) {
            return;
        }
        coverAnimator.pause();
    }


    /**
     * 埋点  点击悬浮框封面
     */
    private void trackRemindClick() {
        try {
            HXAudioInfo audioInfo = AudioPlayerManager.getInstance().getCurrentAudioInfo();
            if (audioInfo == null) {
                return;
            }
            String audioId = String.valueOf(audioInfo.audio_id);
            String columnId = String.valueOf(audioInfo.audioColumnId);
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .setCurrentPage("audio_remind_tier")
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "内容点击")
                    .addCustomParam("audio_id", audioId)
                    .addCustomParam("column_id", columnId)
                    .addCustomParam("tracking_id", "8cf94ab86301712ae6c832d2e05878c2")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 埋点  悬浮框 左侧关闭悬浮框X按钮点击
     */
    private void trackCloseClick() {
        try {
            HXAudioInfo audioInfo = AudioPlayerManager.getInstance().getCurrentAudioInfo();
            if (audioInfo == null) {
                return;
            }
            String audioId = String.valueOf(audioInfo.audio_id);
            String columnId = String.valueOf(audioInfo.audioColumnId);

            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .setCurrentPage("audio_remind_tier")
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "关闭icon")
                    .addCustomParam("audio_id", audioId)
                    .addCustomParam("column_id", columnId)
                    .addCustomParam("tracking_id", "409db2cb8eeff089e66404089a1da0d2")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     *  埋点  悬浮框按钮点击（展开、关闭、播放、暂停）
     */
    private void trackButtonClick(String buttonName){
        try {
            BaseActivity currentActivity = ActivityManager.getInstance().getStackTopActivity();
            // With no top activity the page name is the empty string. A page name of null skips
            // the event entirely.
            String  source_module = currentActivity != null ? currentActivity.getPageName() : "";
            if(source_module==null){ return; }
            HXAudioInfo mPlayerInfo = PodcastManager.CurrentPodcast.getAudioInfo();
            if (mPlayerInfo == null) {
                return;
            }
            // For object types other than 50, 1, 77 and 75, the id key stays empty, so the object
            // id is sent under an empty parameter name.
            String moduleClickAudioType = "";
            switch (mPlayerInfo.object_type) {
                case 50:
                    moduleClickAudioType = "brief_id";
                    break;
                case 1:
                    moduleClickAudioType = "aid";
                    break;
                case 77:
                    moduleClickAudioType = "podcast_v_id";
                    break;
                case 75:
                    moduleClickAudioType = "voice_id";
                    break;
            }
            String objectId = String.valueOf(mPlayerInfo.object_id);


            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .setCurrentPage(source_module) // 来源页面
                    .setActionType(1)
                    .setEventName("moduleClick")

                    .addCustomParam(moduleClickAudioType, objectId)
                    .addCustomParam("button_name", buttonName)
                    .addCustomParam("audio_id", String.valueOf(mPlayerInfo.audio_id))
                    .addCustomParam("page_position", "音频播放浮窗")
                    .addCustomParam("tracking_id", "7d9d42ab599dbeb211429bf55db49eac")
                    .build());
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }




    /**
     *  悬浮框播放按钮点击
     */
    private void trackPlayPauseClick(){
        try {
            HXAudioInfo audioInfo = AudioPlayerManager.getInstance().getCurrentAudioInfo();
            if (audioInfo == null) {
                return;
            }
            String audioId = String.valueOf(audioInfo.audio_id);
            String columnId = String.valueOf(audioInfo.audioColumnId);
            BaseActivity curAct = ActivityManager.getInstance().getStackTopActivity();
            String sourcePage ="";
            if(curAct != null){
                sourcePage = curAct.getPageName();
            }
            String content = "";
            if(AudioPlayerManager.getInstance().isPlaying()){
                content ="暂停";
            }else{
                content ="播放";
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .setCurrentPage(sourcePage)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "音频播放浮窗_暂停/播放icon")
                    .addCustomParam("audio_id", audioId)
                    .addCustomParam("audio_column_id", columnId)
                    .addCustomParam("content", content)
                    .build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void darkModeChange(boolean isNight) {
        super.darkModeChange(isNight);
        // Theme resources are looked up again here so the background, icons and ring colour follow
        // the day/night switch. The play icon is rebuilt from the player's current state.
        mFloatView.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.bg_audio_float_window));
        boolean isPlaying = AudioPlayerManager.getInstance().isPlaying();
        updatePlayIcon(isPlaying);
        mIvClose.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.ic_audio_float_window_close));
        mPercentView.setBgColor(ThemeUtils.getColor(getContext(), R.color.dn_dividing_line_6));
    }

    /**
     * Puts the view into the paused state: pause icon, rotation held. If a podcast audio is
     * current, its cover is reloaded. Any exception is printed and swallowed.
     */
    public void refreshInfo() {
        try {
            if (getContext() == null) {
                return;
            }
            updatePlayIcon(false);
            pauseRotation();
            HXAudioInfo mPlayerInfo = PodcastManager.CurrentPodcast.getAudioInfo();
            if (mPlayerInfo != null) {
                setImage(mPlayerInfo.getPicPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches to the playing state: play icon, cover image, and rotation started or resumed.
     */
    public void playWithImage(String picPath) {
        try {
            updatePlayIcon(true);
            setImage(picPath);
            startRotation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.fl_audio_close, R.id.iv_audio_btn, R.id.iv_cover})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_audio_btn:  // 点击播放
                // While touchable is set, taps on the play button are ignored. Taps on the close
                // button and the cover are still handled.
                if (touchable) {
                    return;
                }
                // Both events are sent before the toggle, so they record the state as it was
                // before the tap.
                trackButtonClick(PodcastManager.CurrentPodcast.isPlaying() ? "暂停":"播放");
                trackPlayPauseClick();
                AudioPlayerManager.getInstance().togglePlayPause();
                break;
            case R.id.fl_audio_close:
                trackCloseClick();
                trackButtonClick("关闭");
                PodcastManager.CurrentPodcast.closePlayer(); // 点击X，移除播放器
                break;
            case R.id.iv_cover:
                trackRemindClick();
                HXLaunchPageParameter parameter = new HXLaunchPageParameter();
                HXAudioInfo audioInfo = PodcastManager.CurrentPodcast.getAudioInfo();
                BaseActivity mContext = ActivityManager.getInstance().getStackTopActivity();
                // For these object types the podcast player opens directly. Type 1 is handled
                // separately below, and any other positive type opens nothing. Even then, the "展开"
                // event and the float window analytics are still sent.
                List<Integer> podcastPlayArray = new ArrayList<>();
                podcastPlayArray.add(68);
                podcastPlayArray.add(50);
                podcastPlayArray.add(75);
                podcastPlayArray.add(77);

                if (audioInfo != null && audioInfo.object_type > 0) {
                    trackButtonClick("展开");
                    PodcastLaunchPageParameter playerParameter = new PodcastLaunchPageParameter();
                    playerParameter.setTrackClosePage(true);
                    int articleType = audioInfo.object_type;
                    if (podcastPlayArray.contains(articleType)) {
                        playerParameter.objectType = articleType;
                        PodcastPlayActivity.Companion.launch(mContext,playerParameter);
                    } else {
                        if (1 == articleType) {
                            // Only column articles with type 1 go to HXAudioPlayActivity, and only
                            // when the top activity is alive. Other type-1 items open the podcast
                            // player instead.
                            if (audioInfo.isColumnArticle) {  // 专栏文章使用HXAudioPlayActivity播放
                                parameter.usePlayerData = true;
                                parameter.fromFloat = true;
                                parameter.isArticleAudio = true;
                                parameter.audioId = audioInfo.getId();
                                parameter.columnId = String.valueOf(audioInfo.getColumnId());
                                if (ActivityUtils.isActivityAlive(mContext)) {
                                    HXAudioPlayActivity.start(mContext, parameter);
                                }
                            } else {
                                playerParameter.objectType = articleType;
                                PodcastPlayActivity.Companion.launch(mContext,playerParameter);
                            }
                        }
                    }

                    // Mark types 3, 4 and 5 each add a source-specific event. Any other value adds
                    // nothing.
                    switch (markType) {
                        case 3:
                            UMEvent.eventMap(App.getContext(), "v48_case_column_list", "点击音频悬浮框进入音频主页的次数");
                            break;
                        case 4: // 私房话
                            UMEvent.eventMap(App.getContext(), "v48_sfh_list", "点击音频悬浮框进入音频主页的次数");
                            break;
                        case 5:
                            UMEvent.eventMap(App.getContext(), "v48_litong_column_list", "点击音频悬浮框进入音频主页的次数");
                            break;
                    }
                    UMEvent.eventMap(App.getContext(), "audio_float_window", "点击进入音频主页的次数");
                }
                break;
        }
    }

    /**
     * 销毁，将动画去除
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The infinite animator is cancelled and dropped so that it stops once the view is off
        // screen. A later startRotation builds a new one.
        if (coverAnimator != null) {
            coverAnimator.cancel();
            coverAnimator = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When touch is disabled or drag is off, the default interception is used and no drag
        // events are forwarded.
        if (touchDisabled) {
            return super.onInterceptTouchEvent(ev);
        }

        if (!dragEnabled) {
            return super.onInterceptTouchEvent(ev);
        }

        // Every event is passed to the window registered as "audio_float_window". When that
        // object's hasMoved() returns true, the gesture is intercepted here so that children do not
        // receive it as a click. When no window is registered, default handling applies.
        IFloatWindow wrapper = FloatWindow.get("audio_float_window");
        if (ObjectUtils.isNotEmpty(wrapper)) {
            wrapper.handleTouchEvent(ev);
            return wrapper.isDragging() || super.onInterceptTouchEvent(ev);
        } else {
            return super.onInterceptTouchEvent(ev);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchDisabled) {
            // When touch is disabled, this returns the interception result rather than
            // onTouchEvent.
            return super.onInterceptTouchEvent(event);
        }

        if (!dragEnabled) {
            return super.onTouchEvent(event);
        }

        IFloatWindow wrapper = FloatWindow.get("audio_float_window");
        if (ObjectUtils.isNotEmpty(wrapper)) {
            wrapper.handleTouchEvent(event);
            event.getAction();
            return wrapper.isDragging() || super.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }

    }

    /**
     * 设置封面图片，地址为空时显示占位图
     *
     * @param path 图片地址
     */
    public void setImage(String path) {
        // A non-empty path always loads and clears the placeholder flag. An empty path loads the
        // round placeholder only once until a real image has been set, which avoids reloading it
        // on every refresh.
        if (getContext() != null && mIvCover != null && !ObjectUtils.isEmpty(path)) {
            placeholderShown = false;
            ImageOptions options = new ImageOptions();
            options.placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes());
            options.thumbnail(0.2f);
            ImageLoader.displayImage(getContext(), mIvCover, path, options);
            return;
        }
        if (mIvCover != null && !placeholderShown) {
            placeholderShown = true;
            int resId = R.drawable.bg_player_placeholder;
            ImageLoader.with(getContext())
                    .load(resId)
                    .dontAnimate()
                    .thumbnail(0.2f)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new CircleTransform())
                    .into(mIvCover);
        }
    }

    public void setTouchDisabled(boolean disabled) {
        this.touchDisabled = disabled;
    }

    public void setDrag(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public void setProgress(float progress) {
        // mPercentView must already be bound. A call before binding, or after unbind, would fail.
        mPercentView.setPercentage(progress);
    }

    public void setTouchableStatus(boolean touchable) {
        this.touchable = touchable;
    }
}
