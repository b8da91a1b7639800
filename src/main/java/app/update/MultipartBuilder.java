/*
 * Builds a multipart/form-data body as text from a map of field names to values. Parts are
 * separated by one random boundary, fixed when the class loads and shared by every body built in
 * the process.
 */
package app.update;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

/**
 * 多部分请求体构建器
 */
public abstract class MultipartBuilder {
    // 随机生成的边界标识符
    public static final String boundary = UUID.randomUUID().toString();

    /**
     * 构建多部分请求体
     *
     * @param params 包含字段名和值的映射
     * @return 构建好的多部分请求体字符串
     */
    public static String buildMultipartBody(HashMap params) {
        StringBuilder body = new StringBuilder();
        // HashMap gives no fixed field order, and a key that is not a String makes the cast throw.
        // An empty map yields only the closing boundary line.
        for (Object key : params.keySet()) {
            Object[] objArr = {params.get(key)};
            body.append("--" + MultipartBuilder.boundary + "\r\n");
            body.append("Content-Disposition: form-data; name=\"" + ((String) key) + "\"" + "\r\n");
            body.append("\r\n");
            body.append(String.format("%s\r\n", objArr));
        }
        body.append("--" + MultipartBuilder.boundary + "--\r\n");
        return body.toString();
    }
}
