package com.galnera.review;

import com.galnera.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static com.galnera.stubserver.ServerCalls.data;
import static com.galnera.stubserver.ServerCalls.post;

/**
 * The stand-in server's rules for the review page, over HTTP as the app calls it: a channel pages its products'
 * articles after last_id, an unknown channel is the app's error, and the review team pages by page and page_size.
 */
public class ReviewPageServerRulesTest {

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
    public void aChannelPagesItsArticlesAfterTheLastId() throws IOException {
        JsonArray tabs = data(post(server, "api-review.newsapp.example/v1/review/index")).getAsJsonArray("tabs");
        // The first tab is channel 1, the one paged below.
        assertEquals(1, tabs.get(0).getAsJsonObject().get("review_channel_id").getAsInt());
        // Channel 1 holds the articles of products 1 (3003, 3006) and 2 (3010).
        JsonObject first = data(post(server, "api-review.newsapp.example/v1/review/getChannelData",
                "review_channel_id", "1", "last_id", "0", "page_size", "2"));
        // Three articles with page_size 2 give two. The last_id this page returns is the cursor
        // for the next page.
        assertEquals(2, first.getAsJsonArray("datalist").size());
        JsonObject second = data(post(server, "api-review.newsapp.example/v1/review/getChannelData",
                "review_channel_id", "1", "last_id", first.get("last_id").getAsString(), "page_size", "2"));
        // Only 3010 is left, product 2's article, so product 1's articles come first.
        assertEquals(1, second.getAsJsonArray("datalist").size());
        assertEquals("3010", second.getAsJsonArray("datalist").get(0).getAsJsonObject().get("object_id").getAsString());
        // Without paging parameters as well, an unknown channel answers error code 5001, not an
        // empty list.
        JsonObject unknown = post(server, "api-review.newsapp.example/v1/review/getChannelData", "review_channel_id", "99");
        assertEquals(5001, unknown.getAsJsonObject("error").get("code").getAsInt());
    }

    @Test
    public void theReviewTeamPagesByPage() throws IOException {
        // The seed's reviewers, the most recent first: 1004 (50 minutes ago), 1001, 1006.
        JsonArray second = data(post(server, "api-account.newsapp.example/follow/getReviewFollowRecommendList",
                "page", "2", "page_size", "2")).getAsJsonArray("datalist");
        // The second page of size 2 over three reviewers holds only the third, 1006.
        assertEquals(1, second.size());
        assertEquals("1006", second.get(0).getAsJsonObject().get("uid").getAsString());
    }
}
