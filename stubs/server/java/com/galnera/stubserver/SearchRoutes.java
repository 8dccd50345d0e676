// Stand-in for the app's own backend: search routes. A search matches the words in the store's articles, videos,
// paid articles, moments and users (case-insensitive).
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.galnera.stubserver.Routes.PAGE_SIZE;
import static com.galnera.stubserver.Routes.feedItems;
import static com.galnera.stubserver.Routes.views;
import static com.galnera.stubserver.Views.o;

final class SearchRoutes {

    private SearchRoutes() {
    }

    static void register(StubServer s) {
        s.on("api-search", "api/index", SearchRoutes::everything);
        s.on("api-search", "api/article", call -> searchList(call, articles(call, false, false)));
        s.on("api-search", "api/choiceArticle", call -> searchList(call, articles(call, false, true)));
        s.on("api-search", "api/video", call -> searchList(call, articles(call, true, false)));
        s.on("api-search", "api/moment", call -> o("s", call.param("s"), "datalist", momentItems(call)));
        s.on("api-search", "api/member", call -> {
            Views views = views(call);
            JsonArray list = new JsonArray();
            for (Store.User user : Routes.page(users(call), call, u -> u.uid, PAGE_SIZE)) {
                list.add(views.user(user));
            }
            return o("datalist", list);
        });
        s.on("api-search", "api/company", call -> o("datalist", new JsonArray()));
        s.on("api-search", "api/articleCollection", call -> o("total", 0, "datalist", new JsonArray()));
        // The search page's hot words (seed key "search_words": key, is_red, is_default).
        s.on("api-search", "api/searchIndex", call -> PayRoutes.seedList("search_words"));
        s.on("api-search", "api/searchJump", call -> null);
        s.on("api-article", "search/keyword", call -> {
            JsonArray words = new JsonArray();
            for (com.google.gson.JsonElement word : PayRoutes.seedList("search_words")) {
                words.add(word.getAsJsonObject().get("key"));
            }
            return o("hot_words", words, "datalist", PayRoutes.seedList("search_words"),
                    "placeholder", "Search articles, videos, people");
        });
        s.on("app-api", "yesterdayRecommend/topList", call -> o("name", "Top stories", "more_url", "",
                "datalist", new JsonArray()));
    }

    private static boolean matches(Call call, String... texts) {
        String words = call.param("s").toLowerCase(Locale.ROOT);
        if (words.isEmpty()) {
            return false;
        }
        for (String text : texts) {
            if (text != null && text.toLowerCase(Locale.ROOT).contains(words)) {
                return true;
            }
        }
        return false;
    }

    /** Matching articles: videos only, paid only, or (both false) the free articles that are not videos. */
    private static List<Store.Article> articles(Call call, boolean videos, boolean paid) {
        List<Store.Article> list = new ArrayList<>();
        for (Store.Article article : call.store.articles()) {
            boolean kind = videos ? article.video != null
                    : paid ? article.column != null : article.video == null && article.column == null;
            if (kind && matches(call, article.title, article.summary)) {
                list.add(article);
            }
        }
        return list;
    }

    private static List<Store.User> users(Call call) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User user : call.store.seed.users) {
            if (matches(call, user.name, user.bio)) {
                list.add(user);
            }
        }
        return list;
    }

    /** SearchList: one page of matching articles. */
    private static JsonObject searchList(Call call, List<Store.Article> all) {
        return o("s", call.param("s"), "total", all.size(), "cur_page", call.page(),
                "datalist", feedItems(views(call), Routes.page(all, call, a -> a.aid, PAGE_SIZE)));
    }

    private static JsonArray momentItems(Call call) {
        Store store = call.store;
        Views views = views(call);
        List<Store.Moment> found = new ArrayList<>();
        for (Store.Moment moment : store.moments()) {
            if (matches(call, moment.content)) {
                found.add(moment);
            }
        }
        JsonArray list = new JsonArray();
        for (Store.Moment moment : Routes.page(found, call, m -> m.id, PAGE_SIZE)) {
            Store.User author = store.user(moment.author);
            list.add(o("id", moment.id, "moment_id", moment.id, "uid", moment.author, "object_type", "8",
                    "content", moment.content, "title", moment.content,
                    "author", author == null ? "" : author.name,
                    "img_path", moment.pics.isEmpty() ? "" : store.img(moment.pics.get(0)),
                    "img_num", String.valueOf(moment.pics.size()),
                    "publish_time", views.showTime(moment.dateline)));
        }
        return list;
    }

    /** SearchResultEntity: the first few of each kind. */
    private static JsonObject everything(Call call) {
        Views views = views(call);
        List<Store.Article> articles = articles(call, false, false);
        List<Store.Article> videos = articles(call, true, false);
        List<Store.Article> paid = articles(call, false, true);
        List<Store.User> users = users(call);
        JsonArray people = new JsonArray();
        for (Store.User user : MomentRoutes.first(users, 3)) {
            people.add(views.user(user));
        }
        JsonArray moments = momentItems(call);
        return o("article_list", o("total", articles.size(), "datalist", feedItems(views, MomentRoutes.first(articles, 3))),
                "video_list", o("total", videos.size(), "datalist", feedItems(views, MomentRoutes.first(videos, 3))),
                "choice_article_list", o("total", paid.size(), "datalist", feedItems(views, MomentRoutes.first(paid, 3))),
                "moment_list", o("total", moments.size(), "datalist", moments),
                "author_list", o("total", users.size(), "datalist", people),
                "article_collection_list", o("total", 0, "datalist", new JsonArray()));
    }
}
