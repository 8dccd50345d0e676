/*
 * Shows one special-column feed entry and handles taps on it. setData reads the bound FeedItem and
 * fills the column header (first collection entry's name and icon), the title with read or unread
 * colour, an optional retweet summary, the cover image, an optional video row, and either a label
 * or the author, time and count metadata. Taps on the root, the video row and the "more" row run
 * handlers that read getData() at tap time, so they act on the item most recently passed to
 * setData. openItem and setData share the FeedItem's read flag: openItem sets it, and the next
 * setData greys the title from it.
 */
package com.galnera.module.newsv2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.contentpage.ContentPageActivity;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.utils.UMEvent;
public class SpecialColumnViewHolder extends AbstractViewHolder<FeedItem> {
    @Bind(R.id.item_ad)
    TextView mAdTv;
    @Bind(R.id.root_ll)
    LinearLayout mRootLl;
    @Bind(R.id.tv_column_title)
    TextView mColumnTitleTv;
    @Bind(R.id.ll_more)
    LinearLayout mMoreLl;
    @Bind(R.id.iv_24_icon)
    ImageView m24IconIv;
    @Bind(R.id.home_author_name)
    TextView mAuthorNameTv;
    @Bind(R.id.home_item_time)
    TextView time;
    @Bind(R.id.home_item_title)
    TextView mTitleTv;
    @Bind(R.id.home_item_project)
    TextView mProjectTv;
    /**
     * Its height is not fixed in the layout; setData recomputes it from the width on every bind.
     */
    @Bind(R.id.home_image_all)
    CardView mAllImageCv;
    @Bind(R.id.home_item_img)
    ImageView mImage;
    @Bind(R.id.summary_rl)
    RelativeLayout mSummaryRl;
    @Bind(R.id.home_item_name)
    TextView mNameTv;
    @Bind(R.id.home_item_summary)
    TextView mSummaryTv;
    @Bind(R.id.home_item_collection)
    TextView mCollectionTv;

    @Bind(R.id.home_item_video)
    RelativeLayout mVideoRl;
    @Bind(R.id.home_vido_img)
    ImageView mVideoIv;
    @Bind(R.id.item_video_time)
    TextView mVideoTimeTv;

    public SpecialColumnViewHolder(View itemView) {
        super(itemView);
        // Runs after super(itemView) because it subscribes directly on mRootLl, mProjectTv,
        // mVideoRl and mMoreLl, which must already be bound. A null field here would fail at
        // construction.
        initClicks();
    }

    private void initClicks() {
        // Subscribed once per holder, not per bind, so a recycled holder keeps these handlers and
        // only the data they read changes.
        ViewClick.clicks(mRootLl).subscribe(aVoid -> {
            onRootClick(aVoid);
        });
        ViewClick.clicks(mProjectTv).subscribe(aVoid -> {
            onProjectTap(aVoid);
        });
        ViewClick.clicks(mVideoRl).subscribe(aVoid -> {
            onVideoClick(aVoid);
        });
        ViewClick.clicks(mMoreLl).subscribe(aVoid -> {
            onMoreClick(aVoid);
        });
    }

    private void onRootClick(Void aVoid) {
        openItem();
    }

