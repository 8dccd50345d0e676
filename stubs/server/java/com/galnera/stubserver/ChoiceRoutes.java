// Stand-in for the app's own backend: the paid "choice" routes: header, quotes, paid columns and their banners,
// what the user bought. Nothing is bought and nobody is VIP unless the store says so; pay always answers unpaid.
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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
                    "url", "https://m.newsapp.example/quote/" + id + ".html", "app_download_url", "", "qr_describe", "");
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
        s.on("vip-api", "v1/vipColumn/getCompanyMoment", ChoiceRoutes::companyUpdate);
        s.on("vip-api", "v1/vipColumn/vipMessageList", call -> null);
        // No trial or gift is offered: the pop-up stays off and a gift cannot be received.
        s.on("vip-api", "v1/vipColumn/getTrialVipPop", call -> o("is_pop", false, "hasActivity", false,
                "num_left_company", 0, "num_left_vip_article", 0, "num_left_vip_column", 0));
        s.on("vip-api", "v1/vipColumn/closeTrialVipPop", call -> null);
        // A gift a member shares (seed key "gifts"): receiving one records it for the reader; without a gift id (the
        // choice tab's trial pop-up) there is nothing to receive.
        s.on("vip-api", "v1/vipColumnGift/receiveGift", call -> {
            Store.User user = call.requireUser();
            if (!call.has("gift_id")) {
                throw new ApiError(5001, "There is no gift to receive.");
            }
            JsonObject gift = gift(call.param("gift_id"));
            if (gift.get("status_int").getAsInt() != 1) {
                throw new ApiError(5001, "This gift can no longer be received.");
            }
            String key = "gift_" + gift.get("id").getAsString();
            if ("1".equals(call.store.setting(user.uid, key, "0"))) {
                throw new ApiError(5001, "You have already received this gift.");
            }
            call.store.putSetting(user.uid, key, "1");
            return giftStatus(call, gift);
        });
        s.on("vip-api", "v1/vipColumnGift/getGiftStatus", call -> giftStatus(call, gift(call.param("gift_id"))));
        s.on("vip-api", "v1/vipColumnGift/setPushAdLog", call -> {
            call.store.log(call.host, call.path, call.params);
            return new JsonObject();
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
        // Members' talk: none is held.
        s.on("app-api", "vipColumn/huRunTalkList", call -> o("datalist", new JsonArray()));
        // Salons (seed key "salons", SalonEntity), paged after the pageSort of the last one shown.
        s.on("vip-api", "v1/vipColumnActivity/salonActivityList", call -> {
            JsonArray list = afterPageSort(call, PayRoutes.seedList("salons"));
            for (JsonElement salon : list) {
                salon.getAsJsonObject().addProperty("type", "salon");
            }
            return o("datalist", list);
        });
        // The enterprise visits of one member group (seed key "visits", ChoiceEvent; tiger_id 28 retail, 27
        // technology), paged the same way.
        s.on("vip-api", "v1/vipColumnActivity/huRunActivityList", call -> {
            JsonArray visits = new JsonArray();
            for (JsonElement visit : PayRoutes.seedList("visits")) {
                if (visit.getAsJsonObject().get("tiger_id").getAsString().equals(call.param("tiger_id"))) {
                    visits.add(visit);
                }
            }
            return o("datalist", afterPageSort(call, visits));
        });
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
            // Tickets (state 11): an order for the count of the ticket asked for, less what its coupon code takes off
            // (a coupon picked from the user's list takes nothing off here), which stays unpaid.
            for (JsonElement element : event.has("tickets") ? event.getAsJsonArray("tickets") : new JsonArray()) {
                JsonObject ticket = element.getAsJsonObject();
                if (event.get("state_int").getAsInt() == 11 && ticket.get("goods_id").getAsString().equals(call.param("goods_id"))) {
                    int count = Math.max(ticket.get("min_buy_count").getAsInt(), call.intParam("goods_num", 1));
                    double off = call.has("coupon_code") ? Math.max(0, couponOff(call.param("hid"), call.param("coupon_code"))) : 0;
                    Store.Order order = call.store.placeOrder(user, call.param("goods_id"),
                            event.get("title").getAsString() + ": " + ticket.get("name").getAsString(),
                            money(Math.max(0, ticket.get("price").getAsDouble() * count - off)));
                    return o("uid", user.uid, "username", call.param("name"), "mobile", call.param("mobile"),
                            "order_id", order.order_no);
                }
            }
            if (event.get("state_int").getAsInt() != 12) {
                throw new ApiError(5001, "This event takes tickets, not sign-ups.");
            }
            call.store.putSetting(user.uid, "signed_up_" + call.param("hid"), call.param("name"));
            return o("uid", user.uid, "username", call.param("name"), "mobile", call.param("mobile"));
        });
        // A coupon code typed on the attendee form (TicketOkActivity): what the tickets asked for cost with it (a
        // code of seed key "coupon_codes" for the event, else it cannot be used).
        s.on("order-api", "app/checkCouponCode", call -> {
            call.requireUser();
            JsonObject event = event(call, call.param("table_id"));
            for (JsonElement element : event.has("tickets") ? event.getAsJsonArray("tickets") : new JsonArray()) {
                JsonObject ticket = element.getAsJsonObject();
                if (ticket.get("goods_id").getAsString().equals(call.param("goods_id"))) {
                    double total = ticket.get("price").getAsDouble()
                            * Math.max(ticket.get("min_buy_count").getAsInt(), call.intParam("goods_num", 1));
                    double off = couponOff(call.param("table_id"), call.param("coupon_code"));
                    return off < 0 ? o("is_can_use", 0, "total_price", money(total), "text", "This code cannot be used here.")
                            : o("is_can_use", 1, "total_price", money(Math.max(0, total - off)), "text", money(off) + " off with this code.");
                }
            }
            throw new ApiError(5001, "This ticket does not exist.");
        });
        s.on("app-api", "choice/indexFocusList", call -> banners(call));
        s.on("app-api", "choice/indexBanner", call -> banners(call));
        s.on("app-api", "choice/vipColumnListBanner", call -> banners(call));
        s.on("app-api", "choice/getMySubscribe", ChoiceRoutes::mySubscribe);
        s.on("app-api", "choice/getColumnPurchased", call -> purchased(call));
        s.on("app-api", "choice/getArticlePurchased", call -> purchased(call));
        // A paid column's articles read aloud (ColumnSmallImageViewHolder's playlist), newest first; a missing column
        // is the app's error.
        s.on("vip-api", "v1/vipColumn/voiceList", ChoiceRoutes::voiceList);
        // The member club's sign-up form (SignUpInfo): the profile the user sent last (else their account's name and
        // phone) and the choices; signing up keeps the profile, name and phone required.
        s.on("vip-api", "v1/vipColumnActivity/preSignUpProfile", call -> {
            Store.User user = call.requireUser();
            String saved = call.store.setting(user.uid, "club_sign_up", "");
            JsonObject profile = saved.isEmpty() ? o("name", user.name, "mobile", user.mobile, "country", "+86",
                    "email", user.email == null ? "" : user.email, "organization", user.company == null ? "" : user.company,
                    "position", user.position == null ? "" : user.position)
                    : com.google.gson.JsonParser.parseString(saved).getAsJsonObject();
            return o("profile", profile, "position_list", PayRoutes.seedList("positions"),
                    "profession_list", PayRoutes.seedList("professions"));
        });
        s.on("vip-api", "v1/vipColumn/signUpHuRun", call -> {
            Store.User user = call.requireUser();
            if (!call.has("name") || !call.has("mobile")) {
                throw new ApiError(5001, "Please fill in your name and phone number.");
            }
            JsonObject profile = new JsonObject();
            for (String field : new String[]{"name", "mobile", "country", "email", "wechat", "organization", "position",
                    "field", "apply_reason", "vip_column_id"}) {
                profile.addProperty(field, call.param(field));
            }
            call.store.putSetting(user.uid, "club_sign_up", profile.toString());
            return o("message", "Signed up.");
        });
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
        // A paid column's articles (FeedList), paged by page; a reader who did not buy it sees them locked.
        s.on("vip-api", "v1/vipColumn/articleList", call -> {
            Store.Column column = call.store.column(call.param("column_id"));
            if (column == null) {
                throw new ApiError(5001, "This column does not exist.");
            }
            List<Store.Article> articles = new ArrayList<>();
            for (String aid : column.articles) {
                Store.Article article = call.store.article(aid);
                if (article != null) {
                    articles.add(article);
                }
            }
            JsonObject page = Routes.feedList(views(call), Routes.page(articles, call, a -> a.aid, Routes.PAGE_SIZE));
            page.addProperty("name", column.name);
            page.addProperty("introduce", column.summary);
            page.addProperty("bought", call.store.isPaid(call.user(), column.id) ? 1 : 0);
            return page;
        });
        // Members' round tables (seed key "round_tables"; each is an event too): all of them as a FeedList, paged by
        // page; the user's own (MyTableList), those they hold a seat at (the seed's seats) or signed up for.
        s.on("app-api", "table/index", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject table : Routes.page(roundTables(call), call, t -> t.get("hid").getAsString(), Routes.PAGE_SIZE)) {
                list.add(o("hid", table.get("hid").getAsString(), "title", table.get("title").getAsString(),
                        "pic_path", table.get("pic").getAsString(), "label", table.get("state").getAsString()));
            }
            return o("title", "Round tables", "desc", "Members meet the people behind the stories.",
                    "share_url", "https://m.newsapp.example/table/index.html", "share_pic", call.store.img("column-vip"),
                    "datalist", list);
        });
        s.on("app-api", "table/myTable", call -> {
            Store.User user = call.requireUser();
            JsonArray list = new JsonArray();
            for (JsonObject table : roundTables(call)) {
                String hid = table.get("hid").getAsString();
                if (table.remove("seats").getAsJsonArray().contains(new com.google.gson.JsonPrimitive(user.uid))
                        || call.store.setting(user.uid, "signed_up_" + hid, null) != null) {
                    list.add(table);
                }
            }
            return o("column_id", "2", "column_name", "Round tables", "column_type", 2, "table_list", list);
        });
        mine(s);
        companies(s);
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

    /** The seed's round tables, each picture as its address. */
    private static List<JsonObject> roundTables(Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : PayRoutes.seedList("round_tables")) {
            JsonObject table = element.getAsJsonObject();
            table.addProperty("pic", call.store.img(table.get("pic").getAsString()));
            list.add(table);
        }
        return list;
    }

    /** The seed's company updates as the app shows them (Dynamic), newest first. */
    private static List<JsonObject> companyMoments(Call call) {
        Store.User user = call.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : PayRoutes.seedList("company_moments")) {
            JsonObject moment = element.getAsJsonObject();
            String id = moment.get("moment_id").getAsString();
            long time = call.store.startTime - moment.get("age").getAsLong() * 60L;
            list.add(o("moment_id", id, "company_id", moment.get("company_id").getAsString(),
                    "title", moment.get("title").getAsString(), "content", moment.get("content").getAsString(),
                    "tag_name", moment.get("tag_name").getAsString(), "publish_timestamp", time, "pageSort", time,
                    "publish_time", new java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.ROOT)
                            .format(new java.util.Date(time * 1000L)),
                    "read_count", moment.get("read_count").getAsInt(),
                    "agree_num", moment.get("agrees").getAsInt() + call.store.agreeCount(Store.COMPANY_MOMENT, id),
                    "disagree_num", moment.get("disagrees").getAsInt()
                            + call.store.disagreeCount(Store.COMPANY_MOMENT, id),
                    "is_agree", call.store.isAgreed(user, Store.COMPANY_MOMENT, id),
                    "is_disagree", call.store.isDisagreed(user, Store.COMPANY_MOMENT, id),
                    "company_info", company(call, seedCompany(moment.get("company_id").getAsString())),
                    "share_title", moment.get("title").getAsString(), "share_desc", moment.get("content").getAsString(),
                    "share_url", "https://m.newsapp.example/moment/" + id + ".html"));
        }
        list.sort((a, b) -> Long.compare(b.get("publish_timestamp").getAsLong(), a.get("publish_timestamp").getAsLong()));
        return list;
    }

    /** Agreeing (agree true) or disagreeing with a company update, or (on false) taking it back. */
    private static JsonObject companyMomentAction(Call call, boolean agree, boolean on) {
        Store.User user = call.requireUser();
        String id = call.param("moment_id");
        boolean held = false;
        for (JsonElement element : PayRoutes.seedList("company_moments")) {
            held |= element.getAsJsonObject().get("moment_id").getAsString().equals(id);
        }
        if (!held) {
            throw new ApiError(5001, "This update does not exist.");
        }
        if (agree) {
            call.store.setAgree(user, Store.COMPANY_MOMENT, id, on);
        } else {
            call.store.setDisagree(user, Store.COMPANY_MOMENT, id, on);
        }
        return o("message", on ? "Done." : "Taken back.");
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
        JsonArray events = PayRoutes.seedList("events");
        events.addAll(PayRoutes.seedList("salons"));
        events.addAll(PayRoutes.seedList("visits"));
        events.addAll(PayRoutes.seedList("round_tables"));
        for (com.google.gson.JsonElement element : events) {
            JsonObject event = element.getAsJsonObject();
            if (event.get("hid").getAsString().equals(hid)) {
                String url = "https://m.newsapp.example/event/" + hid + ".html";
                event.addProperty("pic", call.store.img(event.get("pic").getAsString()));
                event.addProperty("h5_url", url);
                event.addProperty("share_url", url);
                event.addProperty("share_pic", event.get("pic").getAsString());
                event.addProperty("share_desc", event.get("summary").getAsString());
                event.addProperty("time", event.get("time_text").getAsString());
                // A ticket (Ticket) is sold by its id while some of its seats are left.
                for (JsonElement ticket : event.has("tickets") ? event.getAsJsonArray("tickets") : new JsonArray()) {
                    JsonObject t = ticket.getAsJsonObject();
                    t.addProperty("hid", hid);
                    t.addProperty("goods_id", t.get("id").getAsString());
                    t.addProperty("can_sale", t.get("inventory").getAsInt() > 0 ? "1" : "0");
                }
                // A free event the user signed up for (app/submit) answers "signed up" (ALREADY_SUBMIT_USER_INFO).
                Store.User user = call.user();
                if (user != null && call.store.setting(user.uid, "signed_up_" + hid, null) != null) {
                    event.addProperty("state_int", 21);
                    event.addProperty("state", "Signed up");
                }
                return event;
            }
        }
        throw new ApiError(5001, "This event does not exist.");
    }

    /** What a coupon code of seed key "coupon_codes" takes off an order of the event's tickets (-1: not one of its codes). */
    private static double couponOff(String hid, String code) {
        for (JsonElement element : PayRoutes.seedList("coupon_codes")) {
            JsonObject coupon = element.getAsJsonObject();
            if (coupon.get("hid").getAsString().equals(hid) && coupon.get("code").getAsString().equalsIgnoreCase(code)) {
                return coupon.get("off").getAsDouble();
            }
        }
        return -1;
    }

    private static String money(double amount) {
        return String.format(java.util.Locale.US, "%.2f", amount);
    }

    /**
     * A page of a list the app pages by pageSort: the items after the one whose pageSort it sends back (none on the
     * first page), each with its pageSort (its place counted from the end, so the first is the highest) and picture.
     */
    private static JsonArray afterPageSort(Call call, JsonArray items) {
        long after = call.longParam("pageSort", 0);
        JsonArray list = new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            long sort = items.size() - i;
            if ((after <= 0 || sort < after) && list.size() < Routes.PAGE_SIZE) {
                item.addProperty("pageSort", sort);
                item.addProperty("pic", call.store.img(item.get("pic").getAsString()));
                list.add(item);
            }
        }
        return list;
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
                "column_url", "https://m.newsapp.example/vip_column/" + column.id + ".html",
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
        // The membership is on sale to everyone (bought or renewed through its goods); the order stays unpaid.
        JsonObject vipStatus = o("vip_status_int", vip ? 1 : 0, "is_allow_renewal", true);
        JsonObject diamondStatus = o("vip_status_int", diamond ? 1 : 0);
        return o("popularizeCode", "", "kefu_qrcode", "",
                "blackCard_vip", o("is_vip", vip, "vip_status", vipStatus, "goods_id", PayRoutes.VIP_GOODS,
                        "sku_price", "365", "origin_sku_price", "365", "desc", "Every paid column and the archive.",
                        "rights", "Paid columns, member events, the archive.",
                        "h5_url", "https://m.newsapp.example/member/pro.html",
                        "share_url", "https://m.newsapp.example/member/pro.html", "share_title", "Galnera Pro",
                        "share_desc", "Every paid column and the archive.", "share_pic", call.store.img("column-vip")),
                "diamond_vip", o("is_diamond_vip", diamond, "diamond_vip_status", diamondStatus, "goods_id", "",
                        "sku_price", "", "origin_sku_price", "", "desc", "Not on sale.",
                        "h5_url", "https://m.newsapp.example/member/diamond.html"));
    }

    /** A paid column's article as a choice item (ChoiceItem: a FeedItem with its column). */
    private static JsonObject choiceItem(Call call, Views views, Store.Column column, Store.Article article) {
        JsonObject item = views.feedItem(article);
        boolean bought = call.store.isPaid(call.user(), column.id);
        item.addProperty("column_id", column.id);
        item.addProperty("column_name", column.name);
        item.addProperty("column_url", "https://m.newsapp.example/vip_column/" + column.id + ".html");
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
                "hot_company", hotCompanies(call),
                "company_update", companyUpdate(call),
                "enterprise_visit", o("datalist", PayRoutes.seedList("visits")),
                "ad_module", new JsonArray(),
                "user_info", user == null ? null : views.self(user, call.param("token")),
                "trial_card_info", o("is_pop", false, "hasActivity", false),
                "is_show_add_more_company", false);
    }

    /**
     * The tab's company updates (CompanyUpdate): the reader's optional companies, the newest updates of those
     * (value list) and the newest updates of all (important updates), three each.
     */
    private static JsonObject companyUpdate(Call call) {
        JsonArray optional = new JsonArray();
        for (JsonElement element : PayRoutes.seedList("companies")) {
            JsonObject company = shares(company(call, element.getAsJsonObject()));
            if (company.get("selected").getAsBoolean() && optional.size() < 3) {
                optional.add(company);
            }
        }
        JsonArray values = new JsonArray();
        JsonArray important = new JsonArray();
        for (JsonObject moment : companyMoments(call)) {
            if (moment.getAsJsonObject("company_info").get("selected").getAsBoolean() && values.size() < 3) {
                values.add(moment);
            }
            if (important.size() < 3) {
                important.add(moment);
            }
        }
        return o("value_list_title", "Value list", "update_count", 0, "value_list", values,
                "important_update_title", "Important updates", "important_update", important, "company", optional);
    }

    /** The seed's companies with their quotes, as the tab's hot companies. */
    private static JsonArray hotCompanies(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement element : PayRoutes.seedList("companies")) {
            list.add(shares(company(call, element.getAsJsonObject())));
        }
        return list;
    }

    private static JsonObject voiceList(Call call) {
        Store.Column column = call.store.column(call.param("vip_column_id"));
        if (column == null) {
            throw new ApiError(5001, "The column does not exist.");
        }
        Views views = views(call);
        JsonArray list = new JsonArray();
        for (String aid : column.articles) {
            Store.Article article = call.store.article(aid);
            if (article != null && article.audio_seconds > 0) {
                list.add(views.articleAudio(article));
            }
        }
        return o("datalist", list);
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

    // ---- what the reader bought (member/mySubscribe, "My choice")

    /** How many items of each kind the "My choice" page shows before its "more" row. */
    private static final int MINE_FIRST = 3;

    private static void mine(StubServer s) {
        // ChoiceMineSubModel: the membership's columns (for a member), the columns and single articles bought; a
        // module is left out when it is empty, so a reader who bought nothing gets the page's empty state.
        s.on("vip-api", "v1/vipColumn/userBoughtIndex", call -> {
            Store.User user = call.user();
            JsonObject data = new JsonObject();
            if (user != null && user.vip) {
                JsonArray vip = new JsonArray();
                for (Store.Column column : call.store.seed.columns) {
                    vip.add(choiceColumn(call, column));
                }
                data.add("vip_rights_module", o("datalist", vip));
            }
            List<JsonObject> columns = boughtColumns(call);
            if (!columns.isEmpty()) {
                data.add("user_bought_module", minePage(columns, 1));
            }
            List<JsonObject> articles = boughtArticles(call);
            if (!articles.isEmpty()) {
                data.add("buy_article_module", minePage(articles, 1));
            }
            return data;
        });
        // The "more" rows: page 2 on of each module, three at a time.
        s.on("vip-api", "v1/vipColumn/userBoughtVipColumnList", call -> minePage(boughtColumns(call), call.page()));
        s.on("app-api", "vipColumn/userBuyArticleList", call -> minePage(boughtArticles(call), call.page()));
        s.on("vip-api", "v1/vipColumnActivity/userJoinActivityList", call -> {
            List<JsonObject> joined = new ArrayList<>();
            Store.User user = call.user();
            JsonArray events = PayRoutes.seedList("events");
            events.addAll(PayRoutes.seedList("salons"));
            for (JsonElement element : events) {
                String hid = element.getAsJsonObject().get("hid").getAsString();
                if (user != null && call.store.setting(user.uid, "signed_up_" + hid, null) != null) {
                    joined.add(event(call, hid));
                }
            }
            return minePage(joined, call.page());
        });
        // Updates of the columns the reader bought (ChoiceRecentArticle), on the first page.
        s.on("app-api", "vipColumn/userBoughtMomentList", call -> {
            JsonArray list = new JsonArray();
            if (call.page() == 1) {
                Views views = views(call);
                for (Store.Column column : bought(call)) {
                    for (String aid : column.articles) {
                        Store.Article article = call.store.article(aid);
                        if (article != null) {
                            list.add(choiceItem(call, views, column, article));
                        }
                    }
                }
            }
            return o("update_count", list.size(), "datalist", list);
        });
    }

    private static List<JsonObject> boughtColumns(Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (Store.Column column : bought(call)) {
            list.add(choiceColumn(call, column));
        }
        return list;
    }

    /** The single articles of paid columns the reader bought (ChoiceOrderDynamic). */
    private static List<JsonObject> boughtArticles(Call call) {
        List<JsonObject> list = new ArrayList<>();
        Views views = views(call);
        for (Store.Article article : call.store.articles()) {
            Store.Column column = article.column == null ? null : call.store.column(article.column);
            if (column != null && call.store.isPaid(call.user(), article.aid)) {
                list.add(choiceItem(call, views, column, article));
            }
        }
        return list;
    }

    /** A module page: {@link #MINE_FIRST} items from the page's start, and how many are left after them. */
    private static JsonObject minePage(List<JsonObject> all, int page) {
        int from = Math.min(all.size(), (page - 1) * MINE_FIRST);
        int to = Math.min(all.size(), from + MINE_FIRST);
        return o("surplus_total", all.size() - to, "datalist", Views.a(all.subList(from, to)));
    }

    // ---- a company's page and its quotes

    private static void companies(StubServer s) {
        // Company: the page's head; its research and column tabs stay off (nothing is written about it here), its
        // data pages are web pages; nothing is unlocked (lock status 3) unless the reader is a member.
        s.on("vip-api", "v1/company/info", call -> {
            JsonObject company = company(call, seedCompany(call.param("company_id")));
            String id = company.get("company_id").getAsString();
            company.addProperty("valuelist_cnt", 0);
            company.addProperty("columnlist_cnt", 0);
            company.addProperty("is_unlocked", false);
            company.addProperty("basicInfo_url", "https://m.newsapp.example/company/" + id + "/info.html");
            company.addProperty("financial_data_url", "https://m.newsapp.example/company/" + id + "/finance.html");
            company.addProperty("financial_view_url", "https://m.newsapp.example/company/" + id + "/finance.html");
            company.add("tagList", new JsonArray());
            return company;
        });
        // Company updates (seed key "company_moments", ages in minutes): type 1 those of the reader's optional
        // companies, type 2 all, newest first, older than last_dateline (the last one's pageSort), pagesize at a time; one update with the next
        // older one's id; agreeing, disagreeing and taking either back.
        s.on("vip-api", "v1/company/moment", call -> {
            Store.User user = call.user();
            long last = call.has("last_dateline") ? Long.parseLong(call.param("last_dateline")) : 0;
            JsonArray list = new JsonArray();
            for (JsonObject moment : companyMoments(call)) {
                if (list.size() == call.intParam("pagesize", Routes.PAGE_SIZE)) {
                    break;
                }
                boolean optional = user != null && "1".equals(call.store.setting(user.uid,
                        "optional_company_" + moment.get("company_id").getAsString(), "0"));
                if ((call.intParam("type", 2) != 1 || optional)
                        && (last <= 0 || moment.get("publish_timestamp").getAsLong() < last)) {
                    list.add(moment);
                }
            }
            return list;
        });
        s.on("vip-api", "v1/company/momentDetail", call -> {
            List<JsonObject> all = companyMoments(call);
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).get("moment_id").getAsString().equals(call.param("moment_id"))) {
                    JsonObject moment = all.get(i);
                    moment.addProperty("next_moment_id", i + 1 < all.size() ? all.get(i + 1).get("moment_id").getAsString() : "");
                    return moment;
                }
            }
            throw new ApiError(5001, "This update does not exist.");
        });
        s.on("vip-api", "v1/company/agreeMoment", call -> companyMomentAction(call, true, true));
        s.on("vip-api", "v1/company/dislikeMoment", call -> companyMomentAction(call, false, true));
        s.on("vip-api", "v1/company/cancel", call -> companyMomentAction(call, "1".equals(call.param("action_type")), false));
        s.on("vip-api", "v1/company/getCompanyDetailShares", call -> shares(seedCompany(call.param("company_id"))));
        s.on("vip-api", "v1/company/getCompanyListShares", call -> {
            JsonArray list = new JsonArray();
            for (String id : call.param("company_ids").split(",")) {
                for (JsonElement element : PayRoutes.seedList("companies")) {
                    if (element.getAsJsonObject().get("company_id").getAsString().equals(id.trim())) {
                        list.add(shares(element.getAsJsonObject()));
                    }
                }
            }
            return list;
        });
        // Its news: the store's articles about it (the seed's "aids" of the company), newest first, by page.
        s.on("vip-api", "finance/news/list", call -> {
            JsonObject company = seedCompany(call.param("company_id"));
            List<Store.Article> about = new ArrayList<>();
            for (Store.Article article : call.store.articles()) {
                if (company.has("aids") && company.getAsJsonArray("aids").contains(new JsonPrimitive(article.aid))) {
                    about.add(article);
                }
            }
            Views views = views(call);
            JsonArray list = new JsonArray();
            for (Store.Article article : Routes.page(about, call, a -> a.aid, Routes.PAGE_SIZE)) {
                list.add(o("aid", article.aid, "news_id", article.aid, "source_type", 2, "title", article.title,
                        "pic", call.store.img(article.pic), "publish_time", article.dateline,
                        "source_url", views.articleUrl(article.aid), "user", views.user(call.store.user(article.author))));
            }
            return o("list", list);
        });
        // Its column articles and research notes: none are written about the seed's companies.
        s.on("vip-api", "finance/column/companyArticleList", call -> {
            seedCompany(call.param("company_id"));
            return o("list", new JsonArray());
        });
        // Its updates: the important changes (type 2) are its company updates, newest first, older than pageSort;
        // no research notes (type 1) are written about the seed's companies.
        s.on("vip-api", "v1/company/companyMoment", call -> {
            String id = seedCompany(call.param("company_id")).get("company_id").getAsString();
            long last = call.longParam("pageSort", 0);
            JsonArray list = new JsonArray();
            for (JsonObject moment : companyMoments(call)) {
                if (call.intParam("type", 1) == 2 && moment.get("company_id").getAsString().equals(id)
                        && (last <= 0 || moment.get("pageSort").getAsLong() < last)) {
                    list.add(moment);
                }
            }
            return list;
        });
    }

    private static JsonObject seedCompany(String id) {
        for (JsonElement element : PayRoutes.seedList("companies")) {
            if (element.getAsJsonObject().get("company_id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(5001, "The company does not exist.");
    }

    /**
     * A company's quote (Company): the seed's price and change in percent; yesterday's close, the day's open, high
     * and low follow from them (prices in the market's currency, two decimals).
     */
    private static JsonObject shares(JsonObject company) {
        double price = company.get("share_price").getAsDouble();
        double change = company.get("quote_change").getAsDouble();
        double close = price / (1 + change / 100);
        double high = Math.max(price, close) * 1.01;
        double low = Math.min(price, close) * 0.99;
        String f = "%.2f";
        company.addProperty("yesterday_harvest", String.format(java.util.Locale.US, f, close));
        company.addProperty("today_opens", String.format(java.util.Locale.US, f, close));
        company.addProperty("highest", String.format(java.util.Locale.US, f, high));
        company.addProperty("minimum", String.format(java.util.Locale.US, f, low));
        company.addProperty("rising_and_falling_prices", String.format(java.util.Locale.US, "%+.2f", price - close));
        company.addProperty("amplitude", String.format(java.util.Locale.US, f, (high - low) / close * 100));
        company.addProperty("amount", "1.2 billion");
        company.addProperty("exchange", "0.85%");
        company.addProperty("market_value", "86.4");
        company.addProperty("market_surplus", "61.0");
        company.addProperty("opening_and_closing_time", "Closed 16:00");
        return company;
    }

    // ---- gifts

    private static JsonObject gift(String id) {
        for (JsonElement element : PayRoutes.seedList("gifts")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(5001, "This gift does not exist.");
    }

    /** VipFission: the gift, whether this reader received it, and the page that shows it. */
    private static JsonObject giftStatus(Call call, JsonObject gift) {
        Store.User user = call.user();
        String id = gift.get("id").getAsString();
        int received = 0;
        for (Store.User reader : call.store.seed.users) {
            received += "1".equals(call.store.setting(reader.uid, "gift_" + id, "0")) ? 1 : 0;
        }
        String url = "https://m.newsapp.example/vipColumnGift/" + id + ".html";
        String name = gift.get("name").getAsString();
        return o("code", call.param("code"), "lx", call.param("lx"), "h5_url", url,
                "is_receive", user != null && "1".equals(call.store.setting(user.uid, "gift_" + id, "0")),
                "gift_info", o("id", id, "name", name, "status_int", gift.get("status_int").getAsInt()),
                "share_code", o("uid", user == null ? "" : user.uid, "gift_id", id, "code", call.param("code"),
                        "share_num", gift.get("share_num").getAsString(), "receive_num", String.valueOf(received),
                        "present_num", String.valueOf(Math.max(0, gift.get("share_num").getAsInt() - received))),
                "share_title", name, "share_desc", "Read every paid column for a month.", "share_url", url,
                "share_img", call.store.img("column-vip"));
    }
}
