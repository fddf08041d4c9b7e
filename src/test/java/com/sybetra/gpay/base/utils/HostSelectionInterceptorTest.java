/*
 * Checks that HostSelectionInterceptor sends every request to the host given by TestHostStrategy,
 * over https, with the path moved under api/v2. A second interceptor, added after it, records the
 * URL it receives and answers 200 itself, so no request leaves the client.
 */
package com.sybetra.gpay.base.utils;

import static org.junit.Assert.assertEquals;

import com.sybetra.gpay.base.utils.host.TestHostStrategy;

import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HostSelectionInterceptorTest {

    @Test
    public void rewritesEveryRequestToTheStrategyUnderApiV2() throws Exception {
        // A holder object, because the lambda can only capture effectively final locals but is
        // allowed to write to a field.
        HttpUrlHolder seen = new HttpUrlHolder();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HostSelectionInterceptor(new TestHostStrategy()))
                .addInterceptor(chain -> {
                    seen.url = chain.request().url().toString();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(MediaType.get("text/plain"), "")).build();
                })
                .build();

        // The plain http scheme and port 8080 go; the leading v2 and the api segment after user
        // are dropped, and api/v2 is put in front of what remains.
        client.newCall(new Request.Builder().url("http://other.example:8080/v2/user/api/info").build()).execute();

        assertEquals("https://api-test.example/api/v2/user/info", seen.url);

        // With no v2 prefix, the whole path is kept under api/v2 and the query string passes
        // through unchanged.
        client.newCall(new Request.Builder().url("http://other.example/device/AABB/get-message?newSession=true").build()).execute();
        assertEquals("https://api-test.example/api/v2/device/AABB/get-message?newSession=true", seen.url);
    }

    private static class HttpUrlHolder {
        String url;
    }
}