    @Override
    public void setData(FeedItem data) {
        super.setData(data);
        // The cast assumes the card sits in a RelativeLayout. The height follows a 4:3 ratio with
        // integer division done first: a width of 400 gives 100 * 3 = 300, and 402 also gives 300.
        android.widget.RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mAllImageCv.getLayoutParams();
        layoutParams.height = (layoutParams.width / 4) * 3;
        mAllImageCv.setLayoutParams(layoutParams);
        // Only the first collection entry is used. For a null or empty collection both the column
        // title and the icon url become null.
        mColumnTitleTv.setText(ObjectUtils.isEmpty(getData().collection) ? null : getData().collection.get(0).name);
        String url = ObjectUtils.isEmpty(getData().collection) ? null : getData().collection.get(0).icon;
        // When there is no icon url, the default column icon is set directly. A failed load also
        // falls back to that same drawable.
        if (!TextUtils.isEmpty(url)) {
            ImageOptions options = new ImageOptions()
                    .placeholder(R.drawable.icon_zhuanlan)
                    .error(R.drawable.icon_zhuanlan);
            ImageLoader.displayImage(App.getContext(), m24IconIv, url, options);
        } else {
            m24IconIv.setImageResource(R.drawable.icon_zhuanlan);
        }
        mTitleTv.setText(getData().title);
        // The grey "read" colour is applied only when Utils.isEmpty is false and the item's
        // own read flag is set. Otherwise the title stays black, so both flags must agree with
        // openItem below.
        if (!Utils.isEmpty(getData().aid)) {
            if (getData().read) {
                mTitleTv.setTextColor(ContextCompat.getColor(context, R.color.gray_909090));
            } else {
                mTitleTv.setTextColor(ContextCompat.getColor(context, R.color.balack));
            }
        } else {
            mTitleTv.setTextColor(ContextCompat.getColor(context, R.color.balack));
        }
        // The summary row appears only for retweeted items. The visibility is set in both branches
        // so a recycled holder never keeps the row from an earlier item.
        if (getData().retweet != null) {
            mSummaryRl.setVisibility(View.VISIBLE);
            mSummaryTv.setText(getData().retweet.summary);
            mNameTv.setText(getData().retweet.author + " 转推");
        } else {
            mSummaryRl.setVisibility(View.GONE);
        }
        // These are the view's current pixel sizes; Android reports 0 for both before the first
        // layout pass.
        int width = mImage.getWidth();
        int height = mImage.getHeight();
        ImageOptions options = new ImageOptions()
                .cornerRadius(2)
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        // Only the cover goes through getUrlBySpec with the view size. The video thumbnail below
        // loads the raw pic_path.
        String picUrl = CDNImageArguments.getUrlBySpec(getData().pic_path, width, height);
        ImageLoader.displayImage(App.getContext(), mImage, picUrl, options);
        bindLabelOrMeta();
        // The video row needs both a video object and a non-empty sd_link. A video whose sd_link
        // is empty is handled like no video.
        if (getData().video != null && !TextUtils.isEmpty(getData().video.sd_link)) {
            mVideoRl.setVisibility(View.VISIBLE);
            ImageOptions videoOptions = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(App.getContext(), mVideoIv, getData().pic_path, videoOptions);
            mVideoTimeTv.setText(getData().video.duration);
        } else {
            mVideoRl.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the item read, then opens either the article detail screen or the item's url. An item
     * with no aid is never marked read, so its title stays black.
     */
    private void openItem() {
        if (!Utils.isEmpty(getData().aid)) {
            // Writes the flag on the FeedItem itself, so it survives recycling and setData will
            // show grey for this item again.
            getData().read = true;
            mTitleTv.setTextColor(ContextCompat.getColor(context, R.color.gray_909090));
        } else {
            mTitleTv.setTextColor(ContextCompat.getColor(context, R.color.balack));
        }
        // Items that are normal articles or belong to a collection go to ArticleDetailActivity.
        // All other items fall back to the url below.
        if (ArticleJudge.isNormalArticle(getData()) || !ObjectUtils.isEmpty(getData().collection)) {
            UMEvent.eventMap(App.getContext(), "app_news", "通用专栏-每个专栏点击文章进入专栏详情页的次数");
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("article_id", getData().aid);
            intent.putExtra("com.galnera.arg_from", 6010);
            // Copies title, pic_path and aid onto the video object before serializing it, which
            // changes the shared FeedItem's video as well.
            if (getData().video != null) {
                getData().video.title = getData().title;
                getData().video.pic_path = getData().pic_path;
                getData().video.aid = getData().aid;
                Bundle bundle = new Bundle();
                bundle.putSerializable("video_bean", getData().video);
                intent.putExtras(bundle);
                UMEvent.eventMap(App.getContext(), "app_video", "信息流视频-标题");
            }
            context.startActivity(intent);
        } else {
            // With no url in this branch the tap only changes the colour and sends no navigation.
            if (!TextUtils.isEmpty(getData().url)) {
                Router.openUrlWithTitle(context, getData().url, getData().title);
            }
        }
        // Logged after navigation and separately from the event above, so a normal article sends
        // both events.
        if (ArticleJudge.isNormalArticle(getData())) {
            UMEvent.eventMap(context, "app_home", "文章");
        }
    }

    private void onProjectTap(Void aVoid) {

        onProjectClick();
    }

    private void onVideoClick(Void aVoid) {
        onVideoImageClick();
    }

    private void onMoreClick(Void aVoid) {
        openColumnList();
    }

    private void openColumnList() {
        // Does nothing unless the item has a collection, the same test setData uses for the column
        // header.
        if (!ObjectUtils.isEmpty(getData().collection)) {
            UMEvent.eventMap(App.getContext(), "app_news", "通用专栏-每个专栏点击更多进入专栏列表页的次数");
            // Any exception from starting the page is caught and printed, so a failed start leaves
            // the list as it was.
            try {
                ContentPageActivity.startWithNumberLegacy(context, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onProjectClick() {

    }

    private void onVideoImageClick() {
        UMEvent.eventMap(App.getContext(), "app_video", "信息流视频-图片");
        // Unlike openItem this uses activity, and it quietly does nothing when there is no data,
        // no video or no activity.
        if (getData() != null && getData().video != null && activity != null) {
            ArticleDetailActivity.startWithId(activity, getData().getAid());
        }
    }

    private void bindMetaInfo() {
        mAdTv.setVisibility(View.GONE);
        // The same test as in openItem: only article or collection items show metadata. Every
        // other item hides all four metadata views.
        if (ArticleJudge.isNormalArticle(getData()) || !ObjectUtils.isEmpty(getData().collection)) {
            mAuthorNameTv.setVisibility(View.VISIBLE);
            mAuthorNameTv.setText(getData().author);
            // Authors longer than 8 characters hide the time to save space. A missing count_label
            // keeps that decision, so the time shows only when a dateline was set.
            if (getData().author != null && getData().author.length() > 8) {
                time.setVisibility(View.GONE);
            } else if (getData().dateline > 0L) {
                time.setText(Utils.getDateString(getData().dateline));
                time.setVisibility(View.VISIBLE);
            } else {
                time.setVisibility(View.GONE);
            }
            mProjectTv.setVisibility(View.GONE);
            // count_label shows in its own view, while the time still follows the author-length
            // rule above. For example, an 8-character author with dateline > 0 shows both.
            if (!TextUtils.isEmpty(getData().count_label)) {
                mCollectionTv.setVisibility(View.VISIBLE);
                mCollectionTv.setText(getData().count_label);
            } else {
                if (getData().dateline > 0L && (getData().author == null || getData().author.length() <= 8)) {
                    time.setVisibility(View.VISIBLE);
                }
                mCollectionTv.setVisibility(View.GONE);
            }
        } else {
            time.setVisibility(View.GONE);
            mAuthorNameTv.setVisibility(View.GONE);
            mCollectionTv.setVisibility(View.GONE);
            mProjectTv.setVisibility(View.GONE);
        }
    }

    private void bindLabelOrMeta() {
        // A non-empty label replaces all metadata with the ad view showing the label text.
        // Otherwise bindMetaInfo hides the ad view itself.
        if (TextUtils.isEmpty(getData().label)) {
            bindMetaInfo();
        } else {
            mAuthorNameTv.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
            mCollectionTv.setVisibility(View.GONE);
            mProjectTv.setVisibility(View.GONE);
            mAdTv.setVisibility(View.VISIBLE);
            mAdTv.setText(getData().label);
        }
    }
}
