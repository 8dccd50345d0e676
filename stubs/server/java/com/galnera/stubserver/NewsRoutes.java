// Stand-in for the app's own backend: news routes (channels, home and channel feeds, banners, side menu, article
// detail and related articles, an author's articles).
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.galnera.stubserver.Routes.PAGE_SIZE;
import static com.galnera.stubserver.Routes.feedItems;
import static com.galnera.stubserver.Routes.feedList;
import static com.galnera.stubserver.Routes.views;
import static com.galnera.stubserver.Views.o;

final class NewsRoutes {

    private NewsRoutes() {
    }

    static void register(StubServer s) {
        s.on("api-article", "v1/channel/channelList", NewsRoutes::channels);

        // Home feed (news tab): every article, newest first, paged by last_dateline.
        s.on("app-api", "feed/getArticleFeed", call -> feedList(views(call),
                firstPage(Routes.olderThan(call.store.articles(), call.longParam("last_dateline", 0)))));
        // A channel's feed: by channel_id / cid, paged by last_id (a dateline or an article id) or page.
        s.on("api-article", "v1/channel/articleList", call -> feedList(views(call), channelPage(call)));
        s.on("app-api", "channel/articleList", call -> feedList(views(call), channelPage(call)));
        s.on("api-article", "v2/channel/articleList", NewsRoutes::normalArticles);
        s.on("api-article", "v1/channel/recommendFeeds", call -> feedList(views(call), recommended(call, 3)));
        s.on("api-article", "v1/channel/fixedPositionCollection", call -> o("datalist", new JsonArray()));
        s.on("app-api", "feed/recommendEventFeeds", call -> o("datalist", new JsonArray()));
        s.on("app-api", "interestRecommend/getRecommendArticle", call -> feedItems(views(call), recommended(call, 3)));
        s.on("api-article", "v1/feed/recommend", NewsRoutes::recommendInfos);
        s.on("api-ms-feed", "v1/focus", NewsRoutes::banners);

        // The newer home page (module.home): lists under "datalist" as elsewhere.
        s.on("api-article", "v1/index/articleList", NewsRoutes::normalArticles);
        s.on("api-feed", "v1/index/recommendFeeds", call -> feedList(views(call), recommended(call, 4)));
        s.on("api-feed", "v1/index/moduleList", call -> o(
                "video", feedItems(views(call), videos(call.store)),
                "module_order", new JsonArray()));
        s.on("api-article", "v1/index/sidebarMessageCount", call -> o("count", 0, "last_update_time",
                call.store.startTime));

        // Side menu.
        s.on("app-api", "special/getSideRecommend", call -> o("title", "Specials", "name", "Specials",
                "share_url", "", "datalist", new JsonArray()));
        s.on("app-api", "collection/sidebarList", call -> o("total", 0, "datalist", new JsonArray()));
        s.on("app-api", "timeline/sidebarList", call -> o("total", 0, "datalist", new JsonArray()));

        // Article detail.
        s.on("app-api", "article/get_article_by_aid", NewsRoutes::article);
        // Where an article link leads: its page, marked as a text or a video article.
        s.on("api-article", "article/getUrl", call -> {
            Store.Article article = call.store.article(call.param("aid"));
            if (article == null) {
                throw new ApiError(5001, "The article does not exist or has been removed.");
            }
            return o("url", views(call).articleUrl(article.aid) + (article.video == null ? "?type=text" : "?type=video"));
        });
        s.on("api-article", "v2/article/getRelated", call -> {
            Views views = views(call);
            List<Store.Article> related = related(call.store, call.param("aid"));
            JsonArray articles = new JsonArray();
            JsonArray videos = new JsonArray();
            for (Store.Article article : related) {
                (article.video == null ? articles : videos).add(views.feedItem(article));
            }
            return o("article", articles, "video_article", videos, "request_id", "", "abtest", "");
        });
        s.on("api-article", "v1/video/getRelated", call -> {
            List<Store.Article> list = new ArrayList<>();
            for (Store.Article article : related(call.store, call.param("aid"))) {
                if (article.video != null) {
                    list.add(article);
                }
            }
            return feedItems(views(call), list);
        });
        // The amounts offered for rewarding an article's (or a moment's) author.
        s.on("app-api", "reward/getOption", call -> o("money", Views.a(java.util.Arrays.asList(2, 5, 10, 20, 50))));
        // An author's articles (author page).
        s.on("api-account", "v1/article/articleList", call -> {
            List<Store.Article> mine = new ArrayList<>();
            for (Store.Article article : call.store.articles()) {
                if (article.author.equals(call.param("uid"))) {
                    mine.add(article);
                }
            }
            return feedList(views(call), Routes.page(mine, call, a -> a.aid, PAGE_SIZE));
        });
    }

