// Stand-in for the app's own backend: order and pay routes. Goods are the paid columns and Galnera Pro membership;
// an order can be placed, but nothing pays it here: every pay answer is "unpaid", and VIP / paid flags only change
// when a test sets them in the store.
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import static com.galnera.stubserver.Routes.views;
import static com.galnera.stubserver.Views.o;

final class PayRoutes {

    /** Galnera Pro membership's goods / sku id (the columns use their own ids). */
    static final String VIP_GOODS = "100";

    private PayRoutes() {
    }

    static void register(StubServer s) {
        s.on("order-api", "v1/vipColumn/getSkuByGoodsId", call -> withCoupons(call, sku(call, call.param("goods_id")), "6"));
        s.on("order-api", "v1/vipColumn/placeOrder", call -> {
            Store.User user = call.requireUser();
            // Channel 1 pays from the coin balance, which is 0 for everyone here.
            if ("1".equals(call.param("channel"))) {
                throw new ApiError(5001, "Not enough balance.");
            }
            String id = call.has("sku_id") ? call.param("sku_id") : call.param("goods_id");
            JsonObject sku = sku(call, id);
            Store.Order order = call.store.placeOrder(user, id, sku.get("goods_name").getAsString(),
                    sku.get("sku_price").getAsString());
            return order(order);
        });
        s.on("order-api", "v1/vipColumn/getDiamondVipSku", call -> {
            call.requireUser();
            throw new ApiError(5001, "This membership is not on sale.");
        });
        s.on("order-api", "v1/vipColumn/placeDiamondVipOrder", call -> {
            call.requireUser();
            throw new ApiError(5001, "This membership is not on sale.");
        });
        s.on("order-api", "v1/activity/getGoodsByGoodsId", call -> withCoupons(call, sku(call, call.param("goods_id")), "5"));
        s.on("order-api", "v1/activity/placeOrder", call -> {
            Store.User user = call.requireUser();
            JsonObject sku = sku(call, call.param("goods_id"));
            return order(call.store.placeOrder(user, call.param("goods_id"), sku.get("goods_name").getAsString(),
                    sku.get("sku_price").getAsString()));
        });
        s.on("order-api", "v1/largess/placeOrder", call -> {
            Store.User user = call.requireUser();
            Store.Order order = call.store.placeOrder(user, "reward", "Reward", call.has("amount")
                    ? call.param("amount") : call.param("money"));
            JsonObject data = order(order);
            data.add("user_order", o("order_no", order.order_no, "user_id", user.uid, "user_name", user.name,
                    "total_amount", order.amount, "order_final_amount", order.amount, "order_status", 0,
                    "create_time_timestamp", String.valueOf(order.created)));
            return data;
        });
        s.on("order-api", "payCallback/getPayResult", call -> {
            Store.Order order = call.store.order(call.param("order_no"));
            return o("pay_result", order == null ? "not_found" : order.status);
        });
        s.on("order-api", "app/pay", call -> {
            call.requireUser();
            throw new ApiError(5001, "Payment is not available.");
        });
        // One order of the user (TicketPayActivity, DetailOrderActivity): the order, what it holds, the event or goods.
        s.on("order-api", "app/getDetail", call -> {
            Store.Order order = ownOrder(call);
            Store.User user = call.requireUser();
            return o("order", o("order_id", order.order_no, "name", user.name, "mobile", user.mobile,
                            "email", user.email == null ? "" : user.email, "company", user.company == null ? "" : user.company,
                            "position", user.position == null ? "" : user.position, "profession", "", "address", "",
                            "express_fee", "0.00", "total_fee", order.amount, "goods_fee", order.amount, "discount_state", "0",
                            "invoice", "", "invoice_type", "0", "invoice_state", "0", "pay_state", payState(order),
                            "pay_state_int", String.valueOf(payStateInt(order)), "create_time", order.created,
                            "server_time", System.currentTimeMillis() / 1000, "expire_time", order.created + 1800,
                            "discount", "0.00", "discount_money", "0.00", "discount_type", 0),
                    "qr_ticket", new JsonArray(),
                    "order_detail", Views.a(java.util.Collections.singletonList(o("id", order.goods_id, "goods_id", order.goods_id,
                            "name", order.title, "price", order.amount, "num", "1"))),
                    "active", o("title", order.title, "hid", order.goods_id, "date", "", "address", "", "city", "",
                            "summary", "", "pic", "", "join_type", 2));
        });
        // Cancelling an unpaid order: it stays in the list as cancelled.
        s.on("order-api", "app/cancel", call -> {
            Store.Order order = ownOrder(call);
            if (!"unpaid".equals(order.status)) {
                throw new ApiError(5001, "This order cannot be cancelled.");
            }
            order.status = "cancelled";
            return o("uid", order.uid);
        });
        // Sharing a paid article with a friend who has not bought it: a reader who may read it shares up to
        // VIP_SHARES articles (sharing one again counts once); the count left is vipArticleNum's.
        s.on("app-api", "share/vipArticleNum", call -> {
            Store.User user = call.requireUser();
            int left = VIP_SHARES - vipShares(call.store, user).size();
            return o("num", left, "text", "You can share " + left + " more paid articles with friends.");
        });
        s.on("app-api", "share/vipArticle", call -> {
            Store.User user = call.requireUser();
            Store.Article article = call.store.article(call.param("aid"));
            if (article == null) {
                throw new ApiError(5001, "The article does not exist or has been removed.");
            }
            if (article.column == null || !call.store.canRead(user, article)) {
                throw new ApiError(5001, "Only paid articles you can read are shared this way.");
            }
            java.util.List<String> shared = vipShares(call.store, user);
            if (!shared.contains(article.aid)) {
                if (shared.size() >= VIP_SHARES) {
                    throw new ApiError(5001, "You have no paid article shares left.");
                }
                shared.add(article.aid);
                call.store.putSetting(user.uid, "vip_shares", String.join(",", shared));
            }
            int left = VIP_SHARES - shared.size();
            return o("title", article.title, "summary", article.summary, "pic", call.store.img(article.pic),
                    "url", views(call).articleUrl(article.aid) + "?share_uid=" + user.uid,
                    "text", "Your friend can read it free. " + left + " shares left.");
        });
        // The attendee form of a ticket (TicketOkActivity): the user's saved details and the industries to pick from.
        s.on("order-api", "app/getUserInfoAndIndustryList", call -> {
            Store.User user = call.requireUser();
            return o("user_info", o("name", user.name, "mobile", user.mobile, "email", user.email == null ? "" : user.email,
                            "company", user.company == null ? "" : user.company,
                            "position", user.position == null ? "" : user.position,
                            "profession", call.store.setting(user.uid, "profession", "")),
                    "profession_list", PayRoutes.seedList("professions"));
        });
        // The user's orders: type 1 every order placed, with its (unpaid) state; type 2 the columns bought.
        s.on("order-api", "order/getList", call -> {
            Store.User user = call.requireUser();
            JsonArray list = new JsonArray();
            if (call.page() == 1 && "2".equals(call.param("type"))) {
                for (Store.Column column : call.store.seed.columns) {
                    if (call.store.isPaid(user, column.id)) {
                        list.add(o("type", 2, "goods_name", column.name, "goods_type", "Column", "total_price", column.price,
                                "create_time", "", "is_buy_single", false,
                                "vip_column_info", o("id", column.id, "name", column.name,
                                        "icon", call.store.img(column.pic), "type", "1")));
                    }
                }
            } else if (call.page() == 1 && !"3".equals(call.param("type"))) {
                for (Store.Order order : call.store.orders(user)) {
                    list.add(o("order_id", order.order_no, "hid", order.goods_id, "title", order.title,
                            "pay_state", payState(order), "pay_state_int", payStateInt(order), "create_time", order.created,
                            "summary", order.amount, "pic", ""));
                }
            }
            return o("datalist", list);
        });
        // Coin packages on sale (ConfirmPayEntity).
        s.on("order-api", "account/hxCoinList", call -> {
            call.requireUser();
            return o("remind_text", "Coins pay for columns and the membership.", "datalist", seedList("coin_packages"));
        });
        // The user's coupons (CouponsListResponse): usable ones and the rest.
        s.on("order-api", "coupon/getUserCouponList", call -> {
            Store.User user = call.requireUser();
            JsonArray valid = new JsonArray();
            JsonArray invalid = new JsonArray();
            for (JsonObject coupon : coupons(user)) {
                ("1".equals(coupon.get("state_int").getAsString()) ? valid : invalid).add(coupon);
            }
            return o("valid", o("datalist", valid), "invalid", o("datalist", invalid));
        });
        // The usable coupons for one item (a paid column or an event).
        s.on("order-api", "coupon/getLimitCouponList", call -> o("datalist",
                limitCoupons(call.requireUser(), call.param("limit_object_id"), call.param("limit_type"))));
        // The coin balance stays 0 (nothing is paid here); the income balance is the rewards received less the
        // withdrawals asked for.
        s.on("order-api", "account/balance", call -> {
            Store.User user = call.requireUser();
            return o("user_id", user.uid, "balance", 0, "income_balance", call.store.incomeBalance(user).toPlainString(),
                    "income_frozen_in", "0.00");
        });
        rewards(s);
    }

