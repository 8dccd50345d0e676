// Stand-in for the app's own backend: the content pages beside the feeds: timelines (seed key "timelines"),
// anthologies (the home page's collections, and the paid columns read as anthologies), yesterday's recommendations
// and their calendar ("yesterday_recommend"), topic pages (the seed's topics with their articles and videos) and the
// picture of the day ("day_pictures"), with the agrees on it.
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import static com.galnera.stubserver.Routes.PAGE_SIZE;
import static com.galnera.stubserver.Routes.feedItems;
import static com.galnera.stubserver.Routes.views;
import static com.galnera.stubserver.Views.o;

final class ContentRoutes {

    private ContentRoutes() {
    }

    static void register(StubServer s) {
        timelines(s);
        anthologies(s);
        yesterday(s);
        topics(s);
        dayPictures(s);
    }

    // ---- timelines

    private static void timelines(StubServer s) {
        // The timeline list (MenuTimelineResp): paged by page and pagesize.
        s.on("app-api", "timeline/timeline_list", call -> {
            List<JsonObject> all = new ArrayList<>();
            PayRoutes.seedList("timelines").forEach(t -> all.add(t.getAsJsonObject()));
            JsonArray list = new JsonArray();
            for (JsonObject timeline : Routes.page(all, call, t -> t.get("id").getAsString(), pageSize(call))) {
                JsonObject item = timelineHead(call, timeline);
                item.addProperty("update_time", String.valueOf(item.get("update_time").getAsLong()));
                item.addProperty("comment_num", String.valueOf(item.get("comment_num").getAsInt()));
                list.add(item);
            }
            return o("total", all.size(), "datalist", list);
        });
        // A timeline's page (TimelineDetailInfo): its head and its progress, newest first, one group a day.
        s.on("app-api", "timeline/detail", call -> {
            JsonObject timeline = timeline(call.param("timeline_id"));
            String id = timeline.get("id").getAsString();
            JsonArray groups = new JsonArray();
            JsonArray events = timeline.getAsJsonArray("events");
            JsonArray contents = null;
            for (int i = 0; i < events.size(); i++) {
                JsonObject event = events.get(i).getAsJsonObject();
                long time = call.store.startTime - event.get("age").getAsLong() * 60L;
                if (contents == null || !groups.get(groups.size() - 1).getAsJsonObject().get("title").getAsString().equals(date(time))) {
                    contents = new JsonArray();
                    groups.add(o("title", date(time), "create_time", time, "event_list", contents,
                            "status_text", timeline.get("status_int").getAsInt() == 1 ? "Ongoing" : "Ended"));
                }
                contents.add(o("id", id + "0" + (i + 1), "timeline_id", id, "summary", event.get("summary").getAsString(),
                        "url", views(call).articleUrl(event.get("aid").getAsString()), "publish_time", time,
                        "is_key_point", event.get("key").getAsBoolean(), "is_del", "0", "image_urls", new JsonArray()));
            }
            return o("event", timelineHead(call, timeline), "event_list", groups, "vote_list", new JsonArray());
        });
        // A message to the timelines' editors from the user the app names in uid: kept in the store's log (nothing in
        // the app reads it back).
        s.on("app-api", "timeline/addUserTopic", call -> {
            call.requireUser();
            if (call.param("content").isEmpty()) {
                throw new ApiError(5001, "Please write something first.");
            }
            call.store.log(call.host, call.path, call.params);
            return o("code", 1, "message", "Sent to the editors.");
        });
    }

    private static int pageSize(Call call) {
        int size = call.intParam("pagesize", PAGE_SIZE);
        return size > 0 ? size : PAGE_SIZE;
    }

