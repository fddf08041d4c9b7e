/*
 * Plays the part of a browser and of a second phone talking to the backend over HTTPS, using
 * HttpURLConnection and Gson. Every call that needs the account first logs in through logIn, which
 * posts the credentials to user/auth and returns the accessToken. That token goes unchanged into
 * the Authorization header. post writes a JSON body and read parses a JSON object; both turn any
 * non-200 answer into an AssertionError, so a test fails at the call that went wrong. Nothing is
 * cached, and each balance or addFunds call logs in afresh.
 */
package com.sybetra.gpay.ui.funds;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What a browser or the user's other phone does on the backend stand-in, over plain HTTPS. */
public final class Browser {

    /**
     * Base of every API path; the paths appended to it start without a slash.
     */
    private static final String API = "https://api.example/api/v2/";

    /** Opens a page as a browser does and returns where it redirects to (the page itself if it does not). */
    public static String visit(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the Location header of a 3xx answer reaches the caller.
        connection.setInstanceFollowRedirects(false);
        int status = connection.getResponseCode();
        String location = connection.getHeaderField("Location");
        connection.disconnect();
        // Any 3xx with a Location counts as a redirect: a 302 to the app's success address returns
        // that address. A 3xx without Location falls through to the 200 check and fails.
        if (status / 100 == 3 && location != null) {
            return location;
        }
        if (status != 200) {
            throw new AssertionError(url + " answered " + status);
        }
        return url;
    }

    /** Adds funds from another phone: logs in, opens a payment and pays it on its page. */
    public static void addFunds(String email, String password, double amount) throws Exception {
        String token = logIn(email, password);
        JsonObject funds = new JsonObject();
        funds.addProperty("amount", amount);
        funds.addProperty("program", "CreditCard");
        // The paymentURL from the response is visited the way a browser would. That pays it, and
        // the redirect target is discarded.
        visit(post("user/add-funds", token, funds).get("paymentURL").getAsString());
    }

    /** The balance the backend holds for the user, as the other phone reads it. */
    public static double balance(String email, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(API + "user/balance").openConnection();
        // The token is sent bare, with no scheme prefix, just as post sends it.
        connection.setRequestProperty("Authorization", logIn(email, password));
        return read(connection).get("accountBalance").getAsDouble();
    }

    private static String logIn(String email, String password) throws Exception {
        JsonObject login = new JsonObject();
        login.addProperty("emailAddress", email);
        login.addProperty("password", password);
        return post("user/auth", null, login).get("accessToken").getAsString();
    }

    private static JsonObject post(String path, String token, JsonObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(API + path).openConnection();
        connection.setRequestMethod("POST");
        // setDoOutput must be set before getOutputStream; on HttpURLConnection, writing a body
        // also needs the method set to POST first, as done above.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // The token is null only for the user/auth call itself, made before any token exists.
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return read(connection);
    }

    private static JsonObject read(HttpURLConnection connection) throws Exception {
        // getResponseCode sends the request if it has not gone yet, so for balance this is where
        // the GET happens.
        if (connection.getResponseCode() != 200) {
            throw new AssertionError(connection.getURL() + " answered " + connection.getResponseCode());
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