    // ---- rewards received and given, withdrawals (seed key "rewards")

    private static void rewards(StubServer s) {
        // The income page (MyBalanceListModel): the rewards received, one row per rewarded piece.
        s.on("app-api", "reward/getIncomeList", call -> {
            Store.User user = call.requireUser();
            java.util.Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
            for (Store.Reward reward : call.store.rewards(user, true)) {
                JsonObject row = rows.computeIfAbsent(reward.object_type + "|" + reward.object_id, k -> o(
                        "id", reward.id, "object_id", reward.object_id, "object_type", String.valueOf(reward.object_type),
                        "title", rewardedTitle(call.store, reward), "count", "0", "income_list", new JsonArray()));
                row.addProperty("count", String.valueOf(Integer.parseInt(row.get("count").getAsString()) + 1));
                Store.User from = call.store.user(reward.from);
                row.getAsJsonArray("income_list").add(o("avatar", from == null ? "" : call.store.img(from.avatar),
                        "from_user_id", reward.from, "username", from == null ? "" : from.name,
                        "amount_received", reward.amount, "amount_original", reward.amount,
                        "time_text", views(call).showTime(reward.dateline), "postscript", reward.postscript,
                        "create_time", String.valueOf(reward.dateline), "payment_method", "Balance"));
            }
            return o("datalist", pageOf(new java.util.ArrayList<>(rows.values()), call));
        });
        // Rewards received (RewardIncoming) and given (RewardPay), newest first.
        s.on("app-api", "reward/incomeList", call -> o("datalist", pageOf(rewardRows(call, true), call)));
        s.on("app-api", "reward/withdrawList", call -> o("datalist", pageOf(rewardRows(call, false), call)));
        // Withdrawals: the record list, whether one is still being processed, and asking for one (it stays pending).
        s.on("app-api", "reward/withdrawLog", call -> {
            Store.User user = call.requireUser();
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (Store.Withdrawal withdrawal : call.store.withdrawals(user)) {
                rows.add(o("amount", withdrawal.amount, "status_text", "pending".equals(withdrawal.status)
                        ? "Processing" : withdrawal.status, "create_time", views(call).showTime(withdrawal.created)));
            }
            return o("datalist", pageOf(rows, call));
        });
        s.on("app-api", "reward/checkUserWithdraw", call -> {
            Store.User user = call.requireUser();
            boolean pending = false;
            for (Store.Withdrawal withdrawal : call.store.withdrawals(user)) {
                pending |= "pending".equals(withdrawal.status);
            }
            return o("withdrew", pending, "termination", false);
        });
        s.on("order-api", "v1/withdraw/apply", call -> {
            Store.Withdrawal withdrawal = call.store.withdraw(call.requireUser(), call.param("amount"));
            return o("message", "Your withdrawal of " + withdrawal.amount + " is being processed.");
        });
        // Whether an author takes rewards (the reward switch of their settings).
        s.on("app-api", "reward/getUserRewardSwitch", call -> o("user_allow_reward",
                "1".equals(call.store.setting(call.param("uid"), "reward_switch", "0"))));
        s.on("app-api", "reward/setRewardSwitch", call -> {
            Store.User user = call.requireUser();
            call.store.putSetting(user.uid, "reward_switch", "1".equals(call.param("is_open_reward")) ? "1" : "0");
            return o("message", "Saved.");
        });
        s.on("app-api", "reward/setRewardGuide", call -> {
            call.store.log(call.host, call.path, call.params);
            return new JsonObject();
        });
    }

