package com.galnera.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.galnera.stubserver.ServerCalls.data;
import static com.galnera.stubserver.ServerCalls.login;
import static com.galnera.stubserver.ServerCalls.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The stand-in server's paging and ticket rules, over HTTP as the app calls them: a video feed opens on the video the
 * app asks for, an author's video tab lists the author's videos; the news list pages on after its last article without coming back to the first; an event's ticket
 * is ordered for the count asked and the order stays unpaid.
 */
public class FeedAndTicketServerRulesTest {

    private StubServer server;

    @Before
    public void start() {
        // A new server for each test, so orders and logins from one test do not reach the next.
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The aid of each item in the page's datalist, in the order the server sent them.
     */
    private static List<String> aids(JsonObject page) {
        List<String> aids = new ArrayList<>();
        for (JsonElement item : page.getAsJsonArray("datalist")) {
            aids.add(item.getAsJsonObject().get("aid").getAsString());
        }
        return aids;
    }

    @Test
    public void aVideoFeedOpensOnTheVideoAskedFor() throws IOException {
        // VideoFeedDataRepo: the tapped video as object_id and filter_object_id, then filter_object_id on the next page.
        JsonObject first = data(post(server, "api-article.newsapp.example/v3/video/feed", "last_id", "null",
                "object_id", "3007", "filter_object_id", "3007"));
        List<String> shown = aids(first);
        // The asked video comes first and only once, though it is sent as both object_id and
        // filter_object_id.
        assertEquals("3007", shown.get(0));
        assertEquals(shown.toString(), 1, shown.stream().filter("3007"::equals).count());
        JsonObject next = data(post(server, "api-article.newsapp.example/v3/video/feed",
                "last_id", first.get("last_id").getAsString(), "filter_object_id", "3007"));
        // The filter keeps the video off the following page.
        assertFalse(aids(next).contains("3007"));
        // RecommendationListFragment: the video as aid in the query.
        assertEquals("3009", aids(data(post(server, "api-article.newsapp.example/v1/video/userFeed?aid=3009"))).get(0));
        // UserArticleListFragment's video tab (article_type 2) on an author's page lists the author's videos alone.
        List<String> videos = aids(data(post(server, "api-account.newsapp.example/v1/article/articleList", "uid", "1002",
                "page", "1", "type", "1", "article_type", "2")));
        // Sorted because only the set is the rule: this author's two videos and none of anyone
        // else's.
        assertEquals(Arrays.asList("3007", "3013"), videos.stream().sorted().collect(Collectors.toList()));
    }

    @Test
    public void theNewsListPagesOnPastItsLastArticle() throws IOException {
        // NewsHomeDataRepo sends the last_id of the page before; an empty page keeps it, so the next ask is after it too.
        List<String> seen = new ArrayList<>();
        // An empty last_id asks for the first page.
        String lastId = "";
        // Ten pages at most, so a list that never runs out fails the count below rather than
        // looping forever.
        for (int page = 0; page < 10; page++) {
            JsonObject answer = data(post(server, "api-article.newsapp.example/v1/index/articleList", "last_id", lastId));
            List<String> aids = aids(answer);
            for (String aid : aids) {
                // A repeat would mean paging came back round to articles already listed.
                assertFalse(seen + " then " + aids, seen.contains(aid));
                seen.add(aid);
            }
            String next = answer.get("last_id").getAsString();
            if (aids.isEmpty()) {
                // An empty page hands back the last_id it was asked with, so asking again still
                // starts after the last article.
                assertEquals(lastId, next);
                break;
            }
            lastId = next;
        }
        // Every stored article seen exactly once: nothing skipped, nothing repeated.
        assertEquals(server.store().articles().size(), seen.size());
    }

    @Test
    public void aTicketIsOrderedForItsCountAndStaysUnpaid() throws IOException {
        String token = login(server, "13800000001", "galnera123");
        JsonObject ticket = data(post(server, "app-api.newsapp.example/active/detail", "hid", "1202"))
                .getAsJsonArray("tickets").get(0).getAsJsonObject();
        // TicketOrderChoseActivity parses min_buy_count; a ticket on sale has can_sale "1"; it is ordered by goods_id.
        assertTrue(Integer.parseInt(ticket.get("min_buy_count").getAsString()) >= 1);
        assertEquals("1", ticket.get("can_sale").getAsString());
        String orderId = data(post(server, "order-api.newsapp.example/app/submit", "token", token, "hid", "1202",
                "goods_id", ticket.get("goods_id").getAsString(), "goods_num", "2", "name", "Alice Morgan",
                "mobile", "13800000001")).get("order_id").getAsString();
        JsonObject order = data(post(server, "order-api.newsapp.example/app/getDetail", "token", token,
                "order_id", orderId)).getAsJsonObject("order");
        // Two tickets at the ticket's price, e.g. a price of 30 gives a total_fee of 60. The delta
        // allows for double rounding.
        assertEquals(2 * Double.parseDouble(ticket.get("price").getAsString()), order.get("total_fee").getAsDouble(), 0.001);
        // Paying fails because this server takes no payment, which leaves the order Unpaid.
        assertFalse(post(server, "order-api.newsapp.example/app/pay", "token", token, "order_id", orderId)
                .get("success").getAsBoolean());
        assertEquals("Unpaid", data(post(server, "order-api.newsapp.example/app/getDetail", "token", token,
                "order_id", orderId)).getAsJsonObject("order").get("pay_state").getAsString());
    }
}
