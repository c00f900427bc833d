package com.drarorex.util;

/**
 * Base URLs of the content server. All come from one setting, the system property
 * {@code drarorex.base_url} (default http://127.0.0.1:8080/api/), so a run or a test points the
 * app at the stand-in server on this machine.
 */
public final class Constants {

    public static final String BASE_URL = withSlash(System.getProperty("drarorex.base_url", "http://127.0.0.1:8080/api/"));

    public static final String CDN_BASE_URL = BASE_URL;

    /**
     * The movie-database calls (credits) go to the same server under this prefix.
     */
    public static final String TMDB_BASE_URL = BASE_URL + "tmdb/3/";

    private Constants() {
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
