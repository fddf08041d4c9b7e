/*
 * Sends requests over HTTPS on port 443 to the fixed HOST, the same scheme and port that
 * ProductionHostStrategy uses.
 */
package com.sybetra.gpay.base.utils.host;

public class TestHostStrategy implements HostStrategy {

    public static final String HOST = "api-test.example";

    @Override
    public String getScheme() {
        return HostStrategy.SCHEME_HTTPS;
    }

    @Override
    public String getHost() {
        return HOST;
    }

    @Override
    public int getPort() {
        return HostStrategy.PORT_HTTPS;
    }

}
