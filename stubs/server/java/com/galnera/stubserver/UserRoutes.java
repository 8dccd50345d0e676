// Stand-in for the app's own backend: account routes (login by password or SMS code, logout, user info, profile
// edits, passwords, avatar), the actions (agree, favourite, follow, dislike, report), favourites and follow lists,
// message and push-switch settings.
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static com.galnera.stubserver.Routes.ok;
import static com.galnera.stubserver.Routes.views;
import static com.galnera.stubserver.Views.o;

final class UserRoutes {

    /**
     * Push switch types the settings screens show (message-api push/getSwitchStatus): 99 all, 18 news,
     * 19 news of followed users, 3 VIP, 8 moments, 7 moments of followed users, 6 new articles, 16 follows,
     * 10 comment replies, 9 praise, 17 recommendations, 98 do-not-disturb, 11 timelines, 12 anthologies,
     * 13 audio, 14 topics.
     */
    private static final int[] PUSH_TYPES = {99, 18, 19, 3, 8, 7, 6, 16, 10, 9, 17, 98, 11, 12, 13, 14};

    private UserRoutes() {
    }

    private static void dislike(Call call, String type) {
        if (call.user() != null) {
            call.store.putSetting(call.user().uid, "dislike_" + call.param("id"), type.isEmpty() ? "0" : type);
        }
    }

    static void register(StubServer s) {
        login(s);
        profile(s);
        actions(s);
        lists(s);
        settings(s);
        feedback(s);
        security(s);
    }

    private static JsonObject loggedIn(Call call, String token) {
        return views(call).self(call.store.userByToken(token), token);
    }

    private static void login(StubServer s) {
        s.on("api-account", "v2/login/login", call -> {
            if (!call.has("username") || !call.has("password")) {
                throw new ApiError(5001, "Please enter your phone number and password.");
            }
            return loggedIn(call, call.store.login(call.param("username"), call.param("password")));
        });
        s.on("api-account", "v2/login/loginCaptcha", call -> {
            call.store.sendCode(call.param("username"));
            return o("message", "The verification code has been sent.");
        });
        s.on("api-account", "v2/login/sms", call ->
                loggedIn(call, call.store.smsLogin(call.param("username"), call.param("captcha"))));
        s.on("api-ms-account", "v1/login/logout", call -> {
            call.store.logout(call.param("token"));
            return null;
        });
        // One-key login needs the carrier's service; it is not available here.
        StubServer.Route oneKey = call -> {
            throw new ApiError(5001, "One-key login is not available. Please log in with your phone number.");
        };
        s.on("api-account", "v1/login/one", oneKey);
        s.on("api-account", "v1/login/oneUm", oneKey);
    }

