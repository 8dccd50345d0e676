/*
 * Checks the stub server's account, comment, action, VIP, order, channel and ad rules by posting
 * form fields over HTTP through ServerCalls, as the app would. JUnit starts a server before each
 * test and stops it after, so each test works against the server that StubServer.start returns
 * rather than one shared by the class. A login gives a token, which later calls send as the
 * "token" form field. Most checks read the envelope's success flag, its data object or its error
 * code; the ad test posts JSON instead and reads errCode.
 */
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The stand-in server's rules, over HTTP, the way the app calls it (host as the first path segment, form fields). */
public class StubServerRulesTest {

    /**
     * The server for the running test, set in start and stopped in stop.
     */
    private StubServer server;

    @Before
    public void start() {
        // JUnit runs this before every test method, so tests that change the store, such as
        // setVip, addAd, a number change or a password reset, each do so on the server started for
        // them.
        server = StubServer.start();
    }

    @After
    public void stop() {
        // JUnit runs this after every test, failed ones included, so a failing assertion still
        // stops the server.
        server.stop();
    }

    /**
     * Binds ServerCalls.post to this test's server, so the tests pass only a host, a path and form
     * pairs.
     */
    private JsonObject post(String hostAndPath, String... form) throws IOException {
        return ServerCalls.post(server, hostAndPath, form);
    }

