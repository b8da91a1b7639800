/*
 * Adds fixed headers to each outgoing OkHttp request: the token from Analytics when it is
 * non-empty, AccessSource=1, client-type=3, and any headers passed to the constructor. The header
 * map lives on the instance and is filled under a lock on every call. A token, once added, stays
 * in the map until clearnHeards empties it. getInstance returns the last instance built with a
 * header map, or a default one.
 */
package me.frame.mvvm.http.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import common.Analytics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseInterceptor implements Interceptor {


    private Map<String, String> headers;
    /**
     * Replaced by the map constructor, so getInstance returns whichever instance was built that
     * way most recently.
     */
    private static BaseInterceptor INSTANCE = new BaseInterceptor();
    public static boolean IS_LOGIN_HEADER = false;

    public BaseInterceptor(Map<String, String> headers) {
        this.headers = headers;
        INSTANCE = this;

    }

    public BaseInterceptor() {

    }


    public static BaseInterceptor getInstance() {
        return INSTANCE;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder;
        synchronized (this) {
            if (headers == null) {
                headers = new HashMap<>();
            }


            if (!android.text.TextUtils.isEmpty(Analytics.getInstance().getString("token"))) {
                /*
                请求头添加token
                 */
                headers.put("token", Analytics.getInstance().getString("token"));
            }



            headers.put("AccessSource", "1");
            headers.put("client-type", "3");


            builder = chain.request().newBuilder();
            if (headers != null && headers.size() > 0) {
                Set<String> keys = headers.keySet();
                for (String headerKey : keys) {
                    // addHeader appends, so a header of the same name already on the request is
                    // kept alongside this one.
                    builder.addHeader(headerKey, headers.get(headerKey)).build();
                }
            }
        }


        return chain.proceed(builder.build());
    }


    public synchronized void clearnHeards() {
        if (headers == null || headers.isEmpty()) {
            return;
        }
        headers.clear();
    }


}