    /** Profile fields the app sends as 6 random characters and Base64 (component.net.Encoding). */
    static String decoded(String value) {
        if (value.length() <= 6) {
            return value;
        }
        try {
            return new String(Base64.getDecoder().decode(value.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    private static void profile(StubServer s) {
        s.on("api-ms-account", "v2/member/userInfo", call -> {
            Store.User user = call.requireUser();
            return views(call).self(user, call.param("token"));
        });
        // The head of a user's public page, as the viewer sees it, with the counts of the user's articles, moments and
        // comments that its tabs list.
        s.on("api-account", "v1/member/detailHead", call -> {
            Store.User user = call.store.user(call.param("uid"));
            if (user == null) {
                throw new ApiError(5001, "The user does not exist.");
            }
            Views views = views(call);
            JsonObject head = views.user(user);
            views.counts(head, user);
            return head;
        });
        // The partner right a reader holds (seed key "rights", by uid): its code, what it is, until when (days after the
        // server started) and where it is exchanged; a reader without one gets an empty answer and the activation page
        // shows none.
        s.on("api-account", "v1/user/equity_detail", call -> {
            Store.User user = call.requireUser();
            for (JsonElement element : PayRoutes.seedList("rights")) {
                JsonObject right = element.getAsJsonObject();
                if (user.uid.equals(right.get("uid").getAsString())) {
                    long until = (call.store.startTime + right.get("days").getAsLong() * 86400L) * 1000L;
                    return o("code", right.get("code").getAsString(), "title", right.get("title").getAsString(),
                            "expr_time", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT)
                                    .format(new java.util.Date(until)),
                            "exchange_url", right.get("exchange_url").getAsString());
                }
            }
            return new JsonObject();
        });
        // Activating a member code (seed key "vip_codes"): a code the store does not hold, one past its day (days after
        // the server started, negative: already past) or one used before (used_by) is refused with the reason. Each
        // code the seed holds is used or expired, so nothing activates and membership stays as the store has it.
        s.on("app-api", "vip_code/checkCode", call -> {
            Store.User user = call.requireUser();
            String code = call.param("codes").trim();
            for (JsonElement element : PayRoutes.seedList("vip_codes")) {
                JsonObject held = element.getAsJsonObject();
                if (!held.get("code").getAsString().equalsIgnoreCase(code)) {
                    continue;
                }
                if (held.get("days").getAsLong() < 0) {
                    throw new ApiError(5001, "This activation code has expired.");
                }
                throw new ApiError(5001, user.uid.equals(held.get("used_by").getAsString())
                        ? "You have activated this code already." : "This activation code has been used.");
            }
            throw new ApiError(5001, "This activation code does not exist.");
        });
        // What the account is bound to: a phone number or email shows in the user itself; no third-party sign-in.
        s.on("api-account", "v2/user/bindInfo", call -> {
            call.requireUser();
            return o("bindinfo", new JsonArray());
        });
        s.on("api-ms-account", "v2/member/checkRealName", call -> {
            Store.User user = call.requireUser();
            return o("uid", user.uid, "real_name", call.store.setting(user.uid, "real_name", null) != null);
        });
        s.on("api-ms-account", "v2/member/setRealName", call -> {
            Store.User user = call.requireUser();
            if (decoded(call.param("real_name")).isEmpty() || decoded(call.param("id_card")).isEmpty()) {
                throw new ApiError(5001, "Please enter your name and ID number.");
            }
            call.store.putSetting(user.uid, "real_name", decoded(call.param("real_name")));
            return null;
        });
        s.on("api-ms-account", "v2/member/renewIntroduction", call -> {
            call.requireUser().bio = call.param("introduction");
            return null;
        });
        s.on("api-ms-account", "v2/member/renewEmail", call -> {
            call.requireUser().email = decoded(call.param("email"));
            return null;
        });
        s.on("api-ms-account", "v2/member/renewWechat", call -> {
            call.requireUser().weixin = call.param("wechat");
            return null;
        });
        s.on("api-ms-account", "v2/member/renewPosition", call -> {
            call.requireUser().position = call.param("position");
            return null;
        });
        s.on("api-ms-account", "v2/member/renewCompany", call -> {
            call.requireUser().company = call.param("company");
            return null;
        });
        s.on("api-ms-account", "v2/member/renewContact", call -> {
            call.store.putSetting(call.requireUser().uid, "contact", call.param("contact"));
            return null;
        });
        s.on("api-account", "v2/user/updateUsername", call -> {
            String name = decoded(call.param("username"));
            if (name.trim().isEmpty()) {
                throw new ApiError(5001, "Please enter a name.");
            }
            call.requireUser().name = name.trim();
            return null;
        });
        s.on("api-account", "v2/user/setPassword", call -> {
            Store.User user = call.requireUser();
            if (call.param("password").length() < 6) {
                throw new ApiError(5001, "The password needs at least 6 characters.");
            }
            user.password = call.param("password");
            return null;
        });
        s.on("api-account", "v2/user/updatePassword", call -> {
            Store.User user = call.requireUser();
            if (user.password == null || !user.password.equals(call.param("old_password"))) {
                throw new ApiError(5001, "The old password is wrong.");
            }
            if (call.param("password").length() < 6) {
                throw new ApiError(5001, "The password needs at least 6 characters.");
            }
            user.password = call.param("password");
            return null;
        });
        s.on("app-api", "user/update_avatar", call -> {
            Store.User user = call.requireUser();
            String name = call.param("avatar");
            if (call.store.upload(name) == null) {
                throw new ApiError(5001, "No picture was received.");
            }
            user.avatar = call.store.uploadUrl(name);
            return o("uuid", name, "img_url", user.avatar, "avatar", user.avatar);
        });
        s.on("message-api", "message/getStatus", call -> o(
                "comment_status", 0, "vip_status", 0, "article_status", 0, "system_status", 0,
                "table_status", 0, "weekly_report_status", 0, "report_status", 0));
        s.on("message-api", "message/getList", MomentRoutes::messages);
        s.on("api-account", "interest/tagList", call -> new JsonArray());
    }

    /** object_type and object_id of an action; both are required. */
    private static String[] target(Call call) {
        if (!call.has("object_id")) {
            throw new ApiError(5001, "Nothing was chosen.");
        }
        return new String[]{String.valueOf(call.intParam("object_type", Store.ARTICLE)), call.param("object_id")};
    }

    /** The follow key of follow_type (1 = a user) and passive_uid. */
    static String followKey(String followType, String id) {
        return "1".equals(followType) || followType.isEmpty() ? "u:" + id : "f" + followType + ":" + id;
    }

    private static void actions(StubServer s) {
        s.on("action-api", "favorite/add", call -> {
            String[] t = target(call);
            call.store.setFavorite(call.requireUser(), Integer.parseInt(t[0]), t[1], true);
            return o("code", 1, "message", "Added to favourites.");
        });
        s.on("action-api", "favorite/delete", call -> {
            Store.User user = call.requireUser();
            // The favourites screen deletes several at once: object_id may hold a comma-separated list.
            for (String id : call.param("object_id").split(",")) {
                call.store.setFavorite(user, call.intParam("object_type", Store.ARTICLE), id.trim(), false);
            }
            return o("code", 1, "message", "Removed from favourites.");
        });
        s.on("action-api", "agree/add", call -> {
            String[] t = target(call);
            call.store.setAgree(call.requireUser(), Integer.parseInt(t[0]), t[1], true);
            return o("message", "Agreed.");
        });
        s.on("action-api", "agree/delete", call -> {
            String[] t = target(call);
            call.store.setAgree(call.requireUser(), Integer.parseInt(t[0]), t[1], false);
            return o("message", "Agree withdrawn.");
        });
        // Article agree: id "-AID" withdraws it.
        s.on("app-api", "actions/zan", call -> {
            Store.User user = call.requireUser();
            String id = call.param("id");
            boolean on = !id.startsWith("-");
            call.store.setAgree(user, Store.ARTICLE, on ? id : id.substring(1), on);
            return o("code", 1, "message", on ? "Agreed." : "Agree withdrawn.");
        });
        s.on("action-api", "follow/follow", call -> follow(call, true));
        s.on("action-api", "follow/unFollow", call -> follow(call, false));
        s.on("action-api", "like/dislike", call -> {
            call.store.log(call.host, call.path, call.params);
            return o("message", "We will show you less of this.");
        });
        // A reader's dislike of an article (its reason, type 1-3) is kept and shows on the article's page.
        s.on("action-api", "dislike/add", call -> {
            call.store.log(call.host, call.path, call.params);
            dislike(call, call.param("type"));
            return o("message", "We will show you less of this.");
        });
        s.on("action-api", "disagree/add", call -> {
            String[] t = target(call);
            call.store.setDisagree(call.requireUser(), Integer.parseInt(t[0]), t[1], true);
            return o("message", "Disagreed.");
        });
        s.on("action-api", "disagree/delete", call -> {
            String[] t = target(call);
            call.store.setDisagree(call.requireUser(), Integer.parseInt(t[0]), t[1], false);
            return o("message", "Disagree withdrawn.");
        });
        s.on("action-api", "dislike/delete", call -> {
            call.store.log(call.host, call.path, call.params);
            dislike(call, "0");
            return o("message", "Undone.");
        });
        // Limits put on another user (limit_type: the chosen limits), and the list of users limited so.
        s.on("action-api", "follow/defriend", call -> {
            Store.User user = call.requireUser();
            Store.User other = call.store.user(call.param("passive_uid"));
            if (other == null || other.uid.equals(user.uid)) {
                throw new ApiError(5001, "This user cannot be limited.");
            }
            call.store.putSetting(user.uid, "defriend_" + other.uid, call.param("limit_type"));
            return o("message", call.param("limit_type").isEmpty() ? "Limits removed." : "Limits saved.");
        });
        s.on("api-account", "follow/defriendList", call -> {
            Store.User user = call.requireUser();
            JsonArray list = new JsonArray();
            if (call.page() == 1) {
                for (Store.User other : call.store.seed.users) {
                    if (!call.store.setting(user.uid, "defriend_" + other.uid, "").isEmpty()) {
                        list.add(views(call).user(other));
                    }
                }
            }
            return o("datalist", list);
        });
        s.on("action-api", "report/add", call -> {
            call.requireUser();
            call.store.log(call.host, call.path, call.params);
            return o("message", "Thank you, the report was received.");
        });
        s.on("action-api", "interest/setTag", call -> {
            call.store.putSetting(call.requireUser().uid, "interest_tags", call.param("interest_tag_ids"));
            return o("message", "Saved.");
        });
    }

    private static JsonObject follow(Call call, boolean on) {
        Store.User user = call.requireUser();
        String id = call.param("passive_uid");
        String type = call.param("follow_type");
        if (id.isEmpty()) {
            throw new ApiError(5001, "Nothing was chosen.");
        }
        if (("1".equals(type) || type.isEmpty()) && (call.store.user(id) == null || id.equals(user.uid))) {
            throw new ApiError(2003, "You cannot follow this user.");
        }
        call.store.setFollow(user, followKey(type, id), on);
        return o("message", on ? "Followed." : "Unfollowed.");
    }

    private static void lists(StubServer s) {
        s.on("api-account", "follow/followList", call -> {
            Store.User user = call.requireUser();
            JsonArray list = new JsonArray();
            if ("1".equals(call.param("follow_type")) || !call.has("follow_type")) {
                Views views = views(call);
                List<Store.User> followed = new ArrayList<>();
                for (Store.User other : call.store.seed.users) {
                    if (call.store.isFollowing(user, "u:" + other.uid)) {
                        followed.add(other);
                    }
                }
                for (Store.User other : Routes.page(followed, call, u -> u.uid, 20)) {
                    list.add(views.user(other));
                }
            } else if (call.page() == 1) {
                list = ContentRoutes.followed(call, user, call.param("follow_type"));
            }
            return o("datalist", list);
        });
        s.on("api-account", "follow/fansList", call -> {
            Store.User user = call.requireUser();
            Views views = views(call);
            JsonArray list = new JsonArray();
            for (Store.User other : call.store.seed.users) {
                if (call.store.isFollowing(other, "u:" + user.uid)) {
                    list.add(views.user(other));
                }
            }
            return o("datalist", call.page() > 1 ? new JsonArray() : list);
        });
        s.on("api-account", "follow/addFollowRecommendList", call -> {
            Store.User user = call.requireUser();
            for (String id : call.param("passive_uids").split(",")) {
                if (call.store.user(id.trim()) != null && !id.trim().equals(user.uid)) {
                    call.store.setFollow(user, "u:" + id.trim(), true);
                }
            }
            return o("message", "Followed.");
        });
        s.on("api-account", "v2/favorite/favoriteList", UserRoutes::favorites);
        s.on("app-api", "user/my_favorite_article", call -> myFavoriteList(call, call.requireUser()));
        s.on("api-account", "v1/favorite/videoFeed", call -> {
            Store.User user = call.requireUser();
            List<Store.Article> videos = new ArrayList<>();
            for (String[] f : call.store.favoritesOf(user)) {
                Store.Article article = Integer.parseInt(f[0]) == Store.ARTICLE ? call.store.article(f[1]) : null;
                if (article != null && article.video != null) {
                    videos.add(article);
                }
            }
            return Routes.feedList(views(call), Routes.page(videos, call, a -> a.aid, Routes.PAGE_SIZE));
        });
    }

    /**
     * The user's favourites. With keyword: matching articles (List of FeedItem); with uid and page: MyFavoriteList;
     * otherwise a FavoriteWrapper page after last_id.
     */
    private static Object favorites(Call call) {
        Store.User user = call.has("uid") ? call.store.user(call.param("uid")) : call.requireUser();
        if (user == null) {
            throw new ApiError(5001, "The user does not exist.");
        }
        Store store = call.store;
        Views views = views(call);
        if (call.params.containsKey("keyword")) {
            JsonArray list = new JsonArray();
            String keyword = call.param("keyword").toLowerCase();
            for (String[] f : store.favoritesOf(user)) {
                Store.Article article = Integer.parseInt(f[0]) == Store.ARTICLE ? store.article(f[1]) : null;
                if (article != null && article.title.toLowerCase().contains(keyword)) {
                    list.add(views.feedItem(article));
                }
            }
            return list;
        }
        if (call.has("uid") && call.has("page")) {
            return myFavoriteList(call, user);
        }
        List<String[]> page = Routes.page(store.favoritesOf(user), call, f -> f[1], Routes.PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (String[] f : page) {
            JsonObject item = favorite(store, views, Integer.parseInt(f[0]), f[1]);
            if (item != null) {
                list.add(item);
            }
        }
        return o("datalist", list, "last_id", page.isEmpty() ? "" : page.get(page.size() - 1)[1]);
    }

    /** A favourite (FavoriteOld): an article or a moment, as the favourites list shows it. */
    private static JsonObject favorite(Store store, Views views, int type, String id) {
        if (type == Store.ARTICLE) {
            Store.Article article = store.article(id);
            if (article == null) {
                return o("object_type", type, "object_id", id, "object_is_valid", false,
                        "invalid_text", "This article has been removed.");
            }
            JsonObject item = views.feedItem(article);
            item.add("author_info", item.get("user_info"));
            item.addProperty("object_is_valid", true);
            item.addProperty("is_video_article", article.video != null);
            item.addProperty("article_type", article.video == null ? 1 : 2);
            item.addProperty("favorite_time", article.dateline);
            return item;
        }
        if (type == Store.MOMENT) {
            Store.Moment moment = store.moment(id);
            if (moment == null) {
                return o("object_type", type, "object_id", id, "object_is_valid", false,
                        "invalid_text", "This moment has been deleted.");
            }
            JsonObject item = views.moment(moment);
            item.add("author_info", item.get("user_info"));
            item.addProperty("object_id", id);
            item.addProperty("object_is_valid", true);
            item.addProperty("is_favorite", true);
            return item;
        }
        return null;
    }

    /** MyFavoriteList: the user's favourite articles. */
    private static JsonObject myFavoriteList(Call call, Store.User user) {
        Store store = call.store;
        List<Store.Article> articles = new ArrayList<>();
        for (String[] f : store.favoritesOf(user)) {
            Store.Article article = Integer.parseInt(f[0]) == Store.ARTICLE ? store.article(f[1]) : null;
            if (article != null) {
                articles.add(article);
            }
        }
        Views views = views(call);
        JsonArray list = new JsonArray();
        for (Store.Article article : Routes.page(articles, call, a -> a.aid, 20)) {
            JsonObject item = views.feedItem(article);
            Store.User author = store.user(article.author);
            item.addProperty("author_avatar", author == null ? "" : store.img(author.avatar));
            item.addProperty("fdateline", views.showTime(article.dateline));
            item.addProperty("h5_url", views.articleUrl(article.aid));
            list.add(item);
        }
        return o("datalist", list, "favorite_info", o("uid", user.uid, "name", "Favourites"));
    }

    /** The feedback conversation: what the user (or this device, when logged out) wrote, oldest first. */
    private static void feedback(StubServer s) {
        s.on("app-api", "actions/feedback_session", call -> {
            String owner = feedbackOwner(call);
            JsonArray list = new JsonArray();
            for (java.util.Map<String, String> entry : call.store.logs()) {
                if (owner.equals(entry.get("feedback_owner"))) {
                    boolean image = entry.containsKey("img");
                    list.add(o("id", entry.get("feedback_id"), "fid", owner, "content", image ? "" : entry.get("content"),
                            "img", image ? entry.get("img") : "", "create_time", entry.get("feedback_time"),
                            "is_manager", 0, "type", image ? 2 : 1));
                }
            }
            return list;
        });
        s.on("app-api", "actions/add_feedback_content", call -> {
            if (call.param("content").trim().isEmpty()) {
                throw new ApiError(5001, "Please write something.");
            }
            return addFeedback(call, null);
        });
        s.on("app-api", "actions/add_feedback_img", call -> {
            String name = call.param("img");
            if (call.store.upload(name) == null) {
                throw new ApiError(5001, "No picture was received.");
            }
            return addFeedback(call, call.store.uploadUrl(name));
        });
    }

    private static String feedbackOwner(Call call) {
        Store.User user = call.user();
        return user == null ? "device:" + call.param("udid") : user.uid;
    }

    private static JsonObject addFeedback(Call call, String imageUrl) {
        java.util.Map<String, String> entry = new java.util.HashMap<>(call.params);
        String owner = feedbackOwner(call);
        entry.put("feedback_owner", owner);
        entry.put("feedback_id", call.store.newId());
        entry.put("feedback_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US)
                .format(new java.util.Date()));
        if (imageUrl != null) {
            entry.put("img", imageUrl);
        }
        call.store.log(call.host, call.path, entry);
        return o("success", true, "fid", owner);
    }

    private static void settings(StubServer s) {
        s.on("message-api", "push/getSwitchStatus", call -> {
            Store.User user = call.user();
            String owner = user == null ? "device:" + call.param("udid") : user.uid;
            JsonArray list = new JsonArray();
            for (int type : PUSH_TYPES) {
                list.add(o("push_type", type,
                        "switch_status", !"0".equals(call.store.setting(owner, "push_" + type, "1")),
                        "limit_value", ""));
            }
            return list;
        });
        s.on("message-api", "push/setSwitch", call -> {
            Store.User user = call.user();
            String owner = user == null ? "device:" + call.param("udid") : user.uid;
            call.store.putSetting(owner, "push_" + call.param("type"), call.param("status"));
            if ("0".equals(call.param("type")) || !call.has("type")) {
                call.store.putSetting(owner, "push", call.param("status"));
            }
            return null;
        });
        s.on("message-api", "push/setFollowSwitch", call -> {
            Store.User user = call.requireUser();
            call.store.putSetting(user.uid, "follow_push_" + call.param("passive_uid"), call.param("is_open"));
            return o("message", "Saved.");
        });
        s.on("api-ms-account", "v2/member/renewRewardSwitch", call -> {
            Store.User user = call.requireUser();
            call.store.putSetting(user.uid, "reward_switch", call.has("status") ? call.param("status")
                    : call.param("is_open_reward"));
            return null;
        });
    }

    // ---- phone number and e-mail binding, password reset, account deletion (codes: the seed's fixed one)

    private static void security(StubServer s) {
        s.on("api-ms-account", "v1/login/countryList", call -> o(
                "Common", Views.a(java.util.Arrays.asList(o("country", "+86", "name", "China"),
                        o("country", "+852", "name", "Hong Kong"))),
                "U", Views.a(java.util.Collections.singletonList(o("country", "+1", "name", "United States")))));
        // Resetting a forgotten password: a code to the account's phone number (or e-mail), checked, then used.
        s.on("api-account", "v2/user/resetPasswordCaptcha", call -> {
            if (call.store.userByLogin(call.param("username")) == null) {
                throw new ApiError(5001, "No account uses this phone number.");
            }
            call.store.sendCode(call.param("username"));
            return o("message", "The verification code has been sent.");
        });
        s.on("api-account", "v2/user/validateCaptcha", call -> {
            code(call, call.param("username"), call.param("captcha"), false);
            return o("message", "");
        });
        s.on("api-account", "v2/user/resetPassword", call -> {
            Store.User user = call.store.userByLogin(call.param("username"));
            if (user == null) {
                throw new ApiError(5001, "No account uses this phone number.");
            }
            if (call.param("password").length() < 6) {
                throw new ApiError(5001, "The password needs at least 6 characters.");
            }
            code(call, call.param("username"), call.param("captcha"), true);
            user.password = call.param("password");
            return o("message", "Your password has been reset.");
        });
        // Whether a number is another account's, and whether the reader has one.
        s.on("api-account", "v2/user/mobileIsBind", call -> {
            Store.User owner = call.store.userByLogin(call.param("mobile"));
            return o("username", owner == null ? "" : owner.name, "mobile", call.param("mobile"), "is_bind", owner != null);
        });
        s.on("app-api", "user/userIsBindMobile", call -> {
            Store.User user = call.requireUser();
            boolean bound = user.mobile != null && !user.mobile.isEmpty();
            return o("is_bind", bound, "message", bound ? "" : "Please bind a phone number first.");
        });
        // Binding a first number or address: a code to it, then the code binds it.
        s.on("api-account", "v2/user/bindMobileCaptcha", call -> sendTo(call, call.param("mobile"), true));
        s.on("api-account", "v2/user/bindMobile", call -> {
            Store.User user = call.requireUser();
            if ("1".equals(call.param("one"))) {
                throw new ApiError(5001, "One-key binding is not available. Please use a verification code.");
            }
            code(call, call.param("mobile"), call.param("captcha"), true);
            user.mobile = call.param("mobile");
            return o("message", "Your phone number is bound.");
        });
        s.on("api-account", "v2/user/bindEmailCaptcha", call -> sendTo(call, call.param("email"), true));
        s.on("api-account", "v2/user/bindEmail", call -> {
            Store.User user = call.requireUser();
            code(call, call.param("email"), call.param("captcha"), true);
            user.email = call.param("email");
            return o("message", "Your e-mail address is bound.");
        });
        // Changing them: a code to the old one proves it is the reader's, then a code to the new one changes it.
        change(s, "Mobile", "mobile", "phone number", u -> u.mobile, (u, value) -> u.mobile = value);
        change(s, "Email", "email", "e-mail address", u -> u.email, (u, value) -> u.email = value);
        // Exporting one's data: a code to the reader's number (the login code request), then the request is kept.
        s.on("api-account", "v1/user/exportUserInfo", call -> {
            Store.User user = call.requireUser();
            code(call, user.mobile == null ? "" : user.mobile, call.param("captcha"), true);
            call.store.log(call.host, call.path, call.params);
            return o("message", "Your data will be sent to your e-mail address.");
        });
        // Deleting the account: the pages that explain it, a code to the reader's number, then the deletion.
        s.on("api-account", "index/getUrl", call -> {
            String base = "https://m.newsapp.example/";
            return o("user_delete_instruction_url", base + "user/delete/instruction.html",
                    "user_delete_confirm_url", base + "user/delete/confirm.html",
                    "user_delete_policy_url", base + "user/delete/policy.html",
                    "privacy_policy_url", base + "rule/privacy.html", "registration_protocol_url", base + "rule/register.html",
                    "third_party_sdk_url", base + "rule/sdk.html", "jurisdiction_url", base + "rule/permissions.html");
        });
        s.on("app-api", "user/userDelCaptcha", call -> sendTo(call, call.requireUser().mobile == null ? "" : call.requireUser().mobile, false));
        s.on("app-api", "user/userDelCaptchaValidate", call -> verifyOld(call, call.requireUser().mobile, "delete"));
        s.on("app-api", "user/userDel", call -> {
            Store.User user = requireVerified(call, "delete");
            call.store.deleteAccount(user);
            return o("message", "Your account has been deleted.");
        });
    }

    /**
     * The four steps of changing the phone number (kind "Mobile", field "mobile") or the e-mail address: a code to the
     * old one (modifyXCaptcha, which with a captcha checks it), checking it (modifyXCaptchaValidate), a code to the
     * new one (modifyXNewCaptcha, after_x), and the change with that code (modifyX, after_captcha).
     */
    private static void change(StubServer s, String kind, String field, String what,
                               java.util.function.Function<Store.User, String> get,
                               java.util.function.BiConsumer<Store.User, String> set) {
        s.on("api-account", "v2/user/modify" + kind + "Captcha", call -> {
            if (!call.param(field).equals(get.apply(call.requireUser()))) {
                throw new ApiError(5001, "This is not your " + what + ".");
            }
            return call.has("captcha") ? verifyOld(call, call.param(field), field) : sendTo(call, call.param(field), false);
        });
        s.on("api-account", "v2/user/modify" + kind + "CaptchaValidate", call -> verifyOld(call, call.param(field), field));
        s.on("api-account", "v2/user/modify" + kind + "NewCaptcha", call -> {
            requireVerified(call, field);
            return sendTo(call, call.param("after_" + field), true);
        });
        s.on("api-account", "v2/user/modify" + kind, call -> {
            Store.User user = requireVerified(call, field);
            code(call, call.param("after_" + field), call.param("after_captcha"), true);
            set.accept(user, call.param("after_" + field));
            call.store.putSetting(user.uid, "verified_" + field, "0");
            return o("message", "Your " + what + " has been changed.");
        });
    }

    /** Sends a code to a number or address; for a new one, it must not be another account's already. */
    private static JsonObject sendTo(Call call, String to, boolean isNew) {
        Store.User user = call.requireUser();
        if (to == null || to.trim().isEmpty()) {
            throw new ApiError(5001, "Please enter a phone number or e-mail address.");
        }
        Store.User owner = call.store.userByLogin(to.trim());
        if (isNew && owner != null && !owner.uid.equals(user.uid)) {
            throw new ApiError(1001, "This is bound to another account.");
        }
        call.store.sendCode(to);
        return o("message", "The verification code has been sent.");
    }

    private static void code(Call call, String to, String code, boolean use) {
        if (!call.store.checkCode(to, code, use)) {
            throw new ApiError(5001, "The verification code is wrong or has expired.");
        }
    }

    /** The code sent to the reader's own number or address proves it is theirs: the next step may follow. */
    private static JsonObject verifyOld(Call call, String to, String what) {
        Store.User user = call.requireUser();
        code(call, to == null ? "" : to, call.param("captcha"), true);
        call.store.putSetting(user.uid, "verified_" + what, "1");
        return o("message", "");
    }

    private static Store.User requireVerified(Call call, String what) {
        Store.User user = call.requireUser();
        if (!"1".equals(call.store.setting(user.uid, "verified_" + what, "0"))) {
            throw new ApiError(5001, "Please verify it is you first.");
        }
        return user;
    }
}
