/*
 * Points requests at the fixed HOST address over plain HTTP, on the debug server port that
 * HostStrategy defines.
 */
package com.sybetra.gpay.base.utils.host;

public class DebugHostStrategy implements HostStrategy {

    public static final String HOST = "192.168.137.1";

    @Override
    public String getScheme() {
        return HostStrategy.SCHEME_HTTP;
    }

    @Override
    public String getHost() {
        return HOST;
    }

    @Override
    public int getPort() {
        return HostStrategy.PORT_SERVER_DEBUG;
    }

}
