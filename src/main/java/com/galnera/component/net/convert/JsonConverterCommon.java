/*
 * Converter that uses Gson to parse the JSON body straight into the subclass's type argument, with
 * no envelope success check and no error reporting.
 */
package com.galnera.component.net.convert;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 返回的result不是HttpResponse时,用这个转化
 */
public class JsonConverterCommon<T> implements Converter<T> {

    /**
     * 是否屏蔽错误toast
     */
    private boolean mHideErrorToast;
    @Nullable
    private Activity mActivity;

    public JsonConverterCommon() {

    }

    public JsonConverterCommon(boolean isHideErrorToast) {
        mHideErrorToast = isHideErrorToast;
    }

    public JsonConverterCommon(@Nullable Activity activity) {
        mActivity = activity;
    }

    public JsonConverterCommon(boolean isHideErrorToast, @Nullable Activity activity) {
        mHideErrorToast = isHideErrorToast;
        mActivity = activity;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // 以泛型的形式传递进来，这里就不需要创建 Model 了，可以直接创建 Response
        Type genType = getClass().getGenericSuperclass();  //获取JsonConverterCommon带的参数T
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        // T may be parameterized, e.g. List<Foo>, or a plain class like Foo.
        if (!(type instanceof ParameterizedType) && !(type instanceof Class)) throw new IllegalStateException("没有填写泛型参数");

        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }

        // A missing body returns null before any parsing, and the response is closed only after
        // Gson has read the stream.
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(body.charStream());

        T httpResponse = gson.fromJson(jsonReader, type);
        response.close();

        return httpResponse;
    }
}
