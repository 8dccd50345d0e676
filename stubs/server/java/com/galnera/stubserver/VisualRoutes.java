// Stand-in for the app's own backend: the video / audio ("visual") tab routes: its index, video feeds, video topics,
// lives and live reminders, club shorts (video articles by id), audio columns and their audio lists, recommended authors, "anything new" checks.
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.galnera.stubserver.Routes.PAGE_SIZE;
import static com.galnera.stubserver.Routes.feedItems;
import static com.galnera.stubserver.Routes.feedList;
import static com.galnera.stubserver.Routes.views;
import static com.galnera.stubserver.Views.o;

final class VisualRoutes {

    private VisualRoutes() {
    }

    private static JsonObject newVideo(Call call, boolean followed) {
        Store.Article newest = null;
        for (Store.Article article : NewsRoutes.videos(call.store)) {
            if (article.dateline > call.longParam("video_last_time", 0) && (newest == null || article.dateline > newest.dateline)
                    && (!followed || call.store.isFollowing(call.user(), "u:" + article.author))) {
                newest = article;
            }
        }
        if (newest == null) {
            return o("is_new_video", false, "url", "", "aid", "");
        }
        Store.User author = call.store.user(newest.author);
        return o("is_new_video", true, "aid", newest.aid, "video_id", newest.aid, "uid", newest.author,
                "img_url", author == null ? "" : call.store.img(author.avatar), "url", views(call).articleUrl(newest.aid));
    }

