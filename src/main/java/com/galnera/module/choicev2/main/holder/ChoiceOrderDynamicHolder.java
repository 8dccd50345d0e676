/*
 * Displays one ChoiceItem as a list row, either an article (object_type 1) or an event
 * (object_type 9), and lets the row open its detail screen or play the item's audio. The
 * constructor resolves the hosting activity, wires throttled click streams on the root layout and
 * the audio icon, and registers the holder with the shared AudioPlayerManager; unbindViews removes
 * that registration. setData fills texts, tag styles, author alignment, images and margins,
 * branching on object_type and on the inherited position value (7002, 7005, 7006, 7007). isFree
 * and audioInfo are written in setData and read by the click handlers. On play-status callbacks 0
 * through 7 the row asks its adapter to rebind it, so the play/pause icon follows the player.
 */
package com.galnera.module.choicev2.main.holder;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.galnera.component.rxextension.SubscriberExtension;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.main.bean.ChoiceItem;
import com.galnera.module.choicev2.main.bean.ChoiceMain;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.jakewharton.rxbinding.view.RxView;

import com.galnera.component.event.Event;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

import com.galnera.component.umtrack.base.BaseUMTracker;

/**
 * 我的精选动态
 */
public class ChoiceOrderDynamicHolder extends AbstractViewHolder<ChoiceItem> implements AudioPlayerListener {

    @Bind(R.id.root_layout)
    RelativeLayout mRootLayout;
    @Bind(R.id.tv_title)
    TextView       mTitleTv;
    @Bind(R.id.tv_content)
    TextView       mContentTv;
    @Bind(R.id.tv_tag_gold)
    TextView       mTagGoldTv;
    @Bind(R.id.tv_tag_black)
    TextView       mTagBlackTv;
    @Bind(R.id.tv_author)
    TextView       mAuthorTv;
    @Bind(R.id.tv_update_time)
    TextView       mTimeTv;
    @Bind(R.id.iv_icon)
    ImageView      mIconIv;
    @Bind(R.id.iv_icon_audio)
    ImageView      mIconAudioIv;
    @Bind(R.id.iv_tag)
    ImageView      mTagIv;

    /**
     * Written only in setData's article branch when position is 7005; the audio click handler
     * reads it only under that same position.
     */
    private boolean isFree;
    /**
     * Taken from itemData.audio_info when is_audio is "1". toggleAudio does nothing while it is
     * null, and buildAudioInfo and isCurrentAudio read its fields.
     */
    private HXAudioInfo audioInfo;
    /**
     * Resolved once from the row view and then used for screen launches, colour lookups and image
     * loading.
     */
    private Activity       activity;

    @LayoutRes
    public static final int layoutRes = R.layout.list_item_choice_order_article_new;

    /**
     * Listeners are attached once per holder here, not on each bind, so the handlers read data and
     * position at click time instead of capturing them.
     */
    public ChoiceOrderDynamicHolder(View v) {
        super(v);
        activity = ContextUtils.getActivity(v);
        bindClickListeners();
    }

    private void bindClickListeners() {
        // throttleFirst drops further taps within one second, so a quick double tap opens a single
        // detail screen.
        RxView.clicks(mRootLayout).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Taps that arrive before the first setData find no item and are ignored.
                if (data == null) {
                    return;
                }

                // Type 9 opens the event screen with object_id as a string. Type 1, or any item
                // while position is 7006, opens the article; under 7006 the id comes from data.aid
                // instead of object_id. For example, type 1 with object_id 42 at position 7002
                // opens article "42".
                if (9 == data.object_type) {
                    EventDetailActivity.launch(activity, String.valueOf(data.object_id));
                } else if (1 == data.object_type || position == 7006) {
                    String aid = position == 7006 ? data.aid : String.valueOf
                            (data.object_id);
                    ArticleDetailActivity.startWithId(activity, aid);
                    // The read flag is set and the texts turn grey at once, using the same grey
                    // that setData applies to read items, so the look survives a later rebind.
                    data.read = true;
                    mTitleTv.setTextColor(ContextCompat.getColor(activity, R.color.gray_c0c0c0));
                    mContentTv.setTextColor(ContextCompat.getColor(activity, R.color.gray_c0c0c0));

                    // 通知文章已读
                    if (position == 7002 || position == 7005) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("com.galnera.arg_id", data.object_id);
                        bundle.putInt("com.galnera.arg_type", data.object_type);
                        Event event = new Event("com.galnera.actions_choice_click_read_article", bundle);
                        EventBus.getDefault().post(event);
                    }

                }

