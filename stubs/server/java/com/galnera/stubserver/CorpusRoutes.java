// Stand-in for the app's own backend: the older collection page's detail (article service, collection/detail):
// a collection of the seed's news home ("news_home" / "collections") with its articles.
package com.galnera.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.galnera.stubserver.Routes.feedItems;
import static com.galnera.stubserver.Views.o;

final class CorpusRoutes {

    private CorpusRoutes() {
    }

    static void register(StubServer s) {
        // CorpusDetailInfo: the collection's head and its articles as one page (article_list).
        s.on("api-article", "collection/detail", call -> {
            JsonObject collection = collection(call, call.param("collection_id"));
            if (collection == null) {
                throw new ApiError(4004, "This collection does not exist.");
            }
            List<Store.Article> articles = new ArrayList<>();
            for (JsonElement aid : collection.getAsJsonArray("aids")) {
                Store.Article article = call.store.article(aid.getAsString());
                if (article != null) {
                    articles.add(article);
                }
            }
            String id = collection.get("collection_id").getAsString();
            String name = collection.get("name").getAsString();
            String summary = collection.get("summary").getAsString();
            String pic = call.store.img(collection.get("pic").getAsString());
            String url = "https://m.newsapp.example/collection/" + id + ".html";
            return o("id", id,
                    "name", name,
                    "summary", summary,
                    "head_img", pic,
                    "icon", pic,
                    "share_img", pic,
                    "share_title", name,
                    "share_desc", summary,
                    "share_url", url,
                    "is_follow", false,
                    "is_agree", false,
                    "agree_num", 0,
                    "focus_person_num", 0,
                    "last_article_time", articles.isEmpty() ? 0 : articles.get(0).dateline,
                    "article_list", o("total", articles.size(), "total_page", 1,
                            "datalist", feedItems(Routes.views(call), articles)));
        });
    }

    private static JsonObject collection(Call call, String id) {
        JsonObject home = NewsRoutes.NewsSeed.of(call.store).home;
        if (home == null || id == null) {
            return null;
        }
        for (JsonElement element : home.getAsJsonArray("collections")) {
            if (id.equals(element.getAsJsonObject().get("collection_id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
