/*
 * Shows a feed item as a large card: a 16:9 cover image, a title, an optional label drawn over the
 * title start, the author, a hot marker, the favorite count and video marks. setData fills the
 * views from the FeedItem. Click handlers set up in the constructor then read and change that same
 * item: its url, read flag, favorite flag and count. Tapping the card or the image opens the
 * article and records the click. Tapping the favorite area plays an animation and only then sends
 * the favorite request. On success the request updates the item, redraws the favorite views and,
 * when the favorites page is running, posts an event to it.
 */
package com.galnera.module.news.holder;

import android.animation.Animator;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecord;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.module.favorite.FavoriteManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;

import com.galnera.common.router.UrlParams;
import com.galnera.common.router.UrlBuilder;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.component.animation.ViewAnimator;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.event.Event;

import com.galnera.component.ActivityManager;

import com.galnera.ui.track.FeedTracker;

/**
 * 特大图文卡片
 */
public class NewsMaxImageArticleViewHolder extends AbstractViewHolder<FeedItem> {

    public static final String TAG = "NewsMaxImageArticleViewHolder";
    public static final int LAYOUT_RES = R.layout.item_news_max_image_article;

    @Bind(R.id.iv_image)
    ImageView mImageIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.iv_fire)
    ImageView mFireIv;
    @Bind(R.id.tv_name)
    TextView mUserNameTv;
    @Bind(R.id.tv_collection_num)
    TextView mCollectionNumTv;
    @Bind(R.id.iv_collection)
    ImageView mCollectionIv;
    @Bind(R.id.ll_collection_all)
    LinearLayout mCollectionAll;
    @Bind(R.id.tv_original_label)
    TextView mOriginalLabelTv;
    @Bind(R.id.tv_duration)
    TextView mVideoDurationTv;
    @Bind(R.id.iv_video_flag)
    ImageView mVideoPlayIv;
    /**
     * One metrics instance kept per holder and handed to getFontMetrics, so showing a label does
     * not allocate a new one each time.
     */
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    public NewsMaxImageArticleViewHolder(View view) {
        super(view);
        // The favorite request starts from the animation's end callback, so the icon finishes its
        // animation before toggleFavorite runs.
        ViewClick.clicks(mCollectionAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                new ViewAnimator().animate(mCollectionIv, new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        toggleFavorite();
                    }
                });
            }
        });
        ViewClick.clicks(view).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Skips taps that arrive before setData has given the holder an item.
                if (data == null) return;
                // An item without a url gets one built from its aid, and the value is saved back
                // on the item so later taps reuse it.
                if (ObjectUtils.isEmpty(data.url)) {
                    data.url = UrlBuilder.buildArticleUrl(data.aid);
                }

                UrlParams params = UrlParams.create();
                Router.Args args = new Router.Args();
                // Only view type 8506 adds type "11" and the day key from the extras. A missing
                // extras bundle just leaves dayKey unset.
                if (8506 == viewType) {
                    params.type = "11";
                    if (getExtras() != null) {
                        params.dayKey = getExtras().getString("day_key");
                    }
                }
                params.source = "detail";
                args.url = UrlBuilder.appendParams(data.url, params);
                Router.openWithArgs(context, args);
                // The position is reported 1-based: the first card, at position 0, is sent as "1".
                FeedTracker.trackClick(activity, data.getAid(), "", "", "", String.valueOf(position + 1));
                // A read record is stored only for video items, keyed by aid and titled with the
                // item title.
                if (data.video != null) {
                    HxReadRecord mReadRecord = HxReadRecord.newInstance(data.getAid(), 1, data.title);
                    mReadRecord.isVideoArticle = data.video != null;
                    HxReadRecorder.newInstance(context).insertOrReplaceTx(mReadRecord);
                }
                // Marks the item read and recolors the title at once, so the card looks read
                // without a rebind. setData applies the same color later because the flag is set.
                data.read = true;
                mTitleTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_2));
                BaseUMTracker.track("app_index", "精编详情页-点击内容的次数（包含文章、号外文集时间线）");
            }
        });
        ViewClick.clicks(mImageIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Sends the image tap through the root view's click handling, so it opens the
                // article the same way. It then records a click for this aid and position.
                view.performClick();
                FeedTracker.trackClick(activity, data.getAid(), "", "", "", String.valueOf(position + 1));
            }
        });
    }

    /**
     * Makes room for the label by padding the title with leading spaces. The count is the label's
     * text width plus 18dp, divided by one space's width in the title font. Because the loop runs
     * while index < spaceNum, a fraction rounds up. Example: 60px label + 54px (18dp at density 3)
     * = 114px; with a 10px space that gives 11.4, so 12 spaces are added.
     */
    private void showOriginalLabel(String label) {
        Paint paint = mOriginalLabelTv.getPaint();
        paint.getFontMetrics(fontMetrics);
        float labelWidth = paint.measureText(label) + ConvertUtils.dp2px(18.0F);
        StringBuilder stringBuilder = new StringBuilder();
        float spaceNum = labelWidth
                / mTitleTv.getPaint().measureText(" ");
        for (int index = 0; index < spaceNum; index++) {
            stringBuilder.append(" ");
        }
        stringBuilder.append(data.title);
        mTitleTv.setText(stringBuilder);
        mOriginalLabelTv.setText(label);
        mOriginalLabelTv.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the item's favorite count and picks the filled or empty icon and its color from
     * is_favorite. setData calls it, and so does a successful toggle.
     */
    private void refreshFavoriteViews() {
        mCollectionNumTv.setText(Utils.affectNumConvert(data.fav_num));
        if (data.is_favorite) {
            mCollectionIv.setImageResource(ThemeUtils.getResId(context, R.drawable.collenction_icon));
            mCollectionNumTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_2));
        } else {
            mCollectionIv.setImageResource(ThemeUtils.getResId(context, R.drawable.ic_collenction_nor));
            mCollectionNumTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_1));
        }
    }

    @Override
    public void setData(FeedItem feedItem) {
        super.setData(feedItem);
        // Only one label can show. A non-video item shows the original label when isOriginal is
        // true. A video item shows its video_mark_logo text when that is not empty. Otherwise the
        // label is hidden and the plain title is set, so a recycled card does not keep an old
        // label.
        if (data.video == null) {
            if (data.isOriginal()) {
                showOriginalLabel(context.getString(R.string.original_label));
            } else {
                mOriginalLabelTv.setVisibility(View.GONE);
                mTitleTv.setText(data.title);
            }
        } else {
            if (ObjectUtils.isNotEmpty(data.video_mark_logo)) {
                showOriginalLabel(data.video_mark_logo);
            } else {
                mOriginalLabelTv.setVisibility(View.GONE);
                mTitleTv.setText(data.title);
            }
        }
        mFireIv.setVisibility(feedItem.isHot() ? View.VISIBLE : View.GONE);
        // Without user_info the name view keeps whatever text it already had.
        if (feedItem.user_info != null) {
            mUserNameTv.setText(feedItem.user_info.username);
        }
        ImageOptions imageOptions = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        // Requests a cover that spans the screen minus 32dp, with a 16:9 height. Example: on a
        // 1080px screen at density 3, the width is 1080 - 96 = 984 and the height is (int)(984 /
        // 16.0 * 9.0) = 553.
        int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32);
        ImageLoader.displayImage(context, mImageIv,
                CDNImageArguments.getUrlBySpec(feedItem.pic_path, width,
                        (int) (width / 16.0 * 9.0)), imageOptions);
        refreshFavoriteViews();
        if (data.video == null) {
            mVideoDurationTv.setVisibility(View.GONE);
            mVideoPlayIv.setVisibility(View.GONE);
        } else {
            mVideoDurationTv.setText(data.video.duration);
            // The play icon shows for every video item, but the duration shows only when its text
            // is not empty.
            mVideoDurationTv.setVisibility(TextUtils.isEmpty(data.video.duration) ? View.GONE : View.VISIBLE);
            mVideoPlayIv.setVisibility(View.VISIBLE);
        }
        // The read color needs both a non-empty aid and the read flag. Every other case resets to
        // the unread color, which matters because the view may be recycled.
        if (ObjectUtils.isNotEmpty(data.aid) && data.read) {
            mTitleTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_2));
        } else {
            mTitleTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_1));
        }
    }

    protected void toggleFavorite() {
        // Returns without a request when checkLogin reports that the user is not logged in.
        if (!LoginManager.checkLogin(activity)) {
            return;
        }
        // Asks for the opposite of the current state. Local state does not change until the server
        // reports success.
        new ArticleModel().articleCollection(data.aid, 1, !data.is_favorite)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request only logs the error, so the icon and count stay as they
                        // were.
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        if (response != null && response.body() != null
                                && response.body().success) {
                            // On success the flag flips and the count moves by one. Example:
                            // fav_num 9, not favorite, becomes favorite with fav_num 10.
                            data.is_favorite = !data.is_favorite;
                            if (data.is_favorite) {
                                data.fav_num++;
                            } else {
                                data.fav_num--;
                            }
                            refreshFavoriteViews();
                            // The event goes out only while the favorites page class is running.
                            // Removal sends the aid so that page knows which entry to drop, while
                            // adding sends only the action.
                            if (data != null
                                    && ActivityManager.getInstance().isRunning(FavoriteManager
                                    .getPageClass().getName())) {
                                if (data.is_favorite) {
                                    EventBus.getDefault().post(new Event("com.galnera.actions_favorite_add"));
                                } else {
                                    Event event = new Event("com.galnera.actions_favorite_del");
                                    event.getBundle().putString("com.galnera.arg_id", data.aid);
                                    EventBus.getDefault().post(event);
                                }
                            }
                        }
                    }
                });
    }
}
