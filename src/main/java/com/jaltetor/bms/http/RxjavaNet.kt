/*
 * Shared helpers for network calls: one builds the AppApi service from RetrofitClient's instance,
 * one turns a PostBean into a request body through Gson JSON, and two Flowable transformers can be
 * chained onto a request. One transformer subscribes on the IO scheduler and delivers on the
 * Android main thread. The other swaps any error for the one returned by
 * ExceptionHandle.handleException.
 */
package com.jaltetor.bms.http

import com.google.gson.Gson
import com.jaltetor.bms.bean.PostBean

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import me.frame.mvvm.http.ExceptionHandle
import me.frame.mvvm.utils.HttpsUtils

import okhttp3.RequestBody

object RxjavaNet {



     fun getClass(): AppApi {

        return RetrofitClient.getInstance().create(AppApi::class.java)
    }




     fun postBean(json: PostBean): RequestBody? {
        // A new Gson instance is built on every call, and the body content is the bean's JSON
        // text.
        return HttpsUtils.createRequestBody(Gson().toJson(json))
    }

    /****
     * 在 IO 线程订阅，在主线程观察
     */
     fun schedulersTransformer(): FlowableTransformer<Any, Any> {
        return FlowableTransformer<Any, Any> { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /***
     * 出错时转换为 ExceptionHandle 处理后的异常
     */
    fun exceptionTransformer(): FlowableTransformer<Any, Any> {
        // The stream still ends in error, but subscribers receive the handled exception rather
        // than the raw throwable.
        return FlowableTransformer<Any, Any> { upstream ->
            upstream.onErrorResumeNext(
                HttpResponseFunc<Any>()
            )
        }
    }

    private class HttpResponseFunc<T> : Function<Throwable, Flowable<T>> {

        override fun apply(t: Throwable): Flowable<T> {
            return Flowable.error(
                ExceptionHandle.handleException(
                    t
                )
            )
        }
    }

}
