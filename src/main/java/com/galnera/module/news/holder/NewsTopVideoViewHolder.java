/*
 * Shows one video entry of the news feed and reacts to taps on it. The constructor binds the
 * views, takes the row's context as an AppCompatActivity and subscribes click handlers to the
 * whole row and to the author avatar. These handlers read the inherited data and position at tap
 * time, so they act on whatever item was bound last. setData fills the cover, duration, title,
 * read colour, avatar, author, publish time and tag label, and showOriginalTitle makes room in the
 * title for the original label.
 */
package com.galnera.module.news.holder;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.net.model.ChannelTab;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.news.NewsTabDataRepo;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.base.DnTextView;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.event.Event;

/**
 * 资讯流，视频类型
 */
@Deprecated
public class NewsTopVideoViewHolder extends AbstractViewHolder<FeedItem> {

    public static final String TAG                        = "NewsTopVideoViewHolder";
    public static final int    LAYOUT_RES                 = R.layout.item_news_top_video;

    private Paint.FontMetrics fontMetrics;
    private       AppCompatActivity activity;

    @Bind(R.id.iv_avatar_mark)
    ImageView   mAvatarMarkIv;
    @Bind(R.id.iv_pic)
    ImageView   mPicIv;
    @Bind(R.id.tv_duration)
    TextView    mDurationTv;
    @Bind(R.id.tv_article_title)
    TextView    mArticleTitleTv;
    @Bind(R.id.tv_original_label)
    DnTextView  mOriginalLabelTv;
    @Bind(R.id.iv_avatar)
    ImageView   mAvatarIv;
    @Bind(R.id.tv_authorName)
    TextView    mAuthorNameTv;
    @Bind(R.id.tv_publish_time)
    TextView    mPublishTimeTv;
    @Bind(R.id.tv_label)
    TextView    mLabelTv;
    @Bind(R.id.cl_item_all)
    FrameLayout mItemAllCl;