    static JsonObject timeline(String id) {
        for (JsonElement element : PayRoutes.seedList("timelines")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(5001, "The timeline does not exist.");
    }

    /** Timeline / MenuTimeline: the head of a timeline as this reader sees it. */
    private static JsonObject timelineHead(Call call, JsonObject timeline) {
        Store store = call.store;
        String id = timeline.get("id").getAsString();
        String url = "https://m.newsapp.example/timeline/" + id + ".html";
        long updated = store.startTime - timeline.getAsJsonArray("events").get(0).getAsJsonObject().get("age").getAsLong() * 60L;
        boolean ongoing = timeline.get("status_int").getAsInt() == 1;
        String name = timeline.get("name").getAsString();
        String introduce = timeline.get("introduce").getAsString();
        String pic = timeline.get("pic").getAsString();
        return o("id", id, "name", name, "label", timeline.get("label").getAsString(), "introduce", introduce,
                "cover_path", store.img(pic), "url", url, "status", ongoing ? "1" : "2",
                "status_text", ongoing ? "Ongoing" : "Ended", "is_sponsor", "0", "admin_uid", "", "vote_title", "",
                "join_person_num", timeline.get("join_person_num").getAsInt(),
                "comment_num", store.commentCount(Store.TIME_LINE, id), "create_time", String.valueOf(store.startTime),
                "update_time", updated, "comment_status", 1, "is_allow_delete_comment", false,
                "is_show_delete_reason", false,
                "is_follow", store.isFollowing(call.user(), UserRoutes.followKey("3", id)),
                "share_title", name, "share_desc", introduce, "share_url", url, "share_img", store.img(pic));
    }

    /** What a reader follows of these pages (follow/followList), in the seed's order: anthologies (follow_type 2),
     * timelines (3), topics (4) and audio columns (5), each as its page's head with the time it last changed
     * (show_time). */
    static JsonArray followed(Call call, Store.User user, String type) {
        Store store = call.store;
        JsonArray list = new JsonArray();
        if ("2".equals(type)) {
            List<String> ids = new ArrayList<>();
            collections(store).forEach(c -> ids.add(c.get("collection_id").getAsString()));
            store.seed.columns.forEach(c -> ids.add(c.id));
            for (String id : ids) {
                if (store.isFollowing(user, UserRoutes.followKey(type, id))) {
                    JsonObject collection = anthology(store, id);
                    JsonObject head = anthologyHead(call, collection, articles(store, collection));
                    head.add("show_time", head.get("last_article_time"));
                    list.add(head);
                }
            }
        } else if ("3".equals(type)) {
            for (JsonElement timeline : PayRoutes.seedList("timelines")) {
                if (store.isFollowing(user, UserRoutes.followKey(type, timeline.getAsJsonObject().get("id").getAsString()))) {
                    JsonObject head = timelineHead(call, timeline.getAsJsonObject());
                    head.add("show_time", head.get("update_time"));
                    list.add(head);
                }
            }
        } else if ("4".equals(type)) {
            for (Store.Topic topic : store.seed.topics) {
                if (store.isFollowing(user, UserRoutes.followKey(type, topic.id))) {
                    JsonObject head = VisualRoutes.visualTopic(call, topic);
                    head.add("show_time", head.get("dateline"));
                    list.add(head);
                }
            }
        } else if ("5".equals(type)) {
            for (Store.AudioColumn column : store.seed.audio_columns) {
                if (store.isFollowing(user, UserRoutes.followKey(type, column.id))) {
                    list.add(views(call).audioColumn(column));
                }
            }
        }
        return list;
    }

    // ---- anthologies

    private static void anthologies(StubServer s) {
        // The anthology list (MenuAnthologyResp): the home page's collections, paged by page and pagesize.
        s.on("app-api", "collection/collectionList", call -> {
            List<JsonObject> all = collections(call.store);
            JsonArray list = new JsonArray();
            for (JsonObject collection : Routes.page(all, call, c -> c.get("collection_id").getAsString(), pageSize(call))) {
                List<Store.Article> articles = articles(call.store, collection);
                JsonObject item = anthologyHead(call, collection, articles);
                item.addProperty("last_article_time", String.valueOf(item.get("last_article_time").getAsLong()));
                item.addProperty("article_count", articles.size());
                item.add("article_list", feedItems(views(call), MomentRoutes.first(articles, 3)));
                list.add(item);
            }
            return o("total", all.size(), "datalist", list);
        });
        // An anthology's head (CorpusDetailData) and its articles (CorpusListData), paged after last_id.
        s.on("api-article", "v2/collection/detail", call -> {
            JsonObject collection = anthology(call.store, call.param("collection_id"));
            return anthologyHead(call, collection, articles(call.store, collection));
        });
        s.on("api-article", "v2/collection/articleList", call -> {
            JsonObject collection = anthology(call.store, call.param("collection_id"));
            List<Store.Article> page = Routes.page(articles(call.store, collection), call, a -> a.aid, PAGE_SIZE);
            JsonArray list = feedItems(views(call), page);
            // Each row carries the size of its page (num), which the rows read before they bind.
            list.forEach(item -> item.getAsJsonObject().addProperty("num", page.size()));
            return o("last_id", page.isEmpty() ? "" : page.get(page.size() - 1).aid, "datalist", list);
        });
        // The older anthology page (CorpusDetailInfo), which the app also preloads into its cache.
        StubServer.Route detail = call -> {
            JsonObject collection = anthology(call.store, call.param("collection_id"));
            List<Store.Article> articles = articles(call.store, collection);
            JsonObject head = anthologyHead(call, collection, articles);
            String id = head.get("id").getAsString();
            head.addProperty("is_agree", call.store.isAgreed(call.user(), Store.CORPUS, id));
            head.addProperty("agree_num", call.store.agreeCount(Store.CORPUS, id));
            head.addProperty("total_page", (articles.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            JsonArray page = feedItems(views(call), Routes.page(articles, call, a -> a.aid, PAGE_SIZE));
            head.add("datalist", page);
            // The first page (collection/detail) is read as article_list (CorpusDetailFragment.bindDetail), the next
            // ones (getArticleList) as datalist.
            head.add("article_list", o("total", articles.size(), "total_page", head.get("total_page").getAsInt(),
                    "datalist", page));
            return head;
        };
        s.on("api-article", "collection/detail", detail);
        s.on("api-article", "collection/getArticleList", detail);
        s.on("api-article", "collection/agree", call -> corpusAgree(call, true));
        s.on("api-article", "collection/disagree", call -> corpusAgree(call, false));
    }

    private static JsonObject corpusAgree(Call call, boolean on) {
        Store.User user = call.requireUser();
        String id = anthology(call.store, call.param("collection_id")).get("collection_id").getAsString();
        call.store.setAgree(user, Store.CORPUS, id, on);
        return o("code", 1, "message", on ? "Agreed." : "Agree withdrawn.");
    }

    private static List<JsonObject> collections(Store store) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject home = NewsRoutes.NewsSeed.of(store).home;
        if (home != null) {
            home.getAsJsonArray("collections").forEach(c -> list.add(c.getAsJsonObject()));
        }
        return list;
    }

    /** A collection of the home page, or a paid column read as an anthology (the app links both as one). */
    static JsonObject anthology(Store store, String id) {
        for (JsonObject collection : collections(store)) {
            if (collection.get("collection_id").getAsString().equals(id)) {
                return collection;
            }
        }
        Store.Column column = store.column(id);
        if (column != null) {
            return o("collection_id", column.id, "name", column.name, "summary", column.summary, "pic", column.pic,
                    "aids", column.articles);
        }
        throw new ApiError(5001, "The anthology does not exist.");
    }

    /** The anthology's articles, newest first. */
    private static List<Store.Article> articles(Store store, JsonObject collection) {
        List<Store.Article> list = new ArrayList<>();
        for (JsonElement aid : collection.getAsJsonArray("aids")) {
            Store.Article article = store.article(aid.getAsString());
            if (article != null) {
                list.add(article);
            }
        }
        list.sort((a, b) -> Long.compare(b.dateline, a.dateline));
        return list;
    }

    /** CorpusDetailData / Anthology: the head of an anthology. */
    private static JsonObject anthologyHead(Call call, JsonObject collection, List<Store.Article> articles) {
        Store store = call.store;
        String id = collection.get("collection_id").getAsString();
        String url = "https://m.newsapp.example/collection/" + id + ".html";
        String name = collection.get("name").getAsString();
        String summary = collection.has("summary") ? collection.get("summary").getAsString() : "";
        String pic = collection.has("pic") ? collection.get("pic").getAsString() : "";
        boolean videos = !articles.isEmpty();
        for (Store.Article article : articles) {
            videos &= article.video != null;
        }
        return o("id", id, "name", name, "summary", summary, "head_img", store.img(pic), "icon", store.img(pic),
                "last_article_time", articles.isEmpty() ? 0 : articles.get(0).dateline,
                "is_follow", store.isFollowing(call.user(), UserRoutes.followKey("2", id)),
                "focus_person_num", store.followerCount(UserRoutes.followKey("2", id)),
                "is_video", videos, "is_sponsor", "0", "status", "1",
                "share_title", name, "share_desc", summary, "share_url", url, "share_img", store.img(pic));
    }

    // ---- yesterday's recommendations

    private static void yesterday(StubServer s) {
        // The calendar (CalendarModel list): the months that hold recommended days, oldest first; with end_day
        // (the first day of the oldest month shown) the months before it.
        StubServer.Route calendar = call -> {
            String end = call.param("end_day");
            TreeMap<String, JsonArray> months = new TreeMap<>();
            for (JsonElement element : PayRoutes.seedList("yesterday_recommend")) {
                JsonObject day = element.getAsJsonObject();
                long time = noon(day.get("days_ago").getAsInt());
                String month = date(time).substring(0, 7);
                if (!end.isEmpty() && month.compareTo(end.length() >= 7 ? end.substring(0, 7) : end) >= 0) {
                    continue;
                }
                months.computeIfAbsent(month, m -> new JsonArray())
                        .add(o("day", String.valueOf(time), "is_hot", day.get("hot").getAsBoolean() ? "1" : "0"));
            }
            JsonArray list = new JsonArray();
            months.forEach((month, days) -> list.add(o("month", month, "daylist", days)));
            return list;
        };
        s.on("app-api", "yesterdayRecommend/calendar", calendar);
        s.on("hodor-api", "v1/yesterdayRecommend/calendar", calendar);
        s.on("hodor-api", "v1/yesterdayRecommend/calendarContent", ContentRoutes::calendarContent);
        // A winner's certificate of one period of the author ranking (seed key "hodor_ranks"): the logged-in winner's
        // work; a reader who did not win that period has none (no data), an unknown period is the app's error.
        s.on("hodor-api", "rank/hodor", call -> {
            Store.User user = call.requireUser();
            for (JsonElement element : PayRoutes.seedList("hodor_ranks")) {
                JsonObject rank = element.getAsJsonObject();
                if (rank.get("rank_r_id").getAsString().equals(call.param("rank_r_id"))) {
                    JsonObject winners = rank.getAsJsonObject("winners");
                    if (!winners.has(user.uid)) {
                        return null;
                    }
                    Store.Article work = call.store.article(winners.get(user.uid).getAsString());
                    String url = "https://m.newsapp.example/rank/" + rank.get("rank_r_id").getAsString() + ".html";
                    return o("rank_id", rank.get("rank_id").getAsString(), "rank_r_id", rank.get("rank_r_id").getAsString(),
                            "period_num", rank.get("period_num").getAsString(), "object_title", work.title, "is_remind", false,
                            "share_info", views(call).share(rank.get("name").getAsString(), work.title, url, work.pic));
                }
            }
            throw new ApiError(5001, "This ranking does not exist.");
        });
        // The author ranking's periods (seed key "author_ranks", RankPeriod), newest first, and one period's ranking
        // (HoleXiuStarRequestResponse, the link rank/N): its articles and its videos, each by their agrees (the
        // seed's and the readers'), the period being run when no rank_id is asked; an unknown period is the app's
        // error.
        s.on("hodor-api", "rank/authorRankList", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement period : PayRoutes.seedList("author_ranks")) {
                list.add(rankPeriod(call, period.getAsJsonObject()));
            }
            return list;
        });
        s.on("hodor-api", "v1/rank/authorRank", ContentRoutes::authorRank);
        // One day's recommendations (FeedList): all on the first page; an unknown day has none.
        s.on("app-api", "yesterdayRecommend/list", call -> {
            List<Store.Article> list = new ArrayList<>();
            if (call.longParam("last_dateline", 0) <= 0) {
                for (JsonElement element : PayRoutes.seedList("yesterday_recommend")) {
                    JsonObject day = element.getAsJsonObject();
                    if (date(noon(day.get("days_ago").getAsInt())).equals(call.param("day"))) {
                        for (JsonElement aid : day.getAsJsonArray("aids")) {
                            Store.Article article = call.store.article(aid.getAsString());
                            if (article != null) {
                                list.add(article);
                            }
                        }
                    }
                }
            }
            JsonObject page = Routes.feedList(views(call), list);
            page.addProperty("name", "Yesterday's picks");
            page.addProperty("title", call.param("day"));
            return page;
        });
    }

