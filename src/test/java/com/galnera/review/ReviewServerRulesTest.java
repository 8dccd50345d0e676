/*
 * Checks the stub server's review endpoints over HTTP, with a fresh StubServer for each test.
 * Tokens come from login with a seed account's phone number and password, and post sends form
 * pairs to an endpoint. Answers expected to succeed go through data, while refused ones are read
 * straight from post's answer, by its error object or its success flag.
 */
package com.galnera.review;

import com.galnera.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.galnera.stubserver.ServerCalls.data;
import static com.galnera.stubserver.ServerCalls.login;
import static com.galnera.stubserver.ServerCalls.post;

/**
 * The stand-in server's rules the product review page leans on, over HTTP as the app calls it: a posted review is
 * read back first among the product's newest; the stars readers give make the product's score; a reader deletes
 * only their own review.
 */
public class ReviewServerRulesTest {

    private StubServer server;

    @Before
    public void start() {
        // Starting here and stopping in @After gives each test its own server, so one test's added
        // review, vote or deletion doesn't change the counts another asserts.
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aPostedReviewIsReadBackFirstAmongTheNewest() throws IOException {
        // Phone 13800000001 logs in as reader 1001, as the check on the new review's user_info
        // shows.
        String token = login(server, "13800000001", "galnera123");
        data(post(server, "api-review.newsapp.example/v1/view/add", "token", token, "review_product_id", "1",
                "title", "Fits in a pocket", "content", "Logged a whole week of rain on my balcony."));
        // Type 1 with an empty last_id reads the first page of product 1's newest reviews: three
        // of them, the new one first.
        JsonArray newest = data(post(server, "api-review.newsapp.example/v1/view/feed", "review_product_id", "1", "type", "1",
                "last_id", "")).getAsJsonArray("datalist");
        assertEquals(3, newest.size());
        JsonObject mine = newest.get(0).getAsJsonObject();
        assertEquals("Fits in a pocket", mine.get("title").getAsString());
        assertEquals("1001", mine.getAsJsonObject("user_info").get("uid").getAsString());
        // A product id the server doesn't hold refuses the post with error code 5001, the code the
        // review server also gives an unknown channel.
        JsonObject missing = post(server, "api-review.newsapp.example/v1/view/add", "token", token, "review_product_id", "99",
                "content", "No such product.");
        assertEquals(5001, missing.getAsJsonObject("error").get("code").getAsInt());
    }

    @Test
    public void theStarsReadersGiveMakeTheScore() throws IOException {
        // The seed's votes for one to five stars (1, 0, 3, 4, 2) average 3.6 stars: 7.2 out of ten.
        assertEquals("7.2", product("2").get("score").getAsString());
        // A five-star vote makes the counts 1, 0, 3, 4, 3: 41 stars over 11 votes is about 3.73,
        // doubled 7.45, shown as 7.5.
        data(post(server, "api-review.newsapp.example/v1/product/setScore", "token", login(server, "13800000004", "davidliu1"),
                "review_product_id", "2", "star_level", "5"));
        JsonObject product = product("2");
        assertEquals("7.5", product.get("score").getAsString());
        assertEquals(3, product.getAsJsonArray("star_list").get(4).getAsJsonObject().get("vote_num").getAsInt());
    }

    @Test
    public void aReaderDeletesOnlyTheirOwnReview() throws IOException {
        String alice = login(server, "13800000001", "galnera123");
        // View 8101 is another reader's, so this delete is refused; 8103 is alice's, and after it
        // goes product 2's newest feed is empty.
        JsonObject others = post(server, "api-review.newsapp.example/v1/view/deleteMyView", "token", alice, "view_id", "8101");
        assertFalse(others.get("success").getAsBoolean());
        data(post(server, "api-review.newsapp.example/v1/view/deleteMyView", "token", alice, "view_id", "8103"));
        assertEquals(0, data(post(server, "api-review.newsapp.example/v1/view/feed", "review_product_id", "2", "type", "1",
                "last_id", "")).getAsJsonArray("datalist").size());
    }

    private JsonObject product(String id) throws IOException {
        // Reads a product's details, whose score is twice its average star level.
        return data(post(server, "api-review.newsapp.example/v1/review/product", "review_product_id", id));
    }
}
