/*
 * Shows one article row in a list, with a play button and progress bar for audio articles, and
 * keeps those controls in step with a shared audio player. setData fills text, counts, images and
 * badges from a FeedItem and resets the audio widgets, and a row click opens the article detail
 * screen. Pressing play checks login and read rights, then resumes audio the player already holds
 * or prepares new audio through AudioPlayerHelper2. A listener registered on AudioPlayerManager
 * updates the bar and button by comparing the player's current URL with the row's audio path, and
 * posts an event after status changes.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.audioplayer.helper.AudioPlayerHelper2;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginChecker;
import com.galnera.utils.UMEvent;
import com.galnera.widget.base.BaseProgressBar;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.playerstatusbutton.PlayerStatusButton;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.fmaudio.FmAudioStats;
import com.galnera.component.event.Event;

public class InnovationCaseListViewHolder extends BaseViewHolder implements ItemBinder<FeedItem>, View.OnClickListener, AudioPlayerHelper2.PlayerCallback {

    @Bind(R.id.item_all)
    LinearLayout item_all;
    @Bind(R.id.home_item_img)
    ImageView imgage;
    @Bind(R.id.label_vip_zhuanxiang)
    TextView label_vip_zhuanxiang;
    @Bind(R.id.item_sign)
    TextView item_sign;
    @Bind(R.id.item_title)
    TextView title;
    @Bind(R.id.home_item_name)
    TextView name;
    @Bind(R.id.home_item_zan_num)
    TextView home_item_zan_num;
    @Bind(R.id.home_item_pinglun_num)
    TextView pingLunNum;
    @Bind(R.id.avatar)
    ImageView avatar;
    @Bind(R.id.vip_image)
    ImageView vip_image;
    @Bind(R.id.tv_free)
    TextView tvFree;
    @Bind(R.id.ps_btn)
    PlayerStatusButton psBtn;
    @Bind(R.id.fm_loading_view)
    SignalAnimationViewV2 mSignalViewV2;
    @Bind(R.id.play_fm_layout)
    FrameLayout mFmLayout;
    @Bind(R.id.progressBar)
    DnProgressBar progress;
    @Bind(R.id.tv_already_unlock)
    TextView mAlreadyUnlockTv;

    /**
     * Null until setData runs, yet the click handler, the play button and every listener callback
     * read it, so setData must come before any of them fires.
     */
    FeedItem feedItem;
    Activity activity;

    /**
     * The one listener this row has registered with the player, kept so it can be removed before a
     * replacement is made and removed or re-added on detach and attach.
     */
    private AudioPlayerListener mAudioPlayerListener;
    private int position;
    /**
     * Passed to the player helper when preparing new audio, and read with endsWith in setData, so
     * it must be non-null before setData runs.
     */
    private String columnId;
    /**
     * In the shown code only the value 3 changes behavior: it turns on the analytics events for
     * play, pause and blocked play.
     */
    private int sourceType;
    private PayColumn payColumn;

    public InnovationCaseListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        progress.setCustomProgressAnim(false);

        // The item view's context must be an Activity or this cast throws; the activity supplies
        // strings, colors and images and starts the detail screen.
        activity = (Activity) itemView.getContext();
        item_all.setOnClickListener(this);

        // The bar runs from 0 to 1000, the scale the listener's cache and playback updates write
        // into.
        progress.setProgress(0);
        progress.setMax(1000);
        // The listener is added to the shared player manager here, so rows react to playback that
        // starts elsewhere. rebindAudioListener replaces it; the row leaves the player while its
        // view is detached and joins it again when attached.
        registerAudioListener();
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                AudioPlayerManager.getInstance().addListener(mAudioPlayerListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                AudioPlayerManager.getInstance().removeListener(mAudioPlayerListener);
            }
        });

        psBtn.setAnimationView(mSignalViewV2);
        psBtn.setOnChangedListener(new PlayerStatusButton.PlayerStatusListener() {
            @Override
            public void onStart() {

                if (sourceType == 3) {
                    UMEvent.eventMap(App.getContext(), "v48_case_column_list", "点击文章播放按钮的次数");
                }
                // 如果未登录
                if (!LoginChecker.isLogin(activity)) {
                    psBtn.deselectAndShow();
                    return;
                }

                // 该文章是付费文章，且当前用户无权阅读
                if (!feedItem.isFree() && !feedItem.is_allow_read && !feedItem.is_unlocked) {
                    Toasts.showShort(activity.getString(R.string.pay_content_hint));
                    psBtn.deselectAndShow();
                    if (sourceType == 3) {
                        UMEvent.eventMap(App.getContext(), "v48_case_column_list", "未登录状态下点击付费音频播放按钮的次数");
                    }
                    return;
                }

                // Decides between resuming audio the player already knows and preparing new audio;
                // a row without audio info never counts as current.
                boolean isCurrent = feedItem != null && feedItem.audio_info != null &&
                        AudioPlayerManager.getInstance().containsUrl(feedItem.audio_info.path);
                if (activity instanceof BaseActivity) {
                    FmAudioStats.getInstance().setSource(((BaseActivity) activity).getCurrentPageName());
                }
                if (isCurrent) {
                    // 如果需要播放的音频是当前播放的音频，那么当前音频的播放状态就是完全根据播放器状态改变
                    AudioPlayerManager.getInstance().playByUrl(feedItem.audio_info.path);
                } else {
                    // 否则，一律通知播放器加载数据
                    AudioPlayerHelper2 playerHelper = new AudioPlayerHelper2();
                    if (feedItem == null) {
                        // A null feedItem sends "0" as the article id, and the picture is blank
                        // when no pay column was set.
                        playerHelper.prepare(activity, columnId, "0", payColumn != null ? payColumn.pic : "");
                    } else {
                        playerHelper.prepare(activity, columnId, feedItem.aid, payColumn != null ? payColumn.pic : "");
                    }
                    // 1 when the item is readable or unlocked, else 0; a free item with neither
                    // flag passes the check above but gets 0 here.
                    playerHelper.setAllowPlay(feedItem.is_allow_read || feedItem.is_unlocked ? 1 : 0);
                    // This holder receives the helper's callbacks, which is why it implements
                    // PlayerCallback.
                    playerHelper.setCallback(InnovationCaseListViewHolder.this);
                }

                // 通知监听者更新播放状态
                EventBus.getDefault().post(new Event("com.galnera.action.notify_innovation"));
            }

            @Override
            public void onStop() {
                // The pause goes to the player as a whole, without checking that its current audio
                // belongs to this row.
                AudioPlayerManager.getInstance().switchToCurrent();
                if (sourceType == 3) {
                    UMEvent.eventMap(App.getContext(), "v48_case_column_list", "点击文章暂停按钮的次数");
                }
            }
        });
    }

    private void registerAudioListener() {
        // Removing the old listener first keeps at most one listener per holder in the manager; on
        // the first call the field is still null.
        AudioPlayerManager.getInstance().removeListener(mAudioPlayerListener);
        mAudioPlayerListener = new AudioPlayerListener() {
            @Override
            public void onCacheProgress(File file, String url, int progress) {
                String currentUrl = null;
                HXAudioInfo currentPlayableAudio = AudioPlayerManager.getInstance().getCurrentPlayableAudio();
                if (currentPlayableAudio != null) {
                    currentUrl = currentPlayableAudio.url;
                }
                if (TextUtils.isEmpty(currentUrl)) {
                    return;
                }
                if (feedItem.audio_info == null) {
                    return;
                }
                if (TextUtils.isEmpty(feedItem.audio_info.path)) {
                    return;
                }
                // Audio other than this row's is being cached, so the secondary bar is cleared.
                if (!currentUrl.equals(feedItem.audio_info.path)) {
                    InnovationCaseListViewHolder.this.progress.setSecondaryProgress(0);
                    return;
                }
                ProgressBar progressBar = InnovationCaseListViewHolder.this.progress;
                if (progressBar != null) {
                    // Values are multiplied by 10 onto the bar's 1000 scale: 45 becomes 450, while
                    // 1000 itself is written as 1000 rather than 10000.
                    if (progress == 1000) {
                        progressBar.setSecondaryProgress(1000);
                    } else {
                        progressBar.setSecondaryProgress(progress * 10);
                    }
                }
            }

            @Override
            public void onProgress(int currentTime, int totalTime) {
                String currentUrl = null;
                HXAudioInfo currentPlayableAudio = AudioPlayerManager.getInstance().getCurrentPlayableAudio();
                if (currentPlayableAudio != null) {
                    currentUrl = currentPlayableAudio.url;
                }

                String playUrl = null;
                HXAudioInfo playableAudio = AudioPlayerManager.getInstance().getCurrentAudio();
                if (playableAudio != null) {
                    playUrl = playableAudio.url;
                }

                if (TextUtils.isEmpty(currentUrl)) {
                    return;
                }

                if (feedItem.audio_info == null) {
                    return;
                }

                if (TextUtils.isEmpty(feedItem.audio_info.path)) {
                    return;
                }
                // Three outcomes: the bar is full when the player's current audio is another URL
                // while this row's button is still checked; it is empty when the playable URL is
                // not this row's; otherwise it shows the playback position.
                if (!TextUtils.isEmpty(playUrl) && !playUrl.equals(feedItem.audio_info.path) && psBtn.isChecked()) {
                    if (InnovationCaseListViewHolder.this.progress.getProgress() != 1000) {
                        InnovationCaseListViewHolder.this.progress.setProgress(1000);
                    }
                } else if (!currentUrl.equals(feedItem.audio_info.path)) {
                    InnovationCaseListViewHolder.this.progress.setProgress(0);
                } else {
                    if (!currentUrl.equals(feedItem.audio_info.path)) {
                        InnovationCaseListViewHolder.this.progress.setProgress(0);
                        return;
                    }
                    // Clamping keeps the bar at most 1000, and the long multiply keeps currentTime
                    // * 1000 from overflowing an int; 30 of 120 gives 30 * 1000 / 120 = 250, and a
                    // zero totalTime skips the update.
                    if (currentTime > totalTime) {
                        currentTime = totalTime;
                    }
                    InnovationCaseListViewHolder.this.progress.setEnabled(true);
                    BaseProgressBar progressBar = InnovationCaseListViewHolder.this.progress;
                    if (progressBar != null && totalTime > 0) {
                        progressBar.setProgress((int) (currentTime * 1000L / totalTime));
                    }
                }
            }

            @Override
            public void onStatus(@AudioPlayerManager.PlayStatus int playStatus) {
                // Status 0 clears the bar before any URL check, even when the event concerns
                // another row's audio.
                if (playStatus == 0) {
                    InnovationCaseListViewHolder.this.progress.setProgress(0);
                }

                String currentUrl = null;
                HXAudioInfo currentPlayableAudio = AudioPlayerManager.getInstance().getCurrentPlayableAudio();
                if (currentPlayableAudio != null) {
                    currentUrl = currentPlayableAudio.url;
                }

                // With no playable URL, status 4 resets the button and bar, and any other status
                // changes nothing.
                if (TextUtils.isEmpty(currentUrl)) {
                    if (playStatus == 4) {
                        psBtn.deselectAndShow();
                        InnovationCaseListViewHolder.this.progress.setProgress(0);
                    }
                    return;
                }
                if (feedItem.audio_info == null || TextUtils.isEmpty(feedItem.audio_info.path)) {
                    return;
                }
                if (!currentUrl.equals(feedItem.audio_info.path)) {
                    // The event concerns other audio, so this row returns to its idle look.
                    psBtn.deselectAndShow();
                    InnovationCaseListViewHolder.this.progress.setProgress(0);
                    // 非自身的播放状态，手动发广播通知监听者
                    EventBus.getDefault().post(new Event("com.galnera.action.notify_innovation"));
                    return;
                }
                // Only status 1 selects the button; 0, 2, 3 and 4 deselect it, and any other value
                // leaves it as it is.
                switch (playStatus) {
                    case 1:
                        psBtn.selectAndHide();
                        break;
                    case 0:
                    case 2:
                    case 3:
                    case 4:
                        psBtn.deselectAndShow();
                        break;
                }
                EventBus.getDefault().post(new Event("com.galnera.action.notify_innovation"));
            }

            @Override
            public void onError(String error) {

            }
        };
        AudioPlayerManager.getInstance().addListener(mAudioPlayerListener);

    }

    @Override
    public void rebindAudioListener() {
        // Drops the current listener and registers a fresh one through registerAudioListener.
        registerAudioListener();
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPayColumn(PayColumn payColumn) {
        this.payColumn = payColumn;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public void setData(FeedItem feedItem) {
        // Holders are reused, so every view is reset here; clearing progress first keeps a
        // recycled row from showing the previous item's position.
        progress.setProgress(0);
        this.feedItem = feedItem;
        title.setText(feedItem.title);
        // The second title color is used only for an item that has an aid and is marked read; an
        // item without an aid always gets the first color.
        if (!Utils.isEmpty(this.feedItem.aid)) {
            if (feedItem.read) {
                title.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_2));
            } else {
                title.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_1));
            }
        } else {
            title.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_1));
        }
        if (TextUtils.isEmpty(feedItem.report_tag)) {
            item_sign.setText("");
        } else {
            item_sign.setText(feedItem.report_tag);
        }
        // Counts above 999 are capped: 1000 shows "999+", 999 shows "999".
        if (feedItem.agreenum > 999) {
            home_item_zan_num.setText("999+");
        } else {
            home_item_zan_num.setText(String.valueOf(feedItem.agreenum));
        }
        if (feedItem.commentnum > 999) {
            pingLunNum.setText("999+");
        } else {
            pingLunNum.setText(String.valueOf(feedItem.commentnum));
        }
        // user_info must be non-null, since it supplies both the name and the avatar.
        name.setText(feedItem.user_info.username);

        if (feedItem.is_vip == 1) {
            vip_image.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so the row layout does not shift between items.
            vip_image.setVisibility(View.INVISIBLE);
        }

        ImageOptions options = new ImageOptions()
                .scaleType(ImageOptions.SCALE_CENTER_CROP)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);
        ImageLoader.displayImage(activity, avatar, CDNImageArguments.getSmallAvatarUrl(feedItem.user_info.avatar), options);

        ImageLoader.displayImage(
                activity,
                imgage,
                CDNImageArguments.getUrlBySpec(feedItem.pic_path,
                        ConvertUtils.dp2px(109),
                        ConvertUtils.dp2px(145)),
                new ImageOptions().cornerRadius(2).placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        );

        // The unlocked label replaces the free label only when the item is unlocked and no user is
        // logged in; otherwise the free label shows for a free item that is not readable.
        if (feedItem.is_unlocked && !UserManager.get().isLogin()) {
            ViewUtils.setVisibility(View.VISIBLE, mAlreadyUnlockTv);
            ViewUtils.setVisibility(View.GONE, tvFree);
        } else {
            ViewUtils.setVisibility(View.GONE, mAlreadyUnlockTv);
            ViewUtils.setVisibility(!feedItem.is_allow_read && feedItem.isFree() ? View.VISIBLE : View.GONE, tvFree);
        }

        ViewUtils.setVisibility(View.GONE, label_vip_zhuanxiang);
        // endsWith on the literal "3" is true when columnId is "3" or empty, and in that case the
        // comment count is hidden.
        if (String.valueOf(3).endsWith(columnId)) {
            pingLunNum.setVisibility(View.GONE);
        } else {
            pingLunNum.setVisibility(View.VISIBLE);
        }

        // Audio widgets are hidden by default and shown only for items whose is_audio is "1" with
        // audio info, so a recycled row does not keep the previous item's controls.
        progress.setVisibility(View.GONE);
        mFmLayout.setVisibility(View.GONE);
        psBtn.showIndicator();
        // 音频文章：显示播放控件，并同步当前播放状态
        if ("1".equals(feedItem.is_audio) && feedItem.audio_info != null) {
            progress.setVisibility(View.VISIBLE);
            mFmLayout.setVisibility(View.VISIBLE);
            String currentUrl = null;
            HXAudioInfo currentPlayableAudio = AudioPlayerManager.getInstance().getCurrentPlayableAudio();
            if (currentPlayableAudio != null) {
                currentUrl = currentPlayableAudio.url;
            }
            if (!TextUtils.isEmpty(currentUrl)) {
                if (feedItem.audio_info != null && !TextUtils.isEmpty(feedItem.audio_info.path)) {
                    if (currentUrl.equals(feedItem.audio_info.path)) {
                        // Only statuses 1 and 2 change the button here; for any other status it
                        // keeps the state it already had.
                        if (AudioPlayerManager.getInstance().getPlayStatus() == 2) {
                            psBtn.deselectAndShow();
                        }
                        if (AudioPlayerManager.getInstance().getPlayStatus() == 1) {
                            psBtn.selectAndHide();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.item_all) {
            // Presses within 1000 ms of the previous one are ignored.
            if (Utils.isFastClick(1000L)) {
                return;
            }
            if (!Utils.isEmpty(feedItem.aid)) {
                // Marking the model as read makes later setData calls for this item keep the read
                // color.
                feedItem.read = true;
                title.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_2));
            } else {
                title.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_1));
            }
            UMEvent.eventMap(App.getContext(), "list_chuangxinanli", "列表-创新案例详情");
            Intent intent = new Intent(activity, ArticleDetailActivity.class);
            // The detail screen receives the article id; the second extra is a fixed string.
            intent.putExtra("article_id", feedItem.aid);
            intent.putExtra("vip_qiangxian", "vipQiangxian");
            activity.startActivity(intent);
        }
    }

    @Override
    public void stopPlayback() {
        // Only the button is reset; the bar and the player are left untouched.
        psBtn.deselectAndShow();
    }
}