    /** NormalArticleResponse: each item of datalist holds its article (NormalFeedResponse). */
    private static JsonObject normalArticles(Call call) {
        JsonObject page = feedList(views(call), channelPage(call));
        JsonArray items = new JsonArray();
        page.getAsJsonArray("datalist").forEach(item -> items.add(o("article", item)));
        page.add("datalist", items);
        return page;
    }

    private static List<Store.Article> firstPage(List<Store.Article> list) {
        return new ArrayList<>(list.subList(0, Math.min(PAGE_SIZE, list.size())));
    }

    static List<Store.Article> videos(Store store) {
        List<Store.Article> list = new ArrayList<>();
        for (Store.Article article : store.articles()) {
            if (article.video != null) {
                list.add(article);
            }
        }
        return list;
    }

    private static JsonObject channels(Call call) {
        JsonArray mine = new JsonArray();
        for (Store.Channel channel : call.store.seed.channels) {
            mine.add(o("type", 1, "channel_id", channel.id, "name", channel.name,
                    "app_tab", mine.size() < 2 ? "2" : "1",
                    "channel_type", channel.type == 1 ? 3 : mine.size() == 0 ? 0 : 1,
                    "url", ""));
        }
        return o("my_channel_list", mine, "more_channel_list", new JsonArray());
    }

    /** The articles of the channel in channel_id (or cid); the first channel holds every article. */
    static List<Store.Article> inChannel(Store store, String channelId) {
        List<Store.Channel> channels = store.seed.channels;
        if (channelId.isEmpty() || channels.isEmpty() || channels.get(0).id.equals(channelId)) {
            return store.articles();
        }
        List<Store.Article> list = new ArrayList<>();
        for (Store.Article article : store.articles()) {
            if (article.channels.contains(channelId)) {
                list.add(article);
            }
        }
        return list;
    }

    private static List<Store.Article> channelPage(Call call) {
        String channel = call.has("channel_id") ? call.param("channel_id") : call.param("cid");
        List<Store.Article> all = inChannel(call.store, channel);
        long last = call.longParam("last_id", 0);
        if (last > 100_000_000L) {
            return firstPage(Routes.olderThan(all, last));
        }
        if (call.has("last_dateline")) {
            return firstPage(Routes.olderThan(all, call.longParam("last_dateline", 0)));
        }
        return Routes.page(all, call, a -> a.aid, PAGE_SIZE);
    }

    /** The most agreed articles of the channel (all channels when none is named). */
    private static List<Store.Article> recommended(Call call, int count) {
        String channel = call.has("channel_id") ? call.param("channel_id") : call.param("cid");
        List<Store.Article> all = inChannel(call.store, channel);
        all.sort(Comparator.comparingInt((Store.Article a) -> a.agrees + call.store.agreeCount(Store.ARTICLE, a.aid))
                .reversed());
        return firstPage(all).subList(0, Math.min(count, all.size()));
    }

    private static JsonArray recommendInfos(Call call) {
        Store store = call.store;
        JsonArray list = new JsonArray();
        for (Store.Article article : recommended(call, 4)) {
            list.add(o("object_id", article.aid, "object_type", Store.ARTICLE, "type", 1,
                    "title", article.title, "summary", article.summary,
                    "pic_path", store.img(article.pic), "recommend_pic_path", store.img(article.pic),
                    "dateline", article.dateline, "is_video_article", article.video == null ? 0 : 1,
                    "video", new Views(store, call.user()).video(article), "label", ""));
        }
        return list;
    }

