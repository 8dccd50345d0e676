/*
 * Shows one related-article card under an article or moment detail page and handles its taps,
 * collect and like actions. setData reads the origin from the holder extras and then chooses which
 * widgets appear: the collection group for article origins, the like group for moment-detail
 * origins. Taps open the article through the router and may send click analytics. Collect and like
 * requests run on the io scheduler and are observed on the main thread. Each holder registers for
 * EventBus Events, so a collect or like change for the same aid updates every attached card
 * showing that article, including the one that started it.
 */
package com.galnera.module.article.holder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.OriginsHelper;
import com.galnera.common.router.HXArticleRouterParameter;
import com.galnera.common.router.HXRouterUtils;
import com.galnera.component.event.Event;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.module.search.entity2.HXSearchVideoRouterParam;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.Bind;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class HXArticleDetailRelatedRecommendCommonArticleViewHolder extends BaseAdvancedViewHolder<HXArticleMultiItemEntity> {

    public static final int RES_ID = R.layout.item_article_detail_related_recommend_common_article;

    @Bind(R.id.iv_pic)
    ImageView mPic;
    @Bind(R.id.iv_collenction)
    ImageView mIvCollection;
    @Bind(R.id.iv_collenction_num)
    TextView mCollectionNum;
    @Bind(R.id.tv_title)
    TextView mTitle;
    @Bind(R.id.tv_author)
    TextView mAuthor;
    @Bind(R.id.item_ad)
    TextView mTvAd;
    @Bind(R.id.iv_video)
    ImageView mVideoIv;
    @Bind(R.id.item_video_time)
    TextView mVideoTimeTv;
    /**
     * Spacer view; setData changes its height by module position.
     */
    @Bind(R.id.view_top_divider)
    View mTopDividerView;

    /**
     * Collection group; it is both the collect tap target and the container whose visibility
     * setData toggles.
     */
    @Bind(R.id.ll_collenction)
    ViewGroup mCollectionAll;
    @Bind(R.id.ll_like)
    ViewGroup mLikeAll;
    @Bind(R.id.iv_like)
    ImageView mLikeIv;
    @Bind(R.id.iv_like_num)
    TextView mLikeNumTv;

    /**
     * Related article shown by this card; collect and like state plus counts are changed on this
     * object in place.
     */
    private FeedItem mRelatedArticles;
    /**
     * Origin string read from the extras; it decides which widgets show, which tracking runs and
     * which router extras are sent.
     */
    private String mOrigin;
    /**
     * Article content carried by the bound entity; trackClick sends its aid as view_aid.
     */
    private ArticleContent mArticleContent;

    /**
     * Wiring happens once per holder, not per bind, so the handlers read mRelatedArticles and
     * mOrigin as set by the latest setData.
     */
    public HXArticleDetailRelatedRecommendCommonArticleViewHolder(View itemView) {
        super(itemView);

        // This guard stops a second registration on the default bus when one already exists.
        // Registration goes through HXEventBusAutoManager with the context.
        if (!EventBus.getDefault().isRegistered(this)) {
            HXEventBusAutoManager.get().register(getContext(), this);
        }

        // A title tap both navigates and tracks. Article-type origins get trackClick and
        // moment-detail origins get trackMomentClick.
        ViewClick.clicks(mTitle).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                handleClick();
                if (OriginsHelper.isFromArticleType(mOrigin)) {
                    trackClick();
                }
                if (OriginsHelper.isFromMomentDetail(mOrigin)) {
                    trackMomentClick();
                }
            }
        });
        // A tap on the rest of the card navigates, but only moment-detail clicks are tracked;
        // trackClick never fires from this path.
        ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                handleClick();
                if (OriginsHelper.isFromMomentDetail(mOrigin)) {
                    trackMomentClick();
                }
            }
        });
        ViewClick.clicks(mPic).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // The picture hands the tap to the title view through performClick, so it reaches
                // the handler that the title subscription installed.
                mTitle.performClick();
            }
        });

        ViewClick.clicks(mCollectionAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                reqCollection();
            }
        });
        ViewClick.clicks(mLikeAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                reqAgree();
            }
        });
    }

    /**
     * The holder is reused across items, so every visual branch below sets both outcomes: shown or
     * hidden, text or null. That stops values from a previous item leaking into this one.
     */
    @Override
    public void setData(HXArticleMultiItemEntity object) {
        super.setData(object);
        // A null entity leaves every view as the previous bind left it, after super.setData has
        // already stored the null.
        if (object == null) {
            return;
        }
        // The origin comes from the holder extras rather than the entity, so every card in one
        // list shares an origin.
        mOrigin = getExtras().getString("com.galnera.arg_origin");
        mArticleContent = object.articleContent;
        ViewGroup.LayoutParams params = mTopDividerView.getLayoutParams();
        // The first module gets a slightly shorter divider. For example, modulePosition 0 gives
        // dp2px(14), and any other position gives dp2px(16).
        params.height = ConvertUtils.dp2px(object.modulePosition == 0 ? 14 : 16);
        mTopDividerView.setLayoutParams(params);

        mRelatedArticles = object.relatedArticles;
        int placeholderRes = ThemeUtils.getPlaceholderRes();
        // The placeholder is set as the background and as the loader's placeholder and error
        // image, so a slow or failed load still shows it.
        mPic.setBackgroundResource(placeholderRes);
        String picPath = CDNImageArguments.getFormatWebpUrl(mRelatedArticles.pic_path);

        ImageOptions options = new ImageOptions()
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .diskCacheStrategy(ImageOptions.DISK_CACHE_ALL);
        ImageLoader.displayImage(getContext(), mPic, picPath, options);
        // Visibility changes happen only for the two known origins. For any other origin, both
        // groups keep whatever visibility the layout or the last bind left.
        if (OriginsHelper.isFromArticleType(mOrigin)) {
            ViewUtils.setVisibility(View.VISIBLE, mCollectionAll);
            ViewUtils.setVisibility(View.GONE, mLikeAll);
            updateFavoriteStatus();
        }
        if (OriginsHelper.isFromMomentDetail(mOrigin)) {
            // INVISIBLE, not GONE, so the collection group still keeps its space in the row when
            // the like group is shown.
            ViewUtils.setVisibility(View.INVISIBLE, mCollectionAll);
            ViewUtils.setVisibility(View.VISIBLE, mLikeAll);
            updateAgreeStatus();
        }

        mTitle.setText(TextUtils.isEmpty(mRelatedArticles.title) ? "" : mRelatedArticles.title);
        // A non-empty label replaces the author line with the label tag. Only one of the two is
        // ever visible after a bind.
        if (TextUtils.isEmpty(mRelatedArticles.label)) {
            mAuthor.setText(TextUtils.isEmpty(mRelatedArticles.author) ? "" : mRelatedArticles.author);
            mTvAd.setVisibility(View.GONE);
            mAuthor.setVisibility(View.VISIBLE);
        } else {
            mTvAd.setText(mRelatedArticles.label);
            mTvAd.setVisibility(View.VISIBLE);
            mAuthor.setVisibility(View.GONE);
        }

        if (mRelatedArticles.video == null) {
            mVideoIv.setVisibility(View.GONE);
            mVideoTimeTv.setText(null);
            mVideoTimeTv.setVisibility(View.GONE);
        } else {
            mVideoIv.setVisibility(View.VISIBLE);
            mVideoTimeTv.setText(mRelatedArticles.video.duration);
            mVideoTimeTv.setVisibility(View.VISIBLE);
        }
    }

    private void handleClick() {
        // The article URL is built with target "detail". Bundle extras are added to the router
        // args only for certain origins.
        HXArticleRouterParameter args = HXArticleRouterParameter.newInstance();
        args.target = "detail";
        String url = HXRouterUtils.navigatorArticle(mRelatedArticles.url, args);

        Router.Args routerArgs = new Router.Args();
        Bundle bundle = routerArgs.getBundle();
        // From moment detail, the bound entity's request id is passed as a serializable param
        // together with a fixed visit_source label. The param is still sent when there is no data.
        if (OriginsHelper.isFromMomentDetail(mOrigin)) {
            HXSearchVideoRouterParam param = new HXSearchVideoRouterParam();
            if (getData() != null) {
                param.setVisitSourceRequestId(getData().request_id);
            }
            bundle.putSerializable("com.galnera.arg_data", param);
            bundle.putString("visit_source", "24h详情页相关推荐");
        }
        // From an article page, the visit_source is only added when the bound entity's own article
        // content has a video.
        if (OriginsHelper.isFromArticleType(mOrigin) &&
                getData() != null &&
                getData().articleContent != null &&
                getData().articleContent.video != null) {
            bundle.putString("visit_source", "图文文章相关推荐");
        }
        routerArgs.url = url;
        Router.openWithArgs(getContext(), routerArgs);
    }

    /**
     * This handles events this holder posts itself and those from other screens. Both actions
     * carry the aid and the new boolean under the same keys.
     */
    @Subscribe
    public void onEvent(Event event) {
        if ("com.galnera.actions_collection_article".equals(event.getAction())) {
            // A holder with no adapter position is detached or recycled, so the event is ignored
            // rather than changing a card that is not shown.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            Bundle bundle = event.getBundle();
            String id = bundle.getString("com.galnera.arg_id");
            boolean isFavorite = bundle.getBoolean("com.galnera.arg_boolean");
            if (mRelatedArticles == null || id == null) {
                return;
            }
            // The flag is set to the event's value and the count moves by one. For example,
            // fav_num 3 and isFavorite true gives 4, shown in the collected colours.
            if (id.equals(mRelatedArticles.getAid())) {
                mRelatedArticles.is_favorite = isFavorite;
                if (mRelatedArticles.is_favorite) {
                    mRelatedArticles.fav_num++;
                } else {
                    mRelatedArticles.fav_num--;
                }
                updateFavoriteStatus();
            }
        }
        // The like path works like the collect path, but it goes through setAgreeNum and
        // getAgreeNum instead of touching a field directly.
        if ("com.galnera.action.syncpraiseinvideo".equals(event.getAction())) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            String id = event.getBundle().getString("com.galnera.arg_id");
            boolean isAgree = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (mRelatedArticles == null || id == null) {
                return;
            }
            if (id.equals(mRelatedArticles.getAid())) {
                mRelatedArticles.is_agree = isAgree;
                if (mRelatedArticles.is_agree) {
                    mRelatedArticles.setAgreeNum(mRelatedArticles.getAgreeNum() + 1);
                } else {
                    mRelatedArticles.setAgreeNum(mRelatedArticles.getAgreeNum() - 1);
                }
                updateAgreeStatus();
            }
        }
    }

    /**
     * Applies is_favorite to the icon and count colour. The count is hidden at zero or below; for
     * example, fav_num 0 hides it while the icon still shows state.
     */
    private void updateFavoriteStatus() {
        if (mRelatedArticles.is_favorite) {
            mIvCollection.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.collenction_icon));
            mCollectionNum.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_number_2));
        } else {
            mIvCollection.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.ic_collenction_nor));
            mCollectionNum.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_number_1));
        }
        // affectNumConvert formats the count text; it is set before the visibility check, so a
        // hidden count still holds current text.
        mCollectionNum.setText(Utils.affectNumConvert(mRelatedArticles.fav_num));
        if (mRelatedArticles.fav_num <= 0) {
            mCollectionNum.setVisibility(View.GONE);
        } else {
            mCollectionNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same layout as updateFavoriteStatus but for likes. A count of 0 or less hides the number.
     */
    private void updateAgreeStatus() {
        if (mRelatedArticles.is_agree) {
            mLikeIv.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.ic_recommend_video_like));
            mLikeNumTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_assist_text_32));
        } else {
            mLikeIv.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.ic_recommend_video_like_none));
            mLikeNumTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_number_1));
        }
        mLikeNumTv.setText(Utils.affectNumConvert(mRelatedArticles.getAgreeNum()));
        if (mRelatedArticles.getAgreeNum() <= 0) {
            mLikeNumTv.setVisibility(View.GONE);
        } else {
            mLikeNumTv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The request asks for the opposite of the current collect state. The local flag and count
     * change only after a successful response.
     */
    private void reqCollection() {
        if (mRelatedArticles == null) {
            return;
        }
        ArticleModel model = new ArticleModel();
        // Observing on the main thread is what lets onNext touch the views directly.
        model.articleCollection(mRelatedArticles.getAid(), 1, !mRelatedArticles.is_favorite)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> responseResponse) {
                        // A null response, a missing body or success false leaves the state
                        // unchanged, without any message.
                        if (responseResponse == null || responseResponse.body() == null
                                || !responseResponse.body().success) {
                            return;
                        }
                        if (mRelatedArticles == null) {
                            return;
                        }

                        // The state is flipped here instead of through an event, so only this card
                        // changes. Other cards follow only if a collection event arrives from
                        // elsewhere.
                        mRelatedArticles.is_favorite = !mRelatedArticles.is_favorite;
                        if (mRelatedArticles.is_favorite) {
                            mRelatedArticles.fav_num++;
                        } else {
                            mRelatedArticles.fav_num--;
                        }
                        updateFavoriteStatus();
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * A tap sends the request with the current is_agree, and the change shows up only through the
     * posted event.
     */
    private void reqAgree() {
        if (mRelatedArticles == null) {
            return;
        }
        ArticleModel articleModel = new ArticleModel();
        // 点赞
        articleModel.requestPraise(mRelatedArticles.getAid(), mRelatedArticles.is_agree)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        if (mRelatedArticles == null) {
                            return;
                        }

                        // The local state is updated when this event comes back through onEvent
                        Bundle bundle = new Bundle();
                        bundle.putString("com.galnera.arg_id", mRelatedArticles.getAid());
                        // The event carries the negated flag. For example, is_agree false with 5
                        // likes becomes true with 6 once onEvent handles it.
                        bundle.putBoolean("com.galnera.arg_boolean", !mRelatedArticles.is_agree);
                        EventBus.getDefault().post(new Event("com.galnera.action.syncpraiseinvideo", bundle));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * This is article-origin click tracking; it needs both the host content and the related item,
     * or nothing is sent. Any exception is caught so analytics cannot break the click.
     */
    private void trackClick() {
        try {
            if (mArticleContent == null || mRelatedArticles == null) {
                return;
            }
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .addCustomParam("page_position", "文末相关推荐")
                    .addCustomParam("view_aid", mArticleContent.aid)
                    .addCustomParam("aid", mRelatedArticles.getAid())
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is moment-detail click tracking. Empty abtest and request_id become "", and the moment
     * id comes from the holder extras.
     */
    private void trackMomentClick() {
        try {
            if (mRelatedArticles == null) {
                return;
            }
            HXArticleMultiItemEntity itemData = getData();
            if (itemData == null) {
                return;
            }

            String aid = mRelatedArticles.getAid();
            String momentId = getExtras().getString("com.galnera.arg_object_id");
            String abtest = ObjectUtils.isEmpty(itemData.abtest) ? "" : itemData.abtest;
            String request_id = ObjectUtils.isEmpty(itemData.request_id) ? "" : itemData.request_id;
            // String.valueOf turns the video's object_id into text, or gives "" when there is no
            // video.
            String video_id = String.valueOf(mRelatedArticles.video != null ? mRelatedArticles.video.object_id : "");
            // subscribe is the 1-based module position; modulePosition 0 is sent as "1".
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "文末相关推荐")
                    .addCustomParam("subscribe", String.valueOf(itemData.modulePosition + 1))
                    .addCustomParam("aid", aid)
                    .addCustomParam("video_id", video_id)
                    .addCustomParam("abtest", abtest)
                    .addCustomParam("request_id", request_id)
                    .addCustomParam("moment_id", momentId)
                    .addCustomParam("tracking_id", "ab04fefed097539e8a39f1222bb4715d").build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
