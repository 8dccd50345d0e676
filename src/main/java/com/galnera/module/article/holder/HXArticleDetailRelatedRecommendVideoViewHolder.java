/*
 * Shows one related recommended article or video below an article: a cover image, an optional play
 * icon and duration, and a title that can carry a label. setData caches the related FeedItem and
 * the current ArticleContent. The image click handler reads the FeedItem, opens its URL through
 * the Router, and then reportClick sends a click event built from both cached objects. A title
 * click is forwarded to the image through performClick, so both clicks share one path. setData has
 * to run before a click, because the handlers use the cached FeedItem.
 */
package com.galnera.module.article.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;

import cn.iwgang.simplifyspan.SimplifySpanBuilder;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.common.router.UrlParams;
import com.galnera.common.router.UrlBuilder;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.component.ha.logic.v2.EventParams;

public class HXArticleDetailRelatedRecommendVideoViewHolder extends BaseAdvancedViewHolder<HXArticleMultiItemEntity> {

    public final static int layoutId = R.layout.item_article_detail_related_recommend_video;

    @Bind(R.id.iv_image)
    ImageView mImageIv;

    @Bind(R.id.tv_title)
    TextView mTitleTv;

    @Bind(R.id.iv_video_play)
    ImageView mVideoPlayIv;

    @Bind(R.id.tv_duration)
    TextView mDurationTv;

    @Bind(R.id.cv_image)
    CardView mCardView;

    @Bind(R.id.view_top_dividing)
    View mTopDividingView;
    /**
     * Cached in setData and read by the click handlers and reportClick.
     */
    private FeedItem feedItem;
    /**
     * The article being viewed; it supplies the view_aid and view_video_id params.
     */
    private ArticleContent articleContent;

    public HXArticleDetailRelatedRecommendVideoViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(mImageIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {

                // When the item has no URL, one is built from its aid. The source=detail param is
                // then appended, and the result is stored back on the FeedItem before it is
                // opened.
                if (ObjectUtils.isEmpty(feedItem.url)) {

                    feedItem.url = UrlBuilder.buildArticleUrl(feedItem.aid);
                }

                UrlParams params = UrlParams.create();
                params.source = "detail";
                feedItem.url = UrlBuilder.appendParams(feedItem.url, params);

                Router.openUrl(getContext(), feedItem.url);

                reportClick();
            }
        });

        ViewClick.clicks(mTitleTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                mImageIv.performClick();
            }
        });
    }

    private void reportClick() {
        /**
         * 相关推荐视频模块埋点
         */
        try {

            if (articleContent == null || feedItem == null) {
                return;
            }

            String viewAid = articleContent.aid;
            String viewVideoId = articleContent.video != null ? articleContent.video.object_id : null;
            String videoId = feedItem.video != null ? feedItem.video.object_id : null;
            // aid is filled only when object_type is 1, and brief_id only when it is 50; for any
            // other type both stay null.
            String articleAid = 1 == feedItem.object_type ? feedItem.getAid() : null;
            String videoAid = 50 == feedItem.object_type ? String.valueOf(feedItem.object_id) : null;

            EventParams params = new EventParams();
            params.put("page_position", "文末相关推荐")
                    .put("view_aid", viewAid)
                    .put("view_video_id", viewVideoId)
                    .put("aid", articleAid)
                    .put("brief_id", videoAid)
                    .put("video_id", videoId)
                    .put("tracking_id", "ea66271f80df8ace9fc2bb504f35c02a");
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .setParams(params.build())
                    .build());

        } catch (Exception e) {
            // Failures while building or sending the event are printed and not rethrown into the
            // click handler.
            e.printStackTrace();
        }
    }

    @Override
    public void setData(HXArticleMultiItemEntity entity) {
        super.setData(entity);
        // Without related article data, the previous binding stays in place, including the cached
        // feedItem and articleContent.
        if (entity == null || entity.relatedArticles == null) {
            return;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) mCardView.getLayoutParams();
        // The first module (modulePosition 0) gets a 12dp top margin on the card; later modules
        // get 16dp.
        if (entity.modulePosition == 0) {
            layoutParams.topMargin = ConvertUtils.dp2px(12);
        } else {
            layoutParams.topMargin = ConvertUtils.dp2px(16);
        }
        mCardView.setLayoutParams(layoutParams);

        articleContent = entity.articleContent;

        feedItem = entity.relatedArticles;
        // The image size falls back to 343x193dp when the view has not been laid out yet (width or
        // height 0), so the first bind still asks the CDN helper for a concrete size.
        ImageLoader.displayImage(getContext(), mImageIv, CDNImageArguments.getUrlBySpec(feedItem.pic_path, mImageIv.getWidth() <= 0 ? ConvertUtils.dp2px(343) : mImageIv.getWidth(), mImageIv.getHeight() <= 0 ? ConvertUtils.dp2px(193) : mImageIv.getHeight()), new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .cornerRadius(0));
        //视频
        boolean isVideo = feedItem.video != null;


        mVideoPlayIv.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        mDurationTv.setVisibility(isVideo ? View.VISIBLE : View.GONE);

        // For non-video items the duration text is cleared, so a recycled view does not keep an
        // old duration.
        mDurationTv.setText(isVideo ? feedItem.video.duration : null);


        ViewGroup.MarginLayoutParams dividerParams = (ConstraintLayout.LayoutParams) mTopDividingView.getLayoutParams();
        // topDividingHeight is applied directly as the divider's layout height in pixels.
        dividerParams.height = entity.topDividingHeight;
        mTopDividingView.setLayoutParams(dividerParams);

        /* 获取视频标签 */
        String videoLogoLabel = feedItem.isVideoArticle() && ObjectUtils.isNotEmpty(feedItem.video_mark_logo) ? feedItem.video_mark_logo : null;
        String originalLabel = feedItem.isOriginal() ? getContext().getString(R.string.original_label) : null;
        String tagLabel = ObjectUtils.isNotEmpty(videoLogoLabel) ? videoLogoLabel : originalLabel;
        SimplifySpanBuilder builder = new SimplifySpanBuilder();
        if (ObjectUtils.isNotEmpty(tagLabel)) {
            // The label is drawn as white 9dp text on a red background with 2dp corners and 6dp
            // side padding, and a space separates it from the title.
            builder.append(new SpecialLabelUnit(tagLabel, Color.parseColor("#FFFFFFFF"), ConvertUtils.dp2px(9), Color.parseColor("#FFEE2222"))
                    .setLabelBgRadius(ConvertUtils.dp2px(2))
                    .setPaddingLeft(ConvertUtils.dp2px(6))
                    .setPaddingRight(ConvertUtils.dp2px(6))
                    .setPadding(ConvertUtils.dp2px(3))
                    .setGravity(2)
            );
            builder.append(" ");
        }
        builder.append(feedItem.title);


        mTitleTv.setText(builder.build());

    }
}
