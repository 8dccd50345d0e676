/*
 * Shows one feed item as a thumbnail row and handles its clicks. bind fills the views from a
 * FeedItem in one of two ways. Items that carry bcData content show only the title, the ad label
 * and the image. Other items show a video badge, a favourite count, the author, a date and an
 * optional original label, whose width is kept free by leading spaces in the title. Row clicks go
 * to clickItem, which opens a screen and logs events chosen by mOrigin. Clicks on the count or the
 * heart go to clickFavorite, which toggles the favourite on the server and then updates mItem and
 * the views.
 */
package com.galnera.module.channel;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.component.baichuan.BcJumpUtils;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.umtrack.channal.ChannelNewTracker;
import com.galnera.component.video.player.VideoPlayerFullActivity;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.model.ArticleModel;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.exposure.HaUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;

public class ArticleViewHolder extends AbstractViewHolder<FeedItem> {

    private static final float MAX_DENSITY = 3.0f;
    // 屏幕密度 MAX_DENSITY 内长度
    private static final int MAX_LENGTH_DEFAULT = 8;
    // 屏幕密度 MAX_DENSITY 外用户名的最大长度
    private static final int MAX_LENGTH_HEIGHT_DENSITY = 5;
    /**
     * These package-private fields are assigned by ArticleViewHolder$$ViewBinder.bind and set back
     * to null by its unbind.
     */
    ImageView mStartIv;
    ImageView mVideoIv;
    TextView mVideoTimeTv;
    TextView mTitleTv;
    TextView mAuthorTv;
    TextView mArticleTimeTv;
    ImageView mFavoriteIv;
    TextView mCountTv;
    TextView mLabelTitleTv;
    TextView mLabelAdTv;
    /**
     * The same theme placeholder is used both while loading and on error; the constructor sets it
     * once for every image this holder loads.
     */
    private ImageOptions mOptions = new ImageOptions();
    /**
     * addSpaceByLabelWidth passes this object to getFontMetrics, so each call overwrites the same
     * instance.
     */
    private Paint.FontMetrics mFontMetrics = new Paint.FontMetrics();

    public ArticleViewHolder(View itemView) {
        super(itemView);
        mOptions.error(ThemeUtils.getPlaceholderRes());
        mOptions.placeholder(ThemeUtils.getPlaceholderRes());

        // Subscribed once per holder; the handlers read mItem at click time, so they act on
        // whichever item was bound last. mCountTv and mFavoriteIv are used right after super
        // returns, so they must already be bound by then.
        ViewClick.clicks(itemView)
                .subscribe(v -> clickItem());
        ViewClick.clicks(mCountTv)
                .subscribe(v -> clickFavorite());
        ViewClick.clicks(mFavoriteIv)
                .subscribe(v -> clickFavorite());
    }

