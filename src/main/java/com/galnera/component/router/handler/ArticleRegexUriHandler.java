/*
 * Opens an article link. handleUriInternal first copies the URI query values and navigation extras
 * into instance fields, which handleRouter, handleVideo, handleArticle and the network callback
 * read later, so those fields must be filled before any of them runs. The article id is the digits
 * of the last path segment; without an id the link goes to the unmatched-URI flow. A type query of
 * video opens the video feed or switches the main tab, and text opens the article detail screen.
 * With no known type, the server is asked for the article's URL, which is routed by its own type
 * or else falls back to the article detail screen.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.event.Event;
import com.galnera.component.ha.bean.UTM;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.router.HXRouterDataRepo;
import com.galnera.component.router.RouterUtils;
import com.galnera.module.article.ArticleDetailLaunchParameter;
import com.galnera.module.audiovisual.VisualVideoFeedActivity;
import com.galnera.module.audiovisual.param.HXVisualVideoDetailPageParameter;
import com.galnera.module.search.entity2.HXSearchVideoRouterParam;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.Constants;
import com.lzy.okgo.model.Response;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: -文章-
 */
public class ArticleRegexUriHandler extends DefaultRegexUriHandler {

    public static final String VISIT_SOURCE_KEY = "visit_source";
    private final String COMMENT_LOCATE_ID = "comment_locate_id";
    private final String ANCHOR_COMMENT = "anchorComment";
    public static final String VISIT_SOURCE = "visit_source";
    public static final String COLLECTED_ID = "collected_id";
    /**
     * The literal text "null" is compared against parsed values so that a link spelling null is
     * treated as empty.
     */
    private final String nullString = "null";

    private String mArticleId;
    private String mLocateCommentId;
    private boolean isAnchorComment;
    private boolean mOfflineMessage;
    private int mFlags;
    private UTM mUtm;
    private String mSource;
    private String mSourceId;
    private String mTarget;
    private String mLocationId;
    private String mVisitSource;
    private String mCollectedId;
    private HXSearchVideoRouterParam mRouterParam;
    private boolean mPush;

    @Override
    public void handleUriInternal(final Context context, Navigation navigation) {

        // For example, "456789.html" gives "456789". A segment without digits gives an empty
        // string, which the empty check below catches.
        mArticleId = RouterUtils.getRegexId(navigation.getUri().getLastPathSegment());
        mLocateCommentId = navigation.getUri().getQueryParameter(COMMENT_LOCATE_ID);
        // Defaults to false when anchorComment is absent. Android's Uri treats any value other
        // than "false" or "0" as true.
        isAnchorComment = navigation.getUri().getBooleanQueryParameter(ANCHOR_COMMENT, false);
        mOfflineMessage = navigation.getExtras().getBoolean("com.galnera.arg_push_offline_message");
        mUtm = RouterUtils.getUTMDataByUri(navigation.getUri());
        mSource = navigation.getQueryParameter("source");
        mSourceId = navigation.getQueryParameter("source_id");
        mTarget = navigation.getQueryParameter("target");
        mLocationId = navigation.getQueryParameter("location_id");
        // Visit source is chosen in this order: the extras value first, then this visit_source
        // query, then a push override, then a default label. For example, no extras value, a query
        // of visit_source=home and no push gives "home".
        String visitSourceFromUri = navigation.getQueryParameter(VISIT_SOURCE_KEY);
        Bundle bundle = navigation.getExtras();
        mVisitSource = bundle.getString(VISIT_SOURCE_KEY);
        mCollectedId = bundle.getString(COLLECTED_ID);
        if (ObjectUtils.isEmpty(mVisitSource)) {
            mVisitSource = visitSourceFromUri;
        }
        // The assignment inside the condition stores the push flag in mPush for handleVideo. When
        // the flag is set, it replaces any visit source found so far.
        if (mPush = bundle.getBoolean("com.galnera.push")) {
            mVisitSource = "push唤醒app(app外)";
        }
        if (ObjectUtils.isEmpty(mVisitSource)) {
            mVisitSource = "其他缺省情况";
        }
        // Only an HXSearchVideoRouterParam is kept. mRouterParam is reset to null first, so a
        // value from an earlier call never remains.
        Serializable argData = bundle.getSerializable("com.galnera.arg_data");
        mRouterParam = null;
        if (argData instanceof HXSearchVideoRouterParam) {
            mRouterParam = (HXSearchVideoRouterParam) argData;
        }

        mFlags = navigation.getFlags();

        // A location_id query spelled null becomes an empty string before it reaches the video
        // page parameter.
        if (nullString.equals(mLocationId)) {
            mLocationId = "";
        }
        if (nullString.equals(mArticleId)) {
            mArticleId = "";
        }

        // Without an id, the link is handed to the navigation's unmatched-URI flow and nothing
        // opens here.
        if (ObjectUtils.isEmpty(mArticleId)) {
            navigation.jumpToUnmatchedUriFlow();
            return;
        }

        // A known type query routes at once; only an untyped link costs a network request.
        if (handleRouter(context, navigation)) {
            return;
        }
        reqArticleRouter(mArticleId, context, navigation);
    }