    private static JsonArray pageOf(java.util.List<JsonObject> rows, Call call) {
        return Views.a(Routes.page(rows, call, r -> "", Routes.PAGE_SIZE));
    }

    private static String rewardedTitle(Store store, Store.Reward reward) {
        Store.Article article = reward.object_type == Store.ARTICLE ? store.article(reward.object_id) : null;
        return article == null ? "" : article.title;
    }

    /** RewardIncoming / RewardPay rows of the rewards the user received or gave. */
    private static java.util.List<JsonObject> rewardRows(Call call, boolean received) {
        Store.User user = call.requireUser();
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (Store.Reward reward : call.store.rewards(user, received)) {
            Store.User from = call.store.user(reward.from);
            rows.add(o("amount_received", reward.amount, "amount_original", reward.amount,
                    "create_time", views(call).showTime(reward.dateline), "object_type", String.valueOf(reward.object_type),
                    "object_id", reward.object_id, "object_content", rewardedTitle(call.store, reward),
                    "is_anonymous", "0", "from_user_id", reward.from, "to_user_id", reward.to,
                    "postscript", reward.postscript, "avatar", from == null ? "" : call.store.img(from.avatar),
                    "from_user_name", from == null ? "" : from.name, "source_txt", "Article",
                    "url", reward.object_type == Store.ARTICLE ? views(call).articleUrl(reward.object_id) : ""));
        }
        return rows;
    }

