// Stand-in for the app's own backend: the club routes (seed key "clubs"). Clubs are found by a word of their name or
// description, recommended to a reader who is not in them, joined and left; a club's page has its publishers and
// shorts columns; the updates of the clubs a reader joined are their talks and shorts, newest first; a talk's page;
// a shorts column's shorts.
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.galnera.stubserver.Views.o;

final class ClubRoutes {

    /** The object types of a club's talk and short. */
    private static final int TALK = 65;
    private static final int SHORTS = 73;

    private ClubRoutes() {
    }

    static void register(StubServer s) {
        s.on("api-search", "api/club", ClubRoutes::search);
        s.on("api-ms-club", "v1/club/recommendClubList", ClubRoutes::recommended);
        s.on("api-ms-club", "v1/club/join", call -> join(call, true));
        s.on("api-ms-club", "v1/club/quit", call -> join(call, false));
        s.on("api-ms-club", "v1/user/clubList", ClubRoutes::joined);
        s.on("api-ms-club", "v1/club/detail", call -> club(call, find(call.param("club_id"))));
        s.on("api-brief", "club/tabInfo", ClubRoutes::tabInfo);
        s.on("api-brief", "club/subscribeList", ClubRoutes::updates);
        s.on("api-ms-club", "v1/shorts/list", ClubRoutes::shortsColumn);
        s.on("api-ms-club", "v1/talk/detail", ClubRoutes::talkDetail);
    }

    // ---- routes

