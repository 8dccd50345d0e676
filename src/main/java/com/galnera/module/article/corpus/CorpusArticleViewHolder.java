/*
 * Shows one article of a corpus list and handles taps on it. setData stores the CorpusArticleInfo
 * and fills the picture, title, author or label, view count, group header and video badge.
 * updateCollectionState redraws the favorite icon and count from that same object. A tap on the
 * row opens the article through Router with collection parameters and sends tracking events. A tap
 * on the favorite area toggles the favorite on the server and, on success, flips the local flag
 * and count. An EventBus subscription updates the row when a favorite change for the same aid is
 * broadcast. The owner supplies collectionId and position, which only feed navigation parameters
 * and tracking.
 */
package com.galnera.module.article.corpus;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.module.article.info.CorpusArticleInfo;
import com.galnera.module.search.entity2.HXSearchVideoRouterParam;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginChecker;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class CorpusArticleViewHolder extends BaseViewHolder implements ItemBinder<CorpusArticleInfo> {

    public final static int LAYOUT_RES_ID = R.layout.item_corpus_article;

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

    @Bind(R.id.iv_look_num)
    TextView mLookNum;

    @Bind(R.id.item_ad)
    TextView mTvAd;

    @Bind(R.id.iv_eye)
    ImageView mSye;


    @Bind(R.id.tv_group_title)
    TextView mTvGroupTitle;

    @Bind(R.id.iv_video)
    ImageView mVideoIv;

    @Bind(R.id.item_video_time)
    TextView mVideoTimeTv;

    private Context context;

    /**
     * Collection id, 0 until setCollectionId; it becomes the id URL parameter and the visit source
     * id, and the Ha click event is sent only when it is positive.
     */
    private int collectionId;

    /**
     * Row index for tracking; the default -1 keeps the first-four-articles event from firing until
     * setPosition is called.
     */
    private int position = -1;

    /**
     * The object passed to setData, not a copy. The click handlers and onEvent write url,
     * is_favorite and fav_num on it directly.
     */
    private CorpusArticleInfo article;

    public CorpusArticleViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        try {
            // Router, login checks, tracking and event-bus registration all use this context; if
            // the Activity lookup throws, the view's own context is used.
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception ex) {
            ex.printStackTrace();
            context = view.getContext();
        }
        // Registered once per holder for its screen, which unregisters it when destroyed.
        HXEventBusAutoManager.get().register(context, this);
        // Row taps arrive through the ViewClick observable. The whole handler is wrapped in
        // try/catch, so any failure while building or opening the route only prints a stack trace.
        ViewClick.clicks(view).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                try {
                    // Before setData, or for an article without an aid, a tap does nothing.
                    if (article == null || TextUtils.isEmpty(article.aid)) {
                        return;
                    }
                    // A missing url is built from the aid and stored on the article, so later taps
                    // reuse it.
                    if (ObjectUtils.isEmpty(article.url)) {
                        article.url = UrlBuilder.buildArticleUrl(article.aid);
                    }
                    // Parameters added to the article url: type 3, page detail and the collection
                    // id as text, e.g. "0" if setCollectionId was never called.
                    UrlParams params = UrlParams.create();
                    params.type = "3";
                    params.page = "detail";
                    params.id = String.valueOf(collectionId);
                    String request = UrlBuilder.appendParams(article.url, params);
                    Bundle bundle = new Bundle();
                    bundle.putString("visit_source", "文集详情页");
                    Router.Args args = new Router.Args(request, bundle);
                    // visit_source_id 传 collectionId
                    HXSearchVideoRouterParam param = new HXSearchVideoRouterParam();
                    param.setVisitSourceId(String.valueOf(collectionId));
                    param.setVisitSourceType(String.valueOf(13));
                    args.getBundle().putSerializable("com.galnera.arg_data", param);

                    Router.openWithArgs(context, args);

                    // The aid string is converted with Utils.stringToInt and unboxed for the
                    // event.
                    if (collectionId > 0) {
                        HaTracker.onEvent(HaLogFactory.create(1,
                                Utils.stringToInt(article.aid).intValue(), 1, 4, collectionId, 0));
                    }

                    // Positions 0 to 3 count as the first four articles; the default -1 is
                    // excluded.
                    if (position >= 0 && position < 4) {
                        BaseUMTracker.track("collection_detail", "点击文集内前四篇文章的次数");
                    }

                    trackModuleClick(article.aid);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }


    /**
     * Sends a moduleClick event tied to the current page, with aid and collection id as strings;
     * any exception while building or sending it is swallowed.
     */
    private void trackModuleClick(String aid) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "文章内容")
                    .addParam("tracking_id", "5af67f40b40a43185478365753671d12")
                    .addParam("aid", aid)
                    .addParam("collected_id", String.valueOf(collectionId))
                    .build());
        }catch (Exception e){}
    }

    /**
     * Without a login the tap returns before any request. Otherwise it asks the server for the
     * opposite of article.is_favorite. Local state changes only in onNext after a successful body,
     * so a failed request leaves the icon and count as they were.
     */
    @OnClick({R.id.ll_collenction})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_collenction:
                // 收藏
                boolean isLogin = LoginChecker.isLogin(context);
                if (!isLogin) {
                    return;
                }
                ArticleModel dataRepo = new ArticleModel();
                dataRepo.articleCollection(article.aid, 1, !article.is_favorite)
                        .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                                // A null response or body is ignored, as is a body whose success
                                // flag is false.
                                if (response == null || response.body() == null) {
                                    return;
                                }
                                if (response.body().success) {
                                    // The flag flips and fav_num moves one step the same way, e.g.
                                    // 5 becomes 6 when favoriting; updateCollectionState then
                                    // redraws from these values.
                                    article.is_favorite = !article.is_favorite;
                                    if (article.is_favorite) {
                                        article.fav_num++;
                                    } else {
                                        article.fav_num--;
                                    }
                                    updateCollectionState();
                                }
                            }
                        });


            default:
                break;
        }
    }

    /**
     * A null item is ignored, leaving whatever the previous bind showed.
     */
    @Override
    public void setData(CorpusArticleInfo item) {
        if (item == null) {
            return;
        }
        article = item;
        // The placeholder shows as background until the image arrives; pic_path is turned into a
        // webp url, and the same placeholder serves for loading and error.
        mPic.setBackgroundResource(ThemeUtils.getPlaceholderRes());
        String formatUrl = CDNImageArguments.getFormatWebpUrl(item.pic_path);
        ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error
                (ThemeUtils.getPlaceholderRes()).diskCacheStrategy(ImageOptions.DISK_CACHE_ALL);
        ImageLoader.displayImage(context, mPic, formatUrl, options);
        updateCollectionState();
        mTitle.setText(TextUtils.isEmpty(item.title) ? "" : item.title);


        // A non-empty label takes the author's place; exactly one of the two views is visible.
        if (TextUtils.isEmpty(item.label)) {
            mAuthor.setText(TextUtils.isEmpty(item.author) ? "" : item.author);
            mTvAd.setVisibility(View.GONE);
            mAuthor.setVisibility(View.VISIBLE);
        } else {
            mTvAd.setText(item.label);
            mTvAd.setVisibility(View.VISIBLE);
            mAuthor.setVisibility(View.GONE);
        }
        if (item.countInfo != null) {
            int viewnum = 0;
            try {
                // viewnum is a string. If it does not parse (null, empty or non-numeric), the
                // count stays 0 and the eye and number are hidden. For "120" both show, with the
                // original string as text.
                viewnum = Integer.valueOf(item.countInfo.viewnum);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (viewnum <= 0) {
                mSye.setVisibility(View.GONE);
                mLookNum.setVisibility(View.GONE);
            } else {
                mSye.setVisibility(View.VISIBLE);
                mLookNum.setVisibility(View.VISIBLE);
                mLookNum.setText(TextUtils.isEmpty(item.countInfo.viewnum) ? "" : item.countInfo.viewnum);
            }
        } else {
            mSye.setVisibility(View.GONE);
            mLookNum.setVisibility(View.GONE);
        }



        // Header text is latest_employ for newTitle items and history_employ for the rest.
        String title = item.newTitle ? context.getString(R.string.latest_employ) : context
                .getString(R.string.history_employ);

        LogUtil.d("aiudfgauidfguiasdf","title=" + item.title + ",item.showTitle=" + item
                .showTitle + "，item.newTitle=" + item.newTitle);
        // With showTitle the header shows its text. Otherwise a newTitle item keeps the header
        // visible but empty, and any other item hides it. The text is set to null so that a reused
        // view does not keep an earlier header.
        if (item.showTitle) {
            mTvGroupTitle.setText(title);
            mTvGroupTitle.setVisibility(View.VISIBLE);
        } else {
            if (item.newTitle) {
                mTvGroupTitle.setVisibility(View.VISIBLE);
                mTvGroupTitle.setText(null);
            } else {
                mTvGroupTitle.setVisibility(View.GONE);
            }
        }

        // With no video, the badge and duration are hidden and the text is cleared; with one, the
        // duration string is shown as given.
        if (item.video == null) {
            mVideoIv.setVisibility(View.GONE);
            mVideoTimeTv.setText(null);
            mVideoTimeTv.setVisibility(View.GONE);
        } else {
            mVideoIv.setVisibility(View.VISIBLE);
            // The duration text view is hidden in the other branch and made visible here.
            mVideoTimeTv.setText(article.video.duration);
            mVideoTimeTv.setVisibility(View.VISIBLE);
        }



    }

    /**
     * Icon and count color follow is_favorite and are resolved through ThemeUtils for the current
     * theme. The count is formatted by Utils.affectNumConvert and hidden at 0 or below, so an
     * article with fav_num 0 shows only the icon.
     */
    private void updateCollectionState() {
        if (article.is_favorite) {
            mIvCollection.setImageResource(ThemeUtils.getResId(context, R.drawable.collenction_icon));
            mCollectionNum.setTextColor(ThemeUtils.getColor(context, R.color.dn_number_2));
        } else {
            mIvCollection.setImageResource(ThemeUtils.getResId(context, R.drawable.ic_collenction_nor));
            mCollectionNum.setTextColor(ThemeUtils.getColor(context, R.color.dn_number_1));
        }
        mCollectionNum.setText(Utils.affectNumConvert(article.fav_num));
        if (article.fav_num <= 0) {
            mCollectionNum.setVisibility(View.GONE);
        } else {
            mCollectionNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reacts to com.galnera.actions_collection_article events, which carry an aid and the new
     * favorite state in the bundle. Only an event for this row's aid with a state different from
     * the local flag changes anything. An event repeating the state already shown therefore leaves
     * fav_num alone.
     */
    @Subscribe
    public void onEvent(Event event) {
        if ("com.galnera.actions_collection_article".equals(event.getAction())) {
            String aid = event.getBundle().getString("com.galnera.arg_id");
            boolean isFavorite = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (ObjectUtils.isNotEmpty(article) && ObjectUtils.isNotEmpty(article.aid) && article
                    .aid.equals(aid)) {
                if (article.is_favorite != isFavorite) {
                    int fav_num = article.fav_num;

                    // The count moves one step toward the new state, e.g. 3 becomes 2 when the
                    // event reports the article as no longer favorited.
                    if (isFavorite) {
                        fav_num++;
                    } else {
                        fav_num--;
                    }
                    article.fav_num = fav_num;
                    article.is_favorite = isFavorite;

                    updateCollectionState();
                }
            }
        }
    }

    /**
     * Should be set before the row is tapped; the value is used only for navigation parameters and
     * tracking.
     */
    public void setCollectionId(int collectionId) {
        this.collectionId = collectionId;
    }

    /**
     * Adapter position, read only by the first-four tracking check.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
