package com.galnera.content;

import com.galnera.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.galnera.stubserver.ServerCalls.data;
import static com.galnera.stubserver.ServerCalls.login;
import static com.galnera.stubserver.ServerCalls.post;

/**
 * The stand-in server's rules for the pull-down page's yesterday tab, the author ranking and a live room's barrage,
 * over HTTP as the app calls them: the tab opens on the latest day with picks and gives any day asked; a certificate
 * is the winner's own, none for a reader who did not win, an error for an unknown period; the barrage gives the
 * messages after or before its cursor.
 */
public class RankAndDayServerRulesTest {

    private StubServer server;

    @Before
    public void start() {
        // Each test starts its own server and stops it afterwards, so logins made by one test
        // never reach the next.
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theYesterdayTabOpensOnTheLatestDayAndGivesTheDayAsked() throws IOException {
        // An empty day asks for the latest day that has picks. In the seed that is yesterday, with
        // three picks.
        JsonObject latest = data(post(server, "hodor-api.newsapp.example/v1/yesterdayRecommend/calendarContent", "day", ""));
        // The seed's picks of yesterday are 3003, 3001 and 3010; of two days ago 3006 and 3002.
        assertEquals(3, latest.getAsJsonArray("datalist").size());
        // show_date is a timestamp in milliseconds. It is formatted with the same pattern and
        // locale as day(), so the two strings can be compared.
        assertEquals(day(1), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(latest.get("show_date").getAsLong()));
        // A day given explicitly is served as asked: two days ago opens on 3006, the first of that
        // day's two picks.
        JsonArray before = data(post(server, "hodor-api.newsapp.example/v1/yesterdayRecommend/calendarContent",
                "day", day(2))).getAsJsonArray("datalist");
        assertEquals("3006", before.get(0).getAsJsonObject().get("object_id").getAsString());
    }

    @Test
    public void aCertificateIsTheWinnersOwn() throws IOException {
        // This reader is the seed's winner of period 11, so the certificate carries the title of
        // the winning work.
        JsonObject chloe = data(post(server, "hodor-api.newsapp.example/rank/hodor",
                "token", login(server, "13800000003", "chloepark1"), "rank_r_id", "11"));
        assertEquals("The quiet comeback of the repair shop", chloe.get("object_title").getAsString());
        JsonObject alice = post(server, "hodor-api.newsapp.example/rank/hodor",
                "token", login(server, "13800000001", "galnera123"), "rank_r_id", "11");
        // A reader who did not win is not an error: the answer succeeds with null data.
        assertTrue(alice.get("success").getAsBoolean() && alice.get("data").isJsonNull());
        // Only a period the server does not know is an error.
        JsonObject unknown = post(server, "hodor-api.newsapp.example/rank/hodor",
                "token", login(server, "13800000003", "chloepark1"), "rank_r_id", "99");
        assertEquals(5001, unknown.getAsJsonObject("error").get("code").getAsInt());
    }

    @Test
    public void theBarrageGivesTheMessagesAfterOrBeforeItsCursor() throws IOException {
        // An empty cursor with direction 1 gives the room's whole barrage, which is three messages
        // in the seed.
        JsonArray all = list(barrage("", "1"));
        assertEquals(3, all.size());
        // The middle message's page_sort becomes the cursor. Direction 1 then gives the one
        // message after it, and direction 0 the messages before it.
        String middle = all.get(1).getAsJsonObject().get("page_sort").getAsString();
        JsonArray newer = list(barrage(middle, "1"));
        assertEquals(1, newer.size());
        assertEquals("Can you ask about battery life?", newer.get(0).getAsJsonObject().get("message").getAsString());
        JsonArray older = list(barrage(middle, "0"));
        assertEquals("1004", older.get(0).getAsJsonObject().get("uid").getAsString());
        // A room the seed does not have is answered with an error, not with an empty list.
        assertEquals(5001, barrage("", "1", "899").getAsJsonObject("error").get("code").getAsInt());
    }

    private JsonObject barrage(String cursor, String direction, String... room) throws IOException {
        // The room is optional. It is 801 unless a test passes another one.
        return post(server, "live-api.newsapp.example/v1/liveRoom/getBarrage", "live_room_id", room.length > 0 ? room[0] : "801",
                "last_dateline", cursor, "direction", direction, "type", "0");
    }

    private static JsonArray list(JsonObject response) {
        // The whole response is the failure message, so a refused call shows the server's error
        // body.
        assertTrue(response.toString(), response.get("success").getAsBoolean());
        return response.getAsJsonArray("data");
    }

    /** "yyyy-MM-dd" of the day so many days ago, as the app and the server write it. */
    private static String day(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries over into the month and year: the 1st minus one day is the last day
        // of the month before.
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }
}
