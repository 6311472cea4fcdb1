package com.bribetor.wwxq.utils.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The HTTP client that every service shares.
 */
public class OKHttpUtil {
    /**
     * Not final: the tests swap in a copy with an extra interceptor. Connect times out at 15 s and
     * read at 30 s.
     */
    public static OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
}
