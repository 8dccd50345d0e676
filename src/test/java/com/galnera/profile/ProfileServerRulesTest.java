package com.galnera.profile;

import static com.galnera.stubserver.ServerCalls.login;
import static com.galnera.stubserver.ServerCalls.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.galnera.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

/**
 * The stand-in server's rules the member code activation leans on, over HTTP as the app calls them: a code the
 * store does not hold, an expired one and one another reader used are each refused with their reason.
 */
public class ProfileServerRulesTest {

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
    public void anActivationCodeIsRefusedWithItsReason() throws IOException {
        String chloe = login(server, "13800000003", "chloepark1");
        assertEquals("This activation code does not exist.", refusal(chloe, "GAL-0000-0000"));
        assertEquals("This activation code has expired.", refusal(chloe, "GAL-2025-0417"));
        // The code is written in lower case. The server still finds it and refuses it as used, not
        // as unknown.
        assertEquals("This activation code has been used.", refusal(chloe, "gal-2026-0001"));
    }

    private String refusal(String token, String code) throws IOException {
        // The reply's whole text is the failure message, so an unexpected success shows what the
        // server sent back.
        JsonObject answer = post(server, "app-api.newsapp.example/vip_code/checkCode", "token", token, "codes", code);
        // A refusal must come with success false; only then is error.msg read.
        assertFalse(answer.toString(), answer.get("success").getAsBoolean());
        return answer.getAsJsonObject("error").get("msg").getAsString();
    }
}
