package app.update;

import G5.o_2;

import I6.u_2;
import I6.v_2;

import U5.p_2;

import app.core.CrashCleanupTask;

import android.content.Context;

import app.utils.AppUtils;

import app.room.PlanDao;

import app.tasks.StringResources;

import io.Closer;

import window.WindowUtils;

import e6.x_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class ApkDownloadCoroutine extends N5.h implements p_2 {
    public final Context $context;
    public final String $fileName;
    public final String $url;

    public ApkDownloadCoroutine(Context context, String fileName, String url, L5.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$fileName = fileName;
        this.$url = url;
    }

    @Override
    public final L5.d_2 create(Object value, L5.d_2 continuation) {
        return new ApkDownloadCoroutine(this.$context, this.$fileName, this.$url, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApkDownloadCoroutine) create((x_2) scope, (L5.d_2) continuation)).invokeSuspend(o_2.a);
    }

    /**
     * Returns the target File as the coroutine result. Any Throwable, checked or not, is rethrown
     * unchanged through sneakyThrow.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            AppUtils.unwrapFailure(result);
            File filesDir = this.$context.getFilesDir();
            // getFilesDir may point to a folder that is not there yet; mkdirs creates it along
            // with any parents.
            if (!filesDir.exists()) {
                filesDir.mkdirs();
            }
            // FileOutputStream truncates an existing file of the same name, so a repeat download
            // overwrites it.
            File file = new File(filesDir, this.$fileName);

            PlanDao planDao = new PlanDao(2);
            planDao.setUrl(this.$url);
            // 添加请求头
            planDao.addHeader("User-Agent", "Mozilla/5.0 Android App");
            planDao.addHeader("Accept", "*/*");

            CrashCleanupTask request = planDao.build();
            u_2 response = new M6.g_2(HttpClientHolder.client, request).d();

            int code = response.O;
            // Only 2xx codes are accepted. Any other code throws with the code appended to the
            // message.
            if (200 > code || code >= 300) {
                throw new RuntimeException(WindowUtils.appendNumber(code, "下载失败 code:"));
            }

            v_2 responseBody = response.R;
            if (responseBody != null) {
                InputStream inputStream = responseBody.f().R();
                // Both streams are closed with the failure attached when copying fails
                try {
                    FileOutputStream outputStream = new FileOutputStream(file);
                    try {
                        StringResources.copy(inputStream, outputStream);
                    } catch (Throwable copyError) {
                        Closer.closeWithCause(outputStream, copyError);
                        throw copyError;
                    }
                    // The output stream is closed before the input stream, and the response last.
                    outputStream.close();
                } catch (Throwable streamError) {
                    Closer.closeWithCause(inputStream, streamError);
                    throw streamError;
                }
                inputStream.close();
                response.close(); // 显式关闭响应
            } else {
                // When the body is null the File is still returned, although nothing was written
                // to it.
                response.close(); // 即使没有响应体也关闭响应
            }
            return file;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The unchecked cast lets checked exceptions pass without being wrapped or declared. The
     * return type exists only so callers can write "throw"; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