    static void register(StubServer s) {
        s.on("api-article", "v1/media/index", VisualRoutes::index);

        // Video feeds.
        s.on("api-article", "v1/video/feed", call -> feedList(views(call), videoPage(call, call.param("object_id"))));
        s.on("api-article", "v3/video/feed", call -> feedList(views(call), videoPage(call, call.param("object_id"))));
        s.on("api-article", "v1/video/userFeed", call -> {
            JsonObject page = feedList(views(call), videoPage(call, call.param("aid")));
            page.addProperty("last_id", page.has("last_id") ? page.get("last_id").getAsString() : "");
            return page;
        });
        s.on("api-account", "v1/article/videoFeed", call -> {
            List<Store.Article> mine = new ArrayList<>();
            for (Store.Article article : NewsRoutes.videos(call.store)) {
                if (article.author.equals(call.param("uid"))) {
                    mine.add(article);
                }
            }
            JsonObject page = feedList(views(call), Routes.page(mine, call, a -> a.aid, PAGE_SIZE));
            page.addProperty("last_id", page.has("last_id") ? page.get("last_id").getAsString() : "");
            return page;
        });
        s.on("api-article", "v1/article/getArticlesVideoFeed", call -> {
            List<Store.Article> list = new ArrayList<>();
            for (String aid : call.param("aids").split(",")) {
                Store.Article article = call.store.article(aid.trim());
                if (article != null && article.video != null) {
                    list.add(article);
                }
            }
            return feedItems(views(call), list);
        });

        // A club short: a video article of the store, by its id.
        s.on("api-ms-club", "v1/shorts/detail", call -> {
            Store.Article article = call.store.article(call.param("shorts_id"));
            if (article == null || article.video == null) {
                throw new ApiError(5001, "The short does not exist.");
            }
            String url = call.store.media("video-" + article.aid + ".mp4");
            return o("shorts_id", article.aid, "title", article.title, "url", "",
                    "video_info", o("sd_link", url, "hd_link", url, "fhd_link", url,
                            "duration", String.valueOf(article.video.seconds),
                            "shorts_width", article.video.width, "shorts_height", article.video.height),
                    "img_info", o("url", call.store.img(article.pic),
                            "width", article.video.width, "height", article.video.height));
        });

        // Video topics (tags).
        s.on("api-article", "v2/tag/tagList", call -> {
            JsonArray list = new JsonArray();
            if (call.page() == 1 && !call.has("last_id")) {
                for (Store.Topic topic : call.store.seed.topics) {
                    list.add(visualTopic(call, topic));
                }
            }
            return o("datalist", list, "last_id", "");
        });
        s.on("api-article", "v1/tag/detail", call -> {
            Store.Topic topic = topic(call.store, call.param("tag_id"));
            List<Store.Article> videos = Routes.page(topicVideos(call.store, topic), call, a -> a.aid, PAGE_SIZE);
            return o("tag_id", topic.id, "tag_name", topic.name, "summary", topic.summary,
                    "follow_num", call.store.followerCount(UserRoutes.followKey("4", topic.id)),
                    "is_follow", call.store.isFollowing(call.user(), UserRoutes.followKey("4", topic.id)),
                    "article_list", lastIdList(call, videos));
        });
        s.on("api-article", "v1/tag/articleList", call -> {
            Store.Topic topic = topic(call.store, call.param("tag_id"));
            List<Store.Article> all = new ArrayList<>();
            for (Store.Article article : topicVideos(call.store, topic)) {
                if (!article.aid.equals(call.param("filter_aid"))) {
                    all.add(article);
                }
            }
            return lastIdList(call, Routes.page(all, call, a -> a.aid, PAGE_SIZE));
        });
        s.on("api-article", "v2/tag/videoFeed", call -> {
            Store.Topic topic = topic(call.store, call.has("tag_id") ? call.param("tag_id") : call.param("object_id"));
            return feedList(views(call), Routes.page(topicVideos(call.store, topic), call, a -> a.aid, PAGE_SIZE));
        });

        // Lives.
        // A live room's barrage (InteractiveZone): the seed's messages (seed key "live_barrage") and the comments posted
        // on the room (object type 30), oldest first; direction 1 those after the page_sort cursor (a message's time),
        // 0 those before it.
        s.on("live-api", "v1/liveRoom/getBarrage", call -> {
            Store.Live live = MomentRoutes.live(call.store, call.param("live_room_id"));
            long cursor = call.longParam("last_dateline", 0);
            boolean newer = !"0".equals(call.param("direction"));
            List<Object[]> messages = new ArrayList<>();
            for (JsonElement element : PayRoutes.seedList("live_barrage")) {
                JsonObject message = element.getAsJsonObject();
                if (message.get("live").getAsString().equals(live.id)) {
                    messages.add(new Object[]{call.store.startTime - message.get("age").getAsLong() * 60,
                            message.get("uid").getAsString(), message.get("message").getAsString()});
                }
            }
            for (Store.Comment comment : call.store.comments(Store.LIVE_ROOM, live.id, false)) {
                messages.add(new Object[]{comment.dateline, comment.author, comment.content});
            }
            messages.sort(Comparator.comparingLong(m -> (Long) m[0]));
            JsonArray list = new JsonArray();
            for (Object[] message : messages) {
                long time = (Long) message[0];
                if (cursor <= 0 || (newer ? time > cursor : time < cursor)) {
                    Store.User user = call.store.user((String) message[1]);
                    list.add(o("type", 1, "uid", user.uid, "username", user.name, "message", message[2],
                            "page_sort", String.valueOf(time)));
                }
            }
            return list;
        });
        s.on("live-api", "v1/live/feed", call -> o("datalist", lives(call)));
        s.on("live-api", "v2/live/feed", call -> o("datalist", lives(call)));
        s.on("live-api", "v1/live/remind", call -> {
            Store.User user = call.user();
            Views views = views(call);
            JsonArray list = new JsonArray();
            for (Store.Live live : call.store.seed.lives) {
                JsonObject info = views.live(live);
                if (call.store.hasReminder(user, live.id) && info.get("status_int").getAsInt() < 2) {
                    list.add(info);
                }
            }
            return list;
        });
        s.on("live-api", "v2/live/notice", call -> {
            Views views = views(call);
            int coming = 0;
            int onAir = 0;
            JsonArray upcoming = new JsonArray();
            for (Store.Live live : call.store.seed.lives) {
                JsonObject info = views.live(live);
                int status = info.get("status_int").getAsInt();
                if (status == 0) {
                    coming++;
                    upcoming.add(info);
                } else if (status == 1) {
                    onAir++;
                }
            }
            return o("not_start_live_num", String.valueOf(coming), "going_live_num", String.valueOf(onAir),
                    "not_start_recommend_live", upcoming);
        });
        s.on("live-api", "v1/tag/detail", call -> o("tag_id", call.param("tag_id"), "title", "Lives",
                "summary", "Talks and interviews on air.", "live_list", o("datalist", lives(call))));
        s.on("live-api", "v1/tag/liveList", call -> o("datalist", new JsonArray()));

        // A live room: whether it still runs, its counts and state, the host's settings, the watch log.
        s.on("live-api", "v1/liveRoom/getStatus", call -> {
            int status = views(call).live(MomentRoutes.live(call.store, call.param("live_room_id")))
                    .get("status_int").getAsInt();
            return o("status", status == 2 ? 2 : 1);
        });
        s.on("live-api", "v1/liveRoom/getRealTimeInfo", call -> {
            Store.Live live = MomentRoutes.live(call.store, call.param("live_id"));
            JsonObject info = views(call).live(live);
            int reminders = 0;
            for (Store.User user : call.store.seed.users) {
                if (call.store.hasReminder(user, call.param("live_id"))) {
                    reminders++;
                }
            }
            return o("agree_num", String.valueOf(call.store.agreeCount(Store.MOMENT_LIVE, call.param("live_id"))),
                    "reservation_num", String.valueOf(reminders),
                    "join_num", info.get("join_num").getAsString(),
                    "live_status", o("status_int", info.get("status_int"),
                            "status_label_text", info.get("status_label_text"),
                            "status_button_text", info.get("status_button_text")),
                    "broadcast", live.broadcast == null ? null : o("content", live.broadcast),
                    "ad", live.ad == null ? null : o("content", call.store.img(live.ad), "url", live.ad_url));
        });
        s.on("live-api", "v1/liveRoom/getActorSetting", call -> {
            MomentRoutes.live(call.store, call.param("live_room_id"));
            return o("is_open_barrage", false, "push_message", "");
        });
        s.on("moment-api", "v2/live/userWatchLog", call -> {
            MomentRoutes.live(call.store, call.param("moment_live_id"));
            return new JsonObject();
        });

        // "Anything new since" checks: the newest video published after video_last_time (seconds; 0: never checked),
        // of any author or of one the reader follows; nothing is published while the app runs.
        s.on("api-article", "v3/video/getNewVideoUpdate", call -> newVideo(call, false));
        s.on("api-article", "v3/video/getNewFollowVideoUpdate", call -> newVideo(call, true));
        s.on("api-article", "v1/audio/getNewAudioUpdate", call -> o("is_new_audio", false, "img_url", ""));

        // Audio columns.
        // Paged after the last column shown (last_id); a column's update_time is its newest audio's, in seconds.
        s.on("api-article", "v1/audio/columnList", call -> {
            JsonArray list = new JsonArray();
            Views views = views(call);
            List<Store.AudioColumn> page = Routes.page(call.store.seed.audio_columns, call, c -> c.id, PAGE_SIZE);
            for (Store.AudioColumn column : page) {
                JsonObject item = views.audioColumn(column);
                item.add("audio_list", item.getAsJsonObject("audio_list").get("datalist"));
                item.addProperty("update_time", column.audios.isEmpty() ? "" : String.valueOf(column.audios.get(0).dateline));
                list.add(item);
            }
            return o("datalist", list, "last_id", page.isEmpty() ? call.param("last_id") : page.get(page.size() - 1).id);
        });
        s.on("api-article", "v1/audio/column", call -> {
            Store.AudioColumn column = audioColumn(call);
            JsonObject item = views(call).audioColumn(column);
            String key = UserRoutes.followKey("5", column.id);
            item.addProperty("is_follow", call.store.isFollowing(call.user(), key));
            item.addProperty("follow_num", call.store.followerCount(key));
            return item;
        });
        s.on("api-article", "v1/audio/columnAudioList", call -> {
            Store.AudioColumn column = audioColumn(call);
            Views views = views(call);
            JsonArray list = new JsonArray();
            List<Store.Audio> page = Routes.page(column.audios, call, a -> a.id, 20);
            for (Store.Audio audio : page) {
                list.add(views.audio(column, audio));
            }
            return o("datalist", list, "last_id", page.isEmpty() ? "" : page.get(page.size() - 1).id, "last_time", 0);
        });

        s.on("api-account", "follow/followRecommendList", call -> {
            Views views = views(call);
            Store.User user = call.user();
            JsonArray list = new JsonArray();
            for (Store.User other : call.store.seed.users) {
                if (other.is_author == 1 && (user == null || !other.uid.equals(user.uid))
                        && !call.store.isFollowing(user, "u:" + other.uid)) {
                    list.add(views.user(other));
                }
            }
            return o("datalist", list);
        });
    }