    static final int VIP_SHARES = 5;

    /** The paid articles the user shared. */
    private static java.util.List<String> vipShares(Store store, Store.User user) {
        java.util.List<String> list = new java.util.ArrayList<>();
        for (String aid : store.setting(user.uid, "vip_shares", "").split(",")) {
            if (!aid.isEmpty()) {
                list.add(aid);
            }
        }
        return list;
    }

    /** The caller's order named by order_id; another's or a missing one is the app's error. */
    private static Store.Order ownOrder(Call call) {
        Store.User user = call.requireUser();
        Store.Order order = call.store.order(call.param("order_id"));
        if (order == null || !order.uid.equals(user.uid)) {
            throw new ApiError(5001, "The order does not exist.");
        }
        return order;
    }

    /** The order's state as the order pages read it: 1 unpaid, 5 cancelled (nothing is paid here). */
    private static int payStateInt(Store.Order order) {
        return "cancelled".equals(order.status) ? 5 : 1;
    }

    private static String payState(Store.Order order) {
        return "cancelled".equals(order.status) ? "Cancelled" : "Unpaid";
    }

    /** A list under one of the pay area's keys of the seed file (coin packages, coupons). */
    static synchronized JsonArray seedList(String key) {
        if (seed == null) {
            try (InputStream in = PayRoutes.class.getClassLoader().getResourceAsStream("stubserver/seed.json")) {
                seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("stub server: cannot read the seed", e);
            }
        }
        JsonElement list = seed.get(key);
        return list == null ? new JsonArray() : list.getAsJsonArray().deepCopy();
    }

