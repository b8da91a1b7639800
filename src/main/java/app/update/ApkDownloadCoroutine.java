/*
 * Coroutine body that downloads the captured URL with the shared OkHttp client and returns the
 * File. The file goes into the app's private files directory under the captured name. invoke makes
 * a fresh copy through create and runs invokeSuspend once. The request is a blocking call inside
 * invokeSuspend, so the caller's dispatcher decides which thread waits. Any failure, checked or
 * not, leaves through sneakyThrow unchanged.
 */
package app.update;

import android.content.Context;

import app.utils.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class ApkDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $fileName;
    public final String $url;

    public ApkDownloadCoroutine(Context context, String fileName, String url, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$fileName = fileName;
        this.$url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApkDownloadCoroutine(this.$context, this.$fileName, this.$url, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApkDownloadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            AppUtils.unwrapFailure(result);
            File filesDir = this.$context.getFilesDir();
            if (!filesDir.exists()) {
                // The directory is created before the File is opened so FileOutputStream has a
                // parent to write into; an existing file with the same name is overwritten.
                filesDir.mkdirs();
            }
            File file = new File(filesDir, this.$fileName);

            Request.Builder planDao = new Request.Builder();
            planDao.url(this.$url);
            // 添加请求头
            planDao.addHeader("User-Agent", "Mozilla/5.0 Android App");
            planDao.addHeader("Accept", "*/*");

            Request request = planDao.build();
            Response response = HttpClientHolder.client.newCall(request).execute();

            int code = response.code();
            // Only 2xx codes pass: 200 and 204 continue, while 199, 304 or 404 close the response
            // and throw with the code in the message.
            if (200 > code || code >= 300) {
                response.close();
                throw new RuntimeException("下载失败 code:" + code);
            }

            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                InputStream inputStream = responseBody.byteStream();
                // Both streams are closed with the failure attached when copying fails
                try {
                    FileOutputStream outputStream = new FileOutputStream(file);
                    try {
                        // Copies in 8192-byte chunks straight to disk, so the whole APK is never
                        // held in memory at once.
                        ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                    } catch (Throwable copyError) {
                        CloseableKt.closeFinally(outputStream, copyError);
                        throw copyError;
                    }
                    outputStream.close();
                } catch (Throwable streamError) {
                    CloseableKt.closeFinally(inputStream, streamError);
                    throw streamError;
                }
                inputStream.close();
                response.close(); // 显式关闭响应
            } else {
                // Without a body, the File is still returned even though nothing was written to it
                // here.
                response.close(); // 即使没有响应体也关闭响应
            }
            return file;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
