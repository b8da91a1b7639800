/*
 * Sits in the OkHttp chain to log traffic and to turn failures into JSON bodies the app can read.
 * intercept returns a synthetic response when NetworkUtil reports no network. Otherwise it
 * prepends the Builder's headers, logs through Printer when debug logging is on and the level is
 * not NONE, and passes the result to handelData. handelData checks the HTTP status and the body's
 * JSON code field. It clears stored CRM preferences for token failures and swaps other failures
 * for BaseResponse JSON under HTTP 200. The Builder stays referenced, so its headers and level are
 * read per request.
 */
package me.frame.mvvm.http.interceptor.logging;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import me.frame.mvvm.R;
import me.frame.mvvm.http.BaseResponse;
import me.frame.mvvm.http.NetworkUtil;
import me.frame.mvvm.utils.SPUtils;
import me.frame.mvvm.utils.Utils;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : Log use Interceptor
 * </pre>
 */
public class LoggingInterceptor implements Interceptor {
    private static final String ERROR_STR = "error";
    private static final String MEDIA_TYPE_JSON = "application/json; charset=utf-8";
    private static final String CODE = "code";
    private static final String MSG = "msg";
    private static final String DATA = "data";
    private static final String HEADER_KEY_USER_AGENT = "User-Agent";
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";
    private static final String REFUSE_STR = "refuse";
    public static int SUCCESS_CODE = 200;
    /**
     * Body code written by serviceErr, defTokenLoseEffcacy, defReturnErrResponse and
     * noNetWorkResponse; the HTTP status of those responses is 200.
     */
    public static int REQUEST_FAILURE_CODE = 1;
    public static int TOKEN_FAILURE_CODE = 401;
    public static int TOKEN_TIME_OUT = 2;
    public static int NO_PERMISSION = 3;
    public static int NO_PERMISSION_NET = 4;
    public static String REFRESH_TOKEN_ADDRESS = "";
    private static int REFRESH_TOKEN_FAILED = 318;
    /**
     * Body code that decodingDataFaild puts into the BaseResponse when an HTTP 200 body cannot be
     * parsed or lacks an integer code.
     */
    private static int RESOLVE_RESPONSE_FAILD_CODE = 1527;
    /**
     * Copied from the Builder once at construction, so calling loggable on that Builder afterwards
     * does not change this interceptor.
     */
    private boolean isDebug;

    /**
     * Kept by reference, and headers and level are read from it on every request, so later
     * addHeader or setLevel calls on the same Builder take effect.
     */
    private Builder builder;

    /**
     * Cleared by addKey each time it parses a JSON request body.
     */
    private List<String> keyLists = new ArrayList<>();


    /**
     * Overwritten by every incoming request, so with concurrent calls it holds whichever request
     * arrived last.
     */
    private Request oldRequestBody;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
        this.isDebug = builder.isDebug;

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;


        /* 检查网络是否连接  */
        if (!NetworkUtil.IS_NET_WORK_EXIST.get()) {
            // No chain.proceed happens here, so the request never reaches the network and
            // handelData is skipped; the caller gets HTTP 200 with a failure body.
            return noNetWorkResponse(chain.request());
        }

        Request request = chain.request();

        //保存请求实体
        oldRequestBody = request;


        // getHeaders builds a fresh Headers from the Builder on each call, so this check sees
        // headers added after build().
        if (builder.getHeaders().size() > 0) {
            Headers headers = request.headers();
            Set<String> names = headers.names();
            Iterator<String> iterator = names.iterator();
            Request.Builder requestBuilder = request.newBuilder();
            // headers() replaces everything on the copy with the configured set first, and the
            // loop then appends the request's own headers after them. Example: configured X-A: 1
            // plus request X-A: 2 yields both X-A: 1 and X-A: 2, in that order.
            requestBuilder.headers(builder.getHeaders());
            while (iterator.hasNext()) {
                String name = iterator.next();
                // headers.get returns the last value for a name, so a request header sent twice
                // with different values is re-added once, with its last value.
                String value = headers.get(name);
                requestBuilder.addHeader(name, value);
            }
            request = requestBuilder.build();
        }


        // With logging off the response still goes through handelData, so error mapping does not
        // depend on the debug flag.
        if (!isDebug || builder.getLevel() == Level.NONE) {
            response = chain.proceed(request);
            return handelData(response);
        }

