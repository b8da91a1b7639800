/*
 * Coroutine body that, once run, passes the captured URL to
 * UpdateApkVersionViewModel.onDownloadError and ends. The repository is only carried into each
 * copy that create builds, and invoke runs invokeSuspend on such a copy.
 */
package app.update;

import G5.o_2;

import U5.p_2;

import com.jaltetor.bms.downLoad.UpdateApkVersionViewModel;

import app.room.RoomQueryFunctions;

import app.utils.AppUtils;

import e6.x_2;

public final class ApkVersionCheckCoroutine extends N5.h implements p_2 {
    public final String $url;
    public final RoomQueryFunctions repository;

    public ApkVersionCheckCoroutine(RoomQueryFunctions roomQueryFunctions, String url, L5.d_2 continuation) {
        super(2, continuation);
        this.repository = roomQueryFunctions;
        this.$url = url;
    }

    @Override
    public final L5.d_2 create(Object value, L5.d_2 continuation) {
        return new ApkVersionCheckCoroutine(this.repository, this.$url, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApkVersionCheckCoroutine) create((x_2) scope, (L5.d_2) continuation)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.unwrapFailure(result);
        UpdateApkVersionViewModel.onDownloadError(this.$url);
        return o_2.a;
    }
}
