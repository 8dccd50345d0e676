/*
 * Shows one ChoiceOrder row and handles its three user actions: tapping the row opens the article
 * and marks it read, tapping the icon or image opens the column list, and the player button starts
 * or pauses the item's audio. bind stores the item in mItem, and every listener reads it later, so
 * listeners act on whatever item was bound last. Read state and the audioPlay flag are written
 * back into the item itself, so a rebind repaints the title colour and button state. The
 * ButterKnife binder fills the view fields, so the constructor must call ButterKnife.bind before
 * touching any of them.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnera.R;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.audioplayer.helper.RequestAudioListHelper;
import com.galnera.component.event.Event;
import com.galnera.component.readtracker.ReadProxy;
import com.galnera.component.viewholder.BaseViewHolder;
import com.galnera.db.ReadTrackerDatabaseManager;
import com.galnera.module.choice.bean.ChoiceOrder;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.ui.activity.PayColumnArticleListActivity;
import com.galnera.utils.LoginManager;
import com.galnera.utils.UMEvent;
import com.galnera.widget.playerstatusbutton.ChoicePlayerStatusButton;

import org.greenrobot.eventbus.EventBus;

public class ChoiceOrderArticleViewHolder extends BaseViewHolder<ChoiceOrder>
        implements RequestAudioListHelper.RequestStatusListener {

    private Context mContext;
    private ChoiceOrder mItem;

    /**
     * Package-private so the generated binder can assign it directly; the same holds for the other
     * view fields below.
     */
    ImageView mIconIv;
    ImageView mImageIv;

    TextView mTitleTv;
    TextView mContentTv;
    TextView mAuthorTv;

    ChoicePlayerStatusButton mPlayerStatusBtn;

    TextView mUpdateTimeTv;

    public ChoiceOrderArticleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
        // The row click reads mItem at click time, so bind must have run before the row is tapped.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击跳转到文章页面
                Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                intent.putExtra("article_id", mItem.item_id);
                mContext.startActivity(intent);
                // Marking the item read and greying the title now makes the row match what bind
                // draws on a later rebind; a ReadProxy keyed by item id and column type is also
                // written to the read-tracker database.
                mItem.read = true;
                mTitleTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_909090));
                ReadProxy readProxy = new ReadProxy(mItem.item_id, mItem.column_type);
                new ReadTrackerDatabaseManager(mContext).insertOrReplace(readProxy);

                UMEvent.eventMap(mContext, "app_choice_order_login", String.format("点击栏目（%s）内容进入内容详情页的数量", mItem.column_name));
            }
        });
        mPlayerStatusBtn.setOnChangedListener(new ChoicePlayerStatusButton.ChoiceStatusListener() {
            @Override
            public void onStart() {
                // 开始播放音乐
                UMEvent.eventMap(mContext, "app_choice_order_logout", "点击文章播放按钮开始播放音频的次数");
                // The play tap is reported before the login check, so taps by logged-out users are
                // counted even though playback never starts.
                if (!LoginManager.checkLogin(mContext)) {
                    return;
                }
                // isContained stays false when the item has no audio info or an empty path, which
                // sends control to the network request branch instead of playByUrl.
                boolean isContained = false;
                if (mItem != null && mItem.audio_info != null && !TextUtils.isEmpty(mItem.audio_info.path)) {
                    isContained = AudioPlayerManager.getInstance().containsUrl(mItem.audio_info.path);
                }
                mItem.audioPlay = true;
                if (isContained) {
                    // 继续播放
                    AudioPlayerManager.getInstance().playByUrl(mItem.audio_info.path);
                    Event event = new Event("com.galnera.actions_choice_audio_play_status");
                    EventBus.getDefault().post(event);
                } else {
                    // 加载MP3并且播放
                    RequestAudioListHelper requestAudioListHelper = new RequestAudioListHelper();
                    // The audio list is requested by column id and item id, and this holder is
                    // registered as the listener right after. Only the error callback has an
                    // effect: it resets the button to paused.
                    requestAudioListHelper.getSubscriptionVoiceList(mContext, mItem.column_id, mItem.item_id);
                    requestAudioListHelper.setRequestStatusListener(ChoiceOrderArticleViewHolder.this);
                }
            }

            @Override
            public void onStop() {
                // Pausing toggles the shared player rather than stopping a specific track, then
                // posts the same play-status event that the resume path posts.
                mItem.audioPlay = false;
                AudioPlayerManager.getInstance().togglePlayPause();
                UMEvent.eventMap(mContext, "app_choice_order_logout", "点击文章暂停按钮停止播放音频的数量");
                Event event = new Event("com.galnera.actions_choice_audio_play_status");
                EventBus.getDefault().post(event);
            }
        });
    }

    @Override
    public void bind(ChoiceOrder choiceOrder) {
        mItem = choiceOrder;
        mTitleTv.setText(mItem.item_title);
        mTitleTv.setTextColor(ContextCompat.getColor(mContext, mItem.read ? R.color.gray_909090 : R.color.balack));
        mContentTv.setText(mItem.summary);
        mAuthorTv.setText(mItem.author);
        // Only types 3, 4 and 5 show the update time; for any other type the view is hidden and
        // its text set to null, so a recycled row never keeps a previous item's time.
        mUpdateTimeTv.setVisibility(mItem.getType() == 5
                || mItem.getType() == 3
                || mItem.getType() == 4 ? View.VISIBLE : View.GONE);
        mUpdateTimeTv.setText(mItem.getType() == 5
                || mItem.getType() == 3
                || mItem.getType() == 4 ? mItem.time_text : null);
        // dontTransform stops Glide from applying its default transformation, and asBitmap loads a
        // single still frame even when the source is animated.
        RequestOptions mOptionsGif = new RequestOptions()
                .dontTransform();
        Glide.with(mContext).asBitmap().apply(mOptionsGif).load(mItem.column_icon).into(mIconIv);
        Glide.with(mContext).asBitmap().apply(mOptionsGif).load(mItem.column_name_img).into(mImageIv);

        if (mItem.is_audio == 1) {
            mPlayerStatusBtn.setVisibility(View.VISIBLE);
            HXAudioInfo info = AudioPlayerManager.getInstance().getCurrentAudio();
            // The button shows as playing only when three things agree: the player's current audio
            // has this item's id, the item's audioPlay flag is set, and the player status is 1.
            // Otherwise the flag is cleared so later binds start from paused.
            if (info != null && TextUtils.equals(info.getId(), mItem.item_id)
                    && mItem.audioPlay && AudioPlayerManager.getInstance().getPlayStatus() == 1) {

                // 正在播放
                mPlayerStatusBtn.playQuietly();
            } else {
                // 播放暂停
                mItem.audioPlay = false;
                mPlayerStatusBtn.pauseQuietly();
            }
        } else {
            mItem.audioPlay = false;
            mPlayerStatusBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the binder's debounced listener for the icon and image. Both ids fall through to
     * the same branch, which opens the column list for mItem's column id, type and name.
     */
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_icon:
            case R.id.iv_image:
                // 跳转栏目列表页面
                Intent intent = PayColumnArticleListActivity.getStartIntent(mContext,
                        mItem.column_id, mItem.column_type, mItem.column_name);
                mContext.startActivity(intent);
                UMEvent.eventMap(mContext, "app_choice_order_login", String.format("点击栏目（%s）图标进入栏目列表页的数量", mItem.column_name));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestStatusSuccess() {

    }

    /**
     * Reverts the button to its paused look when the audio list request fails.
     */
    @Override
    public void onRequestStatusError() {
        mPlayerStatusBtn.pauseQuietly();
    }
}
