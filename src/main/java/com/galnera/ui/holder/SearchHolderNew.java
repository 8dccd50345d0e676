/*
 * Displays one article-style search result and handles taps on it. setData stores the FeedItem and
 * fills the thumbnail, time, author, title and summary views, highlighting text that carries <em>
 * markers. The click subscription made in the constructor later reads that stored item, together
 * with articleType and moduleId set through the setters. On a tap it logs an event, opens the
 * item's URL and, for one module id, sends a tracking record. The stored item is the state shared
 * between binding and clicking, so a tap before setData does nothing.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.search.entity.SearchResultArticleEntity;
import com.galnera.module.search.track.ClickContentEntity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.TextViewUtil;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import com.galnera.module.search.track.TrackUtils;

import com.galnera.component.rxextension.SubscriberExtension;

public class SearchHolderNew extends BaseAdvancedViewHolder<FeedItem> {
    public static int layoutResId = R.layout.item_search_list_article_v1;

    @Bind(R.id.layout_content)
    LinearLayout mContentLayout;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_content)
    TextView mContentTv;
    @Bind(R.id.tv_come_from)
    TextView mComeFrom;
    @Bind(R.id.cv_image)
    CardView mCardView;
    @Bind(R.id.iv_pic)
    ImageView mPicIv;
    @Bind(R.id.iv_video_play)
    ImageView mVideoIv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.user_info_layout)
    LinearLayout mUserInfoLayout;
    @Bind(R.id.view_line)
    View                      mViewLine;
    /**
     * Resolved once from the item view in the constructor; setData skips all binding when it is
     * null.
     */
    private final Activity activity;
    private       FeedItem    feedItem;

    /**
     * Set through setArticleType; any value other than 2 makes a tap send the search-article
     * analytics event.
     */
    @SearchResultArticleEntity.ArticleType
    private int articleType;
    /**
     * Compared as a string with "8611"; only that value leads to the search-result click tracking
     * below.
     */
    private String moduleId;
    private String sourceTag;

    public SearchHolderNew(View convertView) {
        super(convertView);
        activity = ContextUtils.getActivity(convertView);
        // The subscription is made once per holder and reads the fields when a tap arrives, so it
        // always acts on the item most recently passed to setData.
        ViewClick.clicks(mContentLayout).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                // A tap does nothing before data is bound, or once the hosting activity is no
                // longer alive, so no screen is opened from a dead activity.
                if (feedItem == null) {
                    return;
                }
                if (!ActivityUtils.isActivityAlive(activity)) {
                    return;
                }
                if (articleType != 2) {
                    UMEvent.eventMap(App.getAppContext(), "app_home_search_article", "点击搜索结果");
                }

                // An item without a URL gets an article URL built from its aid. The result is
                // written back into the item, so later taps reuse it.
                if (ObjectUtils.isEmpty(feedItem.url)) {
                    feedItem.url = UrlBuilder.buildArticleUrl(feedItem.aid);
                }
                UrlParams urlParams = UrlParams.create();
                urlParams.pageType = "detail";
                // The URL with the detail page-type parameter added is stored back into the item
                // before it is opened.
                feedItem.url = UrlBuilder.appendParams(feedItem.url, urlParams);
                Router.openUrl(activity, feedItem.url);

                String tabName = activity.getString(R.string.article);
                // An item without a video reports an empty video id rather than null.
                String videoId = feedItem.video != null ? feedItem.video.getObjectId() : "";
                if (String.valueOf(8611).equals(moduleId)) {
                    ClickContentEntity clickContentEntity = new ClickContentEntity();
                    // A moment id takes precedence. The item id is recorded as a live id only when
                    // there is no moment id, and neither is set when both are empty.
                    if (ObjectUtils.isNotEmpty(feedItem.moment_id)) {
                        clickContentEntity.setMomentId(feedItem.moment_id);
                    } else if (ObjectUtils.isNotEmpty(feedItem.id)) {
                        clickContentEntity.setLiveId(feedItem.id);
                    }
                    clickContentEntity.setVideoId(videoId);
                    // The keyword and result timestamp are read from the holder's extras under
                    // these keys.
                    clickContentEntity.setKeyword(getExtras().getString("com.galnera.arg_string"));
                    clickContentEntity.setResultTimestamp(getExtras().getString("com.galnera.arg_time"));
                    // The position is reported 1-based: the holder at adapter position 0 is logged
                    // as "1".
                    clickContentEntity.setSubscribe(String.valueOf(getAdapterPosition() + 1));
                    clickContentEntity.setTabName(tabName);
                    TrackUtils.trackClickSearchResultContent(getContext(), clickContentEntity);
                }
            }
        });
    }


    @Override
    public void setData(FeedItem feedItem) {
        // The item is stored before the null check, so binding null clears it and makes later taps
        // return early.
        super.setData(feedItem);
        this.feedItem = feedItem;
        if (feedItem == null) {
            return;
        }
        if (activity == null) {
            return;
        }

        // The thumbnail is requested as a 118dp square converted to pixels. Without a pic_path,
        // the whole image card is hidden. With one, the play icon shows only for video articles.
        if (!TextUtils.isEmpty(this.feedItem.pic_path)) {
            int width = Utils.dip2px(118.0f);
            int height = Utils.dip2px(118.0f);
            String url = CDNImageArguments.getUrlBySpec(this.feedItem.pic_path, width, height);
            ImageOptions options = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(activity, mPicIv, url, options);
            ViewUtils.setVisibility(View.VISIBLE, mCardView);
            ViewUtils.setVisibility(this.feedItem.isVideoArticle() ? View.VISIBLE : View.GONE, mVideoIv);
        } else {
            ViewUtils.setVisibility(View.GONE, mCardView);
        }

        //发布时间
        ViewUtils.setText(Utils.getDateString(this.feedItem.dateline), mTimeTv);
        //来自
        String author = this.feedItem.author;
        // Text containing <em> markers goes through keyStyleShow with the dn_number_2 theme color,
        // so the matched keyword stands out; other text is set as is. Title and content below
        // follow the same rule.
        if (!TextUtils.isEmpty(author) && author.contains("<em>")) {
            ViewUtils.setText(TextViewUtil.keyStyleShow(author, activity, ThemeUtils.getResId(activity, R.color.dn_number_2)), mComeFrom);
        } else {
            ViewUtils.setText(author, mComeFrom);
        }
        //标题 都为null的情况
        String title = this.feedItem.title;
        if (!TextUtils.isEmpty(title)) {
            if (title.contains("<em>")) {
                ViewUtils.setText(TextViewUtil.keyStyleShow(title, activity, ThemeUtils.getResId(activity, R.color.dn_number_2)), mTitleTv);
            } else {
                ViewUtils.setText(title, mTitleTv);
            }
            ViewUtils.setVisibility(View.VISIBLE, mTitleTv);
        } else {
            // An empty title is removed from the layout with GONE.
            ViewUtils.setVisibility(View.GONE, mTitleTv);
        }

        //内容   都为null的情况
        String content = this.feedItem.content;
        if (!TextUtils.isEmpty(content)) {
            if (content.contains("<em>")) {
                ViewUtils.setText(TextViewUtil.keyStyleShow(content, activity, ThemeUtils.getResId(activity, R.color.dn_number_2)), mContentTv);
            } else {
                ViewUtils.setText(content, mContentTv);
            }
            ViewUtils.setVisibility(View.VISIBLE, mContentTv);
        } else {
            // An empty summary becomes INVISIBLE rather than GONE, so it keeps its space, unlike
            // the title.
            ViewUtils.setVisibility(View.INVISIBLE, mContentTv);
        }
    }

    /**
     * These values are only read when a tap arrives, so they take effect as long as they are set
     * before the tap.
     */
    public void setArticleType(@SearchResultArticleEntity.ArticleType int articleType) {
        this.articleType = articleType;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
}

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }
}
