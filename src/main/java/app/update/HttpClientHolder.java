package app.update;

import I6.r_2;

/**
 * 共享的HTTP客户端实例
 */
public abstract class HttpClientHolder {
    // 统一的HTTP客户端实例
    public static final r_2 client = new r_2();
}