    /**
     * One day's picks for the pull-down page's yesterday tab (YesterdayRequestResponse): the day asked ("yyyy-MM-dd"),
     * or the latest day with picks when none is asked; show_date in milliseconds. An unknown day has none.
     */
    private static JsonObject calendarContent(Call call) {
        JsonObject chosen = null;
        for (JsonElement element : PayRoutes.seedList("yesterday_recommend")) {
            JsonObject day = element.getAsJsonObject();
            int ago = day.get("days_ago").getAsInt();
            if (call.has("day") ? date(noon(ago)).equals(call.param("day"))
                    : chosen == null || ago < chosen.get("days_ago").getAsInt()) {
                chosen = day;
            }
        }
        if (chosen == null) {
            return o("show_date", null, "datalist", new JsonArray());
        }
        Views views = views(call);
        JsonArray list = new JsonArray();
        for (JsonElement aid : chosen.getAsJsonArray("aids")) {
            Store.Article article = call.store.article(aid.getAsString());
            if (article != null) {
                list.add(o("object_id", article.aid, "title", article.title, "pic_path", call.store.img(article.pic),
                        "url", views.articleUrl(article.aid), "user_info", views.user(call.store.user(article.author)),
                        "video_info", article.video == null ? null : views.video(article),
                        "show_action_num", String.valueOf(call.store.favoriteCount(Store.ARTICLE, article.aid))));
            }
        }
        return o("show_date", noon(chosen.get("days_ago").getAsInt()) * 1000, "datalist", list);
    }

