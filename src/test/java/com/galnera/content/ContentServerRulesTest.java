package com.galnera.content;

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
import static com.galnera.stubserver.ServerCalls.post;

/**
 * The stand-in server's rules the content pages lean on, over HTTP as the app calls them: the timeline list pages
 * by page and page size and a timeline that does not exist gets the error envelope; an anthology's articles page
 * after the last one shown (a paid column reads as an anthology too); a topic's tabs split its articles and videos.
 */
public class ContentServerRulesTest {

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
    public void timelineListPagesByPageAndPageSize() throws IOException {
        JsonObject first = data(post(server, "app-api.newsapp.example/timeline/timeline_list", "page", "1", "pagesize", "1"));
        assertEquals(2, first.get("total").getAsInt());
        assertEquals("The robot rollout", only(first.getAsJsonArray("datalist")).get("name").getAsString());
        JsonObject second = data(post(server, "app-api.newsapp.example/timeline/timeline_list", "page", "2", "pagesize", "1"));
        assertEquals("Night trains return", only(second.getAsJsonArray("datalist")).get("name").getAsString());
        assertEquals(0, data(post(server, "app-api.newsapp.example/timeline/timeline_list", "page", "3", "pagesize", "1"))
                .getAsJsonArray("datalist").size());
    }

    @Test
    public void aTimelineThatDoesNotExistGetsTheErrorEnvelope() throws IOException {
        JsonObject found = post(server, "app-api.newsapp.example/timeline/detail", "timeline_id", "2");
        assertEquals("Night trains return", data(found).getAsJsonObject("event").get("name").getAsString());
        JsonObject missing = post(server, "app-api.newsapp.example/timeline/detail", "timeline_id", "99");
        assertFalse(missing.get("success").getAsBoolean());
        assertEquals(5001, missing.getAsJsonObject("error").get("code").getAsInt());
    }

    @Test
    public void anthologyArticlesPageAfterTheLastOneShown() throws IOException {
        JsonObject first = data(post(server, "api-article.newsapp.example/v2/collection/articleList",
                "collection_id", "501", "last_id", "0", "page", "1"));
        JsonArray articles = first.getAsJsonArray("datalist");
        assertEquals(3, articles.size());
        assertEquals(3, articles.get(0).getAsJsonObject().get("num").getAsInt());
        JsonObject next = data(post(server, "api-article.newsapp.example/v2/collection/articleList",
                "collection_id", "501", "last_id", first.get("last_id").getAsString(), "page", "2"));
        assertEquals(0, next.getAsJsonArray("datalist").size());
        // column/201 links open the paid column as an anthology of its articles.
        assertEquals("The Founder's Notebook", data(post(server, "api-article.newsapp.example/v2/collection/detail",
                "collection_id", "201")).get("name").getAsString());
    }

    @Test
    public void aTopicsTabsSplitItsArticlesAndVideos() throws IOException {
        JsonArray tabs = data(post(server, "api-article.newsapp.example/v2/tag/detail", "tag_id", "601")).getAsJsonArray("tabs");
        assertEquals(2, tabs.size());
        JsonArray articles = data(post(server, "api-article.newsapp.example/v2/tag/contentList", "tag_id", "601",
                "page_type", "1", "object_type", "1", "last_id", "0")).getAsJsonArray("datalist");
        JsonArray videos = data(post(server, "api-article.newsapp.example/v2/tag/contentList", "tag_id", "601",
                "page_type", "1", "object_type", "2", "last_id", "0")).getAsJsonArray("datalist");
        assertEquals(2, articles.size());
        assertEquals(2, videos.size());
        for (int i = 0; i < articles.size(); i++) {
            assertTrue(articles.get(i).getAsJsonObject().get("video").isJsonNull());
            assertFalse(videos.get(i).getAsJsonObject().get("video").isJsonNull());
        }
    }

    private static JsonObject only(JsonArray list) {
        assertEquals(1, list.size());
        return list.get(0).getAsJsonObject();
    }
}