    public NewsTopVideoViewHolder(View itemView) {
        super(itemView);
        // Binding has to come first: the click subscriptions below read mItemAllCl and mAvatarIv,
        // which are null until ButterKnife fills them.
        ButterKnife.bind(this, itemView);

        fontMetrics = new Paint.FontMetrics();
        // Throws ClassCastException when the row was inflated with a context that is not an
        // AppCompatActivity, and every navigation call in this class needs that activity.
        activity = (AppCompatActivity) itemView.getContext();
        ViewClick.clicks(mItemAllCl, 1000L).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // 若频道tab中存在视频频道，直接切换到视频频道
                // 否则直接进入详情页面
                ChannelTab videoTab = NewsTabDataRepo.getInstance().getMyChannelTabOfType(3);
                // The bundle keys and the action string are the contract with whatever EventBus
                // subscriber handles the channel switch, so changing them here means changing them
                // there too.
                if(videoTab != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("com.galnera.arg_id", videoTab.getId());
                    bundle.putString("com.galnera.arg_article_id", data.aid);
                    EventBus.getDefault().post(new Event("com.galnera.action.switch_channel_tab", bundle));
                } else {
                    ArticleDetailActivity.startWithFrom(activity, data.aid, 8020);
                }

                // Marking the item read and recolouring the title at once gives immediate
                // feedback; setData reapplies the same colour later, but only when aid is also
                // non-empty.
                data.read = true;
                mArticleTitleTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_2));

                // 点击置顶视频的次数
                if (position == 6008) {
                    com.galnera.component.umtrack.base.BaseUMTracker.track("app_index", "\u70b9\u51fb\u7f6e\u9876\u89c6\u9891\u7684\u6b21\u6570");
                    trackTopVideoClick();
                }
            }
        });
        // 头像点击
        ViewClick.clicks(mAvatarIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Without valid author data the tap is ignored, and so is the tracking below.
                if (data != null && data.user_info != null && data.user_info.uidIsValid()) {
                    if (UserManager.get().isMe(data.user_info.uid)) {
                        // 如果自己是作者 跳转到我的创作页面
                        Intent myCreationIntent = MyCreationActivity.createIntent(activity, 0);
                        activity.startActivity(myCreationIntent);
                    } else {
                        UserCenterActivity.launchActivity(activity, data.user_info.uid);
                    }
                    // 点击置顶视频 作者头像的次数
                    if (position == 6008) {
                        com.galnera.component.umtrack.base.BaseUMTracker.track("app_index",
                                "\u70b9\u51fb\u7f6e\u9876\u89c6\u9891-\u4f5c\u8005\u5934\u50cf\u7684\u6b21\u6570");
                        trackAuthorClick();
                    }
                }
            }
        });
    }

    private void trackAuthorClick() {
    }

    private void trackTopVideoClick() {
    }

    private void showOriginalTitle() {
        // Text width is taken from mLabelTv's paint, so the gap fits the original label only while
        // both views use the same text size.
        final Paint paint = mLabelTv.getPaint();
        paint.getFontMetrics(fontMetrics);
        // 测量原创标签文字的宽度
        final String originalTitle = context.getString(R.string.original_label);
        // For example, if the label text measures 60 px and 10 dp is 30 px at density 3, the width
        // is 90 px. With a 6 px space the ratio is 15 and the loop appends 15 spaces, while a
        // ratio of 15.3 gives 16 because the float bound rounds the count up.
        float originTitleWidth = paint.measureText(originalTitle) + ConvertUtils.dp2px(10.0F);
        StringBuilder spaceStringBuilder = new StringBuilder();

        float spaceWidth = mArticleTitleTv.getPaint().measureText(" ");

        // 表示几个空格的占位符度的长度是原创view的长度
        float spaceRepeatCount = originTitleWidth / spaceWidth;
        for (int i = 0; i < spaceRepeatCount; i++) {
            spaceStringBuilder.append(" ");
        }

        spaceStringBuilder.append(data.title);

        mArticleTitleTv.setText(spaceStringBuilder);
        // The label is only made visible here; setData hides it again for non-original items,
        // which matters when this holder previously showed an original one.
        mOriginalLabelTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(FeedItem item) {
        super.setData(item);
        final ImageOptions options = new ImageOptions()
                .placeholder(R.color.balack)
                .error(R.color.balack)
                .diskCacheStrategy(ImageOptions.DISK_CACHE_ALL);
        ImageLoader.displayImage(activity, mPicIv, item.topPic, options);

        // item.user_info and item.video are dereferenced without checks, so setData requires both
        // to be non-null.
        mAvatarMarkIv.setVisibility(item.user_info.isExcellentAuthor() ? View.VISIBLE : View.GONE);

        mDurationTv.setText(item.video.duration);

        if (data.isOriginal()) {
            showOriginalTitle();
        } else {
            mOriginalLabelTv.setVisibility(View.GONE);
            mArticleTitleTv.setText(data.title);
        }

        // Both branches set a colour, so a holder bound to another item never keeps the previous
        // item's read state.
        if (ObjectUtils.isNotEmpty(data.aid) && data.read) {
            mArticleTitleTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_2));
        } else {
            mArticleTitleTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_1));
        }

        ImageOptions avatarOptions = new ImageOptions()
                .diskCacheStrategy(ImageOptions.DISK_CACHE_ALL)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);
        // The avatar URL is built from the author's stored avatar through CDNImageArguments. The
        // placeholder image stands in both while loading and on failure, and the picture is
        // cropped to a circle.
        ImageLoader.displayImage(activity, mAvatarIv, CDNImageArguments.getSmallAvatarUrl(data.user_info.getAvatarNoCND()), avatarOptions);

        mAvatarMarkIv.setVisibility(data.user_info.isExcellentAuthor() ? View.VISIBLE : View.GONE);

        mAuthorNameTv.setText(item.user_info.username);

        mPublishTimeTv.setText(Utils.getDateString(data.dateline));

        // The tag text is formatted into hottest_topic_tag on the next line even when the label is
        // hidden because the tag is empty.
        mLabelTv.setVisibility(ObjectUtils.isEmpty(item.video_article_tag) ? View.GONE : View.VISIBLE);
        mLabelTv.setText(activity.getString(R.string.hottest_topic_tag, data.video_article_tag));
    }

}
