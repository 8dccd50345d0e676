// Stand-in for the app's own backend: comment routes (lists, post, reply, agree / disagree, delete, a user's
// comments, the comment permission check, the sticker pack).
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.galnera.stubserver.Routes.views;
import static com.galnera.stubserver.Views.o;

final class CommentRoutes {

    /** Hot comments: the most agreed ones, at most this many. */
    private static final int HOT = 3;
    /** A day's excellent comments: at most this many. */
    private static final int RANK = 10;
    private static final long DAY = 86_400L;

    private CommentRoutes() {
    }

    static void register(StubServer s) {
        s.on("comment-api", "v3/index/commentList", CommentRoutes::list);
        s.on("comment-api", "index/getCommentById", call -> {
            Store.Comment comment = call.store.comment(call.param("comment_id"));
            JsonArray list = new JsonArray();
            if (comment != null) {
                list.add(views(call).comment(comment));
            }
            return o("datalist", list, "total", list.size(), "last_id", "");
        });
        s.on("comment-api", "v2/index/addComment", CommentRoutes::add);
        s.on("comment-api", "v2/index/addReply", CommentRoutes::add);
        s.on("comment-api", "index/agreeComment", call -> {
            Store.User user = call.requireUser();
            String id = commentOrFail(call).id;
            boolean on = !call.store.isAgreed(user, Store.COMMENT, id);
            call.store.setAgree(user, Store.COMMENT, id, on);
            return o("code", 1, "message", on ? "Agreed." : "Agree withdrawn.", "comment_id", Views.num(id));
        });
        s.on("comment-api", "index/disagreeComment", call -> {
            Store.User user = call.requireUser();
            String id = commentOrFail(call).id;
            boolean on = !call.store.isDisagreed(user, Store.COMMENT, id);
            call.store.setDisagree(user, Store.COMMENT, id, on);
            return o("code", 1, "message", on ? "Disagreed." : "Disagree withdrawn.", "comment_id", Views.num(id));
        });
        s.on("comment-api", "index/deleteComment", call -> {
            Store.User user = call.requireUser();
            String id = commentOrFail(call).id;
            if (!call.store.deleteComment(user, id)) {
                throw new ApiError(5001, "You can only delete your own comments.");
            }
            return o("code", 1, "message", "Deleted.", "comment_id", Views.num(id));
        });
        s.on("comment-api", "index/foldComment", call -> {
            call.requireUser();
            commentOrFail(call);
            return "Folded.";
        });
        s.on("comment-api", "v2/index/myCommentList", call -> byUser(call, call.requireUser().uid));
        s.on("api-account", "v1/comment/commentList", call -> byUser(call, call.param("uid")));
        s.on("comment-api", "rank/topRankMember", call -> new JsonArray());
        // The excellent comments (ExcellentCommentWrapper, the comment-rank link's page): the article comments of the
        // last day and of the day before, each most agreed first.
        s.on("comment-api", "rank/index", CommentRoutes::rank);
        // The newest comments, paged after last_id (the comment box's "newest only" list).
        s.on("comment-api", "v4/index/newestCommentList", CommentRoutes::list);
        // Whether the user may comment now: type "1" speaking not allowed, "2" comments closed.
        s.on("comment-api", "index/checkPermission", call -> o("type", "0", "message", ""));
        // Rejecting comments is for moderators, and the store has none.
        s.on("comment-api", "v2/index/rejectComment", call -> {
            call.requireUser();
            commentOrFail(call);
            throw new ApiError(5001, "You may not reject comments.");
        });
        stickers(s);
    }

