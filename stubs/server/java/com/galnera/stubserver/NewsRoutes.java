// Stand-in for the app's own backend: news routes (channels, home and channel feeds, banners, side menu, article
// detail and related articles, an author's articles, brief columns).
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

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
        s.on("api-article", "v1/channel/setChannelList", call -> {
            try {
                JsonParser.parseString(call.param("channel_ids")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new ApiError(5001, "The channels could not be saved.");
            }
            call.store.putSetting(channelOwner(call), "channels", call.param("channel_ids"));
            return channels(call);
        });
        // The events (extras) list, from the news seed's events, paged by page and pagesize.
        s.on("api-ms-event", "v1/event/eventList", call -> {
            List<JsonObject> all = new ArrayList<>();
            NewsSeed.of(call.store).events(call.store).forEach(e -> all.add(e.getAsJsonObject()));
            JsonArray list = new JsonArray();
            int size = call.intParam("pagesize", PAGE_SIZE) > 0 ? call.intParam("pagesize", PAGE_SIZE) : PAGE_SIZE;
            for (JsonObject event : Routes.page(all, call, e -> e.get("object_id").getAsString(), size)) {
                String id = event.get("object_id").getAsString();
                event.addProperty("event_id", id);
                event.addProperty("join_person_num", event.get("join_person_num").getAsInt());
                event.addProperty("comment_status", "1");
                event.addProperty("status", "1");
                event.addProperty("share_title", event.get("name").getAsString());
                event.addProperty("share_desc", event.get("introduce").getAsString());
                event.addProperty("share_url", "https://m.newsapp.example/event/" + id + ".html");
                list.add(event);
            }
            return o("datalist", list);
        });

        // Home feed (news tab): every article, newest first, paged by last_dateline.
        s.on("app-api", "feed/getArticleFeed", call -> feedList(views(call),
                firstPage(Routes.olderThan(call.store.articles(), call.longParam("last_dateline", 0)))));
        // A channel's feed: by channel_id / cid, paged by last_id (a dateline or an article id) or page.
        s.on("api-article", "v1/channel/articleList", call -> feedList(views(call), channelPage(call)));
        s.on("app-api", "channel/articleList", call -> feedList(views(call), channelPage(call)));
        s.on("api-article", "v2/channel/articleList", NewsRoutes::channelFeed);
        s.on("api-article", "v1/channel/recommendFeeds", call -> feedList(views(call), recommended(call, 3)));
        s.on("api-article", "v1/channel/fixedPositionCollection", call -> o("datalist", new JsonArray()));
        s.on("app-api", "feed/recommendEventFeeds", call -> o("datalist", new JsonArray()));
        s.on("app-api", "interestRecommend/getRecommendArticle", call -> feedItems(views(call), recommended(call, 3)));
        s.on("api-article", "v1/feed/recommend", NewsRoutes::recommendInfos);
        s.on("api-ms-feed", "v1/focus", NewsRoutes::banners);
        // The articles of a browse record (aids, in the order asked); those the store does not hold are left out.
        s.on("api-article", "v1/article/getArticles", call -> {
            List<Store.Article> list = new ArrayList<>();
            for (String aid : call.param("aids").split(",")) {
                if (call.store.article(aid.trim()) != null) {
                    list.add(call.store.article(aid.trim()));
                }
            }
            return feedItems(views(call), list);
        });

        // The newer home page (module.home): the top modules, the newest articles (NormalArticleResponse, plain
        // articles under "datalist") and the recommended cards between them (NewestRecommendResponse, each item
        // an {"article"} or an {"event"}).
        s.on("api-article", "v1/index/articleList", call -> {
            JsonObject page = feedList(views(call), channelPage(call));
            // Past the last article the page is empty and the app keeps asking after the last_id it sent.
            if (!page.has("last_id")) {
                page.addProperty("last_id", call.param("last_id"));
            }
            return page;
        });
        s.on("api-feed", "v1/index/recommendFeeds", NewsRoutes::newestRecommend);
        s.on("api-feed", "v1/index/moduleList", NewsRoutes::homeModules);
        s.on("api-feed", "v1/index/recommendBrief", NewsRoutes::briefEnter);
        s.on("api-article", "v1/index/sidebar", NewsRoutes::sideMenu);
        s.on("api-article", "v1/index/sidebarMessageCount", call -> o("is_show", !NewsSeed.of(call.store).columns.isEmpty(),
                "update_time", call.store.startTime));

        // An extra (event) page and a special page, from the seed's events and specials.
        s.on("api-article", "event/detail", NewsRoutes::extraDetail);
        s.on("api-article", "event/getTabContent", NewsRoutes::extraTab);
        // Taking back an agree (action_type 1) or a disagree (2) on a viewpoint of an event's discussion; a
        // viewpoint folded by a reader stays folded for everyone.
        s.on("app-api", "viewpoint/cancel", call -> {
            Store.User user = call.requireUser();
            String id = viewpoint(call.store, call.param("viewpoint_id")).get("id").getAsString();
            if ("2".equals(call.param("action_type"))) {
                call.store.setDisagree(user, Store.VIEWPOINT, id, false);
            } else {
                call.store.setAgree(user, Store.VIEWPOINT, id, false);
            }
            return o("message", "Taken back.");
        });
        s.on("app-api", "viewpoint/foldViewpoint", call -> {
            call.requireUser();
            String id = viewpoint(call.store, call.param("viewpoint_id")).get("id").getAsString();
            call.store.putSetting("viewpoints", "folded_" + id, "1");
            return "Folded.";
        });
        s.on("api-article", "special/detail", NewsRoutes::specialDetail);
        // The deep reads (seed key "deep_reads", newest first): the classify page's deep tab by page, and its search,
        // which finds them by the words of their title or introduction and marks the words with <em> as the rows
        // highlight them.
        s.on("api-article", "deep/getList", call -> o("datalist",
                deepItems(call, Routes.page(deepReads(call.store), call, a -> a.aid, PAGE_SIZE), "")));
        s.on("api-search", "api/deep", call -> {
            String words = call.param("s");
            List<Store.Article> found = new ArrayList<>();
            for (Store.Article article : deepReads(call.store)) {
                if (!words.isEmpty() && (marked(article.title, words) != null || marked(article.summary, words) != null)) {
                    found.add(article);
                }
            }
            return o("s", words, "datalist", deepItems(call, Routes.page(found, call, a -> a.aid, PAGE_SIZE), words));
        });

        // Brief columns and their briefs.
        s.on("api-brief", "briefColumn/getDataList", NewsRoutes::briefColumns);
        s.on("api-brief", "briefColumn/detail", call -> briefColumn(call, NewsSeed.of(call.store).column(call.param("brief_column_id"))));
        s.on("api-brief", "briefColumn/getContentListByCategoryId", NewsRoutes::briefColumnContents);
        s.on("api-ms-club", "v1/brief/detail", NewsRoutes::briefDetail);
        s.on("api-brief", "briefColumn/subscribe", call -> {
            if (call.user() == null) {
                throw new ApiError(4001, "Please log in first.");
            }
            NewsSeed seed = NewsSeed.of(call.store);
            if (seed.column(call.param("brief_column_id")) == null) {
                throw new ApiError(5001, "The column does not exist.");
            }
            seed.subscribe(call.user().uid, call.param("brief_column_id"), "1".equals(call.param("is_subscribe")));
            return o("message", "");
        });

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
        // An author's articles (author page): of one article_type (1 text, 2 video) where the tab asks for one.
        s.on("api-account", "v1/article/articleList", call -> {
            int type = call.intParam("article_type", 0);
            List<Store.Article> mine = new ArrayList<>();
            for (Store.Article article : call.store.articles()) {
                if (article.author.equals(call.param("uid")) && (type == 0 || type == (article.video == null ? 1 : 2))) {
                    mine.add(article);
                }
            }
            return feedList(views(call), Routes.page(mine, call, a -> a.aid, PAGE_SIZE));
        });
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

    /**
     * The reader's channels: all of them, or the first (recommended) one and those the reader kept, in their order
     * (saved by v1/channel/setChannelList for the user, or for the device of a guest); the others are "more".
     */
    private static JsonObject channels(Call call) {
        List<Store.Channel> all = call.store.seed.channels;
        String saved = call.store.setting(channelOwner(call), "channels", null);
        List<Store.Channel> kept = new ArrayList<>(all);
        if (saved != null && !all.isEmpty()) {
            kept.clear();
            kept.add(all.get(0));
            for (JsonElement id : JsonParser.parseString(saved).getAsJsonArray()) {
                for (Store.Channel channel : all) {
                    if (channel.id.equals(id.getAsString()) && !kept.contains(channel)) {
                        kept.add(channel);
                    }
                }
            }
        }
        JsonArray mine = new JsonArray();
        JsonArray more = new JsonArray();
        for (Store.Channel channel : all) {
            boolean isMine = kept.contains(channel);
            JsonArray list = isMine ? mine : more;
            int index = isMine ? kept.indexOf(channel) : list.size();
            list.add(o("type", isMine ? 1 : 3, "channel_id", channel.id, "name", channel.name,
                    "app_tab", index < 2 ? "2" : "1",
                    "channel_type", channel.type == 1 ? 3 : index == 0 ? 0 : 1,
                    "url", ""));
        }
        JsonArray ordered = new JsonArray();
        for (Store.Channel channel : kept) {
            for (JsonElement item : mine) {
                if (item.getAsJsonObject().get("channel_id").getAsString().equals(channel.id)) {
                    ordered.add(item);
                }
            }
        }
        return o("my_channel_list", ordered, "more_channel_list", more);
    }

    private static String channelOwner(Call call) {
        return call.user() != null ? call.user().uid : "device:" + call.param("udid");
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

    /** The channel a request names, in channel_id or cid. */
    private static String channelId(Call call) {
        return call.has("channel_id") ? call.param("channel_id") : call.param("cid");
    }

    /** A channel's feed with the channel's name, which the channel page shows as its title. */
    private static JsonObject channelFeed(Call call) {
        JsonObject page = feedList(views(call), channelPage(call));
        String channel = channelId(call);
        for (Store.Channel c : call.store.seed.channels) {
            if (c.id.equals(channel)) {
                page.addProperty("name", c.name);
            }
        }
        return page;
    }

    private static List<Store.Article> channelPage(Call call) {
        String channel = channelId(call);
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
        String channel = channelId(call);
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
                "user_dislike", viewer == null ? 0 : Integer.parseInt(store.setting(viewer.uid, "dislike_" + article.aid, "0")),
                "is_allow_delete_comment", false,
                "reward_status", store.setting(article.author, "reward_switch", "0"),
                "share_info", views.share(article.title, article.summary, views.articleUrl(article.aid), article.pic));
    }

    // ---- the newer home page and brief columns (seed keys "news_home" and "brief_columns")

    /** NewestRecommendResponse: the most agreed articles, then the seed's events, each wrapped. */
    private static JsonObject newestRecommend(Call call) {
        Views views = views(call);
        JsonArray items = new JsonArray();
        for (Store.Article article : recommended(call, 3)) {
            items.add(o("article", views.feedItem(article)));
        }
        for (JsonElement event : NewsSeed.of(call.store).events(call.store)) {
            items.add(o("event", event));
        }
        String lastId = call.param("last_id");
        return o("datalist", lastId.isEmpty() || "0".equals(lastId) ? items : new JsonArray(), "last_id", "1");
    }

    /** NewsHomeRecommendResponse: morning read, deep, collections, events, viewpoints, videos and their order. */
    private static JsonObject homeModules(Call call) {
        Store store = call.store;
        Views views = views(call);
        JsonObject home = NewsSeed.of(store).home;
        JsonObject result = o("video", feedItems(views, videos(store)));
        if (home == null) {
            result.add("module_order", new JsonArray());
            return result;
        }
        JsonObject morning = home.getAsJsonObject("morning");
        if (morning != null) {
            // The card shows the stories of the day's morning read (an article, "aid"), each under the stories'
            // own titles; the card and its "all" button open the whole morning read (module_url), and the app
            // reports the first story's object id as the morning read's aid.
            String url = views.articleUrl(morning.get("aid").getAsString());
            JsonArray list = new JsonArray();
            for (JsonElement aid : morning.getAsJsonArray("aids")) {
                Store.Article article = store.article(aid.getAsString());
                if (article != null) {
                    list.add(o("object_id", morning.get("aid").getAsString(), "title", article.title,
                            "content", article.summary, "url", url));
                }
            }
            result.add("morning_recommend", o("module_type", morning.get("module_type").getAsString(),
                    "module_name", morning.get("module_name").getAsString(), "day",
                    new java.text.SimpleDateFormat("MM.dd", java.util.Locale.ROOT).format(new java.util.Date()),
                    "module_url", url, "datalist", list));
        }
        if (home.has("deep")) {
            Store.Article article = store.article(home.get("deep").getAsString());
            if (article != null) {
                result.add("deep", deep(views, article, article.title, article.summary));
            }
        }
        JsonArray collections = new JsonArray();
        for (JsonElement element : home.getAsJsonArray("collections")) {
            JsonObject collection = element.getAsJsonObject();
            JsonArray articles = new JsonArray();
            for (JsonElement aid : collection.getAsJsonArray("aids")) {
                Store.Article article = store.article(aid.getAsString());
                if (article != null) {
                    articles.add(views.feedItem(article));
                }
            }
            collections.add(o("collection_id", collection.get("collection_id").getAsString(),
                    "name", collection.get("name").getAsString(), "datalist", articles));
        }
        result.add("collection", collections);
        result.add("event", NewsSeed.of(store).events(store));
        JsonArray viewpoints = new JsonArray();
        for (JsonElement aid : home.getAsJsonArray("viewpoint_aids")) {
            Store.Article article = store.article(aid.getAsString());
            if (article != null) {
                viewpoints.add(views.feedItem(article));
            }
        }
        result.add("viewpoint_article", viewpoints);
        result.add("module_order", home.get("module_order"));
        return result;
    }

    private static JsonObject extra(Call call) {
        JsonObject event = NewsSeed.of(call.store).event(call.param("event_id"));
        if (event == null) {
            throw new ApiError(5001, "The event does not exist.");
        }
        return event;
    }

    /** An event page's articles (ExtraModelWrapper) of its close-up or viewpoints tab. */
    private static JsonArray extraArticles(Call call, JsonArray aids) {
        Views views = views(call);
        JsonArray list = new JsonArray();
        for (JsonElement aid : aids) {
            Store.Article article = call.store.article(aid.getAsString());
            if (article != null) {
                list.add(o("content_type", 1, "content_id", article.aid, "title", article.title,
                        "summary", article.summary, "head_img", call.store.img(article.pic),
                        "url", views.articleUrl(article.aid), "publish_time", article.dateline,
                        "is_video_article", article.video != null));
            }
        }
        return list;
    }

    /**
     * A tab of an event page: type 1 its viewpoint articles and type 2 its close-up articles (ExtraModelWrapperList);
     * type 3 its discussion group (ExtraViewPointData): the editors' viewpoints, then the comments posted in the
     * group, newest first, all on the first page.
     */
    private static JsonObject extraTab(Call call) {
        JsonObject event = extra(call);
        int type = call.intParam("type", 0);
        if (type == 1 || type == 2) {
            return o("datalist", extraArticles(call, event.getAsJsonArray(type == 1 ? "point_aids" : "aids")));
        }
        if (type != 3) {
            throw new ApiError(5001, "The event has no such tab.");
        }
        Store store = call.store;
        Store.User viewer = call.user();
        Views views = views(call);
        String id = event.get("object_id").getAsString();
        String group = call.param("group_id");
        JsonArray list = new JsonArray();
        if (call.page() == 1) {
            for (JsonElement element : event.getAsJsonArray("viewpoints")) {
                JsonObject point = element.getAsJsonObject();
                String pid = point.get("id").getAsString();
                list.add(o("forum_item_type", "2", "forum_item_id", pid, "viewpoint_id", pid, "event_id", id,
                        "groupId", group, "content", point.get("content").getAsString(),
                        "user_info", views.user(store.user(point.get("author").getAsString())),
                        "agree_num", String.valueOf(point.get("agrees").getAsInt() + store.agreeCount(Store.VIEWPOINT, pid)),
                        "disagree_num", String.valueOf(point.get("disagrees").getAsInt()
                                + store.disagreeCount(Store.VIEWPOINT, pid)),
                        "is_agree", store.isAgreed(viewer, Store.VIEWPOINT, pid),
                        "is_disagree", store.isDisagreed(viewer, Store.VIEWPOINT, pid),
                        "is_fold", store.setting("viewpoints", "folded_" + pid, null) != null,
                        "publish_time", store.startTime - point.get("age").getAsLong() * 60L, "status_int", 1));
            }
            for (Store.Comment comment : store.comments(Store.EXTRA, id, false)) {
                if (group.isEmpty() || group.equals(comment.group)) {
                    JsonObject item = views.comment(comment);
                    list.add(o("forum_item_type", "1", "forum_item_id", comment.id, "comment_id", comment.id,
                            "parent_comment_id", "0", "event_id", id, "groupId", group, "content", comment.content,
                            "user_info", item.get("user_info"),
                            "agree_num", item.get("agree_num").getAsString(),
                            "disagree_num", item.get("disagree_num").getAsString(),
                            "is_agree", item.get("is_agree"), "is_disagree", item.get("is_disagree"),
                            "is_allow_delete_comment", item.get("is_allow_delete_comment"),
                            "publish_time", comment.dateline, "status_int", 1));
                }
            }
        }
        return o("pagesize", PAGE_SIZE, "summary", "", "datalist", list);
    }

    /** A viewpoint of an event's discussion, by its id. */
    private static JsonObject viewpoint(Store store, String id) {
        NewsSeed seed = NewsSeed.of(store);
        if (seed.home != null) {
            for (JsonElement event : seed.home.getAsJsonArray("events")) {
                for (JsonElement point : event.getAsJsonObject().getAsJsonArray("viewpoints")) {
                    if (point.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return point.getAsJsonObject();
                    }
                }
            }
        }
        throw new ApiError(5001, "The viewpoint does not exist.");
    }

    /** Deep: a deep read as the home page and the deep list show it. */
    private static JsonObject deep(Views views, Store.Article article, String title, String introduction) {
        JsonObject item = views.feedItem(article);
        return o("object_id", article.aid, "title", title, "introduction", introduction,
                "cover_url", item.get("pic"), "url", item.get("url"), "user_info", item.get("user_info"),
                "count_info", item.get("count_info"), "template_text", "Deep read", "is_favorite", item.get("is_favorite"));
    }

    private static List<Store.Article> deepReads(Store store) {
        List<Store.Article> list = new ArrayList<>();
        for (JsonElement aid : PayRoutes.seedList("deep_reads")) {
            Store.Article article = store.article(aid.getAsString());
            if (article != null) {
                list.add(article);
            }
        }
        list.sort(Comparator.comparingLong((Store.Article a) -> a.dateline).reversed());
        return list;
    }

    /** The deep reads of a page; with search words, their title and introduction with the words marked. */
    private static JsonArray deepItems(Call call, List<Store.Article> page, String words) {
        Views views = views(call);
        JsonArray list = new JsonArray();
        for (Store.Article article : page) {
            String title = words.isEmpty() ? null : marked(article.title, words);
            String introduction = words.isEmpty() ? null : marked(article.summary, words);
            list.add(deep(views, article, title == null ? article.title : title,
                    introduction == null ? article.summary : introduction));
        }
        return list;
    }

    /** The text with each place of the words (any case) in <em>, or null when they are not in it. */
    private static String marked(String text, String words) {
        String lower = text.toLowerCase(java.util.Locale.ROOT);
        String find = words.toLowerCase(java.util.Locale.ROOT);
        int at = lower.indexOf(find);
        if (at < 0) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        int from = 0;
        while (at >= 0) {
            out.append(text, from, at).append("<em>").append(text, at, at + find.length()).append("</em>");
            from = at + find.length();
            at = lower.indexOf(find, from);
        }
        return out.append(text.substring(from)).toString();
    }

    /** NewBriefEnter: the newest brief of the first column. */
    private static JsonObject briefEnter(Call call) {
        NewsSeed seed = NewsSeed.of(call.store);
        if (seed.columns.isEmpty()) {
            return null;
        }
        JsonObject column = seed.columns.get(0);
        JsonObject brief = column.getAsJsonArray("briefs").get(0).getAsJsonObject();
        String briefId = brief.get("brief_id").getAsString();
        return o("brief_id", briefId, "brief_column_name", column.get("name").getAsString(),
                "title", brief.get("title").getAsString(), "url", "https://m.newsapp.example/brief/" + briefId + ".html",
                "head_img", call.store.img(column.get("head_img").getAsString()),
                "update_text", column.get("name").getAsString(), "update_text_part2",
                column.getAsJsonArray("briefs").size() + " updates",
                "show_time", new Views(call.store, call.user()).showTime(seed.briefTime(call.store, brief)));
    }

    /** NewsSlideMenuData: the channels, the audio columns, the lives and the brief columns. */
    private static JsonObject sideMenu(Call call) {
        Store store = call.store;
        JsonArray channels = new JsonArray();
        for (Store.Channel channel : store.seed.channels) {
            channels.add(o("channel_id", channel.id, "name", channel.name, "channel_type", channel.type == 1 ? 3 : 1));
        }
        JsonArray audio = new JsonArray();
        for (Store.AudioColumn column : store.seed.audio_columns) {
            audio.add(o("audio_column_id", num(column.id), "name", column.name, "summary", column.summary,
                    "pic_path", store.img(column.pic), "url", "https://m.newsapp.example/audio/column/" + column.id + ".html"));
        }
        JsonArray lives = new JsonArray();
        for (Store.Live live : store.seed.lives) {
            Store.User host = store.user(live.author);
            lives.add(o("moment_live_id", num(live.id), "title", live.title, "live_status_int", live.starts_in <= 0 ? 1 : 0,
                    "live_avatar", host == null ? "" : store.img(host.avatar),
                    "url", "https://m.newsapp.example/moment_live/" + live.id + ".html"));
        }
        JsonArray briefs = new JsonArray();
        for (JsonObject column : NewsSeed.of(store).columns) {
            briefs.add(briefColumn(call, column));
        }
        return o("channel", channels, "audio", audio, "live", lives, "brief", briefs);
    }

    private static JsonObject briefColumns(Call call) {
        JsonArray list = new JsonArray();
        String lastId = call.param("last_id");
        if (lastId.isEmpty() || "0".equals(lastId)) {
            for (JsonObject column : NewsSeed.of(call.store).columns) {
                list.add(briefColumn(call, column));
            }
        }
        return o("datalist", list, "last_id", "end");
    }

    /** BriefColumn. */
    private static JsonObject briefColumn(Call call, JsonObject column) {
        if (column == null) {
            throw new ApiError(5001, "The column does not exist.");
        }
        Store store = call.store;
        NewsSeed seed = NewsSeed.of(store);
        String id = column.get("brief_column_id").getAsString();
        JsonArray publishers = new JsonArray();
        Store.User publisher = store.user(column.get("publisher").getAsString());
        if (publisher != null) {
            publishers.add(new Views(store, call.user()).user(publisher));
        }
        JsonObject newest = column.getAsJsonArray("briefs").get(0).getAsJsonObject();
        boolean subscribed = call.user() != null && seed.isSubscribed(call.user().uid, id);
        return o("brief_column_id", id, "name", column.get("name").getAsString(),
                "head_img", store.img(column.get("head_img").getAsString()),
                "summary", column.get("summary").getAsString(),
                "brief_id", newest.get("brief_id").getAsString(),
                "is_new", true, "is_user_buy", store.isPaid(call.user(), id), "is_subscribe", subscribed,
                "update_desc", column.get("update_desc").getAsString(),
                "start_time", column.get("start_time").getAsString(), "end_time", column.get("end_time").getAsString(),
                "update_time", seed.briefTime(store, newest), "publisher_list", publishers);
    }

    /**
     * BriefDetail: one brief with its column for the brief detail page. The brief's text is its preface, as one
     * part; the page shows the subscribe mask unless the reader bought the column (the store's paid flag).
     */
    private static JsonObject briefDetail(Call call) {
        NewsSeed seed = NewsSeed.of(call.store);
        String briefId = call.param("brief_id");
        for (JsonObject column : seed.columns) {
            for (JsonElement element : column.getAsJsonArray("briefs")) {
                JsonObject brief = element.getAsJsonObject();
                if (!brief.get("brief_id").getAsString().equals(briefId)) {
                    continue;
                }
                JsonObject columnView = briefColumn(call, column);
                JsonArray blocks = new JsonArray();
                blocks.add(o("type", "text", "text", brief.get("preface").getAsString()));
                JsonArray parts = new JsonArray();
                parts.add(o("title", brief.get("title").getAsString(), "content_info", blocks));
                JsonObject data = o("brief_id", briefId, "title", brief.get("title").getAsString(),
                        "preface", brief.get("preface").getAsString(),
                        "content_url", "https://m.newsapp.example/brief/" + briefId + ".html",
                        "publish_time", String.valueOf(seed.briefTime(call.store, brief)), "comment_num", 0,
                        "publisher_list", columnView.get("publisher_list"), "part_list", parts,
                        "brief_column", columnView);
                return o("brief", data, "brief_column", columnView, "is_user_buy", false, "is_free_subscribe", false);
            }
        }
        throw new ApiError(5001, "The brief does not exist.");
    }

    /** BriefColumnContentListData: a column's briefs, newest first, paged by last_id (a brief id). */
    private static JsonObject briefColumnContents(Call call) {
        NewsSeed seed = NewsSeed.of(call.store);
        JsonObject column = seed.column(call.param("brief_column_id"));
        if (column == null) {
            throw new ApiError(5001, "The column does not exist.");
        }
        List<JsonObject> briefs = new ArrayList<>();
        column.getAsJsonArray("briefs").forEach(b -> briefs.add(b.getAsJsonObject()));
        List<JsonObject> page = Routes.page(briefs, call, b -> b.get("brief_id").getAsString(), PAGE_SIZE);
        JsonObject columnView = briefColumn(call, column);
        JsonArray list = new JsonArray();
        for (JsonObject brief : page) {
            list.add(o("brief_id", brief.get("brief_id").getAsString(), "title", brief.get("title").getAsString(),
                    "preface", brief.get("preface").getAsString(),
                    "publish_time", String.valueOf(seed.briefTime(call.store, brief)),
                    "update_num", brief.get("update_num").getAsInt(), "is_free", true,
                    "img_list", new JsonArray(), "brief_column", columnView,
                    "publisher_list", columnView.get("publisher_list")));
        }
        return o("datalist", list, "last_id", page.isEmpty() ? "" : page.get(page.size() - 1).get("brief_id").getAsString());
    }

    private static Object num(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return id;
        }
    }

    /** ExtraResponse: the event and one close-up tab with the articles the seed names for it. */
    private static JsonObject extraDetail(Call call) {
        Store store = call.store;
        JsonObject event = extra(call);
        JsonArray list = extraArticles(call, event.getAsJsonArray("aids"));
        String id = event.get("object_id").getAsString();
        JsonArray tabs = new JsonArray();
        tabs.add(o("group_id", id + "-1", "name", "Close-up", "type", 2, "total", list.size(), "list", list));
        tabs.add(o("group_id", id + "-2", "name", "Viewpoints", "type", 1,
                "total", event.getAsJsonArray("point_aids").size()));
        // The discussion tab: its viewpoints and comments come from event/getTabContent.
        tabs.add(o("group_id", id + "-3", "name", "Discussion", "type", 3));
        return o("event", o("event_id", id, "name", event.get("name").getAsString(),
                        "introduce", event.get("introduce").getAsString(),
                        "cover_path", store.img(event.get("pic").getAsString()),
                        "join_person_num", event.get("join_person_num").getAsInt(), "style_type", "1", "bg_type", "0"),
                "tabs", tabs,
                "share_info", views(call).share(event.get("name").getAsString(), event.get("introduce").getAsString(),
                        "https://m.newsapp.example/event/" + id + ".html", event.get("pic").getAsString()));
    }

    /** SpecialDetail. */
    private static JsonObject specialDetail(Call call) {
        JsonObject special = NewsSeed.of(call.store).special(call.param("special_id"));
        if (special == null) {
            throw new ApiError(5001, "The special does not exist.");
        }
        String id = special.get("special_id").getAsString();
        Views views = views(call);
        return o("object_id", id, "object_type", 32, "url", "https://m.newsapp.example/s/" + id + ".html",
                "is_transparent_status_bar", false,
                "is_agree", call.store.isAgreed(call.user(), 32, id),
                "is_favorite", call.store.isFavorite(call.user(), 32, id),
                "count_info", o("agree_num", call.store.agreeCount(32, id)),
                "share_info", views.share(special.get("title").getAsString(), special.get("summary").getAsString(),
                        "https://m.newsapp.example/s/" + id + ".html", special.get("pic").getAsString()));
    }

    /** This area's part of the seed file, and the brief columns each reader subscribed. */
    static final class NewsSeed {
        private static final Map<Store, NewsSeed> SEEDS = new WeakHashMap<>();

        final JsonObject home;
        final List<JsonObject> columns = new ArrayList<>();
        private final Map<String, Set<String>> subscriptions = new HashMap<>();

        private NewsSeed(JsonObject seed) {
            home = seed.has("news_home") ? seed.getAsJsonObject("news_home") : null;
            if (seed.has("brief_columns")) {
                seed.getAsJsonArray("brief_columns").forEach(c -> columns.add(c.getAsJsonObject()));
            }
        }

        static synchronized NewsSeed of(Store store) {
            NewsSeed seed = SEEDS.get(store);
            if (seed == null) {
                try (InputStream in = NewsRoutes.class.getClassLoader().getResourceAsStream("stubserver/seed.json")) {
                    seed = new NewsSeed(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                            .getAsJsonObject());
                } catch (IOException e) {
                    throw new IllegalStateException("stub server: cannot read the seed", e);
                }
                SEEDS.put(store, seed);
            }
            return seed;
        }

        JsonObject event(String id) {
            if (home != null) {
                for (JsonElement element : home.getAsJsonArray("events")) {
                    if (element.getAsJsonObject().get("object_id").getAsString().equals(id)) {
                        return element.getAsJsonObject();
                    }
                }
            }
            return null;
        }

        JsonObject special(String id) {
            if (home != null && home.has("specials")) {
                for (JsonElement element : home.getAsJsonArray("specials")) {
                    if (element.getAsJsonObject().get("special_id").getAsString().equals(id)) {
                        return element.getAsJsonObject();
                    }
                }
            }
            return null;
        }

        JsonObject column(String id) {
            for (JsonObject column : columns) {
                if (column.get("brief_column_id").getAsString().equals(id)) {
                    return column;
                }
            }
            return null;
        }

        /** A brief's publish time: its age in hours counted back from the server's start. */
        long briefTime(Store store, JsonObject brief) {
            return store.startTime - brief.get("age_hours").getAsLong() * 3600L;
        }

        /** NewsHomeEvent items. */
        JsonArray events(Store store) {
            JsonArray list = new JsonArray();
            if (home == null) {
                return list;
            }
            for (JsonElement element : home.getAsJsonArray("events")) {
                JsonObject event = element.getAsJsonObject();
                list.add(o("object_id", event.get("object_id").getAsString(), "name", event.get("name").getAsString(),
                        "introduce", event.get("introduce").getAsString(),
                        "cover_path", store.img(event.get("pic").getAsString()),
                        "join_person_num", event.get("join_person_num").getAsString(),
                        "show_time", event.get("show_time").getAsString(), "style_type", 1, "bg_type", 0));
            }
            return list;
        }

        synchronized void subscribe(String uid, String columnId, boolean subscribe) {
            Set<String> set = subscriptions.computeIfAbsent(uid, k -> new HashSet<>());
            if (subscribe) {
                set.add(columnId);
            } else {
                set.remove(columnId);
            }
        }

        synchronized boolean isSubscribed(String uid, String columnId) {
            Set<String> set = subscriptions.get(uid);
            return set != null && set.contains(columnId);
        }
    }
}
