/*
 * OkGo converter that uses Gson to parse a JSON body into the type argument of its subclass. For
 * HttpResponse envelopes it handles a failed result inside the conversion itself: it passes the
 * error code to an error parser, may show a toast, and throws HXResponseException. Unlike the
 * callback variant, this error reporting happens during conversion rather than in an error
 * callback.
 */
package com.galnera.component.net.convert;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.galnera.common.Toasts;
import com.galnera.component.net.Error;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.errorparser.HXHttpErrorParser;
import com.galnera.component.net.exception.HXResponseException;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class JsonConverter<T> implements Converter<T> {

    /**
     * Either supplied by the Gson constructor or created on the first conversion, then reused by
     * this instance.
     */
    private Gson mGson;
    /**
     * 是否屏蔽错误toast
     */
    private boolean mHideErrorToast;
    /**
     * Activity 用于处理各种错误
     */
    @Nullable
    private Activity mActivity;

    public JsonConverter() {

    }

    public JsonConverter(boolean isHideErrorToast) {
        mHideErrorToast = isHideErrorToast;
    }

    public JsonConverter(@Nullable Activity activity) {
        mActivity = activity;
    }

    public JsonConverter(boolean isHideErrorToast, @Nullable Activity activity) {
        mHideErrorToast = isHideErrorToast;
        mActivity = activity;
    }

    /**
     * This constructor leaves toasts on and sets no Activity.
     */
    public JsonConverter(Gson gson) {
        mGson = gson;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // 以泛型的形式传递进来，这里就不需要创建 Model 了，可以直接创建 Response
        Type genType = getClass().getGenericSuperclass();  //获取JsonConverter带的参数T
        // As with the callback, T is read from the superclass. Only a subclass naming a
        // parameterized T, such as an anonymous new JsonConverter<HttpResponse<Foo>>() {}, gets
        // past these checks.
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        if (!(type instanceof ParameterizedType)) throw new IllegalStateException("没有填写泛型参数");

        ParameterizedType parameterizedType = (ParameterizedType) type;
        Type rawType = parameterizedType.getRawType();
        Type typeArgument = parameterizedType.getActualTypeArguments()[0];

        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }

        if (mGson == null) {
            mGson = new Gson();
        }
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (rawType != HttpResponse.class) {
            T result = mGson.fromJson(jsonReader, type);
            response.close();
            return result;
        } else {
            if (typeArgument == Void.class) {    //无数据类型,表示没有data数据的
                type = HttpResponse.class;
            }
            {                                   //有无data都按同样方式检查结果
                HttpResponse httpResponse = mGson.fromJson(jsonReader, type);
                response.close();
                if (!httpResponse.success) {
                    final Error errorModel = httpResponse.error;
                    // A null error skips the parser and throws with an empty message and no error
                    // object.
                    if (errorModel != null) {
                        // 解析错误代码
                        HXHttpErrorParser errorParser = mActivity == null
                                ? new HXHttpErrorParser()
                                : new HXHttpErrorParser(mActivity);
                        errorParser.parse(errorModel.code);
                    }
                    if (null == errorModel) {
                        throw new HXResponseException("");
                    } else {
                        String errMsg;
                        // msg is preferred; otherwise message is used even when empty. The toast
                        // shows unless hidden or empty, and the exception carries the chosen text,
                        // which may be null.
                        if (!TextUtils.isEmpty(errorModel.msg)) {
                            errMsg = errorModel.msg;
                        } else {
                            errMsg = errorModel.message;
                        }
                        if ((!mHideErrorToast) && !TextUtils.isEmpty(errMsg)) {
                            Toasts.showShort(errMsg);
                        }
                        throw new HXResponseException(errMsg, errorModel);
                    }
                }
                return (T) httpResponse;
            }
        }
    }
}