    /** The user's sticker pack (kept per user in the store's settings) and the system emoji. */
    private static void stickers(StubServer s) {
        s.on("api-ms-comment", "v1/sticker/systemEmojiList", call -> {
            JsonArray list = new JsonArray();
            for (String emoji : new String[]{"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDC4D", "\uD83D\uDE4F", "\u2764"}) {
                list.add(emoji);
            }
            return list;
        });
        s.on("api-ms-comment", "v1/sticker/userStickerList", call -> {
            JsonArray pack = pack(call);
            JsonArray page = new JsonArray();
            String lastId = call.param("last_id");
            boolean after = lastId.isEmpty() || "0".equals(lastId);
            for (int i = 0; i < pack.size(); i++) {
                JsonObject item = pack.get(i).getAsJsonObject();
                if (!after) {
                    after = item.get("user_sticker_id").getAsString().equals(lastId);
                } else if (page.size() < 20) {
                    page.add(item);
                }
            }
            return o("datalist", page, "last_id", page.size() == 0 ? "" :
                    page.get(page.size() - 1).getAsJsonObject().get("user_sticker_id").getAsString());
        });
        // A sticker seen in a comment goes into the pack (by its sticker id).
        s.on("api-ms-comment", "v1/sticker/favorite", call -> {
            JsonArray pack = pack(call);
            String stickerId = call.param("sticker_id");
            if (stickerId.isEmpty()) {
                throw new ApiError(5001, "Which sticker?");
            }
            JsonObject entry = stickerEntry(call, stickerId, "");
            pack.add(entry);
            savePack(call, pack);
            return o("code", 1, "message", "Added to your stickers.");
        });
        s.on("api-ms-comment", "v1/sticker/remove", call -> {
            JsonArray pack = pack(call);
            String id = call.param("sticker_id");
            JsonArray kept = new JsonArray();
            for (int i = 0; i < pack.size(); i++) {
                JsonObject item = pack.get(i).getAsJsonObject();
                boolean match = item.get("user_sticker_id").getAsString().equals(id)
                        || item.getAsJsonObject("sticker_info").get("sticker_id").getAsString().equals(id);
                if (!match) {
                    kept.add(item);
                }
            }
            savePack(call, kept);
            return o("code", 1, "message", "Removed from your stickers.");
        });
        // An uploaded picture added to the pack.
        s.on("api-ms-comment", "v1/sticker/add", call -> {
            JsonArray pack = pack(call);
            JsonObject entry = stickerEntry(call, call.store.newId(), call.param("url"));
            pack.add(entry);
            savePack(call, pack);
            return o("sticker", entry);
        });
        // An uploaded picture registered for a comment's picture row.
        s.on("api-ms-comment", "v1/sticker/imageAdd", call -> {
            call.requireUser();
            return o("sticker_id", call.store.newId());
        });
    }

    private static JsonObject stickerEntry(Call call, String stickerId, String url) {
        return o("user_sticker_id", call.store.newId(),
                "sticker_info", o("sticker_id", stickerId, "path", url, "width", 240, "height", 240));
    }

    private static JsonArray pack(Call call) {
        Store.User user = call.requireUser();
        return StubServer.GSON.fromJson(call.store.setting(user.uid, "stickers", "[]"), JsonArray.class);
    }

    private static void savePack(Call call, JsonArray pack) {
        call.store.putSetting(call.requireUser().uid, "stickers", pack.toString());
    }

    private static Store.Comment commentOrFail(Call call) {
        Store.Comment comment = call.store.comment(call.param("comment_id"));
        if (comment == null) {
            throw new ApiError(5001, "The comment no longer exists.");
        }
        return comment;
    }

    /**
     * Comments on an object. type 1 asks for the hot ones (agreed, most first, at most three); any other type for
     * all of them, newest first, paged by page / pageSize or after last_id (last_comment_id).
     */
    private static JsonObject list(Call call) {
        int objectType = call.intParam("object_type", Store.ARTICLE);
        String objectId = call.param("object_id");
        Store store = call.store;
        List<Store.Comment> comments;
        if ("1".equals(call.param("type"))) {
            comments = new ArrayList<>();
            for (Store.Comment comment : store.comments(objectType, objectId, true)) {
                if (comments.size() < HOT && comment.agrees + store.agreeCount(Store.COMMENT, comment.id) > 0) {
                    comments.add(comment);
                }
            }
            if (call.page() > 1 || call.has("last_id")) {
                comments.clear();
            }
        } else {
            List<Store.Comment> all = store.comments(objectType, objectId, false);
            int size = Math.max(1, call.intParam("pageSize", 20));
            String lastId = call.has("last_comment_id") ? call.param("last_comment_id") : call.param("last_id");
            comments = new ArrayList<>();
            boolean after = lastId.isEmpty() || "0".equals(lastId);
            int skip = after ? (call.page() - 1) * size : 0;
            for (Store.Comment comment : all) {
                if (!after) {
                    after = comment.id.equals(lastId);
                    continue;
                }
                if (skip > 0) {
                    skip--;
                    continue;
                }
                if (comments.size() < size) {
                    comments.add(comment);
                }
            }
        }
        Views views = views(call);
        JsonArray list = new JsonArray();
        for (Store.Comment comment : comments) {
            list.add(views.comment(comment));
        }
        int total = store.commentCount(objectType, objectId);
        return o("datalist", list,
                "total", total,
                "total_comment_num", total,
                "last_id", comments.isEmpty() ? "" : comments.get(comments.size() - 1).id,
                "tab", call.param("type"),
                "share_url", "https://m.newsapp.example/comments/" + objectType + "/" + objectId + ".html");
    }

