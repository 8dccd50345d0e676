/*
 * Renders one search-result feed item and reports clicks on it. setData fills the time, author,
 * title and content, styling any text that contains <em> markers through TextViewUtil, and hides
 * the divider on the last row. The click handler is set up once in the constructor. It reads the
 * last bound item and the base holder's extras, opens the item's url, and sends a click-tracking
 * record. sourceType and itemCount default to 0 unless the adapter sets them before binding.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.search.entity.SearchResultArticleEntity;
import com.galnera.module.search.track.ClickContentEntity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.TextViewUtil;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.module.search.track.TrackUtils;

import com.galnera.component.rxextension.SubscriberExtension;

public class SearchHolder extends BaseAdvancedViewHolder<FeedItem> {

    @Bind(R.id.home_item_title)
    TextView mTitleTv;

    @Bind(R.id.home_item_content)
    TextView mContentTv;

    @Bind(R.id.home_item_comefrom)
    TextView comefrom;

    @Bind(R.id.home_item_time)
    TextView time;

    @Bind(R.id.view_line)
    View viewLine;
    /**
     * This is the item view's context, cast to Activity in the constructor, and it is used for
     * routing, tracking and colours.
     */
    private Activity activity;
    private FeedItem feedItem;

    private String keyword;

    private String resultTime;

    /**
     * This is the total number of rows in the list. setItemCount and setItemTotal both write it.
     */
    private int itemCount;

    /**
     * This holds the article type constant. The value 2 marks paid content, which skips the
     * analytics event and labels the tracking tab as paid.
     */
    @SearchResultArticleEntity.ArticleType
    private int sourceType;

    public SearchHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        activity = (Activity) itemView.getContext();


        ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void o) {
                // feedItem is null before the first bind or after a null bind, so a click then
                // is ignored.
                if (feedItem == null) {
                    return;
                }
                /**
                 * 事件计数
                 * 搜索结果被点
                 */
                // 2 为付费内容
                if (sourceType != 2) {
                    UMEvent.eventMap(App.getInstance(), "app_home_search_article"
                            , "点击搜索结果");
                }

                // Navigation runs before the tracking record is built, so the page opens even if
                // tracking later throws.
                Router.openUrl(activity, feedItem.url);

                /**
                 * 点击内容跟踪
                 */
                final String trackName = getExtras().getString("com.galnera.arg_tab_name");

                final ClickContentEntity entity = new ClickContentEntity();
                // object_type 1 fills the aid and 50 fills the brief id, while other types send
                // neither.
                if (feedItem.object_type == 1) {
                    entity.setAid(feedItem.getObjectId());
                }


                if (feedItem.object_type == 50) {
                    entity.setBriefId(feedItem.getObjectId());
                }

                entity.setSecTabName(sourceType == 2
                        ? "付费内容" : "文章");

                entity.setKeyword(getExtras().getString("com.galnera.arg_string"));
                entity.setResultTimestamp(getExtras().getString("com.galnera.arg_time"));
                // The item's listPosition is sent as a string through setSubscribe.
                entity.setSubscribe(String.valueOf(feedItem.listPosition));
                entity.setTabName(trackName);

                TrackUtils.trackClickSearchResultContent(activity, entity);
            }
        });

    }

    @Override
    public void setData(FeedItem feedItem) {
        // The base holder receives the item even when it is null.
        super.setData(feedItem);

        // The item is stored before the null check, so a null bind also clears it and later clicks
        // are ignored.
        this.feedItem = feedItem;

        if (feedItem == null)
            return;

        String dataString = Utils.getDateString(feedItem.dateline);
        time.setText(dataString);

        String author = this.feedItem.author;
        // Only text containing <em> goes through keyStyleShow with the dn_content_12 colour. Empty
        // or plain text is set as it is, and a null author clears a recycled view.
        if (!TextUtils.isEmpty(author)
                && author.contains("<em>")) {
            comefrom.setText(TextViewUtil.keyStyleShow(author, activity,
                    ThemeUtils.getColor(activity, R.color.dn_content_12)));
        } else {
            comefrom.setText(author);
        }

        // The divider is hidden only on the last row. With itemCount 5, position 4 gives 4 + 1 ==
        // 5 and hides it, while every other position shows it. Because itemCount defaults to 0,
        // the divider stays visible until a count is set.
        if (getAdapterPosition() + 1 == itemCount) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        // The title uses the same highlight rule as the author.
        String title = this.feedItem.title;
        if (!TextUtils.isEmpty(title)
                && title.contains("<em>")) {
            mTitleTv.setText(TextViewUtil.keyStyleShow(title, activity,
                    ThemeUtils.getColor(activity, R.color.dn_content_12)));
        } else {
            mTitleTv.setText(title);
        }

        // The content uses the same highlight rule as the author and the title.
        String content = this.feedItem.content;
        if (!TextUtils.isEmpty(content)
                && content.contains("<em>")) {
            mContentTv.setText(TextViewUtil.keyStyleShow(content, activity,
                    ThemeUtils.getColor(activity, R.color.dn_content_12)));
        } else {
            mContentTv.setText(content);
        }

    }


    public void setSourceType(@SearchResultArticleEntity.ArticleType int sourceType) {
        this.sourceType = sourceType;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setResultTime(String resultTime) {
        this.resultTime = resultTime;
    }

    /**
     * This writes the same field as setItemCount.
     */
    public void setItemTotal(int itemCount) {
        this.itemCount = itemCount;
    }
}
