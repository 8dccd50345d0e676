/*
 * Routes subscription-area URIs by their second-to-last path segment, checked in this fixed order:
 * contentList, detail, introduce, vip; then a last segment matching columnList; anything else goes
 * to the unmatched-URI flow. In each branch the id comes from the last segment through
 * RouterUtils.getRegexId, and a few literal id values go to the member introduction router instead
 * of a column page. The "tg_code" query parameter is forwarded through setTgCode or the column
 * intro intent wherever one is built.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.module.choicev2.column.ColumnListActivity;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.ui.activity.ColumnIntroduceActivity;
import com.galnera.ui.activity.PayColumnArticleListActivity;
import com.galnera.ui.activity.VipYuanZhuoActivity;

/**
 * 订阅专区
 */
public class Pro1RegexUriHandler extends DefaultRegexUriHandler {

    private final static String VIP_PATH_SEGMENT = "vip";
    private final static String VIP_COLUMN__PATH_SEGMENT = "vipColumn";
    private final static String INTRODUCE_PATH_SEGMENT = "introduce";
    private final static String DETAIL_PATH_SEGMENT = "detail";
    private final static String COLUMN_LIST_PATH_SEGMENT = "columnList";
    private final static String CONTENT_LIST_PATH_SEGMENT = "contentList";

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String lastPathSegment = navigation.getUri().getLastPathSegment();
        String penultimatePathSegment = RouterUtils.getPenultimatePathSegment(navigation.getUri());
        // A null last segment means the path is empty, which stops routing before the unmatched
        // fallback.
        if (lastPathSegment == null) {
            return;
        }
        if (RouterUtils.matchLike(CONTENT_LIST_PATH_SEGMENT, penultimatePathSegment)) {
            String regexId = RouterUtils.getRegexId(lastPathSegment);
            if (TextUtils.isEmpty(regexId)) {
                return;
            }
            // For example, /contentList/2 yields id "2" and opens VipYuanZhuoActivity with the
            // navigation's own intent; any other id opens that column's article list.
            if (String.valueOf(2).equals(regexId)) {
                Intent intent = navigation.createIntent(VipYuanZhuoActivity.class);
                context.startActivity(intent);
            } else {
                Intent intent = PayColumnArticleListActivity.getStartIntent(context, regexId, -1, null);
                // Flags are applied only when they are positive, so 0 keeps whatever flags
                // getStartIntent prepared.
                if (navigation.getFlags() > 0) {
                    intent.setFlags(navigation.getFlags());
                }
                context.startActivity(intent);
            }
        } else if (RouterUtils.matchLike(DETAIL_PATH_SEGMENT, penultimatePathSegment)) {
            String regexId = RouterUtils.getRegexId(lastPathSegment);
            String from = navigation.getUri().getQueryParameter("tg_code");

            // Id "1" goes to the member introduction router with the default vip type; every other
            // id builds a column introduce intent.
            if (String.valueOf(1).equals(regexId)) {
                LaunchParameter parameter = new LaunchParameter();
                parameter.flags = navigation.getFlags();
                parameter.setTgCode(from);
                MemberIntroduceRouter.router(context, parameter);
            } else {
                // Besides being passed to createIntentWithCode, the id is added again as the
                // "article_id" extra, and flags are again set only when positive.
                Intent intent = ColumnIntroduceActivity.createIntentWithCode(context, regexId, 0, from, null);
                intent.putExtra("article_id", regexId);
                if (navigation.getFlags() > 0) {
                    intent.setFlags(navigation.getFlags());
                }
                context.startActivity(intent);
            }
        } else if (RouterUtils.matchLike(INTRODUCE_PATH_SEGMENT, penultimatePathSegment)) {
            String regexId = RouterUtils.getRegexId(lastPathSegment);
            String from = navigation.getUri().getQueryParameter("tg_code");
            if (TextUtils.isEmpty(regexId)) {
                return;
            }
            // Ids "27" and "28" select vip type 2 and return early, "1" uses the default type, and
            // any other introduce id opens nothing.
            if ("27".equals(regexId) || "28".equals(regexId)) {
                LaunchParameter parameter = new LaunchParameter();
                parameter.setVipType(2);
                parameter.flags = navigation.getFlags();
                parameter.setTgCode(from);
                MemberIntroduceRouter.router(context, parameter);
                return;
            }

            if ("1".equals(regexId)) {
                LaunchParameter parameter = new LaunchParameter();
                parameter.flags = navigation.getFlags();
                parameter.setTgCode(from);
                MemberIntroduceRouter.router(context, parameter);
            }
        } else if (RouterUtils.matchLike(VIP_PATH_SEGMENT, penultimatePathSegment)) {
            String regexId = RouterUtils.getRegexId(lastPathSegment);
            String from = navigation.getUri().getQueryParameter("tg_code");
            // Plain string comparison means "2", "2.html" and "2.htm" all select vip type 2, the
            // three forms of "1" use the default type, and any other id opens nothing.
            if ("2".equals(regexId) || "2.html".equals(regexId) || "2.htm".equals(regexId)) {
                LaunchParameter parameter = new LaunchParameter();
                parameter.setVipType(2);
                parameter.flags = navigation.getFlags();
                parameter.setTgCode(from);
                MemberIntroduceRouter.router(context, parameter);
            } else if ("1".equals(regexId) || "1.html".equals(regexId) || "1.htm".equals(regexId)) {
                LaunchParameter parameter = new LaunchParameter();
                parameter.flags = navigation.getFlags();
                parameter.setTgCode(from);
                MemberIntroduceRouter.router(context, parameter);
            }
        } else if (RouterUtils.matchLike(COLUMN_LIST_PATH_SEGMENT, lastPathSegment)) {
            ColumnListActivity.startWithFlags(context, navigation.getFlags());
        } else {
            navigation.jumpToUnmatchedUriFlow();
        }
    }
}
