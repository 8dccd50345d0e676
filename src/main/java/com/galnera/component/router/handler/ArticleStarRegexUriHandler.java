/*
 * Opens an article-star ranking link. The digits of the last path segment give the period, and the
 * segment before it picks the screen. If that segment matches hodor, the certificate screen opens
 * for the period. Otherwise the ranking page opens with that period, marked as the new page, and
 * the template_type and object_type_item queries choose the tab.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.router.RouterUtils;
import com.galnera.module.hole.ArticleStarCertificateActivity;
import com.galnera.module.hole.ArticleStartNavigator;
import com.galnera.module.hole.ArticleStartParameter;
import com.galnera.module.hole.bean.RankPeriod;

/**
 * Description: -文章之星榜单-
 * 当template_type 为 1 ，且 object_type_item 为 1的时候， 选中第一个 Tab<br/>
 * 当template_type 为 1 ，且 object_type_item 为 2的时候， 选中第二个 Tab
 */
public class ArticleStarRegexUriHandler extends DefaultRegexUriHandler {
    private static final String HODOR = "hodor";
    private static final String TEMPLATE_TYPE = "template_type";
    private static final String OBJECT_TYPE_ITEM = "object_type_item";
    private static final String RANK = "rank";

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {

        String rankPeriod = RouterUtils.getRegexId(navigation.getUri().getLastPathSegment()); // 获取榜单期数
        String rank = RouterUtils.getPenultimatePathSegment(navigation.getUri()); //获取排行文集或是排行证书
        String templateType = navigation.getQueryParameter(TEMPLATE_TYPE);
        String objectTypeItem = navigation.getQueryParameter(OBJECT_TYPE_ITEM);
        // A missing last segment, or one with no digits, opens nothing.
        if (ObjectUtils.isEmpty(rankPeriod)) {
            return;
        }
        // For example, /x/hodor/12.html gives rank hodor and period 12 and opens the certificate
        // with -1 and that period. A single-segment path gives a null rank, which matchLike
        // rejects, so the ranking page opens.
        if (RouterUtils.matchLike(HODOR, rank)) { // 排行证书
            ArticleStarCertificateActivity.start(context, -1, navigation.getFlags(), rankPeriod);
        } else {// 排行文集
            ArticleStartParameter param = new ArticleStartParameter();
            // Integer.parseInt throws NumberFormatException when the digit string is beyond the
            // int range, such as 3000000000.
            RankPeriod period = new RankPeriod(Integer.parseInt(rankPeriod));
            param.flags = navigation.getFlags();
            param.rankPeriod = period;
            param.isNewRankPage = true;

            // Only template_type 1 with object_type_item 1 or 2 sets the tab, to 0 or 1
            // respectively. Any other combination leaves tabIndex at the parameter's default.
            if ("1".equals(templateType) && "1".equals(objectTypeItem)) {
                param.tabIndex = 0;
            } else if ("1".equals(templateType) && "2".equals(objectTypeItem)) {
                param.tabIndex = 1;
            }

            ArticleStartNavigator.launch(context, param);
        }

    }
}
