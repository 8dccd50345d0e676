/*
 * Resolves a marketing-activity page from its numeric id and opens the resulting URL. The id comes
 * from the last path segment, the promotion manager fetches the activity data, and the returned
 * activityUrl is opened in the in-app browser with the navigation's flags. The context and
 * navigation are captured by the subscriber, so the browser opens only after the response arrives,
 * and an empty step anywhere in the response drops the request silently.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.net.Uri;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.router.RouterUtils;
import com.galnera.module.promotion.mainprofile.manager.MainProfilePromotionManager;
import com.galnera.module.promotion.mainprofile.model.MarkingActivityData;
import com.lzy.okgo.model.Response;

/**
 * 营销活动页
 */
public class MarketingRegexUriHandler extends DefaultRegexUriHandler {

    /**
     * Matches http, https or galnera scheme URLs whose host contains "galnera" and whose path has
     * "/m/", with an optional .htm or .html suffix and an optional query.
     */
    public static final String REGEX = "(http|https|huxiu)://.*huxiu.*/m/.*(?:|(.(htm|html)))(?:|(\\?.*))";

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String regexId = RouterUtils.getRegexId(navigation.getUri().getLastPathSegment());
        int markingId = HaUtils.getParseIntSafety(regexId);
        // A parsed id of 0 means no usable id, so a URI whose last segment yields 0 never sends a
        // request.
        if (markingId == 0) {
            return;
        }

        MainProfilePromotionManager.getInstance()
                .getDataByMarkingActivityIdObservable(markingId)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MarkingActivityData>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<MarkingActivityData>> responseEntity) {
                        // A null response, body or data, or an empty activityUrl, ends handling
                        // with no fallback; handleUrl checks the URL again.
                        if (responseEntity == null) {
                            return;
                        }
                        if (responseEntity.body() == null) {
                            return;
                        }
                        if (responseEntity.body().data == null) {
                            return;
                        }
                        if (ObjectUtils.isEmpty(responseEntity.body().data.activityUrl)) {
                            return;
                        }
                        handleUrl(context, navigation, responseEntity.body().data.activityUrl);
                    }
                });
    }


    /**
     * Opens the fetched URL in the browser unless it is empty or shouldHandle reports that it
     * matches REGEX itself.
     */
    private void handleUrl(Context context, Navigation navigation, String url) {
        if (ObjectUtils.isEmpty(url)) {
            return;
        }
        // The URL is parsed only so it can be tested against REGEX; the original string is what
        // gets opened.
        Uri uri = Uri.parse(url);
        // Avoid routing back into this handler
        if (shouldHandle(uri, REGEX)) {
            return;
        }
        // The two middle arguments are passed as null, and the flags come from the original
        // navigation.
        Router.openBrowserWithFlags(context, url, null, null, navigation.getFlags());
    }
}
