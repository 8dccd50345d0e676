/*
 * Renders one article row in the browse record list by overriding display and click hooks of
 * BaseSmallImageViewHolder. setData sizes the title and collection padding and shows or hides the
 * image depending on whether the item has a head picture. resetLabel picks the read or unread
 * title color and pads original-article titles so the original label fits in front. A click opens
 * the article URL with origin 5 and page "detail"; for normal articles it also logs one of three
 * click counters.
 */
package com.galnera.module.browserecord;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.module.newsv2.BaseSmallImageViewHolder;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

public class BrowseRecordSmallImageViewHolder<T extends FeedItem> extends BaseSmallImageViewHolder<T> {


    public static final int LAYOUT_RES = R.layout.item_small_image_article;
    private static final int DEFAULT_TEXT_SIZE = 13;

    @Bind(R.id.summary_rl)
    protected RelativeLayout mSummaryRl;

    private Paint.FontMetrics mFontMetrics = new Paint.FontMetrics();

    private int mOrigin;

    BrowseRecordSmallImageViewHolder(View itemView) {
        super(itemView);
        // The time view is made visible once, at construction, rather than on each bind.
        mTimeTv.setVisibility(View.VISIBLE);
    }

    /**
     * Computes the space needed in front of the title as 18dp plus the width of the original-label
     * text. It then fills that width with spaces measured in the title's own paint. The loop runs
     * while i is less than the fractional ratio, so the count rounds up. For example, 90px of
     * needed space and 8px per space gives 90 / 8 = 11.25, which produces 12 spaces.
     */
    private void showOriginalTitle() {
        Paint mLabelPaint = mLabelTv.getPaint();
        mLabelPaint.getFontMetrics(mFontMetrics);
        float labelWidth = mLabelPaint.measureText(context.getString(R.string.original_label));
        float marginLeft = ConvertUtils.dp2px(18);

        float totalWidth = marginLeft + labelWidth;
        StringBuilder stringBuilder = new StringBuilder();

        float spaceWidth = mTitleTv.getPaint().measureText(" ");

        // pad the title with spaces so the original label fits in front of it
        for (int i = 0; i < (totalWidth / spaceWidth); i++) {
            stringBuilder.append(" ");
        }
        stringBuilder.append(data.title);
        mTitleTv.setText(stringBuilder);
        mLabelTv.setVisibility(View.VISIBLE);
    }

    /**
     * All three branches use the same event id and differ only in the value text. A non-empty
     * label goes to the sponsored counter. Otherwise a non-empty vip_column goes to the featured
     * counter, and everything else to the plain article counter.
     */
    private void trackClickCount() {
        if (TextUtils.isEmpty(data.label)) {
            if (ObjectUtils.isNotEmpty(data.vip_column)) {
                String value = "在浏览记录点击精选内容的次数";
                BaseUMTracker.track("me_browsing_history", value);
                return;
            }
            String value = "在浏览记录点击文章的次数（普通文章+早晚报）";
            BaseUMTracker.track("me_browsing_history", value);
            return;
        }
        String value = "在浏览记录点击赞助文章的次数";
        BaseUMTracker.track("me_browsing_history", value);
    }

    @Override
    protected void onNoLabel() {
        // The label container starts hidden; only onLabelPresent shows it.
        mLlLabelAll.setVisibility(View.GONE);
        // Normal articles show author and time. Other articles hide the time, the author and the
        // ad icon.
        if (ArticleJudge.isNormalArticle(data)) {
            bindAuthorAndTime();
            mAdLabelIv.setVisibility(View.GONE);
            mLlLabelAll.setVisibility(View.GONE);
            refreshFavoriteState();
        } else {
            mPublishTimeAll.setVisibility(View.GONE);
            mAuthorNameTv.setVisibility(View.GONE);
            mAdLabelIv.setVisibility(View.GONE);
        }
        // The favorite state is refreshed for every row, whatever branch was taken above.
        refreshFavoriteState();
    }

