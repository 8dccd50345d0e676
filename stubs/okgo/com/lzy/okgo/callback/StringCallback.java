// Stand-in for OkGo 3.x's StringCallback (com.lzy.okgo.callback.StringCallback): a callback whose
// body is the response text.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.StringConvert;

import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {

    private final StringConvert convert = new StringConvert();

    @Override
    public String convertResponse(Response response) throws Throwable {
        return convert.convertResponse(response);
    }
}
