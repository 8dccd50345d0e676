// Stand-in for the app's own backend: moment routes (feed, categories, settings, publish, upload, agree, delete,
// detail, topics, lives shown as moments, a user's moments).
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.galnera.stubserver.Routes.PAGE_SIZE;
import static com.galnera.stubserver.Routes.ok;
import static com.galnera.stubserver.Routes.views;
import static com.galnera.stubserver.Views.o;

final class MomentRoutes {

    private MomentRoutes() {
    }

    static void register(StubServer s) {
        s.on("moment-api", "v3/moment/feed", call -> momentPage(call, feed(call)));
        s.on("moment-api", "v3/moment/authorCheckFeed", call -> o("datalist", new JsonArray(), "last_id", ""));
        s.on("api-account", "v1/moment/momentFeed", call -> {
            List<Store.Moment> mine = new ArrayList<>();
            for (Store.Moment moment : call.store.moments()) {
                if (moment.author.equals(call.param("uid"))) {
                    mine.add(moment);
                }
            }
            JsonObject page = momentPage(call, mine);
            page.addProperty("total", mine.size());
            return page;
        });
        s.on("moment-api", "v3/moment/momentCategoryList", call -> {
            JsonArray list = new JsonArray();
            int id = 1;
            for (String name : call.store.seed.moment_categories) {
                list.add(o("category_id", String.valueOf(id), "id", String.valueOf(id), "name", name));
                id++;
            }
            return list;
        });
        s.on("moment-api", "v1/moment/getSetting", call -> o(
                "is_allow_user_submit", call.user() != null,
                "is_choice_hot_moment", false,
                "publish_moment_text", "",
                "permission_level", 1,
                "residue_time", 10,
                "residue_time_text", "",
                "agree_icon_list", new JsonArray(),
                "is_live_room_actor", false));
        // The app shows its "you are muted" notice on a successful answer; nobody here is muted.
        s.on("moment-api", "v1/moment/checkPermission", call -> {
            call.requireUser();
            throw new ApiError(0, "");
        });
        s.on("moment-api", "v1/moment/uploadImage", call -> {
            call.requireUser();
            String name = call.param("image");
            if (call.store.upload(name) == null) {
                throw new ApiError(5001, "No picture was received.");
            }
            return o("uuid", name, "img_url", call.store.uploadUrl(name));
        });
        s.on("moment-api", "v1/moment/add", call -> {
            Store.User user = call.requireUser();
            List<String> pics = new ArrayList<>();
            for (String url : call.param("img_url").split(",")) {
                if (!url.trim().isEmpty()) {
                    pics.add(url.trim());
                }
            }
            Store.Moment moment = call.store.addMoment(user, call.param("content"), pics);
            return o("code", 1, "message", "Published.", "moment", views(call).moment(moment));
        });
        s.on("moment-api", "v1/moment/agree", call -> {
            call.store.setAgree(call.requireUser(), Store.MOMENT, momentId(call), true);
            return ok("Agreed.");
        });
        s.on("moment-api", "v1/moment/disagree", call -> {
            call.store.setAgree(call.requireUser(), Store.MOMENT, momentId(call), false);
            return ok("Agree withdrawn.");
        });
        s.on("moment-api", "v1/moment/deleteMyMoment", call -> {
            if (!call.store.deleteMoment(call.requireUser(), momentId(call))) {
                throw new ApiError(5001, "You can only delete your own moments.");
            }
            return ok("Deleted.");
        });
        s.on("api-ms-moment", "v1/moment/detail", call -> views(call).moment(momentOrFail(call)));
        s.on("moment-api", "v2/moment/getRecommendVideoArticles", call -> o(
                "article", new JsonArray(),
                "video_article", Routes.feedItems(views(call), first(NewsRoutes.videos(call.store), 4)),
                "request_id", "", "abtest", ""));

        // Topics.
        s.on("moment-api", "v2/moment/hotFeed", call -> {
            JsonArray list = new JsonArray();
            int sort = 1;
            for (Store.Topic topic : call.store.seed.topics) {
                list.add(topic(call.store, topic, sort++));
            }
            return o("datalist", call.page() > 1 ? new JsonArray() : list);
        });
        s.on("moment-api", "v2/topic/detail", call -> {
            for (Store.Topic topic : call.store.seed.topics) {
                if (topic.id.equals(call.param("topic_id"))) {
                    return topic(call.store, topic, 1);
                }
            }
            throw new ApiError(5001, "The topic does not exist.");
        });
        s.on("moment-api", "v2/topic/momentList", call -> {
            List<Store.Moment> list = new ArrayList<>();
            for (Store.Moment moment : call.store.moments()) {
                if (call.param("topic_id").equals(moment.topic)) {
                    list.add(moment);
                }
            }
            return momentPage(call, list);
        });

        // A live's moments (MomentResponse): those its host posted, newest first; with "latest" 1 those after
        // "lastdataline" (a moment's time), else those before it (all of them for 0).
        s.on("moment-api", "v2/live/liveMomentList", call -> {
            Store.Live live = live(call.store, call.param("live_id"));
            long cursor = call.longParam("lastdataline", 0);
            boolean newer = "1".equals(call.param("latest"));
            List<Store.Moment> mine = new ArrayList<>();
            for (Store.Moment moment : call.store.moments()) {
                if (moment.author.equals(live.author)
                        && (cursor <= 0 || (newer ? moment.dateline > cursor : moment.dateline < cursor))) {
                    mine.add(moment);
                }
            }
            Views views = views(call);
            JsonArray list = new JsonArray();
            for (Store.Moment moment : mine) {
                list.add(views.moment(moment));
            }
            return o("datalist", list, "last_id", "");
        });
        s.on("moment-api", "v2/live/detail", call -> views(call).live(live(call.store, call.param("live_id"))));
        s.on("moment-api", "v2/live/reservation", call -> {
            Store.User user = call.requireUser();
            live(call.store, call.param("live_id"));
            call.store.setReminder(user, call.param("live_id"), true);
            return ok("We will remind you when it starts.");
        });
    }

