package app.update;

import okhttp3.OkHttpClient;

/**
 * 共享的HTTP客户端实例
 */
public abstract class HttpClientHolder {
    // 统一的HTTP客户端实例
    public static final OkHttpClient client = new OkHttpClient();
}
