/*
 * Exercises the StubServer's comment and sticker endpoints through real HTTP form posts, sent the
 * way the app sends them. Each test gets a fresh server from start(), which stop() shuts down, so
 * comments and stickers added in one test do not leak into the next. Every test first calls
 * login() for a token. It then drives the endpoints with post(), which form-encodes name/value
 * pairs and parses the JSON reply, and data() unwraps that reply's "data" object. The comment test
 * checks paging by last_id, and the sticker test checks adding, listing and removing a sticker and
 * the refusal of a call with no token.
 */
package com.galnera.article;

import com.galnera.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The stand-in server's rules the article page leans on, over HTTP as the app calls them: the
 * newest comments page after the last one shown, and the sticker pack keeps what the user adds
 * (and is the user's own: a guest gets the login error).
 */
public class ArticleServerRulesTest {

    /**
     * Set in start() and read by post() for its base URL.
     */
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
    public void newestCommentsPageAfterTheLastOneShown() throws IOException {
        String token = login();
        // The comments are posted in this order, so a newest-first list should return them
        // reversed.
        for (String text : new String[]{"first", "second", "third"}) {
            JsonObject posted = post("comment-api.newsapp.example/v2/index/addComment", "token", token,
                    "object_type", "1", "object_id", "3002", "content", text);
            assertTrue(posted.get("success").getAsBoolean());
        }

        // An empty last_id asks for the first page. With pageSize 2 and three comments, that page
        // holds the two newest: third, then second.
        JsonArray firstPage = data(post("comment-api.newsapp.example/v4/index/newestCommentList",
                "object_type", "1", "object_id", "3002", "pageSize", "2", "last_id", "")).getAsJsonArray("datalist");
        assertEquals("third", firstPage.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("second", firstPage.get(1).getAsJsonObject().get("content").getAsString());

        // The comment_id of the last row shown is the cursor for the next page, which should begin
        // just after it with the one comment left, first.
        String lastId = firstPage.get(1).getAsJsonObject().get("comment_id").getAsString();
        JsonArray next = data(post("comment-api.newsapp.example/v4/index/newestCommentList",
                "object_type", "1", "object_id", "3002", "pageSize", "2", "last_id", lastId)).getAsJsonArray("datalist");
        assertEquals("first", next.get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void theStickerPackKeepsWhatTheUserAdds() throws IOException {
        String token = login();
        assertTrue(post("api-ms-comment.newsapp.example/v1/sticker/favorite", "token", token, "sticker_id", "88")
                .get("success").getAsBoolean());

        JsonArray pack = data(post("api-ms-comment.newsapp.example/v1/sticker/userStickerList", "token", token))
                .getAsJsonArray("datalist");
        // The pack holds exactly the one sticker just added, with its id nested under
        // sticker_info.
        assertEquals(1, pack.size());
        assertEquals("88", pack.get(0).getAsJsonObject().getAsJsonObject("sticker_info").get("sticker_id").getAsString());

        // The removal's reply is not checked; the empty list that follows is what shows the
        // removal took effect.
        post("api-ms-comment.newsapp.example/v1/sticker/remove", "token", token, "sticker_id", "88");
        assertEquals(0, data(post("api-ms-comment.newsapp.example/v1/sticker/userStickerList", "token", token))
                .getAsJsonArray("datalist").size());

        // This call has no form fields at all, so it carries no token, and it must be refused with
        // error code 101 instead of returning an empty pack.
        JsonObject guest = post("api-ms-comment.newsapp.example/v1/sticker/userStickerList");
        assertFalse(guest.get("success").getAsBoolean());
        assertEquals(101, guest.getAsJsonObject("error").get("code").getAsInt());
    }

    private String login() throws IOException {
        // Logs in a seeded account and returns the token from the reply's data, which the tests
        // then send as the "token" field.
        return data(post("api-account.newsapp.example/v2/login/login",
                "username", "13800000001", "password", "galnera123", "country", "86")).get("token").getAsString();
    }

    private static JsonObject data(JsonObject response) {
        return response.getAsJsonObject("data");
    }

    /**
     * Reads the form as name/value pairs: form[0]=form[1], form[2]=form[3], and so on. The i + 1 <
     * form.length test drops an odd trailing name, and no arguments give an empty body.
     */
    private JsonObject post(String hostAndPath, String... form) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < form.length; i += 2) {
            // Only values are URL-encoded, and names are appended as they are, so ("token", "a b")
            // becomes token=a+b, with an & before every pair but the first.
            body.append(body.length() == 0 ? "" : "&").append(form[i]).append('=')
                    .append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        // hostAndPath puts the API's host name into the path after the server's base URL, so the
        // one StubServer receives the calls meant for every API host.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + hostAndPath).openConnection();
        connection.setRequestMethod("POST");
        // setDoOutput must be on before getOutputStream is called, or the connection will not send
        // a request body.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // For status 400 and above, getInputStream would throw, so the error stream is read
        // instead and an error reply's JSON body can still be parsed.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        // The \A delimiter makes next() return the whole stream as one token. An empty body would
        // make next() throw instead.
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(scanner.next()).getAsJsonObject();
        }
    }
}
