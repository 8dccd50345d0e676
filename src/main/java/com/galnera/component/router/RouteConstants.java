package com.galnera.component.router;

public class RouteConstants {

    public static final String AUTHORITY_M = "m.newsapp.example";
    public static final String AUTHORITY_WWW = "www.newsapp.example";
    public static final String AUTHORITY_BASE = "newsapp.example";
    public static final String HTTPS_SCHEME = "https";
    public static final String HTTP_SCHEME = "http";
    /**
     * The same string as NATIVE_SCHEME_MAPPINGS_HTTP.
     */
    public static final String NATIVE_SCHEME = "galnera";
    /**
     * Native scheme names that stand for web schemes: huxius maps to https and galnera maps to http.
     */
    public static final String NATIVE_SCHEME_MAPPINGS_HTTPS = "huxius";
    public static final String NATIVE_SCHEME_MAPPINGS_HTTP = "galnera";
    public static final String NATIVE_DEEP_LINK_HOST = "com.galnera.app";

}
