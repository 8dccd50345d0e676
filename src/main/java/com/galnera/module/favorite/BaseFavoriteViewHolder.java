package com.galnera.module.favorite;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.common.router.HXArticleRouterParameter;
import com.galnera.common.router.HXRouterUtils;
import com.galnera.component.navigator.Router;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.ui.activity.MomentDetailActivity;
import com.galnera.utils.viewclicks.ViewClick;

/**
 * Shared base for favorite rows: a click on the whole row opens either the moment page or the
 * article router.
 */
class BaseFavoriteViewHolder extends AbstractViewHolder<FavoriteOld> {

    BaseFavoriteViewHolder(View view) {
        super(view);
        // Subscribed once at construction; clickItem reads data at click time, so a recycled
        // holder opens its current item.
        ViewClick.clicks(view).subscribe(aVoid -> clickItem());
    }

    private void clickItem() {
        // A click before any item is bound does nothing.
        if (data != null) {
            // type 8 items open the moment detail page, everything else goes through the article router
            if (data.object_type == 8) {
                if (ObjectUtils.isNotEmpty(data.object_id)) {
                    MomentDetailActivity.startById(activity, data.object_id);
                }
            } else {
                // A missing url is rebuilt from aid and written back into the item, so later
                // clicks reuse it.
                if (ObjectUtils.isEmpty(data.url)) {
                    data.url = HXRouterUtils.getArticleUrl(data.aid);
                }
                HXArticleRouterParameter parameter = HXArticleRouterParameter.newInstance();
                parameter.target = "detail";
                parameter.source = 1;

                Router.Args params = new Router.Args();
                // Tags the visit as coming from the favorites list.
                params.getBundle().putString("visit_source", "我的收藏");
                params.url = HXRouterUtils.navigatorArticle(data.url, parameter);
                Router.openWithArgs(context, params);
            }
        }
    }

}
