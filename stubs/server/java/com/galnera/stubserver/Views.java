// Stand-in for the app's own backend: the store's records in the shapes the app's beans parse (User, FeedItem,
// VideoInfo, Moment, CommentItem, BannerItem, PayColumn, HXAudioInfo, LiveInfo, ...), seen by one reader.
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Builds the JSON of each kind of item for a reader (null for a guest): their agrees, favourites, follows. */
final class Views {

    private final Store store;
    private final Store.User viewer;

    Views(Store store, Store.User viewer) {
        this.store = store;
        this.viewer = viewer;
    }

    // ---- JSON helpers

    /** An object from key, value pairs; values are strings, numbers, booleans, JSON, collections or null. */
    static JsonObject o(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            object.add((String) pairs[i], json(pairs[i + 1]));
        }
        return object;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray array = new JsonArray();
        for (Object item : items) {
            array.add(json(item));
        }
        return array;
    }

    static JsonElement json(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof String) {
            return new JsonPrimitive((String) value);
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof Collection) {
            return a((Collection<?>) value);
        }
        return StubServer.GSON.toJsonTree(value);
    }

    static int num(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "5 minutes ago", "3 hours ago", or the date. */
    String showTime(long dateline) {
        long seconds = System.currentTimeMillis() / 1000 - dateline;
        if (seconds < 60) {
            return "just now";
        }
        if (seconds < 3600) {
            return (seconds / 60) + " minutes ago";
        }
        if (seconds < 86400) {
            return (seconds / 3600) + " hours ago";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(dateline * 1000));
    }

    static String duration(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    // ---- users

    /** A user as others see them (author of an item, commenter). */
    JsonObject user(Store.User user) {
        if (user == null) {
            return null;
        }
        JsonObject o = o(
                "uid", user.uid,
                "username", user.name,
                "nickname", user.name,
                "name", user.name,
                "avatar", store.img(user.avatar),
                "yijuhua", user.bio == null ? "" : user.bio,
                "is_author", user.is_author,
                "author_level", user.is_author,
                "user_level", 1,
                "is_follow", store.isFollowing(viewer, "u:" + user.uid),
                "fans_num", String.valueOf(store.followerCount("u:" + user.uid)),
                "follow_num", String.valueOf(store.followingCount(user)),
                "is_diamond_vip", user.diamond_vip,
                "is_trial_vip", user.trial_vip,
                "is_vip", user.vip ? 1 : 0,
                "vip", vip(user.vip),
                "diamond_vip_status", vip(user.diamond_vip),
                "user_icons", a(java.util.Collections.emptyList()),
                "homepage", "https://m.newsapp.example/member/" + user.uid + ".html");
        return o;
    }

    private static JsonObject vip(boolean on) {
        return o("vip_status_int", on ? 1 : 0, "vip_status", on ? "Member" : "Not a member", "vip_type", on ? 1 : 0);
    }

    /** The logged-in user themself (login answers, user info): with token, phone, counts and settings. */
    JsonObject self(Store.User user, String token) {
        JsonObject o = user(user);
        o.addProperty("token", token);
        o.addProperty("mobile", user.mobile == null ? "" : user.mobile);
        o.addProperty("country", user.country);
        o.addProperty("email", user.email == null ? "" : user.email);
        o.addProperty("often_email", user.email == null ? "" : user.email);
        o.addProperty("company", user.company == null ? "" : user.company);
        o.addProperty("position", user.position == null ? "" : user.position);
        o.addProperty("weixin", user.weixin == null ? "" : user.weixin);
        o.addProperty("regdate", user.regdate);
        o.addProperty("dateline", user.regdate);
        o.addProperty("is_set_password", user.password == null ? 0 : 1);
        o.addProperty("is_default_avatar", 0);
        o.addProperty("is_default_username", 0);
        o.addProperty("favorite_num", String.valueOf(store.favoritesOf(user).size()));
        counts(o, user);
        o.addProperty("unread_message", 0);
        o.addProperty("is_open_push", !"0".equals(store.setting(user.uid, "push", "1")));
        o.addProperty("is_open_reward", num(store.setting(user.uid, "reward_switch", "0")));
        o.addProperty("real_name", store.setting(user.uid, "real_name", null) != null);
        return o;
    }

    /** The counts of the user's comments, moments, articles and video articles that the user's pages list. */
    void counts(JsonObject o, Store.User user) {
        o.addProperty("comment_num", store.commentsBy(user.uid).size());
        int moments = 0;
        for (Store.Moment moment : store.moments()) {
            if (moment.author.equals(user.uid)) {
                moments++;
            }
        }
        o.addProperty("moment_num", moments);
        int articles = 0;
        int videos = 0;
        for (Store.Article article : store.articles()) {
            if (article.author.equals(user.uid)) {
                articles++;
                videos += article.video != null ? 1 : 0;
            }
        }
        o.addProperty("article_num", articles);
        o.addProperty("video_article_num", videos);
    }

    // ---- articles and videos

    JsonObject countInfo(int type, String id, int baseAgrees, int views) {
        int agrees = baseAgrees + store.agreeCount(type, id);
        int comments = store.commentCount(type, id);
        int favs = store.favoriteCount(type, id);
        return o("agree_num", agrees, "comment_num", comments, "total_comment_num", comments,
                "fav_num", favs, "favorite_num", favs, "view_num", String.valueOf(views),
                "viewnum", String.valueOf(views), "reward_num", 0);
    }

    JsonObject video(Store.Article article) {
        if (article.video == null) {
            return null;
        }
        String url = store.media("video-" + article.aid + ".mp4");
        return o(
                "id", num(article.aid),
                "aid", article.aid,
                "object_id", article.aid,
                "object_type", "1",
                "title", article.title,
                "url", url, "sd_link", url, "hd_link", url, "fhd_link", url, "wifi_link", url, "flow_link", url,
                "videoUrl", url,
                "cover_path", store.img(article.pic), "pic_path", store.img(article.pic),
                "coverUrl", store.img(article.pic), "cover", store.img(article.pic),
                "duration", duration(article.video.seconds),
                "show_duration", duration(article.video.seconds),
                "origin_duration", article.video.seconds,
                "durationTime", article.video.seconds * 1000L,
                "width", article.video.width, "height", article.video.height,
                "size", "12.4MB", "sd_size", "8.1MB", "hd_size", "12.4MB", "fhd_size", "20.2MB",
                "wifi_origin_size", String.valueOf(Media.silentWav().length),
                "flow_origin_size", String.valueOf(Media.silentWav().length),
                "is_agree", store.isAgreed(viewer, Store.ARTICLE, article.aid));
    }

    String articleUrl(String aid) {
        return "https://m.newsapp.example/article/" + aid + ".html";
    }

    /** An article as a list item (FeedItem), with its author, counts and this reader's state. */
    JsonObject feedItem(Store.Article article) {
        Store.User author = store.user(article.author);
        JsonObject count = countInfo(Store.ARTICLE, article.aid, article.agrees, article.views);
        int comments = count.get("comment_num").getAsInt();
        int agrees = count.get("agree_num").getAsInt();
        boolean locked = !store.canRead(viewer, article);
        Store.Column column = article.column == null ? null : store.column(article.column);
        return o(
                "id", article.aid,
                "aid", article.aid,
                "object_id", num(article.aid),
                "object_type", Store.ARTICLE,
                "title", article.title,
                "summary", article.summary,
                // A video item's text under the player (the app shows and keys it as the video's title).
                "content", article.video == null ? null : article.title,
                "pic", store.img(article.pic),
                "pic_path", store.img(article.pic),
                "cover_path", store.img(article.pic),
                "dateline", article.dateline,
                "create_time", article.dateline,
                "format_date", showTime(article.dateline),
                "time_text", showTime(article.dateline),
                "uid", article.author,
                "author_id", article.author,
                "author", author == null ? "" : author.name,
                "author_icon", author == null ? "" : store.img(author.avatar),
                "user_info", user(author),
                "count_info", count,
                "comment_num", comments, "commentnum", comments, "total_comment_num", comments,
                "agree_num", agrees, "agreenum", agrees,
                "fav_num", count.get("fav_num").getAsInt(),
                "is_agree", store.isAgreed(viewer, Store.ARTICLE, article.aid),
                "is_favorite", store.isFavorite(viewer, Store.ARTICLE, article.aid),
                "is_follow", author != null && store.isFollowing(viewer, "u:" + author.uid),
                "url", articleUrl(article.aid),
                "share_url", articleUrl(article.aid),
                "share_info", share(article.title, article.summary, articleUrl(article.aid), article.pic),
                "show_type", 0,
                "is_video_article", article.video == null ? 0 : 1,
                "video", video(article),
                "audio_info", articleAudio(article),
                "is_free", article.column == null ? "1" : "0",
                "is_vip", article.column == null ? 0 : 1,
                "is_allow_read", !locked,
                "is_buy_vip_column", column != null && store.isPaid(viewer, column.id),
                "column_name", column == null ? null : column.name,
                "allowcomment", "1",
                "is_allow_dislike", true);
    }

    JsonObject share(String title, String desc, String url, String pic) {
        return o("share_title", title, "share_desc", desc == null ? "" : desc, "share_url", url,
                "share_img", store.img(pic), "copy_url", url, "comment_share_url", url, "list_share_url", url);
    }

    /** An article as a banner (BannerItem / VisualBanner). */
    JsonObject banner(Store.Banner banner) {
        Store.Article article = store.article(banner.article);
        return o(
                "title", banner.title,
                "aid", banner.article,
                "object_id", banner.article,
                "object_type", Store.ARTICLE,
                "object_type_name", "Article",
                "article_type", article != null && article.video != null ? 2 : 1,
                "pic_path", store.img(banner.pic),
                "url", articleUrl(banner.article),
                "show_type", 0,
                "label", "",
                "video", article == null ? null : video(article),
                "user_info", article == null ? null : user(store.user(article.author)));
    }

    // ---- moments

    /** A moment, for both moment beans (moment2.model.Moment and moment.info.Moment). */
    JsonObject moment(Store.Moment moment) {
        Store.User author = store.user(moment.author);
        JsonObject count = countInfo(Store.MOMENT, moment.id, moment.agrees, 0);
        JsonArray images = new JsonArray();
        for (String pic : moment.pics) {
            String url = store.img(pic);
            images.add(o("origin_pic", url, "tailored_pic", url, "none_water_origin_pic", url,
                    "origin_width", 320, "origin_height", 180, "tailored_width", 320, "tailored_height", 180,
                    "is_gif", false));
        }
        List<Store.Comment> comments = store.comments(Store.MOMENT, moment.id, false);
        JsonArray firstComments = new JsonArray();
        for (int i = 0; i < comments.size() && i < 2; i++) {
            firstComments.add(comment(comments.get(i)));
        }
        String url = "https://m.newsapp.example/moment/" + moment.id + ".html";
        return o(
                "moment_id", num(moment.id),
                "object_id", num(moment.id),
                "object_type", Store.MOMENT,
                "type", 1,
                "status", 1,
                "status_int", 1,
                "content", moment.content,
                "summary", moment.content,
                "user_info", user(author),
                "is_follow", author != null && store.isFollowing(viewer, "u:" + author.uid),
                "publish_time", moment.dateline,
                "create_time", moment.dateline,
                "pageSort", moment.dateline,
                "img_urls", images,
                "count_info", count,
                "agree_num", count.get("agree_num").getAsInt(),
                "disagree_num", store.disagreeCount(Store.MOMENT, moment.id),
                "favorite_num", count.get("fav_num").getAsInt(),
                "total_comment_num", count.get("comment_num").getAsInt(),
                "is_agree", store.isAgreed(viewer, Store.MOMENT, moment.id),
                "is_favorite", store.isFavorite(viewer, Store.MOMENT, moment.id),
                "is_allow_share", true,
                "comment_status", 1,
                "is_allow_delete_comment", author != null && viewer != null && author.uid.equals(viewer.uid),
                "comment_list", firstComments,
                "comment", o("datalist", firstComments, "maxShowNumber", 2),
                "url", url,
                "share_url", url,
                "share_title", author == null ? "Moment" : author.name + "'s moment",
                "share_desc", moment.content,
                "share_info", share(author == null ? "Moment" : author.name + "'s moment", moment.content, url, null));
    }

    // ---- comments

    /** A comment or reply, for CommentItem, its ReplyComment and MomentDetailCommentInfo. */
    JsonObject comment(Store.Comment comment) {
        Store.User author = store.user(comment.author);
        Store.Comment answered = comment.reply_to == null ? null : store.comment(comment.reply_to);
        Store.User to = answered == null || answered.id.equals(comment.parent) && answered.parent == null
                ? null : store.user(answered.author);
        boolean mine = viewer != null && viewer.uid.equals(comment.author);
        int agrees = comment.agrees + store.agreeCount(Store.COMMENT, comment.id);
        JsonObject o = o(
                "comment_id", comment.id,
                "parent_comment_id", comment.parent == null ? "0" : comment.parent,
                "object_id", comment.object_id,
                "object_type", comment.object_type,
                "content", comment.content,
                "user_info", user(author),
                "to_user_info", user(to),
                "show_time", showTime(comment.dateline),
                "time", comment.dateline,
                "agree_num", agrees,
                "disagree_num", store.disagreeCount(Store.COMMENT, comment.id),
                "is_agree", store.isAgreed(viewer, Store.COMMENT, comment.id),
                "is_disagree", store.isDisagreed(viewer, Store.COMMENT, comment.id),
                "is_allow_delete_comment", mine,
                "is_allow_action", true,
                "is_object_author", false,
                "region", "",
                "share_url", "https://m.newsapp.example/comment/" + comment.id + ".html");
        if (comment.parent == null) {
            List<Store.Comment> replies = store.replies(comment.id);
            JsonArray list = new JsonArray();
            for (Store.Comment reply : replies) {
                list.add(comment(reply));
            }
            o.add("reply", o("datalist", list, "total", replies.size(), "last_id", ""));
            o.addProperty("reply_num", replies.size());
            o.addProperty("childCommentTotal", replies.size());
        }
        return o;
    }

    // ---- paid columns, audio, lives

    /** A paid column (PayColumn): bought only when the store says so. */
    JsonObject column(Store.Column column) {
        boolean bought = store.isPaid(viewer, column.id);
        Store.Article last = column.articles.isEmpty() ? null : store.article(column.articles.get(0));
        String url = "https://m.newsapp.example/vip_column/" + column.id + ".html";
        return o(
                "column_id", column.id,
                "goods_id", column.id,
                "column_name", column.name,
                "introduce", column.summary,
                "pic", store.img(column.pic),
                "column_url", url,
                // A paid column (PayColumn.TYPE_PAY_COLUMN): its page lists its articles.
                "column_type", 5,
                "bought", bought ? 1 : 0,
                "status_int", bought ? 1 : 0,
                "button_text", bought ? "Read" : "Subscribe for " + column.price,
                "button_short_text", bought ? "Read" : "Subscribe",
                "price", column.price,
                "vip_price", column.price,
                "origin_price_int", column.price,
                "is_audio_column", 0,
                "is_zero_column", false,
                "last_title", last == null ? "" : last.title,
                "last_dateline", last == null ? "" : String.valueOf(last.dateline),
                "share_url", url, "share_pic", store.img(column.pic), "share_img", store.img(column.pic),
                "share_title", column.name, "share_desc", column.summary,
                "user_buy_status", o("status_int", bought ? 1 : 0, "vip_column_id", column.id));
    }

    /**
     * A paid column article read aloud (HXAudioInfo), null for an article without audio; the sound's address only for
     * a reader who may read the article.
     */
    JsonObject articleAudio(Store.Article article) {
        if (article.audio_seconds <= 0) {
            return null;
        }
        Store.Column column = article.column == null ? null : store.column(article.column);
        String url = store.canRead(viewer, article) ? store.media("article-audio-" + article.aid + ".wav") : "";
        return o("audio_id", num(article.aid), "aid", article.aid, "object_id", num(article.aid),
                "column_id", column == null ? 0 : num(column.id), "column_name", column == null ? "" : column.name,
                "title", article.title, "author_name", "", "audio_path", url, "pic_path", store.img(article.pic),
                "cover_path", store.img(article.pic), "audio_length", article.audio_seconds,
                "format_length", duration(article.audio_seconds), "format_length_new", duration(article.audio_seconds),
                "is_free", article.column == null ? "1" : "0", "dateline", article.dateline);
    }

    JsonObject audio(Store.AudioColumn column, Store.Audio audio) {
        String url = store.media("audio-" + audio.id + ".wav");
        return o(
                "audio_id", num(audio.id),
                "object_id", num(audio.id),
                "object_type", Store.FM_AUDIO,
                "column_id", num(column.id),
                "column_name", column.name,
                "title", audio.title,
                "name", audio.title,
                "summary", audio.summary,
                "audio_path", url,
                "path", url,
                "url", url,
                "pic_path", store.img(column.pic),
                "cover_path", store.img(column.pic),
                "audio_length", audio.seconds,
                "duration", audio.seconds * 1000L,
                "time_length", duration(audio.seconds),
                "format_length", duration(audio.seconds),
                "format_length_new", duration(audio.seconds),
                "dateline", audio.dateline,
                "publish_time", String.valueOf(audio.dateline),
                "is_free", "1",
                "is_agree", store.isAgreed(viewer, Store.FM_AUDIO, audio.id),
                "is_favorite", store.isFavorite(viewer, Store.FM_AUDIO, audio.id),
                "agree_num", store.agreeCount(Store.FM_AUDIO, audio.id),
                "total_comment_num", String.valueOf(store.commentCount(Store.FM_AUDIO, audio.id)));
    }

    JsonObject audioColumn(Store.AudioColumn column) {
        JsonArray list = new JsonArray();
        for (Store.Audio audio : column.audios) {
            list.add(audio(column, audio));
        }
        return o(
                "audio_column_id", num(column.id),
                "column_id", num(column.id),
                "name", column.name,
                "summary", column.summary,
                "pic_path", store.img(column.pic),
                "audio_list", o("datalist", list, "last_id",
                        column.audios.isEmpty() ? "" : column.audios.get(column.audios.size() - 1).id, "last_time", 0),
                "show_time", column.audios.isEmpty() ? 0 : column.audios.get(0).dateline);
    }

    /** A live (LiveInfo): 1 = not started, 2 = on air, 3 = ended. */
    JsonObject live(Store.Live live) {
        long start = store.startTime + live.starts_in * 60L;
        long end = start + live.minutes * 60L;
        long now = System.currentTimeMillis() / 1000;
        int status = now < start ? 1 : now < end ? 2 : 3;
        String url = "https://m.newsapp.example/live/" + live.id + ".html";
        Store.User author = store.user(live.author);
        return o(
                "moment_live_id", num(live.id),
                "live_room_id", num(live.id),
                "title", live.title,
                "summary", live.summary,
                "img_path", store.img(live.pic),
                "live_avatar", author == null ? "" : store.img(author.avatar),
                "url", url,
                "share_url", url,
                "status_int", status - 1,
                "live_status_int", status,
                "status_label_text", status == 1 ? "Coming up" : status == 2 ? "Live" : "Replay",
                "status_button_text", status == 1 ? (store.hasReminder(viewer, live.id) ? "Reminder set" : "Remind me")
                        : status == 2 ? "Watch" : "Watch replay",
                // An upcoming live says when it starts (a past time reads "... ago").
                "status_time_text", status == 1
                        ? "Starts " + new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(new Date(start * 1000))
                        : showTime(start),
                "start_time", start,
                "end_time", end,
                // Announced a day ahead: from then on the live can be reserved (the app's LiveInfo.isPreview).
                "advance_start_time", start - 86400,
                "is_reservation", store.hasReminder(viewer, live.id),
                "join_num", 120 + num(live.id) % 50,
                "join_person_num", 120 + num(live.id) % 50,
                "live_type", live.pro ? 3 : 1,
                "live_type_name", live.pro ? "Pro" : "Talk",
                // A Pro live is watched on trial (watch status 2) by everyone: nothing pays it here.
                "watch_info", live.pro ? o("watch_status", 2, "watch_second", live.trial_minutes * 60,
                        "watch_limit_second", live.trial_minutes * 60) : null,
                "is_open_barrage", true,
                "wechat_qrcode_path", store.img(live.wechat_qrcode),
                "width", 1280, "height", 720,
                // The room (LiveInfo.RoomInfo): a plain video room over a picture, its stream, an ended one's replay.
                "room_info", o("canvas_type", 1, "live_room_type", 1, "live_room_mode", 1,
                        "rtmp_pull_url", store.media("live-" + live.id + ".mp4"), "is_playback", status == 3,
                        "playback_info", o("url", store.media("live-" + live.id + "-replay.mp4"))),
                "share_info", share(live.title, live.summary, url, live.pic));
    }
}
