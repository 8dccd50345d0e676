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
 * list pages after the last one shown.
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
        assertFalse(data(post(server, "vip-api.newsapp.example/v1/vipColumn/userBoughtIndex", "token", token))
                .has("user_bought_module"));
        server.store().setPaid("1001", "201", true);
        server.store().setPaid("1001", "202", true);
        for (String aid : new String[]{"3016", "3017", "3018"}) {
            server.store().setPaid("1001", aid, true);
        }
        JsonObject index = data(post(server, "vip-api.newsapp.example/v1/vipColumn/userBoughtIndex", "token", token));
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
        assertFalse(data(post(server, "vip-api.newsapp.example/v1/vipColumnGift/getGiftStatus", "token", token, "gift_id", "1"))
                .get("is_receive").getAsBoolean());
        assertTrue(data(post(server, "vip-api.newsapp.example/v1/vipColumnGift/receiveGift", "token", token, "gift_id", "1"))
                .get("is_receive").getAsBoolean());
        assertFalse(post(server, "vip-api.newsapp.example/v1/vipColumnGift/receiveGift", "token", token, "gift_id", "1")
                .get("success").getAsBoolean());
        assertFalse(server.store().user("1004").vip);
        assertFalse(post(server, "vip-api.newsapp.example/v1/vipColumnGift/getGiftStatus", "gift_id", "9")
                .get("success").getAsBoolean());
    }

    @Test
    public void theSalonListPagesAfterTheLastOneShown() throws IOException {
        JsonArray first = data(post(server, "vip-api.newsapp.example/v1/vipColumnActivity/salonActivityList", "page", "1"))
                .getAsJsonArray("datalist");
        assertEquals(2, first.size());
        String last = first.get(1).getAsJsonObject().get("pageSort").getAsString();
        assertEquals(0, data(post(server, "vip-api.newsapp.example/v1/vipColumnActivity/salonActivityList", "page", "2",
                "pageSort", last)).getAsJsonArray("datalist").size());
    }
}
