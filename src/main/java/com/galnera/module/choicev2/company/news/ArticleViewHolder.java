/*
 * Shows one article row with title, author, publish time and a thumbnail, and opens the article
 * when the row is tapped. Clicks come through ViewClick into onItemClick. That method also sends
 * an analytics event when the holder's extras carry the origin value 8300, the same value
 * CompanyNewsListFragment writes into its adapter's arguments.
 */
package com.galnera.module.choicev2.company.news;

import android.view.View;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.company.news.bean.News;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.ActivityRouter;

public class ArticleViewHolder extends BaseAdvancedViewHolder<News> {

    @Bind(R.id.tv_title)
    DnTextView mTitleTv;
    @Bind(R.id.iv_image)
    DnImageView mImageView;
    @Bind(R.id.tv_user_name)
    DnTextView mUserNameTv;
    @Bind(R.id.tv_time)
    DnTextView mTimeTv;

    public ArticleViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView, this::onItemClick);
    }

    private void onItemClick(View v) {
        // A holder not yet given data ignores taps.
        if (getData() == null) {
            return;
        }

        ActivityRouter.launchActivity(getContext(), getData().getArticleId(), 1);
        boolean isRecommendReasonArticle = getExtras().getInt("com.galnera.arg_origin") == 8300;
        if (isRecommendReasonArticle) {
            reportArticleClick(getData().getArticleId());
        }
    }

    private void reportArticleClick(String articleId) {
        // Any exception while reading extras or building or sending the event is caught and
        // printed, so the article launch above is not affected.
        try {
            int refer = getExtras().getInt("com.galnera.arg_refer");
            int referId = getExtras().getInt("com.galnera.arg_refer_id");
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(getContext())
                    .setObject(1, HaUtils.getParseIntSafety(articleId))
                    .setRefer(refer, referId)
                    .setEventName("个股（公司）详情页，新闻tab，点击某一条新闻次数")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(News o) {
        super.setData(o);
        // super.setData still stores a null before this return, so getData stays null and taps are
        // ignored.
        if (o == null) {
            return;
        }

        mTitleTv.setText(o.title);
        mUserNameTv.setText(o.getAuthorName());
        mTimeTv.setText(o.getFormatPublishTime());
        // INVISIBLE rather than GONE keeps the row's layout the same when publish_time is 0.
        mTimeTv.setVisibility(o.publish_time == 0 ? View.INVISIBLE : View.VISIBLE);

        // The view reports 0 by 0 before its first layout, so the request size falls back to 110
        // by 74 dp; getUrlBySpec then builds the image URL for that size.
        int width = mImageView.getWidth();
        int height = mImageView.getHeight();
        if (width == 0 || height == 0) {
            width = ConvertUtils.dp2px(110);
            height = ConvertUtils.dp2px(74);
        }

        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .diskCacheStrategy(ImageOptions.DISK_CACHE_DATA);
        ImageLoader.displayImage(getContext(), mImageView, CDNImageArguments.getUrlBySpec(o.pic, width, height), options);
    }
}
