/*
 * Presents a user's article in a small-image feed row and handles its favorite and click actions.
 * It overrides hooks declared by BaseSmallImageViewHolder. setData runs the base binding, then
 * sets paddings and the image area from is_none_headpic. onNoLabel, onLabelPresent, resetLabel,
 * loadImage and bindVideo decide which of the time, author, count, ad label, title color and video
 * badge appear. trackAdClick either launches the ad or opens the article URL, with extra
 * parameters chosen by this.position. toggleFavorite posts a guide event before favoriting when
 * the top activity is the user center.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.newsv2.BaseSmallImageViewHolder;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import com.galnera.component.event.Event;

import com.galnera.component.ActivityManager;

import org.greenrobot.eventbus.EventBus;

public class UserArticleSmallImageViewHolder extends BaseSmallImageViewHolder<FeedItem> {

    @Bind(R.id.fl_publish_time_all)
    FrameLayout mPublishTimeALl;
    private String         sourceTag;
    private Bundle extras;

    public UserArticleSmallImageViewHolder(View itemView) {
        super(itemView);
        // The time text starts out visible. After that, onNoLabel and onLabelPresent control the
        // time through its container, mPublishTimeALl.
        mTimeTv.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onNoLabel() {
        // The base behavior runs first, and the visibility rules below then override it for this
        // row type.
        super.onNoLabel();
        mItemAdTv.setVisibility(View.GONE);
        FeedItem data = this.data;
        // Only items that ArticleJudge treats as normal articles get time, author and count. All
        // other items hide all three.
        if (ArticleJudge.isNormalArticle(data)) {
            String publishTime = Utils.getDateString(data.dateline);
            // Example: a date string longer than seven characters shows the time and hides the
            // author. Otherwise the author shows, and an author longer than ten characters hides
            // the time.
            if (publishTime != null && publishTime.length() > 7) {
                mPublishTimeALl.setVisibility(View.VISIBLE);
                mTimeTv.setText(publishTime);
                mAuthorNameTv.setVisibility(View.GONE);
            } else {
                mAuthorNameTv.setVisibility(View.VISIBLE);
                mAuthorNameTv.setText(data.author);
                if (data.author != null && data.author.length() > 10) {
                    mPublishTimeALl.setVisibility(View.GONE);
                } else {
                    mPublishTimeALl.setVisibility(View.VISIBLE);
                    mTimeTv.setText(publishTime);
                }
            }
            // With no count label, the time container is made visible with publishTime and the
            // collection area is hidden. With a count label, the label row is hidden and the
            // favorite state is refreshed.
            if (ObjectUtils.isEmpty(data.count_label)) {
                mPublishTimeALl.setVisibility(View.VISIBLE);
                mTimeTv.setText(publishTime);
                mCollectionAll.setVisibility(View.GONE);
            } else {
                mLlLabelAll.setVisibility(View.GONE);
                refreshFavoriteState();
            }
        } else {
            mPublishTimeALl.setVisibility(View.GONE);
            mAuthorNameTv.setVisibility(View.GONE);
            mCollectionAll.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadImage() {
        // Nothing is requested for an empty pic_path, so mImage keeps whatever it last displayed.
        if (ObjectUtils.isNotEmpty(data.pic_path)) {
            ImageOptions imageOptions = new ImageOptions()
                    .cornerRadius(2)
                    .borderWidth(0)
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(mActivity, mImage, data.pic_path, imageOptions);
        }
    }

    @Override
    protected void onLabelPresent() {
        super.onLabelPresent();
        // A labeled row shows only the ad label text, with time and author hidden.
        mPublishTimeALl.setVisibility(View.GONE);
        mAuthorNameTv.setVisibility(View.GONE);
        mItemAdTv.setVisibility(View.VISIBLE);
        mItemAdTv.setText(data.label);
    }

    @Override
    protected void resetLabel() {
        super.resetLabel();
        // The read or unread title color is applied only when the item has an aid. Items without
        // one keep the title's current color, while the title text is set in every case.
        if (ObjectUtils.isNotEmpty(data.aid)) {
            if (data.read) {
                mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_2));
            } else {
                mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_1));
            }
        }
        mTitleTv.setText(data.title);
    }

    @Override
    protected void bindVideo() {
        FeedItem data = this.data;
        VideoInfo video = data.video;
        // The duration shows only for a video with a non-empty sd_link, and the cover is loaded
        // into mVideoIv only when pic_path is non-empty. Otherwise mItemVideo is hidden.
        if (video != null && !TextUtils.isEmpty(video.sd_link)) {
            mVideoTv.setVisibility(View.VISIBLE);
            if (ObjectUtils.isNotEmpty(data.pic_path)) {
                ImageOptions imageOptions = new ImageOptions()
                        .placeholder(ThemeUtils.getPlaceholderRes())
                        .error(ThemeUtils.getPlaceholderRes());
                ImageLoader.displayImage(mActivity, mVideoIv, data.pic_path, imageOptions);
            }
            mVideoTv.setText(data.video.duration);
        } else {
            mItemVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(FeedItem item) {
        super.setData(item);
        // This row type never shows the choice label, and it makes the collection area visible
        // before the no-label rules run.
        mChoiceLabelLl.setVisibility(View.GONE);
        mCollectionAll.setVisibility(View.VISIBLE);

        // Rows with a head picture get 12dp of right padding on the title and 16dp on the
        // collection row. Rows without one get 0 for both and lose the image area.
        int titlePaddingRight = 0;
        if(!item.is_none_headpic) {
            titlePaddingRight = ConvertUtils.dp2px(12f);
        }

        mTitleTv.setPadding(
                mTitleTv.getPaddingLeft(),
                mTitleTv.getPaddingTop(),
                titlePaddingRight,
                mTitleTv.getPaddingBottom());

        int collectionPaddingRight = 0;
        if(!item.is_none_headpic) {
            collectionPaddingRight = ConvertUtils.dp2px(16f);
        }
        // The collection row copies the title's left, top and bottom padding, so it lines up with
        // the title text.
        mCollectionAll.setPadding(
                mTitleTv.getPaddingLeft(),
                mTitleTv.getPaddingTop(),
                collectionPaddingRight,
                mTitleTv.getPaddingBottom());

        mImageAll.setVisibility(item.is_none_headpic ? View.GONE : View.VISIBLE);
    }

    /**
     * Posts the guide event only when the activity on top of the stack is a UserCenterActivity.
     * Elsewhere nothing is posted.
     */
    private void postSubscribeGuideEvent(){
        //在添加收藏时，是否需要显示收藏指引性弹窗
        final Activity activity = ActivityManager.getInstance().getStackTopActivity();
        if (activity instanceof UserCenterActivity) {
            EventBus.getDefault().post(new Event("com.galnera.actions_user_center_try_show_guide_subscribe_float"));
        }
    }

    @Override
    protected void toggleFavorite() {
        // The event fires only when the item is not yet a favorite, and it is posted before the
        // base toggle runs.
        if (data != null && !data.is_favorite) {
            postSubscribeGuideEvent();
        }
        super.toggleFavorite();
    }

    @Override
    protected void trackAdClick() {
        FeedItem data = this.data;
        // Ad items go through ADJumpUtils and skip the read marking, URL building, routing and
        // analytics below.
        if (data.adData != null) {
            ADJumpUtils.launch(mActivity, data.adData);
        } else {
            // The item is marked read and the title recolored before navigation, so the row
            // already shows as read.
            if (ObjectUtils.isNotEmpty(data.aid)) {
                data.read = true;
                mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_2));
            } else {
                mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_1));
            }
            // A missing url is built from the article id and stored on the item, so later clicks
            // reuse it.
            if (ObjectUtils.isEmpty(data.url)) {
                data.url = UrlBuilder.buildArticleUrl(data.getAid());
            }
            UrlParams params = UrlParams.create();
            params.type = "detail";
            final int position = this.position;
            // For position 6019 or 8024 the URL also carries the author's uid (null when user_info
            // is absent) and mode 4. Each of the two values also puts its own visit_source into
            // the args bundle.
            if (position == 6019
                    || position == 8024) {
                params.uid = data.user_info != null ? data.user_info.uid : null;
                params.mode = 4;
            }
            Router.Args args = new Router.Args();
            if (position == 6019) {
                args
                        .getBundle()
                        .putString(
                                "visit_source",
                                "用户个人主页"
                        );
            }
            if (position == 8024) {
                args
                        .getBundle()
                        .putString(
                                "visit_source",
                                "我的创作"
                        );
            }
            // The parameters are appended to data.url to form the routed URL. The analytics event
            // is recorded after the route is opened.
            args.url = UrlBuilder.appendParams(data.url, params);
            Router.openWithArgs(mActivity, args);
            UMEvent.eventMap(
                    App.getAppContext(),
                    "app_author",
                    "文章-点击进入文章详情页的次数"
            );
        }
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }
}