    /**
     * Unlike ServerCalls.login, this goes to the t-api-account host, sends an empty token field
     * and does not assert success first; an envelope without a data object makes the call throw
     * rather than fail an assertion.
     */
    private String login(String phone, String password) throws IOException {
        JsonObject response = post("t-api-account.newsapp.example/v2/login/login",
                "username", phone, "password", password, "country", "86", "token", "");
        return response.getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void passwordLoginReturnsTheUserAndAToken() throws IOException {
        JsonObject response = post("api-account.newsapp.example/v2/login/login",
                "username", "13800000001", "password", "galnera123", "country", "86");
        assertTrue(response.get("success").getAsBoolean());
        JsonObject user = response.getAsJsonObject("data");
        assertEquals("1001", user.get("uid").getAsString());
        assertFalse(user.get("token").getAsString().isEmpty());
        // The token just issued names the account on userInfo, so the username there must belong
        // to uid 1001.
        JsonObject info = post("t-api-ms-account.newsapp.example/v2/member/userInfo", "token", user.get("token").getAsString());
        assertEquals("Alice Morgan", info.getAsJsonObject("data").get("username").getAsString());
    }

    @Test
    public void wrongPasswordGetsTheErrorEnvelope() throws IOException {
        JsonObject response = post("api-account.newsapp.example/v2/login/login",
                "username", "13800000001", "password", "wrong-password", "country", "86");
        // A wrong password must still answer an envelope, with success false and an error object.
        assertFalse(response.get("success").getAsBoolean());
        JsonObject error = response.getAsJsonObject("error");
        // The test expects code 5001 and a non-empty msg, not only a false success flag.
        assertEquals(5001, error.get("code").getAsInt());
        assertFalse(error.get("msg").getAsString().isEmpty());
    }

    @Test
    public void smsLoginTakesOnlyTheSentCode() throws IOException {
        // A code is requested before each attempt; "000000" is refused, then a new code is
        // requested and "246810" is accepted.
        post("api-account.newsapp.example/v2/login/loginCaptcha", "username", "13900000009", "country", "86");
        JsonObject wrong = post("api-account.newsapp.example/v2/login/sms",
                "username", "13900000009", "country", "86", "captcha", "000000");
        assertFalse(wrong.get("success").getAsBoolean());
        post("api-account.newsapp.example/v2/login/loginCaptcha", "username", "13900000009", "country", "86");
        JsonObject right = post("api-account.newsapp.example/v2/login/sms",
                "username", "13900000009", "country", "86", "captcha", "246810");
        assertTrue(right.get("success").getAsBoolean());
        // The data of a successful SMS login carries the mobile it was made for.
        assertEquals("13900000009", right.getAsJsonObject("data").get("mobile").getAsString());
    }

    @Test
    public void postedCommentShowsInTheList() throws IOException {
        String token = login("13800000004", "davidliu1");
        // Posted with the token of uid 1004; the list read next is asked for without a token.
        JsonObject posted = post("test-comment-api.newsapp.example/v2/index/addComment", "token", token,
                "object_type", "1", "object_id", "3002", "content", "Counting loaves is a great idea.");
        assertTrue(posted.get("success").getAsBoolean());
        JsonArray list = post("comment-api.newsapp.example/v3/index/commentList",
                "object_type", "1", "object_id", "3002", "page", "1").getAsJsonObject("data").getAsJsonArray("datalist");
        // The list is expected to put the newest comment first, so index 0 is the one just posted.
        JsonObject newest = list.get(0).getAsJsonObject();
        assertEquals("Counting loaves is a great idea.", newest.get("content").getAsString());
        assertEquals("1004", newest.getAsJsonObject("user_info").get("uid").getAsString());
    }

    @Test
    public void agreeOnACommentToggles() throws IOException {
        String token = login("13800000006", "frankolsen1");
        // Two agrees by the same user move agree_num from 6 to 7 and back to 6, so the second call
        // undoes the first.
        JsonObject first = post("comment-api.newsapp.example/index/agreeComment", "token", token, "comment_id", "7001");
        assertTrue(first.get("success").getAsBoolean());
        assertEquals(7, agreeNumOf7001(token));
        post("comment-api.newsapp.example/index/agreeComment", "token", token, "comment_id", "7001");
        assertEquals(6, agreeNumOf7001(token));
    }

    /**
     * Reads agree_num for comment 7001 from the list of object 3001, sent with the user's token.
     */
    private int agreeNumOf7001(String token) throws IOException {
        JsonArray list = post("comment-api.newsapp.example/v3/index/commentList", "token", token,
                "object_type", "1", "object_id", "3001").getAsJsonObject("data").getAsJsonArray("datalist");
        for (JsonElement item : list) {
            if ("7001".equals(item.getAsJsonObject().get("comment_id").getAsString())) {
                return item.getAsJsonObject().get("agree_num").getAsInt();
            }
        }
        // A missing comment fails the test with its own message instead of a missing value further
        // on.
        throw new AssertionError("comment 7001 is not listed");
    }

    @Test
    public void actionsNeedALogin() throws IOException {
        // An empty token on a favorite add is refused with error code 101.
        JsonObject response = post("action-api.newsapp.example/favorite/add", "token", "",
                "object_type", "1", "object_id", "3001");
        assertFalse(response.get("success").getAsBoolean());
        assertEquals(101, response.getAsJsonObject("error").get("code").getAsInt());
    }

    @Test
    public void vipStaysOffUntilATestSetsIt() throws IOException {
        String token = login("13800000001", "galnera123");
        // Before any change, article 3016 answers is_allow_read false for this user.
        JsonObject article = post("app-api.newsapp.example/article/get_article_by_aid", "token", token, "aid", "3016")
                .getAsJsonObject("data");
        assertFalse(article.get("is_allow_read").getAsBoolean());
        // VIP is set on the store directly, not over HTTP; the same token then sees vip_status_int
        // 1 and the article becomes readable, so both reads take the VIP state at request time.
        server.store().setVip("1001", true);
        JsonObject user = post("api-ms-account.newsapp.example/v2/member/userInfo", "token", token).getAsJsonObject("data");
        assertEquals(1, user.getAsJsonObject("vip").get("vip_status_int").getAsInt());
        article = post("app-api.newsapp.example/article/get_article_by_aid", "token", token, "aid", "3016")
                .getAsJsonObject("data");
        assertTrue(article.get("is_allow_read").getAsBoolean());
    }

    @Test
    public void aPlacedOrderStaysUnpaid() throws IOException {
        String token = login("13800000001", "galnera123");
        // Placing an order for sku 201 alone grants nothing: the pay result reads "unpaid" and
        // article 3016 stays unreadable.
        JsonObject order = post("order-api.newsapp.example/v1/vipColumn/placeOrder", "token", token, "sku_id", "201")
                .getAsJsonObject("data");
        JsonObject result = post("order-api.newsapp.example/payCallback/getPayResult", "token", token,
                "order_no", order.get("order_no").getAsString()).getAsJsonObject("data");
        assertEquals("unpaid", result.get("pay_result").getAsString());
        JsonObject article = post("app-api.newsapp.example/article/get_article_by_aid", "token", token, "aid", "3016")
                .getAsJsonObject("data");
        assertFalse(article.get("is_allow_read").getAsBoolean());
    }

    @Test
    public void changingTheNumberNeedsTheOldNumbersCodeThenTheNewOnes() throws IOException {
        String token = login("13800000001", "galnera123");
        // Asking a code for the new number before the old number's code is validated fails; the
        // order must be old-number code, its validation, then the new number's code.
        JsonObject early = post("api-account.newsapp.example/v2/user/modifyMobileNewCaptcha", "token", token,
                "after_mobile", "13900000077");
        assertFalse(early.get("success").getAsBoolean());
        post("api-account.newsapp.example/v2/user/modifyMobileCaptcha", "token", token, "mobile", "13800000001");
        assertTrue(post("api-account.newsapp.example/v2/user/modifyMobileCaptchaValidate", "token", token,
                "mobile", "13800000001", "captcha", "246810").get("success").getAsBoolean());
        // Another account's number cannot be taken.
        assertEquals(1001, post("api-account.newsapp.example/v2/user/modifyMobileNewCaptcha", "token", token,
                "after_mobile", "13800000002").getAsJsonObject("error").get("code").getAsInt());
        // Once the old number is validated, a code for a free new number is sent and modifyMobile
        // with after_captcha "246810" switches the account, as userInfo then shows.
        post("api-account.newsapp.example/v2/user/modifyMobileNewCaptcha", "token", token, "after_mobile", "13900000077");
        assertTrue(post("api-account.newsapp.example/v2/user/modifyMobile", "token", token, "after_mobile", "13900000077",
                "after_captcha", "246810").get("success").getAsBoolean());
        assertEquals("13900000077", post("api-ms-account.newsapp.example/v2/member/userInfo", "token", token)
                .getAsJsonObject("data").get("mobile").getAsString());
    }

    @Test
    public void aResetPasswordLogsInAfterTheSentCode() throws IOException {
        // The country is sent as "+86" here, while the logins elsewhere send "86".
        post("api-account.newsapp.example/v2/user/resetPasswordCaptcha", "username", "13800000005", "country", "+86");
        // A wrong captcha leaves the password as it was; only "246810" sets it, after which a
        // login with the new password gives a non-empty token.
        assertFalse(post("api-account.newsapp.example/v2/user/resetPassword", "username", "13800000005",
                "captcha", "000000", "password", "newpass55").get("success").getAsBoolean());
        assertTrue(post("api-account.newsapp.example/v2/user/resetPassword", "username", "13800000005",
                "captcha", "246810", "password", "newpass55").get("success").getAsBoolean());
        assertFalse(login("13800000005", "newpass55").isEmpty());
    }

    @Test
    public void theChannelsAReaderKeepsComeBackInTheirOrder() throws IOException {
        String token = login("13800000001", "galnera123");
        // channel_ids is a JSON array carried as one form value.
        post("api-article.newsapp.example/v1/channel/setChannelList", "token", token, "channel_ids", "[\"5\",\"2\"]");
        JsonArray mine = post("api-article.newsapp.example/v1/channel/channelList", "token", token)
                .getAsJsonObject("data").getAsJsonArray("my_channel_list");
        // The kept list has three channels: one the request did not name comes first, then "5" and
        // "2" in the order sent, Science and Technology.
        assertEquals(3, mine.size());
        assertEquals("Science", mine.get(1).getAsJsonObject().get("name").getAsString());
        assertEquals("Technology", mine.get(2).getAsJsonObject().get("name").getAsString());
        // A guest (another device) still gets every channel.
        assertEquals(6, post("api-article.newsapp.example/v1/channel/channelList", "udid", "another-device")
                .getAsJsonObject("data").getAsJsonArray("my_channel_list").size());
    }

    @Test
    public void theAdServiceAnswersTheScenesAskedForInItsOwnFormat() throws IOException {
        // An ad is added to the store with place "splash", then asked for by the scene "open" in
        // the ad SDK's JSON request.
        Store.Ad ad = new Store.Ad();
        ad.id = "9901";
        ad.title = "Galnera Pro: every column, one price";
        ad.pic = "ad-splash-9901";
        ad.url = "https://m.newsapp.example/vip";
        ad.place = "splash";
        server.store().addAd(ad);
        JsonObject request = new JsonObject();
        JsonArray scenes = new JsonArray();
        scenes.add("open");
        request.add("customSceneSnList", scenes);
        JsonObject answer = ServerCalls.postJson(server,
                "api-ad-product.newsapp.example/Api/Product/SDK/Advert/Query/queryAdvertListInfo", request);
        // The ad format has no success envelope: errCode "0000" marks the answer, each advert
        // carries customAdvertTypeSn "OPEN" for the scene and advertSn for the ad's id.
        assertEquals("0000", answer.get("errCode").getAsString());
        JsonObject advert = answer.getAsJsonObject("data").getAsJsonArray("advertListInfo").get(0).getAsJsonObject();
        assertEquals("OPEN", advert.getAsJsonObject("advertTypeInfo").get("customAdvertTypeSn").getAsString());
        assertEquals("9901", advert.getAsJsonObject("advertInfo").get("advertSn").getAsString());
        // The array is the one already inside request, so setting it makes the same request ask
        // for "home", which is expected to return no adverts.
        scenes.set(0, new com.google.gson.JsonPrimitive("home"));
        assertEquals(0, ServerCalls.postJson(server,
                "api-ad-product.newsapp.example/Api/Product/SDK/Advert/Query/queryAdvertListInfo", request)
                .getAsJsonObject("data").getAsJsonArray("advertListInfo").size());
    }
}