                // Tracking is separate from navigation: position 7007 counts every tap, including
                // taps on event items.
                if (1 == data.object_type && position == 7002) {
                    BaseUMTracker.track("featured_my_Dynamic_list", "我的精选动态页 点击文章数量");
                }

                if (position == 7007) {
                    BaseUMTracker.track("featured_my_order_Dynamic", "点击文章数量");
                }
            }
        });

        RxView.clicks(mIconAudioIv).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Under position 7005, a free type-6 item plays at once. Any other item needs a
                // logged-in user, who can then play free items and gets a VIP toast for paid ones,
                // while guests go to login. Under every other position the icon toggles audio
                // without checks.
                if (position == 7005) {
                    if (data.object_type == 6 && isFree) {
                        toggleAudio();
                    } else {
                        if (UserManager.get().isLogin()) {
                            if (isFree) {
                                toggleAudio();
                            } else {
                                Toasts.showShort(R.string.choice_audio_vip);
                            }
                        } else {
                            LoginManager.gotoLogin(activity);
                        }
                    }
                } else {
                    toggleAudio();
                }
            }
        });

        // 添加监听
        AudioPlayerManager.getInstance().addListener(this);
    }

    /**
     * Hands the player one entry built from this row and starts it at index 0, then rebinds this
     * row so its icon shows the new state. Rows with no adapter or no layout position skip the
     * refresh.
     */
    private void playAudio() {
        AudioPlayerManager.getInstance().playSingleAudio(buildAudioInfo());
        AudioPlayerManager.getInstance().playAtIndex(0);
        if (adapter != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(getLayoutPosition());
        }
    }

    /**
     * Delegates to the player's switchToCurrent, then refreshes the row the same way playAudio
     * does.
     */
    private void pauseAudio() {
        AudioPlayerManager.getInstance().switchToCurrent();
        if (adapter != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(getLayoutPosition());
        }
    }

    /**
     * Pauses only when the player's current entry has this row's path and play status is 1. In
     * every other case (nothing loaded, another url, or the same url with a different status)
     * playback starts. For example, the same url with status 1 leads to pauseAudio.
     */
    private void toggleAudio() {
        HXAudioInfo currentAudio = AudioPlayerManager.getInstance().getCurrentAudio();
        if (audioInfo != null) {
            // 当前没有音频在播放，直接播放当前点击的音频
            if (currentAudio == null) {
                playAudio();
            } else {
                if (isCurrentAudio(currentAudio)) {
                    pauseAudio();
                } else {
                    playAudio();
                }
            }
        }
    }

    /**
     * Combines title and name from the item with size, id, url and a rounded duration from
     * audio_info, and turns the item's is_free into a string. It must be called with data and
     * audioInfo already set.
     */
    private HXAudioInfo buildAudioInfo() {
        HXAudioInfo info = new HXAudioInfo();
        info.title = data.title;
        info.name = data.name;
        info.size = audioInfo.size;
        if (audioInfo.length >= Long.MIN_VALUE && audioInfo.length <= Long.MAX_VALUE) {
            info.duration = Math.round(audioInfo.length);
        }
        info.id = audioInfo.aid;
        info.url = audioInfo.path;
        info.isFree = String.valueOf(data.is_free);
        return info;
    }

    /**
     * The parameter shadows the field, so this.audioInfo.path is the row's own audio. Play status
     * 1 is what counts as current here, and callers check that the field is not null first.
     */
    private boolean isCurrentAudio(HXAudioInfo audioInfo) {
        return audioInfo != null && ObjectUtils.isNotEmpty(audioInfo.url) && audioInfo.url.equals(this.audioInfo.path)
                && AudioPlayerManager.getInstance().getPlayStatus() == 1;
    }

    @Override
    public void unbindViews() {
        // Removing the listener keeps the player from calling back into a holder whose views are
        // no longer in use.
        super.unbindViews();
        AudioPlayerManager.getInstance().removeListener(this);
    }

    @Override
    public void setData(ChoiceItem itemData) {
        super.setData(itemData);
        mTitleTv.setText(itemData.title);
        mContentTv.setText(itemData.summary);
        // The read flag chooses between grey and the default colours; the click handler uses the
        // same grey.
        mTitleTv.setTextColor(ContextCompat.getColor(activity, data.read ? R.color.gray_c0c0c0 : R.color.black_303030));
        mContentTv.setTextColor(ContextCompat.getColor(activity, data.read ? R.color.gray_c0c0c0 : R.color.gray_606060));

        ChoiceMain.VipColumnInfo vipColumnInfo = itemData.vip_column_info;

        // Articles, or any item under 7006, give the black tag a black background with gold text
        // and the gold tag a gold outline with black text. The event branch swaps these two
        // styles. The author slot shows the author, and the time slot shows the formatted
        // dateline.
        if (1 == itemData.object_type || position == 7006) {
                mTagBlackTv.setBackgroundResource(R.drawable.bg_black_vip_corners_9);
                mTagBlackTv.setTextColor(ContextCompat.getColor(activity, R.color.gold_d2));
                mTagGoldTv.setBackgroundResource(R.drawable.bg_gold_e3_stroke_corners_9);
                mTagGoldTv.setTextColor(ContextCompat.getColor(activity, R.color.black_303030));
                mAuthorTv.setVisibility(View.VISIBLE);
                mAuthorTv.setText(itemData.author);
                mTimeTv.setText(Utils.getDateString(itemData.dateline));

                // The gold tag reads as free only under 7005 when is_free is "1"; elsewhere it is
                // hidden.
                if (position == 7005) {
                    if ("1".equals(itemData.is_free)) {
                        mTagGoldTv.setVisibility(View.VISIBLE);
                        mTagGoldTv.setText(R.string.choice_article_time_free);
                        isFree = true;
                    } else {
                        mTagGoldTv.setVisibility(View.GONE);
                        isFree = false;
                    }
                } else {
                    mTagGoldTv.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(itemData.vip_privilege)) {
                    mTagBlackTv.setVisibility(View.VISIBLE);
                    mTagBlackTv.setText(itemData.vip_privilege);
                } else {
                    mTagBlackTv.setVisibility(View.GONE);
                }

                // Uses the tag visibilities set just above. With both tags gone, the author sits
                // at the start with no left margin; otherwise it is end-aligned with a 16dp left
                // margin. The cast expects the author's parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAuthorTv.getLayoutParams();
                if (mTagGoldTv.getVisibility() == View.GONE && mTagBlackTv.getVisibility() == View.GONE) {
                    mAuthorTv.setGravity(Gravity.START);
                    layoutParams.leftMargin = Utils.dip2px(0.0F);
                } else {
                    mAuthorTv.setGravity(Gravity.END);
                    layoutParams.leftMargin = Utils.dip2px(16.0F);
                }

                mAuthorTv.setLayoutParams(layoutParams);
        } else if (9 == itemData.object_type) {
                mTagGoldTv.setBackgroundResource(R.drawable.bg_black_vip_corners_9);
                mTagGoldTv.setTextColor(ContextCompat.getColor(activity, R.color.gold_d2));
                mTagBlackTv.setBackgroundResource(R.drawable.bg_gold_e3_stroke_corners_9);
                mTagBlackTv.setTextColor(ContextCompat.getColor(activity, R.color.black_303030));
                mAuthorTv.setGravity(Gravity.END);
                if (!TextUtils.isEmpty(itemData.remind_time)) {
                    mAuthorTv.setVisibility(View.VISIBLE);
                    mAuthorTv.setText(itemData.remind_time);
                } else {
                    mAuthorTv.setVisibility(View.INVISIBLE);
                }

                mTimeTv.setText(itemData.city);
                if (!TextUtils.isEmpty(itemData.state)) {
                    mTagBlackTv.setVisibility(View.VISIBLE);
                    mTagBlackTv.setText(itemData.state);
                } else {
                    mTagBlackTv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(itemData.type)) {
                    mTagGoldTv.setVisibility(View.VISIBLE);
                    mTagGoldTv.setText(itemData.type);
                } else {
                    mTagGoldTv.setVisibility(View.GONE);
                }
        }

        // The avatar is requested from the CDN at 32dp square and circle-cropped, with the
        // placeholder also used on error. name_img goes into the tag image. Both are skipped when
        // there is no column info.
        if (vipColumnInfo != null) {
            ImageOptions options = new ImageOptions();
            options.circleCrop().placeholder(R.drawable.ic_avatar_placeholder_150_150).error(R.drawable.ic_avatar_placeholder_150_150);

            String avatarUrl = vipColumnInfo.icon;
            avatarUrl = CDNImageArguments.getUrlBySpec(avatarUrl, Utils.dip2px(32.0F), Utils.dip2px(32.0F));
            ImageLoader.displayImage(activity, mIconIv, avatarUrl, options);
            Glide.with(activity).load(vipColumnInfo.name_img).into(mTagIv);
        }

        if ("1".equals(itemData.is_audio)) {
            mIconAudioIv.setVisibility(View.VISIBLE);
            this.audioInfo = itemData.audio_info;

            HXAudioInfo currentAudio = AudioPlayerManager.getInstance().getCurrentAudio();
            // The pause icon appears only when this row's audio is the current entry and status is
            // 1; otherwise the default icon is shown.
            if (audioInfo != null && currentAudio != null) {
                mIconAudioIv.setImageResource(isCurrentAudio(currentAudio) ? R.drawable.ic_audio_pause : R.drawable
                        .ic_audio_default);
            } else {
                mIconAudioIv.setImageResource(R.drawable.ic_audio_default);
            }
        } else {
            mIconAudioIv.setVisibility(View.GONE);
        }

        // Under 7002, 7005 and 7006, the first item (itemPosition 0) gets a 16dp top margin and
        // the others 8dp.
        if (position == 7002 || position == 7005 || position == 7006) {

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mRootLayout.getLayoutParams();

            if (data.itemPosition == 0) {
                params.topMargin = Utils.dip2px(16.0F);
            } else {
                params.topMargin = Utils.dip2px(8.0F);
            }
            mRootLayout.setLayoutParams(params);
        } else if (position == 7007) {
            int margin = ConvertUtils.dp2px(16);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mRootLayout.getLayoutParams();

            if (data.itemPosition == 0) {
                params.setMargins(margin, 0, margin, margin / 2);
            } else {
                params.setMargins(margin, margin / 2, margin, margin / 2);
            }
            mRootLayout.setLayoutParams(params);
        }
    }

    @Override
    public void onStatus(int playState) {
        switch (playState) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                if (adapter != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                    adapter.notifyItemChanged(getLayoutPosition());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgress(int progress, int duration) {

    }

    @Override
    public void onError(String url) {

    }

    @Override
    public void onCacheProgress(File file, String url, int percent) {

    }
}
