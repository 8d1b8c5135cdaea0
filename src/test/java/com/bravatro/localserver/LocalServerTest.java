/*
 * Checks the local server's HTTP rules over plain HttpURLConnection, without Android: login by SMS
 * code, gift debits, unpaid recharge orders and version offers. The server starts once for the
 * class. Its base URL is kept in a static field that get and post prefix to every path, and both
 * hand the connection to read, which parses the whole body as one JSON object. loginNew requests a
 * code and logs in with it, returning the uid, and wallet reads goldNum for a uid. Each test that
 * logs in uses its own fixed phones.
 */
package com.bravatro.localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The few rules of the local server stand-in that the jobs rest on. */
public class LocalServerTest {

    /**
     * Base URL returned by LocalServer.start; every request path is appended to it.
     */
    private static String base;

    @BeforeClass
    public static void startServer() {
        base = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        // Stops the server once, after the last test of the class.
        LocalServer.stop();
    }

    @Test
    public void loginByCodeSucceedsOnlyWithTheIssuedCode() throws IOException {
        // A 200 means a code was issued; smsCode then reads it back from the server.
        assertEquals(200, post("/acc/verification/code", "phone=13900000001&type=1").get("code").getAsInt());
        String code = LocalServer.smsCode("13900000001");
        assertNotNull(code);
        // Guarantees a code that differs from the issued one: if the issued code is 000000, 111111
        // is used instead.
        String wrong = code.equals("000000") ? "111111" : "000000";

        assertEquals(1001, get("/oauth/token?phone=13900000001&grant_type=verify_code&code=" + wrong).get("code").getAsInt());
        JsonObject login = get("/oauth/token?phone=13900000001&grant_type=verify_code&code=" + code);
        assertEquals(200, login.get("code").getAsInt());
        JsonObject account = login.getAsJsonObject("data");
        assertEquals(false, account.get("netEaseToken").getAsString().isEmpty());

        // The ticket request authenticates with the access_token taken from the login data.
        JsonObject ticket = get("/oauth/ticket?issue_type=multi&access_token=" + account.get("access_token").getAsString());
        assertEquals(200, ticket.get("code").getAsInt());
        // the code is used up by the login
        assertEquals(1001, get("/oauth/token?phone=13900000001&grant_type=verify_code&code=" + code).get("code").getAsInt());
    }

    @Test
    public void sendingAGiftDebitsTheBalanceAndFailsWhenShort() throws IOException {
        // Two fresh accounts: me pays and friend receives.
        long me = loginNew("13900000002"), friend = loginNew("13900000003");
        double before = wallet(me);

        JsonObject sent = post("/gift/sendV2", "uid=" + me + "&giftId=3&giftNum=1&targetUids=" + friend);
        assertEquals(200, sent.get("code").getAsInt());
        // Gift 3 at a count of 1 must take exactly 520 off the sender's goldNum.
        assertEquals(before - 520, wallet(me), 0.001);

        JsonObject tooDear = post("/gift/sendV2", "uid=" + me + "&giftId=4&giftNum=1&targetUids=" + friend);
        // Gift 4 costs more than what is left, so the server answers NEED_CHARGE, and the
        // following line checks that nothing was debited.
        assertEquals(LocalServer.NEED_CHARGE, tooDear.get("code").getAsInt());
        assertEquals(before - 520, wallet(me), 0.001);
    }

    @Test
    public void rechargeOrdersStayUnpaid() throws IOException {
        long me = loginNew("13900000004");
        double before = wallet(me);
        // Applying succeeds with 200, yet querying the order afterwards reports ORDER_UNPAID and
        // the balance stays unchanged.
        JsonObject order = post("/charge/pay/apply", "uid=" + me + "&chargeProdId=1&payChannel=wx_app");
        assertEquals(200, order.get("code").getAsInt());
        String orderNo = order.getAsJsonObject("data").get("orderNo").getAsString();

        JsonObject result = post("/chargeRecord/query", "uid=" + me + "&orderNo=" + orderNo);
        assertEquals(MoneyHandlers.ORDER_UNPAID, result.get("code").getAsInt());
        assertEquals(before, wallet(me), 0.001);
    }

    @Test
    public void onlyAnOlderAppIsOfferedTheNewestVersion() throws IOException {
        JsonObject older = get("/version/get?versionCode=60&version=2.0.9");
        assertEquals("2.1.0", older.getAsJsonObject("data").get("updateVersion").getAsString());
        // Compared as text, "10.0.0" sorts before "2.1.0" because '1' < '2', and would be offered
        // the update. Part by part, 10 > 2, so data is null.
        assertTrue(get("/version/get?versionCode=61&version=2.1.0").get("data").isJsonNull());
        assertTrue(get("/version/get?version=10.0.0").get("data").isJsonNull()); // compared part by part, not as text
    }

    private static long loginNew(String phone) throws IOException {
        // The response to the code request is ignored; a failed send shows up as a failed login on
        // the next line.
        post("/acc/verification/code", "phone=" + phone + "&type=1");
        JsonObject login = get("/oauth/token?phone=" + phone + "&grant_type=verify_code&code=" + LocalServer.smsCode(phone));
        return login.getAsJsonObject("data").get("uid").getAsLong();
    }

    private static double wallet(long uid) throws IOException {
        return get("/purse/query?uid=" + uid).getAsJsonObject("data").get("goldNum").getAsDouble();
    }

    private static JsonObject get(String path) throws IOException {
        // Failures here come back as HTTP 200 with a JSON code. HttpURLConnection's getInputStream
        // throws an IOException on 4xx or 5xx statuses.
        return read((HttpURLConnection) new URL(base + path).openConnection());
    }

    private static JsonObject post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        // setDoOutput must precede getOutputStream, and the body is a URL-encoded form, as the
        // content type declares.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The stream is closed before read, so the whole form is sent before the response is
        // requested.
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    private static JsonObject read(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getInputStream()) {
            // The whole body is decoded as UTF-8 and must be a JSON object; getAsJsonObject throws
            // otherwise.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