    /** Noon of the day so many days before today (seconds), in this machine's time zone as the app's. */
    private static long noon(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /** "yyyy-MM-dd" of a time in seconds. */
    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    // ---- topic pages

    private static void topics(StubServer s) {
        // A topic's head (HXTopic) with a tab for its articles (1/1) and one for its videos (1/2) when it has any.
        s.on("api-article", "v2/tag/detail", call -> {
            Store store = call.store;
            Store.Topic topic = VisualRoutes.topic(store, call.param("tag_id"));
            JsonArray tabs = new JsonArray();
            if (!topicArticles(store, topic, false).isEmpty()) {
                tabs.add(o("object_type", "1", "object_type_item", "1", "object_name", "Articles"));
            }
            if (!topicArticles(store, topic, true).isEmpty()) {
                tabs.add(o("object_type", "1", "object_type_item", "2", "object_name", "Videos"));
            }
            String key = UserRoutes.followKey("4", topic.id);
            String url = "https://m.newsapp.example/tag/" + topic.id + ".html";
            int count = topicArticles(store, topic, false).size() + topicArticles(store, topic, true).size();
            return o("object_id", topic.id, "object_type", "22", "tag_id", topic.id, "tag_name", topic.name,
                    "pic_path", store.img(topic.pic), "summary", topic.summary, "url", url,
                    "content_num", String.valueOf(count), "join_num", String.valueOf(count),
                    "follow_num", String.valueOf(store.followerCount(key)), "follow_avatar", new JsonArray(),
                    "is_follow", store.isFollowing(call.user(), key), "dateline", store.startTime, "is_hot", false,
                    "tabs", tabs, "share_info", views(call).share(topic.name, topic.summary, url, topic.pic));
        });
        // A tab's items (TopicVideoWrapper): object_type 2 the videos, else the articles; paged after last_id.
        s.on("api-article", "v2/tag/contentList", call -> {
            Store.Topic topic = VisualRoutes.topic(call.store, call.param("tag_id"));
            List<Store.Article> all = topicArticles(call.store, topic, "2".equals(call.param("object_type")));
            List<Store.Article> page = Routes.page(all, call, a -> a.aid, PAGE_SIZE);
            return o("last_id", page.isEmpty() ? 0 : Long.parseLong(page.get(page.size() - 1).aid),
                    "datalist", feedItems(views(call), page));
        });
    }

    private static List<Store.Article> topicArticles(Store store, Store.Topic topic, boolean videos) {
        List<Store.Article> list = new ArrayList<>();
        for (Store.Article article : store.articles()) {
            if (article.topics.contains(topic.id) && (article.video != null) == videos) {
                list.add(article);
            }
        }
        return list;
    }

    // ---- the picture of the day

    private static void dayPictures(StubServer s) {
        // The pictures of the last days (HodorPicture), each published on its day; the app caches them.
        s.on("hodor-api", "index/getAppPictureAd", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : PayRoutes.seedList("day_pictures")) {
                JsonObject picture = element.getAsJsonObject();
                String day = date(noon(picture.get("days_ago").getAsInt()));
                String id = day.replace("-", "");
                String url = "https://m.newsapp.example/hodor/picture/" + day + ".html";
                list.add(o("object_id", id, "object_type", Store.HOLE_PICTURE, "publish_time", day,
                        "image_path", call.store.img(picture.get("pic").getAsString()),
                        "content", picture.get("content").getAsString(), "tag", picture.get("tag").getAsString(),
                        "copyright", picture.get("copyright").getAsString(), "type", "1", "place", "", "jump_url", "",
                        "agree_num", picture.get("agrees").getAsInt() + call.store.agreeCount(Store.HOLE_PICTURE, id),
                        "is_agree", call.store.isAgreed(call.user(), Store.HOLE_PICTURE, id), "view_num", "",
                        "share_url", url, "share_info", views(call).share(picture.get("tag").getAsString(),
                                picture.get("content").getAsString(), url, picture.get("pic").getAsString())));
            }
            return o("picture", list);
        });
        // Agrees and disagrees on the pull-down page's items, and taking one back (action_type 1 the agree).
        s.on("hodor-api", "hodor/agree", call -> hodorAction(call, true, true));
        s.on("hodor-api", "hodor/disagree", call -> hodorAction(call, false, true));
        s.on("hodor-api", "hodor/cancelAction", call -> hodorAction(call, !"2".equals(call.param("action_type")), false));
    }

    private static JsonObject hodorAction(Call call, boolean agree, boolean on) {
        Store.User user = call.requireUser();
        int type = call.intParam("object_type", 0);
        String id = call.param("object_id");
        if (id.isEmpty()) {
            throw new ApiError(5001, "Nothing was chosen.");
        }
        if (agree) {
            call.store.setAgree(user, type, id, on);
        } else {
            call.store.setDisagree(user, type, id, on);
        }
        return o("message", on ? "Done." : "Taken back.");
    }
    private static JsonObject authorRank(Call call) {
        for (JsonElement element : PayRoutes.seedList("author_ranks")) {
            JsonObject period = element.getAsJsonObject();
            boolean asked = call.has("rank_id") ? period.get("rank_id").getAsString().equals(call.param("rank_id"))
                    : period.get("is_doing").getAsBoolean();
            if (asked) {
                JsonObject info = rankPeriod(call, period);
                return o("rank_info", info,
                        "text", rankObjects(call, period, "text", "Articles of the week"),
                        "video", rankObjects(call, period, "video", "Videos of the week"));
            }
        }
        throw new ApiError(5001, "This ranking does not exist.");
    }

    /** A period of the author ranking as the app reads it (RankPeriod). */
    private static JsonObject rankPeriod(Call call, JsonObject period) {
        String id = period.get("rank_id").getAsString();
        String url = "https://m.newsapp.example/rank/" + id + ".html";
        String name = "Author ranking, issue " + period.get("period_num").getAsString();
        return o("rank_id", period.get("rank_id").getAsInt(), "object_type", Store.ARTICLE,
                "period_num", period.get("period_num").getAsString(), "rank_date", period.get("rank_date").getAsString(),
                "is_doing", period.get("is_doing").getAsBoolean(), "is_auditing", false, "rank_type", 2,
                "template_type", "1", "share_info", views(call).share(name, period.get("rank_date").getAsString(), url, null));
    }

    /** One list of a period's ranking (HoleArticleStartData): its works, most agreed first, numbered from 1. */
    private static JsonObject rankObjects(Call call, JsonObject period, String key, String name) {
        Views views = views(call);
        List<Store.Article> works = new ArrayList<>();
        for (JsonElement aid : period.getAsJsonArray(key)) {
            works.add(call.store.article(aid.getAsString()));
        }
        works.sort(java.util.Comparator.comparingInt(
                (Store.Article a) -> -(a.agrees + call.store.agreeCount(Store.ARTICLE, a.aid))));
        JsonArray list = new JsonArray();
        for (Store.Article work : works) {
            list.add(o("object_id", work.aid, "object_type", String.valueOf(Store.ARTICLE), "object_title", work.title,
                    "pic_path", call.store.img(work.pic), "url", views.articleUrl(work.aid),
                    "user_info", views.user(call.store.user(work.author)),
                    "hot_num", work.agrees + call.store.agreeCount(Store.ARTICLE, work.aid), "rank", list.size() + 1,
                    "rank_id", period.get("rank_id").getAsInt(), "period_num", period.get("period_num").getAsString(),
                    "is_video_article", work.video == null ? 0 : 1, "video_info", views.video(work)));
        }
        String url = "https://m.newsapp.example/rank/" + period.get("rank_id").getAsString() + ".html";
        return o("name", name, "rank_objects", list, "more_url", "",
                "share_info", views.share(name, period.get("rank_date").getAsString(), url, null));
    }
}