    @Override
    protected void onLabelPresent() {
        super.onLabelPresent();
        mAuthorNameTv.setVisibility(View.GONE);
        // A dateline of 0 or less hides the time row. For browse records, the repository fills
        // this value from the record's update time.
        if (data.dateline > 0) {
            mTimeTv.setText(Utils.getDateString(data.dateline));
            mPublishTimeAll.setVisibility(View.VISIBLE);
        } else {
            mPublishTimeAll.setVisibility(View.GONE);
        }
        mCollectionAll.setVisibility(View.GONE);
        mAdLabelIv.setVisibility(View.GONE);
        mLlLabelAll.setVisibility(View.VISIBLE);
        mCollectionAll.setVisibility(View.GONE);
        // The ad text view is shown only when the label has content; it is still given the label
        // text, which may be empty.
        mItemAdTv.setVisibility(ObjectUtils.isNotEmpty(data.label) ? View.VISIBLE : View.GONE);
        mItemAdTv.setText(data.label);
    }


    @Override
    protected void resetLabel() {
        super.resetLabel();
        mTitleTv.setVisibility(View.VISIBLE);
        // The read color needs both the read flag and a non-empty aid; any other combination gets
        // the unread color.
        if (data.read && ObjectUtils.isNotEmpty(data.aid)) {
            mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_2));
        } else {
            mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_1));
        }
        // Original articles get a space-padded title next to the label; other articles get the
        // plain title.
        if (data.isOriginal()) {
            showOriginalTitle();
        } else {
            mTitleTv.setText(data.title);
        }
    }


    /**
     * The visit source of the list this row sits in; the adapter sets it before each bind.
     */
    void bindOrigin(int origin) {
        mOrigin = origin;
    }

    @Override
    public void setData(T data) {
        super.setData(data);
        // Items without a head picture get no right padding. Otherwise the title gets 12dp and the
        // collection row 16dp. The collection row reuses the title's left, top and bottom padding,
        // which were just set.
        int marginRight = data.is_none_headpic ? 0 : ConvertUtils.dp2px(12);
        mTitleTv.setPadding(mTitleTv.getPaddingLeft(), mTitleTv.getPaddingTop(), marginRight, mTitleTv.getPaddingBottom());
        marginRight = data.is_none_headpic ? 0 : ConvertUtils.dp2px(16);
        mCollectionAll.setPadding(mTitleTv.getPaddingLeft(), mTitleTv.getPaddingTop(), marginRight, mTitleTv.getPaddingBottom());
        mImageAll.setVisibility(data.is_none_headpic ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void trackAdClick() {
        // An item without an aid is shown in the unread color. A recommended-reading item is also
        // marked unread in its data.
        if (ObjectUtils.isEmpty(data.aid)) {
            mTitleTv.setTextColor(ContextCompat.getColor(mActivity, R.color.dn_small_pic_title_1));
        } else {
            if (data.isRecommendReadingArticle) {
                data.read = false;
                mTitleTv.setTextColor(ContextCompat.getColor(mActivity, R.color.dn_small_pic_title_1));
            }
        }
        // When the item carries no URL, one is built from its aid and stored on the item, so later
        // clicks reuse it.
        if (ObjectUtils.isEmpty(data.url)) {
            data.url = UrlBuilder.buildArticleUrl(data.getAid());
        }
        UrlParams params = UrlParams.create();
        // The row always opens the detail page with origin 5, whatever value bindOrigin stored.
        params.origin = 5;
        params.page = "detail";
        String url = UrlBuilder.appendParams(data.url, params);
        Router.openUrl(mActivity, url);
        // Only normal articles are counted, so the click counters never see other article kinds.
        if (ArticleJudge.isNormalArticle(data)) {
            trackClickCount();
        }
    }

    @Override
    protected void onBeforeContentBind() {
        // The summary block is hidden on every bind, before content is filled.
        mSummaryRl.setVisibility(View.GONE);
    }
}