        RequestBody requestBody = request.body();
        MediaType type = null;
        if (requestBody != null) {
            type = request.body().contentType();
        }
        String subtype = null;
        if (type != null) {
            subtype = type.subtype();
        }
        // Text subtypes get their body printed; anything else, including a request with no body
        // and so no content type, is printed as a file request.
        if (subtype != null && (subtype.contains("json") || subtype.contains("xml") || subtype.contains("plain") || subtype.contains("html"))) {
            Printer.printJsonRequest(builder, request);
        } else {
            Printer.printFileRequest(builder, request);
        }
        // Timing wraps only chain.proceed, so tookMs covers the rest of the chain and the network,
        // not the logging above.
        long t1 = System.nanoTime();


        response = chain.proceed(request);
        //请求地址
        List<String> segmentList = request.url().encodedPathSegments();

        long t2 = System.nanoTime();
        long tookMs = TimeUnit.NANOSECONDS.toMillis(t2 - t1);

        String header = response.headers().toString();
        int code = response.code();
        boolean isSuccessful = response.isSuccessful();
        ResponseBody responseBody = response.body();
        MediaType contentType = responseBody.contentType();
        String subtype1 = null;
        if (contentType != null) {
            subtype1 = contentType.subtype();
        }
        // Text responses are read into memory once; other types, such as images or files, are not
        // read and are replaced in the else branch.
        if (subtype1 != null && (subtype1.contains("json") || subtype1.contains("xml") || subtype1.contains("plain") || subtype1.contains("html"))) {
            //Json,xml,plain
            String resp = responseBody.string();
            String responseString = Printer.getJsonString(resp);
            Printer.printJsonResponse(builder, tookMs, isSuccessful, code, header, responseString, segmentList);
            // responseBody.string() consumed the original stream, so a new body with the same text
            // and content type is attached before handelData reads it again.
            ResponseBody body = ResponseBody.create(resp ,contentType);
            return  handelData(response.newBuilder().body(body).build());
        } else {
            //其他
            Printer.printFileResponse(builder, tookMs, isSuccessful, code, header, segmentList);
            // A non-text body is closed unread and swapped for a BaseResponse JSON holding the
            // HTTP status and a fixed message; on a 200, handelData then parses this JSON.
            responseBody.close();
            /* 请求失败, 客户端服务器解析数据失败 */
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.setCode(response.code());
            baseResponse.setMessage("数据加载失败!");
            ResponseBody body = ResponseBody.create( new Gson().toJson(baseResponse), MediaType.parse(MEDIA_TYPE_JSON));
            response = response.newBuilder().body(body).build();
            return handelData(response);

        }

    }


    /**
     * 改变请求参数
     *
     * @param request
     * @param chain
     */
    private void addKey(Request request, Chain chain) {

        // Builds a modified copy of the request: GET keeps the URL unchanged and logs each query
        // parameter, while POST rebuilds a form body from an existing FormBody and appends a fixed
        // key_xxx=value_xxx pair.
        Request.Builder newBuilder = request.newBuilder();
        HttpUrl url = request.url();
        HttpUrl.Builder urlbuilder = url.newBuilder();

        if (METHOD_GET.equals(request.method())) {
            HttpUrl httpUrl = urlbuilder
                    .build();


            Set<String> MyParameter = httpUrl.queryParameterNames();
            for (String key : MyParameter) {
                // queryParameterNames yields each name once and queryParameter returns the first
                // value, so a repeated parameter logs only its first value.
                String value = httpUrl.queryParameter(key);
                Log.e("mlt", "........METHOD_GET......key........" + key);
                Log.e("mlt", "........METHOD_GET.............." + value);
            }

            newBuilder.url(httpUrl);
        } else if (METHOD_POST.equals(request.method())) {
            FormBody.Builder fb = new FormBody.Builder();
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                for (int i = 0; i < body.size(); i++) {
                    // Names and values are copied in encoded form with addEncoded, so they are not
                    // percent-encoded a second time.
                    fb.addEncoded(body.encodedName(i), body.encodedValue(i));
                }
                Log.e("mlt", "...........FormBody.,,,,,,,,,,,,,,");
            } else if (request.body() instanceof MultipartBody) {
                Log.e("mlt", "............MultipartBody,,,,,,,,,,,,,,");
            } else if (request.body() instanceof RequestBody) {
                // Reached for any non-null body that is neither form nor multipart, since every
                // body is a RequestBody; a null body falls to the else branch. The request body is
                // read back as text and, if it is a JSON object, each key and value is logged;
                // IOException and JSONException are printed and swallowed.
                try {
                    Response response = chain.proceed(request);
                    ResponseBody body = response.body();
                    MediaType contentType1 = body.contentType();
                    String string = body.string();
                    Log.e("mlt", "...........RequestBody.,,,,,,,,,,,,,," + bodyToString(request));

                    try {
                        JSONObject jsonObject = new JSONObject(bodyToString(request));
                        Iterator<String> it = jsonObject.keys();
                        keyLists.clear();
                        while (it.hasNext()) {
                            String key = it.next();
                            Object value = jsonObject.get(key);
                            Log.e("mlt", "...........RequestBody.,,,,,,key,,,,,,,," + key);
                            Log.e("mlt", "...........RequestBody.,,,,,,value,,,,,,,," + value);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("mlt", "...........else.,,,,,,,,,,,,,,");
            }


            //增加参数
            fb.addEncoded("key_xxx", "value_xxx");
            // The built form holds the copied fields, if any, followed by the appended pair;
            // name(i) and value(i) log them decoded.
            FormBody formBody = fb.build();
            for (int i = 0; i < formBody.size(); i++) {
                Log.e("mlt", formBody.name(i) + " " + formBody.value(i));
            }
            newBuilder.post(formBody);
        }
    }

    /**
     * Writes the body into an okio Buffer and decodes it as UTF-8. The request must have a body,
     * because copy.body() is dereferenced directly. An IOException while writing yields the
     * literal error string.
     */
    private static String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return ERROR_STR;
        }
    }


    /**
     * 解析处理请求结果
     *
     * @param response
     * @return
     */
    private Response handelData(Response response) {
        // Only an HTTP 200 body is parsed as JSON. Any exception in that path, such as a non-JSON
        // body or a missing or non-integer code field, turns into decodingDataFaild. Example: a
        // body of [] throws JSONException and yields body code 1527.
        if (response.code() == 200) {
            try {
                ResponseBody responseBody = response.body();
                String string = responseBody.string();

                MediaType contentType1 = responseBody.contentType();

                // string() consumed the body, so it is rebuilt from the same text before being
                // read once more for parsing.
                responseBody = ResponseBody.create(string, contentType1);

                JSONObject jsonObject = new JSONObject(responseBody.string());
                // Body code 4002 is answered with a BaseResponse holding that code and the
                // token_disabled text, while the HTTP status is left unchanged.
                if (jsonObject.getInt("code") == 4002) {
                    BaseResponse baseResponse = new BaseResponse();
                    baseResponse.setCode(jsonObject.getInt("code"));
                    baseResponse.setMessage(Utils.getContext().getString(R.string.token_disabled));

                    ResponseBody body = ResponseBody.create( new Gson().toJson(baseResponse), contentType1);
                    //清除本地信息
                    SPUtils.getInstance("CRM").clear();
                    //处理http请求失败，登录超时的状态，跳转到登录页面
                    hideIntentJumpToLogin();
                    response = response.newBuilder().body(body).build();
                    return response;
                } else if (jsonObject.getInt("code") == 100801) {
                    // Body code 100801 only gets a fixed message in place of the server's; stored
                    // data is kept and no navigation happens.
                    BaseResponse baseResponse = new BaseResponse();
                    baseResponse.setCode(jsonObject.getInt("code"));
                    baseResponse.setMessage("验证码已过期, 请重新发送");

                    ResponseBody body = ResponseBody.create( new Gson().toJson(baseResponse), contentType1);
                    response = response.newBuilder().body(body).build();
                    return response;
                }

                // Other codes pass through as the compact text of the parsed JSONObject rather
                // than the original bytes, so whitespace and layout of the server text are not
                // kept.
                ResponseBody body = ResponseBody.create( jsonObject.toString(), contentType1);
                response = response.newBuilder().body(body).build();
                return response;



            } catch (Exception e) {
                e.printStackTrace();
                return decodingDataFaild(response);
            }
        } else {
            //清除本地信息
            if(response.code() == 201){
                // HTTP 201 is handled like an expired login: the body becomes a BaseResponse with
                // code 200 and the token_disabled text, while the HTTP status stays 201.
                BaseResponse baseResponse = new BaseResponse();
                baseResponse.setCode(200);
                baseResponse.setMessage(Utils.getContext().getString(R.string.token_disabled));
                String json =  new Gson().toJson(baseResponse);

                ResponseBody body = ResponseBody.create(json, MediaType.parse(MEDIA_TYPE_JSON));
                SPUtils.getInstance("CRM").clear();
                //处理http请求失败，登录超时的状态，跳转到登录页面
                hideIntentJumpToLogin();
                return response.newBuilder().body(body).build();
            }else{
                /*异常状态码处理*/
                response.close();
                // The original body has just been closed; the replacements built below use only
                // its request and status code, which stay readable after close.
                if (response.code() == 401) {//http请求状态码 401 表示token已经失效
                    SPUtils.getInstance("CRM").clear();
                    // Unlike 201 and body code 4002, a 401 clears stored data but does not open
                    // the login screen.
                    return defTokenLoseEffcacy(response);

                } else if (response.code() == 500) {//500 表示服务器出现问题
                    return serviceErr(response);

                } else if (response.code() == 404){//404 请求地址错误
                    return requestUrlErr(response);
                } else {
                    // Any other status, such as 403 or 502, ends here with that status copied into
                    // the body code.
                    return dataLoadingErr(response);
                }
            }
        }
    }



    /* 服务器异常 */
    private Response serviceErr(Response response) {
        // Each synthetic response sets HTTP 200, so isSuccessful() is true and the failure lives
        // only in the BaseResponse code. Request, protocol and message are set because
        // Response.Builder.build() throws without them. HTTP 500 maps to body code
        // REQUEST_FAILURE_CODE, 1.
        Response.Builder builder;
        Response response1;
        builder = new Response.Builder();
        builder.code(200);//设置返回码
        builder.request(response.request());
        builder.protocol(Protocol.HTTP_1_1);
        builder.message(Utils.getContext().getResources().getString(R.string.str_service_err_tips));
        BaseResponse baseResponse = new BaseResponse();


        baseResponse.setCode(REQUEST_FAILURE_CODE);
        baseResponse.setMessage(Utils.getContext().getResources().getString(R.string.str_service_err_tips));

        ResponseBody body = ResponseBody.create(new Gson().toJson(baseResponse), MediaType.parse(MEDIA_TYPE_JSON));
        response1 = builder.body(body).build();
        return response1;
    }




    /* 解析数据出错 */
    private Response decodingDataFaild(Response response) {
        // Reached when an HTTP 200 body fails to parse; its body code 1527 differs from the 1 used
        // by the other fixed-code builders.
        Response.Builder builder;
        Response response1;
        builder = new Response.Builder();
        builder.code(200);//设置返回码
        builder.request(response.request());
        builder.protocol(Protocol.HTTP_1_1);
        builder.message(Utils.getContext().getResources().getString(R.string.str_resolve_net_response_err));
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setCode(RESOLVE_RESPONSE_FAILD_CODE);
        baseResponse.setMessage(Utils.getContext().getResources().getString(R.string.str_resolve_net_response_err));

        ResponseBody body = ResponseBody.create( new Gson().toJson(baseResponse), MediaType.parse(MEDIA_TYPE_JSON));
        response1 = builder.body(body).build();
        return response1;
    }




    //请求失败, 客户端服务器解析数据失败
    private Response dataLoadingErr(Response response) {
        // The BaseResponse code is the real HTTP status (403 stays 403), while the response
        // envelope reports 200.
        Response.Builder builder;
        Response response1;
        builder = new Response.Builder();
        builder.code(200);//设置返回码
        builder.request(response.request());
        builder.protocol(Protocol.HTTP_1_1);
        builder.message(Utils.getContext().getResources().getString(R.string.str_data_loading_err));
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setCode(response.code());

        baseResponse.setMessage(Utils.getContext().getResources().getString(R.string.str_data_loading_err));
        ResponseBody body = ResponseBody.create(new Gson().toJson(baseResponse), MediaType.parse(MEDIA_TYPE_JSON));
        response1 = builder.body(body).build();
        return response1;
    }








    /* 请求路径错误 */
    private Response requestUrlErr(Response response) {
        // Used for 404; like dataLoadingErr it copies the HTTP status, so the body code is 404.
        Response.Builder builder;
        Response response1;
        builder = new Response.Builder();
        builder.code(200);//设置返回码
        builder.request(response.request());
        builder.protocol(Protocol.HTTP_1_1);
        builder.message(Utils.getContext().getResources().getString(R.string.str_request_url_not_found));
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setCode(response.code());

        baseResponse.setMessage(Utils.getContext().getResources().getString(R.string.str_request_url_not_found));
        ResponseBody body = ResponseBody.create(new Gson().toJson(baseResponse), MediaType.parse(MEDIA_TYPE_JSON));
        response1 = builder.body(body).build();
        return response1;
    }





    /* token失效 */
    private Response defTokenLoseEffcacy(Response response) {
        // Used for 401 after stored data is cleared; the body code is REQUEST_FAILURE_CODE rather
        // than 401.
        Response.Builder builder;
        Response response1;
        builder = new Response.Builder();
        builder.code(200);//设置返回码
        builder.request(response.request());
        builder.protocol(Protocol.HTTP_1_1);
        builder.message(Utils.getContext().getResources().getString(R.string.str_token_lose_effcacy));
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setCode(REQUEST_FAILURE_CODE);

        baseResponse.setMessage(Utils.getContext().getResources().getString(R.string.str_token_lose_effcacy));
        ResponseBody body = ResponseBody.create(new Gson().toJson(baseResponse), MediaType.parse(MEDIA_TYPE_JSON));
        response1 = builder.body(body).build();
        return response1;
    }


    /* token失效 */
    private Response defReturnErrResponse(Response response) {
        // Same shape as defTokenLoseEffcacy but with a fixed login-timeout text instead of a
        // string resource.
        Response.Builder builder;
        Response response1 = null;
        builder = new Response.Builder();
        builder.code(200);//设置返回码
        builder.request(response.request());
        builder.protocol(Protocol.HTTP_1_1);
        builder.message("登录超时，请重新登录");
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setCode(REQUEST_FAILURE_CODE);

        baseResponse.setMessage("登录超时，请重新登录");
        ResponseBody body = ResponseBody.create(new Gson().toJson(baseResponse), MediaType.parse(MEDIA_TYPE_JSON));
        response1 = builder.body(body).build();

        return response1;
    }



    /**
     * Takes the request rather than a response because it runs before chain.proceed, when no
     * response exists yet.
     */
    private Response noNetWorkResponse(Request request){
        Response.Builder builder;
        Response response1 = null;
        builder = new Response.Builder();
        builder.code(200);//设置返回码
        builder.request(request);
        builder.protocol(Protocol.HTTP_1_1);
        builder.message(Utils.getContext().getResources().getString(R.string.str_no_network_to_question));
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setCode(REQUEST_FAILURE_CODE);

        baseResponse.setMessage(Utils.getContext().getResources().getString(R.string.str_no_network_to_question));
        ResponseBody body = ResponseBody.create(new Gson().toJson(baseResponse), MediaType.parse(MEDIA_TYPE_JSON));
        response1 = builder.body(body).build();
        return response1;
    }



    /*
    * 隐式启动Activity
    * */
    private void hideIntentJumpToLogin(){
        // Skipped while Utils.activityIsForegrpound reports the login activity as foreground.
        if(!Utils.activityIsForegrpound("com.ruli.crm.activity.LoginActivity")){
            Intent intent = new Intent();
            // Resolved implicitly by action and data, so whichever activity declares this action
            // and URI handles it.
            intent.setAction("com.ruli.crm.RELOGIN");
            intent.setData(Uri.parse("app://crm.example:1234/relogin?tost=\"请重新登录\""));
            // setFlags replaces any flags and addFlags then ORs in NEW_TASK. NEW_TASK is required
            // to start an activity from a non-Activity context, and CLEAR_TASK takes effect only
            // together with it, clearing the existing task first.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getContext().startActivity(intent);


        }

    }






    /**
     * Collects logging settings and default headers; build() hands this object itself to the
     * interceptor, which keeps reading it afterwards.
     */
    public static class Builder {
        /**
         * Static, so tag() changes the fallback tag for every Builder and for every interceptor
         * built from one.
         */
        private static String TAG = "LoggingI";
        private int type = 4;
        private Level level = Level.BASIC;
        /**
         * Holds the default headers; addHeader uses set, so a second value for the same name
         * replaces the first.
         */
        private Headers.Builder builder = new Headers.Builder();
        private String requestTag;
        private String responseTag;
        /**
         * False unless loggable(true) is called, so logging is off by default.
         */
        private boolean isDebug;
        private Logger logger;

        int getType() {
            return type;
        }

        Level getLevel() {
            return level;
        }

        /**
         * Builds a new immutable Headers on each call, giving callers a snapshot of the current
         * defaults.
         */
        Headers getHeaders() {
            return builder.build();
        }

        /**
         * Falls back to the shared TAG when the direction-specific tag is null or empty.
         */
        String getTag(boolean isRequest) {
            if (isRequest) {
                return TextUtils.isEmpty(requestTag) ? TAG : requestTag;
            }
            return TextUtils.isEmpty(responseTag) ? TAG : responseTag;
        }

        Logger getLogger() {
            return logger;
        }

        public Builder addHeader(String key, String value) {
            builder.set(key, value);
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder tag(String tag) {
            TAG = tag;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder loggable(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