    /**
     * The moments a feed type lists: the people the viewer follows (follow_list), the most agreed
     * with (key_point_list, five agrees or more), one category (category_list), else all, newest first.
     */
    private static List<Store.Moment> feed(Call call) {
        String type = call.param("type");
        List<Store.Moment> list = new ArrayList<>();
        for (Store.Moment moment : call.store.moments()) {
            boolean listed;
            switch (type) {
                case "follow_list":
                    listed = call.store.isFollowing(call.user(), "u:" + moment.author);
                    break;
                case "key_point_list":
                    listed = moment.agrees + call.store.agreeCount(Store.MOMENT, moment.id) >= 5;
                    break;
                case "category_list":
                    listed = call.param("moment_vest_category_id").equals(moment.category);
                    break;
                default:
                    listed = true;
                    break;
            }
            if (listed) {
                list.add(moment);
            }
        }
        if ("key_point_list".equals(type)) {
            list.sort((a, b) -> (b.agrees + call.store.agreeCount(Store.MOMENT, b.id))
                    - (a.agrees + call.store.agreeCount(Store.MOMENT, a.id)));
        }
        return list;
    }

    /**
     * message/getList for the message box. Type 2 (comments and replies): what others wrote on the
     * viewer's moments and in answer to the viewer's comments, newest first, a page at a time;
     * MessageResponse rows shaped as the box's Message. The other types (system and paid-column
     * notices) have no notices in the store and answer an empty list.
     */
    static JsonObject messages(Call call) {
        Store.User viewer = call.requireUser();
        JsonArray list = new JsonArray();
        if (!"2".equals(call.param("type"))) {
            return o("datalist", list);
        }
        List<Store.Comment> mine = new ArrayList<>();
        for (Store.Comment comment : new ArrayList<>(call.store.seed.comments)) {
            if (viewer.uid.equals(comment.author)) {
                continue;
            }
            Store.Comment answered = comment.reply_to == null ? null : call.store.comment(comment.reply_to);
            Store.Moment moment = comment.object_type == Store.MOMENT ? call.store.moment(comment.object_id) : null;
            boolean onMine = answered == null && moment != null && viewer.uid.equals(moment.author);
            boolean replyToMe = answered != null && viewer.uid.equals(answered.author);
            if (onMine || replyToMe) {
                mine.add(comment);
            }
        }
        mine.sort((a, b) -> Long.compare(b.dateline, a.dateline));
        for (Store.Comment comment : Routes.page(mine, call, c -> c.id, PAGE_SIZE)) {
            Store.User author = call.store.user(comment.author);
            Store.Comment answered = comment.reply_to == null ? null : call.store.comment(comment.reply_to);
            boolean onMoment = comment.object_type == Store.MOMENT;
            Store.Moment moment = onMoment ? call.store.moment(comment.object_id) : null;
            String quote = answered != null ? answered.content : moment != null ? moment.content : "";
            list.add(o("template_id", answered != null ? "2" : "1",
                    "uid", comment.author,
                    "top", author == null ? "" : author.name,
                    "content", comment.content,
                    "content_quote", quote,
                    "date", comment.dateline,
                    "type", onMoment ? "moment" : "article",
                    "moment_id", onMoment ? Views.num(comment.object_id) : 0,
                    "aid", onMoment ? "" : comment.object_id,
                    "to_comment_id", comment.reply_to == null ? "" : comment.reply_to,
                    "url", onMoment ? "https://m.newsapp.example/moment/" + comment.object_id + ".html"
                            : "https://m.newsapp.example/article/" + comment.object_id + ".html"));
        }
        return o("datalist", list);
    }

