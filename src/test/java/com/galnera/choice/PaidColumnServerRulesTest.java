/*
 * Each test starts its own server and stops it afterwards. Each logs in as reader 1001 and sets
 * column 201's paid flag in the store between calls, so the same request can be compared before
 * and after the purchase.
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
 * The stand-in server's rules for paid columns and the member club, over HTTP as the app calls it: a column's audio
 * list gives the sound only to a reader who may read it; a paid article is shared only by such a reader, within the
 * shares left, sharing one again counting once; the club's sign-up form reads back what was sent.
 */
public class PaidColumnServerRulesTest {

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
    public void theAudioListGivesTheSoundOnlyToAReaderWhoMayReadIt() throws IOException {
        String alice = login(server, "13800000001", "galnera123");
        // Unpaid, column 201's audio list has two entries, and the first audio_path is empty. Once
        // paid, that path ends with the audio file of article 3016.
        JsonArray locked = voiceList(alice);
        assertEquals(2, locked.size());
        assertEquals("", locked.get(0).getAsJsonObject().get("audio_path").getAsString());
        server.store().setPaid("1001", "201", true);
        assertTrue(voiceList(alice).get(0).getAsJsonObject().get("audio_path").getAsString().endsWith("article-audio-3016.wav"));
        // A column id the server does not know gives code 5001 in the answer's error object.
        JsonObject missing = post(server, "vip-api.newsapp.example//v1/vipColumn/voiceList", "vip_column_id", "299");
        assertEquals(5001, missing.getAsJsonObject("error").get("code").getAsInt());
    }

    @Test
    public void aPaidArticleIsSharedWithinTheSharesLeft() throws IOException {
        String alice = login(server, "13800000001", "galnera123");
        // While the column is unpaid, sharing fails for both article 3016 and article 3001.
        assertFalse(post(server, "app-api.newsapp.example/share/vipArticle", "token", alice, "aid", "3016")
                .get("success").getAsBoolean());
        assertFalse(post(server, "app-api.newsapp.example/share/vipArticle", "token", alice, "aid", "3001")
                .get("success").getAsBoolean());
        server.store().setPaid("1001", "201", true);
        // Once the column is paid, all three shares succeed, including the repeat of 3016.
        // vipArticleNum then reports num 3.
        data(post(server, "app-api.newsapp.example/share/vipArticle", "token", alice, "aid", "3016"));
        data(post(server, "app-api.newsapp.example/share/vipArticle", "token", alice, "aid", "3016"));
        data(post(server, "app-api.newsapp.example/share/vipArticle", "token", alice, "aid", "3017"));
        assertEquals(3, data(post(server, "app-api.newsapp.example/share/vipArticleNum", "token", alice, "aid", "3016"))
                .get("num").getAsInt());
    }

    @Test
    public void theClubSignUpFormReadsBackWhatWasSent() throws IOException {
        String alice = login(server, "13800000001", "galnera123");
        // A sign-up carrying only a name answers success false.
        JsonObject empty = post(server, "vip-api.newsapp.example/v1/vipColumn/signUpHuRun", "token", alice, "name", "Alice");
        assertFalse(empty.get("success").getAsBoolean());
        // The full form is accepted, and preSignUpProfile then returns the sent name and
        // organization in its profile object.
        data(post(server, "vip-api.newsapp.example/v1/vipColumn/signUpHuRun", "token", alice, "name", "Alice M.",
                "mobile", "13800000001", "organization", "Morgan Tools", "position", "Founder", "vip_column_id", "0"));
        JsonObject profile = data(post(server, "vip-api.newsapp.example/v1/vipColumnActivity/preSignUpProfile",
                "token", alice)).getAsJsonObject("profile");
        assertEquals("Alice M.", profile.get("name").getAsString());
        assertEquals("Morgan Tools", profile.get("organization").getAsString());
    }

    /**
     * Lists column 201's audio entries for the given token, read from the answer's datalist.
     */
    private JsonArray voiceList(String token) throws IOException {
        return data(post(server, "vip-api.newsapp.example//v1/vipColumn/voiceList", "token", token, "vip_column_id", "201"))
                .getAsJsonArray("datalist");
    }
}
