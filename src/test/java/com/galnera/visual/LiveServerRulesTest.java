package com.galnera.visual;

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
 * The stand-in server's rule for the video tab's lives, over HTTP as the app calls it: the first page (each
 * section's last id 0) holds the lives on air, coming and ended; a section's next page starts after its last id.
 */
public class LiveServerRulesTest {

    private StubServer server;

    @Before
    public void start() {
        // Each test gets its own server, started here and stopped after, so its paging starts from
        // the seed.
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void eachLiveSectionPagesAfterItsOwnLastId() throws IOException {
        JsonArray first = data(post(server, "live-api.newsapp.example/v2/live/feed", "living_last_id", "0",
                "reservation_last_id", "0", "end_last_id", "0")).getAsJsonArray("datalist");
        // The first page holds one live for each section.
        assertEquals(3, first.size());
        String[] last = new String[3];
        for (int i = 0; i < first.size(); i++) {
            JsonObject live = first.get(i).getAsJsonObject();
            // status_int indexes the array. 1 is on air (living_last_id), 0 coming
            // (reservation_last_id), 2 ended (end_last_id). A value outside 0..2 fails with an
            // index error.
            last[live.get("status_int").getAsInt()] = live.get("page_sort").getAsString();
        }
        // With every section paged past its only live, nothing is left.
        assertEquals(0, data(post(server, "live-api.newsapp.example/v2/live/feed", "living_last_id", last[1],
                "reservation_last_id", last[0], "end_last_id", last[2])).getAsJsonArray("datalist").size());
        // Only the section asked after moves on: the others start again from their first page.
        JsonArray onAirMoved = data(post(server, "live-api.newsapp.example/v2/live/feed", "living_last_id", last[1],
                "reservation_last_id", "0", "end_last_id", "0")).getAsJsonArray("datalist");
        // Two lives: the coming and ended ones again. The on-air section, moved past its only
        // live, is empty.
        assertEquals(2, onAirMoved.size());
    }
}