    /** s: a word; the clubs whose name or description holds it, a page of pagesize (20 by default). */
    private static JsonObject search(Call call) {
        String word = call.param("s").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject club : clubs()) {
            String text = (str(club, "name") + " " + str(club, "desc")).toLowerCase(Locale.ROOT);
            if (!word.isEmpty() && text.contains(word)) {
                found.add(club);
            }
        }
        int size = Math.max(1, call.intParam("pagesize", 20));
        int from = (call.page() - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            list.add(club(call, found.get(i)));
        }
        return o("datalist", list);
    }

    /** The clubs the reader is not in (every club for a guest). */
    private static JsonArray recommended(Call call) {
        Store.User user = call.user();
        JsonArray list = new JsonArray();
        for (JsonObject club : clubs()) {
            if (user == null || joinedAt(call.store, user.uid, str(club, "club_id")) == null) {
                list.add(club(call, club));
            }
        }
        return list;
    }

    private static JsonObject join(Call call, boolean on) {
        Store.User user = call.requireUser();
        JsonObject club = find(call.param("club_id"));
        String key = user.uid + "|" + str(club, "club_id");
        synchronized (call.store) {
            seedMembers(call.store);
            if (on) {
                call.store.clubJoins.putIfAbsent(key, System.currentTimeMillis() / 1000);
            } else {
                call.store.clubJoins.remove(key);
            }
        }
        return club(call, club);
    }

    /** The reader's clubs; sort join_time: the latest joined first, else the latest updated first. */
    private static JsonObject joined(Call call) {
        Store.User user = call.requireUser();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject club : clubs()) {
            if (joinedAt(call.store, user.uid, str(club, "club_id")) != null) {
                mine.add(club);
            }
        }
        if ("join_time".equals(call.param("sort"))) {
            mine.sort(Comparator.comparingLong((JsonObject c) -> joinedAt(call.store, user.uid, str(c, "club_id"))).reversed());
        } else {
            mine.sort(Comparator.comparingLong((JsonObject c) -> latestUpdate(call.store, c)).reversed());
        }
        List<JsonObject> page = Routes.page(mine, call, c -> str(c, "club_id"), Routes.PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject club : page) {
            list.add(club(call, club));
        }
        return o("datalist", list, "last_id", page.isEmpty() ? "" : str(page.get(page.size() - 1), "club_id"));
    }

    /** A club page's publishers and its shorts columns (each a tab). */
    private static JsonObject tabInfo(Call call) {
        JsonObject club = find(call.param("club_id"));
        JsonArray publishers = new JsonArray();
        for (JsonElement element : club.getAsJsonArray("publishers")) {
            JsonObject publisher = element.getAsJsonObject();
            Store.User user = call.store.user(str(publisher, "uid"));
            if (user != null) {
                publishers.add(o("username", user.name, "avatar", call.store.img(user.avatar),
                        "description", str(publisher, "description")));
            }
        }
        JsonArray columns = new JsonArray();
        for (JsonElement element : club.getAsJsonArray("shorts_columns")) {
            JsonObject column = element.getAsJsonObject();
            columns.add(o("objectId", str(column, "id"), "objectType", SHORTS, "name", str(column, "name")));
        }
        return o("publisher_list", publishers, "column_list", columns);
    }

    /** The talks and shorts of the reader's clubs, newest first, a page after last_id (a time); none for a guest. */
    private static JsonObject updates(Call call) {
        Store.User user = call.user();
        List<JsonObject> all = new ArrayList<>();
        if (user != null) {
            for (JsonObject club : clubs()) {
                if (joinedAt(call.store, user.uid, str(club, "club_id")) == null) {
                    continue;
                }
                for (JsonElement talk : club.getAsJsonArray("talks")) {
                    all.add(o("object_type", TALK, "object_info", talk(call, club, talk.getAsJsonObject()),
                            "club_info", club(call, club), "time", time(call.store, talk.getAsJsonObject())));
                }
                for (JsonElement shorts : club.getAsJsonArray("shorts")) {
                    all.add(o("object_type", SHORTS, "object_info", shorts(call, club, shorts.getAsJsonObject()),
                            "club_info", club(call, club), "time", time(call.store, shorts.getAsJsonObject())));
                }
            }
        }
        all.sort(Comparator.comparingLong((JsonObject u) -> u.get("time").getAsLong()).reversed());
        List<JsonObject> page = Routes.page(all, call, u -> u.get("time").getAsString(), Routes.PAGE_SIZE);
        JsonArray list = new JsonArray();
        page.forEach(list::add);
        return o("datalist", list, "last_id", page.isEmpty() ? 0 : page.get(page.size() - 1).get("time").getAsLong());
    }

    /** The shorts of the column shorts_column_id, newest first, a page after last_id (a short's id). */
    private static JsonObject shortsColumn(Call call) {
        String columnId = call.param("shorts_column_id");
        List<JsonObject[]> all = new ArrayList<>();
        for (JsonObject club : clubs()) {
            for (JsonElement element : club.getAsJsonArray("shorts")) {
                if (columnId.equals(str(element.getAsJsonObject(), "column"))) {
                    all.add(new JsonObject[]{club, element.getAsJsonObject()});
                }
            }
        }
        all.sort(Comparator.comparingLong((JsonObject[] s) -> time(call.store, s[1])).reversed());
        List<JsonObject[]> page = Routes.page(all, call, s -> str(s[1], "shorts_id"), Routes.PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject[] item : page) {
            list.add(shorts(call, item[0], item[1]));
        }
        return o("datalist", list, "last_id", page.isEmpty() ? "" : str(page.get(page.size() - 1)[1], "shorts_id"));
    }

    /** A talk's page by talk_id. */
    private static JsonObject talkDetail(Call call) {
        String talkId = call.param("talk_id");
        for (JsonObject club : clubs()) {
            for (JsonElement element : club.getAsJsonArray("talks")) {
                JsonObject talk = element.getAsJsonObject();
                if (talkId.equals(str(talk, "talk_id"))) {
                    return o("title", str(talk, "title"), "summary", str(talk, "summary"),
                            "join_num", String.valueOf(call.store.comments(TALK, talkId, false).size()),
                            "club_info", club(call, club),
                            "talk_column", o("talk_column_id", str(talk, "column"), "name", str(talk, "column_name")),
                            "creator_text", str(talk, "creator_text"));
                }
            }
        }
        throw new ApiError(404, "No such talk.");
    }

    // ---- the club's records as the app reads them

    private static JsonObject club(Call call, JsonObject club) {
        String id = str(club, "club_id");
        Store.User user = call.user();
        Long joined = user == null ? null : joinedAt(call.store, user.uid, id);
        int members = club.get("base_members").getAsInt();
        synchronized (call.store) {
            seedMembers(call.store);
            for (String key : call.store.clubJoins.keySet()) {
                if (key.endsWith("|" + id)) {
                    members++;
                }
            }
        }
        return o("club_id", id, "name", str(club, "name"), "url", call.store.baseUrl + "club/" + id + ".html",
                "icon_path", call.store.img(str(club, "icon")), "is_join", joined != null, "join_num", members,
                "format_desc", str(club, "desc"), "relation_object", club.get("relation"),
                "bg_word_rgb", str(club, "bg_word_rgb"), "join_time", joined == null ? null : joined * 1000);
    }

    private static JsonObject talk(Call call, JsonObject club, JsonObject talk) {
        String id = str(talk, "talk_id");
        int comments = call.store.comments(TALK, id, false).size();
        return o("talk_id", id, "title", str(talk, "title"), "url", call.store.baseUrl + "talk/" + id + ".html",
                "format_publish_time", Routes.views(call).showTime(time(call.store, talk)),
                "count_info", o("interaction_info", o("interaction_num", String.valueOf(comments),
                        "show_interaction_num", String.valueOf(comments), "show_color_type", comments > 0 ? "1" : "0"),
                        "join_num", String.valueOf(comments)),
                "talk_column", o("talk_column_id", str(talk, "column")),
                "creator_text", str(talk, "creator_text"), "comment_list", new JsonArray());
    }

    private static JsonObject shorts(Call call, JsonObject club, JsonObject shorts) {
        String id = str(shorts, "shorts_id");
        String columnName = "";
        for (JsonElement column : club.getAsJsonArray("shorts_columns")) {
            if (str(column.getAsJsonObject(), "id").equals(str(shorts, "column"))) {
                columnName = str(column.getAsJsonObject(), "name");
            }
        }
        long time = time(call.store, shorts);
        int agrees = call.store.agreeCount(SHORTS, id);
        return o("shorts_id", Long.parseLong(id), "name", str(shorts, "name"), "title", str(shorts, "name"),
                "url", call.store.baseUrl + "shorts/" + id + ".html",
                "img_info", o("url", call.store.img(str(shorts, "pic")), "width", 720, "height", 960),
                "shorts_column", o("shorts_column_id", str(shorts, "column"), "name", columnName),
                "column_id", Long.parseLong(str(shorts, "column")), "publish_time", String.valueOf(time),
                "format_publish_time", Routes.views(call).showTime(time),
                "count_info", o("interaction_info", o("interaction_num", String.valueOf(agrees),
                        "show_interaction_num", String.valueOf(agrees))),
                "agree_num", agrees, "is_agree", call.store.isAgreed(call.user(), SHORTS, id));
    }

    // ---- look-ups

    private static List<JsonObject> clubs() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : PayRoutes.seedList("clubs")) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject find(String clubId) {
        for (JsonObject club : clubs()) {
            if (str(club, "club_id").equals(clubId)) {
                return club;
            }
        }
        throw new ApiError(404, "No such club.");
    }

    /** When the user joined the club (seconds), or null. */
    private static Long joinedAt(Store store, String uid, String clubId) {
        synchronized (store) {
            seedMembers(store);
            return store.clubJoins.get(uid + "|" + clubId);
        }
    }

    /** The seed's members joined a month before the server started. */
    private static void seedMembers(Store store) {
        if (store.clubJoinsSeeded) {
            return;
        }
        store.clubJoinsSeeded = true;
        for (JsonObject club : clubs()) {
            for (JsonElement uid : club.getAsJsonArray("members")) {
                store.clubJoins.put(uid.getAsString() + "|" + str(club, "club_id"), store.startTime - 86400L * 30);
            }
        }
    }

    private static long latestUpdate(Store store, JsonObject club) {
        long latest = 0;
        for (String kind : new String[]{"talks", "shorts"}) {
            for (JsonElement item : club.getAsJsonArray(kind)) {
                latest = Math.max(latest, time(store, item.getAsJsonObject()));
            }
        }
        return latest;
    }

    /** An item's time (seconds): its age in minutes counted back from the server's start. */
    private static long time(Store store, JsonObject item) {
        return store.startTime - item.get("age").getAsLong() * 60;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