    /** Videos newest first; the asked-for video ({@code top}) leads the page and leaves the rest, as filter_object_id does. */
    private static List<Store.Article> videoPage(Call call, String top) {
        List<Store.Article> videos = NewsRoutes.videos(call.store);
        Store.Article first = videos.stream().filter(a -> a.aid.equals(top)).findFirst().orElse(null);
        videos.removeIf(a -> a.aid.equals(top) || a.aid.equals(call.param("filter_object_id")));
        long last = call.longParam("last_id", 0);
        List<Store.Article> page;
        if (last > 100_000_000L) {
            page = MomentRoutes.first(Routes.olderThan(videos, last), PAGE_SIZE);
        } else if (call.has("last_time")) {
            page = MomentRoutes.first(Routes.olderThan(videos, call.longParam("last_time", 0)), PAGE_SIZE);
        } else {
            page = new ArrayList<>(Routes.page(videos, call, a -> a.aid, PAGE_SIZE));
        }
        if (first != null) {
            page.add(0, first);
        }
        return page;
    }

    private static JsonObject lastIdList(Call call, List<Store.Article> page) {
        return o("datalist", feedItems(views(call), page),
                "last_id", page.isEmpty() ? 0 : Views.num(page.get(page.size() - 1).aid));
    }

    /**
     * The lives (LiveInfo): on air, coming and ended (status_int 1, 0, 2), latest start first; each section is paged
     * by its own last id (living_last_id, reservation_last_id, end_last_id: the page_sort of the last one shown, 0
     * for the first page). A last_id of the older feeds asks for more, and there is none.
     */
    private static JsonArray lives(Call call) {
        JsonArray list = new JsonArray();
        if (call.longParam("last_id", 0) != 0) {
            return list;
        }
        Views views = views(call);
        List<JsonObject> all = new ArrayList<>();
        for (Store.Live live : call.store.seed.lives) {
            all.add(views.live(live));
        }
        all.sort((a, b) -> Long.compare(b.get("start_time").getAsLong(), a.get("start_time").getAsLong()));
        int[] shown = new int[3];
        for (JsonObject info : all) {
            int status = info.get("status_int").getAsInt();
            long after = call.longParam(status == 1 ? "living_last_id" : status == 0 ? "reservation_last_id" : "end_last_id", 0);
            long sort = info.get("start_time").getAsLong();
            if ((after <= 0 || sort < after) && shown[status]++ < PAGE_SIZE) {
                info.addProperty("page_sort", sort);
                list.add(info);
            }
        }
        return list;
    }

