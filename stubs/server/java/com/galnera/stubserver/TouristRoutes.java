// Stand-in for the app's own backend: the guest mode's lists, the articles and moments a visitor reads without an
// account.
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.galnera.stubserver.Views.o;

final class TouristRoutes {

    private TouristRoutes() {
    }

    static void register(StubServer s) {
        // The free articles (no paid column), newest first, paged by last_id (TouristArticleListData).
        s.on("api-article", "anonymous/feed", call -> {
            Views views = new Views(call.store, null);
            List<Store.Article> free = new ArrayList<>();
            for (Store.Article article : call.store.articles()) {
                if (article.column == null || article.column.isEmpty()) {
                    free.add(article);
                }
            }
            free.sort(Comparator.comparingLong((Store.Article a) -> a.dateline).reversed());
            List<Store.Article> page = Routes.page(free, call, a -> a.aid, Routes.PAGE_SIZE);
            JsonArray list = new JsonArray();
            for (Store.Article article : page) {
                list.add(o("object_id", article.aid,
                        "url", views.articleUrl(article.aid),
                        "pic_path", call.store.img(article.pic),
                        "label", "",
                        "title_label", "",
                        "is_video", article.video != null,
                        "video_mark_logo", "",
                        "is_original", false,
                        "title", article.title,
                        "user_info", views.user(call.store.user(article.author))));
            }
            return o("datalist", list, "last_id", page.isEmpty() ? "" : page.get(page.size() - 1).aid);
        });
        // The moments, newest first, paged by last_id (TouristMomentListData), as a visitor sees them.
        s.on("moment-api", "anonymous/feed", call -> {
            Views views = new Views(call.store, null);
            List<Store.Moment> all = call.store.moments();
            all.sort(Comparator.comparingLong((Store.Moment m) -> m.dateline).reversed());
            List<Store.Moment> page = Routes.page(all, call, m -> m.id, Routes.PAGE_SIZE);
            JsonArray list = new JsonArray();
            for (Store.Moment moment : page) {
                list.add(views.moment(moment));
            }
            return o("datalist", list, "last_id", page.isEmpty() ? "" : page.get(page.size() - 1).id);
        });
    }
}
