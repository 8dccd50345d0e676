// Stand-in for the app's own backend: the route table (host/path -> answer). Each area's routes are in its own
// file; this one has the start-up settings, the reports the app logs, and the helpers they share.
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import static com.galnera.stubserver.Views.o;

/** Registers every route. Hosts are production names without the domain; test hosts map to them. */
final class Routes {

    static final int PAGE_SIZE = 10;

    private Routes() {
    }

    static void register(StubServer server) {
        config(server);
        logs(server);
        NewsRoutes.register(server);
        MomentRoutes.register(server);
        CommentRoutes.register(server);
        UserRoutes.register(server);
        VisualRoutes.register(server);
        ChoiceRoutes.register(server);
        SearchRoutes.register(server);
        PayRoutes.register(server);
        AiRoutes.register(server);
        TouristRoutes.register(server);
        ContentRoutes.register(server);
        ReviewRoutes.register(server);
        AdRoutes.register(server);
        ClubRoutes.register(server);
        PodcastRoutes.register(server);
        ReviewTopicRoutes.register(server);
        PodcastShowRoutes.register(server);
    }

    // ---- helpers

    static Views views(Call call) {
        return new Views(call.store, call.user());
    }

    /** The page the call asks for: by {@code page}, or after the item whose id is {@code last_id}. */
    static <T> List<T> page(List<T> all, Call call, Function<T, String> id, int size) {
        int from = 0;
        String lastId = call.param("last_id");
        if (!lastId.isEmpty() && !"0".equals(lastId)) {
            for (int i = 0; i < all.size(); i++) {
                if (id.apply(all.get(i)).equals(lastId)) {
                    from = i + 1;
                    break;
                }
            }
        } else {
            from = (call.page() - 1) * size;
        }
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Items older than {@code last_dateline} (or the named field), newest first; all when it is absent or 0. */
    static List<Store.Article> olderThan(List<Store.Article> articles, long dateline) {
        if (dateline <= 0) {
            return articles;
        }
        List<Store.Article> list = new ArrayList<>();
        for (Store.Article article : articles) {
            if (article.dateline < dateline) {
                list.add(article);
            }
        }
        return list;
    }

    static JsonArray feedItems(Views views, List<Store.Article> articles) {
        JsonArray array = new JsonArray();
        for (Store.Article article : articles) {
            array.add(views.feedItem(article));
        }
        return array;
    }

    /** A FeedList: datalist with the paging fields the app reads back (last_id, last_time, first_id). */
    static JsonObject feedList(Views views, List<Store.Article> page) {
        JsonObject o = o("datalist", feedItems(views, page));
        if (!page.isEmpty()) {
            Store.Article last = page.get(page.size() - 1);
            o.addProperty("last_id", Long.parseLong(last.aid));
            o.addProperty("last_time", last.dateline);
            o.addProperty("last_dateline", last.dateline);
            o.addProperty("first_id", Long.parseLong(page.get(0).aid));
        }
        return o;
    }

    static JsonObject ok(String message) {
        return o("code", 1, "message", message);
    }

    // ---- start-up settings

    private static void config(StubServer s) {
        s.on("api-config", "index/setting", call -> o(
                "show_refresh_time", 300,
                "update", null,
                "article", null,
                "entrance", o("moment", "", "article", "", "video_article", "", "live_room", ""),
                "is_show_moment", 1,
                "share_switch", 1,
                "share_text", "Read it on Galnera",
                "gray_mode", false,
                "moment_hot_name", "Hot",
                "comment_config", o("limit_max_length", 1000, "warning_length", 900),
                "share_article_switch", true,
                "galnera_gpt_switch", false,
                "is_guide", false,
                "isEnablePublishReview", false,
                "report_moment_reason", reasons("Spam", "Offensive", "False information", "Other"),
                "delete_comment_reason", reasons("Off topic", "Offensive", "Advertising"),
                "reject_comment_reason", reasons("Off topic", "Offensive", "Advertising"),
                "delete_article_comment_text", o("title", "Delete this comment?",
                        "content1", "The comment and its replies will be removed.", "content2", ""),
                "video_channel", o("daily_remind_interval", 1, "is_open_update_remind", false),
                "is_allow_update_profile", true,
                "follow_recommend_expire_time", 0,
                // The marketing activity running now (seed key "marketing_activities", the first), 0 for none.
                "marketing_activity_id", marketing(0) == null ? 0 : marketing(0).get("marketing_activity_id").getAsInt()));
        // No newer version than the one asking (the app sends its version as appVersion).
        s.on("app-api", "index/checkUpdate", call -> o(
                "last_version", call.param("appVersion"),
                "versionName", call.param("appVersion"),
                "force_update", 0,
                "desc", "You have the latest version.",
                "url", ""));
        s.on("api-ms-config", "v1/abTestConfig", call -> new JsonArray());
        s.on("app-api", "marketing/getActivity", call -> {
            JsonObject activity = marketing(call.intParam("marketing_activity_id", -1));
            if (activity != null) {
                activity.addProperty("promotion_icon", call.store.img(activity.get("promotion_icon").getAsString()));
            }
            return activity;
        });
        s.on("api-ms-config", "v1/adConfig", call -> o(
                "ad_mode", "", "deeplink_click", "", "url_click", "", "miniprogram_click", ""));
        s.on("api-config", "promotion/operationPromotionList", call -> new JsonArray());
        // Share codes copied from outside the app: none is known here.
        s.on("app-api", "watchword/check", call -> null);
        s.on("app-api", "watchword/receive", call -> {
            throw new ApiError(5001, "This share code is not valid.");
        });
        s.on("message-api", "push/get_history", call -> o("datalist", new JsonArray(), "last_id", ""));
        s.on("message-api", "message/checkNewVideoArticle", call -> o(
                "have_new", false, "check_time", String.valueOf(System.currentTimeMillis() / 1000)));
    }

    /** The seed's marketing activity of this id (0: the first), or null. */
    private static JsonObject marketing(int id) {
        for (JsonElement element : PayRoutes.seedList("marketing_activities")) {
            JsonObject activity = element.getAsJsonObject();
            if (id == 0 || activity.get("marketing_activity_id").getAsInt() == id) {
                return activity;
            }
        }
        return null;
    }

    private static JsonArray reasons(String... texts) {
        JsonArray array = new JsonArray();
        for (int i = 0; i < texts.length; i++) {
            array.add(o("id", String.valueOf(i + 1), "content", texts[i]));
        }
        return array;
    }

    // ---- reports the app sends (analytics, read time, shares): kept in the store's log

    private static void logs(StubServer s) {
        String[][] endpoints = {
                {"api-ms-log", "v1/hx/report"}, {"api-ms-log", "v1/hx/session"},
                {"log-api", "readTime/article"}, {"log-api", "readTime/timeLog"}, {"log-api", "share"},
                {"log-api", "visit/add"}, {"log-api", "record-realtime"},
                {"deduplication-hz-bigdata-k8s", "record-realtime"},
                {"app-api", "articleRead/addRecord"}, {"app-api", "articleStat/view"},
                {"app-api", "analyzer/pushOpenCallback"},
                {"log-api", "appOpen/add"}, {"comment-api", "index/reportComment"},
                {"moment-api", "v1/moment/report"},
                {"comment-api", "rank/userRankLog"}, {"hodor-api", "rank/authorRankRemindLog"},
        };
        for (String[] endpoint : endpoints) {
            s.on(endpoint[0], endpoint[1], call -> {
                call.store.log(call.host, call.path, call.params);
                return new JsonObject();
            });
        }
    }
}
