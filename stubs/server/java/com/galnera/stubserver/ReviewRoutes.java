// Stand-in for the app's own backend: the product review routes (api-review host): a reviewed product (seed key
// "review_products") with its score from the readers' stars, its pictures, the articles about it and its short
// reviews (seed key "reviews"); posting, reading and deleting a review; a reader's reviews; finding products; the
// review page with its channels (seed key "review_channels") and the review team.
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.galnera.stubserver.Routes.PAGE_SIZE;
import static com.galnera.stubserver.Routes.views;
import static com.galnera.stubserver.Views.o;

final class ReviewRoutes {

    private ReviewRoutes() {
    }

    static void register(StubServer s) {
        s.on("api-review", "v1/review/product", call -> product(call, product(call.param("review_product_id"))));
        // The product's short reviews (HXReviewWrapper): type 0 by agrees, 1 newest first; paged after last_id.
        s.on("api-review", "v1/view/feed", call -> {
            JsonObject product = product(call.param("review_product_id"));
            List<Store.Review> all = call.store.reviews(product.get("id").getAsString(), "0".equals(call.param("type")));
            return reviewPage(call, all);
        });
        // The articles about the product (ReviewProductArticleFeedWrapper), paged after last_id.
        s.on("api-review", "v1/article/feed", call -> {
            List<Store.Article> all = articles(call.store, product(call.param("review_product_id")));
            return articlePage(call, all, Routes.page(all, call, a -> a.aid, Math.max(1, call.intParam("page_size", PAGE_SIZE))));
        });
        s.on("api-review", "v1/product/album", call -> {
            JsonObject product = product(call.param("review_product_id"));
            JsonArray pictures = pictures(call.store, product);
            return o("total", pictures.size(), "datalist", Views.a(java.util.Collections.singletonList(
                    o("name", "Pictures", "list", pictures))));
        });
        // A reader's stars for the product (1 to 5); the product's score counts them.
        s.on("api-review", "v1/product/setScore", call -> {
            Store.User user = call.requireUser();
            String id = product(call.param("review_product_id")).get("id").getAsString();
            int stars = call.intParam("star_level", 0);
            if (stars < 1 || stars > 5) {
                throw new ApiError(5001, "Please choose one to five stars.");
            }
            call.store.putSetting(user.uid, "review_score_" + id, String.valueOf(stars));
            return o("message", "Thanks for rating.");
        });
        s.on("api-review", "v1/view/add", call -> {
            Store.User user = call.requireUser();
            String id = product(call.param("review_product_id")).get("id").getAsString();
            return review(call, call.store.addReview(user, id, call.param("title"), call.param("content")));
        });
        s.on("api-review", "v1/view/detail", call -> {
            Store.Review review = call.store.review(call.param("review_view_id"));
            if (review == null) {
                throw new ApiError(5001, "The review does not exist or has been removed.");
            }
            return review(call, review);
        });
        s.on("api-review", "v1/view/deleteMyView", call -> {
            if (!call.store.deleteReview(call.requireUser(), call.param("view_id"))) {
                throw new ApiError(5001, "The review does not exist or has been removed.");
            }
            return o("code", 1, "message", "Deleted.");
        });
        // The review page (ReviewFragment): review banners, the products, the review team (the readers who reviewed a
        // product) and the channel tabs (seed key "review_channels"); each channel lists its products' articles.
        s.on("api-review", "v1/review/index", call -> {
            Views views = views(call);
            JsonArray banners = new JsonArray();
            for (Store.Banner banner : call.store.seed.banners) {
                if ("review".equals(banner.place)) {
                    banners.add(views.banner(banner));
                }
            }
            JsonArray ips = new JsonArray();
            for (JsonElement element : PayRoutes.seedList("review_products")) {
                ips.add(related(call.store, element.getAsJsonObject()));
            }
            JsonArray tabs = new JsonArray();
            for (JsonElement element : PayRoutes.seedList("review_channels")) {
                JsonObject channel = element.getAsJsonObject();
                tabs.add(o("review_channel_id", channel.get("id").getAsInt(), "name", channel.get("name").getAsString()));
            }
            JsonArray team = new JsonArray();
            for (Store.User user : MomentRoutes.first(team(call.store), 5)) {
                team.add(views.user(user));
            }
            return o("banners", banners, "ips", ips, "tabs", tabs, "follow_recommend_list", team);
        });
        s.on("api-review", "v1/review/getChannelData", call -> {
            JsonObject channel = null;
            for (JsonElement element : PayRoutes.seedList("review_channels")) {
                if (element.getAsJsonObject().get("id").getAsString().equals(call.param("review_channel_id"))) {
                    channel = element.getAsJsonObject();
                }
            }
            if (channel == null) {
                throw new ApiError(5001, "The channel does not exist.");
            }
            List<Store.Article> all = new ArrayList<>();
            for (JsonElement id : channel.getAsJsonArray("products")) {
                for (Store.Article article : articles(call.store, product(id.getAsString()))) {
                    if (!all.contains(article)) {
                        all.add(article);
                    }
                }
            }
            List<Store.Article> page = Routes.page(all, call, a -> a.aid, Math.max(1, call.intParam("page_size", PAGE_SIZE)));
            Views views = views(call);
            JsonArray list = new JsonArray();
            for (Store.Article article : page) {
                list.add(o("review_channel_id", channel.get("id").getAsInt(), "object_type", "0", "object_id", article.aid, "is_pgc", true,
                        "title", article.title, "pic_path", call.store.img(article.pic), "width", 640, "height", 360,
                        "url", views.articleUrl(article.aid), "user_info", views.user(call.store.user(article.author)),
                        "favorite_num", call.store.favoriteCount(Store.ARTICLE, article.aid),
                        "is_favorite", call.store.isFavorite(call.user(), Store.ARTICLE, article.aid),
                        "video", views.video(article), "recommend_tags", new JsonArray()));
            }
            return o("datalist", list, "last_id", page.isEmpty() ? 0 : Views.num(page.get(page.size() - 1).aid),
                    "best_top_id_list", "");
        });
        // The review team's page (ReviewTeamListActivity): the same readers, paged by page and page_size.
        s.on("api-account", "follow/getReviewFollowRecommendList", call -> {
            Views views = views(call);
            JsonArray list = new JsonArray();
            for (Store.User user : Routes.page(team(call.store), call, u -> u.uid, Math.max(1, call.intParam("page_size", PAGE_SIZE)))) {
                list.add(views.user(user));
            }
            return o("summary", "Readers who review the products they use.", "datalist", list);
        });
        // A picture of a review being posted (HXPostReviewViewService), kept as the moment pictures are.
        s.on("api-review", "v1/view/uploadImage", call -> {
            call.requireUser();
            String name = call.param("image");
            if (call.store.upload(name) == null) {
                throw new ApiError(5001, "No picture was received.");
            }
            return o("uuid", name, "img_url", call.store.uploadUrl(name));
        });
        // No satisfaction survey runs here.
        s.on("api-review", "v1/review/popNPS", call -> o("is_pop", false));
        s.on("api-review", "v1/review/submitNPS", call -> {
            call.store.log(call.host, call.path, call.params);
            return o("message", "Thanks.");
        });
        // Products to link a review to: those whose name holds the keyword; the recommended ones are all.
        s.on("api-search", "api/review_ip", call -> {
            String keyword = call.param("s").toLowerCase(Locale.ROOT);
            JsonArray list = new JsonArray();
            if (call.page() == 1) {
                for (JsonElement element : PayRoutes.seedList("review_products")) {
                    if (element.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                        list.add(related(call.store, element.getAsJsonObject()));
                    }
                }
            }
            return o("datalist", list);
        });
        s.on("api-review", "v1/product/getSearchRecommendList", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : PayRoutes.seedList("review_products")) {
                list.add(related(call.store, element.getAsJsonObject()));
            }
            return o("datalist", list);
        });
        // A reader's reviews (their profile's review tab).
        s.on("api-account", "v1/review/viewFeed", call -> {
            List<Store.Review> mine = new ArrayList<>();
            for (JsonElement element : PayRoutes.seedList("review_products")) {
                for (Store.Review review : call.store.reviews(element.getAsJsonObject().get("id").getAsString(), false)) {
                    if (review.author.equals(call.param("uid"))) {
                        mine.add(review);
                    }
                }
            }
            mine.sort((a, b) -> Long.compare(b.dateline, a.dateline));
            return reviewPage(call, mine);
        });
    }

    /** The readers who reviewed a product, the most recent reviewer first. */
    private static List<Store.User> team(Store store) {
        List<Store.Review> all = new ArrayList<>();
        for (JsonElement element : PayRoutes.seedList("review_products")) {
            all.addAll(store.reviews(element.getAsJsonObject().get("id").getAsString(), false));
        }
        all.sort((a, b) -> Long.compare(b.dateline, a.dateline));
        List<Store.User> users = new ArrayList<>();
        for (Store.Review review : all) {
            Store.User user = store.user(review.author);
            if (user != null && !users.contains(user)) {
                users.add(user);
            }
        }
        return users;
    }

    static JsonObject product(String id) {
        for (JsonElement element : PayRoutes.seedList("review_products")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(5001, "The product does not exist.");
    }

    /** Votes per star (index 0 one star): the seed's, plus the stars readers gave here. */
    private static int[] stars(Store store, JsonObject product) {
        int[] votes = new int[5];
        JsonArray seed = product.getAsJsonArray("stars");
        for (int i = 0; i < 5 && i < seed.size(); i++) {
            votes[i] = seed.get(i).getAsInt();
        }
        for (Store.User user : store.seed.users) {
            int given = Views.num(store.setting(user.uid, "review_score_" + product.get("id").getAsString(), "0"));
            if (given >= 1 && given <= 5) {
                votes[given - 1]++;
            }
        }
        return votes;
    }

    /** The score out of ten: twice the mean of the stars, one decimal ("" before anyone rated). */
    static String score(Store store, JsonObject product) {
        int[] votes = stars(store, product);
        int count = 0;
        int sum = 0;
        for (int i = 0; i < 5; i++) {
            count += votes[i];
            sum += votes[i] * (i + 1);
        }
        return count == 0 ? "" : String.format(Locale.US, "%.1f", 2.0 * sum / count);
    }

    /** The stars a product's card lights (HXRelationProductData.score_level): the readers' mean, 0 before any. */
    static String scoreLevel(Store store, JsonObject product) {
        int[] votes = stars(store, product);
        int count = 0;
        int sum = 0;
        for (int i = 0; i < 5; i++) {
            count += votes[i];
            sum += votes[i] * (i + 1);
        }
        return String.valueOf(count == 0 ? 0 : Math.round((float) sum / count));
    }

    private static List<Store.Article> articles(Store store, JsonObject product) {
        List<Store.Article> list = new ArrayList<>();
        for (JsonElement aid : product.getAsJsonArray("aids")) {
            Store.Article article = store.article(aid.getAsString());
            if (article != null) {
                list.add(article);
            }
        }
        return list;
    }

    private static JsonArray pictures(Store store, JsonObject product) {
        JsonArray list = new JsonArray();
        String pic = product.get("pic").getAsString();
        for (String name : new String[]{pic, pic + "-side"}) {
            list.add(o("pic_path", store.img(name), "download_pic_path", store.img(name), "width", 640, "height", 480));
        }
        return list;
    }

    /** HXRelationProductData: a product as a card. */
    private static JsonObject related(Store store, JsonObject product) {
        String id = product.get("id").getAsString();
        return o("review_product_id", id, "name", product.get("name").getAsString(),
                "pic_path", store.img(product.get("pic").getAsString()), "score", score(store, product),
                "score_level", scoreLevel(store, product), "number_of_contents", product.getAsJsonArray("aids").size() + store.reviews(id, false).size());
    }

    /** ReviewProductData: the product page. */
    private static JsonObject product(Call call, JsonObject product) {
        Store store = call.store;
        String id = product.get("id").getAsString();
        JsonArray stars = new JsonArray();
        for (int votes : stars(store, product)) {
            stars.add(o("vote_num", votes));
        }
        List<Store.Review> newest = store.reviews(id, false);
        int hot = 0;
        for (Store.Review review : newest) {
            hot += review.agrees + store.agreeCount(Store.REVIEW, review.id) > 0 ? 1 : 0;
        }
        JsonArray best = new JsonArray();
        for (Store.Review review : MomentRoutes.first(store.reviews(id, true), 3)) {
            best.add(o("object_id", review.id, "object_type", String.valueOf(Store.REVIEW), "title", review.title,
                    "content", review.content, "publish_time", review.dateline,
                    "user_info", views(call).user(store.user(review.author))));
        }
        JsonArray relatedList = new JsonArray();
        for (JsonElement other : product.getAsJsonArray("related")) {
            relatedList.add(related(store, product(other.getAsString())));
        }
        List<Store.Article> articles = articles(store, product);
        String url = "https://m.newsapp.example/review/product/" + id + ".html";
        String name = product.get("name").getAsString();
        return o("review_product_id", id, "name", name, "content", product.get("content").getAsString(),
                "pic_path", store.img(product.get("pic").getAsString()), "score", score(store, product),
                "score_rule", o("title", "How the score works",
                        "content", "Readers give one to five stars; the score is twice the average, out of ten."),
                "star_list", stars, "review_resource", pictures(store, product),
                "articles", articlePage(call, articles, MomentRoutes.first(articles, PAGE_SIZE)),
                "best_views", o("total", newest.size(), "hot_total", hot, "datalist", best,
                        "last_id", best.size() == 0 ? 0 : Views.num(newest.get(newest.size() - 1).id)),
                "relation_product_list", relatedList,
                "share_info", views(call).share(name, product.get("content").getAsString(), url, product.get("pic").getAsString()));
    }

    /** ReviewProductArticleFeedWrapper of one page of the product's articles. */
    private static JsonObject articlePage(Call call, List<Store.Article> all, List<Store.Article> page) {
        Store store = call.store;
        Views views = views(call);
        JsonArray list = new JsonArray();
        for (Store.Article article : page) {
            list.add(o("object_id", article.aid, "object_type", "1", "url", views.articleUrl(article.aid),
                    "title", article.title, "pic_path", store.img(article.pic), "publish_time", article.dateline,
                    "favorite_num", store.favoriteCount(Store.ARTICLE, article.aid),
                    "is_favorite", store.isFavorite(call.user(), Store.ARTICLE, article.aid),
                    "user_info", views.user(store.user(article.author)), "video", views.video(article)));
        }
        return o("total", all.size(), "last_id", page.isEmpty() ? 0 : Views.num(page.get(page.size() - 1).aid),
                "datalist", list);
    }

    private static JsonObject reviewPage(Call call, List<Store.Review> all) {
        List<Store.Review> page = Routes.page(all, call, r -> r.id, PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (Store.Review review : page) {
            list.add(review(call, review));
        }
        return o("datalist", list, "last_id", page.isEmpty() ? "" : page.get(page.size() - 1).id, "share_url", "",
                "share_img", "");
    }

    /**
     * HXReviewViewData: a review as the lists and its page show it. Its id field stays 0 (the app takes a positive id
     * for a draft of its own) and its status is 1, checked.
     */
    private static JsonObject review(Call call, Store.Review review) {
        Store store = call.store;
        Store.User viewer = call.user();
        JsonObject product = product(review.product);
        String url = "https://m.newsapp.example/review/view/" + review.id + ".html";
        int agrees = review.agrees + store.agreeCount(Store.REVIEW, review.id);
        return o("object_id", review.id, "object_type", String.valueOf(Store.REVIEW), "title", review.title,
                "content", review.content, "user_info", views(call).user(store.user(review.author)),
                "publish_time", review.dateline, "status", 1, "is_pgc", 0, "label", 0, "comment_status", 1,
                "agree_num", agrees, "is_agree", store.isAgreed(viewer, Store.REVIEW, review.id),
                "favorite_num", store.favoriteCount(Store.REVIEW, review.id),
                "is_favorite", store.isFavorite(viewer, Store.REVIEW, review.id),
                "total_comment_num", store.commentCount(Store.REVIEW, review.id),
                "is_allow_delete_comment", viewer != null && viewer.uid.equals(review.author),
                "relation_product_list", Views.a(java.util.Collections.singletonList(related(store, product))),
                "tags", new JsonArray(), "img_urls", new JsonArray(), "url", url,
                "share_info", views(call).share(review.title, review.content, url, product.get("pic").getAsString()));
    }
}
