// Stand-in for the app's own backend: the store it answers from, seeded from stubserver/seed.json, and its rules
// (accounts and tokens, comments, agrees, favourites, follows, moments, settings, logs, VIP and paid flags).
package com.galnera.stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the server knows. Everything the app posts is kept here and read back by later answers. VIP, trial, diamond
 * and paid flags are off unless the seed or a test ({@link #setVip}, {@link #setPaid}, ...) turns them on.
 */
public final class Store {

    /** Object types of the app (common.ObjectType). */
    public static final int ARTICLE = 1;
    public static final int MOMENT = 8;
    public static final int CORPUS = 13;
    public static final int COLUMN = 15;
    public static final int COMMENT = 21;
    public static final int FM_AUDIO = 34;
    public static final int TIME_LINE = 17;
    public static final int HOLE_PICTURE = 19;
    public static final int REVIEW = 44;
    public static final int EXTRA = 16;
    /** An editor's viewpoint in an event page's discussion (the type the app agrees them under). */
    public static final int VIEWPOINT = 59;
    /** A company's update (the company pages' moments). */
    public static final int COMPANY_MOMENT = 60;
    /** A live (its likes) and a live room (the messages posted in it). */
    public static final int MOMENT_LIVE = 24;
    public static final int LIVE_ROOM = 30;

    public static final class User {
        public String uid;
        public String name;
        public String mobile;
        public String country = "+86";
        public String password;
        public String avatar;
        public String bio;
        public String email;
        public String company;
        public String position;
        public String weixin;
        public int is_author;
        public boolean vip;
        public boolean diamond_vip;
        public boolean trial_vip;
        /** The author takes rewards: the reward switch of their settings starts on. */
        public boolean open_reward;
        public long regdate;
    }

    public static final class Channel {
        public String id;
        public String name;
        /** 0 = a news channel, 1 = a video channel. */
        public int type;
    }

    public static final class Video {
        public int seconds;
        public int width = 1280;
        public int height = 720;
    }

    public static final class Article {
        public String aid;
        public String title;
        public String summary;
        public String content;
        public String author;
        public String pic;
        public List<String> channels = new ArrayList<>();
        public List<String> topics = new ArrayList<>();
        /** Minutes before the server started. */
        public int age;
        public int agrees;
        public int views;
        public Video video;
        /** A paid column's id: the article is locked unless the reader bought it or is VIP. */
        public String column;
        /** Seconds of the article read aloud (a paid column's audio version); 0 for none. */
        public int audio_seconds;
        public long dateline;
    }

    public static final class Moment {
        public String id;
        public String author;
        public String content;
        public List<String> pics = new ArrayList<>();
        public String topic;
        /** The moment category (an id of the seed's moment_categories, from 1). */
        public String category;
        public int age;
        public int agrees;
        public long dateline;
    }

    public static final class Comment {
        public String id;
        public int object_type;
        public String object_id;
        public String author;
        public String content;
        /** The first-level comment this one replies under, null for a first-level comment. */
        public String parent;
        /** The comment this one answers (a first-level comment or a reply). */
        public String reply_to;
        public int age;
        public int agrees;
        public long dateline;
        /** The discussion group of an event page it was posted in (the app's group_id), null elsewhere. */
        public String group;
    }

    public static final class Column {
        public String id;
        public String name;
        public String summary;
        public String pic;
        public String author;
        public String price;
        public List<String> articles = new ArrayList<>();
    }

    public static final class Audio {
        public String id;
        public String title;
        public String summary;
        public int seconds;
        public int age;
        public long dateline;
    }

    public static final class AudioColumn {
        public String id;
        public String name;
        public String summary;
        public String pic;
        public List<Audio> audios = new ArrayList<>();
    }

    public static final class Topic {
        public String id;
        public String name;
        public String summary;
        public String pic;
    }

    public static final class Live {
        public String id;
        public String title;
        public String summary;
        public String pic;
        /** Minutes from the server's start to the live's start (negative: started already). */
        public int starts_in;
        public int minutes;
        public String author;
        /** A Pro live (the app's live_type 3): a visitor may watch it for trial_minutes, no one has paid it here. */
        public boolean pro;
        public int trial_minutes;
        /** The room's broadcast bar (HTML), its picture ad and the link the ad opens, its WeChat group's QR code. */
        public String broadcast;
        public String ad;
        public String ad_url;
        public String wechat_qrcode;
    }

    /** An order the app placed. Nothing pays it here: it stays unpaid. */
    public static final class Order {
        public String order_no;
        public String uid;
        public String goods_id;
        public String title;
        public String amount;
        public String status = "unpaid";
        public long created;
    }

    public static final class Banner {
        public String title;
        public String pic;
        public String article;
        public String place;
    }

    /** A short review ("view") of a reviewed product. */
    public static final class Review {
        public String id;
        public String product;
        public String author;
        public String title;
        public String content;
        public int age;
        public int agrees;
        public long dateline;
    }

    /** A reward one reader paid another for a piece of theirs (amount in yuan, as the app shows it). */
    public static final class Reward {
        public String id;
        public String from;
        public String to;
        public String amount;
        public int object_type;
        public String object_id;
        public String postscript;
        public int age;
        public long dateline;
    }

    /** A withdrawal of reward income the user asked for; nothing pays it out here, so it stays pending. */
    public static final class Withdrawal {
        public String uid;
        public String amount;
        public String status = "pending";
        public long created;
    }

    /** An advert of the in-house ad service; place "splash" is the splash ad shown when the app comes back. */
    public static final class Ad {
        public String id;
        public String title;
        public String pic;
        public String url;
        public String place;
    }

    /** A podcast show: its podcasts and the readers who subscribe to it. */
    public static final class PodcastShow {
        public String id;
        public String name;
        public String pic;
        public List<String> subscribers = new ArrayList<>();
        public List<Podcast> podcasts = new ArrayList<>();
    }

    public static final class Podcast {
        public String id;
        public String title;
        public int seconds;
        /** Minutes before the server's start that it was published. */
        public int age;
        transient PodcastShow show;
    }

    /** A category of podcast shows: its name and the ids of its shows. */
    public static final class PodcastCategory {
        public String id;
        public String name;
        public List<String> shows = new ArrayList<>();
    }

    /** The seed file's shape. */
    static final class Seed {
        String sms_code;
        List<User> users = new ArrayList<>();
        List<Channel> channels = new ArrayList<>();
        List<Article> articles = new ArrayList<>();
        List<Moment> moments = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<Column> columns = new ArrayList<>();
        List<AudioColumn> audio_columns = new ArrayList<>();
        List<Topic> topics = new ArrayList<>();
        List<Live> lives = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<String> quotes = new ArrayList<>();
        List<String> moment_categories = new ArrayList<>();
        List<Review> reviews = new ArrayList<>();
        List<Reward> rewards = new ArrayList<>();
        List<Ad> ads = new ArrayList<>();
        List<PodcastShow> podcast_shows = new ArrayList<>();
        List<PodcastCategory> podcast_categories = new ArrayList<>();
    }

    final String baseUrl;
    /** Seconds; the seed's ages count back from here. */
    final long startTime = System.currentTimeMillis() / 1000;
    final Seed seed;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 90000;

    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Set<String> agrees = new HashSet<>();
    private final Set<String> disagrees = new HashSet<>();
    private final Set<String> favorites = new HashSet<>();
    private final List<String> favoriteOrder = new ArrayList<>();
    private final Set<String> follows = new HashSet<>();
    private final Set<String> paid = new HashSet<>();
    private final Set<String> reminders = new HashSet<>();
    private final Map<String, Map<String, String>> settings = new HashMap<>();
    private final List<Map<String, String>> logs = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> votes = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();

    private Store(String baseUrl, Seed seed) {
        this.baseUrl = baseUrl;
        this.seed = seed;
        for (User user : seed.users) {
            user.regdate = startTime - 86400L * 400;
            if (user.open_reward) {
                putSetting(user.uid, "reward_switch", "1");
            }
        }
        for (Article article : seed.articles) {
            article.dateline = startTime - article.age * 60L;
        }
        for (Moment moment : seed.moments) {
            moment.dateline = startTime - moment.age * 60L;
        }
        for (Comment comment : seed.comments) {
            comment.dateline = startTime - comment.age * 60L;
        }
        for (AudioColumn column : seed.audio_columns) {
            for (Audio audio : column.audios) {
                audio.dateline = startTime - audio.age * 60L;
            }
        }
        for (Review review : seed.reviews) {
            review.dateline = startTime - review.age * 60L;
        }
        for (Reward reward : seed.rewards) {
            reward.dateline = startTime - reward.age * 60L;
        }
        seed.articles.sort(Comparator.comparingLong((Article a) -> a.dateline).reversed());
        seed.moments.sort(Comparator.comparingLong((Moment m) -> m.dateline).reversed());
    }

    static Store seeded(String baseUrl) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream("stubserver/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("stub server: stubserver/seed.json is not on the classpath");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Store(baseUrl, new Gson().fromJson(reader, Seed.class));
            }
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot read the seed", e);
        }
    }

    // ---- pictures and pages

    /** The URL of a picture the server serves; "" for none. */
    public String img(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        if (name.startsWith("http://") || name.startsWith("https://")) {
            return name;
        }
        return baseUrl + "img/" + name + ".png";
    }

    String media(String name) {
        return baseUrl + "media/" + name;
    }

    String saveUpload(String fileName, byte[] content) {
        synchronized (this) {
            String name = (nextId++) + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            uploads.put(name, content);
            return name;
        }
    }

    synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    String uploadUrl(String name) {
        return baseUrl + "upload/" + name;
    }

    // ---- look-ups

    public synchronized User user(String uid) {
        for (User user : seed.users) {
            if (user.uid.equals(uid)) {
                return user;
            }
        }
        return null;
    }

    synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String uid = tokens.get(token);
        return uid == null ? null : user(uid);
    }

    synchronized User userByLogin(String username) {
        for (User user : seed.users) {
            if (username.equals(user.mobile) || username.equalsIgnoreCase(String.valueOf(user.email))) {
                return user;
            }
        }
        return null;
    }

    synchronized Article article(String aid) {
        for (Article article : seed.articles) {
            if (article.aid.equals(aid)) {
                return article;
            }
        }
        return null;
    }

    synchronized Moment moment(String id) {
        for (Moment moment : seed.moments) {
            if (moment.id.equals(id)) {
                return moment;
            }
        }
        return null;
    }

    synchronized Comment comment(String id) {
        for (Comment comment : seed.comments) {
            if (comment.id.equals(id)) {
                return comment;
            }
        }
        return null;
    }

    synchronized Column column(String id) {
        for (Column column : seed.columns) {
            if (column.id.equals(id)) {
                return column;
            }
        }
        return null;
    }

    synchronized List<Article> articles() {
        return new ArrayList<>(seed.articles);
    }

    public synchronized List<Moment> moments() {
        return new ArrayList<>(seed.moments);
    }

    // ---- accounts

    /** Password login by phone number or e-mail; a wrong pair is refused with the app's toast error. */
    public synchronized String login(String username, String password) {
        User user = userByLogin(username.trim());
        if (user == null || user.password == null || !user.password.equals(password)) {
            throw new ApiError(5001, "Wrong phone number or password.");
        }
        return newToken(user);
    }

    /** "Sends" the login code: the code is the seed's fixed one, kept for this phone number. */
    public synchronized String sendCode(String mobile) {
        if (mobile.trim().isEmpty()) {
            throw new ApiError(5001, "Please enter your phone number.");
        }
        sentCodes.put(mobile.trim(), seed.sms_code);
        return seed.sms_code;
    }

    /** SMS login: the code must be the one sent to this number; a new number gets a new account. */
    public synchronized String smsLogin(String mobile, String code) {
        String sent = sentCodes.get(mobile.trim());
        if (sent == null || !sent.equals(code.trim())) {
            throw new ApiError(5001, "The verification code is wrong or has expired.");
        }
        sentCodes.remove(mobile.trim());
        User user = userByLogin(mobile.trim());
        if (user == null) {
            user = new User();
            user.uid = String.valueOf(nextId++);
            user.mobile = mobile.trim();
            user.name = "Reader " + user.mobile.substring(Math.max(0, user.mobile.length() - 4));
            user.avatar = "avatar-" + user.uid;
            user.bio = "";
            user.regdate = System.currentTimeMillis() / 1000;
            seed.users.add(user);
        }
        return newToken(user);
    }

    /** Whether the code is the one sent to this phone number or address; a used code is gone. */
    public synchronized boolean checkCode(String to, String code, boolean use) {
        String sent = sentCodes.get(to.trim());
        boolean right = sent != null && sent.equals(code.trim());
        if (right && use) {
            sentCodes.remove(to.trim());
        }
        return right;
    }

    /** Deletes the account: it can no longer log in and its tokens end; what it wrote stays, without its author. */
    public synchronized void deleteAccount(User user) {
        tokens.values().removeIf(uid -> uid.equals(user.uid));
        seed.users.remove(user);
    }

    public synchronized void logout(String token) {
        tokens.remove(token);
    }

    private String newToken(User user) {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder("tk");
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), user.uid);
        return token.toString();
    }

    public synchronized String tokenOf(User user) {
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            if (entry.getValue().equals(user.uid)) {
                return entry.getKey();
            }
        }
        return "";
    }

    // ---- flags a test sets

    private User known(String uid) {
        User user = user(uid);
        if (user == null) {
            throw new IllegalArgumentException("stub server: no user " + uid);
        }
        return user;
    }

    public synchronized void setVip(String uid, boolean on) {
        known(uid).vip = on;
    }

    public synchronized void setDiamondVip(String uid, boolean on) {
        known(uid).diamond_vip = on;
    }

    public synchronized void setTrialVip(String uid, boolean on) {
        known(uid).trial_vip = on;
    }

    /** Marks a column or an article (by id) as bought by the user. */
    public synchronized void setPaid(String uid, String objectId, boolean on) {
        known(uid);
        if (on) {
            paid.add(uid + "|" + objectId);
        } else {
            paid.remove(uid + "|" + objectId);
        }
    }

    synchronized boolean isPaid(User user, String objectId) {
        return user != null && objectId != null && paid.contains(user.uid + "|" + objectId);
    }

    /** Whether the user may read the article: free, bought (article or its column), or VIP. */
    synchronized boolean canRead(User user, Article article) {
        if (article.column == null) {
            return true;
        }
        return user != null && (user.vip || isPaid(user, article.aid) || isPaid(user, article.column));
    }

    // ---- agrees, favourites, follows

    private static String key(User user, int type, String id) {
        return user.uid + "|" + type + "|" + id;
    }

    /** Sets or clears the user's agree; returns whether it changed. Agree and disagree exclude each other. */
    public synchronized boolean setAgree(User user, int type, String id, boolean on) {
        if (on) {
            disagrees.remove(key(user, type, id));
            return agrees.add(key(user, type, id));
        }
        return agrees.remove(key(user, type, id));
    }

    public synchronized boolean setDisagree(User user, int type, String id, boolean on) {
        if (on) {
            agrees.remove(key(user, type, id));
            return disagrees.add(key(user, type, id));
        }
        return disagrees.remove(key(user, type, id));
    }

    public synchronized boolean isAgreed(User user, int type, String id) {
        return user != null && agrees.contains(key(user, type, id));
    }

    public synchronized boolean isDisagreed(User user, int type, String id) {
        return user != null && disagrees.contains(key(user, type, id));
    }

    /** Agrees stored for an object (not counting the seed's base number). */
    public synchronized int agreeCount(int type, String id) {
        String suffix = "|" + type + "|" + id;
        int n = 0;
        for (String k : agrees) {
            if (k.endsWith(suffix)) {
                n++;
            }
        }
        return n;
    }

    public synchronized int disagreeCount(int type, String id) {
        String suffix = "|" + type + "|" + id;
        int n = 0;
        for (String k : disagrees) {
            if (k.endsWith(suffix)) {
                n++;
            }
        }
        return n;
    }

    public synchronized boolean setFavorite(User user, int type, String id, boolean on) {
        String k = key(user, type, id);
        if (on) {
            if (favorites.add(k)) {
                favoriteOrder.add(0, k);
                return true;
            }
            return false;
        }
        favoriteOrder.remove(k);
        return favorites.remove(k);
    }

    public synchronized boolean isFavorite(User user, int type, String id) {
        return user != null && favorites.contains(key(user, type, id));
    }

    public synchronized int favoriteCount(int type, String id) {
        String suffix = "|" + type + "|" + id;
        int n = 0;
        for (String k : favorites) {
            if (k.endsWith(suffix)) {
                n++;
            }
        }
        return n;
    }

    /** The user's favourites, newest first, as [type, id] pairs. */
    public synchronized List<String[]> favoritesOf(User user) {
        List<String[]> list = new ArrayList<>();
        String prefix = user.uid + "|";
        for (String k : favoriteOrder) {
            if (k.startsWith(prefix)) {
                String[] parts = k.split("\\|");
                list.add(new String[]{parts[1], parts[2]});
            }
        }
        return list;
    }

    /** Follows a user ("u:ID"), a column ("c:ID") or another followable object, by its key. */
    public synchronized boolean setFollow(User user, String target, boolean on) {
        return on ? follows.add(user.uid + "|" + target) : follows.remove(user.uid + "|" + target);
    }

    public synchronized boolean isFollowing(User user, String target) {
        return user != null && follows.contains(user.uid + "|" + target);
    }

    public synchronized int followerCount(String target) {
        int n = 0;
        for (String k : follows) {
            if (k.endsWith("|" + target)) {
                n++;
            }
        }
        return n;
    }

    public synchronized int followingCount(User user) {
        int n = 0;
        for (String k : follows) {
            if (k.startsWith(user.uid + "|u:")) {
                n++;
            }
        }
        return n;
    }

    synchronized boolean setReminder(User user, String liveId, boolean on) {
        return on ? reminders.add(user.uid + "|" + liveId) : reminders.remove(user.uid + "|" + liveId);
    }

    synchronized boolean hasReminder(User user, String liveId) {
        return user != null && reminders.contains(user.uid + "|" + liveId);
    }

    // ---- comments

    /** Adds a comment (parent null) or a reply; the app's object type and id say what it is on. */
    public synchronized Comment addComment(User user, int objectType, String objectId, String content,
                                           String parent, String replyTo) {
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(5001, "Please write something first.");
        }
        Comment comment = new Comment();
        comment.id = String.valueOf(nextId++);
        comment.author = user.uid;
        comment.content = content.trim();
        comment.dateline = System.currentTimeMillis() / 1000;
        if (parent != null && !parent.isEmpty() && !"0".equals(parent)) {
            Comment top = comment(parent);
            if (top == null) {
                throw new ApiError(5001, "The comment no longer exists.");
            }
            while (top.parent != null) {
                top = comment(top.parent);
            }
            comment.parent = top.id;
            comment.reply_to = replyTo == null || replyTo.isEmpty() || "0".equals(replyTo) ? top.id : replyTo;
            comment.object_type = top.object_type;
            comment.object_id = top.object_id;
        } else {
            comment.object_type = objectType;
            comment.object_id = objectId;
        }
        seed.comments.add(comment);
        return comment;
    }

    /** Deletes the user's own comment and its replies; false when it is not theirs or gone. */
    public synchronized boolean deleteComment(User user, String id) {
        Comment comment = comment(id);
        if (comment == null || !comment.author.equals(user.uid)) {
            return false;
        }
        seed.comments.removeIf(c -> c.id.equals(id) || id.equals(c.parent));
        return true;
    }

    /** First-level comments on an object; newest first, or by agrees when {@code hot}. */
    public synchronized List<Comment> comments(int objectType, String objectId, boolean hot) {
        List<Comment> list = new ArrayList<>();
        for (Comment comment : seed.comments) {
            if (comment.parent == null && comment.object_type == objectType && comment.object_id.equals(objectId)) {
                list.add(comment);
            }
        }
        // Newest first; comments posted within the same second by the later id.
        list.sort(Comparator.comparingLong((Comment c) -> c.dateline).thenComparingLong(c -> Long.parseLong(c.id)).reversed());
        if (hot) {
            list.sort(mostAgreedFirst());
        }
        return list;
    }

    /** Comments by their agrees, the seed's and the readers', most first. */
    private Comparator<Comment> mostAgreedFirst() {
        return Comparator.comparingInt((Comment c) -> c.agrees + agreeCount(COMMENT, c.id)).reversed();
    }

    /** First-level comments on an object type posted from {@code from} up to {@code to} (seconds), most agreed first. */
    public synchronized List<Comment> mostAgreed(int objectType, long from, long to) {
        List<Comment> list = new ArrayList<>();
        for (Comment comment : seed.comments) {
            if (comment.parent == null && comment.object_type == objectType && comment.dateline > from
                    && comment.dateline <= to) {
                list.add(comment);
            }
        }
        list.sort(mostAgreedFirst());
        return list;
    }

    public synchronized List<Comment> replies(String commentId) {
        List<Comment> list = new ArrayList<>();
        for (Comment comment : seed.comments) {
            if (commentId.equals(comment.parent)) {
                list.add(comment);
            }
        }
        list.sort(Comparator.comparingLong((Comment c) -> c.dateline));
        return list;
    }

    /** All comments and replies on an object. */
    public synchronized int commentCount(int objectType, String objectId) {
        int n = 0;
        for (Comment comment : seed.comments) {
            if (comment.object_type == objectType && objectId.equals(comment.object_id)) {
                n++;
            }
        }
        return n;
    }

    public synchronized List<Comment> commentsBy(String uid) {
        List<Comment> list = new ArrayList<>();
        for (Comment comment : seed.comments) {
            if (comment.author.equals(uid)) {
                list.add(comment);
            }
        }
        list.sort(Comparator.comparingLong((Comment c) -> c.dateline).reversed());
        return list;
    }

    // ---- moments

    public synchronized Moment addMoment(User user, String content, List<String> pics) {
        if ((content == null || content.trim().isEmpty()) && pics.isEmpty()) {
            throw new ApiError(5001, "Please write something first.");
        }
        Moment moment = new Moment();
        moment.id = String.valueOf(nextId++);
        moment.author = user.uid;
        moment.content = content == null ? "" : content.trim();
        moment.pics = pics;
        moment.dateline = System.currentTimeMillis() / 1000;
        seed.moments.add(0, moment);
        return moment;
    }

    public synchronized boolean deleteMoment(User user, String id) {
        Moment moment = moment(id);
        if (moment == null || !moment.author.equals(user.uid)) {
            return false;
        }
        seed.moments.remove(moment);
        return true;
    }

    // ---- orders

    synchronized Order placeOrder(User user, String goodsId, String title, String amount) {
        Order order = new Order();
        order.order_no = "GN" + System.currentTimeMillis() + (nextId++);
        order.uid = user.uid;
        order.goods_id = goodsId;
        order.title = title;
        order.amount = amount;
        order.created = System.currentTimeMillis() / 1000;
        orders.add(order);
        return order;
    }

    synchronized Order order(String orderNo) {
        for (Order order : orders) {
            if (order.order_no.equals(orderNo)) {
                return order;
            }
        }
        return null;
    }

    /** The orders a user placed, newest first. */
    public synchronized List<Order> orders(User user) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders) {
            if (order.uid.equals(user.uid)) {
                list.add(0, order);
            }
        }
        return list;
    }

    // ---- reviews of products

    /** Posts a review of a product; it is read back first in the product's newest reviews. */
    public synchronized Review addReview(User user, String product, String title, String content) {
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(5001, "Please write something first.");
        }
        Review review = new Review();
        review.id = String.valueOf(nextId++);
        review.product = product;
        review.author = user.uid;
        review.title = title == null ? "" : title.trim();
        review.content = content.trim();
        review.dateline = System.currentTimeMillis() / 1000;
        seed.reviews.add(review);
        return review;
    }

    synchronized Review review(String id) {
        for (Review review : seed.reviews) {
            if (review.id.equals(id)) {
                return review;
            }
        }
        return null;
    }

    /** Deletes the user's own review; false when it is not theirs or gone. */
    public synchronized boolean deleteReview(User user, String id) {
        Review review = review(id);
        return review != null && review.author.equals(user.uid) && seed.reviews.remove(review);
    }

    /** A product's reviews: newest first, or by agrees when {@code hot}. */
    public synchronized List<Review> reviews(String product, boolean hot) {
        List<Review> list = new ArrayList<>();
        for (Review review : seed.reviews) {
            if (review.product.equals(product)) {
                list.add(review);
            }
        }
        list.sort(Comparator.comparingLong((Review r) -> r.dateline).thenComparingLong(r -> Long.parseLong(r.id)).reversed());
        if (hot) {
            list.sort(Comparator.comparingInt((Review r) -> r.agrees + agreeCount(REVIEW, r.id)).reversed());
        }
        return list;
    }

    // ---- rewards and withdrawals (amounts in yuan, two decimals)

    /** Rewards the user received ({@code received}) or gave, newest first. */
    public synchronized List<Reward> rewards(User user, boolean received) {
        List<Reward> list = new ArrayList<>();
        for (Reward reward : seed.rewards) {
            if (user.uid.equals(received ? reward.to : reward.from)) {
                list.add(reward);
            }
        }
        list.sort(Comparator.comparingLong((Reward r) -> r.dateline).reversed());
        return list;
    }

    /** What the user may withdraw: the rewards received less what they asked to withdraw. */
    public synchronized BigDecimal incomeBalance(User user) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Reward reward : rewards(user, true)) {
            sum = sum.add(new BigDecimal(reward.amount));
        }
        for (Withdrawal withdrawal : withdrawals(user)) {
            sum = sum.subtract(new BigDecimal(withdrawal.amount));
        }
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    /** Asks to withdraw an amount of the income balance; one request may be pending at a time. */
    public synchronized Withdrawal withdraw(User user, String amount) {
        BigDecimal value;
        try {
            value = new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new ApiError(5001, "Please enter an amount.");
        }
        for (Withdrawal withdrawal : withdrawals(user)) {
            if ("pending".equals(withdrawal.status)) {
                throw new ApiError(5001, "A withdrawal is already being processed.");
            }
        }
        if (value.signum() <= 0 || value.compareTo(incomeBalance(user)) > 0) {
            throw new ApiError(5001, "The amount is more than your balance.");
        }
        Withdrawal withdrawal = new Withdrawal();
        withdrawal.uid = user.uid;
        withdrawal.amount = value.toPlainString();
        withdrawal.created = System.currentTimeMillis() / 1000;
        withdrawals.add(0, withdrawal);
        return withdrawal;
    }

    /** The user's withdrawals, newest first. */
    public synchronized List<Withdrawal> withdrawals(User user) {
        List<Withdrawal> list = new ArrayList<>();
        for (Withdrawal withdrawal : withdrawals) {
            if (withdrawal.uid.equals(user.uid)) {
                list.add(withdrawal);
            }
        }
        return list;
    }

    // ---- adverts

    /** Runs an advert on the ad service (the seed holds none: see the server's README). */
    public synchronized void addAd(Ad ad) {
        seed.ads.add(ad);
    }

    synchronized List<Ad> ads() {
        return new ArrayList<>(seed.ads);
    }

    // ---- votes

    synchronized int vote(User user, String voteId, String option) {
        String k = user.uid + "|" + voteId;
        if (votes.containsKey(k)) {
            throw new ApiError(5001, "You have already voted.");
        }
        votes.put(k, Integer.parseInt(option.split(",")[0].trim()));
        return votes.get(k);
    }

    synchronized Integer votedOption(User user, String voteId) {
        return user == null ? null : votes.get(user.uid + "|" + voteId);
    }

    // ---- settings and logs

    /** A setting the app stored for a user (or, for a guest, for its device id). */
    public synchronized void putSetting(String owner, String name, String value) {
        settings.computeIfAbsent(owner, k -> new LinkedHashMap<>()).put(name, value);
    }

    public synchronized String setting(String owner, String name, String fallback) {
        Map<String, String> map = settings.get(owner);
        String value = map == null ? null : map.get(name);
        return value == null ? fallback : value;
    }

    synchronized void log(String host, String path, Map<String, String> params) {
        Map<String, String> entry = new LinkedHashMap<>(params);
        entry.put("_endpoint", host + "/" + path);
        logs.add(entry);
    }

    /** What the app reported (analytics, read time, share counts), oldest first. */
    public synchronized List<Map<String, String>> logs() {
        return Collections.unmodifiableList(new ArrayList<>(logs));
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    // ---- clubs (ClubRoutes; seed key "clubs")

    /** Who is in which club ("uid|clubId") since when (seconds); the seed's members are put in on first use. */
    final Map<String, Long> clubJoins = new LinkedHashMap<>();
    boolean clubJoinsSeeded;
}
