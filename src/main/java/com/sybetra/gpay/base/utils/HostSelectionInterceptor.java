/*
 * Rewrites every outgoing OkHttp request so that it goes to the scheme, host and port of the
 * current HostStrategy, under a fixed api/v2 path prefix. The original path and encoded query are
 * carried over. The strategy field is volatile, so a setHostStrategy call on one thread is seen by
 * the next intercept on another.
 */
package com.sybetra.gpay.base.utils;

import com.sybetra.gpay.base.utils.host.HostStrategy;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HostSelectionInterceptor implements Interceptor {

    private static final String SEGMENT_API_ENDPOINT = "api";
    private static final String SEGMENT_API_VERSION = "v2";

    private volatile HostStrategy hostStrategy;

    public HostSelectionInterceptor(HostStrategy hostStrategy) {
        this.hostStrategy = hostStrategy;
    }

    public void setHostStrategy(HostStrategy strategy) {
        hostStrategy = strategy;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(hostStrategy.getScheme())
                .host(hostStrategy.getHost())
                .port(hostStrategy.getPort())
                .addPathSegment(SEGMENT_API_ENDPOINT)
                .addPathSegment(SEGMENT_API_VERSION);

        // Add custom path ONLY
        for(String segment : request.url().pathSegments()) {
            // Drops every api or v2 segment wherever it appears, so /api/v2/user/info and
            // /user/info both become api/v2/user/info.
            if (!segment.equals(SEGMENT_API_ENDPOINT) && !segment.equals(SEGMENT_API_VERSION)) {
                builder.addPathSegment(segment);
            }
        }

        // A URL with no query gives null here, and the rebuilt URL then has no query either.
        builder.encodedQuery(request.url().encodedQuery());

        request = request.newBuilder()
                .url(builder.build())
                .build();

        return chain.proceed(request);
    }

}
