/*
 * Checks the StubServer's order endpoints over HTTP with ServerCalls' shared login, post and data
 * helpers. Each test starts its own server and stops it afterwards, so an order placed in one test
 * is gone in the next. Both tests place an order for goods 201 through placeOrder and then read or
 * cancel it by the order number it returns.
 */
package com.galnera.balance;

import com.galnera.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static com.galnera.stubserver.ServerCalls.data;
import static com.galnera.stubserver.ServerCalls.login;
import static com.galnera.stubserver.ServerCalls.post;

/**
 * The stand-in server's rules for a user's orders, over HTTP as the app calls it: only the user who placed an order
 * reads it, and a cancelled order stays listed as cancelled and cannot be cancelled again.
 */
public class OrderServerRulesTest {

    private StubServer server;

    @Before
    public void start() {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void onlyTheBuyerReadsAnOrder() throws IOException {
        String alice = login(server, "13800000001", "galnera123");
        String orderNo = placeOrder(alice);
        JsonObject mine = data(post(server, "order-api.newsapp.example/app/getDetail", "token", alice, "order_id", orderNo));
        assertEquals(orderNo, mine.getAsJsonObject("order").get("order_id").getAsString());
        assertEquals("The Founder's Notebook", mine.getAsJsonObject("active").get("title").getAsString());
        // A second seeded user, with a valid token of their own, asks for the same order. The
        // server must answer with error code 5001 instead of the order's details.
        JsonObject others = post(server, "order-api.newsapp.example/app/getDetail",
                "token", login(server, "13800000004", "davidliu1"), "order_id", orderNo);
        assertEquals(5001, others.getAsJsonObject("error").get("code").getAsInt());
    }

    @Test
    public void aCancelledOrderStaysListedAsCancelled() throws IOException {
        String alice = login(server, "13800000001", "galnera123");
        String orderNo = placeOrder(alice);
        data(post(server, "order-api.newsapp.example/app/cancel", "token", alice, "order_id", orderNo));
        // Takes the first row of the type 1 list, so it relies on the just-cancelled order being
        // listed first.
        JsonObject row = data(post(server, "order-api.newsapp.example/order/getList", "token", alice, "type", "1"))
                .getAsJsonArray("datalist").get(0).getAsJsonObject();
        // 5 is the pay state this test expects the server to list a cancelled order with.
        assertEquals(5, row.get("pay_state_int").getAsInt());
        // Cancelling the same order a second time is refused with 5001, the same code as reading
        // someone else's order.
        JsonObject again = post(server, "order-api.newsapp.example/app/cancel", "token", alice, "order_id", orderNo);
        assertEquals(5001, again.getAsJsonObject("error").get("code").getAsInt());
    }

    private String placeOrder(String token) throws IOException {
        // Returns order_no from the placement reply, and the tests send it back as order_id.
        return data(post(server, "order-api.newsapp.example/v1/vipColumn/placeOrder", "token", token, "goods_id", "201",
                "channel", "2")).get("order_no").getAsString();
    }
}
