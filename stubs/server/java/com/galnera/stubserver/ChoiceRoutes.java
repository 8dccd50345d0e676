// Stand-in for the app's own backend: the paid "choice" routes: header, quotes, paid columns and their banners,
// what the user bought. Nothing is bought and nobody is VIP unless the store says so; pay always answers unpaid.
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
        // The choice tab (choicev2): its index, latest updates of the paid columns, VIP info.
        s.on("vip-api", "v1/vipColumn/index", ChoiceRoutes::choiceMain);
        s.on("vip-api", "v1/vipColumn/updateList", call -> latest(call));
        s.on("vip-api", "v1/vipColumn/getCompanyMoment", call -> o("value_list_title", "Value list",
                "update_count", 0, "value_list", new JsonArray(), "important_update_title", "Important updates",
                "important_update", new JsonArray(), "company", new JsonArray()));
        s.on("vip-api", "v1/vipColumn/vipMessageList", call -> null);
        // No trial or gift is offered: the pop-up stays off and a gift cannot be received.
        s.on("vip-api", "v1/vipColumn/getTrialVipPop", call -> o("is_pop", false, "hasActivity", false,
                "num_left_company", 0, "num_left_vip_article", 0, "num_left_vip_column", 0));
        s.on("vip-api", "v1/vipColumn/closeTrialVipPop", call -> null);
        s.on("vip-api", "v1/vipColumnGift/receiveGift", call -> {
            call.requireUser();
            throw new ApiError(5001, "There is no gift to receive.");
        });
        s.on("app-api", "choice/getVipInfo", call -> vip(call));
        // A paid column's introduction (PayColumn): what it costs and whether the user bought it.
        s.on("vip-api", "v1/vipColumn/vipColumnDetail", call -> {
            Store.Column column = call.store.column(call.param("vip_column_id"));
            if (column == null) {
                throw new ApiError(5001, "This column does not exist.");
            }
            return payColumn(call, column);
        });
        // Subscribing to a column's updates needs the column bought (or the membership).
        s.on("vip-api", "v1/vipColumn/subscribe", call -> {
            Store.User user = call.requireUser();
            if (!user.vip && !call.store.isPaid(user, call.param("vip_column_id"))) {
                throw new ApiError(5001, "Buy the column to subscribe to it.");
            }
            return o("message", "1".equals(call.param("is_subscribe")) ? "Subscribed." : "Unsubscribed.");
        });
        // Nobody has unlock rights here: unlocking always fails.
        s.on("vip-api", "v1/vipColumn/unlockRight", call -> {
            call.requireUser();
            throw new ApiError(5001, "You have no unlock rights left.");
        });
        s.on("vip-api", "v1/vipColumn/clearTrial", call -> o("message", "No trial to clear."));
        // A membership is bound to the user only by a redeemed code; there are no codes here.
        s.on("app-api", "vip/order", call -> {
            call.requireUser();
            throw new ApiError(5001, "There is no redeemed code to bind.");
        });
        // The member page (TigerRunningClub): the user's membership as the store has it.
        s.on("vip-api", "v1/vipColumn/getVipStatus", ChoiceRoutes::memberClub);
        // Members' talk, salons and enterprise visits: none are held.
        s.on("app-api", "vipColumn/huRunTalkList", call -> o("datalist", new JsonArray()));
        s.on("vip-api", "v1/vipColumnActivity/salonActivityList", call -> o("datalist", new JsonArray()));
        s.on("vip-api", "v1/vipColumnActivity/huRunActivityList", call -> o("datalist", new JsonArray()));
        // Events (seed key "events"): the list, an event's detail, signing up for a free one.
        s.on("app-api", "active/index", call -> {
            JsonArray list = call.page() == 1 ? PayRoutes.seedList("events") : new JsonArray();
            for (com.google.gson.JsonElement event : list) {
                event.getAsJsonObject().remove("tickets");
                event.getAsJsonObject().addProperty("pic", call.store.img(event.getAsJsonObject().get("pic").getAsString()));
            }
            return o("title", "Events", "total", list.size(), "datalist", list);
        });
        s.on("app-api", "active/detail", call -> event(call, call.param("hid")));
        s.on("vip-api", "v1/vipColumnActivity/detail", call -> event(call, call.param("hid")));
        s.on("order-api", "app/submit", call -> {
            Store.User user = call.requireUser();
            JsonObject event = event(call, call.param("hid"));
            if (event.get("state_int").getAsInt() != 12) {
                throw new ApiError(5001, "This event takes tickets, not sign-ups.");
            }
            call.store.putSetting(user.uid, "signed_up_" + call.param("hid"), call.param("name"));
            return o("uid", user.uid, "username", call.param("name"), "mobile", call.param("mobile"));
        });
        s.on("app-api", "choice/indexFocusList", call -> banners(call));
        s.on("app-api", "choice/indexBanner", call -> banners(call));
        s.on("app-api", "choice/vipColumnListBanner", call -> banners(call));
        s.on("app-api", "choice/getMySubscribe", ChoiceRoutes::mySubscribe);
        s.on("app-api", "choice/getColumnPurchased", call -> purchased(call));
        s.on("app-api", "choice/getArticlePurchased", call -> purchased(call));
        // The column list page (ColumnArticle): every paid column, all on the first page.
        s.on("vip-api", "v1/vipColumn/columnList", call -> {
            JsonArray list = new JsonArray();
            if (call.page() == 1) {
                for (Store.Column column : call.store.seed.columns) {
                    list.add(choiceColumn(call, column));
                }
            }
            return o("datalist", list);
        });
        // Corporate value (seed keys "company_categories", "companies", "company_announcements"): the
        // categories, the companies of one, those the user added to the optional list, adding and removing.
        s.on("vip-api", "v2/company/categoryList", call -> PayRoutes.seedList("company_categories"));
        s.on("vip-api", "v2/company/companyList", call -> {
            String category = call.param("category_id");
            JsonArray list = new JsonArray();
            if (call.page() == 1) {
                for (JsonElement element : PayRoutes.seedList("companies")) {
                    JsonObject company = element.getAsJsonObject();
                    if (category.isEmpty() || category.equals(company.get("category_id").getAsString())) {
                        list.add(company(call, company));
                    }
                }
            }
            return list;
        });
        s.on("vip-api", "v1/company/userCompanyList", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : PayRoutes.seedList("companies")) {
                JsonObject company = company(call, element.getAsJsonObject());
                if (company.get("selected").getAsBoolean()) {
                    list.add(company);
                }
            }
            return list;
        });
        s.on("vip-api", "v1/company/userCompanyManagement", call -> {
            Store.User user = call.requireUser();
            boolean add = "add".equals(call.param("action"));
            call.store.putSetting(user.uid, "optional_company_" + call.param("company_id"), add ? "1" : "0");
            return o("message", add ? "Added to your optional list." : "Removed from your optional list.");
        });
        s.on("vip-api", "v1/company/announcementList", call -> {
            JsonArray list = new JsonArray();
            if (call.page() == 1) {
                for (JsonElement element : PayRoutes.seedList("company_announcements")) {
                    if (element.getAsJsonObject().get("company_id").getAsString().equals(call.param("company_id"))) {
                        list.add(element);
                    }
                }
            }
            return list;
        });
    }

    /** A company of the seed (Company): selected when the user added it to the optional list; nothing is unlocked (3). */
    private static JsonObject company(Call call, JsonObject company) {
        Store.User user = call.user();
        String id = company.get("company_id").getAsString();
        company.addProperty("selected", user != null
                && "1".equals(call.store.setting(user.uid, "optional_company_" + id, "0")));
        company.add("lock_status", o("status", 3, "total_count", 0, "left_count", 0));
        return company;
    }

    /** Galnera Pro membership as the app shows it (a PayColumn): bought only when the store's VIP flag is on. */
    private static JsonObject vip(Call call) {
        Store.User user = call.user();
        boolean member = user != null && user.vip;
        return o("column_id", PayRoutes.VIP_GOODS, "goods_id", PayRoutes.VIP_GOODS, "column_name", "Galnera Pro",
                "introduce", "Every paid column, the full archive and member events.",
                "price", "365.00", "vip_price", "365.00", "origin_price_int", "365", "period_type", 1,
                "bought", member ? 1 : 0, "status_int", member ? 1 : 0,
                "button_text", member ? "Renew" : "Join Galnera Pro",
                "button_short_text", member ? "Renew" : "Join",
                "pic", call.store.img("column-vip"), "is_zero_column", false,
                "user_buy_status", o("status_int", member ? 1 : 0, "vip_column_id", PayRoutes.VIP_GOODS));
    }

    /** An event of the seed as its detail page shows it (ActivityInfo). */
    private static JsonObject event(Call call, String hid) {
        for (com.google.gson.JsonElement element : PayRoutes.seedList("events")) {
            JsonObject event = element.getAsJsonObject();
            if (event.get("hid").getAsString().equals(hid)) {
                String url = "https://m.site.example/event/" + hid + ".html";
                event.addProperty("pic", call.store.img(event.get("pic").getAsString()));
                event.addProperty("h5_url", url);
                event.addProperty("share_url", url);
                event.addProperty("share_pic", event.get("pic").getAsString());
                event.addProperty("share_desc", event.get("summary").getAsString());
                event.addProperty("time", event.get("time_text").getAsString());
                return event;
            }
        }
        throw new ApiError(5001, "This event does not exist.");
    }

    /** UserBuyStatus of the choice pages: 1 not bought, 2 bought. */
    private static JsonObject buyStatus(boolean bought, String columnId) {
        return o("status_int", bought ? 2 : 1, "vip_column_id", columnId, "expire_time", 0);
    }

    /** A paid column as the choice tab lists it (ChoiceColumn). */
    private static JsonObject choiceColumn(Call call, Store.Column column) {
        boolean bought = call.store.isPaid(call.user(), column.id);
        return o("id", column.id, "column_id", column.id, "goods_id", column.id, "type", "2",
                "name", column.name, "introduce", column.summary, "pic", call.store.img(column.pic),
                "column_url", "https://m.site.example/vip_column/" + column.id + ".html",
                "origin_price_int", column.price.replaceAll("\\..*", ""), "price_unit", "\u00a5",
                "sku_unit", "year", "period_type", 1, "is_unlocked", false, "isZeroColumn", false,
                "user_buy_status", buyStatus(bought, column.id), "tag_list", new JsonArray());
    }

    /** A paid column's introduction (PayColumn); its lock status stays "no unlock" (3). */
    private static JsonObject payColumn(Call call, Store.Column column) {
        JsonObject item = views(call).column(column);
        boolean bought = call.store.isPaid(call.user(), column.id);
        item.addProperty("status_int", bought ? 2 : 1);
        item.addProperty("period_type", 1);
        item.add("user_buy_status", buyStatus(bought, column.id));
        item.add("lock_status", o("status", 3, "total_count", 0, "left_count", 0));
        return item;
    }

    /** TigerRunningClub: the Pro membership (black card) and the diamond one, on only as the store says. */
    private static JsonObject memberClub(Call call) {
        Store.User user = call.user();
        boolean vip = user != null && user.vip;
        boolean diamond = user != null && user.diamond_vip;
        JsonObject vipStatus = o("vip_status_int", vip ? 1 : 0);
        JsonObject diamondStatus = o("vip_status_int", diamond ? 1 : 0);
        return o("popularizeCode", "", "kefu_qrcode", "",
                "blackCard_vip", o("is_vip", vip, "vip_status", vipStatus, "goods_id", PayRoutes.VIP_GOODS,
                        "sku_price", "365", "origin_sku_price", "365", "desc", "Every paid column and the archive.",
                        "rights", "Paid columns, member events, the archive.",
                        "h5_url", "https://m.site.example/member/pro.html",
                        "share_url", "https://m.site.example/member/pro.html", "share_title", "Galnera Pro",
                        "share_desc", "Every paid column and the archive.", "share_pic", call.store.img("column-vip")),
                "diamond_vip", o("is_diamond_vip", diamond, "diamond_vip_status", diamondStatus, "goods_id", "",
                        "sku_price", "", "origin_sku_price", "", "desc", "Not on sale.",
                        "h5_url", "https://m.site.example/member/diamond.html"));
    }

    /** A paid column's article as a choice item (ChoiceItem: a FeedItem with its column). */
    private static JsonObject choiceItem(Call call, Views views, Store.Column column, Store.Article article) {
        JsonObject item = views.feedItem(article);
        boolean bought = call.store.isPaid(call.user(), column.id);
        item.addProperty("column_id", column.id);
        item.addProperty("column_name", column.name);
        item.addProperty("column_url", "https://m.site.example/vip_column/" + column.id + ".html");
        item.addProperty("goods_id", column.id);
        item.addProperty("period_type", 1);
        item.addProperty("vip_price_int", column.price);
        item.addProperty("origin_price_int", column.price);
        item.addProperty("summary_text", article.summary);
        item.add("user_buy_status", buyStatus(bought, column.id));
        item.add("vip_column_info", o("id", column.id, "name", column.name, "type", "1"));
        return item;
    }

    /** ChoiceRecentArticle: the newest articles of all paid columns (page 1 only). */
    private static JsonObject latest(Call call) {
        Views views = views(call);
        JsonArray list = new JsonArray();
        if (call.page() == 1) {
            for (Store.Article article : call.store.articles()) {
                Store.Column column = article.column == null ? null : call.store.column(article.column);
                if (column != null) {
                    list.add(choiceItem(call, views, column, article));
                }
            }
        }
        return o("update_count", list.size(), "datalist", list);
    }

    /** ChoiceMain: banners, latest updates, the columns on offer, the reader. */
    private static JsonObject choiceMain(Call call) {
        Views views = views(call);
        JsonArray banners = new JsonArray();
        for (Store.Banner banner : call.store.seed.banners) {
            if ("choice".equals(banner.place)) {
                JsonObject item = views.banner(banner);
                item.addProperty("width", 320);
                item.addProperty("height", 180);
                banners.add(item);
            }
        }
        JsonArray columns = new JsonArray();
        for (Store.Column column : call.store.seed.columns) {
            columns.add(choiceColumn(call, column));
        }
        Store.User user = call.user();
        return o("banner", banners,
                "latest_update", latest(call),
                "recommend_vip_column", o("title", "Paid columns", "datalist", columns),
                "custom", new JsonArray(),
                "recommend_module", new JsonArray(),
                "hot_company", new JsonArray(),
                "ad_module", new JsonArray(),
                "user_info", user == null ? null : views.self(user, call.param("token")),
                "trial_card_info", o("is_pop", false, "hasActivity", false),
                "is_show_add_more_company", false);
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
