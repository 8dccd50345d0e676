/*
 * Checks the StubServer's reward and withdrawal endpoints over HTTP with ServerCalls' helpers.
 * Each test runs on a fresh server, so withdrawals do not carry over between tests. A seeded
 * author starts with an income balance of 7.00 from two rewards, and balance() reads it as the
 * formatted string the server returns. The first test withdraws 3 and then expects a balance of
 * 4.00 and one log entry. The second expects 7.01 to be refused, 2 to be accepted, and a further 1
 * to be refused while the 2 is pending.
 */
package com.galnera.balance;

import com.galnera.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.galnera.stubserver.ServerCalls.data;
import static com.galnera.stubserver.ServerCalls.login;
import static com.galnera.stubserver.ServerCalls.post;

/**
 * The stand-in server's rules the balance pages lean on, over HTTP as the app calls them: the income balance is the
 * rewards received less the withdrawals asked for; a withdrawal over the balance is refused and one at a time may
 * be pending.
 */
public class RewardServerRulesTest {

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
    public void theIncomeBalanceIsTheRewardsLessTheWithdrawals() throws IOException {
        String chloe = login(server, "13800000003", "chloepark1");
        // Balances are compared as two-decimal strings, so a reply of "7" would not match "7.00".
        assertEquals("7.00", balance(chloe));
        assertEquals(2, data(post(server, "app-api.newsapp.example/reward/incomeList", "token", chloe, "page", "1"))
                .getAsJsonArray("datalist").size());
        data(post(server, "order-api.newsapp.example/v1/withdraw/apply", "token", chloe, "amount", "3"));
        // The withdrawal lowers the balance at once, while still pending: 7.00 - 3 = 4.00.
        assertEquals("4.00", balance(chloe));
        JsonObject log = only(data(post(server, "app-api.newsapp.example/reward/withdrawLog", "token", chloe, "page", "1"))
                .getAsJsonArray("datalist"));
        assertEquals("3.00", log.get("amount").getAsString());
        assertTrue(data(post(server, "app-api.newsapp.example/reward/checkUserWithdraw", "token", chloe))
                .get("withdrew").getAsBoolean());
    }

    @Test
    public void aWithdrawalOverTheBalanceOrBesideAPendingOneIsRefused() throws IOException {
        String chloe = login(server, "13800000003", "chloepark1");
        // 7.01 is one cent above the 7.00 balance, so it is refused and the balance stays
        // unchanged.
        assertFalse(post(server, "order-api.newsapp.example/v1/withdraw/apply", "token", chloe, "amount", "7.01")
                .get("success").getAsBoolean());
        data(post(server, "order-api.newsapp.example/v1/withdraw/apply", "token", chloe, "amount", "2"));
        JsonObject second = post(server, "order-api.newsapp.example/v1/withdraw/apply", "token", chloe, "amount", "1");
        // 1 is within the remaining 5.00, so this refusal comes only from the pending withdrawal
        // of 2, and the balance is 7.00 - 2 = 5.00.
        assertFalse(second.get("success").getAsBoolean());
        assertEquals(5001, second.getAsJsonObject("error").get("code").getAsInt());
        assertEquals("5.00", balance(chloe));
    }

    private String balance(String token) throws IOException {
        return data(post(server, "order-api.newsapp.example/account/balance", "token", token)).get("income_balance").getAsString();
    }

    /**
     * Asserts that the list holds exactly one entry before returning it, so any extra log row
     * fails the test.
     */
    private static JsonObject only(JsonArray list) {
        assertEquals(1, list.size());
        return list.get(0).getAsJsonObject();
    }
}