    static <T> List<T> first(List<T> list, int n) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    private static String momentId(Call call) {
        return call.has("moment_id") ? call.param("moment_id") : call.param("object_id");
    }

    private static Store.Moment momentOrFail(Call call) {
        Store.Moment moment = call.store.moment(momentId(call));
        if (moment == null) {
            throw new ApiError(5001, "The moment does not exist or has been deleted.");
        }
        return moment;
    }

    static Store.Live live(Store store, String id) {
        for (Store.Live live : store.seed.lives) {
            if (live.id.equals(id)) {
                return live;
            }
        }
        throw new ApiError(5001, "The live does not exist.");
    }

    /** MomentResponse: a page of moments (by last_id, last_dateline or page) and the last id. */
    private static JsonObject momentPage(Call call, List<Store.Moment> all) {
        List<Store.Moment> page;
        long lastDateline = call.longParam("last_dateline", 0);
        if (lastDateline > 0) {
            List<Store.Moment> older = new ArrayList<>();
            for (Store.Moment moment : all) {
                if (moment.dateline < lastDateline) {
                    older.add(moment);
                }
            }
            page = first(older, PAGE_SIZE);
        } else {
            page = Routes.page(all, call, m -> m.id, PAGE_SIZE);
        }
        Views views = views(call);
        JsonArray list = new JsonArray();
        for (Store.Moment moment : page) {
            list.add(views.moment(moment));
        }
        JsonObject o = o("datalist", list, "last_id", page.isEmpty() ? "" : page.get(page.size() - 1).id);
        if (!page.isEmpty()) {
            o.addProperty("last_dateline", page.get(page.size() - 1).dateline);
        }
        return o;
    }

    static JsonObject topic(Store store, Store.Topic topic, int sort) {
        int joined = 0;
        for (Store.Moment moment : store.moments()) {
            if (topic.id.equals(moment.topic)) {
                joined++;
            }
        }
        return o("id", topic.id, "object_type", "22", "type", 1, "pageSort", sort, "title", topic.name,
                "tag", topic.name, "cover_path", store.img(topic.pic), "create_time", store.startTime,
                "join_num", joined, "is_free", true, "width", 320, "height", 180,
                "share_url", "https://m.newsapp.example/topic/" + topic.id + ".html");
    }
}
