// Stand-in for the app's own backend: the paid "choice" routes: header, quotes, paid columns and their banners,
// what the user bought. Nothing is bought and nobody is VIP unless the store says so; pay always answers unpaid.
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.galnera.stubserver.Routes.ok;
import static com.galnera.stubserver.Routes.views;
import static com.galnera.stubserver.Views.o;

final class ChoiceRoutes {

    /** The object type the quotes' agrees are kept under (no app object type names them). */
    private static final int QUOTE = 0;

    private ChoiceRoutes() {
    }

    static void register(StubServer s) {
        s.on("app-api", "choice/getChoiceInfo", call -> o(
                "update_num", 0, "unread_num", 0,
                "exist_subscribe", bought(call).isEmpty() ? 0 : 1,
                "table_ticket", 0, "had_table_ticket", 0));
        s.on("app-api", "vip/getQuotes", call -> {
            List<String> quotes = call.store.seed.quotes;
            if (quotes.isEmpty()) {
                return null;
            }
            int index = (int) ((System.currentTimeMillis() / 86_400_000L) % quotes.size());
            String id = String.valueOf(index + 1);
            String[] parts = quotes.get(index).split(" -- ", 2);
            return o("id", index + 1, "content", parts[0], "source", parts.length > 1 ? parts[1] : "",
                    "agree_num", call.store.agreeCount(QUOTE, id),
                    "agreed", call.store.isAgreed(call.user(), QUOTE, id) ? 1 : 0,
                    "url", "https://m.site.example/quote/" + id + ".html", "app_download_url", "", "qr_describe", "");
        });
        s.on("app-api", "vip/agreeQuotes", call -> {
            Store.User user = call.requireUser();
            boolean on = !call.store.isAgreed(user, QUOTE, call.param("id"));
            call.store.setAgree(user, QUOTE, call.param("id"), on);
            return ok(on ? "Agreed." : "Agree withdrawn.");
        });
        // bought=0: the columns not bought yet (a list); bought=1: what was bought (PaidContainer).
        s.on("app-api", "choice/getVipColumnList", call -> {
            if ("1".equals(call.param("bought"))) {
                return purchased(call);
            }
            Views views = views(call);
            JsonArray list = new JsonArray();
            for (Store.Column column : call.store.seed.columns) {
                if (!call.store.isPaid(call.user(), column.id)) {
                    list.add(views.column(column));
                }
            }
            return list;
        });
        s.on("app-api", "choice/indexFocusList", call -> banners(call));
        s.on("app-api", "choice/indexBanner", call -> banners(call));
        s.on("app-api", "choice/vipColumnListBanner", call -> banners(call));
        s.on("app-api", "choice/getMySubscribe", ChoiceRoutes::mySubscribe);
        s.on("app-api", "choice/getColumnPurchased", call -> purchased(call));
        s.on("app-api", "choice/getArticlePurchased", call -> purchased(call));
    }

    private static JsonArray banners(Call call) {
        Views views = views(call);
        JsonArray list = new JsonArray();
        for (Store.Banner banner : call.store.seed.banners) {
            if ("choice".equals(banner.place)) {
                list.add(views.banner(banner));
            }
        }
        return list;
    }

    /** The paid columns the user bought (none for a guest). */
    private static List<Store.Column> bought(Call call) {
        List<Store.Column> list = new ArrayList<>();
        Store.User user = call.user();
        for (Store.Column column : call.store.seed.columns) {
            if (call.store.isPaid(user, column.id)) {
                list.add(column);
            }
        }
        return list;
    }

    /** ChoiceOrderResp: the latest articles of the columns the user bought. */
    private static JsonObject mySubscribe(Call call) {
        Store store = call.store;
        Views views = views(call);
        JsonArray list = new JsonArray();
        for (Store.Column column : bought(call)) {
            for (String aid : column.articles) {
                Store.Article article = store.article(aid);
                if (article == null) {
                    continue;
                }
                Store.User author = store.user(article.author);
                list.add(o("item_id", article.aid, "item_title", article.title, "summary", article.summary,
                        "author", author == null ? "" : author.name, "column_id", column.id,
                        "column_name", column.name, "column_icon", store.img(column.pic), "column_type", 1,
                        "is_free", 0, "is_audio", 0, "state_int", 1, "state", "Updated",
                        "time_text", views.showTime(article.dateline), "dateline", String.valueOf(article.dateline),
                        "comment_num", store.commentCount(Store.ARTICLE, article.aid),
                        "agree_num", article.agrees + store.agreeCount(Store.ARTICLE, article.aid)));
            }
        }
        return o("datalist", call.page() > 1 ? new JsonArray() : list, "cur_page", call.page(), "total_page", 1);
    }

    /** PaidContainer: the columns and single articles the user bought. */
    private static JsonObject purchased(Call call) {
        Store store = call.store;
        Views views = views(call);
        JsonArray columns = new JsonArray();
        JsonArray articles = new JsonArray();
        if (call.page() == 1) {
            for (Store.Column column : bought(call)) {
                columns.add(views.column(column));
            }
            Store.User user = call.user();
            for (Store.Article article : store.articles()) {
                if (article.column != null && store.isPaid(user, article.aid)) {
                    articles.add(views.feedItem(article));
                }
            }
        }
        return o("column_list", o("total", columns.size(), "list", columns),
                "article_list", o("total", articles.size(), "list", articles));
    }
}
