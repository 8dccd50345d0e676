/*
 * OkGo callback that uses Gson to parse a JSON body into the type argument its concrete subclass
 * declares. It turns a failed HttpResponse envelope into an HXResponseException and reports errors
 * through an error parser and optional toasts. onStart adds the common parameters before each
 * request, and convertResponse then produces T. A thrown exception goes to onError; a parsed value
 * goes to onSuccess or onCacheSuccess, which unwrap the body and forward non-null data to the
 * subclass hooks. The two fields set at construction only steer error reporting.
 */
package com.galnera.component.net.callback;

import android.app.Activity;
import android.text.TextUtils;

import com.lzy.okgo.callback.AbsCallback;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.galnera.common.Toasts;
import com.galnera.component.net.Error;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.errorparser.HXHttpErrorParser;
import com.galnera.component.net.exception.HXResponseException;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 返回体为JSON时使用 (Deprecated)
 */
@Deprecated
public abstract class JsonCallback<T> extends AbsCallback<T> {

    /**
     * 是否屏蔽错误toast
     */
    private boolean mHideErrorToast;
    /**
     * Activity 用于处理各种错误
     */
    @Nullable
    private Activity mActivity;

    /**
     * With no arguments, toasts are shown and errors use the parser built without an Activity.
     */
    public JsonCallback() {

    }

    public JsonCallback(boolean isHideErrorToast) {
        this.mHideErrorToast = isHideErrorToast;
    }

    public JsonCallback(@Nullable Activity activity) {
        this.mActivity = activity;
    }

    public JsonCallback(boolean isHideErrorToast, @Nullable Activity activity) {
        this.mHideErrorToast = isHideErrorToast;
        this.mActivity = activity;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // 以泛型的形式传递进来，这里就不需要创建 Model 了，可以直接创建 Response
        Type genType = getClass().getGenericSuperclass();  //获取JsonCallback带的参数T
        // getGenericSuperclass carries T only when this object is a subclass that names it, such
        // as an anonymous new JsonCallback<HttpResponse<Foo>>() {}; a T that is not parameterized,
        // like a plain Foo, is rejected on the next line.
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        if (!(type instanceof ParameterizedType)) throw new IllegalStateException("没有填写泛型参数");

        ParameterizedType parameterizedType = (ParameterizedType) type;
        Type rawType = parameterizedType.getRawType();
        // For HttpResponse<Foo> this is Foo; it is used only for the Void check below.
        Type typeArgument = parameterizedType.getActualTypeArguments()[0];

        ResponseBody body = response.body();
        // A missing body gives null, and onSuccess then skips the subclass hook.
        if (body == null) {
            return null;
        }
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(body.charStream());

        if (rawType != HttpResponse.class) {
            T result = gson.fromJson(jsonReader, type);
            response.close();
            return result;
        } else {
            // HttpResponse<Void> is parsed as a plain HttpResponse and gets the same success check.
            if (typeArgument == Void.class) {    //无数据类型,表示没有data数据的
                type = HttpResponse.class;
            }
            {                                   //有无data都按同样方式检查结果
                HttpResponse httpResponse = gson.fromJson(jsonReader, type);
                response.close();
                // A failed envelope always throws, and msg wins over message: msg empty and
                // message "x" throws with "x", while both empty gives an empty message.
                if (!httpResponse.success) {
                    final Error errorModel = httpResponse.error;
                    String errMsg;
                    if (!TextUtils.isEmpty(errorModel.msg)) {
                        errMsg = errorModel.msg;
                        throw new HXResponseException(errMsg, errorModel);
                    } else if (!TextUtils.isEmpty(errorModel.message)) {
                        errMsg = errorModel.message;
                        throw new HXResponseException(errMsg, errorModel);
                    }
                    throw new HXResponseException("", errorModel);
                }
                return (T) httpResponse;
            }
        }
    }

    public abstract void onSuccess(T t);

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);

        // Common parameters are added to every request, after the base class start handling.
        request.params(CommonParams.build());
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);

        Throwable exception = response.getException();
        if (exception == null) {
            return;
        }

        if (exception instanceof HXResponseException) {
            final HXResponseException hxResponseException = (HXResponseException) exception;
            final Error responseError = hxResponseException.getResponseError();
            // The code goes to the parser, which is built with the Activity when one was given;
            // the toast then reads message, not msg, and is skipped when hidden or empty.
            if (responseError != null) {
                // 解析错误代码
                HXHttpErrorParser errorParser = mActivity == null
                        ? new HXHttpErrorParser()
                        : new HXHttpErrorParser(mActivity);
                errorParser.parse(responseError.code);

                if ((!mHideErrorToast) && !TextUtils.isEmpty(responseError.message)) {
                    Toasts.showShort(responseError.message);
                }
            }
        } else if (exception instanceof IllegalStateException) {
            // This includes the missing type argument failure thrown by convertResponse.
            if ((!mHideErrorToast) && !TextUtils.isEmpty(exception.getMessage())) {
                Toasts.showShort(exception.getMessage());
            }
        } else if (exception instanceof UnknownHostException) {

        } else if (exception instanceof SocketTimeoutException) {

        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        // Exceptions from the subclass hook are caught and printed, so they stay out of OkGo's
        // flow.
        try {
            T data = response.body();//这个就是解析出来的json数据
            if (data != null) {
                onSuccess(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {
        // Cached data takes the same path, after the base cache handling, into onCacheSuccess(T),
        // which does nothing unless overridden.
        super.onCacheSuccess(response);

        try {
            T data = response.body();//这个就是解析出来的json数据
            if (data != null) {
                onCacheSuccess(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onCacheSuccess(T data) {

    }
}
