// Stand-in for the app's own backend: order and pay routes. Goods are the paid columns and Galnera Pro membership;
// an order can be placed, but nothing pays it here: every pay answer is "unpaid", and VIP / paid flags only change
// when a test sets them in the store.
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.galnera.stubserver.Views.o;

final class PayRoutes {

    /** Galnera Pro membership's goods / sku id (the columns use their own ids). */
    static final String VIP_GOODS = "100";

    private PayRoutes() {
    }

    static void register(StubServer s) {
        s.on("order-api", "v1/vipColumn/getSkuByGoodsId", call -> sku(call, call.param("goods_id")));
        s.on("order-api", "v1/vipColumn/placeOrder", call -> {
            Store.User user = call.requireUser();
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
        s.on("order-api", "v1/activity/getGoodsByGoodsId", call -> {
            throw new ApiError(5001, "This event is not on sale.");
        });
        s.on("order-api", "v1/activity/placeOrder", call -> {
            call.requireUser();
            throw new ApiError(5001, "This event is not on sale.");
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
        s.on("order-api", "order/getList", call -> {
            call.requireUser();
            return o("datalist", new JsonArray());
        });
        s.on("order-api", "account/balance", call -> {
            Store.User user = call.requireUser();
            return o("user_id", user.uid, "balance", 0, "income_balance", "0.00", "income_frozen_in", "0.00");
        });
    }

    /** HxChoiceGoodsEntity of a paid column or of the membership. */
    private static JsonObject sku(Call call, String id) {
        if (VIP_GOODS.equals(id)) {
            return o("goods_id", 100, "sku_id", 100, "goods_name", "Galnera Pro", "unit", "year",
                    "goods_pic_path", call.store.img("column-vip"), "sku_price", 365.0, "goods_price", 365.0,
                    "vip_discount", 0, "vip_discount_money", 0, "coupon_count", 0, "vip_column_type", 2);
        }
        Store.Column column = call.store.column(id);
        if (column == null) {
            throw new ApiError(5001, "This item is not on sale.");
        }
        double price = Double.parseDouble(column.price);
        return o("goods_id", Views.num(column.id), "sku_id", Views.num(column.id), "goods_name", column.name,
                "unit", "year", "goods_pic_path", call.store.img(column.pic), "sku_price", price,
                "goods_price", price, "vip_discount", 0, "vip_discount_money", 0, "coupon_count", 0,
                "vip_column_type", 1, "vip_column_id", Views.num(column.id));
    }

    /** OrdersEntity / PlaceResult: the order, not paid; no pay parameters are issued. */
    private static JsonObject order(Store.Order order) {
        return o("order_no", order.order_no, "user_id", order.uid, "total_amount", order.amount,
                "order_final_amount", order.amount, "discount_amount", "0", "coupon_amount", "0",
                "payParam", "", "pay_channel", "", "create_time", String.valueOf(order.created));
    }
}