    /**
     * Returns true only when the given navigation's type query is video or text, after that branch
     * has launched. Any other value, including a missing one, returns false and launches nothing.
     * The navigation may be the incoming one or one built from the server URL.
     */
    private boolean handleRouter(Context context, Navigation navigation) {
        String mType = navigation.getQueryParameter("type");
        if ("video".equals(mType)) {
            handleVideo(context, navigation);
            return true;
        } else if ("text".equals(mType)) {
            handleArticle(context, navigation);
            return true;
        }
        return false;
    }

    private void handleVideo(Context context, Navigation navigation) {
        // The object id comes from the passed navigation's path, which in the callback is the
        // server URL's path. The other values come from fields set by handleUriInternal.
        String objectId = RouterUtils.getRegexId(navigation.getUri().getLastPathSegment());
        HXVisualVideoDetailPageParameter param = new HXVisualVideoDetailPageParameter();
        param.flags = mFlags;
        param.objectId = objectId;
        param.sourceId = mSourceId;
        param.source = mSource;
        param.locationId = mLocationId;
        param.visitSource = mVisitSource;
        param.isFromPush = mPush;
        if (mRouterParam != null) {
            param.routerParam = mRouterParam;
            // The ternary's type is long, so the null check keeps a missing cache key from failing
            // on unboxing and stores 0 instead.
            param.searchVideoKey = mRouterParam.getVideoCacheKey() == null ? 0L : mRouterParam.getVideoCacheKey();
            param.searchWorld = mRouterParam.getSearchKeyword();
            param.currentPage = mRouterParam.getCurrentPage();
            param.feedType = mRouterParam.getFeedType();
        }
        // Videos opened from a push always take the tab path. This also overwrites the mTarget
        // field.
        if (mPush) {
            mTarget = "tab";
        }
        // With target tab, MainActivity is brought up with tab value 4. An event on the default
        // EventBus then carries that tab value, a true flag and the video parameter to its
        // subscribers. Any other target starts the video feed screen directly.
        if ("tab".equals(mTarget)) {
            MainActivity.launchActivityClearTop(context, 4);
            Bundle bundle = new Bundle();
            bundle.putInt("com.galnera.arg_tab", 4);
            bundle.putBoolean("com.galnera.arg_boolean", true);
            bundle.putSerializable("com.galnera.arg_data", param);
            EventBus.getDefault().post(new Event("com.galnera.actions_switch_main_tab", bundle));
        } else {
            VisualVideoFeedActivity.start(context, param);
        }
    }

    private void handleArticle(Context context, Navigation navigation) {
        // The intent is built from the given navigation, but the id, offline flag, comment
        // location and anchor flag come from fields set earlier.
        Intent intent = navigation.createIntent(ArticleDetailActivity.class);
        intent.putExtra("article_id", mArticleId);
        intent.putExtra("com.galnera.arg_push_offline_message", mOfflineMessage);
        intent.putExtra(Constants.PUSH_COMMENT_ID_KEY, mLocateCommentId);
        intent.putExtra("com.galnera.arg_anchor_comment", isAnchorComment);
        intent.putExtra("com.galnera.arg_push_or_router", true);
        intent.putExtra("com.galnera.arg_push_or_router", true);
        ArticleDetailLaunchParameter param = new ArticleDetailLaunchParameter();
        param.visitSource = mVisitSource;
        param.collectedId = mCollectedId;
        param.routerParam = mRouterParam;
        intent.putExtra("com.galnera.arg_data", param);
        // UTM data is attached only when the URI carried utm_source or utm_content.
        if (mUtm != null) {
            intent.putExtra("com.galnera.arg_utm", mUtm);
        }
        context.startActivity(intent);
    }

    /**
     * Asks the server for the article's URL and routes in the callback. If the returned URL's type
     * query is video or text, it decides the screen. A missing response, body, data or URL, an
     * untyped URL, or a failed request falls back to handleArticle with the original navigation.
     */
    private void reqArticleRouter(final String aid, final Context context, final Navigation navigation) {
        HXRouterDataRepo.newInstance()
                .reqArticleUrl(aid)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<CommonEntity>> response) {
                        if (response != null && response.body() != null && response.body().data != null
                                && ObjectUtils.isNotEmpty(response.body().data.url)) {
                            String url = response.body().data.url;
                            // The returned URL is wrapped in a new Navigation so that handleRouter
                            // can read its type query and path.
                            Navigation router = new Navigation(context, Uri.parse(url));
                            if (handleRouter(context, router)) {
                                return;
                            }
                        }
                        handleArticle(context, navigation);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base subscriber's onError runs, the article detail screen
                        // still opens, so a failed lookup does not drop the link.
                        super.onError(e);
                        handleArticle(context, navigation);
                    }
                });

    }
}
