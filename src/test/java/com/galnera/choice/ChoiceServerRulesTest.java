/*
 * Each test starts its own server in the set-up and stops it in the tear-down, so the paid flags
 * set through the store and the changes made over HTTP do not outlive the test. Tests log in for a
 * token, then post name/value pairs to a path. Calls expected to succeed are read through data;
 * calls expected to fail are checked on the raw answer's success field.
 */
package com.galnera.choice;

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
 * The stand-in server's rules of the choice pages added for "My choice", gifts and salons, over HTTP as the app
 * calls them: what the reader bought shows three at a time with the count left; a gift is received once; the salon
 * list pages after the last one shown; company updates list those of the reader's optional companies or all, paged
 * after the last one shown; an agree on an update is counted and taken back, a missing update is an error.
 */
public class ChoiceServerRulesTest {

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
    public void whatTheReaderBoughtShowsThreeAtATime() throws IOException {
        String token = login(server, "13800000001", "galnera123");
        // Before any purchase, the index has no user_bought_module key at all, rather than an
        // empty one.
        assertFalse(data(post(server, "vip-api.newsapp.example/v1/vipColumn/userBoughtIndex", "token", token))
                .has("user_bought_module"));
        server.store().setPaid("1001", "201", true);
        server.store().setPaid("1001", "202", true);
        // Article ids are marked paid through the same setPaid used for columns.
        for (String aid : new String[]{"3016", "3017", "3018"}) {
            server.store().setPaid("1001", aid, true);
        }
        JsonObject index = data(post(server, "vip-api.newsapp.example/v1/vipColumn/userBoughtIndex", "token", token));
        // With two columns and three articles bought, the column block lists 2 and the article
        // block lists 3 with surplus_total 0. Page 2 of the article list is then empty.
        assertEquals(2, index.getAsJsonObject("user_bought_module").getAsJsonArray("datalist").size());
        JsonObject articles = index.getAsJsonObject("buy_article_module");
        assertEquals(3, articles.getAsJsonArray("datalist").size());
        assertEquals(0, articles.get("surplus_total").getAsInt());
        assertEquals(0, data(post(server, "app-api.newsapp.example/vipColumn/userBuyArticleList", "token", token, "page", "2"))
                .getAsJsonArray("datalist").size());
    }

    @Test
    public void aGiftIsReceivedOnce() throws IOException {
        String token = login(server, "13800000004", "davidliu1");
        // The status reads not received, the first receive answers is_receive true, and a second
        // receive answers success false.
        assertFalse(data(post(server, "vip-api.newsapp.example/v1/vipColumnGift/getGiftStatus", "token", token, "gift_id", "1"))
                .get("is_receive").getAsBoolean());
        assertTrue(data(post(server, "vip-api.newsapp.example/v1/vipColumnGift/receiveGift", "token", token, "gift_id", "1"))
                .get("is_receive").getAsBoolean());
        assertFalse(post(server, "vip-api.newsapp.example/v1/vipColumnGift/receiveGift", "token", token, "gift_id", "1")
                .get("success").getAsBoolean());
        // Receiving the gift leaves user 1004 without the vip flag.
        assertFalse(server.store().user("1004").vip);
        // An unknown gift id, asked without a token, also fails.
        assertFalse(post(server, "vip-api.newsapp.example/v1/vipColumnGift/getGiftStatus", "gift_id", "9")
                .get("success").getAsBoolean());
    }

    @Test
    public void theSalonListPagesAfterTheLastOneShown() throws IOException {
        JsonArray first = data(post(server, "vip-api.newsapp.example/v1/vipColumnActivity/salonActivityList", "page", "1"))
                .getAsJsonArray("datalist");
        assertEquals(2, first.size());
        // The pageSort of the second and last salon on page 1 is sent with page 2. Only two salons
        // exist, so that page is empty.
        String last = first.get(1).getAsJsonObject().get("pageSort").getAsString();
        assertEquals(0, data(post(server, "vip-api.newsapp.example/v1/vipColumnActivity/salonActivityList", "page", "2",
                "pageSort", last)).getAsJsonArray("datalist").size());
    }

    @Test
    public void companyUpdatesListTheOptionalOnesOrAllAfterTheLastShown() throws IOException {
        String token = login(server, "13800000001", "galnera123");
        // Type 1 lists only the reader's optional companies, so it is empty before company 101 is
        // added. After that it gives two updates, with 9101 first.
        assertEquals(0, updates(token, "1", "0", "20").size());
        data(post(server, "vip-api.newsapp.example/v1/company/userCompanyManagement", "token", token,
                "action", "add", "company_id", "101"));
        assertEquals("9101", updates(token, "1", "0", "20").get(0).getAsJsonObject().get("moment_id").getAsString());
        assertEquals(2, updates(token, "1", "0", "20").size());
        // Type 2 with pagesize 1 walks every update one at a time. Each answer's pageSort goes
        // back as last_dateline, giving the first item, then 9102, then 9103.
        JsonObject newest = updates(token, "2", "0", "1").get(0).getAsJsonObject();
        JsonArray older = updates(token, "2", newest.get("pageSort").getAsString(), "1");
        assertEquals("9102", older.get(0).getAsJsonObject().get("moment_id").getAsString());
        assertEquals("9103", updates(token, "2", older.get(0).getAsJsonObject().get("pageSort").getAsString(), "1")
                .get(0).getAsJsonObject().get("moment_id").getAsString());
    }

    @Test
    public void anAgreeOnACompanyUpdateCountsAndIsTakenBack() throws IOException {
        String token = login(server, "13800000001", "galnera123");
        // After the agree, momentDetail reports is_agree true and agree_num 13, with 9102 as the
        // next update. Cancelling with action_type 1 brings the count back to 12.
        data(post(server, "vip-api.newsapp.example/v1/company/agreeMoment", "token", token, "moment_id", "9101"));
        JsonObject agreed = data(post(server, "vip-api.newsapp.example/v1/company/momentDetail", "token", token,
                "moment_id", "9101"));
        assertTrue(agreed.get("is_agree").getAsBoolean());
        assertEquals(13, agreed.get("agree_num").getAsInt());
        assertEquals("9102", agreed.get("next_moment_id").getAsString());
        data(post(server, "vip-api.newsapp.example/v1/company/cancel", "token", token, "moment_id", "9101",
                "action_type", "1"));
        assertEquals(12, data(post(server, "vip-api.newsapp.example/v1/company/momentDetail", "token", token,
                "moment_id", "9101")).get("agree_num").getAsInt());
        // A missing moment id, asked without a token, answers success false.
        assertFalse(post(server, "vip-api.newsapp.example/v1/company/momentDetail", "moment_id", "9999")
                .get("success").getAsBoolean());
    }

    /**
     * Checks success itself, with the whole answer as the failure message, then returns the
     * answer's data array without going through data.
     */
    private JsonArray updates(String token, String type, String lastDateline, String pageSize) throws IOException {
        JsonObject answer = post(server, "vip-api.newsapp.example/v1/company/moment", "token", token, "type", type,
                "last_dateline", lastDateline, "pagesize", pageSize);
        assertTrue(answer.toString(), answer.get("success").getAsBoolean());
        return answer.getAsJsonArray("data");
    }
}
