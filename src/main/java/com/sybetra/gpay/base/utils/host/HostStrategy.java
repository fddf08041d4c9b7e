/*
 * Supplies the scheme, host and port that HostSelectionInterceptor writes into every request.
 */
package com.sybetra.gpay.base.utils.host;

public interface HostStrategy {

    String SCHEME_HTTP = "http";
    String SCHEME_HTTPS = "https";

    int PORT_SERVER_DEBUG = 54492;
    int PORT_HTTPS = 443;

    String getScheme();
    String getHost();
    int getPort();
}