    /**
     * Picks a destination from the bound item: a bcData launch, the article detail screen, or a
     * plain URL. It also updates the title's read colour and logs events; any exception is printed
     * and the click is dropped.
     */
    private void clickItem() {
        try {
            Intent intent = new Intent(mContext, ArticleDetailActivity.class);
            boolean isBcContent = mItem.bcData != null && mItem.bcData.content != null;
            if (isBcContent) {
                //如果是百川的数据
                BcJumpUtils.launch(mContext, mItem.bcData);
                // Origin 6008 always logs with the plan id. Origin 7024 logs only when arguments
                // exist and the channel id is above 0 and not 1.
                if (mOrigin == 6008) {
                    HaAgent.onEvent(HaLogFactory.create(1, Utils.stringToInt(mItem.bcData.planId),
                            10,
                            1));
                } else if (mOrigin == 7024 && getArguments() != null) {
                    int channelId = getArguments().getInt("com.galnera.arg_channel_id");
                    if (channelId > 0 && channelId != 1) {
                        HaAgent.onEvent(HaLogFactory.create(1, Utils.stringToInt(mItem.bcData.planId),
                                10,
                                3,
                                channelId, 0));
                    }
                }
                // Returning here skips umTracker and the read-state colouring, which apply only to
                // non-bcData items.
                return;
            } else {
                umTracker();
                // The read flag set here matches the colour bind picks from item.read: true gives
                // title_2 and false gives title_1. The state therefore survives a rebind.
                if (ObjectUtils.isNotEmpty(mItem.aid)) {
                    // Recommended-reading articles stay unread and tag the intent with origin
                    // 6010; all other articles with an aid become read.
                    if (mItem.isRecommendReadingArticle) {
                        mItem.read = false;
                        mTitleTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_small_pic_title_1));
                        intent.putExtra("com.galnera.arg_from", 6010);
                    } else {
                        mItem.read = true;
                        mTitleTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_small_pic_title_2));
                    }
                } else {
                    mTitleTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_small_pic_title_1));
                }

                // Normal articles open the detail screen with their aid, and the video bean is
                // attached as an extra when the item has one. Otherwise, a non-empty url is opened
                // with the title, and if there is no url either nothing opens.
                if (ArticleJudge.isNormalArticle(mItem)) {
                    intent.putExtra("article_id", mItem.aid);
                    // Title, picture and aid are copied into the video so the serialized bean
                    // carries them on its own.
                    if (mItem.video != null) {
                        mItem.video.title = mItem.title;
                        mItem.video.pic_path = mItem.pic_path;
                        mItem.video.aid = mItem.aid;

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("video_bean", mItem.video);
                        intent.putExtras(bundle);
                    }
                    mContext.startActivity(intent);
                    // Uses the same origin and channel-id rules as the bcData branch, but logs the
                    // aid together with a type derived from type and label.
                    if (mOrigin == 6008) {
                        int aid_type = HaUtils.getAidType(mItem.type, mItem.label);
                        HaAgent.onEvent(HaLogFactory.create(1, Utils.stringToInt(mItem.aid),
                                1,
                                1,
                                aid_type));
                    } else if (mOrigin == 7024 && getArguments() != null) {
                        int channelId = getArguments().getInt("com.galnera.arg_channel_id");
                        if (channelId > 0 && channelId != 1) {
                            int aid_type = HaUtils.getAidType(mItem.type, mItem.label);
                            HaAgent.onEvent(HaLogFactory.create(1, Utils.stringToInt(mItem.aid),
                                    1,
                                    3,
                                    channelId, aid_type));
                        }
                    }
                } else if (ObjectUtils.isNotEmpty(mItem.url)) {
                    Router.openUrlWithTitle(mContext, mItem.url, mItem.title);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts article clicks only for origin 7024, both per aid and in total.
     */
    private void umTracker() {
        if (mOrigin == 7024) {
            ChannelNewTracker.getInstance().clickArticleIdNum(mItem.aid);
            ChannelNewTracker.getInstance().clickArticleNum();
        }
    }

    /**
     * Opens the full-screen player only when the item has a video; otherwise it behaves exactly
     * like a row click.
     */
    private void clickVideo() {
        if (mItem.video != null) {
            mItem.video.title = mItem.title;
            mItem.video.pic_path = mItem.pic_path;
            mItem.video.aid = mItem.aid;
            Intent intent = VideoPlayerFullActivity.createIntent(mContext, mItem.video, "home_list");
            mContext.startActivity(intent);
        } else {
            clickItem();
        }
    }

    @Override
    public void bind(final FeedItem item) {
        super.bind(item);
        // Before the first layout the measured size is 0, so a 153x102 dp spec is requested
        // instead; at density 2 that gives 306x204 px.
        int width = mStartIv.getMeasuredWidth() == 0 ? ConvertUtils.dp2px(153) : mStartIv
                .getMeasuredWidth();
        int height = mStartIv.getMeasuredHeight() == 0 ? ConvertUtils.dp2px(102) : mStartIv
                .getMeasuredHeight();

        // bcData items hide every article-only view and make the image non-clickable. The views
        // are reused across items, so each branch has to set visibility explicitly.
        boolean isBcContent = item.bcData != null && item.bcData.content != null;
        if (isBcContent) {
            mTitleTv.setText(item.bcData.content.title);
            mTitleTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_small_pic_title_1));
            mTitleTv.setVisibility(TextUtils.isEmpty(item.bcData.content.title) ?
                    View.GONE : View.VISIBLE);
            mLabelAdTv.setText(item.bcData.subscript);
            mLabelAdTv.setVisibility(TextUtils.isEmpty(item.bcData.subscript) ?
                    View.GONE : View.VISIBLE);

            ViewUtils.setVisibility(View.GONE, mCountTv, mVideoIv,
                    mVideoTimeTv, mFavoriteIv, mAuthorTv, mArticleTimeTv, mLabelTitleTv
            );

            ImageLoader.displayImage(mContext, mStartIv,
                    CDNImageArguments.getUrlBySpec(item.bcData.content.fileName, width, height),
                    mOptions);

            mStartIv.setClickable(false);
        } else {
            ImageLoader.displayImage(mContext, mStartIv,
                    CDNImageArguments.getUrlBySpec(item.pic_path, width, height),
                    mOptions);
            mLabelAdTv.setVisibility(View.GONE);
            // The play badge and duration appear only when the video has a non-empty sd_link. Only
            // in that case does tapping the image open the player.
            if (item.video != null && ObjectUtils.isNotEmpty(mItem.video.sd_link)) {
                ViewUtils.setVisibility(View.VISIBLE, mVideoIv, mVideoTimeTv);
                mVideoTimeTv.setText(mItem.video.duration);
                ViewClick.clicks(mStartIv)
                        .subscribe(v -> clickVideo());
            } else {
                mStartIv.setClickable(false);
                ViewUtils.setVisibility(View.GONE, mVideoIv, mVideoTimeTv);
            }
            // A non-empty label marks a reposted item. It reuses mLabelAdTv as its tag and hides
            // the count, the heart and the author.
            mLabelAdTv.setVisibility(TextUtils.isEmpty(item.label) ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(item.label)) {
                // 普通非广告数据
                mFavoriteIv.setImageResource(ThemeUtils.getResId(
                        mContext,
                        item.is_favorite ? R.drawable.collenction_icon : R.drawable.ic_collenction_nor));
                mCountTv.setTextColor(ThemeUtils.getColor(
                        mContext,
                        item.is_favorite ? R.color.dn_number_2 : R.color.dn_number_1));
                // A count of zero or below clears the text, so only the heart is shown.
                mCountTv.setText(item.fav_num <= 0 ? null : Utils.affectNumConvert(item.fav_num));
                ViewUtils.setVisibility(View.VISIBLE, mCountTv, mFavoriteIv);
                mAuthorTv.setText(item.user_info != null ? item.user_info.username : null);
                mAuthorTv.setVisibility(View.VISIBLE);
                // The date is hidden when the username is too long for the row. Example: a
                // 6-character name at density 3.5 exceeds 5 and hides the date. The same name at
                // density 3.0 is within 8, so the date shows if dateline is above 0.
                if (item.user_info != null && item.user_info.username != null) {
                    // 屏幕密度 MAX_DENSITY 外用户名的最大长度
                    boolean isOverFourLength = ScreenUtils.getScreenDensity() > MAX_DENSITY && item.user_info.username.length() > MAX_LENGTH_HEIGHT_DENSITY
                            // 屏幕密度 MAX_DENSITY 内长度
                            || (ScreenUtils.getScreenDensity() <= MAX_DENSITY)
                            && item.user_info.username.length() > MAX_LENGTH_DEFAULT;
                    if (isOverFourLength) {
                        mArticleTimeTv.setVisibility(View.GONE);
                    } else if (item.dateline > 0) {
                        mArticleTimeTv.setText(Utils.getDateString(item.dateline));
                        mArticleTimeTv.setVisibility(View.VISIBLE);
                    } else {
                        mArticleTimeTv.setVisibility(View.GONE);
                    }
                } else if (item.dateline > 0) {
                    mArticleTimeTv.setText(Utils.getDateString(item.dateline));
                    mArticleTimeTv.setVisibility(View.VISIBLE);
                } else {
                    mArticleTimeTv.setVisibility(View.GONE);
                }
            } else {

                // 如果不是普通的新闻数据，那么就得走转载的逻辑，复用label Field
                mLabelAdTv.setText(item.label);
                ViewUtils.setVisibility(View.GONE, mCountTv, mFavoriteIv, mAuthorTv);
                if (item.dateline > 0) {
                    mArticleTimeTv.setText(Utils.getDateString(item.dateline));
                    mArticleTimeTv.setVisibility(View.VISIBLE);
                } else {
                    mArticleTimeTv.setVisibility(View.GONE);
                }
            }


            // Original items get the label overlay, and the title is set inside
            // addSpaceByLabelWidth. All other items hide the label and set the plain title.
            if (item.isOriginal()) {
                addSpaceByLabelWidth();
            } else {
                mLabelTitleTv.setVisibility(View.GONE);
                mTitleTv.setText(item.title);
            }
            mTitleTv.setTextColor(ThemeUtils.getColor(
                    mContext,
                    item.read ? R.color.dn_small_pic_title_2 : R.color.dn_small_pic_title_1));

            mTitleTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Prefixes the title with enough spaces to clear the original label and then centres the label
     * vertically on the first title line. Both steps measure with the current paints.
     */
    private void addSpaceByLabelWidth() {
        // 元数据
        String originalData = mItem.title;
        final TextPaint mLabelAdPaint = mLabelTitleTv.getPaint();
        mLabelAdPaint.getFontMetrics(mFontMetrics);
        float spaceInPX = mLabelAdPaint.measureText(mContext.getString(R.string.original_label));
        // 标签的宽度 + 额外的 padding 与 margin
        spaceInPX = spaceInPX + ConvertUtils.dp2px(10 + 8);
        StringBuilder builder = new StringBuilder();
        // This is a fractional count of spaces, and the loop rounds it up. With 76 px of room and
        // a 5 px space, the ratio is 15.2 and the loop runs for i = 0 through 15, giving 16
        // spaces.
        float he = spaceInPX / mTitleTv.getPaint().measureText(" ");
        for (int i = 0; i < he; i++) {
            builder.append(" ");
        }
        builder.append(originalData);
        mTitleTv.setText(builder);
        // The label's drawn height is its font extent plus 6 dp of padding and alignment, added in
        // the next line.
        float textHeight = mFontMetrics.bottom - mFontMetrics.top;
        textHeight += ConvertUtils.dp2px(4 /*额外的textview上下padding*/ + 1 /* 额外的 align */ + 1 /*drawable 高度上是多 1dp*/);
        float lineHeight = mLabelTitleTv.getLineHeight() + mLabelTitleTv.getLineSpacingExtra();
        mLabelTitleTv.setVisibility(View.VISIBLE);
        // Example: with a line height of 60 px and a text height of 40 px, the margin is 10. The
        // cast truncates before abs, so a negative difference gives the same margin.
        int topMargin = Math.abs((int) ((lineHeight - textHeight) / 2));

        // The label must sit in a FrameLayout, otherwise this cast throws.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLabelTitleTv.getLayoutParams();
        // A layout pass is requested only when the margin actually changes.
        if (layoutParams.topMargin != topMargin) {
            layoutParams.topMargin = topMargin;
            mLabelTitleTv.requestLayout();
        }
    }

    /**
     * If the user is not logged in, the method returns at once and sends no request.
     */
    private void clickFavorite() {
        if (!LoginManager.checkLogin(ContextUtils.getActivity(mContext))) {
            return;
        }

        // Requests the opposite of the current state. Local state changes only after the server
        // reports success, so a failed call leaves the views as they were.
        new ArticleModel()
                .articleCollection(mItem.aid, 1, !mItem.is_favorite)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> responseBody) {
                        if (responseBody != null && responseBody.body() != null) {
                            if (responseBody.body().success) {
                                // Example: fav_num is 1 and the item is favourited; a successful
                                // unfavourite sets is_favorite to false and fav_num to 0, which
                                // clears the count text.
                                mItem.is_favorite = !mItem.is_favorite;

                                if (mItem.is_favorite) {
                                    mItem.fav_num++;
                                } else {
                                    mItem.fav_num--;
                                }
                                mFavoriteIv.setImageResource(ThemeUtils.getResId(
                                        mContext,
                                        mItem.is_favorite ? R.drawable.collenction_icon : R.drawable.ic_collenction_nor));
                                mCountTv.setTextColor(ThemeUtils.getColor(
                                        mContext,
                                        mItem.is_favorite ? R.color.dn_number_2 : R.color.dn_number_1));
                                mCountTv.setText(mItem.fav_num <= 0 ? null : Utils.affectNumConvert(mItem.fav_num));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }
}
