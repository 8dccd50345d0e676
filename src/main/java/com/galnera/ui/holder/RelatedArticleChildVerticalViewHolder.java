/*
 * Displays one related article in a vertical row. setData loads the picture and sets the title and
 * author. It shows the duration and play icon only for video articles, and shows the tag label
 * with an adjusted title margin only when a tag exists. A tap on the content area opens the
 * article detail page for the aid of the last item given to setData.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.RelatedArticles;
import com.galnera.component.net.model.User;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class RelatedArticleChildVerticalViewHolder extends BaseViewHolder implements ItemBinder<RelatedArticles> {

    /**
     * This is the last item from setData, and the content-area click reads its aid.
     */
    private RelatedArticles articles;
    private ArticleContent articleContent;
    private Context context;
    @Bind(R.id.ll_content_all)
    LinearLayout mContentAll;
    @Bind(R.id.iv_pic)
    ImageView mPicIv;
    @Bind(R.id.tv_duration)
    TextView mDurationTv;
    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_author)
    TextView mAuthorTv;
    @Bind(R.id.iv_play)
    ImageView mPlayIv;
    private ImageOptions imageOptions;

    public RelatedArticleChildVerticalViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        // The same theme placeholder is shown while loading and on error. The options are built
        // once per holder and reused on every setData.
        imageOptions = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes());
        // Clicks on the content area arrive as a stream. Casting context to Activity requires the
        // item view to belong to an Activity, and setData must have run before a click.
        ViewClick.clicks(mContentAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void o) {
                ArticleDetailActivity.startWithId((Activity) context, articles.aid);
            }
        });
    }

    @Override
    public void setData(RelatedArticles data) {
        articles = data;
        ImageLoader.displayImage(context, mPicIv,data.getPicPath(),imageOptions);
        mTitleTv.setText(data.title);
        User author_info = articles.author_info;
        // Passing null clears author text left over from a previous item when the holder is
        // recycled.
        if (null == author_info) {
            mAuthorTv.setText(null);
        } else {
            mAuthorTv.setText(author_info.username);
        }
        // A non-null video marks a video article, which shows the duration and play icon.
        // Otherwise both are hidden so that a recycled row does not keep them.
        if (data.video != null) {
            mDurationTv.setText(data.video.duration);
            mDurationTv.setVisibility(View.VISIBLE);
            mPlayIv.setVisibility(View.VISIBLE);
        } else {
            mDurationTv.setVisibility(View.GONE);
            mPlayIv.setVisibility(View.GONE);
        }
        // This cast holds only while the title's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTitleTv.getLayoutParams();
        // Without a tag, the label is hidden and the title gets a 6dp top margin, which is 18px at
        // density 3. With a tag, the margin is 0 and the label is shown.
        if (ObjectUtils.isEmpty(articles.video_article_tag)) {
            mLabelTv.setVisibility(View.GONE);
            layoutParams.topMargin = ConvertUtils.dp2px(6);
        } else {
            layoutParams.topMargin = 0;
            // The tag is inserted into the hottest_topic_tag format string.
            mLabelTv.setText(context.getString(R.string.hottest_topic_tag, articles.video_article_tag));
            mLabelTv.setVisibility(View.VISIBLE);
        }
        // Setting the params again makes the margin change take effect.
        mTitleTv.setLayoutParams(layoutParams);

    }

    public void setArticleContent(ArticleContent articleContent) {
        this.articleContent = articleContent;
    }
}