    /** Posts a comment (addComment) or a reply (addReply: parent_comment_id, to_comment_id). */
    private static JsonObject add(Call call) {
        Store.User user = call.requireUser();
        int objectType = call.intParam("object_type", Store.ARTICLE);
        String objectId = call.param("object_id");
        String parent = call.param("parent_comment_id");
        if (call.path.endsWith("addComment")) {
            parent = "";
            if (objectId.isEmpty()) {
                throw new ApiError(5001, "What is this comment on?");
            }
        } else if (parent.isEmpty() || "0".equals(parent)) {
            throw new ApiError(5001, "Which comment is this a reply to?");
        }
        Store.Comment comment = call.store.addComment(user, objectType, objectId, call.param("content"),
                parent, call.param("to_comment_id"));
        if (call.has("group_id") && comment.parent == null) {
            comment.group = call.param("group_id");
        }
        JsonObject item = views(call).comment(comment);
        return o("comment_id", Views.num(comment.id),
                "code", 1,
                "message", comment.parent == null ? "Comment posted." : "Reply posted.",
                "content", comment.content,
                "show_to_uid", user.uid,
                "comment", item);
    }

    /** A user's comments, newest first (CommentList), each with the title of what it is on. */
    private static JsonObject byUser(Call call, String uid) {
        Store store = call.store;
        List<Store.Comment> page = Routes.page(store.commentsBy(uid), call, c -> c.id, 20);
        Views views = views(call);
        JsonArray list = new JsonArray();
        for (Store.Comment comment : page) {
            JsonObject item = views.comment(comment);
            if (comment.object_type == Store.ARTICLE) {
                Store.Article article = store.article(comment.object_id);
                if (article != null) {
                    item.addProperty("articletitle", article.title);
                    item.addProperty("pic_path", store.img(article.pic));
                    item.addProperty("url", views.articleUrl(article.aid));
                    Store.User author = store.user(article.author);
                    item.add("comment_entity", o("title", article.title, "share_pic", store.img(article.pic),
                            "author", author == null ? "" : author.name, "publish_time", String.valueOf(article.dateline)));
                }
            }
            list.add(item);
        }
        return o("datalist", list, "total", store.commentsBy(uid).size(),
                "last_id", page.isEmpty() ? "" : page.get(page.size() - 1).id);
    }

    private static JsonObject rank(Call call) {
        long now = System.currentTimeMillis() / 1000;
        String url = "https://m.newsapp.example/comment/rank/1.html";
        return o("latest_rank", ranked(call, now - DAY, now), "last_rank", ranked(call, now - 2 * DAY, now - DAY),
                "time_limit", "", "share_info", views(call).share("Comments of the day",
                        "The most agreed comments on the day's articles.", url, null));
    }

    /** A day's ranked comments (ExcellentComment): each with the article it is on. */
    private static JsonArray ranked(Call call, long from, long to) {
        Views views = views(call);
        JsonArray list = new JsonArray();
        for (Store.Comment comment : call.store.mostAgreed(Store.ARTICLE, from, to)) {
            Store.Article article = call.store.article(comment.object_id);
            if (article == null || list.size() == RANK) {
                continue;
            }
            JsonObject item = views.comment(comment);
            item.addProperty("object_title", article.title);
            item.addProperty("object_url", views.articleUrl(article.aid));
            item.addProperty("object_type_name", "Article");
            item.addProperty("picture_url", call.store.img(article.pic));
            item.addProperty("is_rank", true);
            list.add(item);
        }
        return list;
    }
}
