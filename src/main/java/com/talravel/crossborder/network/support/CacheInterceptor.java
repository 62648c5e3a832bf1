package com.talravel.crossborder.network.support;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 缓存拦截器
 *
 */
public class CacheInterceptor implements Interceptor {
    private static final String CACHE_CONTROL = "Cache-Control";
    /**
     * HTTP max-age counts seconds, so 60000 is about 16.7 hours.
     */
    private static final String STR_MAX_AGE = "max-age=60000";
    private static final int MAX_AGE = 60000;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // header() gives null when absent, and TextUtils.equals treats null as unequal to "1", so
        // unmarked requests are skipped.
        String isUseCache = request.header("use_cache");

        Response response = chain.proceed(request);
        //只对需要缓存的api进行缓存修改
        if (TextUtils.equals(isUseCache, "1")) {
            response = response.newBuilder()
                    .removeHeader("pragma")
                    //>>>>>>>>>>>>>自定义缓存过期时间>>>>>>>>>>>>>>>
                    .addHeader(CACHE_CONTROL, STR_MAX_AGE)
                    .build();
        }
        return response;
    }
}