    private static JsonObject seed;

    /** The coupons the seed gives the user. */
    private static java.util.List<JsonObject> coupons(Store.User user) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement element : seedList("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (user.uid.equals(coupon.get("owner").getAsString())) {
                coupon.remove("owner");
                list.add(coupon);
            }
        }
        return list;
    }

    /**
     * The app asks for coupons by LimitType (5 an event, 6 a paid column); a coupon names what it is for in
     * limit_object_type (1 a column, 2 an event).
     */
    private static final java.util.Map<String, String> COUPON_OBJECT_TYPES = java.util.Map.of("5", "2", "6", "1");

    /** The user's usable coupons for one item: those of its type, for it or for any item of the type. */
    private static JsonArray limitCoupons(Store.User user, String objectId, String limitType) {
        JsonArray list = new JsonArray();
        for (JsonObject coupon : coupons(user)) {
            String limitId = coupon.get("limit_object_id").getAsString();
            boolean forItem = limitId.isEmpty() || limitId.equals(objectId);
            boolean forType = coupon.get("limit_object_type").getAsString().equals(COUPON_OBJECT_TYPES.get(limitType))
                    || limitType.isEmpty();
            if ("1".equals(coupon.get("state_int").getAsString()) && forItem && forType) {
                list.add(coupon);
            }
        }
        return list;
    }

    /**
     * The goods with the count of coupons the pay page lists for them (HxPayFragment asks by the column id, or for
     * event goods by the activity id, 0 when the goods carry none).
     */
    private static JsonObject withCoupons(Call call, JsonObject goods, String limitType) {
        JsonElement id = goods.get("5".equals(limitType) ? "activity_id" : "vip_column_id");
        Store.User user = call.user();
        goods.addProperty("coupon_count", user == null ? 0
                : limitCoupons(user, id == null ? "0" : id.getAsString(), limitType).size());
        return goods;
    }

    /** HxChoiceGoodsEntity of a paid column, of the membership, or of a coin package. */
    private static JsonObject sku(Call call, String id) {
        for (JsonElement element : seedList("coin_packages")) {
            JsonObject pack = element.getAsJsonObject();
            if (pack.get("id").getAsString().equals(id)) {
                return o("goods_id", Views.num(id), "sku_id", Views.num(id), "goods_name", pack.get("title").getAsString(),
                        "unit", "", "goods_pic_path", "", "sku_price", pack.get("sku_price").getAsDouble(),
                        "goods_price", pack.get("sku_price").getAsDouble(), "vip_discount", 0, "vip_discount_money", 0,
                        "vip_column_type", 0);
            }
        }
        if (VIP_GOODS.equals(id)) {
            return o("goods_id", 100, "sku_id", 100, "goods_name", "Galnera Pro", "unit", "year",
                    "goods_pic_path", call.store.img("column-vip"), "sku_price", 365.0, "goods_price", 365.0,
                    "vip_discount", 0, "vip_discount_money", 0, "vip_column_type", 2);
        }
        Store.Column column = call.store.column(id);
        if (column == null) {
            throw new ApiError(5001, "This item is not on sale.");
        }
        double price = Double.parseDouble(column.price);
        return o("goods_id", Views.num(column.id), "sku_id", Views.num(column.id), "goods_name", column.name,
                "unit", "year", "goods_pic_path", call.store.img(column.pic), "sku_price", price,
                "goods_price", price, "vip_discount", 0, "vip_discount_money", 0, "vip_column_type", 1,
                "vip_column_id", Views.num(column.id));
    }

    /** OrdersEntity / PlaceResult: the order, not paid; no pay parameters are issued. */
    private static JsonObject order(Store.Order order) {
        return o("order_no", order.order_no, "user_id", order.uid, "total_amount", order.amount,
                "order_final_amount", order.amount, "discount_amount", "0", "coupon_amount", "0",
                "payParam", "", "pay_channel", "", "create_time", String.valueOf(order.created));
    }
}
