package com.chuanglan.cllc.http;

/**
 * Request method of HttpConnector.
 */
public enum HttpMethod {
    GET,
    POST
}
