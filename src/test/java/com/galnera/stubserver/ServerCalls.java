package com.galnera.stubserver;

import static org.junit.Assert.assertTrue;

import com.galnera.component.net.model.User;
import com.galnera.utils.Settings;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Calls to the stand-in server the way the app makes them, and the login the app keeps, for the area tests. */
public final class ServerCalls {

    private ServerCalls() {
    }

    /** Posts form fields to host/path (the host as the first path segment) and answers the envelope. */
    public static JsonObject post(StubServer server, String hostAndPath, String... form) throws IOException {
        StringBuilder body = new StringBuilder();
        // Read as name and value pairs. A trailing name without a value is dropped.
        for (int i = 0; i + 1 < form.length; i += 2) {
            // Values are URL-encoded, while names are sent exactly as given.
            body.append(body.length() == 0 ? "" : "&").append(form[i]).append('=')
                    .append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        return send(server, hostAndPath, "application/x-www-form-urlencoded", body.toString());
    }

    /** Posts a JSON body, as the ad SDK does, and answers what comes back. */
    public static JsonObject postJson(StubServer server, String hostAndPath, JsonObject body) throws IOException {
        return send(server, hostAndPath, "application/json; charset=utf-8", body.toString());
    }

    private static JsonObject send(StubServer server, String hostAndPath, String type, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + hostAndPath).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", type);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // An error status (400 and above) carries its envelope on the error stream, and
        // getInputStream would throw there.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        // The \A delimiter reads the whole body as one token. An empty body makes next() throw.
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(scanner.next()).getAsJsonObject();
        }
    }

    /** The envelope's data, which must have come with success. */
    public static JsonObject data(JsonObject response) {
        // The whole envelope is the failure message, so a failed call shows its error.
        assertTrue(response.toString(), response.get("success").getAsBoolean());
        return response.getAsJsonObject("data");
    }

    /** A password login over HTTP: the token. */
    public static String login(StubServer server, String phone, String password) throws IOException {
        return data(post(server, "api-account.newsapp.example/v2/login/login", "username", phone, "password", password,
                "country", "86")).get("token").getAsString();
    }

    /** The state a login in the app leaves: the user with the token the server issued, saved as a login is. */
    public static void logInApp(StubServer server, String uid) {
        Store.User reader = server.store().user(uid);
        User user = new User();
        user.uid = reader.uid;
        user.username = reader.name;
        user.mobile = reader.mobile;
        // A real login in the server's store, so the token saved in the app is one the server
        // accepts.
        user.token = server.store().login(reader.mobile, reader.password);
        Settings.saveProfile(new Gson().toJson(user));
    }
}