    static Store.Topic topic(Store store, String id) {
        for (Store.Topic topic : store.seed.topics) {
            if (topic.id.equals(id)) {
                return topic;
            }
        }
        throw new ApiError(5001, "The topic does not exist.");
    }

    static List<Store.Article> topicVideos(Store store, Store.Topic topic) {
        List<Store.Article> list = new ArrayList<>();
        for (Store.Article article : store.articles()) {
            if (article.video != null && article.topics.contains(topic.id)) {
                list.add(article);
            }
        }
        return list;
    }

    static JsonObject visualTopic(Call call, Store.Topic topic) {
        List<Store.Article> videos = topicVideos(call.store, topic);
        return o("tag_id", Views.num(topic.id), "tag_name", topic.name, "pic", call.store.img(topic.pic),
                "summary", topic.summary, "dateline", String.valueOf(call.store.startTime),
                "min_article_num", String.valueOf(videos.size()),
                "is_more", videos.size() > 3,
                "more_text", "More",
                "url", "https://m.newsapp.example/tag/" + topic.id + ".html",
                "tags", new JsonArray(),
                "article_list", feedItems(views(call), MomentRoutes.first(videos, 3)));
    }

    private static Store.AudioColumn audioColumn(Call call) {
        String id = call.has("audio_column_id") ? call.param("audio_column_id") : call.param("column_id");
        for (Store.AudioColumn column : call.store.seed.audio_columns) {
            if (column.id.equals(id)) {
                return column;
            }
        }
        throw new ApiError(5001, "The audio column does not exist.");
    }

    /** The tab's index: audio columns, video banners, video topics and lives. */
    private static JsonObject index(Call call) {
        Views views = views(call);
        JsonArray fm = new JsonArray();
        for (Store.AudioColumn column : call.store.seed.audio_columns) {
            fm.add(views.audioColumn(column));
        }
        JsonArray banners = new JsonArray();
        for (Store.Banner banner : call.store.seed.banners) {
            if ("video".equals(banner.place)) {
                banners.add(views.banner(banner));
            }
        }
        JsonArray topics = new JsonArray();
        for (Store.Topic topic : call.store.seed.topics) {
            topics.add(visualTopic(call, topic));
        }
        return o("fm", fm, "banner", banners, "tag", topics, "live", lives(call));
    }
}