    /** Banners of a channel (all banners for the first channel or none named). */
    private static JsonArray banners(Call call) {
        Views views = views(call);
        String channel = call.param("channel_id");
        List<Store.Channel> channels = call.store.seed.channels;
        boolean first = channel.isEmpty() || channel.equals("0") || !channels.isEmpty() && channels.get(0).id.equals(channel);
        JsonArray list = new JsonArray();
        for (Store.Banner banner : call.store.seed.banners) {
            if (!"news".equals(banner.place)) {
                continue;
            }
            Store.Article article = call.store.article(banner.article);
            if (first || article != null && article.channels.contains(channel)) {
                list.add(views.banner(banner));
            }
        }
        return list;
    }

    /** Articles sharing a channel with the given one, newest first, at most four. */
    static List<Store.Article> related(Store store, String aid) {
        Store.Article of = store.article(aid);
        List<Store.Article> list = new ArrayList<>();
        for (Store.Article article : store.articles()) {
            if (of != null && !article.aid.equals(aid) && article.channels.stream().anyMatch(of.channels::contains)) {
                list.add(article);
            }
        }
        return list.subList(0, Math.min(4, list.size()));
    }

    /** An article's page (ArticleContent). A paid article the reader may not read gets its summary only. */
    private static JsonObject article(Call call) {
        Store store = call.store;
        Store.Article article = store.article(call.param("aid"));
        if (article == null) {
            throw new ApiError(5001, "The article does not exist or has been removed.");
        }
        Views views = views(call);
        Store.User viewer = call.user();
        boolean readable = store.canRead(viewer, article);
        JsonObject item = views.feedItem(article);
        JsonObject count = item.getAsJsonObject("count_info");
        Store.Column column = article.column == null ? null : store.column(article.column);
        return o(
                "aid", article.aid,
                "title", article.title,
                "summary", article.summary,
                "content", readable ? article.content : "<p>" + article.summary + "</p>",
                "content_preface", article.summary,
                "is_allow_read", readable,
                "is_exceed_length", !readable,
                "free_article_tips", readable ? "" : "Subscribe to " + (column == null ? "the column" : column.name)
                        + " to read the whole article.",
                "is_free", article.column == null ? "1" : "0",
                "is_vip", article.column == null ? 0 : 1,
                "is_buy_vip_column", column != null && store.isPaid(viewer, column.id),
                "is_show_vip_column", column != null,
                "lock_status", column == null ? null : o("status", readable ? 0 : 1, "total_count", 0, "left_count", 0),
                "pic_path", store.img(article.pic),
                "share_pic_path", store.img(article.pic),
                "url", views.articleUrl(article.aid),
                "copy_url", views.articleUrl(article.aid),
                "short_share_url", views.articleUrl(article.aid),
                "dateline", article.dateline,
                "fdateline", views.showTime(article.dateline),
                "show_time", views.showTime(article.dateline),
                "user_info", item.get("user_info"),
                "allowcomment", "1",
                "show_comment_switch", "1",
                "total_comment_num", count.get("comment_num").getAsInt(),
                "agreenum", count.get("agree_num").getAsInt(),
                "fav_num", count.get("fav_num").getAsInt(),
                "is_agree", store.isAgreed(viewer, Store.ARTICLE, article.aid),
                "is_favorite", store.isFavorite(viewer, Store.ARTICLE, article.aid),
                "is_video_article", article.video == null ? "0" : "1",
                "is_audio", "0",
                "video", views.video(article),
                "article_type", article.video == null ? 1 : 2,
                "pv_num", String.valueOf(article.views),
                "is_original", true,
                "is_allow_dislike", true,
                "is_allow_delete_comment", false,
                "share_info", views.share(article.title, article.summary, views.articleUrl(article.aid), article.pic));
    }
}
