/*
 * Shows one article row in a review product feed: picture, title, author, publish date, video
 * badge and favorite count, on a background whose rounded corners depend on the row's place in its
 * group. Tapping the row opens the article URL with detail parameters and then reports a click
 * event. Tapping the collect area asks the server to toggle the favorite and, on success, flips
 * is_favorite and adjusts favorite_num locally. Both click streams are subscribed once in the
 * constructor and read the data field at tap time, so they act on whatever item is bound then.
 * updateFavoriteState is the one place the favorite views are drawn from data, both for setData
 * and after a toggle.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.module.evaluation.ReviewProductDetailActivity;
import com.galnera.module.evaluation.bean.ReviewProductArticleFeedData;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import com.galnera.component.rxextension.SubscriberExtension;

public class ReviewProductGoodsTestViewHolder extends AbstractViewHolder<ReviewProductArticleFeedData> {
    public static final int LAYOUT_RES = R.layout.item_review_product_goods_test;

    @Bind(R.id.root_layout)
    ConstraintLayout mRootLayout;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.iv_pic)
    ImageView mPicIv;
    @Bind(R.id.tv_username)
    TextView mUserName;
    @Bind(R.id.collect_layout)
    LinearLayout mCollectLayout;
    @Bind(R.id.tv_collect)
    TextView mCollectTv;
    @Bind(R.id.iv_collect)
    ImageView mCollectIv;
    @Bind(R.id.iv_video_play)
    ImageView mVideoPlayIv;
    @Bind(R.id.tv_video_time)
    TextView mVideoTimeTv;

    public ReviewProductGoodsTestViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView)
            .subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void unused) {
                    // An empty url is replaced by one built from object_id and written back into
                    // data.url, so later taps reuse it.
                    if (ObjectUtils.isEmpty(data.url)) {
                        data.url = UrlBuilder.buildArticleUrl(data.object_id);
                    }
                    UrlParams params = UrlParams.create();
                    params.action = "detail";
                    params.type = "10";
                    // reviewId is added only when the host is ReviewProductDetailActivity.
                    // Elsewhere that parameter stays unset.
                    if (activity instanceof ReviewProductDetailActivity) {
                        String reviewId = ((ReviewProductDetailActivity) activity).getReviewId();
                        params.reviewId = reviewId;
                    }
                    String targetUrl = UrlBuilder.appendParams(data.url, params);
                    Router.openUrl(activity, targetUrl);
                    // getAdapterPosition is read at tap time, so the reported position is the
                    // row's current place in the list, not its place when bound.
                    reportItemClick(getAdapterPosition(), data);
                }
            });

        ViewClick.clicks(mCollectLayout)
            .subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void unused) {
                    toggleFavorite();
                }
            });
    }

    @Override
    public void setData(ReviewProductArticleFeedData data) {
        super.setData(data);
        if (this.data == null
            || activity == null) {
            return;
        }
        // The author line is hidden when user_info is missing, rather than shown empty.
        if (this.data.user_info != null) {
            ViewUtils.setVisibility(View.VISIBLE, mUserName);
            ViewUtils.setText(this.data.user_info.username, mUserName);
        } else {
            ViewUtils.setVisibility(View.GONE, mUserName);
        }
        ViewUtils.setText(this.data.title, mTitleTv);
        ViewUtils.setText(Utils.getDateString(this.data.publish_time), mTimeTv);
        updateFavoriteState();
        if (this.data.video != null) {
            ViewUtils.setText(this.data.video.duration, mVideoTimeTv);
            ViewUtils.setVisibility(View.VISIBLE, mVideoTimeTv, mVideoPlayIv);
        } else {
            ViewUtils.setVisibility(View.GONE, mVideoTimeTv, mVideoPlayIv);
        }
        // The first size argument is 1.5 times the second, with the half rounded down. If
        // dp2px(82) gives 246 px, 246 / 2 = 123 and 123 * 3 = 369. An odd 245 gives 122 * 3 = 366.
        int picWidth = ConvertUtils.dp2px(82.0F);
        int bottomPicWidth = (picWidth / 2) * 3;
        String picUrl = CDNImageArguments.getUrlBySpec(this.data.pic_path, bottomPicWidth, picWidth);
        ImageOptions options = new ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(activity, mPicIv, picUrl, options);

        // onlyOne is checked first because a lone row may also carry isFirst or isLast, and it
        // needs all four corners rounded. Rows that are neither first nor last get no rounding.
        if (this.data.onlyOne) {
            mRootLayout.setBackgroundResource(R.drawable.shape_black_trans_40_corners_12);
        } else if (this.data.isFirst) {
            mRootLayout.setBackgroundResource(R.drawable.shape_black_trans_40_corners_top_12);
        } else if (this.data.isLast) {
            mRootLayout.setBackgroundResource(R.drawable.shape_black_trans_40_corners_bottom_12);
        } else {
            mRootLayout.setBackgroundResource(R.drawable.shape_black_trans_40_corners_none);
        }

    }


    /**
     * position is zero-based and subscribe sends position + 1, so the first row reports "1".
     * Outside ReviewProductDetailActivity, review_view_id is an empty string. Exceptions are
     * caught and printed, leaving the navigation already started untouched.
     */
    private void reportItemClick(int position, ReviewProductArticleFeedData model) {
        if (model == null) {
            return;
        }

        try {
            String itemType = model.object_type;
            String review_view_id = activity instanceof ReviewProductDetailActivity ? ((ReviewProductDetailActivity) activity).getReviewId() : "";
            String item_content = model.object_id;
            String par = String.valueOf(position + 1);
            HaTracker.onEvent(
                HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "单品评测")
                    .addParam("element", "item内容热区")
                    .addParam("review_view_id", review_view_id)
                    .addParam("subscribe", par)
                    .addParam("item_type", itemType)
                    .addParam("item_content", item_content)
                    .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns early when views were cleared by unbind or no data is bound.
     */
    private void updateFavoriteState() {
        if (mCollectIv == null
            || mCollectTv == null
            || data == null
            || context == null) {
            return;
        }

        mCollectIv.setImageResource(data.is_favorite ? R.drawable.ic_visual_favorite_selected : R.drawable.moment_favorite_normal);

        mCollectTv.setTextColor(
            ContextCompat.getColor(
                context,
                data.is_favorite ? R.color.dn_assist_text_32 : R.color.dn_assist_text_3)
        );

        // A count of 0 or below clears the text, so only the icon shows. A positive count is
        // formatted by Utils.affectNumConvert.
        mCollectTv.setText(data.favorite_num <= 0 ? null : Utils.affectNumConvert(data.favorite_num));
    }

    /**
     * Returns at once when LoginManager.checkLogin fails. The collect area is disabled until the
     * request answers, so repeated taps cannot send overlapping toggles.
     */
    private void toggleFavorite() {
        if (!LoginManager.checkLogin(activity)) {
            return;
        }
        ViewUtils.setEnabled(false, mCollectLayout);
        ArticleModel dataRepo = new ArticleModel();
        // Captures the item bound now, so the reply updates that item even if the holder is
        // rebound to another one before it arrives.
        final ReviewProductArticleFeedData target = data;
        dataRepo
            .articleCollection(data.object_id, 1, !data.is_favorite)
            .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ViewUtils.setEnabled(true, mCollectLayout);
                }

                @Override
                public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                    ViewUtils.setEnabled(true, mCollectLayout);
                    // A null or unsuccessful reply only re-enables the button and leaves the
                    // favorite state as it was.
                    if (response == null || response.body() == null || !response.body().success) {
                        return;
                    }

                    if (target == null) return;
                    // The local state is flipped only after the server confirms. For example,
                    // is_favorite false with favorite_num 4 becomes true with 5.
                    target.is_favorite = !target.is_favorite;
                    if (target.is_favorite) {
                        target.favorite_num += 1;
                    } else {
                        target.favorite_num -= 1;
                    }
                    // Views are redrawn only if the holder still shows the same item. Otherwise
                    // the change stays in the captured item's data.
                    if (target == data) {
                        updateFavoriteState();
                    }
                }
            });
    }
}
